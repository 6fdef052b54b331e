/*
 * Attaches the views of the life plan details layout to a LifePlanDetailsFragment's fields and
 * connects the back control and the finish-texts area to the fragment's handlers; unbind reverses
 * this. The constructor looks up every view by id under the root, checks its class and assigns it.
 * The two click sources are also kept in private fields, so their listeners can be detached after
 * the fragment's fields have been cleared. The constructor must run before unbind, and unbind may
 * be called only once.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;
import com.rey.material.widget.Slider;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LifePlanDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means unbind has already run, and a second call throws.
   */
  private LifePlanDetailsFragment target;
  /**
   * These two references outlive the fragment's fields during unbind, which clears those fields
   * before it removes the listeners.
   */
  private View viewHeaderLeftLayout;
  /**
   * The finish-texts area has no matching fragment field, so this is the only reference kept to
   * it.
   */
  private View viewFinishTextsLayout;


  /**
   * Any id missing from source, or any view of the wrong class, throws IllegalStateException with
   * the field or method name, so a layout that does not match fails as soon as binding runs.
   */
  @UiThread
  public LifePlanDetailsFragment_ViewBinding(LifePlanDetailsFragment target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous one has been
    // handled, so a quick double tap on the back control calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mHeaderRightLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_right_layout, "field 'mHeaderRightLayout'"), R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
    target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
    // The field is a plain View, so the view found is assigned without a class check.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mLifePlanCategory2Name = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category2_name, "field 'mLifePlanCategory2Name'"), R.id.life_plan_category2_name, "field 'mLifePlanCategory2Name'", TextView.class);
    target.mLifePlanCategory1Name = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category1_name, "field 'mLifePlanCategory1Name'"), R.id.life_plan_category1_name, "field 'mLifePlanCategory1Name'", TextView.class);
    target.mLifePlanCategory1Subtitle2 = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category1_subtitle2, "field 'mLifePlanCategory1Subtitle2'"), R.id.life_plan_category1_subtitle2, "field 'mLifePlanCategory1Subtitle2'", TextView.class);
    target.mLifePlanCategory1Subtitle1 = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category1_subtitle1, "field 'mLifePlanCategory1Subtitle1'"), R.id.life_plan_category1_subtitle1, "field 'mLifePlanCategory1Subtitle1'", TextView.class);
    target.mTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mAchievementRateSlider = Utils.castView(Utils.findRequiredView(source, R.id.achievement_rate_slider, "field 'mAchievementRateSlider'"), R.id.achievement_rate_slider, "field 'mAchievementRateSlider'", Slider.class);
    target.mAchievementRateTextView = Utils.castView(Utils.findRequiredView(source, R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'"), R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'", TextView.class);
    target.mLifePlanImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);
    target.mTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    // Like mView1, this view needs no cast because its field type is View.
    target.mButtonLayoutLine = Utils.findRequiredView(source, R.id.button_layout_line, "field 'mButtonLayoutLine'");
    target.mButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.button_layout, "field 'mButtonLayout'"), R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // The view is required only for its click handler, so the error message names the method
    // instead of a field.
    view = Utils.findRequiredView(source, R.id.finish_texts_layout, "method 'onShowFinishTextsClicked'");
    viewFinishTextsLayout = view;
    // Debouncing stops a quick double tap from calling onShowFinishTextsClicked twice, which would
    // otherwise build a second dialog and overwrite the fragment's dialog reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowFinishTextsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LifePlanDetailsFragment target = this.target;
    // A repeated call finds target already null and stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set to null, so the fragment holds no views from
    // this layout once unbinding is done.
    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mHeaderRightLayout = null;
    target.mHeaderRightImageView = null;
    target.mView1 = null;
    target.mLifePlanCategory2Name = null;
    target.mLifePlanCategory1Name = null;
    target.mLifePlanCategory1Subtitle2 = null;
    target.mLifePlanCategory1Subtitle1 = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mAchievementRateSlider = null;
    target.mAchievementRateTextView = null;
    target.mLifePlanImageView = null;
    target.mTextsTextView = null;
    target.mButtonLayoutLine = null;
    target.mButtonLayout = null;
    target.mLoadingIndicator = null;

    // Listeners are detached through the private references because the fragment's fields are null
    // by now; each anonymous listener holds the fragment.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;

    viewFinishTextsLayout.setOnClickListener(null);
    viewFinishTextsLayout = null;
  }
}
