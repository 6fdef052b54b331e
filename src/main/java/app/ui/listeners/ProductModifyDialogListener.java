/*
 * Closes the dialog on the product modify screen when its header close area is tapped and clears
 * the screen's filters.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class ProductModifyDialogListener implements OnClickListener {

    public final MyProductModifyFragment productModifyFragment;

    public ProductModifyDialogListener(MyProductModifyFragment fragment) {
        this.productModifyFragment = fragment;
    }

    @Override
    public void onClick(DialogPlus dialogController, View btnView) {
        if (btnView.getId() == R.id.header_close_layout) {
            // It is the fragment's progressDialog that is dismissed, not the passed
            // dialogController; clicks elsewhere are ignored.
            productModifyFragment.progressDialog.dismiss();
            productModifyFragment.clearFilters();
        }
    }
}
