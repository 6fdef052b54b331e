package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

/**
 * Adds the selected blog product to the cart. Logged-out users only get a toast, with no redirect
 * to login.
 */
public class BlogProductAddCartListener implements View.OnClickListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final BlogProductFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public BlogProductAddCartListener(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onClick(View view) {

        // Check whether the action requires login..
        if (AppUtils.isLoginRequired(this.fragment.activity, "ActionAddCart")) {

            // User is not logged in..
            MessageUtils.showToast(this.fragment.activity, R.string.text_login_forcing, this.fragment.activity, Toast.LENGTH_SHORT);

        } else {

            // User is logged in..
            // Update the Cart API request object..
            this.fragment.cartRequest.setPartnerOptionProductId(this.fragment.selectedOption2Value);
            // Option, quantity and blog ID are copied from the fragment at click time into the
            // shared request object before it is posted.
            this.fragment.cartRequest.setQuantity(this.fragment.quantity);
            this.fragment.cartRequest.setBlogId(this.fragment.blogId);
            this.fragment.postCart(false);
        }

    }

}
