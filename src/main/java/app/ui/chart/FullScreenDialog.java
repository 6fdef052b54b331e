/*
 * Dialog that inflates the given layout, stretches its window to fill the screen, and optionally
 * paints the window background with the transparent_background_dialog color; the context is kept
 * so that color can be resolved in onCreate.
 */
package app.ui.chart;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;

public class FullScreenDialog extends Dialog {

    public Context context;
    public int layoutResId;
    public boolean transparentBackground = false;

    public FullScreenDialog(Context context, int themeResId, int layoutResId, boolean transparentBackground) {
        super(context, themeResId);
        this.context = context;
        this.layoutResId = layoutResId;
        this.transparentBackground = transparentBackground;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (this.layoutResId);

        // Both dimensions are forced to MATCH_PARENT so the dialog covers the whole screen rather
        // than sizing to its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        if(transparentBackground){
            // The color is resolved only when requested; otherwise the theme's window background
            // is left as it is.
            int color = AppUtils.getColorCompat(context, R.color.transparent_background_dialog);
            getWindow().setBackgroundDrawable(new ColorDrawable(color));
        }

        getWindow().getAttributes().windowAnimations = R.anim.slide_in_bottom;
    }
}
