/*
 * Connects MySellerAccountFragment's annotated fields and click methods to views in a given
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. It also attaches debouncing click listeners that call the fragment's handlers. The
 * header's left layout both fills a field and triggers onBackClicked, so that view is kept for
 * removing its listener later. unbind nulls the fragment's view fields and that kept listener, and
 * works only once per binding.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MySellerAccountFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null in unbind, which is how a repeated unbind is
     * detected.
     */
    private MySellerAccountFragment target;
    /**
     * Kept so unbind can remove the back-click listener from this view.
     */
    private View viewHeaderLeftLayout;


    @UiThread
    public MySellerAccountFragment_ViewBinding(MySellerAccountFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field in that error. castView then checks that the view has the field's
        // type.
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // One lookup serves both the field and the click binding, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        viewHeaderLeftLayout = view;
        // DebouncingOnClickListener ignores taps that arrive too quickly after a previous one, so
        // the back action runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        target.mHtmlTextView1 = Utils.castView(Utils.findRequiredView(source, R.id.html_text_view1, "field 'mHtmlTextView1'"), R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // The four menu layouts are bound only for clicks, with no field. Each tap goes to the
        // matching handler on the fragment.
        Utils.findRequiredView(source, R.id.design_modify_layout, "method 'onBlogDesignModifyClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBlogDesignModifyClicked();
            }
        });
        Utils.findRequiredView(source, R.id.blog_layout, "method 'onMyPostClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMyPostClicked();
            }
        });
        Utils.findRequiredView(source, R.id.product_layout, "method 'onMyProductModifyClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMyProductModifyClicked();
            }
        });
        Utils.findRequiredView(source, R.id.follower_layout, "method 'onMyFollowerClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMyFollowerClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySellerAccountFragment target = this.target;
        // A second call throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views of a layout that is going
        // away.
        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mUserProfileImageView = null;
        target.mHtmlTextView1 = null;
        target.mLoadingIndicator = null;

        // The back-button view is the only one whose listener is removed here, through the
        // reference kept in the constructor.
        viewHeaderLeftLayout.setOnClickListener(null);
        viewHeaderLeftLayout = null;
    }
}
