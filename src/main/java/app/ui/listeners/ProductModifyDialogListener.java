package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;

/**
 * Reacts only to the header close button by closing progressDialog and clearing the filters. Other
 * buttons are ignored.
 */
public class ProductModifyDialogListener implements b.q.a.h_2 {

    public final MyProductModifyFragment productModifyFragment;

    public ProductModifyDialogListener(MyProductModifyFragment fragment) {
        this.productModifyFragment = fragment;
    }

    @Override
    public void a(b.q.a.a dialogController, View btnView) {
        if (btnView.getId() == R.id.header_close_layout) {
            productModifyFragment.progressDialog.b();
            productModifyFragment.clearFilters();
        }
    }
}
