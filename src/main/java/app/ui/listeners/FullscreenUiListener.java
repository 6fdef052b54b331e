/*
 * Runs when the system UI visibility changes while a web page's custom view is shown full screen.
 * It stretches that view to fill its FrameLayout parent with no margins, then applies a fixed set
 * of system UI flags to the activity's window decor view. The held chrome client gives access to
 * both the custom view and, through its WindowChromeClient type, the web fragment's activity.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.pelvovo.android.atomypp.fragments.WebFragment;

import com.pelvovo.android.atomypp.fragments.WindowChromeClient;
public final class FullscreenUiListener implements View.OnSystemUiVisibilityChangeListener {

    public final WebFragment.FullscreenChromeClient outerHolder;

    public FullscreenUiListener(WebFragment.FullscreenChromeClient fullscreenChromeClient) {
        this.outerHolder = fullscreenChromeClient;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        WebFragment.FullscreenChromeClient outer = outerHolder;
        // The cast requires the custom view to sit in a FrameLayout; any other kind of layout
        // params would throw ClassCastException here.
        FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) outer.customView.getLayoutParams();
        layoutParam.bottomMargin = 0;
        layoutParam.topMargin = 0;
        layoutParam.leftMargin = 0;
        layoutParam.rightMargin = 0;
        layoutParam.height = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParam.width = FrameLayout.LayoutParams.MATCH_PARENT;
        // Writing the params back is what makes the view lay out again with the new full-size
        // values.
        outer.customView.setLayoutParams(layoutParam);
        ((WindowChromeClient) outer).webFragment.activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
