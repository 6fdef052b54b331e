/*
 * Click handler for the blog layout switch. Each click sets the fragment's gridMode to false and
 * puts new images on both icons. It then marks a reload as pending and asks the fragment to reload
 * its blogs, so the list is rebuilt in the non-grid layout.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.pelvovo.android.atomypp.fragments.BlogFragment;

public class BlogLayoutToggleListener implements View.OnClickListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final BlogFragment fragment;
    // View elements..
    public final ImageView firstIcon;
    public final ImageView secondIcon;

    // CLASS CONSTRUCTOR ===========================================================================
    public BlogLayoutToggleListener(BlogFragment fragment,
                                    ImageView firstIcon,
                                    ImageView secondIcon) {

        this.fragment = fragment;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onClick(View clickedView) {

        // Toggle the display mode..
        this.fragment.gridMode = false;
        // Update icons..
        this.firstIcon.setImageResource(2131230835);
        this.secondIcon.setImageResource(2131230850);
        // Prepare to refresh the list for updated display mode..
        this.fragment.reloadPending = true;
        // reloadPending is raised before reloadBlogs is called, so the flag is already set while
        // that reload runs.
        this.fragment.reloadBlogs();
    }

}
