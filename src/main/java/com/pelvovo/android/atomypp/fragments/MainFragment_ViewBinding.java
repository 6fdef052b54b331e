package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

/**
 * Fills MainFragment's bound views from the inflated fragment_main root when ButterKnife.bind runs
 * in onCreateView. Each id must exist in that layout with the expected view type. The quoted field
 * names are used to identify the field in lookup failures.
 */
public class MainFragment_ViewBinding implements Unbinder {

    @UiThread
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        target.mHeaderLeftLogoLayout = c_2.a(c_2.b(source, R.id.header_left_logo_layout, "field 'mHeaderLeftLogoLayout'"), R.id.header_left_logo_layout, "field 'mHeaderLeftLogoLayout'", ConstraintLayout.class);
        target.mHeaderLeftLogoImageView = c_2.a(c_2.b(source, R.id.header_left_logo_image_view, "field 'mHeaderLeftLogoImageView'"), R.id.header_left_logo_image_view, "field 'mHeaderLeftLogoImageView'", ImageView.class);
        // The header right view is looked up once and used for both the field and the click that
        // calls onSearchClicked.
        View headerRightView = c_2.b(source, R.id.header_right_layout, "field 'mHeaderRightLayout' and method 'onSearchClicked'");
        target.mHeaderRightLayout = c_2.a(headerRightView, R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
        headerRightView.setOnClickListener(new b_2() {
            @Override
            public void a(View sourceValue) {
                target.onSearchClicked();
            }
        });
        target.mHeaderRightImageView = c_2.a(c_2.b(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
        target.mBottomNavigation = c_2.a(c_2.b(source, R.id.bottom_navigation, "field 'mBottomNavigation'"), R.id.bottom_navigation, "field 'mBottomNavigation'", AHBottomNavigation.class);
        target.mPostRecyclerView = c_2.a(c_2.b(source, R.id.post_recycler_view, "field 'mPostRecyclerView'"), R.id.post_recycler_view, "field 'mPostRecyclerView'", RecyclerView.class);
        target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    }
}
