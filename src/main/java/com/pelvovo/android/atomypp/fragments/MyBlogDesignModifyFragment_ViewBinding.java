package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

/**
 * Connects the layout's views to the fragment's fields and click handlers. It is built during
 * ButterKnife.bind in onCreateView, so every field is set before onViewCreated uses it.
 */
public class MyBlogDesignModifyFragment_ViewBinding implements Unbinder {

    @UiThread
    public MyBlogDesignModifyFragment_ViewBinding(MyBlogDesignModifyFragment target, View source) {
        target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // This view is fetched once so that the same instance both fills the field and receives
        // the click listener. blog_record_layout, image_link_image_view and write_button follow
        // the same pattern.
        View view1 = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = c_2.a(view1, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        view1.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        View view2 = c_2.b(source, R.id.blog_record_layout, "field 'mBlogRecordLayout' and method 'onBlogRecordClicked'");
        target.mBlogRecordLayout = c_2.a(view2, R.id.blog_record_layout, "field 'mBlogRecordLayout'", ConstraintLayout.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onBlogRecordClicked();
            }
        });
        target.mBlogImageView = c_2.a(c_2.b(source, R.id.blog_image_view, "field 'mBlogImageView'"), R.id.blog_image_view, "field 'mBlogImageView'", ImageView.class);
        target.mImageTitleTextView = c_2.a(c_2.b(source, R.id.image_title_text_view, "field 'mImageTitleTextView'"), R.id.image_title_text_view, "field 'mImageTitleTextView'", TextView.class);
        View view3 = c_2.b(source, R.id.image_link_image_view, "field 'mImageLinkImageView' and method 'onImageUploadClicked'");
        target.mImageLinkImageView = c_2.a(view3, R.id.image_link_image_view, "field 'mImageLinkImageView'", ImageView.class);
        view3.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onImageUploadClicked();
            }
        });
        target.mIntroductionAppCompatEditText = c_2.a(c_2.b(source, R.id.introduction_app_compat_edit_text, "field 'mIntroductionAppCompatEditText'"), R.id.introduction_app_compat_edit_text, "field 'mIntroductionAppCompatEditText'", AppCompatEditText.class);
        View view4 = c_2.b(source, R.id.write_button, "field 'mWriteButton' and method 'onMyAccountModifyClicked'");
        target.mWriteButton = c_2.a(view4, R.id.write_button, "field 'mWriteButton'", StateButton.class);
        view4.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onMyAccountModifyClicked();
            }
        });
        target.mNestedScrollView = c_2.a(c_2.b(source, R.id.nested_scroll_view, "field 'mNestedScrollView'"), R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mIntroductionTitleTextView = c_2.a(c_2.b(source, R.id.introduction_title_text_view, "field 'mIntroductionTitleTextView'"), R.id.introduction_title_text_view, "field 'mIntroductionTitleTextView'", TextView.class);
        // mLoadingIndicator must be bound here, because loadBlogInfo shows it right away from
        // onViewCreated.
        target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    }
}
