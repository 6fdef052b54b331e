/*
 * Looks up the five views of a user circle row, including the two spacer views, under a given root
 * and assigns them to the public fields of BlogUserCircleAdapter.ItemViewHolder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the circle row holder; since the adapter takes its layout id from the caller, that
 * layout must contain all five ids used here.
 */
public class BlogUserCircleAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public BlogUserCircleAdapter$ItemViewHolder_ViewBinding(BlogUserCircleAdapter.ItemViewHolder target, View source) {
        // A missing id or a view of the wrong class makes ButterKnife throw an
        // IllegalStateException naming the field, so the failure shows up when the row is bound.
        target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
        target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
        // space1 and space2 are plain Space views whose visibility the adapter switches per
        // position to adjust row spacing.
        target.mSpace1 = Utils.castView(Utils.findRequiredView(source, R.id.space1, "field 'mSpace1'"), R.id.space1, "field 'mSpace1'", Space.class);
        target.mSpace2 = Utils.castView(Utils.findRequiredView(source, R.id.space2, "field 'mSpace2'"), R.id.space2, "field 'mSpace2'", Space.class);
    }

    /**
     * Releases nothing and leaves the holder's fields set.
     */
    @Override
    public void unbind() {
    }
}
