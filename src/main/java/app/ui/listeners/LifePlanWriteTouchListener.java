/*
 * Sets MyLifePlanWriteFragment's titleKey to "title" on each touch event of its view and returns
 * false, so the event still reaches the view's normal touch handling.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

public class LifePlanWriteTouchListener implements View.OnTouchListener {

    public final MyLifePlanWriteFragment myLifePlanWriteFragment;

    public LifePlanWriteTouchListener(MyLifePlanWriteFragment fragment) {
        this.myLifePlanWriteFragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //change the key
        myLifePlanWriteFragment.titleKey = "title";
        return false;
    }
}
