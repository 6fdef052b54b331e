/*
 * Shows the details screen for one life plan user. It reads the user id from its arguments, binds
 * its views through ButterKnife, sets up the header, then requests that user's data from an
 * endpoint built from the id while a loading indicator shows. Results go to LifePlanLoadCallback,
 * which is handed this fragment and so can reach its public views and fields; the like action
 * posts through LifePlanUserDetailsCallback the same way. Four foldable life plan sections share
 * selectedPlan: each title click sets it before applyFoldState opens that section and folds the
 * other shown ones. setChartData draws achievement rates on the radar chart, and
 * openLifePlanDetails starts MainActivity with a plan's id.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.ui.listeners.LifePlanLoadCallback;
import app.ui.listeners.LifePlanUserDetailsCallback;
import app.api.model.ApiResponse;
import app.api.model.LifePlan;
import app.api.model.LifePlanFeedItem;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Every view is a public field so that callbacks given this fragment, and the binding class, can
 * reach it; each view field is null until onCreateView binds the layout.
 */
public class LifePlanUserDetailsFragment extends BaseFragment {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_layout)
    public ConstraintLayout mHeaderLayout;
    /**
     * Area used as the back button; a click on it runs onBackClicked.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_layout)
    public ConstraintLayout mHeaderLeftLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_image_view)
    public ImageView mHeaderLeftImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_layout)
    public ConstraintLayout mHeaderCenterLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_image_view)
    public ImageView mHeaderCenterImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_text_view)
    public TextView mHeaderCenterTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.user_profile_image_view)
    public CircleImageView mUserProfileImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.html_text_view1)
    public HtmlTextView mHtmlTextView1;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.like_text_view)
    public TextView mLikeTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.chart_layout)
    public ConstraintLayout mChartLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.chart)
    public RadarChart mChart;
    /**
     * Outer container of section 1. applyFoldState changes the section only while this container
     * is shown, and the same holds for the containers of sections 2 to 4.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan1_layout)
    public ConstraintLayout mLifePlan1Layout;
    /**
     * Clicking this title runs onLifePlan1TitleClicked, which makes section 1 the open one.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan1_title_layout)
    public ConstraintLayout mLifePlan1TitleLayout;
    /**
     * applyFoldState switches this image between the picture for an open section and the one for a
     * folded section.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.fold_image_view1)
    public ImageView mFoldImageView1;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan1_recycler_view)
    public RecyclerView mLifePlan1RecyclerView;
    /**
     * Gap below the section 1 list; it is shown and hidden together with that list.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.space1)
    public Space mSpace1;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan2_layout)
    public ConstraintLayout mLifePlan2Layout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan2_title_layout)
    public ConstraintLayout mLifePlan2TitleLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.fold_image_view2)
    public ImageView mFoldImageView2;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan2_recycler_view)
    public RecyclerView mLifePlan2RecyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.space2)
    public Space mSpace2;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan3_layout)
    public ConstraintLayout mLifePlan3Layout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan3_title_layout)
    public ConstraintLayout mLifePlan3TitleLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.fold_image_view3)
    public ImageView mFoldImageView3;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan3_recycler_view)
    public RecyclerView mLifePlan3RecyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.space3)
    public Space mSpace3;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan4_layout)
    public ConstraintLayout mLifePlan4Layout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan4_title_layout)
    public ConstraintLayout mLifePlan4TitleLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.fold_image_view4)
    public ImageView mFoldImageView4;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan4_recycler_view)
    public RecyclerView mLifePlan4RecyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.space4)
    public Space mSpace4;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.like_layout)
    public ConstraintLayout mLikeLayout;
    /**
     * Only onViewCreated touches this view in this class, to show it when the details request
     * starts.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loading_indicator_layout)
    public ConstraintLayout mLoadingIndicator;

    public ApiResponse userDetails = null;
    public String title = "";

    /**
     * Id of the user whose details are loaded and liked. It stays 0 when no arguments are given,
     * which gives the endpoint v1/life/plan/user/0.
     */
    public int lifePlanUserId = 0;
    /**
     * Number of the section to open, from 1 to 4. It is 0 until a title is clicked, and
     * applyFoldState changes nothing for any value outside 1 to 4.
     */
    public int selectedPlan = 0;

    public String subtitle = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing id also leaves 0.
            lifePlanUserId = getArguments().getInt("lifePlanUserId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_life_plan_user_details, container, false);
        // Binding must happen here, before onViewCreated, because that method and every click
        // handler use the bound fields.
        ButterKnife.bind(this, view);
        // Turns off ButterKnife's debug logging; the switch is global, not limited to this
        // fragment.
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only visibility is set in the header; no header text is assigned here, and the centre
        // image keeps the state the layout gives it.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);

        // A new client is made each time the view is created, so recreating the view sends the
        // details request again.
        ApiService mApiService = AppUtils.createApiService(activity, ApiService.class, "https://api.example/", "getLifePlanUserDetails", "");

        // The indicator is shown before subscribing so that it is visible for the whole request.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        // For lifePlanUserId 42 this gives "v1/life/plan/user/42".
        String endPoint = "v1/life/plan/user/" + lifePlanUserId;
        LifePlanLoadCallback callback = new LifePlanLoadCallback(this);
        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // callback can touch views directly.
        mApiService.getUrlValue(endPoint).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        // Adding the callback to disposables, the collection from BaseFragment, ties this
        // subscription to that collection so it can be disposed together with it.
        disposables.add(callback);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.header_left_layout)
    public void onBackClicked() {
        // Back is left to the activity's own back handling rather than handled by the fragment.
        activity.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.life_plan1_title_layout)
    public void onLifePlan1TitleClicked() {
        // Each title handler only records which section to open; applyFoldState does all the view
        // changes.
        selectedPlan = 1;
        applyFoldState();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.life_plan2_title_layout)
    public void onLifePlan2TitleClicked() {
        selectedPlan = 2;
        applyFoldState();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.life_plan3_title_layout)
    public void onLifePlan3TitleClicked() {
        selectedPlan = 3;
        applyFoldState();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.life_plan4_title_layout)
    public void onLifePlan4TitleClicked() {
        selectedPlan = 4;
        applyFoldState();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.like_layout)
    public void onLikeClicked() {
        String api = "ActionLikeLifePlan";
        // When this action needs login, only the login dialog appears and no request is sent.
        if (AppUtils.isLoginRequired(activity, api)) {
            AppUtils.showLoginDialog(activity);
        } else {
            ApiService mApiService = AppUtils.createApiService(activity, ApiService.class, "https://api.example/", "postMeLikeLifePlanUser", "");
            // The like area is made unclickable before the request so that repeated taps don't
            // send the like twice; this class never makes it clickable again.
            mLikeLayout.setClickable(false);
            // The request body carries only the user id.
            LifePlanFeedItem lifePlanFeedItem = new LifePlanFeedItem();
            lifePlanFeedItem.setLifePlanUserId(lifePlanUserId);
            // Uses the same threading and disposal path as the details request.
            LifePlanUserDetailsCallback callback = new LifePlanUserDetailsCallback(this);
            mApiService.postLikeLifePlanUser(lifePlanFeedItem).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
            disposables.add(callback);
        }
    }

    // Expands the selected life plan section and collapses the other shown ones.
    public final void applyFoldState() {
        // Example: with selectedPlan 3 and only sections 1 and 3 shown, section 1 gets the folded
        // image and loses its list and space, section 3 gets the open image with its list and
        // space, and sections 2 and 4 are skipped.
        if (selectedPlan == 1) { // Display for Life Plan1.
            // isShown is true only when this view and all its ancestors are visible and it is
            // attached to a window, so a hidden section is left as it is.
            if (mLifePlan1Layout.isShown()) {
                // Titles stay visible in every state so that a folded section can be opened again
                // by clicking its title.
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(2131230898);
                mLifePlan1RecyclerView.setVisibility(View.VISIBLE);
                mSpace1.setVisibility(View.VISIBLE);
            }
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(2131230847);
                // GONE rather than INVISIBLE removes the folded list and space from the layout, so
                // the screen gets shorter.
                mLifePlan2RecyclerView.setVisibility(View.GONE);
                mSpace2.setVisibility(View.GONE);
            }
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(2131230847);
                mLifePlan3RecyclerView.setVisibility(View.GONE);
                mSpace3.setVisibility(View.GONE);
            }
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(2131230847);
                mLifePlan4RecyclerView.setVisibility(View.GONE);
                mSpace4.setVisibility(View.GONE);
            }
        } else if (selectedPlan == 2) { // Display for Life Plan2.
            if (mLifePlan1Layout.isShown()) {
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(2131230847);
                mLifePlan1RecyclerView.setVisibility(View.GONE);
                mSpace1.setVisibility(View.GONE);
            }
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(2131230898);
                mLifePlan2RecyclerView.setVisibility(View.VISIBLE);
                mSpace2.setVisibility(View.VISIBLE);
            }
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(2131230847);
                mLifePlan3RecyclerView.setVisibility(View.GONE);
                mSpace3.setVisibility(View.GONE);
            }
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(2131230847);
                mLifePlan4RecyclerView.setVisibility(View.GONE);
                mSpace4.setVisibility(View.GONE);
            }
        } else if (selectedPlan == 3) { // Display for Life Plan3.
            if (mLifePlan1Layout.isShown()) {
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(2131230847);
                mLifePlan1RecyclerView.setVisibility(View.GONE);
                mSpace1.setVisibility(View.GONE);
            }
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(2131230847);
                mLifePlan2RecyclerView.setVisibility(View.GONE);
                mSpace2.setVisibility(View.GONE);
            }
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(2131230898);
                mLifePlan3RecyclerView.setVisibility(View.VISIBLE);
                mSpace3.setVisibility(View.VISIBLE);
            }
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(2131230847);
                mLifePlan4RecyclerView.setVisibility(View.GONE);
                mSpace4.setVisibility(View.GONE);
            }
        } else if (selectedPlan == 4) { // Display for Life Plan4.
            if (mLifePlan1Layout.isShown()) {
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(2131230847);
                mLifePlan1RecyclerView.setVisibility(View.GONE);
                mSpace1.setVisibility(View.GONE);
            }
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(2131230847);
                mLifePlan2RecyclerView.setVisibility(View.GONE);
                mSpace2.setVisibility(View.GONE);
            }
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(2131230847);
                mLifePlan3RecyclerView.setVisibility(View.GONE);
                mSpace3.setVisibility(View.GONE);
            }
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(2131230898);
                mLifePlan4RecyclerView.setVisibility(View.VISIBLE);
                mSpace4.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static and given the fragment explicitly; it uses only that fragment's activity, so the
     * caller needs nothing but a fragment reference.
     */
    public static void openLifePlanDetails(LifePlanUserDetailsFragment fragment, LifePlan lifePlan) {
        String api = "LifePlanDetailsFragment";
        // Same login check as the like action, under this screen's own name.
        if (AppUtils.isLoginRequired(fragment.activity, api)) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            Bundle bundle = new Bundle();
            // The new MainActivity receives the target screen name and the plan id as extras; this
            // fragment itself does not change.
            bundle.putString("targetFragment", "LifePlanDetailsFragment");
            bundle.putInt("lifePlanId", lifePlan.getLifePlanId());
            Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(bundle);
            // Starts a new activity each time instead of swapping fragments inside the current
            // one.
            fragment.activity.startActivity(intent);
        }
    }

    /**
     * Builds a radar chart with a single data set whose points are the plans' achievement rates in
     * list order. An empty list gives a set with no entries.
     */
    public final void setChartData(@NonNull List<LifePlan> lifePlans, int[] colors) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        // Entry i becomes axis i of the chart, so list order fixes each plan's axis; for rates 40,
        // 75 and 20 the chart has three axes in that order. The size is read once, before the
        // loop.
        for (int index = 0, size = lifePlans.size(); index < size; index++) {
            LifePlan data = lifePlans.get(index);
            float val = data.getAchievementRate();
            RadarEntry entry = new RadarEntry(val);
            entries.add(entry);
        }

        RadarDataSet set = new RadarDataSet(entries, activity.getString(R.string.label_achievement_rate));

        // The formatter returns empty text, so no value labels appear even though
        // setDrawValues(true) is set below.
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        set.setColors(colors, activity);
        set.setColor(AppUtils.getColorCompat(activity, R.color.bright_sky_blue));
        // The fill uses the lighter colour resource, drawn at alpha 180 out of 255.
        set.setFillColor(AppUtils.getColorCompat(activity, R.color.bright_sky_blue_20));
        set.setDrawFilled(true);
        set.setFillAlpha(180);
        set.setLineWidth(2f);
        // A touch highlight draws only a circle, with no crosshair lines.
        set.setDrawHighlightCircleEnabled(true);
        set.setDrawVerticalHighlightIndicator(false);
        set.setDrawHorizontalHighlightIndicator(false);

        ArrayList<IRadarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        RadarData data = new RadarData(dataSets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        data.setValueTextColor(AppUtils.getColorCompat(activity, R.color.text_color_primary));

        // The legend is turned off because the chart has a single set and the legend would show
        // only its label.
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        mChart.setData(data);
        // invalidate forces a redraw so the new data appears at once.
        mChart.invalidate();
    }
}
