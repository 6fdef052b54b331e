package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;
import com.github.mikephil.charting.charts.RadarChart;

import de.hdodenhof.circleimageview.CircleImageView;

import f.b.b_2;
import f.b.c_2;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds MyLifePlanUserDetailsFragment's layout views to its fields and click handlers. Like the
 * modify screen, it assigns target's fields directly, so they must remain accessible from this
 * package.
 */
public class MyLifePlanUserDetailsFragment_ViewBinding implements Unbinder {
  /**
   * This must be built on the UI thread. Clicks arrive on that same thread, so no handler runs
   * against a partly bound fragment.
   */
  @UiThread
  public MyLifePlanUserDetailsFragment_ViewBinding(final MyLifePlanUserDetailsFragment target,
      View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // The view is looked up once and kept in view, so the same instance fills the field and
    // carries the listener. The label text names both and must follow any rename by hand.
    view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    // The listener captures target, keeping the fragment reachable for as long as the view holds
    // it. The clicked view argument is unused.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mUserProfileImageView = c_2.a(c_2.b(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mHtmlTextView1 = c_2.a(c_2.b(source, R.id.html_text_view1, "field 'mHtmlTextView1'"), R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
    target.mLikeTextView = c_2.a(c_2.b(source, R.id.like_text_view, "field 'mLikeTextView'"), R.id.like_text_view, "field 'mLikeTextView'", TextView.class);
    target.mDateTextView = c_2.a(c_2.b(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mChartDisplayLayout = c_2.a(c_2.b(source, R.id.chart_display_layout, "field 'mChartDisplayLayout'"), R.id.chart_display_layout, "field 'mChartDisplayLayout'", ConstraintLayout.class);
    target.mChart = c_2.a(c_2.b(source, R.id.chart, "field 'mChart'"), R.id.chart, "field 'mChart'", RadarChart.class);
    target.mChartGuideImageView = c_2.a(c_2.b(source, R.id.chart_guide_image_view, "field 'mChartGuideImageView'"), R.id.chart_guide_image_view, "field 'mChartGuideImageView'", ImageView.class);
    // Four life plan sections follow, each with the same shape: outer layout, clickable title,
    // fold icon, recycler view and spacer. Each uses IDs and fields numbered 1 to 4. Adding a
    // section means repeating all five bindings plus a matching numbered title handler.
    target.mLifePlan1Layout = c_2.a(c_2.b(source, R.id.life_plan1_layout, "field 'mLifePlan1Layout'"), R.id.life_plan1_layout, "field 'mLifePlan1Layout'", ConstraintLayout.class);
    // Each title row calls its own numbered handler rather than a shared one taking an index, so
    // the four handlers must be kept in step.
    view = c_2.b(source, R.id.life_plan1_title_layout, "field 'mLifePlan1TitleLayout' and method 'onLifePlan1TitleClicked'");
    target.mLifePlan1TitleLayout = c_2.a(view, R.id.life_plan1_title_layout, "field 'mLifePlan1TitleLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onLifePlan1TitleClicked();
      }
    });
    target.mFoldImageView1 = c_2.a(c_2.b(source, R.id.fold_image_view1, "field 'mFoldImageView1'"), R.id.fold_image_view1, "field 'mFoldImageView1'", ImageView.class);
    target.mLifePlan1RecyclerView = c_2.a(c_2.b(source, R.id.life_plan1_recycler_view, "field 'mLifePlan1RecyclerView'"), R.id.life_plan1_recycler_view, "field 'mLifePlan1RecyclerView'", RecyclerView.class);
    target.mSpace1 = c_2.a(c_2.b(source, R.id.space1, "field 'mSpace1'"), R.id.space1, "field 'mSpace1'", Space.class);
    target.mLifePlan2Layout = c_2.a(c_2.b(source, R.id.life_plan2_layout, "field 'mLifePlan2Layout'"), R.id.life_plan2_layout, "field 'mLifePlan2Layout'", ConstraintLayout.class);
    view = c_2.b(source, R.id.life_plan2_title_layout, "field 'mLifePlan2TitleLayout' and method 'onLifePlan2TitleClicked'");
    target.mLifePlan2TitleLayout = c_2.a(view, R.id.life_plan2_title_layout, "field 'mLifePlan2TitleLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onLifePlan2TitleClicked();
      }
    });
    target.mFoldImageView2 = c_2.a(c_2.b(source, R.id.fold_image_view2, "field 'mFoldImageView2'"), R.id.fold_image_view2, "field 'mFoldImageView2'", ImageView.class);
    target.mLifePlan2RecyclerView = c_2.a(c_2.b(source, R.id.life_plan2_recycler_view, "field 'mLifePlan2RecyclerView'"), R.id.life_plan2_recycler_view, "field 'mLifePlan2RecyclerView'", RecyclerView.class);
    target.mSpace2 = c_2.a(c_2.b(source, R.id.space2, "field 'mSpace2'"), R.id.space2, "field 'mSpace2'", Space.class);
    target.mLifePlan3Layout = c_2.a(c_2.b(source, R.id.life_plan3_layout, "field 'mLifePlan3Layout'"), R.id.life_plan3_layout, "field 'mLifePlan3Layout'", ConstraintLayout.class);
    view = c_2.b(source, R.id.life_plan3_title_layout, "field 'mLifePlan3TitleLayout' and method 'onLifePlan3TitleClicked'");
    target.mLifePlan3TitleLayout = c_2.a(view, R.id.life_plan3_title_layout, "field 'mLifePlan3TitleLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onLifePlan3TitleClicked();
      }
    });
    target.mFoldImageView3 = c_2.a(c_2.b(source, R.id.fold_image_view3, "field 'mFoldImageView3'"), R.id.fold_image_view3, "field 'mFoldImageView3'", ImageView.class);
    target.mLifePlan3RecyclerView = c_2.a(c_2.b(source, R.id.life_plan3_recycler_view, "field 'mLifePlan3RecyclerView'"), R.id.life_plan3_recycler_view, "field 'mLifePlan3RecyclerView'", RecyclerView.class);
    target.mSpace3 = c_2.a(c_2.b(source, R.id.space3, "field 'mSpace3'"), R.id.space3, "field 'mSpace3'", Space.class);
    target.mLifePlan4Layout = c_2.a(c_2.b(source, R.id.life_plan4_layout, "field 'mLifePlan4Layout'"), R.id.life_plan4_layout, "field 'mLifePlan4Layout'", ConstraintLayout.class);
    view = c_2.b(source, R.id.life_plan4_title_layout, "field 'mLifePlan4TitleLayout' and method 'onLifePlan4TitleClicked'");
    target.mLifePlan4TitleLayout = c_2.a(view, R.id.life_plan4_title_layout, "field 'mLifePlan4TitleLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onLifePlan4TitleClicked();
      }
    });
    target.mFoldImageView4 = c_2.a(c_2.b(source, R.id.fold_image_view4, "field 'mFoldImageView4'"), R.id.fold_image_view4, "field 'mFoldImageView4'", ImageView.class);
    target.mLifePlan4RecyclerView = c_2.a(c_2.b(source, R.id.life_plan4_recycler_view, "field 'mLifePlan4RecyclerView'"), R.id.life_plan4_recycler_view, "field 'mLifePlan4RecyclerView'", RecyclerView.class);
    target.mSpace4 = c_2.a(c_2.b(source, R.id.space4, "field 'mSpace4'"), R.id.space4, "field 'mSpace4'", Space.class);
    // The field name differs from its ID, loading_indicator_layout. The modify screen binds that
    // same ID to a field of the same name.
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // Here write_button gets only a handler, with no field. The modify screen binds the same ID to
    // a StateButton field as well.
    view = c_2.b(source, R.id.write_button, "method 'onLifePlanWriteClicked'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onLifePlanWriteClicked();
      }
    });
    // Like write_button, the graph setting button is reachable only through the layout; the
    // fragment sees it only via the click callback.
    view = c_2.b(source, R.id.life_plan_graph_setting_button, "method 'onLifePlanGraphSettingClicked'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onLifePlanGraphSettingClicked();
      }
    });
  }
}
