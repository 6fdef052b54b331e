/*
 * Handles the result of a multiple-permission request for the account edit screen. The result map
 * pairs each permission name with whether it was granted. The loop stops at the first permission
 * that was refused and has no rationale to show. For that permission it shows a long toast and
 * opens this app's system settings page.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AccountPermissionCallback implements ActivityResultCallback {
    public final MyAccountModifyFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        MyAccountModifyFragment myAccountModifyFragment = this.fragment;
        Map map = (Map) obj;
        Objects.requireNonNull(myAccountModifyFragment);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // An entry is passed over when it was granted or when a rationale may still be shown;
            // the empty branch does nothing for it.
            if (((Boolean) entry.getValue()).booleanValue() || myAccountModifyFragment.shouldShowRequestPermissionRationale((String) entry.getKey())) {

            } else {
                Toast.makeText(myAccountModifyFragment.activity, myAccountModifyFragment.activity.getString(R.string.text_permission_device_media_settings), Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI makes the details screen open for this app rather than a general
                // settings list.
                intent.setData(Uri.fromParts("package", myAccountModifyFragment.activity.getPackageName(), null));
                myAccountModifyFragment.activity.startActivity(intent);
                // Returning right after launching means several refused permissions still open
                // settings only once.
                return;
            }
        }
    }

    public AccountPermissionCallback(MyAccountModifyFragment fragment) {
        this.fragment = fragment;
    }
}
