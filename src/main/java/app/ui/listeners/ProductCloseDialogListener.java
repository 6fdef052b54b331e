package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

/**
 * Only the header close button is handled. It closes addDialog and resets the product options.
 */
public class ProductCloseDialogListener implements b.q.a.h_2 {

    public final BlogProductFragment productFragment;

    public ProductCloseDialogListener(BlogProductFragment fragment) {
        this.productFragment = fragment;
    }

    @Override
    public void a(b.q.a.a dialogController, View btnView) {
        if (btnView.getId() == R.id.header_close_layout) {
            productFragment.addDialog.b();
            productFragment.resetProductOptions();
        }
    }
}
