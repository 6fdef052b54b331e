/*
 * Finds the ten views of a life plan row and stores each in LifePlan2Adapter's holder fields.
 * These are a user area with avatar, name and like count, and a plan area with picture, category
 * icon, category text and title.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LifePlan2Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public LifePlan2Adapter$ItemViewHolder_ViewBinding(LifePlan2Adapter.ItemViewHolder target,
      View source) {
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    // mUserLayout is bound apart from mLayout because the adapter gives the user area its own
    // click listener.
    target.mUserLayout = Utils.castView(Utils.findRequiredView(source, R.id.user_layout, "field 'mUserLayout'"), R.id.user_layout, "field 'mUserLayout'", ConstraintLayout.class);
    // The cast needs a CircleImageView under this id; any other view type makes the lookup throw
    // when the holder is built.
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    // The adapter only toggles this view's visibility and never sets its text.
    target.mSirTextView = Utils.castView(Utils.findRequiredView(source, R.id.sir_text_view, "field 'mSirTextView'"), R.id.sir_text_view, "field 'mSirTextView'", TextView.class);
    target.mLikeCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.like_count_text_view, "field 'mLikeCountTextView'"), R.id.like_count_text_view, "field 'mLikeCountTextView'", TextView.class);
    target.mLifePlanImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);
    // Category 1 appears as an icon and category 2 as text, so their ids must point to an
    // ImageView and a TextView.
    target.mLifePlanCategory1ImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category1_image_view, "field 'mLifePlanCategory1ImageView'"), R.id.life_plan_category1_image_view, "field 'mLifePlanCategory1ImageView'", ImageView.class);
    target.mLifePlanCategory2TextView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'"), R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'", TextView.class);
    // Each lookup throws on a missing id, so all ten ids must be present in item_life_plan, the
    // layout LifePlan2Adapter inflates.
    target.mTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
