/*
 * Shows a life plan summary screen built from one getMyLifePlanMain response: a profile header, a
 * radar chart of the chosen plans' achievement rates, four foldable horizontal plan lists, and a
 * full-screen dialog for picking which plans the chart uses. onViewCreated starts
 * loadLifePlanData. Its observer stores the response in onNext, and in onComplete it fills the
 * header, calls populateChart and builds the lists before updateFoldIcons opens one section.
 * lifePlanResponse and selectedItems are shared: the load sets both, the graph dialog marks its
 * items from selectedItems, and toggleGraphChoice edits selectedItems under count and category
 * limits. Starting the details or write screen raises needsReload so onResume loads again, and
 * while the dialog is open a back press only closes it.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.ui.listeners.LifePlanGraphClickListener;
import app.ui.listeners.LifePlanItemClickListener;
import app.ui.listeners.LifePlanItemClickListener10;
import app.ui.listeners.LifePlanItemClickListener11;
import app.ui.listeners.LifePlanItemClickListener2;
import app.ui.listeners.LifePlanItemClickListener3;
import app.ui.listeners.LifePlanItemClickListener4;
import app.ui.listeners.LifePlanItemClickListener9;
import app.ui.listeners.LifePlanLayoutManager4;
import app.ui.listeners.MyLifePlanLayoutManager;
import app.ui.listeners.LifePlanUserDetailsLayoutManager;
import app.ui.listeners.MyLifePlanNonScrollLayoutManager;
import app.ui.listeners.LifePlanNonScrollingLayoutManager2;
import app.ui.listeners.MyLifePlanWriteClickListener;
import app.ui.listeners.LifePlanNonScrollLayoutManager;
import app.ui.listeners.NonScrollingLayoutManager;
import app.ui.listeners.LifePlanNonScrollingLayoutManager;
import app.ui.listeners.StringAxisFormatter;
import app.api.model.ApiResponse;
import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.api.model.LifePlanFeedItem;
import app.ui.chart.ChartMarkerView;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.bumptech.glide.RequestBuilder;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarEntry;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;
import com.pelvovo.android.atomypp.views.adapters.LifePlanGraphAdapter;
import com.github.mikephil.charting.charts.RadarChart;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlusBuilder;

/**
 * The fragment also acts as MainActivity's back-press handler so that a back press can close the
 * graph dialog first. Several methods cast activity to MainActivity, so the host must be that
 * class.
 */
