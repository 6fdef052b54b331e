/*
 * Works through the FullscreenChromeClient it holds. On every change it clears all margins on
 * customView's FrameLayout params and applies them again. It then sets the decor view's system UI
 * flags on the activity reached through the ProductWebChromeClient's fragment. The incoming
 * visibility value is ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;

/** Keeps the custom view full screen and the system UI hidden whenever the system UI visibility changes */
public final class ProductDetailsUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final ProductDetailsFragment.FullscreenChromeClient holder;

    public ProductDetailsUiListener(ProductDetailsFragment.FullscreenChromeClient fullscreenChromeClient) {
        this.holder = fullscreenChromeClient;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        ProductDetailsFragment.FullscreenChromeClient fullscreenChromeClient = this.holder;
        // The cast requires customView's parent to give FrameLayout params; otherwise a
        // ClassCastException is thrown.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.holder.customView.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so with zero margins the view fills its
        // parent in both directions.
        layoutParams.height = -1;
        layoutParams.width = -1;
        fullscreenChromeClient.customView.setLayoutParams(layoutParams);
        ((ProductWebChromeClient) fullscreenChromeClient).fragment.activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
