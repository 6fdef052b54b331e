/*
 * When the soft keyboard appears, scrolls MyPostWriteFragment's nested scroll view to bring the
 * title text view near the top. The offset is the title's top plus the tops of each ancestor below
 * the view with id nested_scroll_view, searched for at most 10 levels up. Nothing happens when the
 * keyboard hides.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewParent;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class ScrollToTitleListener implements KeyboardVisibilityEventListener {

    public final MyPostWriteFragment myPostWriteFragment;

    public ScrollToTitleListener(MyPostWriteFragment fragment) {
        this.myPostWriteFragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

        if (visible) {

            View shareArea = myPostWriteFragment.mTextsTitleTextView;
            int offset = shareArea.getTop();

            // Example: title top 40, parent top 200, and the grandparent is the scroll view,
            // giving an offset of 240; if no match is found within 10 levels, the offset becomes
            // 0.
            int layerKillSwitch = 10;
            ViewParent vp = shareArea.getParent();
            int i = 0;
            for (; i < layerKillSwitch; i++) {
                if (((View) vp).getId() == R.id.nested_scroll_view) {
                    break;
                } else {
                    offset += ((View) vp).getTop();
                }
                vp = vp.getParent();
            }
            // the scroll view was not found within the allowed depth
            if (i == layerKillSwitch) {
                offset = 0;
            }
            myPostWriteFragment.mNestedScrollView.smoothScrollTo(0, offset);
        }
    }
}