public class MyLifePlanUserDetailsFragment extends BaseFragment implements MainActivity.BackPressHandler {

    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId") 
    public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId") 
    public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId") 
    public TextView mHeaderCenterTextView;
    @BindView(R.id.user_profile_image_view) @SuppressLint("NonConstantResourceId") 
    public CircleImageView mUserProfileImageView;
    @BindView(R.id.like_text_view) @SuppressLint("NonConstantResourceId") 
    public TextView mLikeTextView;
    @BindView(R.id.date_text_view) @SuppressLint("NonConstantResourceId") 
    public TextView mDateTextView;
    @BindView(R.id.html_text_view1) @SuppressLint("NonConstantResourceId") 
    public HtmlTextView mHtmlTextView1;
    @BindView(R.id.chart_guide_image_view) @SuppressLint("NonConstantResourceId") 
    public ImageView mChartGuideImageView;
    @BindView(R.id.chart_display_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mChartDisplayLayout;
    @BindView(R.id.chart) @SuppressLint("NonConstantResourceId") 
    public RadarChart mChart;
    /**
     * Each of the four plan sections repeats the same five views: an outer layout that is hidden
     * when its list is absent, a title row, a fold arrow, a horizontal list and a spacer.
     * updateFoldIcons switches the arrow, list and spacer of each shown section.
     */
    @BindView(R.id.life_plan1_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mLifePlan1Layout;
    @BindView(R.id.life_plan1_title_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mLifePlan1TitleLayout;
    @BindView(R.id.fold_image_view1) @SuppressLint("NonConstantResourceId") 
    public ImageView mFoldImageView1;
    @BindView(R.id.life_plan1_recycler_view) @SuppressLint("NonConstantResourceId") 
    public RecyclerView mLifePlan1RecyclerView;
    @BindView(R.id.space1) @SuppressLint("NonConstantResourceId") 
    public Space mSpace1;
    @BindView(R.id.life_plan2_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mLifePlan2Layout;
    @BindView(R.id.life_plan2_title_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mLifePlan2TitleLayout;
    @BindView(R.id.fold_image_view2) @SuppressLint("NonConstantResourceId") 
    public ImageView mFoldImageView2;
    @BindView(R.id.life_plan2_recycler_view) @SuppressLint("NonConstantResourceId") 
    public RecyclerView mLifePlan2RecyclerView;
    @BindView(R.id.space2) @SuppressLint("NonConstantResourceId") 
    public Space mSpace2;
    @BindView(R.id.life_plan3_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mLifePlan3Layout;
    @BindView(R.id.life_plan3_title_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mLifePlan3TitleLayout;
    @BindView(R.id.fold_image_view3) @SuppressLint("NonConstantResourceId") 
    public ImageView mFoldImageView3;
    @BindView(R.id.life_plan3_recycler_view) @SuppressLint("NonConstantResourceId") 
    public RecyclerView mLifePlan3RecyclerView;
    @BindView(R.id.space3) @SuppressLint("NonConstantResourceId") 
    public Space mSpace3;
    @BindView(R.id.life_plan4_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mLifePlan4Layout;
    @BindView(R.id.life_plan4_title_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mLifePlan4TitleLayout;
    @BindView(R.id.fold_image_view4) @SuppressLint("NonConstantResourceId") 
    public ImageView mFoldImageView4;
    @BindView(R.id.life_plan4_recycler_view) @SuppressLint("NonConstantResourceId") 
    public RecyclerView mLifePlan4RecyclerView;
    @BindView(R.id.space4) @SuppressLint("NonConstantResourceId") 
    public Space mSpace4;
    /**
     * This indicator is made visible when a load starts and hidden again in both onError and
     * onComplete, so every finished request clears it.
     */
    @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId") 
    public ConstraintLayout mLoadingIndicator;

    /**
     * Holds the value from the latest onNext, and both onComplete and the graph dialog read it. It
     * starts null and is not cleared when a reload begins, so the earlier response stays in place
     * until a new onNext arrives.
     */
    public ApiResponse lifePlanResponse = null;
    /**
     * Rebuilt on each completed load. It starts as the generic exception text, is replaced by the
     * server's message when that message is non-empty, and is then passed to AppUtils.showError
     * when the status is non-zero.
     */
    public String errorMessage = "";
    /**
     * Set together with needsReload just before another MainActivity screen is started, and
     * cleared by onResume.
     */
    public boolean navigatedAway = false;
    /**
     * Makes the next onResume call loadLifePlanData once and then resets, so coming back from the
     * details or write screen refreshes the data. It starts false, so the first resume does not
     * repeat the load already begun in onViewCreated.
     */
    public boolean needsReload = false;
    /**
     * Tells updateFoldIcons which section to keep open: 1 to 4 name a section. The start value 0
     * means none has been chosen yet, and updateFoldIcons then changes nothing.
     */
    public int expandedPlanIndex = 0;
    public static final int DEFAULT_ID = 0;
    /**
     * The graph-choice dialog, kept so that handleBackPress can close it. It stays null until the
     * graph setting is opened for the first time.
     */
    public DialogPlus dialog;
    public ConstraintLayout loadingIndicatorLayout;
    public StateButton writeButton;
    /**
     * The plans picked for the radar chart. Each completed load replaces this list with the
     * response's graph list, and toggleGraphChoice adds copies to it or removes entries by id. The
     * graph dialog reads it to pre-mark its items.
     */
    public List<LifePlan> selectedItems = new ArrayList<>();

    /**
     * Static helper that takes the fragment explicitly. When AppUtils reports that a login is
     * needed, only the login dialog appears. Otherwise both flags are raised before startActivity
     * so this screen reloads on return, and the new MainActivity gets the target fragment name in
     * its extras.
     */
    public static void openLifePlanDetails(MyLifePlanUserDetailsFragment fragment, LifePlan lifePlan) {
        if (AppUtils.isLoginRequired(fragment.activity, "MyLifePlanDetailsFragment")) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            fragment.navigatedAway = true;
            fragment.needsReload = true;
            Bundle args = MessageUtils.createBundle("targetFragment", "MyLifePlanDetailsFragment");
            // The plan id is sent as an int extra named lifePlanId, next to the target fragment
            // name.
            args.putInt("lifePlanId", lifePlan.getLifePlanId());
            Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(args);
            fragment.activity.startActivity(intent);
        }
    }

    /**
     * Flips one plan's graph choice in the dialog and keeps selectedItems and the adapter item in
     * step. It relies on isGraphChoice matching selectedItems, which onLifePlanGraphSettingClicked
     * sets up before the lists are shown. Unmarking always succeeds. Marking first passes a
     * total-count check and two category checks, and on failure shows a toast for the first rule
     * that fails.
     */
    public static void toggleGraphChoice(MyLifePlanUserDetailsFragment fragment, LifePlanGraphAdapter adapter,
                                         LifePlan lifePlan, int position) {
        if (lifePlan.isGraphChoice()) {
            // Finds the entry with the same id and removes it by its position. The break right
            // after remove ends the loop before the iterator advances again, and only the first
            // match is removed.
            List<LifePlan> selected = fragment.selectedItems;
            if (selected != null) {
                int index = 0;
                for (LifePlan item : selected) {
                    if (item.getLifePlanId() == lifePlan.getLifePlanId()) {
                        fragment.selectedItems.remove(index);
                        break;
                    }
                    index++;
                }
            }
            ((LifePlan) adapter.getItem(position)).setGraphChoice(false);
            adapter.notifyItemChanged(position, "graphChoice");
        } else {
            Context context = fragment.activity;
            List<LifePlan> selected = fragment.selectedItems;
            // A fresh LifePlan serves only as a result holder: a success flag plus either the id
            // or the message to show.
            LifePlan result = new LifePlan();
            // At most 8 items in total, 2 per first category and 1 per second category
            if (selected != null && selected.size() > 7) {
                // Reached when eight plans are already chosen, so a ninth is refused before any
                // category check runs.
                String message = context.getString(R.string.text_guide_life_plan25);
                result.setSuccess(false);
                result.setMessage(message);
            } else {
                // Counting pass over the current choices. A match on the first category adds 1 and
                // a match on the second category adds 2, so a single second-category match is
                // enough to make sameCategory2Count positive.
                int sameCategory1Count;
                int sameCategory2Count;
                if (selected != null) {
                    sameCategory1Count = 0;
                    sameCategory2Count = 0;
                    for (LifePlan item : selected) {
                        if (item.getLifePlanCategory1Id() == lifePlan.getLifePlanCategory1Id()) {
                            sameCategory1Count++;
                        }
                        if (item.getLifePlanCategory2Id() == lifePlan.getLifePlanCategory2Id()) {
                            sameCategory2Count += 2;
                        }
                    }
                } else {
                    sameCategory1Count = 0;
                    sameCategory2Count = 0;
                }
                // The first-category rule is tested first, so a plan that breaks both rules gets
                // the text_guide_life_plan27 message. Example: with choices A (cat1 1, cat2 10)
                // and B (cat1 1, cat2 11), a new plan C (cat1 1, cat2 12) gives sameCategory1Count
                // 2, which is above 1, so C is refused. A new plan D (cat1 2, cat2 10) gives
                // counts 0 and 2, so the second-category branch refuses it.
                if (sameCategory1Count > 1) {
                    String message = context.getString(R.string.text_guide_life_plan27);
                    result.setSuccess(false);
                    result.setMessage(message);
                } else if (sameCategory2Count > 0) {
                    String message = context.getString(R.string.text_guide_life_plan26);
                    result.setSuccess(false);
                    result.setMessage(message);
                } else {
                    result.setLifePlanId(lifePlan.getLifePlanId());
                    result.setSuccess(true);
                }
            }
            if (result.isSuccess()) {
                // A separate LifePlan holding the fields the chart and lists use is stored instead
                // of the adapter's item. Later setGraphChoice calls on list items therefore do not
                // change the stored entry, and graphChoice itself is not copied.
                LifePlan copy = new LifePlan();
                copy.setLifePlanId(lifePlan.getLifePlanId());
                copy.setLifePlanContent(lifePlan.getLifePlanContent());
                copy.setLifePlanCategory1Id(lifePlan.getLifePlanCategory1Id());
                copy.setLifePlanCategory2Id(lifePlan.getLifePlanCategory2Id());
                copy.setLifePlanCategory1Name(lifePlan.getLifePlanCategory1Name());
                copy.setLifePlanCategory1Color(lifePlan.getLifePlanCategory1Color());
                copy.setLifePlanCategory1Image(lifePlan.getLifePlanCategory1Image());
                copy.setLifePlanDate(lifePlan.getLifePlanDate());
                copy.setLifePlanCategory2Name(lifePlan.getLifePlanCategory2Name());
                copy.setAchievementRate(lifePlan.getAchievementRate());
                fragment.selectedItems.add(copy);
                ((LifePlan) adapter.getItem(position)).setGraphChoice(true);
                adapter.notifyItemChanged(position, "graphChoice");
            } else {
                // On refusal nothing changes: the item stays unmarked, selectedItems is untouched,
                // and only the message is shown.
                Toast.makeText(fragment.activity, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Puts this fragment into MainActivity's backPressHandler field as soon as the fragment is
        // created. The cast requires the host to be MainActivity.
        super.onCreate(savedInstanceState);
        ((MainActivity) activity).backPressHandler = this;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, as fragments return their view for the
        // framework to add. Binding has to happen here because onViewCreated uses the bound header
        // views right away.
        View rootView = inflater.inflate(R.layout.fragment_my_life_plan_user_details, container, false);
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the back arrow on the left and the title in the center are turned on; the other
        // header parts keep their layout defaults.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.ic_left_switchfade_back);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_life_plan28));
        // Starts the first load once the header is ready. Later loads come only from onResume when
        // needsReload is set.
        loadLifePlanData();
    }

    /**
     * Fetches the main life plan data and fills the whole screen from it. The request runs on the
     * io scheduler and its callbacks run on the main thread, so the observer may touch views
     * directly. onNext only stores the response and all drawing happens in onComplete. Rx does not
     * call onComplete after onError, so each request ends in exactly one of the two.
     */
    public final void loadLifePlanData() {
        ApiService api = AppUtils.createApiService(activity, 
                ApiService.class, 
                "https://api.example/", 
                "getMeLifePlanMain", 
                "");
        
        // The indicator is shown before subscribing, and both terminal callbacks hide it again.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        Observable<ApiResponse> request = api.getMyLifePlanMain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The raw DisposableObserver receives Object values, which is why onNext casts to
        // ApiResponse.
        DisposableObserver callback = new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object value) {
                        ApiResponse result = (ApiResponse) value;
                        lifePlanResponse = result;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        mLoadingIndicator.setVisibility(View.GONE);
                        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete() {
                        mLoadingIndicator.setVisibility(View.GONE);
                        // statusCode 0 is the success path. The null fallbacks only matter for
                        // building errorMessage, because a null response takes the network-failure
                        // branch below.
                        int statusCode = lifePlanResponse != null ? lifePlanResponse.getResponseStatusCode() : 0;
                        String msg = lifePlanResponse != null ? lifePlanResponse.getMessage() : null;
                        errorMessage = activity.getString(R.string.error_message_exception);
                        
                        if (!TextUtils.isEmpty(msg)) {
                            errorMessage = msg;
                        }
                        
                        // There are three outcomes: a response with status 0 fills the screen, a
                        // response with any other status shows an error, and no response at all
                        // shows the network-failure toast.
                        if (lifePlanResponse != null) {
                            if (statusCode == 0) {
                                LifePlanFeedItem userData = lifePlanResponse.getLifePlanUserData();
                                List<LifePlan> graphItems = lifePlanResponse.getLifePlanGraphList();
                                List<LifePlan> plan1Items = lifePlanResponse.getLifePlan1List();
                                List<LifePlan> plan2Items = lifePlanResponse.getLifePlan2List();
                                List<LifePlan> plan3Items = lifePlanResponse.getLifePlan3List();
                                List<LifePlan> plan4Items = lifePlanResponse.getLifePlan4List();
                                
                                // When userData is null only the avatar is reset, and the name,
                                // date and like views keep whatever they showed before.
                                if (userData != null) {
                                    // User name display
                                    if (!TextUtils.isEmpty(userData.getName())) {
                                        // The name is inserted into a formatted HTML string
                                        // resource and rendered with setHtml.
                                        String guideText = String.format(activity.getString(R.string.text_guide_life_plan10), userData.getName());
                                        mHtmlTextView1.setHtml(guideText);
                                        TextUtils.isEmpty(userData.getLikeCountTextPlus1());
                                        
                                        if (!TextUtils.isEmpty(userData.getCreatedAtText())) {
                                            // Only the first ten characters of the creation text
                                            // are shown.
                                            mDateTextView.setText(userData.getCreatedAtText().substring(0, 10));
                                        }
                                    } else {
                                        // Without a name, the title, greeting and date are all
                                        // blanked, including the header title that onViewCreated
                                        // set.
                                        mHeaderCenterTextView.setText("");
                                        mHtmlTextView1.setHtml("");
                                        mDateTextView.setText("");
                                    }
                                    
                                    // Profile image
                                    if (!TextUtils.isEmpty(userData.getProfileImageUri())) {
                                        // Glide loads the large thumbnail in ARGB_8888 as the main
                                        // request and the plain profile image as a parallel
                                        // thumbnail request. The thumbnail falls back to
                                        // img_profile on error, and both requests show the circle
                                        // placeholder while loading.
                                        RequestBuilder loader = (RequestBuilder) ((RequestBuilder) Glide.with(activity)
                                                .load(userData.getProfileLargeThumbnailUri())
                                                .format(DecodeFormat.PREFER_ARGB_8888))
                                                .placeholder(R.drawable.shape_circle_view);

                                        loader.thumbnail((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                                                .load(userData.getProfileImageUri())
                                                .placeholder(R.drawable.shape_circle_view))
                                                .error(R.drawable.img_profile));
                                        
                                        // into starts the request and puts the result into the
                                        // circular avatar view.
                                        loader.into(mUserProfileImageView);
                                    } else {
                                        mUserProfileImageView.setImageResource(R.drawable.img_profile);
                                    }
                                    
                                    // Like count
                                    if (!TextUtils.isEmpty(userData.getLikeCountText())) {
                                        // The like count text is shown as given, or blanked when
                                        // it is empty.
                                        mLikeTextView.setText(userData.getLikeCountText());
                                    } else {
                                        mLikeTextView.setText("");
                                    }
                                } else {
                                    mUserProfileImageView.setImageResource(R.drawable.img_profile);
                                }
                                
                                // Graph chart
                                if (graphItems != null) {
                                    // The chart choices are reset to the server's graph list on
                                    // every load, so any in-memory picks made in the dialog are
                                    // replaced by what the server returns.
                                    selectedItems = lifePlanResponse.getLifePlanGraphList();
                                    mChartGuideImageView.setVisibility(View.GONE);
                                    mChartDisplayLayout.setVisibility(View.VISIBLE);
                                    
                                    // labels and colors are filled in the same order as
                                    // graphItems, and populateChart builds its entries in that
                                    // order too. Index i on the x axis, its label and its color
                                    // therefore all refer to the same plan. An empty list yields a
                                    // chart with no points.
                                    String[] labels = new String[graphItems.size()];
                                    int[] colors = new int[graphItems.size()];
                                    ArrayList<Integer> colorList = new ArrayList<>();
                                    
                                    int index = 0;
                                    for (LifePlan lifePlan : graphItems) {
                                        labels[index] = lifePlan.getLifePlanCategory2Name();
                                        // The color comes from a category object built from the
                                        // first-category id, not from the plan's own color field.
                                        LifePlanCategory1 category = AppUtils.buildLifePlanCategory(activity, lifePlan.getLifePlanCategory1Id());
                                        colors[index] = category.getColorResourceId();
                                        colorList.add(category.getColorResourceId());
                                        index++;
                                    }
                                    
                                    // Chart setup
                                    mChart.getDescription().setEnabled(false);
                                    // The web lines inside and between the axes are drawn 1 wide
                                    // in gray at alpha 100, and touch rotation is turned off so
                                    // the chart stays fixed.
                                    mChart.setWebLineWidth(1f);
                                    mChart.setWebColor(AppUtils.getColorCompat(activity, R.color.gray));
                                    mChart.setWebLineWidthInner(1f);
                                    mChart.setWebColorInner(AppUtils.getColorCompat(activity, R.color.gray));
                                    mChart.setWebAlpha(100);
                                    mChart.setRotationEnabled(false);
                                    
                                    // The marker view is linked to the chart and installed as its
                                    // marker, so a highlighted point shows that layout.
                                    MarkerView marker = new ChartMarkerView(activity, R.layout.chart_radar_markerview);
                                    marker.setChartView(mChart);
                                    mChart.setMarker(marker);
                                    
                                    // Data is set before animateXY so that the 1400 ms animation
                                    // runs over the new entries.
                                    populateChart(graphItems, colors);
                                    mChart.animateXY(1400, 1400, Easing.EaseInOutQuad);
                                    
                                    XAxis xAxis = mChart.getXAxis();
                                    xAxis.setTextSize(12f);
                                    xAxis.setYOffset(0f);
                                    xAxis.setXOffset(0f);
                                    // StringAxisFormatter gets the labels array built above, which
                                    // pairs each axis position with a second-category name.
                                    xAxis.setValueFormatter(new StringAxisFormatter(MyLifePlanUserDetailsFragment.this, labels));
                                    xAxis.setTextColor(AppUtils.getColorCompat(activity, R.color.text_color_primary_dark));
                                    
                                    YAxis yAxis = mChart.getYAxis();
                                    // The value axis is fixed to 0 to 80 with its labels hidden,
                                    // so the web rings keep the same scale whatever the rates are.
                                    yAxis.setLabelCount(5, false);
                                    yAxis.setTextSize(9f);
                                    yAxis.setAxisMinimum(0f);
                                    yAxis.setAxisMaximum(80f);
                                    yAxis.setDrawLabels(false);
                                    
                                    Legend legend = mChart.getLegend();
                                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                                    legend.setDrawInside(false);
                                    legend.setXEntrySpace(7f);
                                    legend.setYEntrySpace(5f);
                                    legend.setTextColor(AppUtils.getColorCompat(activity, R.color.text_color_primary_dark));
                                } else {
                                    // Without a graph list, the guide image takes the place of the
                                    // chart.
                                    mChartGuideImageView.setVisibility(View.VISIBLE);
                                    mChartDisplayLayout.setVisibility(View.GONE);
                                }
                                
                                // Life Plan Category 1
                                if (plan1Items != null) {
                                    // Each section gets its own layout manager class and click
                                    // listener class but the same adapter setup. The adapter is
                                    // created with the list size and then given the list through
                                    // setNewData.
                                    mLifePlan1Layout.setVisibility(View.VISIBLE);
                                    // When list 1 is present, section 1 is always the expanded one
                                    // after a load. Sections 2 to 4 take over only while
                                    // expandedPlanIndex is still 0. The value is not reset before
                                    // DialogPlus reload, so without list 1 a section chosen earlier stays
                                    // expanded.
                                    expandedPlanIndex = 1;
                                    
                                    LinearLayoutManager manager = new LifePlanLayoutManager4(MyLifePlanUserDetailsFragment.this, activity);
                                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    mLifePlan1RecyclerView.setLayoutManager(manager);
                                    
                                    LifePlanAdapter adapter = new LifePlanAdapter(activity, 
                                            R.layout.item_life_plan_content, 
                                            plan1Items.size(), 30, 30);
                                    mLifePlan1RecyclerView.setAdapter(adapter);
                                    // setNewData follows setAdapter, and the listener is assigned
                                    // afterwards as a field on the adapter.
                                    adapter.setNewData(plan1Items);
                                    adapter.clickListener = new LifePlanItemClickListener(MyLifePlanUserDetailsFragment.this);
                                } else {
                                    mLifePlan1Layout.setVisibility(View.GONE);
                                }
                                
                                // Life Plan Category 2
                                if (plan2Items != null) {
                                    mLifePlan2Layout.setVisibility(View.VISIBLE);
                                    // Example: on a first load with lists 2 and 3 present and list
                                    // 1 null, index 0 becomes 2 here, and the check in section 3
                                    // leaves it at 2.
                                    if (expandedPlanIndex == 0) {
                                        expandedPlanIndex = 2;
                                    }
                                    
                                    LinearLayoutManager manager = new LifePlanNonScrollLayoutManager(MyLifePlanUserDetailsFragment.this, activity);
                                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    mLifePlan2RecyclerView.setLayoutManager(manager);
                                    
                                    LifePlanAdapter adapter = new LifePlanAdapter(activity, 
                                            R.layout.item_life_plan_content, 
                                            plan2Items.size(), 30, 30);
                                    mLifePlan2RecyclerView.setAdapter(adapter);
                                    adapter.setNewData(plan2Items);
                                    adapter.clickListener = new LifePlanItemClickListener2(MyLifePlanUserDetailsFragment.this);
                                } else {
                                    mLifePlan2Layout.setVisibility(View.GONE);
                                }
                                
                                // Life Plan Category 3
                                if (plan3Items != null) {
                                    mLifePlan3Layout.setVisibility(View.VISIBLE);
                                    if (expandedPlanIndex == 0) {
                                        expandedPlanIndex = 3;
                                    }
                                    
                                    LinearLayoutManager manager = new NonScrollingLayoutManager(MyLifePlanUserDetailsFragment.this, activity);
                                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    mLifePlan3RecyclerView.setLayoutManager(manager);
                                    
                                    LifePlanAdapter adapter = new LifePlanAdapter(activity, 
                                            R.layout.item_life_plan_content, 
                                            plan3Items.size(), 30, 30);
                                    mLifePlan3RecyclerView.setAdapter(adapter);
                                    adapter.setNewData(plan3Items);
                                    adapter.clickListener = new LifePlanItemClickListener3(MyLifePlanUserDetailsFragment.this);
                                } else {
                                    mLifePlan3Layout.setVisibility(View.GONE);
                                }
                                
                                // Life Plan Category 4
                                if (plan4Items != null) {
                                    mLifePlan4Layout.setVisibility(View.VISIBLE);
                                    if (expandedPlanIndex == 0) {
                                        expandedPlanIndex = 4;
                                    }
                                    
                                    LinearLayoutManager manager = new LifePlanNonScrollingLayoutManager(MyLifePlanUserDetailsFragment.this, activity);
                                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    mLifePlan4RecyclerView.setLayoutManager(manager);
                                    
                                    LifePlanAdapter adapter = new LifePlanAdapter(activity, 
                                            R.layout.item_life_plan_content, 
                                            plan4Items.size(), 30, 30);
                                    mLifePlan4RecyclerView.setAdapter(adapter);
                                    adapter.setNewData(plan4Items);
                                    adapter.clickListener = new LifePlanItemClickListener4(MyLifePlanUserDetailsFragment.this);
                                } else {
                                    mLifePlan4Layout.setVisibility(View.GONE);
                                }

                                // Runs last, after every section's visibility is final, because
                                // updateFoldIcons only touches sections whose outer layout is
                                // shown.
                                updateFoldIcons();
                            } else {
                                // A non-zero status leaves all views as they were and hands the
                                // code and message to AppUtils.showError.
                                AppUtils.showError(activity, statusCode, errorMessage);
                            }
                        } else {
                            // A completed stream with no response is reported the same way as a
                            // network error.
                            MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                        }
                    }
                };
        // The observer is added to the fragment's disposables after subscribing, so it can be
        // disposed together with the others held there.
        request.subscribe(callback);
        disposables.add(callback);
    }

    /**
     * Keeps at most one section open, accordion style. The chosen section gets the up arrow and
     * shows its list and spacer, while every other shown section gets the down arrow and hides
     * both. Title rows are always made visible. isShown is false when a section's layout is GONE,
     * so sections without data are skipped. With expandedPlanIndex at 0 or outside 1 to 4, nothing
     * changes.
     */
    public final void updateFoldIcons() {
        if (expandedPlanIndex == 1) {
            if (mLifePlan1Layout.isShown()) {
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(R.drawable.ic_arrowtop_fold);
                mLifePlan1RecyclerView.setVisibility(View.VISIBLE);
                mSpace1.setVisibility(View.VISIBLE);
            }
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan2RecyclerView.setVisibility(View.GONE);
                mSpace2.setVisibility(View.GONE);
            }
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan3RecyclerView.setVisibility(View.GONE);
                mSpace3.setVisibility(View.GONE);
            }
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan4RecyclerView.setVisibility(View.GONE);
                mSpace4.setVisibility(View.GONE);
            }
        } else if (expandedPlanIndex == 2) {
            if (mLifePlan1Layout.isShown()) {
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan1RecyclerView.setVisibility(View.GONE);
                mSpace1.setVisibility(View.GONE);
            }
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(R.drawable.ic_arrowtop_fold);
                mLifePlan2RecyclerView.setVisibility(View.VISIBLE);
                mSpace2.setVisibility(View.VISIBLE);
            }
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan3RecyclerView.setVisibility(View.GONE);
                mSpace3.setVisibility(View.GONE);
            }
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan4RecyclerView.setVisibility(View.GONE);
                mSpace4.setVisibility(View.GONE);
            }
        } else if (expandedPlanIndex == 3) {
            if (mLifePlan1Layout.isShown()) {
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan1RecyclerView.setVisibility(View.GONE);
                mSpace1.setVisibility(View.GONE);
            }
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan2RecyclerView.setVisibility(View.GONE);
                mSpace2.setVisibility(View.GONE);
            }
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(R.drawable.ic_arrowtop_fold);
                mLifePlan3RecyclerView.setVisibility(View.VISIBLE);
                mSpace3.setVisibility(View.VISIBLE);
            }
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan4RecyclerView.setVisibility(View.GONE);
                mSpace4.setVisibility(View.GONE);
            }
        } else if (expandedPlanIndex == 4) {
            if (mLifePlan1Layout.isShown()) {
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan1RecyclerView.setVisibility(View.GONE);
                mSpace1.setVisibility(View.GONE);
            }
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan2RecyclerView.setVisibility(View.GONE);
                mSpace2.setVisibility(View.GONE);
            }
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(R.drawable.ic_arrowbottom_fold);
                mLifePlan3RecyclerView.setVisibility(View.GONE);
                mSpace3.setVisibility(View.GONE);
            }
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(R.drawable.ic_arrowtop_fold);
                mLifePlan4RecyclerView.setVisibility(View.VISIBLE);
                mSpace4.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick 
    @SuppressLint("NonConstantResourceId")
    public void onLifePlan1TitleClicked() {
        // Clicking a title only opens it. Clicking the section that is already open keeps it open,
        // because the index is set rather than toggled, and the same holds for the other three
        // title handlers.
        expandedPlanIndex = 1;
        updateFoldIcons();
    }

    @OnClick 
    @SuppressLint("NonConstantResourceId")
    public void onLifePlan2TitleClicked() {
        expandedPlanIndex = 2;
        updateFoldIcons();
    }

    @OnClick 
    @SuppressLint("NonConstantResourceId")
    public void onLifePlan3TitleClicked() {
        expandedPlanIndex = 3;
        updateFoldIcons();
    }

    @OnClick 
    @SuppressLint("NonConstantResourceId")
    public void onLifePlan4TitleClicked() {
        expandedPlanIndex = 4;
        updateFoldIcons();
    }

    @OnClick 
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        // Sends the header arrow through activity.onBackPressed, so it behaves like the system
        // back key.
        activity.onBackPressed();
    }

