/*
 * Binds MyAccountModifyFragment's view fields to views in its inflated layout by id and attaches
 * its click handlers. ButterKnife.bind in the fragment creates it and returns it as an Unbinder.
 * The constructor sets up every field and four click targets. unbind reverses this: it nulls the
 * same fields, removes the listeners and allows only one call.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Views that hold a click listener are kept in fields so that unbind can remove the listeners.
 */
public class MyAccountModifyFragment_ViewBinding implements Unbinder {
  private MyAccountModifyFragment target;
  private View viewHeaderLeftLayout;
  private View viewUserProfileImageView;
  private View viewWriteButton;
  private View viewMobileNoVerifyLayout;

  /**
   * Must run on the UI thread. findRequiredView throws IllegalStateException if an id is missing
   * from the layout, and castView throws if the view has another type.
   */
  @UiThread
  public MyAccountModifyFragment_ViewBinding(final MyAccountModifyFragment target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.castView( Utils.findRequiredView(source,R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    // The same view serves as the field and as the click target for onBackClicked.
    View view1 = Utils.findRequiredView(source,R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view1, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view1;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call the
    // handler twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source,R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source,R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source,R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source,R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    View view2 = Utils.findRequiredView(source,R.id.user_profile_image_view, "field 'mUserProfileImageView' and method 'onUserImageClicked'");
    target.mUserProfileImageView = Utils.castView(view2, R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    viewUserProfileImageView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserImageClicked();
      }
    });
    target.mNameAppCompatEditText = Utils.castView(Utils.findRequiredView(source,R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'"), R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'", AppCompatEditText.class);
    target.mNicknameAppCompatEditText = Utils.castView(Utils.findRequiredView(source,R.id.nickname_app_compat_edit_text, "field 'mNicknameAppCompatEditText'"), R.id.nickname_app_compat_edit_text, "field 'mNicknameAppCompatEditText'", AppCompatEditText.class);
    target.mUsernameTextView = Utils.castView(Utils.findRequiredView(source,R.id.username_text_view, "field 'mUsernameTextView'"), R.id.username_text_view, "field 'mUsernameTextView'", TextView.class);
    target.mMobileNoTextView = Utils.castView(Utils.findRequiredView(source,R.id.mobile_no_text_view, "field 'mMobileNoTextView'"), R.id.mobile_no_text_view, "field 'mMobileNoTextView'", TextView.class);
    View view3 = Utils.findRequiredView(source,R.id.write_button, "field 'mWriteButton' and method 'onMyAccountModifyClicked'");
    target.mWriteButton = Utils.castView(view3, R.id.write_button, "field 'mWriteButton'", StateButton.class);
    viewWriteButton = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyAccountModifyClicked();
      }
    });
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source,R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // This view has only a click handler and no field in the fragment, so it is kept here only for
    // unbind.
    View view4 = Utils.findRequiredView(source,R.id.mobile_no_verify_layout, "method 'onMobileNoVerifyClicked'");
    viewMobileNoVerifyLayout = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMobileNoVerifyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountModifyFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mUserProfileImageView = null;
    target.mNameAppCompatEditText = null;
    target.mNicknameAppCompatEditText = null;
    target.mUsernameTextView = null;
    target.mMobileNoTextView = null;
    target.mWriteButton = null;
    target.mLoadingIndicator = null;

    // Each listener is removed before the view reference is dropped, so the views no longer call
    // into the fragment.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;

    viewUserProfileImageView.setOnClickListener(null);
    viewUserProfileImageView = null;

    viewWriteButton.setOnClickListener(null);
    viewWriteButton = null;

    viewMobileNoVerifyLayout.setOnClickListener(null);
    viewMobileNoVerifyLayout = null;
  }
}
