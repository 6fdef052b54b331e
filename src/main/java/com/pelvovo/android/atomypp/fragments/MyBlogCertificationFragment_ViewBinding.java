/*
 * Connects a MyBlogCertificationFragment to the views of its inflated layout and later releases
 * them. The constructor looks up each required view by id, casts it to the type of the fragment's
 * field and stores it there, and attaches click listeners that forward to the fragment's back,
 * denial-post, request and guide handlers. It keeps its own references to the header-left,
 * denial-post and request views so that unbind can detach their listeners. unbind must follow
 * construction and may run only once; it nulls every view field it set on the fragment.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyBlogCertificationFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private MyBlogCertificationFragment target;
    /**
     * These three fields hold views only so that unbind can remove the listeners set on them.
     */
    private View viewHeaderLeftLayout;
    private View viewDenialPostButton;
    private View viewRequestButton;

    @UiThread
    public MyBlogCertificationFragment_ViewBinding(MyBlogCertificationFragment target, View source) {
        this.target = target;

        // The description string passed with each id names the field, and the method where there
        // is one, for the error ButterKnife raises when the id is missing from the layout or the
        // view has the wrong type.
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // The same view both fills a field and carries a click handler, so its description names
        // both.
        View headerLeftView = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(headerLeftView, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        viewHeaderLeftLayout = headerLeftView;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onBackClicked once.
        headerLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener reads the constructor's target parameter, not the field,
                // so it keeps a reference to the fragment for as long as the listener stays on the
                // view.
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mStatusTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.status_title_text_view, "field 'mStatusTitleTextView'"), R.id.status_title_text_view, "field 'mStatusTitleTextView'", TextView.class);
        target.mStatusTitleTextView2 = Utils.castView(Utils.findRequiredView(source, R.id.status_title_text_view2, "field 'mStatusTitleTextView2'"), R.id.status_title_text_view2, "field 'mStatusTitleTextView2'", TextView.class);
        target.mStatusTextView = Utils.castView(Utils.findRequiredView(source, R.id.status_text_view, "field 'mStatusTextView'"), R.id.status_text_view, "field 'mStatusTextView'", TextView.class);
        target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
        target.mDenialLayout = Utils.castView(Utils.findRequiredView(source, R.id.denial_layout, "field 'mDenialLayout'"), R.id.denial_layout, "field 'mDenialLayout'", ConstraintLayout.class);
        target.mDenialTextView = Utils.castView(Utils.findRequiredView(source, R.id.denial_text_view, "field 'mDenialTextView'"), R.id.denial_text_view, "field 'mDenialTextView'", TextView.class);
        View denialPostView = Utils.findRequiredView(source, R.id.denial_post_button, "field 'mDenialPostButton' and method 'onDenialPostClicked'");
        target.mDenialPostButton = Utils.castView(denialPostView, R.id.denial_post_button, "field 'mDenialPostButton'", StateButton.class);
        viewDenialPostButton = denialPostView;
        denialPostView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDenialPostClicked();
            }
        });
        target.mButtonSpace = Utils.castView(Utils.findRequiredView(source, R.id.button_space, "field 'mButtonSpace'"), R.id.button_space, "field 'mButtonSpace'", Space.class);
        View requestView = Utils.findRequiredView(source, R.id.request_button, "field 'mRequestButton' and method 'onBlogCertificationRequestClicked'");
        target.mRequestButton = Utils.castView(requestView, R.id.request_button, "field 'mRequestButton'", StateButton.class);
        viewRequestButton = requestView;
        // Together with the debouncing, the request handler also turns this button's clickability
        // off once a request is sent.
        requestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBlogCertificationRequestClicked();
            }
        });
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // This view has no field on the fragment; only its listener is attached, and the view
        // itself is not kept.
        Utils.findRequiredView(source, R.id.row1_text_view1, "method 'onBlogCertificationGuideClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBlogCertificationGuideClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before it is cleared, so the nulling below still reaches
        // the fragment.
        MyBlogCertificationFragment target = this.target;
        // A second call finds target already null and throws instead of touching views that have
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With the fields nulled, any fragment code that touches a view after unbind fails with a
        // NullPointerException.
        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mStatusTitleTextView = null;
        target.mStatusTitleTextView2 = null;
        target.mStatusTextView = null;
        target.mDateTextView = null;
        target.mDenialLayout = null;
        target.mDenialTextView = null;
        target.mDenialPostButton = null;
        target.mButtonSpace = null;
        target.mRequestButton = null;
        target.mLoadingIndicator = null;

        // Removing the listener drops the anonymous class and with it its captured reference to
        // the fragment.
        viewHeaderLeftLayout.setOnClickListener(null);
        viewHeaderLeftLayout = null;

        viewDenialPostButton.setOnClickListener(null);
        viewDenialPostButton = null;

        viewRequestButton.setOnClickListener(null);
        viewRequestButton = null;
    }
}
