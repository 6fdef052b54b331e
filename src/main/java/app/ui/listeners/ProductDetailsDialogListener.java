package app.ui.listeners;

import android.view.View;

import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;

// Listener dialog user interaction for the product details..
public class ProductDetailsDialogListener implements b.q.a.h_2 {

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
    public void a(b.q.a.a controller, View view) {

        // Confirm button..
        if (view.getId() == R.id.confirm_button) {

            // Dismiss the dialog..
            controller.b();

            // Check whether the action requires login..
            if (AppUtils.isLoginRequired(this.fragment.activity, "ActionAddCart")) {

                // Force login..
                AppUtils.forceLogin(this.fragment.activity);

            } else {

                // Add product to cart..
                this.fragment.addToCart(true);
            }

            // Cancel button..
        } else if (view.getId() == R.id.cancel_button) {

            // Close the dialog..
            controller.b();
        }

    }

}
