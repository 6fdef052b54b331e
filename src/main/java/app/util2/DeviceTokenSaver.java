/*
 * Saves the string result of a completed task into the user preferences under
 * "userPreferences.mobileDeviceToken".
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.util.UserPreferenceStore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DeviceTokenSaver implements OnCompleteListener<String> {

    public final Context context;

    public DeviceTokenSaver(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        // A failed task leaves any previously stored token untouched.
        if (!task.isSuccessful()) {
            return;
        }
        // A null result becomes an empty string, so both null and empty results skip the write.
        String mobileDeviceToken = task.getResult() == null ? "" : task.getResult();
        if (!TextUtils.isEmpty(mobileDeviceToken)) {
            SharedPreferences.Editor editor = UserPreferenceStore.getEditor(context);
            editor.putString("userPreferences.mobileDeviceToken", mobileDeviceToken);
            // apply updates memory at once and writes to disk in the background, so no write error
            // reaches this listener.
            editor.apply();
        }
    }
}
