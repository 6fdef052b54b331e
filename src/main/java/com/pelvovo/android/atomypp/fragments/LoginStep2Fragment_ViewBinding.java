/*
 * Connects LoginStep2Fragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to its field's type and stores it on the fragment. It also attaches debouncing
 * click listeners that forward to the fragment's handler methods. The five views that get
 * listeners are kept here too, so unbind can detach them. unbind sets every fragment view field
 * and listener back to null and works only once.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment and the clickable views from construction until unbind.
 */
public class LoginStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private LoginStep2Fragment target;
  /**
   * Each of these views carries a listener that holds target, so it must be kept here so unbind
   * can remove that listener.
   */
  private View viewHeaderLeftLayout;
  private View viewTermsTextView;
  private View viewSignUpButton;
  private View viewCertificationRequestButton;
  private View viewTermsLinkTextView;

  /**
   * Must run on the UI thread. findRequiredView fails with an exception naming the field when an
   * id is missing from the layout, so the layout must contain every id listed here.
   */
  @UiThread
  public LoginStep2Fragment_ViewBinding(LoginStep2Fragment target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // The description names both the field and the click method, so a missing view reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not run the handler twice.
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
    // Tapping the terms text toggles agreement through onTermsAgreeClicked.
    view = Utils.findRequiredView(source, R.id.terms_text_view, "field 'mTermsTextView' and method 'onTermsAgreeClicked'");
    target.mTermsTextView = Utils.castView(view, R.id.terms_text_view, "field 'mTermsTextView'", TextView.class);
    viewTermsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTermsAgreeClicked();
      }
    });
    target.mNameLayout = Utils.castView(Utils.findRequiredView(source, R.id.name_layout, "field 'mNameLayout'"), R.id.name_layout, "field 'mNameLayout'", ConstraintLayout.class);
    target.mNameAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'"), R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'", androidx.appcompat.widget.AppCompatEditText.class);
    target.mUserNameLayout = Utils.castView(Utils.findRequiredView(source, R.id.username_layout, "field 'mUserNameLayout'"), R.id.username_layout, "field 'mUserNameLayout'", ConstraintLayout.class);
    target.mUsernameAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.username_app_compat_edit_text, "field 'mUsernameAppCompatEditText'"), R.id.username_app_compat_edit_text, "field 'mUsernameAppCompatEditText'", androidx.appcompat.widget.AppCompatEditText.class);
    target.mMobileNoAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.mobile_no_app_compat_edit_text, "field 'mMobileNoAppCompatEditText'"), R.id.mobile_no_app_compat_edit_text, "field 'mMobileNoAppCompatEditText'", androidx.appcompat.widget.AppCompatEditText.class);
    target.mCertificationKeyAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.certification_key_app_compat_edit_text, "field 'mCertificationKeyAppCompatEditText'"), R.id.certification_key_app_compat_edit_text, "field 'mCertificationKeyAppCompatEditText'", androidx.appcompat.widget.AppCompatEditText.class);
    // The sign-up button forwards to onSingUpClicked, whose spelling must match the fragment
    // method exactly.
    view = Utils.findRequiredView(source, R.id.sign_up_button, "field 'mSignUpButton' and method 'onSingUpClicked'");
    target.mSignUpButton = Utils.castView(view, R.id.sign_up_button, "field 'mSignUpButton'", com.deadline.statebutton.StateButton.class);
    viewSignUpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSingUpClicked();
      }
    });
    // The certification request button is a ConstraintLayout, yet it is still bound and clicked
    // like a button.
    view = Utils.findRequiredView(source, R.id.certification_request_button, "field 'mCertificationRequestButton' and method 'onCertificationRequestClicked'");
    target.mCertificationRequestButton = Utils.castView(view, R.id.certification_request_button, "field 'mCertificationRequestButton'", ConstraintLayout.class);
    viewCertificationRequestButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCertificationRequestClicked();
      }
    });
    target.mMobileNoLayout = Utils.castView(Utils.findRequiredView(source, R.id.mobile_no_layout, "field 'mMobileNoLayout'"), R.id.mobile_no_layout, "field 'mMobileNoLayout'", ConstraintLayout.class);
    target.mCertificationKeyLayout = Utils.castView(Utils.findRequiredView(source, R.id.certification_key_layout, "field 'mCertificationKeyLayout'"), R.id.certification_key_layout, "field 'mCertificationKeyLayout'", ConstraintLayout.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // The terms link has no field on the fragment; it is looked up only to attach the
    // onTermsClicked listener.
    view = Utils.findRequiredView(source, R.id.terms_link_text_view, "method 'onTermsClicked'");
    viewTermsLinkTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTermsClicked();
      }
    });
  }

  /**
   * Setting target to null first makes a second call throw IllegalStateException, instead of
   * clearing a fragment that is already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginStep2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so code in the fragment must not touch
    // them once unbind has run.
    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mTermsTextView = null;
    target.mNameLayout = null;
    target.mNameAppCompatEditText = null;
    target.mUserNameLayout = null;
    target.mUsernameAppCompatEditText = null;
    target.mMobileNoAppCompatEditText = null;
    target.mCertificationKeyAppCompatEditText = null;
    target.mSignUpButton = null;
    target.mCertificationRequestButton = null;
    target.mMobileNoLayout = null;
    target.mCertificationKeyLayout = null;
    target.mLoadingIndicator = null;

    // Removing each listener breaks the reference from the view back to the fragment, and the
    // saved view reference is then dropped.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;

    viewTermsTextView.setOnClickListener(null);
    viewTermsTextView = null;

    viewSignUpButton.setOnClickListener(null);
    viewSignUpButton = null;

    viewCertificationRequestButton.setOnClickListener(null);
    viewCertificationRequestButton = null;

    viewTermsLinkTextView.setOnClickListener(null);
    viewTermsLinkTextView = null;
  }
}