    @Override
    public void handleBackPress() {
        // A back press first closes the graph dialog if it is showing. Otherwise the handler field
        // is cleared while onBackPressed runs, so the activity's own back behaviour runs instead
        // of calling into this method again; the field is then set back.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            ((MainActivity) activity).backPressHandler = null;
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Only needsReload has an effect here. It is cleared before loading, so a later resume
        // does not reload again.
        if (navigatedAway) {
            navigatedAway = false;
        }
        
        if (needsReload) {
            needsReload = false;
            loadLifePlanData();
        }
    }

    @OnClick 
    @SuppressLint("NonConstantResourceId")
    public void onLifePlanWriteClicked() {
        // Same flow as openLifePlanDetails, but it targets the write screen and sends no plan id.
        if (AppUtils.isLoginRequired(activity, "MyLifePlanWriteFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            // The flags are raised before startActivity so that the reload happens on the resume
            // that follows the return.
            navigatedAway = true;
            needsReload = true;
            Bundle args = MessageUtils.createBundle("targetFragment", "MyLifePlanWriteFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(args);
            activity.startActivity(intent);
        }
    }

    @OnClick 
    @SuppressLint("NonConstantResourceId")
    public void onLifePlanGraphSettingClicked() {
        // Does nothing until a response has been loaded, because the dialog lists come from
        // lifePlanResponse.
        if (lifePlanResponse != null) {
            // Builds a full-screen, cancelable dialog that slides in and out from the bottom. Its
            // click listener is created with this fragment.
            DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, 17);
            builder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
            builder.setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            builder.setContentHolder(new ViewHolder(R.layout.dialog_life_plan_graph));
            builder.setCancelable(true);
            builder.setOnClickListener(new MyLifePlanWriteClickListener(MyLifePlanUserDetailsFragment.this));
            builder.setMargin(0, 0, 0, 0);
            builder.setInAnimation(R.anim.slide_in_bottom);
            builder.setOutAnimation(R.anim.slide_out_bottom);
            // The created dialog is kept in the field before it is shown, so handleBackPress can
            // dismiss it from then on.
            dialog = builder.create();
            dialog.show();
            
            // These views are looked up in the dialog once it is shown and kept in public fields
            // of the fragment.
            loadingIndicatorLayout = (ConstraintLayout) dialog.findViewById(R.id.loading_indicator_layout);
            writeButton = (StateButton) dialog.findViewById(R.id.write_button);
            
            List<LifePlan> plan1Items = lifePlanResponse.getLifePlan1List();
            List<LifePlan> plan2Items = lifePlanResponse.getLifePlan2List();
            List<LifePlan> plan3Items = lifePlanResponse.getLifePlan3List();
            List<LifePlan> plan4Items = lifePlanResponse.getLifePlan4List();
            
            // Set graph choices for plan1
            if (plan1Items != null) {
                for (LifePlan lifePlan : plan1Items) {
                    boolean choice = false;
                    // When selectedItems is null, every plan is shown unchecked.
                    if (selectedItems != null) {
                        for (LifePlan selected : selectedItems) {
                            if (selected.getLifePlanId() == lifePlan.getLifePlanId()) {
                                choice = true;
                                break;
                            }
                        }
                    }
                    lifePlan.setGraphChoice(choice);
                }
            }
            
            // Set graph choices for plan2
            if (plan2Items != null) {
                for (LifePlan lifePlan : plan2Items) {
                    boolean choice = false;
                    if (selectedItems != null) {
                        for (LifePlan selected : selectedItems) {
                            if (selected.getLifePlanId() == lifePlan.getLifePlanId()) {
                                choice = true;
                                break;
                            }
                        }
                    }
                    lifePlan.setGraphChoice(choice);
                }
            }
            
            // Set graph choices for plan3
            if (plan3Items != null) {
                for (LifePlan lifePlan : plan3Items) {
                    boolean choice = false;
                    if (selectedItems != null) {
                        for (LifePlan selected : selectedItems) {
                            if (selected.getLifePlanId() == lifePlan.getLifePlanId()) {
                                choice = true;
                                break;
                            }
                        }
                    }
                    lifePlan.setGraphChoice(choice);
                }
            }
            
            // Set graph choices for plan4
            if (plan4Items != null) {
                for (LifePlan lifePlan : plan4Items) {
                    boolean choice = false;
                    if (selectedItems != null) {
                        for (LifePlan selected : selectedItems) {
                            if (selected.getLifePlanId() == lifePlan.getLifePlanId()) {
                                choice = true;
                                break;
                            }
                        }
                    }
                    lifePlan.setGraphChoice(choice);
                }
            }
            
            // Life Plan Category 1
            ConstraintLayout plan1Layout = (ConstraintLayout) dialog.findViewById(R.id.life_plan1_layout);
            // Each dialog section mirrors the main screen but uses LifePlanGraphAdapter with the
            // graph item layout. The section layout is hidden when its list is null.
            RecyclerView plan1RecyclerView = (RecyclerView) dialog.findViewById(R.id.life_plan1_recycler_view);
            if (plan1Items != null) {
                plan1Layout.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new MyLifePlanLayoutManager(MyLifePlanUserDetailsFragment.this, activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                plan1RecyclerView.setLayoutManager(manager);
                LifePlanGraphAdapter adapter = new LifePlanGraphAdapter(activity, 
                        R.layout.item_life_plan_graph, 
                        plan1Items.size(), 30, 30);
                plan1RecyclerView.setAdapter(adapter);
                adapter.setNewData(plan1Items);
                // The listener receives both this fragment and the adapter, which are the two
                // objects toggleGraphChoice needs to update a choice and refresh its row.
                adapter.clickListener = new LifePlanGraphClickListener(MyLifePlanUserDetailsFragment.this, adapter);
            } else {
                plan1Layout.setVisibility(View.GONE);
            }
            
            // Life Plan Category 2
            ConstraintLayout plan2Layout = (ConstraintLayout) dialog.findViewById(R.id.life_plan2_layout);
            RecyclerView plan2RecyclerView = (RecyclerView) dialog.findViewById(R.id.life_plan2_recycler_view);
            if (plan2Items != null) {
                plan2Layout.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new MyLifePlanNonScrollLayoutManager(MyLifePlanUserDetailsFragment.this, activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                plan2RecyclerView.setLayoutManager(manager);
                LifePlanGraphAdapter adapter = new LifePlanGraphAdapter(activity, 
                        R.layout.item_life_plan_graph, 
                        plan2Items.size(), 30, 30);
                plan2RecyclerView.setAdapter(adapter);
                adapter.setNewData(plan2Items);
                adapter.clickListener = new LifePlanItemClickListener9(MyLifePlanUserDetailsFragment.this, adapter);
            } else {
                plan2Layout.setVisibility(View.GONE);
            }
            
            // Life Plan Category 3
            ConstraintLayout plan3Layout = (ConstraintLayout) dialog.findViewById(R.id.life_plan3_layout);
            RecyclerView plan3RecyclerView = (RecyclerView) dialog.findViewById(R.id.life_plan3_recycler_view);
            if (plan3Items != null) {
                plan3Layout.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LifePlanNonScrollingLayoutManager2(MyLifePlanUserDetailsFragment.this, activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                plan3RecyclerView.setLayoutManager(manager);
                LifePlanGraphAdapter adapter = new LifePlanGraphAdapter(activity, 
                        R.layout.item_life_plan_graph, 
                        plan3Items.size(), 30, 30);
                plan3RecyclerView.setAdapter(adapter);
                adapter.setNewData(plan3Items);
                adapter.clickListener = new LifePlanItemClickListener10(MyLifePlanUserDetailsFragment.this, adapter);
            } else {
                plan3Layout.setVisibility(View.GONE);
            }
            
            // Life Plan Category 4
            ConstraintLayout plan4Layout = (ConstraintLayout) dialog.findViewById(R.id.life_plan4_layout);
            RecyclerView plan4RecyclerView = (RecyclerView) dialog.findViewById(R.id.life_plan4_recycler_view);
            if (plan4Items != null) {
                plan4Layout.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LifePlanUserDetailsLayoutManager(MyLifePlanUserDetailsFragment.this, activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                plan4RecyclerView.setLayoutManager(manager);
                LifePlanGraphAdapter adapter = new LifePlanGraphAdapter(activity, 
                        R.layout.item_life_plan_graph, 
                        plan4Items.size(), 30, 30);
                plan4RecyclerView.setAdapter(adapter);
                adapter.setNewData(plan4Items);
                adapter.clickListener = new LifePlanItemClickListener11(MyLifePlanUserDetailsFragment.this, adapter);
            } else {
                plan4Layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns each plan's achievement rate into a radar entry in list order, styles a single data
     * set and gives it to the chart. The caller must pass the items in the same order as its axis
     * labels so that entries and labels line up.
     */
    public final void populateChart(@NonNull List<LifePlan> dataItems, int[] colors) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        // The size is read once before the loop; dataItems must not be null.
        for (int i = 0, size = dataItems.size(); i < size; i++) {
            LifePlan lifePlan = dataItems.get(i);
            entries.add(new RadarEntry(lifePlan.getAchievementRate()));
        }
        
        RadarDataSet dataSet = new RadarDataSet(entries, activity.getString(R.string.label_achievement_rate));
        // Values are still drawn, but this formatter returns an empty string, so no number text
        // appears at the points.
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        
        dataSet.setColors(colors, activity);
        // The outline is set to bright sky blue, and the filled area uses the 20 variant of that
        // color at alpha 180 out of 255.
        dataSet.setColor(AppUtils.getColorCompat(activity, R.color.bright_sky_blue));
        dataSet.setFillColor(AppUtils.getColorCompat(activity, R.color.bright_sky_blue_20));
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(180);
        dataSet.setLineWidth(2f);
        dataSet.setDrawHighlightCircleEnabled(true);
        // Highlighting a point draws only the circle, without the vertical or horizontal indicator
        // lines.
        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        
        ArrayList<IRadarDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(dataSet);
        // The single data set is wrapped in RadarData, and value text is set to size 8 in the
        // primary text color.
        ChartData<IRadarDataSet> chartData = new RadarData(dataSetList);
        chartData.setValueTextSize(8f);
        chartData.setDrawValues(true);
        chartData.setValueTextColor(AppUtils.getColorCompat(activity, R.color.text_color_primary));
        
        mChart.getLegend().setEnabled(false);
        // setData followed by invalidate redraws the chart with the new data set.
        mChart.setData(chartData);
        mChart.invalidate();
    }
}
