/*
 * Implements the banner adapter's item click listener type and keeps the main fragment it was
 * built with.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.BannerAdapter;

public class BannerClickListener implements BannerAdapter.ItemClickListener {

    public final MainFragment fragment;

    public BannerClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
