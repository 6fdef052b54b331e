/*
 * Binds the search layout's views into SearchFragment's public fields and attaches debounced click
 * listeners for its back, mic, search-tab and search-icon handlers. ButterKnife.bind creates this
 * class by name from SearchFragment.onCreateView, and all the work happens in the constructor.
 * Each id must exist under source with the expected widget class, or ButterKnife throws before the
 * later fields are set.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * source must be the root view inflated from the search layout. The quoted strings only label
     * the field or method in the exception message.
     */
    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // The header-left, mic and search-tab views are both fields and click targets. Each is
        // fetched once and the same View is used for both the cast and the listener.
        View view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        // The query field must be an AppCompatEditText, because SearchFragment installs its
        // editor-action listener on this exact reference.
        target.mQueryAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.query_app_compat_edit_text, "field 'mQueryAppCompatEditText'"), R.id.query_app_compat_edit_text, "field 'mQueryAppCompatEditText'", AppCompatEditText.class);
        View view1 = Utils.findRequiredView(source, R.id.mic_image_view, "field 'mMicImageView' and method 'onMicClicked'");
        target.mMicImageView = Utils.castView(view1, R.id.mic_image_view, "field 'mMicImageView'", ImageView.class);
        // Debouncing drops taps fired in rapid succession. Because onMicClicked toggles state, a
        // double tap would otherwise start recognition and then clear the flag straight away.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMicClicked();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.search_tab_text_view, "field 'mSearchTabTextView' and method 'onSearchTabClicked'");
        target.mSearchTabTextView = Utils.castView(view2, R.id.search_tab_text_view, "field 'mSearchTabTextView'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchTabClicked();
            }
        });
        // The tab underline is stored as a plain View without a cast, so any widget class with
        // this id is accepted.
        target.mSearchTabLine = Utils.findRequiredView(source, R.id.search_tab_line, "field 'mSearchTabLine'");
        target.mBlogRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.blog_recycler_view, "field 'mBlogRecyclerView'"), R.id.blog_recycler_view, "field 'mBlogRecyclerView'", RecyclerView.class);
        target.mSearchRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.search_recycler_view, "field 'mSearchRecyclerView'"), R.id.search_recycler_view, "field 'mSearchRecyclerView'", RecyclerView.class);
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // The search icon gets no field; it is looked up only so a tap runs onSearchClicked, which
        // reads the query field.
        View view3 = Utils.findRequiredView(source, R.id.search_image_view, "method 'onSearchClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClicked();
            }
        });
    }


    @Override
    public void unbind() {
    }
}
