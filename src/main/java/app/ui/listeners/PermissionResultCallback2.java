/*
 * Handles the result of a multiple-permission request for the life-plan write screen. Each map
 * entry pairs a permission name with whether it was granted.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

import java.util.Map;

public final class PermissionResultCallback2 implements ActivityResultCallback {
    public final MyLifePlanWriteFragment writeFragment;

    public PermissionResultCallback2(MyLifePlanWriteFragment writeFragment) {
        this.writeFragment = writeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        for (Map.Entry<String, Boolean> entry : ((Map<String, Boolean>) obj).entrySet()) {
            // A denial with no rationale to show is treated as permanent, so a long toast appears
            // and the app's system settings page opens. The loop returns after the first such
            // entry, so settings open only once.
            if (!entry.getValue() && !this.writeFragment.shouldShowRequestPermissionRationale(entry.getKey())) {
                Toast.makeText(this.writeFragment.activity, this.writeFragment.activity.getString(R.string.text_permission_device_media_settings), Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri fromParts = Uri.fromParts("package", this.writeFragment.activity.getPackageName(), null);
                intent.setData(fromParts);
                this.writeFragment.activity.startActivity(intent);
                return;
            }
        }
    }
}
