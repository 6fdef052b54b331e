/*
 * Handles the photo permission result: a grant opens the fragment's image picker, and a denial
 * shows the permission-denied toast. The list of denied permissions is not read.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;

import java.util.List;

import app.common.MessageUtils;

import com.gun0912.tedpermission.PermissionListener;

public class WritePhotoPermissionCallback implements PermissionListener {

    public final MyPostWriteFragment fragment;

    public WritePhotoPermissionCallback(MyPostWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        fragment.openImagePicker();
    }

    @Override
    public void onPermissionDenied(List<String> permissions) {
        MessageUtils.showToast(fragment.activity, R.string.text_permission_denied_write_external_storage_photo, fragment.activity, Toast.LENGTH_SHORT);
    }

}
