/*
 * Permission listener for the blog design editor. When the requested permission is granted it
 * opens the image picker; when it is denied it shows a short toast about needing storage
 * permission for photos.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyBlogDesignModifyFragment;

import java.util.List;

import app.common.MessageUtils;

import com.gun0912.tedpermission.PermissionListener;

public class StoragePermissionCallback implements PermissionListener {

    public final MyBlogDesignModifyFragment fragment;

    public StoragePermissionCallback(MyBlogDesignModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        int defaultInt = MyBlogDesignModifyFragment.DEFAULT_INT;
        fragment.openImagePicker();
    }

    @Override
    public void onPermissionDenied(List<String> denied) {
        // The list of denied permissions is not examined; any denial shows the same toast.
        MessageUtils.showToast(fragment.activity, R.string.text_permission_denied_write_external_storage_photo, fragment.activity, Toast.LENGTH_SHORT);
    }

}
