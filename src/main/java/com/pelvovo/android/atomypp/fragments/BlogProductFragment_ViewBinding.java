/*
 * Connects a BlogProductFragment to its inflated views. The constructor finds each required view
 * by id, stores it in the fragment and attaches debounced listeners that call the fragment's
 * handlers. unbind reverses both steps, and only once. Between the two calls the instance keeps
 * the fragment and the six clickable views. The listeners call the fragment captured at
 * construction, so clicks reach it until unbind detaches them.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the header, tabs, product lists and cart bar of fragment_blog_product and wires the
 * header back button, the three tabs and the cart bar to their click methods.
 */
public class BlogProductFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind, where a null value means the bindings were
     * already cleared.
     */
    private BlogProductFragment target;

    /**
     * The six views that got listeners, kept only so that unbind can detach them.
     */
    private View view_header_left_layout;
    private View view_header_left_image_view;
    private View view_shopping_tab_layout;
    private View view_life_plan_tab_layout;
    private View view_blog_tab_layout;
    private View view_button_layout;

    /**
     * target is not declared final but is never reassigned, which is what lets the anonymous
     * listeners capture it.
     */
    @UiThread
    public BlogProductFragment_ViewBinding(BlogProductFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the class check in one call. It fails with
        // the quoted field name if the id is missing or names a view of another class.
        target.mShoppingTabTextView = Utils.findRequiredViewAsType(source, R.id.shopping_tab_text_view, "field 'mShoppingTabTextView'", TextView.class);
        // Tab lines and mButtonLayoutLine are stored as plain View, so their class in the layout
        // is unconstrained.
        target.mShoppingTabLine = Utils.findRequiredView(source, R.id.shopping_tab_line, "field 'mShoppingTabLine'");
        target.mBlogTabTextView = Utils.findRequiredViewAsType(source, R.id.blog_tab_text_view, "field 'mBlogTabTextView'", TextView.class);
        target.mBlogTabLine = Utils.findRequiredView(source, R.id.blog_tab_line, "field 'mBlogTabLine'");
        target.mLifePlanTabTextView = Utils.findRequiredViewAsType(source, R.id.life_plan_tab_text_view, "field 'mLifePlanTabTextView'", TextView.class);
        target.mLifePlanTabLine = Utils.findRequiredView(source, R.id.life_plan_tab_line, "field 'mLifePlanTabLine'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'mRecyclerView'", RecyclerView.class);
        target.mGridRecyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'mGridRecyclerView'", RecyclerView.class);
        target.mLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        target.mHeaderLeftLayout = Utils.findRequiredViewAsType(source, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        target.mHeaderLeftImageView = Utils.findRequiredViewAsType(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.findRequiredViewAsType(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterTextView = Utils.findRequiredViewAsType(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mHeaderCenterImageView = Utils.findRequiredViewAsType(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderRightLayout = Utils.findRequiredViewAsType(source, R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
        target.mHeaderRightImageView = Utils.findRequiredViewAsType(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
        // button_layout is used twice: here as the mButtonLayout field and below as the cart click
        // target. Both refer to the same view.
        target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
        target.mButtonLayoutLine = Utils.findRequiredView(source, R.id.button_layout_line, "field 'mButtonLayoutLine'");
        target.mCartCountTextView = Utils.findRequiredViewAsType(source, R.id.cart_count_text_view, "field 'mCartCountTextView'", TextView.class);
        target.mCartSellingPriceTextView = Utils.findRequiredViewAsType(source, R.id.cart_selling_price_text_view, "field 'mCartSellingPriceTextView'", TextView.class);
        // The header left layout and the header left image view each get their own listener, and
        // both call onBackClicked.
        view_header_left_layout = Utils.findRequiredView(source, R.id.header_left_layout, "method 'onBackClicked'");
        view_header_left_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClicked();
            }
        });
        view_header_left_image_view = Utils.findRequiredView(source, R.id.header_left_image_view, "method 'onBackClicked'");
        view_header_left_image_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClicked();
            }
        });
        // The shopping tab calls onMainClicked, while the life-plan and blog tabs call handlers
        // named after themselves.
        view_shopping_tab_layout = Utils.findRequiredView(source, R.id.shopping_tab_layout, "method 'onMainClicked'");
        view_shopping_tab_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMainClicked();
            }
        });
        view_life_plan_tab_layout = Utils.findRequiredView(source, R.id.life_plan_tab_layout, "method 'onLifePlanTabClicked'");
        view_life_plan_tab_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLifePlanTabClicked();
            }
        });
        view_blog_tab_layout = Utils.findRequiredView(source, R.id.blog_tab_layout, "method 'onBlogTabClicked'");
        view_blog_tab_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBlogTabClicked();
            }
        });
        view_button_layout = Utils.findRequiredView(source, R.id.button_layout, "method 'onCartViewClicked'");
        view_button_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCartViewClicked();
            }
        });
    }

    /**
     * A second call throws IllegalStateException. Otherwise unbind clears target, nulls all 21
     * view fields in the fragment and removes the six listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        BlogProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShoppingTabTextView = null;
        target.mShoppingTabLine = null;
        target.mBlogTabTextView = null;
        target.mBlogTabLine = null;
        target.mLifePlanTabTextView = null;
        target.mLifePlanTabLine = null;
        target.mRecyclerView = null;
        target.mGridRecyclerView = null;
        target.mLoadingIndicator = null;
        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterTextView = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderRightLayout = null;
        target.mHeaderRightImageView = null;
        target.mButtonLayout = null;
        target.mButtonLayoutLine = null;
        target.mCartCountTextView = null;
        target.mCartSellingPriceTextView = null;

        // The listeners hold the fragment captured in the constructor, so removing them is what
        // stops clicks from reaching it after unbind.
        view_header_left_layout.setOnClickListener(null);
        view_header_left_layout = null;
        view_header_left_image_view.setOnClickListener(null);
        view_header_left_image_view = null;
        view_shopping_tab_layout.setOnClickListener(null);
        view_shopping_tab_layout = null;
        view_life_plan_tab_layout.setOnClickListener(null);
        view_life_plan_tab_layout = null;
        view_blog_tab_layout.setOnClickListener(null);
        view_blog_tab_layout = null;
        view_button_layout.setOnClickListener(null);
        view_button_layout = null;
    }
}
