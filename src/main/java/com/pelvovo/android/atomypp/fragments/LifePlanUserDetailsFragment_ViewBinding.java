/*
 * Connects LifePlanUserDetailsFragment's annotated fields and click handlers to the views of an
 * inflated layout. The constructor finds each view by id in the source view, casts it to the
 * field's type and stores it on the target. For the six clickable views it also keeps the view and
 * sets a debouncing click listener that calls the fragment's handler. unbind reverses all of this:
 * it clears every field, removes the six listeners and drops its own references, and it can run
 * only once per binding. Both calls are marked for the UI thread, and the fragment's view fields
 * are valid only between the two.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;
import com.github.mikephil.charting.charts.RadarChart;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implements Unbinder so that a single unbind call releases everything the constructor set on the
 * fragment.
 */
public class LifePlanUserDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private LifePlanUserDetailsFragment target;
    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * fragment's own fields have already been cleared.
     */
    private View viewHeaderLeftLayout;
    private View viewLifePlan1TitleLayout;
    private View viewLifePlan2TitleLayout;
    private View viewLifePlan3TitleLayout;
    private View viewLifePlan4TitleLayout;
    private View viewLikeLayout;

    @UiThread
    public LifePlanUserDetailsFragment_ViewBinding(final LifePlanUserDetailsFragment target, View source) {
        this.target = target;

        // Each line finds, casts and assigns in one step.
        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // view is reused for each clickable id, so the same found view is cast into the field,
        // kept for unbind and given a listener.
        View view;
        // The description names both the field and the method because this view serves both.
        view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        viewHeaderLeftLayout = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a fast double tap calls onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener calls through the final constructor parameter, which the inner
                // class captures; this keeps the fragment reachable for as long as the listener is
                // set.
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        target.mHtmlTextView1 = Utils.castView(Utils.findRequiredView(source, R.id.html_text_view1, "field 'mHtmlTextView1'"), R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
        target.mLikeTextView = Utils.castView(Utils.findRequiredView(source, R.id.like_text_view, "field 'mLikeTextView'"), R.id.like_text_view, "field 'mLikeTextView'", TextView.class);
        target.mChartLayout = Utils.castView(Utils.findRequiredView(source, R.id.chart_layout, "field 'mChartLayout'"), R.id.chart_layout, "field 'mChartLayout'", ConstraintLayout.class);
        target.mChart = Utils.castView(Utils.findRequiredView(source, R.id.chart, "field 'mChart'"), R.id.chart, "field 'mChart'", RadarChart.class);
        target.mLifePlan1Layout = Utils.castView(Utils.findRequiredView(source, R.id.life_plan1_layout, "field 'mLifePlan1Layout'"), R.id.life_plan1_layout, "field 'mLifePlan1Layout'", ConstraintLayout.class);
        // The section titles follow the same pattern, and each title view calls the handler for
        // its own section number.
        view = Utils.findRequiredView(source, R.id.life_plan1_title_layout, "field 'mLifePlan1TitleLayout' and method 'onLifePlan1TitleClicked'");
        target.mLifePlan1TitleLayout = Utils.castView(view, R.id.life_plan1_title_layout, "field 'mLifePlan1TitleLayout'", ConstraintLayout.class);
        viewLifePlan1TitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLifePlan1TitleClicked();
            }
        });
        target.mFoldImageView1 = Utils.castView(Utils.findRequiredView(source, R.id.fold_image_view1, "field 'mFoldImageView1'"), R.id.fold_image_view1, "field 'mFoldImageView1'", ImageView.class);
        target.mLifePlan1RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan1_recycler_view, "field 'mLifePlan1RecyclerView'"), R.id.life_plan1_recycler_view, "field 'mLifePlan1RecyclerView'", RecyclerView.class);
        target.mSpace1 = Utils.castView(Utils.findRequiredView(source, R.id.space1, "field 'mSpace1'"), R.id.space1, "field 'mSpace1'", Space.class);
        target.mLifePlan2Layout = Utils.castView(Utils.findRequiredView(source, R.id.life_plan2_layout, "field 'mLifePlan2Layout'"), R.id.life_plan2_layout, "field 'mLifePlan2Layout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.life_plan2_title_layout, "field 'mLifePlan2TitleLayout' and method 'onLifePlan2TitleClicked'");
        target.mLifePlan2TitleLayout = Utils.castView(view, R.id.life_plan2_title_layout, "field 'mLifePlan2TitleLayout'", ConstraintLayout.class);
        viewLifePlan2TitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLifePlan2TitleClicked();
            }
        });
        target.mFoldImageView2 = Utils.castView(Utils.findRequiredView(source, R.id.fold_image_view2, "field 'mFoldImageView2'"), R.id.fold_image_view2, "field 'mFoldImageView2'", ImageView.class);
        target.mLifePlan2RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan2_recycler_view, "field 'mLifePlan2RecyclerView'"), R.id.life_plan2_recycler_view, "field 'mLifePlan2RecyclerView'", RecyclerView.class);
        target.mSpace2 = Utils.castView(Utils.findRequiredView(source, R.id.space2, "field 'mSpace2'"), R.id.space2, "field 'mSpace2'", Space.class);
        target.mLifePlan3Layout = Utils.castView(Utils.findRequiredView(source, R.id.life_plan3_layout, "field 'mLifePlan3Layout'"), R.id.life_plan3_layout, "field 'mLifePlan3Layout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.life_plan3_title_layout, "field 'mLifePlan3TitleLayout' and method 'onLifePlan3TitleClicked'");
        target.mLifePlan3TitleLayout = Utils.castView(view, R.id.life_plan3_title_layout, "field 'mLifePlan3TitleLayout'", ConstraintLayout.class);
        viewLifePlan3TitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLifePlan3TitleClicked();
            }
        });
        target.mFoldImageView3 = Utils.castView(Utils.findRequiredView(source, R.id.fold_image_view3, "field 'mFoldImageView3'"), R.id.fold_image_view3, "field 'mFoldImageView3'", ImageView.class);
        target.mLifePlan3RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan3_recycler_view, "field 'mLifePlan3RecyclerView'"), R.id.life_plan3_recycler_view, "field 'mLifePlan3RecyclerView'", RecyclerView.class);
        target.mSpace3 = Utils.castView(Utils.findRequiredView(source, R.id.space3, "field 'mSpace3'"), R.id.space3, "field 'mSpace3'", Space.class);
        target.mLifePlan4Layout = Utils.castView(Utils.findRequiredView(source, R.id.life_plan4_layout, "field 'mLifePlan4Layout'"), R.id.life_plan4_layout, "field 'mLifePlan4Layout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.life_plan4_title_layout, "field 'mLifePlan4TitleLayout' and method 'onLifePlan4TitleClicked'");
        target.mLifePlan4TitleLayout = Utils.castView(view, R.id.life_plan4_title_layout, "field 'mLifePlan4TitleLayout'", ConstraintLayout.class);
        viewLifePlan4TitleLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLifePlan4TitleClicked();
            }
        });
        target.mFoldImageView4 = Utils.castView(Utils.findRequiredView(source, R.id.fold_image_view4, "field 'mFoldImageView4'"), R.id.fold_image_view4, "field 'mFoldImageView4'", ImageView.class);
        target.mLifePlan4RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan4_recycler_view, "field 'mLifePlan4RecyclerView'"), R.id.life_plan4_recycler_view, "field 'mLifePlan4RecyclerView'", RecyclerView.class);
        target.mSpace4 = Utils.castView(Utils.findRequiredView(source, R.id.space4, "field 'mSpace4'"), R.id.space4, "field 'mSpace4'", Space.class);
        // The like area follows the same pattern and calls onLikeClicked.
        view = Utils.findRequiredView(source, R.id.like_layout, "field 'mLikeLayout' and method 'onLikeClicked'");
        target.mLikeLayout = Utils.castView(view, R.id.like_layout, "field 'mLikeLayout'", ConstraintLayout.class);
        viewLikeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLikeClicked();
            }
        });
        // The loading indicator is bound last; it takes no listener.
        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LifePlanUserDetailsFragment target = this.target;
        // A second call throws IllegalStateException, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first and the local copy is used for the rest, so any later unbind
        // fails at the check above.
        this.target = null;

        // After this point the fragment no longer holds its views, and code such as applyFoldState
        // or setChartData throws NullPointerException if it runs before the next bind.
        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mUserProfileImageView = null;
        target.mHtmlTextView1 = null;
        target.mLikeTextView = null;
        target.mChartLayout = null;
        target.mChart = null;
        target.mLifePlan1Layout = null;
        target.mLifePlan1TitleLayout = null;
        target.mFoldImageView1 = null;
        target.mLifePlan1RecyclerView = null;
        target.mSpace1 = null;
        target.mLifePlan2Layout = null;
        target.mLifePlan2TitleLayout = null;
        target.mFoldImageView2 = null;
        target.mLifePlan2RecyclerView = null;
        target.mSpace2 = null;
        target.mLifePlan3Layout = null;
        target.mLifePlan3TitleLayout = null;
        target.mFoldImageView3 = null;
        target.mLifePlan3RecyclerView = null;
        target.mSpace3 = null;
        target.mLifePlan4Layout = null;
        target.mLifePlan4TitleLayout = null;
        target.mFoldImageView4 = null;
        target.mLifePlan4RecyclerView = null;
        target.mSpace4 = null;
        target.mLikeLayout = null;
        target.mLoadingIndicator = null;

        // Listeners are removed through the kept views because the fragment's fields are already
        // null. Without this step each view would keep a listener that still holds the fragment.
        viewHeaderLeftLayout.setOnClickListener(null);
        viewHeaderLeftLayout = null;

        viewLifePlan1TitleLayout.setOnClickListener(null);
        viewLifePlan1TitleLayout = null;

        viewLifePlan2TitleLayout.setOnClickListener(null);
        viewLifePlan2TitleLayout = null;

        viewLifePlan3TitleLayout.setOnClickListener(null);
        viewLifePlan3TitleLayout = null;

        viewLifePlan4TitleLayout.setOnClickListener(null);
        viewLifePlan4TitleLayout = null;

        // The like listener is removed last; the order among these removals has no effect.
        viewLikeLayout.setOnClickListener(null);
        viewLikeLayout = null;
    }
}
