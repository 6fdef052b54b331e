package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import f.b.b_2;
import f.b.c_2;

/**
 * Binds MyAccountLinkFragment's public fields and click handlers to views found by id under
 * source. Every id here must exist in that view tree.
 */
public class MyAccountLinkFragment_ViewBinding implements Unbinder {

    @UiThread
    public MyAccountLinkFragment_ViewBinding(final MyAccountLinkFragment target, final View source) {
        View view;
        target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // The header left layout is both stored and wired to onBackClicked; one lookup result
        // serves both.
        view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mUserProfileImageView = c_2.a(c_2.b(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        // The field name differs from the id: loading_indicator_layout maps to mLoadingIndicator.
        target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // These four views get only a click listener and no field. Their handlers must stay
        // reachable from this class, because it calls them directly on the fragment.
        view = c_2.b(source, R.id.account_modify_layout, "method 'onMyAccountModifyClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onMyAccountModifyClicked();
            }
        });
        view = c_2.b(source, R.id.terms_layout, "method 'onTermsClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onTermsClicked();
            }
        });
        view = c_2.b(source, R.id.withdraw_layout, "method 'onUserWithdrawClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onUserWithdrawClicked();
            }
        });
        view = c_2.b(source, R.id.logout_layout, "method 'onLogoutClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onLogoutClicked();
            }
        });
    }
}
