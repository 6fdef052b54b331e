package app.ui.listeners;

import android.widget.Toast;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

import java.util.List;

/**
 * a opens the image picker. b is handed a list of permission names, but only shows the denied
 * toast and does not read the list.
 */
public class MyLifePlanWritePermissionCallback implements b.m.a.b_2 {

    public final MyLifePlanWriteFragment fragment;

    public MyLifePlanWritePermissionCallback(MyLifePlanWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.openImagePicker();
    }

    @Override
    public void b(List<String> list) {
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.text_permission_denied_write_external_storage_photo), Toast.LENGTH_SHORT).show();
    }
}
