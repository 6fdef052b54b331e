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

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Connects the views in fragment_my_seller_account to the fragment's fields and click methods.
 * Each string names the field or method tied to that id.
 */
public class MySellerAccountFragment_ViewBinding implements Unbinder {

    /**
     * Every id looked up here must exist in the inflated layout.
     */
    @UiThread
    public MySellerAccountFragment_ViewBinding(MySellerAccountFragment target, View source) {
        target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // One lookup serves two roles: header_left_layout is both a bound field and the back
        // button.
        View view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mUserProfileImageView = c_2.a(c_2.b(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        target.mHtmlTextView1 = c_2.a(c_2.b(source, R.id.html_text_view1, "field 'mHtmlTextView1'"), R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
        target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // The four menu layouts only get click handlers. They are not stored as fields.
        c_2.b(source, R.id.design_modify_layout, "method 'onBlogDesignModifyClicked'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onBlogDesignModifyClicked();
            }
        });
        c_2.b(source, R.id.blog_layout, "method 'onMyPostClicked'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onMyPostClicked();
            }
        });
        c_2.b(source, R.id.product_layout, "method 'onMyProductModifyClicked'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onMyProductModifyClicked();
            }
        });
        c_2.b(source, R.id.follower_layout, "method 'onMyFollowerClicked'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onMyFollowerClicked();
            }
        });
    }
}
