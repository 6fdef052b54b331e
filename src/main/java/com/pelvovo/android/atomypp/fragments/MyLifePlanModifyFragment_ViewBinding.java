/*
 * Wires a MyLifePlanModifyFragment to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor finds each view by id under the root, casts it to its widget type, assigns it
 * into the fragment's fields, and attaches debounced click listeners that call five fragment
 * handlers. The five clicked views are also kept here so that unbind can later detach their
 * listeners. The constructor runs on the UI thread once the layout exists, and unbind may run only
 * once after it.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.rey.material.widget.Slider;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyLifePlanModifyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where a null value marks the binding as already
   * cleared.
   */
  private MyLifePlanModifyFragment target;
  /**
   * These views each carry a listener that unbind must remove. The fragment's own fields are
   * nulled first, and the two image-link views have no fragment field at all, so these references
   * are the only way back to them.
   */
  private View viewHeaderLeftLayout;
  private View viewWriteButton;
  private View viewHeaderModifyButtonLayout;
  private View viewImageLinkModifyImageView;
  private View viewFinishImageLinkImageView;

  /**
   * Fields are assigned directly, so each must be visible from this package and typed to accept
   * the cast widget. A missing id or a view of the wrong class makes ButterKnife throw
   * IllegalStateException naming the description string, and fields assigned before that stay set.
   */
  @UiThread
  public MyLifePlanModifyFragment_ViewBinding(final MyLifePlanModifyFragment target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // One lookup feeds the fragment field, the stored reference and the listener, so all three
    // point at the same view.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // The debouncing listener ignores a click that arrives before the main thread has finished the
    // previous debounced click, so a quick double tap runs the handler once. The anonymous class
    // captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mAchievementRateSlider = Utils.castView(Utils.findRequiredView(source, R.id.achievement_rate_slider, "field 'mAchievementRateSlider'"), R.id.achievement_rate_slider, "field 'mAchievementRateSlider'", Slider.class);
    target.mAchievementRateTextView = Utils.castView(Utils.findRequiredView(source, R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'"), R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'", TextView.class);
    target.mImageLayout = Utils.castView(Utils.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'"), R.id.image_layout, "field 'mImageLayout'", ConstraintLayout.class);
    target.mLifePlanImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);
    target.mFinishLifePlanImageView = Utils.castView(Utils.findRequiredView(source, R.id.finish_life_plan_image_view, "field 'mFinishLifePlanImageView'"), R.id.finish_life_plan_image_view, "field 'mFinishLifePlanImageView'", ImageView.class);
    target.mTitleAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.title_app_compat_edit_text, "field 'mTitleAppCompatEditText'"), R.id.title_app_compat_edit_text, "field 'mTitleAppCompatEditText'", AppCompatEditText.class);
    target.mTextsAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'"), R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'", AppCompatEditText.class);
    target.mFinishTextsAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.finish_texts_app_compat_edit_text, "field 'mFinishTextsAppCompatEditText'"), R.id.finish_texts_app_compat_edit_text, "field 'mFinishTextsAppCompatEditText'", AppCompatEditText.class);
    // The write button follows the same pattern as the back header, sending clicks to
    // onLifePlanWriteClicked.
    view = Utils.findRequiredView(source, R.id.write_button, "field 'mWriteButton' and method 'onLifePlanWriteClicked'");
    target.mWriteButton = Utils.castView(view, R.id.write_button, "field 'mWriteButton'", StateButton.class);
    viewWriteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLifePlanWriteClicked();
      }
    });
    target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'"), R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTitleGuideTextView = Utils.castView(Utils.findRequiredView(source, R.id.title_guide_text_view, "field 'mTitleGuideTextView'"), R.id.title_guide_text_view, "field 'mTitleGuideTextView'", TextView.class);
    target.mTextsGuideTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_guide_text_view, "field 'mTextsGuideTextView'"), R.id.texts_guide_text_view, "field 'mTextsGuideTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_modify_button_layout, "field 'mHeaderModifyButtonLayout' and method 'onHeaderModifyClicked'");
    target.mHeaderModifyButtonLayout = Utils.castView(view, R.id.header_modify_button_layout, "field 'mHeaderModifyButtonLayout'", ConstraintLayout.class);
    viewHeaderModifyButtonLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderModifyClicked();
      }
    });
    target.mHeaderModifyTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_modify_text_view, "field 'mHeaderModifyTextView'"), R.id.header_modify_text_view, "field 'mHeaderModifyTextView'", TextView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // Bound for its click only; the fragment has no field for this view, so the stored reference
    // is unbind's sole handle.
    view = Utils.findRequiredView(source, R.id.image_link_modify_image_view, "method 'onImageChoiceClicked'");
    viewImageLinkModifyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageChoiceClicked();
      }
    });
    // A second click-only binding, which routes to onFinishImageChoiceClicked.
    view = Utils.findRequiredView(source, R.id.finish_image_link_image_view, "method 'onFinishImageChoiceClicked'");
    viewFinishImageLinkImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishImageChoiceClicked();
      }
    });
  }

  /**
   * CallSuper makes an overriding subclass call this, so the listeners are still removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyLifePlanModifyFragment target = this.target;
    // A second call stops here instead of reaching the view fields below, which are already null
    // and would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as unbound even if a later step throws.
    this.target = null;

    // The fragment's references to this layout's views are dropped; fragment code that reads them
    // after unbind sees null.
    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mAchievementRateSlider = null;
    target.mAchievementRateTextView = null;
    target.mImageLayout = null;
    target.mLifePlanImageView = null;
    target.mFinishLifePlanImageView = null;
    target.mTitleAppCompatEditText = null;
    target.mTextsAppCompatEditText = null;
    target.mFinishTextsAppCompatEditText = null;
    target.mWriteButton = null;
    target.mNestedScrollView = null;
    target.mTitleGuideTextView = null;
    target.mTextsGuideTextView = null;
    target.mHeaderModifyButtonLayout = null;
    target.mHeaderModifyTextView = null;
    target.mLoadingIndicator = null;

    // Detaching the listener breaks the path from the view back to the fragment through the
    // captured target, then the stored view is released.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;

    viewWriteButton.setOnClickListener(null);
    viewWriteButton = null;

    viewHeaderModifyButtonLayout.setOnClickListener(null);
    viewHeaderModifyButtonLayout = null;

    viewImageLinkModifyImageView.setOnClickListener(null);
    viewImageLinkModifyImageView = null;

    viewFinishImageLinkImageView.setOnClickListener(null);
    viewFinishImageLinkImageView = null;
  }
}
