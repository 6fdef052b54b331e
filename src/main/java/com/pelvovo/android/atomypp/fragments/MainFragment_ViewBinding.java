/*
 * Connects MainFragment's annotated fields to the views of its inflated layout and routes clicks
 * on the header's right area to onSearchClicked. The constructor looks up and type-checks each
 * view and keeps the clickable one. unbind later removes its listener and nulls every bound field,
 * and it may run only once per binding.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks the binding as already released.
     */
    private MainFragment target;
    private View viewHeaderRightLayout;


    @UiThread
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks the id, and castView throws if the view has
        // another type, so a layout change fails here with the field name in the message.
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        target.mHeaderLeftLogoLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_left_logo_layout, "field 'mHeaderLeftLogoLayout'"), R.id.header_left_logo_layout, "field 'mHeaderLeftLogoLayout'", ConstraintLayout.class);
        target.mHeaderLeftLogoImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_logo_image_view, "field 'mHeaderLeftLogoImageView'"), R.id.header_left_logo_image_view, "field 'mHeaderLeftLogoImageView'", ImageView.class);
        // The same view backs both the field and the click method, so it is looked up once and
        // shared.
        View headerRightView = Utils.findRequiredView(source, R.id.header_right_layout, "field 'mHeaderRightLayout' and method 'onSearchClicked'");
        target.mHeaderRightLayout = Utils.castView(headerRightView, R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
        viewHeaderRightLayout = headerRightView;
        // The debouncing listener ignores a click that arrives right after another, so a quick
        // double tap opens search only once.
        headerRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View sourceValue) {
                target.onSearchClicked();
            }
        });
        target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
        target.mBottomNavigation = Utils.castView(Utils.findRequiredView(source, R.id.bottom_navigation, "field 'mBottomNavigation'"), R.id.bottom_navigation, "field 'mBottomNavigation'", AHBottomNavigation.class);
        target.mPostRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.post_recycler_view, "field 'mPostRecyclerView'"), R.id.post_recycler_view, "field 'mPostRecyclerView'", RecyclerView.class);
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderLayout = null;
        target.mHeaderLeftLogoLayout = null;
        target.mHeaderLeftLogoImageView = null;
        target.mHeaderRightLayout = null;
        target.mHeaderRightImageView = null;
        target.mBottomNavigation = null;
        target.mPostRecyclerView = null;
        target.mLoadingIndicator = null;

        // Removes the click listener so the released view no longer calls into the fragment.
        viewHeaderRightLayout.setOnClickListener(null);
        viewHeaderRightLayout = null;
    }
}
