/*
 * Connects MyBlogDesignModifyFragment to its layout. The constructor looks up each required view
 * by ID, casts it to the field's type and stores it on the fragment. Four views also get a
 * DebouncingOnClickListener that calls the fragment's click handler, and they are kept in fields
 * so unbind can detach those listeners. unbind clears every field and listener and may run only
 * once per binding.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyBlogDesignModifyFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private MyBlogDesignModifyFragment target;
    /**
     * These four hold the views that got click listeners, so unbind can remove them.
     */
    private View viewHeaderLeftLayout;
    private View viewBlogRecordLayout;
    private View viewImageLinkImageView;
    private View viewWriteButton;


    @UiThread
    public MyBlogDesignModifyFragment_ViewBinding(MyBlogDesignModifyFragment target, View source) {
        this.target = target;

        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // The description names both the field and the click method, so a missing view points to
        // both.
        View view1 = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(view1, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        viewHeaderLeftLayout = view1;
        // The debouncing listener ignores clicks that follow a handled click too quickly, then
        // calls onBackClicked.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        // The record layout's clicks go to onBlogRecordClicked, which opens the record screen or
        // asks for login.
        View view2 = Utils.findRequiredView(source, R.id.blog_record_layout, "field 'mBlogRecordLayout' and method 'onBlogRecordClicked'");
        target.mBlogRecordLayout = Utils.castView(view2, R.id.blog_record_layout, "field 'mBlogRecordLayout'", ConstraintLayout.class);
        viewBlogRecordLayout = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBlogRecordClicked();
            }
        });
        target.mBlogImageView = Utils.castView(Utils.findRequiredView(source, R.id.blog_image_view, "field 'mBlogImageView'"), R.id.blog_image_view, "field 'mBlogImageView'", ImageView.class);
        target.mImageTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.image_title_text_view, "field 'mImageTitleTextView'"), R.id.image_title_text_view, "field 'mImageTitleTextView'", TextView.class);
        // The image link's clicks go to onImageUploadClicked, which starts the permission check
        // and image picking.
        View view3 = Utils.findRequiredView(source, R.id.image_link_image_view, "field 'mImageLinkImageView' and method 'onImageUploadClicked'");
        target.mImageLinkImageView = Utils.castView(view3, R.id.image_link_image_view, "field 'mImageLinkImageView'", ImageView.class);
        viewImageLinkImageView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onImageUploadClicked();
            }
        });
        target.mIntroductionAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.introduction_app_compat_edit_text, "field 'mIntroductionAppCompatEditText'"), R.id.introduction_app_compat_edit_text, "field 'mIntroductionAppCompatEditText'", AppCompatEditText.class);
        // The write button's clicks go to onMyAccountModifyClicked, which validates and saves the
        // introduction.
        View view4 = Utils.findRequiredView(source, R.id.write_button, "field 'mWriteButton' and method 'onMyAccountModifyClicked'");
        target.mWriteButton = Utils.castView(view4, R.id.write_button, "field 'mWriteButton'", StateButton.class);
        viewWriteButton = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMyAccountModifyClicked();
            }
        });
        target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'"), R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mIntroductionTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.introduction_title_text_view, "field 'mIntroductionTitleTextView'"), R.id.introduction_title_text_view, "field 'mIntroductionTitleTextView'", TextView.class);
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBlogDesignModifyFragment target = this.target;
        // A second call throws IllegalStateException because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fifteen view fields are nulled, so the fragment keeps no references to the destroyed
        // view tree.
        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mBlogRecordLayout = null;
        target.mBlogImageView = null;
        target.mImageTitleTextView = null;
        target.mImageLinkImageView = null;
        target.mIntroductionAppCompatEditText = null;
        target.mWriteButton = null;
        target.mNestedScrollView = null;
        target.mIntroductionTitleTextView = null;
        target.mLoadingIndicator = null;

        // Listeners are removed because each anonymous listener holds the fragment as target.
        viewHeaderLeftLayout.setOnClickListener(null);
        viewHeaderLeftLayout = null;

        viewBlogRecordLayout.setOnClickListener(null);
        viewBlogRecordLayout = null;

        viewImageLinkImageView.setOnClickListener(null);
        viewImageLinkImageView = null;

        viewWriteButton.setOnClickListener(null);
        viewWriteButton = null;
    }
}
