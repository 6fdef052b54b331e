/*
 * Receives the life plan user-details response and renders it on LifePlanUserDetailsFragment.
 * onNext only stores the ApiResponse in the fragment's userDetails field. onComplete then reads
 * that field, hides the loader, and fills the header, profile image, like count, radar chart and
 * four horizontal plan lists. onError only hides the loader and shows a network toast. Status code
 * 0 means success, and any other code goes to AppUtils.showError with the response message. The
 * title, subtitle and selectedPlan fields are written here; subtitle is later shown by
 * LifePlanUserDetailsCallback.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.model.ApiResponse;
import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.api.model.LifePlanFeedItem;
import app.ui.chart.ChartMarkerView;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.observers.DisposableObserver;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * Handles callbacks for api load requests for the specified life plan content from api response.
 */
public class LifePlanLoadCallback extends DisposableObserver {

    /**
     * Fragment whose views and fields (userDetails, title, subtitle, selectedPlan) this callback
     * reads and writes; its views must already exist when the response arrives.
     */
    public final LifePlanUserDetailsFragment lifePlanUserDetailsFragment;

    public LifePlanLoadCallback(LifePlanUserDetailsFragment fragment) {
        this.lifePlanUserDetailsFragment = fragment;
    }

    /**
     * Completion handler. It fills the header, profile image, like count, radar chart and up to
     * four plan lists from the response onNext() stored.
     */
    @Override
    public void onComplete() {

        // hide loading indicator
        lifePlanUserDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);

        // Reads the field that onNext filled, not a parameter, so if the stream completes without
        // an item, whatever the field already held is rendered.
        ApiResponse response = lifePlanUserDetailsFragment.userDetails;
        // A missing response gives 0 here, but the null check below sends that case to the network
        // toast, not to the success path.
        int statusCode = response != null ? response.getResponseStatusCode() : 0;
        String statusMessage = response != null ? response.getMessage() : null;
        // title is set on every completion: the server message when it is non-empty, otherwise the
        // generic exception text, which showError uses below.
        lifePlanUserDetailsFragment.title = (!TextUtils.isEmpty(statusMessage)) ? statusMessage : lifePlanUserDetailsFragment.activity.getString(R.string.error_message_exception);

