/*
 * Clears the app's launcher badge count through ShortcutBadger when a screen opened from a push
 * calls register.
 */
package app.push;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Push helpers for screens opened from a notification.
 */
public class PushHelper {

    /**
     * Takes note that the push was opened: clears the launcher badge the push set, as the other
     * screens opened from a push do.
     */
    public static void register(Context context) {
        ShortcutBadger.removeCount(context);
    }
}
