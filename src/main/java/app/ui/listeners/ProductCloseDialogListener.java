/*
 * Closes the product option dialog when its header close area is tapped and resets the selected
 * product options.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class ProductCloseDialogListener implements OnClickListener {

    public final BlogProductFragment productFragment;

    public ProductCloseDialogListener(BlogProductFragment fragment) {
        this.productFragment = fragment;
    }

    @Override
    public void onClick(DialogPlus dialogController, View btnView) {
        if (btnView.getId() == R.id.header_close_layout) {
            // Dismisses the fragment's addDialog, not the dialogController passed in; other view
            // ids are ignored.
            productFragment.addDialog.dismiss();
            productFragment.resetProductOptions();
        }
    }
}
