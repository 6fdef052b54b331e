package app.ui.listeners;

import android.widget.Toast;

import app.common.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;

// Callback for checking whether the user accepted the storage permission request..
public class StoragePermissionListener implements PermissionListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final MyAccountModifyFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public StoragePermissionListener(MyAccountModifyFragment fragment) {
        // Keeps the fragment that opens the picker once permission is granted.
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onPermissionGranted() {

        // Open the media selector..
        this.fragment.openImagePicker();
    }

    /**
     * Any denial gives the same toast and does not open the picker, whichever permissions are in
     * the list.
     */
    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {

        // Show an error message..
        MessageUtils.showToast(this.fragment.activity, R.string.text_permission_denied_write_external_storage_photo, this.fragment.activity, Toast.LENGTH_SHORT);
    }


}
