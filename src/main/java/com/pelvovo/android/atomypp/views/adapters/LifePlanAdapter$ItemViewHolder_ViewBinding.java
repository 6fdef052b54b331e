/*
 * Finds the six views of a LifePlanAdapter card and stores them in the holder's public fields.
 * These are the root layout, picture, graph_include image, category icon, category text and title.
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

public class LifePlanAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public LifePlanAdapter$ItemViewHolder_ViewBinding(LifePlanAdapter.ItemViewHolder target,
      View source) {
    // mLayout is the view whose margins LifePlanAdapter sets per position, and it takes the card's
    // click listener.
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mLifePlanImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);
    // The adapter only ever hides this view, yet the lookup still requires its id in the layout,
    // or holder creation throws.
    target.mGraphIncludeImageView = Utils.castView(Utils.findRequiredView(source, R.id.graph_include_image_view, "field 'mGraphIncludeImageView'"), R.id.graph_include_image_view, "field 'mGraphIncludeImageView'", ImageView.class);
    target.mLifePlanCategory1ImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category1_image_view, "field 'mLifePlanCategory1ImageView'"), R.id.life_plan_category1_image_view, "field 'mLifePlanCategory1ImageView'", ImageView.class);
    target.mLifePlanCategory2TextView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'"), R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'", TextView.class);
    // Each cast throws if the view under an id has another type, such as a TextView where an
    // ImageView is expected.
    target.mTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
