/*
 * Switches the blog product list into grid mode. It sets isGridMode to true, swaps the two option
 * icons to their selected and unselected images, and reloads the products.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

public class ProductToggleClickListener implements View.OnClickListener {
    private final BlogProductFragment productFragment;
    private final ImageView optionOneImageView;
    private final ImageView optionTwoImageView;

    public ProductToggleClickListener(BlogProductFragment productFragment, ImageView optionOneImageView, ImageView optionTwoImageView) {
        this.productFragment = productFragment;
        this.optionOneImageView = optionOneImageView;
        this.optionTwoImageView = optionTwoImageView;
    }

    @Override
    public void onClick(View v) {
        productFragment.isGridMode = true;
        optionOneImageView.setImageResource(2131230836);
        optionTwoImageView.setImageResource(2131230849);
        // The flag and icons are set before the reload is started, so the reload happens with
        // isGridMode already true.
        productFragment.loadBlogProducts();
    }
}
