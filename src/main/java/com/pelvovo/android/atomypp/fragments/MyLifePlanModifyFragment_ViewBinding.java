package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.rey.material.widget.Slider;

import f.b.b_2;
import f.b.c_2;

/**
 * Binds MyLifePlanModifyFragment's layout views to the fragment's fields and click handlers. It
 * writes the fields directly on target, so they must stay at least package-private in this
 * package.
 */
public class MyLifePlanModifyFragment_ViewBinding implements Unbinder {
  /**
   * This runs on the UI thread, which also delivers clicks. Every field below is therefore set
   * before any handler can fire.
   */
  @UiThread
  public MyLifePlanModifyFragment_ViewBinding(final MyLifePlanModifyFragment target, View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // A view that needs both a field and a handler is looked up once into view. The field and the
    // listener then share one instance. The label repeats the field and method names as plain
    // text, so it goes stale if either is renamed.
    view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    // The anonymous listener captures target, so the fragment stays reachable while this view
    // keeps the listener.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        // The clicked view v is ignored; every handler takes no arguments.
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mAchievementRateSlider = c_2.a(c_2.b(source, R.id.achievement_rate_slider, "field 'mAchievementRateSlider'"), R.id.achievement_rate_slider, "field 'mAchievementRateSlider'", Slider.class);
    target.mAchievementRateTextView = c_2.a(c_2.b(source, R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'"), R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'", TextView.class);
    target.mImageLayout = c_2.a(c_2.b(source, R.id.image_layout, "field 'mImageLayout'"), R.id.image_layout, "field 'mImageLayout'", ConstraintLayout.class);
    target.mLifePlanImageView = c_2.a(c_2.b(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);
    target.mFinishLifePlanImageView = c_2.a(c_2.b(source, R.id.finish_life_plan_image_view, "field 'mFinishLifePlanImageView'"), R.id.finish_life_plan_image_view, "field 'mFinishLifePlanImageView'", ImageView.class);
    target.mTitleAppCompatEditText = c_2.a(c_2.b(source, R.id.title_app_compat_edit_text, "field 'mTitleAppCompatEditText'"), R.id.title_app_compat_edit_text, "field 'mTitleAppCompatEditText'", AppCompatEditText.class);
    target.mTextsAppCompatEditText = c_2.a(c_2.b(source, R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'"), R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'", AppCompatEditText.class);
    target.mFinishTextsAppCompatEditText = c_2.a(c_2.b(source, R.id.finish_texts_app_compat_edit_text, "field 'mFinishTextsAppCompatEditText'"), R.id.finish_texts_app_compat_edit_text, "field 'mFinishTextsAppCompatEditText'", AppCompatEditText.class);
    // Here write_button also fills a StateButton field. The user details screen gives the same ID
    // only a click handler.
    view = c_2.b(source, R.id.write_button, "field 'mWriteButton' and method 'onLifePlanWriteClicked'");
    target.mWriteButton = c_2.a(view, R.id.write_button, "field 'mWriteButton'", StateButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onLifePlanWriteClicked();
      }
    });
    target.mNestedScrollView = c_2.a(c_2.b(source, R.id.nested_scroll_view, "field 'mNestedScrollView'"), R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTitleGuideTextView = c_2.a(c_2.b(source, R.id.title_guide_text_view, "field 'mTitleGuideTextView'"), R.id.title_guide_text_view, "field 'mTitleGuideTextView'", TextView.class);
    target.mTextsGuideTextView = c_2.a(c_2.b(source, R.id.texts_guide_text_view, "field 'mTextsGuideTextView'"), R.id.texts_guide_text_view, "field 'mTextsGuideTextView'", TextView.class);
    view = c_2.b(source, R.id.header_modify_button_layout, "field 'mHeaderModifyButtonLayout' and method 'onHeaderModifyClicked'");
    target.mHeaderModifyButtonLayout = c_2.a(view, R.id.header_modify_button_layout, "field 'mHeaderModifyButtonLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onHeaderModifyClicked();
      }
    });
    target.mHeaderModifyTextView = c_2.a(c_2.b(source, R.id.header_modify_text_view, "field 'mHeaderModifyTextView'"), R.id.header_modify_text_view, "field 'mHeaderModifyTextView'", TextView.class);
    // The field name differs from its ID, loading_indicator_layout, so search by ID when changing
    // the layout.
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // These two image views get click handlers but no field, so they are reachable only through
    // the view hierarchy.
    view = c_2.b(source, R.id.image_link_modify_image_view, "method 'onImageChoiceClicked'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onImageChoiceClicked();
      }
    });
    view = c_2.b(source, R.id.finish_image_link_image_view, "method 'onFinishImageChoiceClicked'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onFinishImageChoiceClicked();
      }
    });
  }
}
