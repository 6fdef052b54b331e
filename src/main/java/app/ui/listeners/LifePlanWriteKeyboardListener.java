package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

public class LifePlanWriteKeyboardListener implements n.a.a.a.d_2 {
    private final MyLifePlanWriteFragment writeFragment;

    public LifePlanWriteKeyboardListener(MyLifePlanWriteFragment writeFragment) {
        this.writeFragment = writeFragment;
    }

    @Override
    public void a(boolean isOpen) {
        // On keyboard open, scrolls to the last touched edit text. focusedField must not be null,
        // and values other than "title" or "texts" are ignored.
        if (isOpen) {
            if (writeFragment.focusedField.equals("title")) {
                int scrollIndex = MyLifePlanWriteFragment.getScrollOffset(writeFragment, writeFragment.mTitleAppCompatEditText);
                writeFragment.mNestedScrollView.smoothScrollTo(0, scrollIndex);
            } else if (writeFragment.focusedField.equals("texts")) {
                int scrollIndex = MyLifePlanWriteFragment.getScrollOffset(writeFragment, writeFragment.mTextsAppCompatEditText);
                writeFragment.mNestedScrollView.smoothScrollTo(0, scrollIndex);
            }
        }
    }
}
