/*
 * When the soft keyboard opens, scrolls the fragment's nested scroll view to the offset that
 * getViewOffsetInScroll returns for the guide text of the field named in titleLabel. Touch
 * listeners such as LifePlanModifyTouchListener2 write titleLabel, so the field chosen is the one
 * last recorded before the keyboard event.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MyLifePlanModifyFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class LifePlanModifyKeyboardListener implements KeyboardVisibilityEventListener {
    private final MyLifePlanModifyFragment modifyFragment;

    public LifePlanModifyKeyboardListener(MyLifePlanModifyFragment modifyFragment) {
        this.modifyFragment = modifyFragment;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        // Closing the keyboard does nothing. titleLabel must not be null because equals is called
        // on it, and values other than "title" or "texts" cause no scroll.
        if (isOpen) {
            if (modifyFragment.titleLabel.equals("title")) {
                int scrollIndex = MyLifePlanModifyFragment.getViewOffsetInScroll(modifyFragment, modifyFragment.mTitleGuideTextView);
                modifyFragment.mNestedScrollView.smoothScrollTo(0, scrollIndex);
            } else if (modifyFragment.titleLabel.equals("texts")) {
                int scrollIndex = MyLifePlanModifyFragment.getViewOffsetInScroll(modifyFragment, modifyFragment.mTextsGuideTextView);
                modifyFragment.mNestedScrollView.smoothScrollTo(0, scrollIndex);
            }
        }
    }
}
