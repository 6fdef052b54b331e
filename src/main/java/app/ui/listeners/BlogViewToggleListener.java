/*
 * On click, switches BlogFragment to grid mode, swaps the two toggle icons and reloads the blog
 * list.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.pelvovo.android.atomypp.fragments.BlogFragment;

public class BlogViewToggleListener implements View.OnClickListener {

    public final BlogFragment fragment;

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public BlogViewToggleListener(BlogFragment blogFragment, ImageView imageView, ImageView imageView2) {
        this.fragment = blogFragment;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
    }

    @Override
    public void onClick(View view) {
        this.fragment.gridMode = true;
        // drawable resource ids
        this.firstImageView.setImageResource(2131230836);
        this.secondImageView.setImageResource(2131230849);
        // The flag is raised before reloadBlogs is called, so that call already sees it set.
        this.fragment.reloadPending = true;
        this.fragment.reloadBlogs();
    }
}
