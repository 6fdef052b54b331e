package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

/**
 * Binds the views of the login step 2 layout into LoginStep2Fragment fields by resource id, and
 * attaches click handlers. The fields it assigns must not be private, since this class sets them
 * directly.
 */
public class LoginStep2Fragment_ViewBinding implements Unbinder {
  @UiThread
  public LoginStep2Fragment_ViewBinding(LoginStep2Fragment target, View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // One lookup serves both the field and its click listener. The description string names both,
    // for the error text on a failed binding.
    view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    view = c_2.b(source, R.id.terms_text_view, "field 'mTermsTextView' and method 'onTermsAgreeClicked'");
    target.mTermsTextView = c_2.a(view, R.id.terms_text_view, "field 'mTermsTextView'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onTermsAgreeClicked();
      }
    });
    target.mNameLayout = c_2.a(c_2.b(source, R.id.name_layout, "field 'mNameLayout'"), R.id.name_layout, "field 'mNameLayout'", ConstraintLayout.class);
    target.mNameAppCompatEditText = c_2.a(c_2.b(source, R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'"), R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'", androidx.appcompat.widget.AppCompatEditText.class);
    // The id username_layout fills mUserNameLayout. Renaming either the field or the id means
    // changing this line.
    target.mUserNameLayout = c_2.a(c_2.b(source, R.id.username_layout, "field 'mUserNameLayout'"), R.id.username_layout, "field 'mUserNameLayout'", ConstraintLayout.class);
    target.mUsernameAppCompatEditText = c_2.a(c_2.b(source, R.id.username_app_compat_edit_text, "field 'mUsernameAppCompatEditText'"), R.id.username_app_compat_edit_text, "field 'mUsernameAppCompatEditText'", androidx.appcompat.widget.AppCompatEditText.class);
    target.mMobileNoAppCompatEditText = c_2.a(c_2.b(source, R.id.mobile_no_app_compat_edit_text, "field 'mMobileNoAppCompatEditText'"), R.id.mobile_no_app_compat_edit_text, "field 'mMobileNoAppCompatEditText'", androidx.appcompat.widget.AppCompatEditText.class);
    target.mCertificationKeyAppCompatEditText = c_2.a(c_2.b(source, R.id.certification_key_app_compat_edit_text, "field 'mCertificationKeyAppCompatEditText'"), R.id.certification_key_app_compat_edit_text, "field 'mCertificationKeyAppCompatEditText'", androidx.appcompat.widget.AppCompatEditText.class);
    // The sign-up button's click calls onSingUpClicked. The method name must match exactly.
    view = c_2.b(source, R.id.sign_up_button, "field 'mSignUpButton' and method 'onSingUpClicked'");
    target.mSignUpButton = c_2.a(view, R.id.sign_up_button, "field 'mSignUpButton'", com.deadline.statebutton.StateButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onSingUpClicked();
      }
    });
    // The certification request view is a ConstraintLayout, not a button. Its click listener is
    // what makes it act as one.
    view = c_2.b(source, R.id.certification_request_button, "field 'mCertificationRequestButton' and method 'onCertificationRequestClicked'");
    target.mCertificationRequestButton = c_2.a(view, R.id.certification_request_button, "field 'mCertificationRequestButton'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onCertificationRequestClicked();
      }
    });
    target.mMobileNoLayout = c_2.a(c_2.b(source, R.id.mobile_no_layout, "field 'mMobileNoLayout'"), R.id.mobile_no_layout, "field 'mMobileNoLayout'", ConstraintLayout.class);
    target.mCertificationKeyLayout = c_2.a(c_2.b(source, R.id.certification_key_layout, "field 'mCertificationKeyLayout'"), R.id.certification_key_layout, "field 'mCertificationKeyLayout'", ConstraintLayout.class);
    // The id loading_indicator_layout is bound to mLoadingIndicator. The field and id names
    // differ.
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // The terms link has no field. Only its click handler, onTermsClicked, is bound.
    view = c_2.b(source, R.id.terms_link_text_view, "method 'onTermsClicked'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onTermsClicked();
      }
    });
  }
}
