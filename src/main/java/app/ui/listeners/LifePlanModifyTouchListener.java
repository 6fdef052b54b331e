/*
 * Sets MyLifePlanModifyFragment's titleLabel to "title" on every touch event of its view, down,
 * move and up alike. It returns false, so the event is not consumed and the view's own touch
 * handling still runs.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyLifePlanModifyFragment;

public class LifePlanModifyTouchListener implements View.OnTouchListener {

    public final MyLifePlanModifyFragment myLifePlanModifyFragment;

    public LifePlanModifyTouchListener(MyLifePlanModifyFragment fragment) {
        this.myLifePlanModifyFragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        myLifePlanModifyFragment.titleLabel = "title";
        return false;
    }
}
