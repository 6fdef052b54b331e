/*
 * Binds LoginPartnerUserSelectFragment's header, list and loading views to its fields and sends
 * taps on the header's left area to onBackClicked. The constructor looks up each view by id in the
 * source view and casts it, failing at once if one is missing or of another class. Only the
 * clickable view is also held here, so that unbind can detach its listener. unbind releases
 * everything once and throws if it is called again.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class LoginPartnerUserSelectFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null to reject a second call.
     */
    private LoginPartnerUserSelectFragment target;
    /**
     * A separate reference to the clickable view, needed because unbind nulls the fragment's field
     * before removing the listener.
     */
    private View viewHeaderLeftLayout;

    /**
     * Touches views, so it must run on the UI thread. The quoted descriptions appear in the
     * exception when a lookup or cast fails, naming the field to check in the layout.
     */
    @UiThread
    public LoginPartnerUserSelectFragment_ViewBinding(final LoginPartnerUserSelectFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'");
        target.mHeaderLayout = Utils.castView(view, R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        viewHeaderLeftLayout = view;
        // Debounced so that a quick double tap runs onBackClicked only once.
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

        // recycler_view must be a RecyclerView, because onViewCreated sets the layout manager and
        // adapter through this field.
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a repeated call throws
        // instead of clearing the views again.
        LoginPartnerUserSelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mRecyclerView = null;
        target.mLoadingIndicator = null;

        // Removing the listener drops the anonymous listener that captured the fragment, so the
        // header view stops referring to it.
        viewHeaderLeftLayout.setOnClickListener(null);
        viewHeaderLeftLayout = null;
    }
}
