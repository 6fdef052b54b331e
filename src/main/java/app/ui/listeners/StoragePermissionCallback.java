package app.ui.listeners;

import android.widget.Toast;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyBlogDesignModifyFragment;

import java.util.List;

import app.support.MessageUtils;

/**
 * Permission result handler for the blog design screen. A grant opens the image picker and a
 * denial shows a toast.
 */
public class StoragePermissionCallback implements b.m.a.b_2 {

    public final MyBlogDesignModifyFragment fragment;

    public StoragePermissionCallback(MyBlogDesignModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        int defaultInt = MyBlogDesignModifyFragment.DEFAULT_INT;
        fragment.openImagePicker();
    }

    @Override
    public void b(List<String> denied) {
        // The denied list is not inspected; one message covers every case.
        MessageUtils.showToast(fragment.activity, R.string.text_permission_denied_write_external_storage_photo, fragment.activity, Toast.LENGTH_SHORT);
    }

}
