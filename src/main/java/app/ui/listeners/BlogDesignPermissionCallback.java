/*
 * Handles the result of a multiple-permission request for the blog design edit screen. The result
 * map pairs each permission name with a granted flag, and the loop checks each entry in turn. At
 * the first permission that was refused and has no rationale to show, it shows a long toast and
 * opens this app's details page in system settings, then stops.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyBlogDesignModifyFragment;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class BlogDesignPermissionCallback implements ActivityResultCallback {
    public final MyBlogDesignModifyFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        MyBlogDesignModifyFragment myBlogDesignModifyFragment = this.fragment;
        Map map = (Map) obj;
        Objects.requireNonNull(myBlogDesignModifyFragment);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Granted permissions and ones for which a rationale may still be shown fall into the
            // empty branch and are skipped.
            if (((Boolean) entry.getValue()).booleanValue() || myBlogDesignModifyFragment.shouldShowRequestPermissionRationale((String) entry.getKey())) {

            } else {
                Toast.makeText(myBlogDesignModifyFragment.activity, myBlogDesignModifyFragment.activity.getString(R.string.text_permission_device_media_settings), Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package scheme plus this app's package name points the settings screen at
                // this app only.
                intent.setData(Uri.fromParts("package", myBlogDesignModifyFragment.activity.getPackageName(), null));
                myBlogDesignModifyFragment.activity.startActivity(intent);
                // Stopping here keeps a second refused permission from launching settings again.
                return;
            }
        }
    }

    public BlogDesignPermissionCallback(MyBlogDesignModifyFragment fragment) {
        this.fragment = fragment;
    }
}
