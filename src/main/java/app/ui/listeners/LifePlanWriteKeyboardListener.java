package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class LifePlanWriteKeyboardListener implements KeyboardVisibilityEventListener {
    private final MyLifePlanWriteFragment writeFragment;

    public LifePlanWriteKeyboardListener(MyLifePlanWriteFragment writeFragment) {
        this.writeFragment = writeFragment;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        // On keyboard open, scrolls to the last touched edit text. titleKey must not be null,
        // and values other than "title" or "texts" are ignored.
        if (isOpen) {
            if (writeFragment.titleKey.equals("title")) {
                int scrollIndex = MyLifePlanWriteFragment.getScrollOffset(writeFragment, writeFragment.mTitleAppCompatEditText);
                writeFragment.mNestedScrollView.smoothScrollTo(0, scrollIndex);
            } else if (writeFragment.titleKey.equals("texts")) {
                int scrollIndex = MyLifePlanWriteFragment.getScrollOffset(writeFragment, writeFragment.mTextsAppCompatEditText);
                writeFragment.mNestedScrollView.smoothScrollTo(0, scrollIndex);
            }
        }
    }
}
