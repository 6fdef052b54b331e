/*
 * Handles the confirm and cancel buttons of the add-to-cart dialog on the blog product screen.
 * Confirm adds the product to the cart unless a login is required first.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class ProductCartDialogListener implements OnClickListener {

    public final BlogProductFragment productFragment;

    public ProductCartDialogListener(BlogProductFragment fragment) {
        this.productFragment = fragment;
    }

    @Override
    public void onClick(DialogPlus dialogController, View btnView) {
        if (btnView.getId() == R.id.confirm_button) {
            // The dialog closes before the login check, so it is gone whether the login dialog or
            // postCart follows; clicks on any other view id do nothing.
            dialogController.dismiss();
            if (AppUtils.isLoginRequired(productFragment.activity, "ActionAddCart")) {
                AppUtils.showLoginDialog(productFragment.activity);
            } else {
                productFragment.postCart(true);
            }
        } else if (btnView.getId() == R.id.cancel_button) {
            dialogController.dismiss();
        }
    }
}
