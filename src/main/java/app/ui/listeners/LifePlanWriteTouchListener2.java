/*
 * Sets titleKey to "texts" on each touch, so the write screen's keyboard listener scrolls to the
 * texts edit text the next time the keyboard opens.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

public class LifePlanWriteTouchListener2 implements View.OnTouchListener {
    private final MyLifePlanWriteFragment lifePlanWriteFragment;

    public LifePlanWriteTouchListener2(MyLifePlanWriteFragment lifePlanWriteFragment) {
        this.lifePlanWriteFragment = lifePlanWriteFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        lifePlanWriteFragment.titleKey = "texts";
        // false keeps the touch unconsumed so focus and cursor handling still reach the view.
        return false;
    }
}
