/*
 * Handles the result map of a multiple-permission request for MyLifePlanModifyFragment. When a
 * permission was denied and the system gives no rationale for it, a long toast explains the
 * situation and the app's details settings screen opens.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanModifyFragment;

import java.util.Map;
import java.util.Set;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final MyLifePlanModifyFragment fragment;

    public PermissionResultCallback(MyLifePlanModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MyLifePlanModifyFragment fragment = this.fragment;
        Map result = (Map) obj;
        // Each entry maps a permission name to its granted flag. The loop stops at the first
        // matching entry, so the settings screen opens at most once.
        for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
            // A denied permission that still allows a rationale is skipped. Only denials with no
            // rationale lead to settings.
            if (!((Boolean) entry.getValue()).booleanValue() && !fragment.shouldShowRequestPermissionRationale((String) entry.getKey())) {
                Toast.makeText(fragment.activity,
                        fragment.activity.getString(R.string.text_permission_device_media_settings),
                        Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with this app's package name picks this app's own details page.
                intent.setData(Uri.fromParts("package", fragment.activity.getPackageName(),
                        null));
                fragment.activity.startActivity(intent);
                break;
            }
        }
    }
}
