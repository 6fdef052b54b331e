/*
 * Permission result handler for MyLifePlanWriteFragment. When the permission is granted it opens
 * the fragment's image picker. When it is denied it shows a short permission-denied toast from
 * string resources and ignores the list of denied permissions.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;

public class MyLifePlanWritePermissionCallback implements PermissionListener {

    public final MyLifePlanWriteFragment fragment;

    public MyLifePlanWritePermissionCallback(MyLifePlanWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        fragment.openImagePicker();
    }

    @Override
    public void onPermissionDenied(List<String> list) {
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.text_permission_denied_write_external_storage_photo), Toast.LENGTH_SHORT).show();
    }
}
