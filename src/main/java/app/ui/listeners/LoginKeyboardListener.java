package app.ui.listeners;

import android.view.View;
import android.view.ViewParent;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LoginFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

// Listener runs when the virtual keyboard is displayed or concealed..
public class LoginKeyboardListener implements KeyboardVisibilityEventListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final LoginFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public LoginKeyboardListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onVisibilityChanged(boolean isOpen) {

        // Scroll to the partner ID input if the keyboard is open..
        if (isOpen) {
            // Scroll the nested scroll view to the partner ID input area..
            View scrollToView = this.fragment.partnerIdEditText;
            // Start from the input's offset within its direct parent.
            int scrollViewFinalPosition = scrollToView.getTop();
            ViewParent parent = scrollToView.getParent();
            // Add up the parents' offsets, at most 10 levels, until the nested scroll view is reached..
            int depth = 0;
            while (true) {
                // After 10 ancestors without finding the scroll view, give up and scroll to the
                // top (0).
                if (depth >= 10) {
                    scrollViewFinalPosition = 0;
                    break;
                }
                View parentView = (View) parent;
                // Stop at the scroll view and do not add its own top, because the scroll target is
                // measured inside it.
                if (parentView.getId() == R.id.nested_scroll_view) {
                    break;
                }
                // For example, an input at top 40 inside a card at top 200 gives a scroll target
                // of 240.
                scrollViewFinalPosition += parentView.getTop();
                parent = parent.getParent();
                depth++;
            }
            // Scrolling only happens when the keyboard opens. Closing it leaves the position
            // unchanged.
            this.fragment.nestedScrollView.smoothScrollTo(0, scrollViewFinalPosition);
        }

    }

}
