/*
 * Records the texts field as the last one touched by setting titleLabel to "texts", which the
 * modify screen's keyboard listener reads to choose its scroll target.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyLifePlanModifyFragment;

public class LifePlanModifyTouchListener2 implements View.OnTouchListener {
    private final MyLifePlanModifyFragment lifePlanModifyFragment;

    public LifePlanModifyTouchListener2(MyLifePlanModifyFragment lifePlanModifyFragment) {
        this.lifePlanModifyFragment = lifePlanModifyFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        lifePlanModifyFragment.titleLabel = "texts";
        // Returning false leaves the touch unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
