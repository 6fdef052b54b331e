/*
 * Switches BlogProductFragment to list mode: it clears isGridMode, shows the grid icon black and
 * the list icon blue, then reloads the products.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

public class ToggleImageClickListener implements View.OnClickListener {

    /**
     * The constructor binds the grid view here and the list view to secondImageView.
     */
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final BlogProductFragment blogProductFragment;

    public ToggleImageClickListener(BlogProductFragment fragment, ImageView gridImageView, ImageView listImageView) {
        this.blogProductFragment = fragment;
        this.firstImageView = gridImageView;
        this.secondImageView = listImageView;
    }

    @Override
    public void onClick(View view) {

        // The flag is cleared before loadBlogProducts, so the reload sees list mode.
        blogProductFragment.isGridMode = false;
        firstImageView.setImageResource(R.drawable.ic_grid_black);
        secondImageView.setImageResource(R.drawable.ic_list_blue);

        blogProductFragment.loadBlogProducts();
    }
}
