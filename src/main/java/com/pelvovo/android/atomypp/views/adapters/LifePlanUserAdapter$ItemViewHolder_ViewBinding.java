/*
 * Looks up the user header views and the nested life-plan list in a LifePlanUserAdapter row. Each
 * is cast to its declared type, including the CircleImageView profile picture and the
 * RecyclerView, and stored in the holder. The holder's constructor runs this through
 * ButterKnife.bind, so convert finds every field set.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class LifePlanUserAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public LifePlanUserAdapter$ItemViewHolder_ViewBinding(LifePlanUserAdapter.ItemViewHolder target, View source) {
        target.mUserLayout = Utils.castView(Utils.findRequiredView(source, R.id.user_layout, "field 'mUserLayout'"), R.id.user_layout, "field 'mUserLayout'", ConstraintLayout.class);
        target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
        target.mSirTextView = Utils.castView(Utils.findRequiredView(source, R.id.sir_text_view, "field 'mSirTextView'"), R.id.sir_text_view, "field 'mSirTextView'", TextView.class);
        target.mLikeCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.like_count_text_view, "field 'mLikeCountTextView'"), R.id.like_count_text_view, "field 'mLikeCountTextView'", TextView.class);
        // The RecyclerView found here receives a fresh layout manager and adapter each time the
        // row is bound with a plan list. A missing id or another view type throws with the field
        // named.
        target.mLifePlanRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_recycler_view, "field 'mLifePlanRecyclerView'"), R.id.life_plan_recycler_view, "field 'mLifePlanRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
