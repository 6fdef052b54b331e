/*
 * Checks the outcome of a multiple-permission request for MyPostWriteFragment. For the first
 * permission that was denied and has no rationale to show, it opens this app's system settings
 * page.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 권한 요청 결과 Callback - 다시 묻지 않도록 거부된 권한이 있으면 앱 설정 화면으로 이동
 */
public final class PermissionResultCallback3 implements ActivityResultCallback {
    public final MyPostWriteFragment fragment;

    public PermissionResultCallback3(MyPostWriteFragment myPostWriteFragment) {
        this.fragment = myPostWriteFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MyPostWriteFragment fragment = this.fragment;
        Map map = (Map) obj;
        Objects.requireNonNull(fragment);
        // Each entry pairs a permission name with its granted flag. After a denial,
        // shouldShowRequestPermissionRationale returning false means the system will not prompt
        // again, so only the settings screen can grant it.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!((Boolean) entry.getValue()).booleanValue() && !fragment.shouldShowRequestPermissionRationale((String) entry.getKey())) {
                Toast.makeText(fragment.activity, fragment.activity.getString(R.string.text_permission_device_media_settings), Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI carries this app's package name, so the details screen that
                // opens is this app's own.
                intent.setData(Uri.fromParts("package", fragment.activity.getPackageName(), null));
                fragment.activity.startActivity(intent);
                // Returns after the first match, so only one toast and one settings screen appear
                // even when several permissions were denied. An empty or all-granted result does
                // nothing.
                return;
            }
        }
    }
}