        if (lifePlanUserDetailsFragment.userDetails != null) {

            // 0 is the success code. For example, a response with code 0 fills the screen, while
            // any other code skips all view updates and goes to showError.
            if (statusCode == 0) {

                LifePlanFeedItem lifePlanUserData = response.getLifePlanUserData();
                List<LifePlan> graphLifePlanList = response.getLifePlanGraphList();
                List<LifePlan> lifePlanList1 = response.getLifePlan1List();
                List<LifePlan> lifePlanList2 = response.getLifePlan2List();
                List<LifePlan> lifePlanList3 = response.getLifePlan3List();
                List<LifePlan> lifePlanList4 = response.getLifePlan4List();

                // Without user data, the header texts and like count are left as they were; only
                // the profile image falls back to ic_food.
                if (lifePlanUserData != null) {
                    // An empty name clears both header texts and leaves subtitle unchanged; a
                    // non-empty name is inserted into two format strings, one plain and one HTML.
                    if (!TextUtils.isEmpty(lifePlanUserData.getName())) {
                        String title = String.format(lifePlanUserDetailsFragment.activity.getString(R.string.text_guide_life_plan4), lifePlanUserData.getName());
                        lifePlanUserDetailsFragment.mHeaderCenterTextView.setText(title);

                        title = String.format(lifePlanUserDetailsFragment.activity.getString(R.string.text_guide_life_plan10), lifePlanUserData.getName());
                        lifePlanUserDetailsFragment.mHtmlTextView1.setHtml(title);

                        //GET THE STRING TEXT FOR THUMBSUP
                        if (!TextUtils.isEmpty(lifePlanUserData.getLikeCountTextPlus1())) {
                            // subtitle holds the count as it should read after one more like;
                            // LifePlanUserDetailsCallback copies it into mLikeTextView once a like
                            // succeeds.
                            lifePlanUserDetailsFragment.subtitle = lifePlanUserData.getLikeCountTextPlus1();
                        }
                    } else {
                        lifePlanUserDetailsFragment.mHeaderCenterTextView.setText("");

                        lifePlanUserDetailsFragment.mHtmlTextView1.setHtml("");
                    }

                    // The check is on getProfileImageUri, while the primary request below loads
                    // getProfileLargeThumbnailUri; the profile image URI serves only as its
                    // thumbnail.
                    if (!TextUtils.isEmpty(lifePlanUserData.getProfileImageUri())) {

                        // Primary request: the large thumbnail decoded as ARGB_8888, with the
                        // account icon as a placeholder until it arrives.
                        RequestBuilder<Drawable> primaryRequest = Glide.with(lifePlanUserDetailsFragment.activity).load(lifePlanUserData.getProfileLargeThumbnailUri()).format(DecodeFormat.PREFER_ARGB_8888).placeholder(R.drawable.ic_account_circle_black_36dp);
                        // The thumbnail request shows the profile image while the primary loads,
                        // and shows ic_food if that image fails.
                        primaryRequest.thumbnail(Glide.with(lifePlanUserDetailsFragment.activity).load(lifePlanUserData.getProfileImageUri()).placeholder(R.drawable.ic_account_circle_black_36dp).error(R.drawable.ic_food));
                        primaryRequest.into(lifePlanUserDetailsFragment.mUserProfileImageView);

                    } else {

                        lifePlanUserDetailsFragment.mUserProfileImageView.setImageResource(R.drawable.ic_food);
                    }

                    //GET THE NUMBER FOR THUMBSUP
                    if (!TextUtils.isEmpty(lifePlanUserData.getLikeCountText())) {
                        // mLikeTextView shows the current count, while subtitle keeps the plus-one
                        // text for use after a like.
                        lifePlanUserDetailsFragment.mLikeTextView.setText(lifePlanUserData.getLikeCountText());
                    } else {
                        lifePlanUserDetailsFragment.mLikeTextView.setText("");
                    }

                } else {
                    lifePlanUserDetailsFragment.mUserProfileImageView.setImageResource(R.drawable.ic_food);
                }

                // A null graph list hides the chart area; an empty but non-null list still shows
                // it, with no points.
                if (graphLifePlanList != null) {

                    lifePlanUserDetailsFragment.mChartLayout.setVisibility(View.VISIBLE);

                    // Labels and colors are indexed in list order, so entry i of each belongs to
                    // plan i; three plans give arrays of length 3, filled at indexes 0, 1 and 2.
                    String[] mLabelNames = new String[graphLifePlanList.size()];
                    int[] mColors = new int[graphLifePlanList.size()];
                    ArrayList<Integer> mLegendColors = new ArrayList<>();

                    int colorIndex = 0;

                    for (LifePlan lifePlan : graphLifePlanList) {
                        mLabelNames[colorIndex] = lifePlan.getLifePlanCategory2Name();
                        // The category1 id is mapped to a LifePlanCategory1 whose color resource
                        // id fills both the chart colors and the legend colors.
                        LifePlanCategory1 category1 = AppUtils.buildLifePlanCategory(lifePlanUserDetailsFragment.activity, lifePlan.getLifePlanCategory1Id());
                        mColors[colorIndex] = category1.getColorResourceId();
                        mLegendColors.add(category1.getColorResourceId());
                        colorIndex++;
                    }

                    // The web lines are the radar grid; rotation is turned off so touches don't
                    // spin the chart.
                    lifePlanUserDetailsFragment.mChart.getDescription().setEnabled(false);
                    lifePlanUserDetailsFragment.mChart.setWebLineWidth(1f);
                    lifePlanUserDetailsFragment.mChart.setWebColor(AppUtils.getColorCompat(lifePlanUserDetailsFragment.activity, R.color.gray));
                    lifePlanUserDetailsFragment.mChart.setWebLineWidthInner(1f);
                    lifePlanUserDetailsFragment.mChart.setWebColorInner(AppUtils.getColorCompat(lifePlanUserDetailsFragment.activity, R.color.gray));
                    // Alpha 100 on the 0 to 255 scale keeps the grid lines partly transparent.
                    lifePlanUserDetailsFragment.mChart.setWebAlpha(100);
                    lifePlanUserDetailsFragment.mChart.setRotationEnabled(false);

                    // create a custom marker view with its layout
                    MarkerView mv = new ChartMarkerView(lifePlanUserDetailsFragment.activity, R.layout.chart_radar_markerview);
                    mv.setChartView(lifePlanUserDetailsFragment.mChart); // For bounds control
                    lifePlanUserDetailsFragment.mChart.setMarker(mv); // Set the marker to the chart

                    // Data is set before animateXY, so the 1400 ms animation on both axes runs
                    // over these entries.
                    lifePlanUserDetailsFragment.setChartData(graphLifePlanList, mColors);
                    lifePlanUserDetailsFragment.mChart.animateXY(1400, 1400, Easing.EaseInOutQuad);

                    XAxis xAxis = lifePlanUserDetailsFragment.mChart.getXAxis();
                    xAxis.setTextSize(12f);
                    xAxis.setYOffset(0f);
                    xAxis.setXOffset(0f);
                    // The formatter receives mLabelNames, so each axis position shows the
                    // category2 name of the plan at that index.
                    xAxis.setValueFormatter(new LabelAxisValueFormatter(lifePlanUserDetailsFragment, mLabelNames));
                    xAxis.setTextColor(AppUtils.getColorCompat(lifePlanUserDetailsFragment.activity, R.color.text_color_primary_dark));

                    YAxis yAxis = lifePlanUserDetailsFragment.mChart.getYAxis();
                    // The value range is fixed at 0 to 80 with five label steps, and the labels
                    // themselves are hidden, so only the web rings show the scale.
                    yAxis.setLabelCount(5, false);
                    yAxis.setTextSize(9f);
                    yAxis.setAxisMinimum(0f);
                    yAxis.setAxisMaximum(80f);
                    yAxis.setDrawLabels(false);

                    Legend l = lifePlanUserDetailsFragment.mChart.getLegend();
                    l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                    l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    l.setDrawInside(false);
                    l.setXEntrySpace(7f);
                    l.setYEntrySpace(5f);
                    l.setTextColor(AppUtils.getColorCompat(lifePlanUserDetailsFragment.activity, R.color.text_color_primary_dark));

                } else {
                    lifePlanUserDetailsFragment.mChartLayout.setVisibility(View.GONE);
                }

                // A present list1 always sets selectedPlan to 1; lists 2 to 4 only take it while
                // it is still 0, so the first non-null list wins.
                if (lifePlanList1 != null) {

                    // show layout for life plan
                    lifePlanUserDetailsFragment.mLifePlan1Layout.setVisibility(View.VISIBLE);
                    //default select plan
                    lifePlanUserDetailsFragment.selectedPlan = 1;

                    // create and apply adapt for list
                    LifePlanUserDetailsLayoutManager2 mLayoutManager = new LifePlanUserDetailsLayoutManager2(lifePlanUserDetailsFragment, lifePlanUserDetailsFragment.activity);
                    // Each list gets its own layout manager class and click listener, but the same
                    // horizontal orientation and item layout.
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    lifePlanUserDetailsFragment.mLifePlan1RecyclerView.setLayoutManager(mLayoutManager);
                    // The list size is passed to the adapter as well as the data later given to
                    // setNewData.
                    LifePlanAdapter lifePlanAdapter = new LifePlanAdapter(lifePlanUserDetailsFragment.activity, R.layout.item_life_plan_content, lifePlanList1.size(), 30, 30);
                    lifePlanUserDetailsFragment.mLifePlan1RecyclerView.setAdapter(lifePlanAdapter);
                    lifePlanAdapter.setNewData(lifePlanList1);
                    lifePlanAdapter.clickListener = new LifePlanUserDetailsItemClickListener(lifePlanUserDetailsFragment);
                } else {
                    lifePlanUserDetailsFragment.mLifePlan1Layout.setVisibility(View.GONE);
                }

                if (lifePlanList2 != null) {

                    // show layout for life plan
                    lifePlanUserDetailsFragment.mLifePlan2Layout.setVisibility(View.VISIBLE);
                    // Example: with list1 null and list2 present, selectedPlan is still 0 here if
                    // it was 0 before this completion, so it becomes 2.
                    if (lifePlanUserDetailsFragment.selectedPlan == 0) {
                        lifePlanUserDetailsFragment.selectedPlan = 2;
                    }

                    // create and apply adapt for list
                    LifePlanUserDetailsLayoutManager3 mLayoutManager = new LifePlanUserDetailsLayoutManager3(lifePlanUserDetailsFragment, lifePlanUserDetailsFragment.activity);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    lifePlanUserDetailsFragment.mLifePlan2RecyclerView.setLayoutManager(mLayoutManager);
                    LifePlanAdapter lifePlanAdapter = new LifePlanAdapter(lifePlanUserDetailsFragment.activity, R.layout.item_life_plan_content, lifePlanList2.size(), 30, 30);
                    lifePlanUserDetailsFragment.mLifePlan2RecyclerView.setAdapter(lifePlanAdapter);
                    lifePlanAdapter.setNewData(lifePlanList2);
                    lifePlanAdapter.clickListener = new LifePlanUserDetailsItemClickListener2(lifePlanUserDetailsFragment);
                } else {
                    lifePlanUserDetailsFragment.mLifePlan2Layout.setVisibility(View.GONE);
                }

                if (lifePlanList3 != null) {

                    // show layout for life plan
                    lifePlanUserDetailsFragment.mLifePlan3Layout.setVisibility(View.VISIBLE);
                    if (lifePlanUserDetailsFragment.selectedPlan == 0) {
                        lifePlanUserDetailsFragment.selectedPlan = 3;
                    }

                    // create and apply adapt for list
                    LifePlanLayoutManager3 mLayoutManager = new LifePlanLayoutManager3(lifePlanUserDetailsFragment, lifePlanUserDetailsFragment.activity);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    lifePlanUserDetailsFragment.mLifePlan3RecyclerView.setLayoutManager(mLayoutManager);
                    LifePlanAdapter lifePlanAdapter = new LifePlanAdapter(lifePlanUserDetailsFragment.activity, R.layout.item_life_plan_content, lifePlanList3.size(), 30, 30);
                    lifePlanUserDetailsFragment.mLifePlan3RecyclerView.setAdapter(lifePlanAdapter);
                    lifePlanAdapter.setNewData(lifePlanList3);
                    lifePlanAdapter.clickListener = new LifePlanItemClickListener7(lifePlanUserDetailsFragment);
                } else {
                    lifePlanUserDetailsFragment.mLifePlan3Layout.setVisibility(View.GONE);
                }

                if (lifePlanList4 != null) {

                    // show layout for life plan
                    lifePlanUserDetailsFragment.mLifePlan4Layout.setVisibility(View.VISIBLE);
                    if (lifePlanUserDetailsFragment.selectedPlan == 0) {
                        lifePlanUserDetailsFragment.selectedPlan = 4;
                    }

                    // create and apply adapt for list
                    LifePlanNonScrollLayoutManager2 mLayoutManager = new LifePlanNonScrollLayoutManager2(lifePlanUserDetailsFragment, lifePlanUserDetailsFragment.activity);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    lifePlanUserDetailsFragment.mLifePlan4RecyclerView.setLayoutManager(mLayoutManager);
                    LifePlanAdapter lifePlanAdapter = new LifePlanAdapter(lifePlanUserDetailsFragment.activity, R.layout.item_life_plan_content, lifePlanList4.size(), 30, 30);
                    lifePlanUserDetailsFragment.mLifePlan4RecyclerView.setAdapter(lifePlanAdapter);
                    lifePlanAdapter.setNewData(lifePlanList4);
                    lifePlanAdapter.clickListener = new LifePlanItemClickListener8(lifePlanUserDetailsFragment);
                } else {
                    lifePlanUserDetailsFragment.mLifePlan4Layout.setVisibility(View.GONE);
                }
                // Runs once, after all four sections have their visibility and selectedPlan
                // settled.
                lifePlanUserDetailsFragment.applyFoldState();
            } else {
                // show error
                AppUtils.showError(lifePlanUserDetailsFragment.activity, statusCode, lifePlanUserDetailsFragment.title);
            }

        } else {

            // Reached only when no response was stored; that case is treated the same as a failed
            // connection.
            Toast.makeText(lifePlanUserDetailsFragment.activity, lifePlanUserDetailsFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object value) {
        // This only stores the response. The views are updated in onComplete().
        ApiResponse r = (ApiResponse) value;
        lifePlanUserDetailsFragment.userDetails = r;
    }

    /**
     * In RxJava, onError and onComplete exclude each other, so on failure none of the views above
     * change and userDetails keeps its previous value.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        // hide loading indicator
        lifePlanUserDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);

        // api error
        Toast.makeText(lifePlanUserDetailsFragment.activity, lifePlanUserDetailsFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
