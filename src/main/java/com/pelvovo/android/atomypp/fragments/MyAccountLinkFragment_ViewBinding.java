/*
 * Connects MyAccountLinkFragment's fields and click handlers to the views of its inflated layout.
 * The constructor finds each required id, casts it into the fragment's field, and attaches
 * debouncing listeners for back, account edit, terms, withdrawal and logout. The clickable views
 * are also held here so that unbind() can detach their listeners. unbind() then nulls the fragment
 * fields and throws if it is called a second time.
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

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyAccountLinkFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(). A null value marks the bindings as already released.
     */
    private MyAccountLinkFragment target;
    /**
     * These fields hold the views that received listeners. Four of them (account edit, terms,
     * withdraw and logout) have no fragment field, so they are reachable only through these
     * references.
     */
    private View viewHeaderLeftLayout;
    private View viewAccountModifyLayout;
    private View viewTermsLayout;
    private View viewWithdrawLayout;
    private View viewLogoutLayout;


    /**
     * Must run on the UI thread after inflation. A missing id or a view of the wrong class throws
     * immediately, which means no half-bound fragment is left behind.
     */
    @UiThread
    public MyAccountLinkFragment_ViewBinding(final MyAccountLinkFragment target, final View source) {
        this.target = target;

        View view;
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // The header's left layout is both stored on the fragment and wired to onBackClicked.
        view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        viewHeaderLeftLayout = view;
        // Clicks are debounced, so a quick double tap on back invokes onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        // The loading indicator is bound so that loadMyAccount can toggle its visibility.
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // Account edit, terms, withdraw and logout are bound only for their click handlers.
        view = Utils.findRequiredView(source, R.id.account_modify_layout, "method 'onMyAccountModifyClicked'");
        viewAccountModifyLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onMyAccountModifyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_layout, "method 'onTermsClicked'");
        viewTermsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onTermsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_layout, "method 'onUserWithdrawClicked'");
        viewWithdrawLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onUserWithdrawClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_layout, "method 'onLogoutClicked'");
        viewLogoutLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onLogoutClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target field is cleared before anything else, so a repeated call fails with
        // "Bindings already cleared." instead of working on released views.
        MyAccountLinkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the view hierarchy from the fragment once its view is
        // destroyed.
        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mUserProfileImageView = null;
        target.mLoadingIndicator = null;

        // Each listener captured the target, so it is removed before the view reference is
        // dropped. Otherwise a view could keep the fragment reachable.
        viewHeaderLeftLayout.setOnClickListener(null);
        viewHeaderLeftLayout = null;

        viewAccountModifyLayout.setOnClickListener(null);
        viewAccountModifyLayout = null;

        viewTermsLayout.setOnClickListener(null);
        viewTermsLayout = null;

        viewWithdrawLayout.setOnClickListener(null);
        viewWithdrawLayout = null;

        viewLogoutLayout.setOnClickListener(null);
        viewLogoutLayout = null;
    }
}
