/*
 * Click handler that closes the option dialog held by the product fragment; it keeps no state
 * beyond that fragment reference.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

public class BlogProductDismissListener implements View.OnClickListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final BlogProductFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public BlogProductDismissListener(BlogProductFragment fragment) {
        // optionDialog is read from the fragment only at click time, so it must have been assigned
        // by then.
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onClick(View clickedView) {

        // Dismiss the dialog..
        this.fragment.optionDialog.dismiss();
    }

}
