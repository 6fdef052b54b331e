package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;
import com.rey.material.widget.Slider;

import f.b.b_2;
import f.b.c_2;

/**
 * Binds LifePlanDetailsFragment's view fields and click handlers from the root inflated in
 * onCreateView. Every id listed here must exist in that layout with a compatible type.
 */
public class LifePlanDetailsFragment_ViewBinding implements Unbinder {

  /**
   * Must run on the main thread, since it reads views and sets listeners on them.
   */
  @UiThread
  public LifePlanDetailsFragment_ViewBinding(LifePlanDetailsFragment target, View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // One lookup serves both the mHeaderLeftLayout field and the listener that forwards clicks to
    // onBackClicked.
    view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mHeaderRightLayout = c_2.a(c_2.b(source, R.id.header_right_layout, "field 'mHeaderRightLayout'"), R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
    target.mHeaderRightImageView = c_2.a(c_2.b(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
    // mView1 is declared as a plain View, so it is stored directly, without the typed conversion
    // used for the other fields.
    target.mView1 = c_2.b(source, R.id.view1, "field 'mView1'");
    target.mLifePlanCategory2Name = c_2.a(c_2.b(source, R.id.life_plan_category2_name, "field 'mLifePlanCategory2Name'"), R.id.life_plan_category2_name, "field 'mLifePlanCategory2Name'", TextView.class);
    target.mLifePlanCategory1Name = c_2.a(c_2.b(source, R.id.life_plan_category1_name, "field 'mLifePlanCategory1Name'"), R.id.life_plan_category1_name, "field 'mLifePlanCategory1Name'", TextView.class);
    target.mLifePlanCategory1Subtitle2 = c_2.a(c_2.b(source, R.id.life_plan_category1_subtitle2, "field 'mLifePlanCategory1Subtitle2'"), R.id.life_plan_category1_subtitle2, "field 'mLifePlanCategory1Subtitle2'", TextView.class);
    target.mLifePlanCategory1Subtitle1 = c_2.a(c_2.b(source, R.id.life_plan_category1_subtitle1, "field 'mLifePlanCategory1Subtitle1'"), R.id.life_plan_category1_subtitle1, "field 'mLifePlanCategory1Subtitle1'", TextView.class);
    target.mTitleTextView = c_2.a(c_2.b(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = c_2.a(c_2.b(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mAchievementRateSlider = c_2.a(c_2.b(source, R.id.achievement_rate_slider, "field 'mAchievementRateSlider'"), R.id.achievement_rate_slider, "field 'mAchievementRateSlider'", Slider.class);
    target.mAchievementRateTextView = c_2.a(c_2.b(source, R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'"), R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'", TextView.class);
    target.mLifePlanImageView = c_2.a(c_2.b(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);
    target.mTextsTextView = c_2.a(c_2.b(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    // Like mView1, mButtonLayoutLine is a plain View and needs no typed conversion.
    target.mButtonLayoutLine = c_2.b(source, R.id.button_layout_line, "field 'mButtonLayoutLine'");
    target.mButtonLayout = c_2.a(c_2.b(source, R.id.button_layout, "field 'mButtonLayout'"), R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // finish_texts_layout has no field. It is looked up only to attach the listener, so its
    // description names just the method.
    view = c_2.b(source, R.id.finish_texts_layout, "method 'onShowFinishTextsClicked'");
    // The listener captures target, so the fragment stays reachable for as long as the view keeps
    // this listener.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onShowFinishTextsClicked();
      }
    });
  }
}
