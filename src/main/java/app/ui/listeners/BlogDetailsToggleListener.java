/*
 * On a click, switches the blog details fragment out of grid layout, puts new images on the two
 * icons, marks a scroll to the top as pending, and reloads the first page.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;

public class BlogDetailsToggleListener implements View.OnClickListener {

    public final BlogDetailsFragment fragment;
    public final ImageView firstIcon;
    public final ImageView secondIcon;

    public BlogDetailsToggleListener(BlogDetailsFragment fragment, ImageView firstIcon, ImageView secondIcon) {
        this.fragment = fragment;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    public void onClick(View v) {
        fragment.isGridLayout = false;
        firstIcon.setImageResource(2131230835);
        secondIcon.setImageResource(2131230850);
        // The flag is raised before reloadFirstPage is called, so it is already set when the
        // reload runs.
        fragment.scrollToTopPending = true;
        fragment.reloadFirstPage();
    }
}
