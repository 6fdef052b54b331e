/*
 * Binds the views of the account screen's layout to MyAccountFragment and routes their clicks to
 * the fragment's handler methods. The constructor looks up each view by id in the inflated root,
 * casts it, stores it in a fragment field, and attaches a debouncing click listener where a
 * handler is wired. Each clickable view is also kept in a private field here, including views that
 * have no field on the fragment. unbind() uses those fields to detach every listener and null
 * every fragment field. It must be called at most once, after the constructor has finished.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvovo.android.atomypp.R;
import com.nex3z.notificationbadge.NotificationBadge;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MyAccountFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind() sets it to null, and that null is how a second unbind()
     * call is detected.
     */
    private MyAccountFragment target;
    /**
     * This field and the ones after it hold every view that got a click listener. Several of them,
     * from the logout text view onward, have no matching fragment field, so these private
     * references are the only way unbind() can reach them to remove their listeners.
     */
    private View viewHeaderLeftNoticeLayout;
    private View viewHeaderRightLayout;
    private View viewHtmlTextView1;
    private View viewDesignModifyLayout;
    private View viewBlogLayout;
    private View viewLifePlanLayout;
    private View viewProductLayout;
    private View viewFollowerLayout;
    private View viewFollowerSaleLayout;
    private View viewSalesLayout;
    private View viewOrderLayout;
    private View viewLogoutTextView;
    private View viewLikeListTextView;
    private View viewFollowListTextView;
    private View viewCommentListTextView;
    private View viewAccountModifyLayout;
    private View viewLikeLifePlanUserLayout;
    private View viewUserLayout;
    private View viewTermsLayout;


    /**
     * Runs on the UI thread against an already inflated root. Any id missing from the layout, or
     * bound to a view of the wrong class, throws here, so a partially bound fragment never exists.
     */
    @UiThread
    public MyAccountFragment_ViewBinding(final MyAccountFragment target, final View source) {
        this.target = target;

        // Reused for each clickable view, so it only holds the view currently being wired.
        View view;
        // findRequiredView throws IllegalStateException naming the field in its message if the id
        // is absent. castView throws if the found view is not a ConstraintLayout.
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // The description names both the field and the handler, so a missing-view error points to
        // both uses of this id.
        view = Utils.findRequiredView(source, R.id.header_left_notice_layout, "field 'mHeaderLeftNoticeLayout' and method 'onMessageClicked'");
        target.mHeaderLeftNoticeLayout = Utils.castView(view, R.id.header_left_notice_layout, "field 'mHeaderLeftNoticeLayout'", ConstraintLayout.class);
        viewHeaderLeftNoticeLayout = view;
        // The anonymous listener captures the final target and drops repeat clicks that arrive
        // before the debounce resets, so a double tap opens messages once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onMessageClicked();
            }
        });
        // Plain field bindings like this one need no entry in the private view fields, because
        // unbind() clears them only through the fragment.
        target.mHeaderBadge = Utils.castView(Utils.findRequiredView(source, R.id.header_badge, "field 'mHeaderBadge'"), R.id.header_badge, "field 'mHeaderBadge'", NotificationBadge.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        // The right header layout is both stored on the fragment and wired to onConfigClicked.
        view = Utils.findRequiredView(source, R.id.header_right_layout, "field 'mHeaderRightLayout' and method 'onConfigClicked'");
        target.mHeaderRightLayout = Utils.castView(view, R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
        viewHeaderRightLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onConfigClicked();
            }
        });
        target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
        // The bottom navigation bar is bound as AHBottomNavigation. A layout that uses a different
        // view class for this id fails in castView.
        target.mBottomNavigation = Utils.castView(Utils.findRequiredView(source, R.id.bottom_navigation, "field 'mBottomNavigation'"), R.id.bottom_navigation, "field 'mBottomNavigation'", AHBottomNavigation.class);
        target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        // This text view has its own handler, onUserLayoutClicked2, which is distinct from
        // onUserLayoutClicked, the handler that user_layout gets further down.
        view = Utils.findRequiredView(source, R.id.html_text_view1, "field 'mHtmlTextView1' and method 'onUserLayoutClicked2'");
        target.mHtmlTextView1 = Utils.castView(view, R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
        viewHtmlTextView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onUserLayoutClicked2();
            }
        });
        // The next eight blocks repeat the same pattern: find, cast into the fragment field,
        // remember the view, then attach a debounced listener that calls one handler.
        view = Utils.findRequiredView(source, R.id.design_modify_layout, "field 'mDesignModifyLayout' and method 'onBlogDesignModifyClicked'");
        target.mDesignModifyLayout = Utils.castView(view, R.id.design_modify_layout, "field 'mDesignModifyLayout'", ConstraintLayout.class);
        viewDesignModifyLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onBlogDesignModifyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.blog_layout, "field 'mBlogLayout' and method 'onMyPostClicked'");
        target.mBlogLayout = Utils.castView(view, R.id.blog_layout, "field 'mBlogLayout'", ConstraintLayout.class);
        viewBlogLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onMyPostClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.life_plan_layout, "field 'mLifePlanLayout' and method 'onLifePlanClicked'");
        target.mLifePlanLayout = Utils.castView(view, R.id.life_plan_layout, "field 'mLifePlanLayout'", ConstraintLayout.class);
        viewLifePlanLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onLifePlanClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.product_layout, "field 'mProductLayout' and method 'onMyProductModifyClicked'");
        target.mProductLayout = Utils.castView(view, R.id.product_layout, "field 'mProductLayout'", ConstraintLayout.class);
        viewProductLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onMyProductModifyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.follower_layout, "field 'mFollowerLayout' and method 'onMyFollowerClicked'");
        target.mFollowerLayout = Utils.castView(view, R.id.follower_layout, "field 'mFollowerLayout'", ConstraintLayout.class);
        viewFollowerLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onMyFollowerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.follower_sale_layout, "field 'mFollowerSaleLayout' and method 'onMyFollowerSaleClicked'");
        target.mFollowerSaleLayout = Utils.castView(view, R.id.follower_sale_layout, "field 'mFollowerSaleLayout'", ConstraintLayout.class);
        viewFollowerSaleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onMyFollowerSaleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.sales_layout, "field 'mSalesLayout' and method 'onSalesClicked'");
        target.mSalesLayout = Utils.castView(view, R.id.sales_layout, "field 'mSalesLayout'", ConstraintLayout.class);
        viewSalesLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onSalesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.order_layout, "field 'mOrderLayout' and method 'onOrderClicked'");
        target.mOrderLayout = Utils.castView(view, R.id.order_layout, "field 'mOrderLayout'", ConstraintLayout.class);
        viewOrderLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onOrderClicked();
            }
        });
        // The loading indicator is bound as a field only and gets no click listener.
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // From here on, views are bound for their click handler alone. The description mentions
        // only the method, and the fragment receives no field for the view.
        view = Utils.findRequiredView(source, R.id.logout_text_view, "method 'onLogoutClicked'");
        viewLogoutTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onLogoutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.like_list_text_view, "method 'onMyPostLikeClicked'");
        viewLikeListTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onMyPostLikeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.follow_list_text_view, "method 'onMyFollowingBlogClicked'");
        viewFollowListTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onMyFollowingBlogClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_list_text_view, "method 'onMyPostCommentClicked'");
        viewCommentListTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onMyPostCommentClicked();
            }
        });
        // account_modify_layout calls onAccountModifyClicked, which is a different handler name
        // from the one the link screen's binder uses for the same id.
        view = Utils.findRequiredView(source, R.id.account_modify_layout, "method 'onAccountModifyClicked'");
        viewAccountModifyLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onAccountModifyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.like_life_plan_user_layout, "method 'onLikeLifePlanUserClicked'");
        viewLikeLifePlanUserLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onLikeLifePlanUserClicked();
            }
        });
        // user_layout calls onUserLayoutClicked, which is separate from the html_text_view1
        // handler wired above.
        view = Utils.findRequiredView(source, R.id.user_layout, "method 'onUserLayoutClicked'");
        viewUserLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onUserLayoutClicked();
            }
        });
        // This is the last binding. After the constructor returns, every private view field is
        // non-null, and unbind() relies on that.
        view = Utils.findRequiredView(source, R.id.terms_layout, "method 'onTermsClicked'");
        viewTermsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View v) {
                target.onTermsClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work. A second
        // call therefore finds null and throws "Bindings already cleared." instead of touching
        // views that are already released.
        MyAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the destroyed view hierarchy be collected while
        // the fragment instance itself stays alive.
        target.mHeaderLayout = null;
        target.mHeaderLeftNoticeLayout = null;
        target.mHeaderBadge = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mHeaderRightLayout = null;
        target.mHeaderRightImageView = null;
        target.mBottomNavigation = null;
        target.mUserProfileImageView = null;
        target.mHtmlTextView1 = null;
        target.mDesignModifyLayout = null;
        target.mBlogLayout = null;
        target.mLifePlanLayout = null;
        target.mProductLayout = null;
        target.mFollowerLayout = null;
        target.mFollowerSaleLayout = null;
        target.mSalesLayout = null;
        target.mOrderLayout = null;
        target.mLoadingIndicator = null;

        // Each listener captured the target, so a view that is still attached to a listener would
        // keep the fragment reachable. Every listener is removed before its reference is dropped.
        viewHeaderLeftNoticeLayout.setOnClickListener(null);
        viewHeaderLeftNoticeLayout = null;

        viewHeaderRightLayout.setOnClickListener(null);
        viewHeaderRightLayout = null;

        viewHtmlTextView1.setOnClickListener(null);
        viewHtmlTextView1 = null;

        viewDesignModifyLayout.setOnClickListener(null);
        viewDesignModifyLayout = null;

        viewBlogLayout.setOnClickListener(null);
        viewBlogLayout = null;

        viewLifePlanLayout.setOnClickListener(null);
        viewLifePlanLayout = null;

        viewProductLayout.setOnClickListener(null);
        viewProductLayout = null;

        viewFollowerLayout.setOnClickListener(null);
        viewFollowerLayout = null;

        viewFollowerSaleLayout.setOnClickListener(null);
        viewFollowerSaleLayout = null;

        viewSalesLayout.setOnClickListener(null);
        viewSalesLayout = null;

        viewOrderLayout.setOnClickListener(null);
        viewOrderLayout = null;

        viewLogoutTextView.setOnClickListener(null);
        viewLogoutTextView = null;

        viewLikeListTextView.setOnClickListener(null);
        viewLikeListTextView = null;

        viewFollowListTextView.setOnClickListener(null);
        viewFollowListTextView = null;

        viewCommentListTextView.setOnClickListener(null);
        viewCommentListTextView = null;

        viewAccountModifyLayout.setOnClickListener(null);
        viewAccountModifyLayout = null;

        viewLikeLifePlanUserLayout.setOnClickListener(null);
        viewLikeLifePlanUserLayout = null;

        // The order of detaching does not matter, because each view is handled independently.
        viewUserLayout.setOnClickListener(null);
        viewUserLayout = null;

        viewTermsLayout.setOnClickListener(null);
        viewTermsLayout = null;
    }
}
