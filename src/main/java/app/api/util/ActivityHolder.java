/*
 * Pairs a fixed activity reference with a mutable elapsed time in milliseconds that starts at 0.
 */
package app.api.util;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityHolder {

    public final AppCompatActivity activity;
    public long elapsedMillis = 0;

    public ActivityHolder(final AppCompatActivity activity) {
        this.activity = activity;
    }

}
