/*
 * Linear layout manager that reports it cannot scroll vertically, so a list using it never scrolls
 * its own content vertically.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.CartFragment;

public class CartNonScrollingLayoutManager extends LinearLayoutManager {

    // CLASS CONSTRUCTOR =====================================================================
    public CartNonScrollingLayoutManager(CartFragment fragment, Context context) {
        super(context);
    }

    // CLASS METHODS ============================================================================
    @Override
    public boolean canScrollVertically() {
        // Returning false blocks vertical scrolling of the list through this manager.
        return false;
    }

}
