/*
 * Keyboard listener that, when the keyboard opens, smoothly scrolls mNestedScrollView to
 * mIntroductionTitleTextView's top offset within its parent.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MyBlogDesignModifyFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class MyBlogDesignScrollListener implements KeyboardVisibilityEventListener {

    public final MyBlogDesignModifyFragment fragment;

    public MyBlogDesignScrollListener(MyBlogDesignModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean b) {
        // Closing the keyboard does nothing, so the scroll position stays where it was.
        if (b) {
            fragment.mNestedScrollView.smoothScrollTo(0, fragment.mIntroductionTitleTextView.getTop());
        }
    }
}
