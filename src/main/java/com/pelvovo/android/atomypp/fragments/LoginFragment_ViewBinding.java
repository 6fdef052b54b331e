/*
 * Binds the login screen's views into a LoginFragment and wires its taps to the fragment. The
 * constructor looks up each view by id in the source view, casts it to the field's type, stores it
 * on the fragment, and attaches debounced click listeners that call the fragment's callback
 * methods. The five clickable views are also kept in this object's own fields so that unbind can
 * later remove their listeners. unbind may run only once after construction: it nulls every bound
 * field on the fragment and every listener-holding reference.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;
import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind call is detected.
     */
    private LoginFragment target;
    /**
     * Kept separately from the fragment's field because unbind nulls the fragment's field first
     * and still needs this reference to remove the click listener.
     */
    private View viewHeaderLeftLayout;
    private View viewSellerLoginView;
    private View viewGoogleImageView;
    private View viewKakaoImageView;
    private View viewNaverImageView;

    /**
     * Touches views, so it must run on the UI thread. If an id is missing or a view has the wrong
     * class, Utils throws here and the quoted description names the field. A layout change
     * therefore fails at bind time instead of leaving a null field to fail later.
     */
    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'");
        target.mHeaderLayout = Utils.castView(view, R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // The description names both the field and onBackClicked because one lookup serves both.
        // The listener is attached to this same view.
        view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        viewHeaderLeftLayout = view;
        // Debounced so that a quick double tap does not call onBackClicked twice.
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

        target.mHtmlTextView1 = Utils.castView(Utils.findRequiredView(source, R.id.html_text_view1, "field 'mHtmlTextView1'"), R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
        // No cast here, because the field accepts any View. Only the id's presence is checked.
        view = Utils.findRequiredView(source, R.id.seller_login_view, "field 'mSellerLoginView' and method 'onSellerLoginClicked'");
        target.mSellerLoginView = view;
        viewSellerLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSellerLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.google_image_view, "field 'mGoogleImageView' and method 'onGoogleLoginClicked'");
        target.mGoogleImageView = Utils.castView(view, R.id.google_image_view, "field 'mGoogleImageView'", ImageView.class);
        viewGoogleImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoogleLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.kakao_image_view, "field 'mKakaoImageView' and method 'onKakaoLoginClicked'");
        target.mKakaoImageView = Utils.castView(view, R.id.kakao_image_view, "field 'mKakaoImageView'", ImageView.class);
        viewKakaoImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKakaoLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.naver_image_view, "field 'mNaverImageView' and method 'onNaverLoginClicked'");
        // The view under this id must be an OAuthLoginButton, whatever the field name suggests.
        // castView throws if the layout declares a plain ImageView.
        target.mNaverImageView = Utils.castView(view, R.id.naver_image_view, "field 'mNaverImageView'", OAuthLoginButton.class);
        viewNaverImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNaverLoginClicked();
            }
        });

        // The remaining views have no click handlers, so only the fragment fields are set and
        // nothing is kept for unbind.
        target.mLastSnsLoginLayout = Utils.castView(Utils.findRequiredView(source, R.id.last_sns_login_layout, "field 'mLastSnsLoginLayout'"), R.id.last_sns_login_layout, "field 'mLastSnsLoginLayout'", ConstraintLayout.class);
        target.mLastLoginSnsImageView = Utils.castView(Utils.findRequiredView(source, R.id.last_login_sns_image_view, "field 'mLastLoginSnsImageView'"), R.id.last_login_sns_image_view, "field 'mLastLoginSnsImageView'", ImageView.class);
        target.mLastLoginSnsTextView = Utils.castView(Utils.findRequiredView(source, R.id.last_login_sns_text_view, "field 'mLastLoginSnsTextView'"), R.id.last_login_sns_text_view, "field 'mLastLoginSnsTextView'", TextView.class);
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before anything is cleared. A
        // second unbind call therefore hits the check and throws instead of clearing twice.
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mHtmlTextView1 = null;
        target.mSellerLoginView = null;
        target.mGoogleImageView = null;
        target.mKakaoImageView = null;
        target.mNaverImageView = null;
        target.mLastSnsLoginLayout = null;
        target.mLastLoginSnsImageView = null;
        target.mLastLoginSnsTextView = null;
        target.mLoadingIndicator = null;

        // Setting the listener to null drops the anonymous listener that captured the fragment, so
        // these views no longer refer back to it.
        viewHeaderLeftLayout.setOnClickListener(null);
        viewHeaderLeftLayout = null;

        viewSellerLoginView.setOnClickListener(null);
        viewSellerLoginView = null;

        viewGoogleImageView.setOnClickListener(null);
        viewGoogleImageView = null;

        viewKakaoImageView.setOnClickListener(null);
        viewKakaoImageView = null;

        viewNaverImageView.setOnClickListener(null);
        viewNaverImageView = null;
    }
}
