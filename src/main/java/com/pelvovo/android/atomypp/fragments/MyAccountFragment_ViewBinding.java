package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvovo.android.atomypp.R;
import com.nex3z.notificationbadge.NotificationBadge;

import de.hdodenhof.circleimageview.CircleImageView;

import f.b.b_2;
import f.b.c_2;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds MyAccountFragment's view fields and click handlers to views found by id under source.
 * Every id looked up here must exist in that view tree. Every field assigned here must stay
 * visible to this class, because it writes them directly on the fragment.
 */
public class MyAccountFragment_ViewBinding implements Unbinder {

    @UiThread
    public MyAccountFragment_ViewBinding(final MyAccountFragment target, final View source) {
        View view;
        target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // For views that are both stored and clickable, one lookup result is reused for the field
        // and the listener, so both always refer to the same view.
        view = c_2.b(source, R.id.header_left_notice_layout, "field 'mHeaderLeftNoticeLayout' and method 'onMessageClicked'");
        target.mHeaderLeftNoticeLayout = c_2.a(view, R.id.header_left_notice_layout, "field 'mHeaderLeftNoticeLayout'", ConstraintLayout.class);
        // The listener holds the fragment passed in, so clicks reach that instance for as long as
        // the view keeps the listener.
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onMessageClicked();
            }
        });
        target.mHeaderBadge = c_2.a(c_2.b(source, R.id.header_badge, "field 'mHeaderBadge'"), R.id.header_badge, "field 'mHeaderBadge'", NotificationBadge.class);
        target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        view = c_2.b(source, R.id.header_right_layout, "field 'mHeaderRightLayout' and method 'onConfigClicked'");
        target.mHeaderRightLayout = c_2.a(view, R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onConfigClicked();
            }
        });
        target.mHeaderRightImageView = c_2.a(c_2.b(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
        // The class passed here matches the declared type of mBottomNavigation. If the field's
        // type changes, this argument must change with it.
        target.mBottomNavigation = c_2.a(c_2.b(source, R.id.bottom_navigation, "field 'mBottomNavigation'"), R.id.bottom_navigation, "field 'mBottomNavigation'", AHBottomNavigation.class);
        target.mUserProfileImageView = c_2.a(c_2.b(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        // This text view calls onUserLayoutClicked2, a different handler from onUserLayoutClicked
        // on user_layout further down. Changing one does not change the other.
        view = c_2.b(source, R.id.html_text_view1, "field 'mHtmlTextView1' and method 'onUserLayoutClicked2'");
        target.mHtmlTextView1 = c_2.a(view, R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onUserLayoutClicked2();
            }
        });
        view = c_2.b(source, R.id.design_modify_layout, "field 'mDesignModifyLayout' and method 'onBlogDesignModifyClicked'");
        target.mDesignModifyLayout = c_2.a(view, R.id.design_modify_layout, "field 'mDesignModifyLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onBlogDesignModifyClicked();
            }
        });
        view = c_2.b(source, R.id.blog_layout, "field 'mBlogLayout' and method 'onMyPostClicked'");
        target.mBlogLayout = c_2.a(view, R.id.blog_layout, "field 'mBlogLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onMyPostClicked();
            }
        });
        view = c_2.b(source, R.id.life_plan_layout, "field 'mLifePlanLayout' and method 'onLifePlanClicked'");
        target.mLifePlanLayout = c_2.a(view, R.id.life_plan_layout, "field 'mLifePlanLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onLifePlanClicked();
            }
        });
        view = c_2.b(source, R.id.product_layout, "field 'mProductLayout' and method 'onMyProductModifyClicked'");
        target.mProductLayout = c_2.a(view, R.id.product_layout, "field 'mProductLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onMyProductModifyClicked();
            }
        });
        view = c_2.b(source, R.id.follower_layout, "field 'mFollowerLayout' and method 'onMyFollowerClicked'");
        target.mFollowerLayout = c_2.a(view, R.id.follower_layout, "field 'mFollowerLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onMyFollowerClicked();
            }
        });
        view = c_2.b(source, R.id.follower_sale_layout, "field 'mFollowerSaleLayout' and method 'onMyFollowerSaleClicked'");
        target.mFollowerSaleLayout = c_2.a(view, R.id.follower_sale_layout, "field 'mFollowerSaleLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onMyFollowerSaleClicked();
            }
        });
        view = c_2.b(source, R.id.sales_layout, "field 'mSalesLayout' and method 'onSalesClicked'");
        target.mSalesLayout = c_2.a(view, R.id.sales_layout, "field 'mSalesLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onSalesClicked();
            }
        });
        view = c_2.b(source, R.id.order_layout, "field 'mOrderLayout' and method 'onOrderClicked'");
        target.mOrderLayout = c_2.a(view, R.id.order_layout, "field 'mOrderLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onOrderClicked();
            }
        });
        // The field name differs from the id: mLoadingIndicator is the view with id
        // loading_indicator_layout.
        target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // From here on, views are looked up only to attach a click listener. The fragment gets no
        // field for them and cannot reach them directly.
        view = c_2.b(source, R.id.logout_text_view, "method 'onLogoutClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onLogoutClicked();
            }
        });
        view = c_2.b(source, R.id.like_list_text_view, "method 'onMyPostLikeClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onMyPostLikeClicked();
            }
        });
        view = c_2.b(source, R.id.follow_list_text_view, "method 'onMyFollowingBlogClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onMyFollowingBlogClicked();
            }
        });
        view = c_2.b(source, R.id.comment_list_text_view, "method 'onMyPostCommentClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onMyPostCommentClicked();
            }
        });
        view = c_2.b(source, R.id.account_modify_layout, "method 'onAccountModifyClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onAccountModifyClicked();
            }
        });
        view = c_2.b(source, R.id.like_life_plan_user_layout, "method 'onLikeLifePlanUserClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onLikeLifePlanUserClicked();
            }
        });
        view = c_2.b(source, R.id.user_layout, "method 'onUserLayoutClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onUserLayoutClicked();
            }
        });
        view = c_2.b(source, R.id.terms_layout, "method 'onTermsClicked'");
        view.setOnClickListener(new b_2() {

            @Override
            public void a(final View v) {
                target.onTermsClicked();
            }
        });
    }
}
