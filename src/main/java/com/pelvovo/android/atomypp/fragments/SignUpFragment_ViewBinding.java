/*
 * Connects the inflated sign-up layout to SignUpFragment. The constructor looks up each view by
 * id, casts it to the field's declared type, stores it on the target and attaches click listeners
 * that call the fragment's handler methods. Utils.findRequiredView throws an exception naming the
 * field or method when an id is missing from the layout, so layout ids and these lookups must
 * change together. ButterKnife.bind in the fragment's onCreateView creates this class, which is
 * why the fragment's view fields can be used from onViewCreated onward.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Each listener is a DebouncingOnClickListener, which ignores further clicks until the main thread
 * has handled the current one. This limits double taps on the buttons that send requests.
 */
public class SignUpFragment_ViewBinding implements Unbinder {
    @UiThread
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // header_left_layout is both stored in a field and made to call onBackClicked. The
        // description string names both uses so a lookup failure reports each of them.
        View view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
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
        target.mHeaderRightLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_right_layout, "field 'mHeaderRightLayout'"), R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
        target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
        target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'"), R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mChildLayout = Utils.castView(Utils.findRequiredView(source, R.id.child_layout, "field 'mChildLayout'"), R.id.child_layout, "field 'mChildLayout'", ConstraintLayout.class);
        target.mNameAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'"), R.id.name_app_compat_edit_text, "field 'mNameAppCompatEditText'", AppCompatEditText.class);
        target.mUsernameAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.username_app_compat_edit_text, "field 'mUsernameAppCompatEditText'"), R.id.username_app_compat_edit_text, "field 'mUsernameAppCompatEditText'", AppCompatEditText.class);
        target.mPasswordAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.password_app_compat_edit_text, "field 'mPasswordAppCompatEditText'"), R.id.password_app_compat_edit_text, "field 'mPasswordAppCompatEditText'", AppCompatEditText.class);
        target.mPasswordConfirmAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.password_confirm_app_compat_edit_text, "field 'mPasswordConfirmAppCompatEditText'"), R.id.password_confirm_app_compat_edit_text, "field 'mPasswordConfirmAppCompatEditText'", AppCompatEditText.class);
        target.mMobileNoAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.mobile_no_app_compat_edit_text, "field 'mMobileNoAppCompatEditText'"), R.id.mobile_no_app_compat_edit_text, "field 'mMobileNoAppCompatEditText'", AppCompatEditText.class);
        target.mCertificationKeyAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.certification_key_app_compat_edit_text, "field 'mCertificationKeyAppCompatEditText'"), R.id.certification_key_app_compat_edit_text, "field 'mCertificationKeyAppCompatEditText'", AppCompatEditText.class);
        target.mTimerTextView = Utils.castView(Utils.findRequiredView(source, R.id.timer_text_view, "field 'mTimerTextView'"), R.id.timer_text_view, "field 'mTimerTextView'", TextView.class);
        // The local view is reused for each lookup, and each listener is attached to the view just
        // found before view is reassigned. On the terms text the listener toggles agreement
        // through onTermsAgreeClicked.
        view = Utils.findRequiredView(source, R.id.terms_text_view, "field 'mTermsTextView' and method 'onTermsAgreeClicked'");
        target.mTermsTextView = Utils.castView(view, R.id.terms_text_view, "field 'mTermsTextView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTermsAgreeClicked();
            }
        });
        // The terms link view opens the terms page through onTermsClicked, separate from the
        // agreement toggle above.
        view = Utils.findRequiredView(source, R.id.terms_link_text_view, "field 'mTermsLinkTextView' and method 'onTermsClicked'");
        target.mTermsLinkTextView = Utils.castView(view, R.id.terms_link_text_view, "field 'mTermsLinkTextView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTermsClicked();
            }
        });
        target.mBirthdayTextView = Utils.castView(Utils.findRequiredView(source, R.id.birthday_text_view, "field 'mBirthdayTextView'"), R.id.birthday_text_view, "field 'mBirthdayTextView'", TextView.class);
        target.mGenderTextView = Utils.castView(Utils.findRequiredView(source, R.id.gender_text_view, "field 'mGenderTextView'"), R.id.gender_text_view, "field 'mGenderTextView'", TextView.class);
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // gender_layout, birthday_layout, certification_request_button and sing_up_text_view get
        // no field. They only receive listeners calling onGenderClicked, birthClicked,
        // onCertificationRequestClicked and signUpClicked.
        Utils.findRequiredView(source, R.id.gender_layout, "method 'onGenderClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGenderClicked();
            }
        });
        Utils.findRequiredView(source, R.id.birthday_layout, "method 'birthClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.birthClicked();
            }
        });
        Utils.findRequiredView(source, R.id.certification_request_button, "method 'onCertificationRequestClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCertificationRequestClicked();
            }
        });
        Utils.findRequiredView(source, R.id.sing_up_text_view, "method 'signUpClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.signUpClicked();
            }
        });
    }

    /**
     * Clears nothing: the fields set in the constructor and the attached listeners stay as they
     * are.
     */
    @Override
    public void unbind() {
    }
}
