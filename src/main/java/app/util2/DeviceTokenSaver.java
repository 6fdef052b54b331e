package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.util.UserPreferenceStore;

import b.l.a.b.l.d_2;
import b.l.a.b.l.i_2;

/**
 * Saves the token from a finished task into user preferences under
 * "userPreferences.mobileDeviceToken".
 */
public final class DeviceTokenSaver implements d_2<String> {

    public final Context context;

    public DeviceTokenSaver(Context context) {
        this.context = context;
    }

    @Override
    public void a(@NonNull i_2<String> task) {
        if (!task.p()) {
            return;
        }
        // A null result becomes "". Empty tokens are never written, so a token saved earlier
        // stays.
        String mobileDeviceToken = task.l() == null ? "" : task.l();
        if (!TextUtils.isEmpty(mobileDeviceToken)) {
            SharedPreferences.Editor editor = UserPreferenceStore.getEditor(context);
            editor.putString("userPreferences.mobileDeviceToken", mobileDeviceToken);
            // apply writes in the background without blocking the caller.
            editor.apply();
        }
    }
}
