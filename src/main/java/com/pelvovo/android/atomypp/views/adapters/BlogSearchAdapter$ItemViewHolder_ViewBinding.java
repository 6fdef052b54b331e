/*
 * Looks up the three views of a blog search row under a given root view and assigns them to the
 * matching public fields of BlogSearchAdapter.ItemViewHolder, so the adapter can reach them
 * directly.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the search row holder; it must receive the inflated row root that contains
 * user_layout, user_profile_image_view and name_text_view.
 */
public class BlogSearchAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public BlogSearchAdapter$ItemViewHolder_ViewBinding(BlogSearchAdapter.ItemViewHolder target, View source) {
        // Each lookup requires the id to exist under source and the found view to be of the named
        // class; ButterKnife throws an IllegalStateException naming the field otherwise, so a
        // layout missing one of these ids fails at bind time rather than at first use.
        target.mUserLayout = Utils.castView(Utils.findRequiredView(source, R.id.user_layout, "field 'mUserLayout'"), R.id.user_layout, "field 'mUserLayout'", ConstraintLayout.class);
        target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    }

    /**
     * Releases nothing and leaves the holder's fields set.
     */
    @Override
    public void unbind() {
    }
}
