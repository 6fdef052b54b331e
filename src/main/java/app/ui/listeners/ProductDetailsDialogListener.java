package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

// Listener dialog user interaction for the product details..
public class ProductDetailsDialogListener implements OnClickListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final ProductDetailsFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public ProductDetailsDialogListener(ProductDetailsFragment fragment) {
        // Confirm closes the dialog first. It then either forces login when the cart action
        // requires it, or adds to the cart with true. Cancel only closes the dialog.
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onClick(DialogPlus controller, View view) {

        // Confirm button..
        if (view.getId() == R.id.confirm_button) {

            // Dismiss the dialog..
            controller.dismiss();

            // Check whether the action requires login..
            if (AppUtils.isLoginRequired(this.fragment.activity, "ActionAddCart")) {

                // Force login..
                AppUtils.showLoginDialog(this.fragment.activity);

            } else {

                // Add product to cart..
                this.fragment.addToCart(true);
            }

            // Cancel button..
        } else if (view.getId() == R.id.cancel_button) {

            // Close the dialog..
            controller.dismiss();
        }

    }

}
