/*
 * Connects the write-plan fragment to its inflated layout. The constructor looks up each required
 * view by id, checks its type and stores it in the fragment's fields. It also attaches debounced
 * click listeners that forward taps to the fragment's handler methods. unbind reverses this by
 * clearing those fields and removing every listener it attached, and it may run only once per
 * binding. The category chooser layout gets a click handler but no field on the fragment.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

public class MyLifePlanWriteFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind nulls this first, so a second unbind call finds null and
   * fails fast.
   */
  private MyLifePlanWriteFragment target;
  /**
   * The clickable views are kept here as well as in the fragment's fields, so that unbind can
   * still remove their listeners after it has nulled the fragment's references.
   */
  private View viewHeaderLeftLayout;
  private View viewLifePlan1ImageView;
  private View viewLifePlan2ImageView;
  private View viewLifePlan3ImageView;
  private View viewLifePlan4ImageView;
  private View viewImageLayout;
  private View viewWriteButton;
  /**
   * The category layout has no matching field on the fragment, so this reference is the only
   * handle through which its click listener can later be removed.
   */
  private View viewCategory2Layout;

  /**
   * Must run on the main thread, because it reads views from the hierarchy and installs listeners
   * on them.
   */
  @UiThread
  public MyLifePlanWriteFragment_ViewBinding(final MyLifePlanWriteFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the requested class. The quoted text names the field in that error. A layout change that
    // removes or retypes one of these views therefore fails at bind time, not later as a null or a
    // wrong cast.
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // A single lookup serves both the field and the click handler, and the description names both,
    // so the error for a missing view points at each dependent member.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // DebouncingOnClickListener passes only the first of a quick burst of taps on to doClick, so a
    // double tap does not run the back handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    View view1;
    // The four plan images each route to their own numbered handler. Keeping the ids and methods
    // paired one to one matters, because a swap here would call the wrong handler with no error.
    view1 = Utils.findRequiredView(source, R.id.life_plan1_image_view, "field 'mLifePlan1ImageView' and method 'onLifePlan1ImageClicked'");
    target.mLifePlan1ImageView = Utils.castView(view1, R.id.life_plan1_image_view, "field 'mLifePlan1ImageView'", ImageView.class);
    viewLifePlan1ImageView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLifePlan1ImageClicked();
      }
    });
    View view2;
    view2 = Utils.findRequiredView(source, R.id.life_plan2_image_view, "field 'mLifePlan2ImageView' and method 'onLifePlan2ImageClicked'");
    target.mLifePlan2ImageView = Utils.castView(view2, R.id.life_plan2_image_view, "field 'mLifePlan2ImageView'", ImageView.class);
    viewLifePlan2ImageView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLifePlan2ImageClicked();
      }
    });
    View view3;
    view3 = Utils.findRequiredView(source, R.id.life_plan3_image_view, "field 'mLifePlan3ImageView' and method 'onLifePlan3ImageClicked'");
    target.mLifePlan3ImageView = Utils.castView(view3, R.id.life_plan3_image_view, "field 'mLifePlan3ImageView'", ImageView.class);
    viewLifePlan3ImageView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLifePlan3ImageClicked();
      }
    });
    View view4;
    view4 = Utils.findRequiredView(source, R.id.life_plan4_image_view, "field 'mLifePlan4ImageView' and method 'onLifePlan4ImageClicked'");
    target.mLifePlan4ImageView = Utils.castView(view4, R.id.life_plan4_image_view, "field 'mLifePlan4ImageView'", ImageView.class);
    viewLifePlan4ImageView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLifePlan4ImageClicked();
      }
    });
    target.mLifePlanCategory2TextView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'"), R.id.life_plan_category2_text_view, "field 'mLifePlanCategory2TextView'", TextView.class);
    View view5;
    // The whole image layout is both a field and a click target, so a tap anywhere inside it opens
    // the image choice.
    view5 = Utils.findRequiredView(source, R.id.image_layout, "field 'mImageLayout' and method 'onImageChoiceClicked'");
    target.mImageLayout = Utils.castView(view5, R.id.image_layout, "field 'mImageLayout'", ConstraintLayout.class);
    viewImageLayout = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImageChoiceClicked();
      }
    });
    target.mLifePlanImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);
    target.mImageTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.image_title_text_view, "field 'mImageTitleTextView'"), R.id.image_title_text_view, "field 'mImageTitleTextView'", TextView.class);
    target.mTitleAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.title_app_compat_edit_text, "field 'mTitleAppCompatEditText'"), R.id.title_app_compat_edit_text, "field 'mTitleAppCompatEditText'", AppCompatEditText.class);
    target.mTextsAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'"), R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'", AppCompatEditText.class);
    View view6;
    // The write button must be a StateButton in the layout, otherwise castView throws. Its tap
    // calls the submit handler.
    view6 = Utils.findRequiredView(source, R.id.write_button, "field 'mWriteButton' and method 'onLifePlanWriteClicked'");
    target.mWriteButton = Utils.castView(view6, R.id.write_button, "field 'mWriteButton'", StateButton.class);
    viewWriteButton = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLifePlanWriteClicked();
      }
    });
    target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'"), R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    View view7;
    // This view is looked up only to receive clicks and is never stored on the fragment, so its
    // description mentions the method alone.
    view7 = Utils.findRequiredView(source, R.id.category2_layout, "method 'onLifePlanCategory2ChoiceClicked'");
    viewCategory2Layout = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLifePlanCategory2ChoiceClicked();
      }
    });
  }

  /**
   * Overriding classes must call this method, or the listeners and field references it clears
   * would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyLifePlanWriteFragment target = this.target;
    // Because this.target is set to null right after this check, any second unbind always ends up
    // here with an exception rather than clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the discarded view hierarchy.
    // Fragment code that runs after unbind will see null in these fields.
    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mLifePlan1ImageView = null;
    target.mLifePlan2ImageView = null;
    target.mLifePlan3ImageView = null;
    target.mLifePlan4ImageView = null;
    target.mLifePlanCategory2TextView = null;
    target.mImageLayout = null;
    target.mLifePlanImageView = null;
    target.mImageTitleTextView = null;
    target.mTitleAppCompatEditText = null;
    target.mTextsAppCompatEditText = null;
    target.mWriteButton = null;
    target.mNestedScrollView = null;
    target.mLoadingIndicator = null;

    // Each anonymous listener captures the fragment. Clearing the listener as well as the stored
    // view breaks the link from the views back to the fragment.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;

    viewLifePlan1ImageView.setOnClickListener(null);
    viewLifePlan1ImageView = null;

    viewLifePlan2ImageView.setOnClickListener(null);
    viewLifePlan2ImageView = null;

    viewLifePlan3ImageView.setOnClickListener(null);
    viewLifePlan3ImageView = null;

    viewLifePlan4ImageView.setOnClickListener(null);
    viewLifePlan4ImageView = null;

    viewImageLayout.setOnClickListener(null);
    viewImageLayout = null;

    viewWriteButton.setOnClickListener(null);
    viewWriteButton = null;

    viewCategory2Layout.setOnClickListener(null);
    viewCategory2Layout = null;
  }
}
