/*
 * Shows a blog owner's life-plan page. When the view is created it requests one life-plan-user
 * record by lifePlanUserId, and when that request completes it fills the profile header, the like
 * button, a radar chart of achievement rates and up to four horizontally scrolling plan sections.
 * selectedPlanIndex is shared state: loading sets it to the first section that has data, title
 * clicks change it, and updateFoldStates expands that section and folds the other shown ones. A
 * like click posts or deletes a like depending on isLiked, and each subscription is added to
 * disposables. Tab clicks replace this fragment in content_frame_layout, and back presses either
 * start MainActivity toward MainFragment or fall through to the activity's own back handling.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.ui.listeners.AxisLabelFormatter;
import app.ui.listeners.BlogLifePlanCallback;
import app.ui.listeners.BlogLifePlanItemClickListener;
import app.ui.listeners.BlogLifePlanItemClickListener2;
import app.ui.listeners.BlogLifePlanLayoutManager;
import app.ui.listeners.BlogLifePlanLayoutManager2;
import app.ui.listeners.BlogLifePlanLayoutManager3;
import app.ui.listeners.BlogLikeCallback;
import app.ui.listeners.BlogLifePlanNonScrollLayoutManager;
import app.ui.listeners.LifePlanItemClickListener6;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.api.model.LifePlanFeedItem;
import app.api.util.UserPreferenceStore;
import app.ui.chart.ChartMarkerView;
import app.util.AppUtils;

import com.bumptech.glide.RequestBuilder;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarEntry;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;
import com.github.mikephil.charting.charts.RadarChart;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import io.reactivex.rxjava3.core.Observable;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;

/**
 * Hosted only by MainActivity, because onCreate and handleBackPress cast activity to it;
 * registering as its backPressHandler routes back presses to handleBackPress.
 */
public class BlogLifePlanFragment extends BaseFragment implements MainActivity.BackPressHandler {

    /**
     * ButterKnife.bind in onCreateView fills all view fields, so they are null in onCreate and
     * must not be touched before the view exists.
     */
    @BindView(R.id.blog_life_plan_header_layout) public ConstraintLayout mHeaderLayout;
    @BindView(R.id.blog_life_plan_header_left_layout) public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.blog_life_plan_header_left_image_view) public ImageView mHeaderLeftImageView;

    @BindView(R.id.blog_life_plan_header_center_layout) public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.blog_life_plan_header_center_image_view) public ImageView mHeaderCenterImageView;
    @BindView(R.id.blog_life_plan_header_center_text_view) public TextView mHeaderCenterTextView;
    @BindView(R.id.blog_life_plan_header_right_layout) public ConstraintLayout mHeaderRightLayout;
    @BindView(R.id.blog_life_plan_header_right_image_view) public ImageView mHeaderRightImageView;
    @BindView(R.id.blog_life_plan_nested_scroll_view) public NestedScrollView mNestedScrollView;
    @BindView(R.id.blog_life_plan_no_data_layout) public ConstraintLayout mNoDataLayout;
    @BindView(R.id.blog_life_plan_user_profile_image_view) public CircleImageView mUserProfileImageView;
    @BindView(R.id.blog_life_plan_html_text_view_1) public HtmlTextView mHtmlTextView1;

    /**
     * Like card: its click runs onLikeClicked, which disables it while a like request is in
     * flight.
     */
    @BindView(R.id.blog_life_plan_like_layout) public CardView mLikeCardView;
    @BindView(R.id.blog_life_plan_like_text_view) public TextView mLikeTextView;
    @BindView(R.id.blog_life_plan_blog_tab_layout) public TextView mBlogTabTextView;
    @BindView(R.id.blog_life_plan_blog_tab_line_layout) public View mBlogTabLine;
    @BindView(R.id.blog_life_plan_shopping_tab_layout) public TextView mShoppingTabTextView;
    @BindView(R.id.blog_life_plan_shopping_tab_line_layout) public View mShoppingTabLine;
    @BindView(R.id.blog_life_plan_life_plan_tab_layout) public TextView mLifePlanTabTextView;
    @BindView(R.id.blog_life_plan_life_plan_tab_line_layout) public View mLifePlanTabLine;
    /**
     * The chart container is hidden when the response has no graph list, and the chart inside is
     * configured only when there is one.
     */
    @BindView(R.id.blog_life_plan_chart_layout) public ConstraintLayout mChartLayout;
    @BindView(R.id.blog_life_plan_chart) public RadarChart mChart;
    /**
     * Each of the four plan sections has a container, a clickable title, a fold icon and a
     * recycler; updateFoldStates changes the icon, recycler and matching Space, and shows the
     * title again.
     */
    @BindView(R.id.blog_life_plan_life_plan_1_layout) public ConstraintLayout mLifePlan1Layout;
    @BindView(R.id.blog_life_plan_life_plan_1_title_layout) public ConstraintLayout mLifePlan1TitleLayout;
    @BindView(R.id.blog_life_plan_life_plan_1_fold_image_view) public ImageView mFoldImageView1;
    @BindView(R.id.blog_life_plan_life_plan_1_recycler_view) public RecyclerView mLifePlan1RecyclerView;

    @BindView(R.id.blog_life_plan_life_plan_2_layout) public ConstraintLayout mLifePlan2Layout;
    @BindView(R.id.blog_life_plan_life_plan_2_title_layout) public ConstraintLayout mLifePlan2TitleLayout;
    @BindView(R.id.blog_life_plan_life_plan_2_fold_image_view) public ImageView mFoldImageView2;
    @BindView(R.id.blog_life_plan_life_plan_2_recycler_view) public RecyclerView mLifePlan2RecyclerView;

    @BindView(R.id.blog_life_plan_life_plan_3_layout) public ConstraintLayout mLifePlan3Layout;
    @BindView(R.id.blog_life_plan_life_plan_3_title_layout) public ConstraintLayout mLifePlan3TitleLayout;
    @BindView(R.id.blog_life_plan_life_plan_3_fold_image_view) public ImageView mFoldImageView3;
    @BindView(R.id.blog_life_plan_life_plan_3_recycler_view) public RecyclerView mLifePlan3RecyclerView;

    @BindView(R.id.blog_life_plan_life_plan_4_layout) public ConstraintLayout mLifePlan4Layout;
    @BindView(R.id.blog_life_plan_life_plan_4_title_layout) public ConstraintLayout mLifePlan4TitleLayout;
    @BindView(R.id.blog_life_plan_life_plan_4_fold_image_view) public ImageView mFoldImageView4;
    @BindView(R.id.blog_life_plan_life_plan_4_recycler_view) public RecyclerView mLifePlan4RecyclerView;

    /**
     * Spacers paired with the four recyclers; each is visible only while its section is expanded.
     */
    @BindView(R.id.blog_life_plan_space_1) public Space mSpace1;
    @BindView(R.id.blog_life_plan_space_2) public Space mSpace2;
    @BindView(R.id.blog_life_plan_space_3) public Space mSpace3;
    @BindView(R.id.blog_life_plan_space_4) public Space mSpace4;

    /**
     * Shown when loadLifePlanData starts and hidden in both onError and onComplete, so every
     * terminal event of the request clears it.
     */
    @BindView(R.id.blog_life_plan_loading_layout) public ConstraintLayout mLoadingIndicator;

    /** 라이프 플랜 사용자 응답 데이터 */
    public ApiResponse lifePlanUser = null;

    /**
     * Reset on each completed load to the generic exception text, then replaced by the server
     * message when that is non-empty; passed to AppUtils.showError for non-zero status codes.
     */
    public String errorMessage = "";

    /**
     * Read from the arguments, passed on to the blog and shopping tabs, and makes handleBackPress
     * open MainActivity instead of going back.
     */
    public boolean isIntentLink = false;
    /**
     * Read from the "isFirebaseCloudMessaging" argument; when true, onCreate clears the launcher
     * badge and back presses open MainActivity.
     */
    public boolean isFromFirebaseMessage = false;
    /**
     * Set from getMyBlogData on every successful load and compared with the page's blog id to
     * decide whether the blog may be shown.
     */
    public Blog currentUser = null;
    /**
     * Forwarded as "blogId" to the blog and shopping tab fragments; this class never sends it to
     * the server.
     */
    public int blogId = 0;
    /**
     * Identifies the record in both the detail request path and the like and unlike requests.
     */
    public int lifePlanUserId = 0;

    /**
     * 0 means no section chosen, 1 to 4 name a plan section; any other value makes
     * updateFoldStates change nothing.
     */
    public int selectedPlanIndex = 0;
    /**
     * Filled from the "headerTitle" argument when that is non-empty; otherwise built from the
     * loaded item's name on completion.
     */
    public String headerTitle = "";

    /**
     * Taken from item.isGood() on load, but forced false when no user token is stored; chooses the
     * request in onLikeClicked and the icon in updateLikeButton.
     */
    public boolean isLiked = false;
    /**
     * Taken from item.getLikeCount() on each successful load.
     */
    public int likeCount = 0;
    /**
     * Copy of likeCount made at load time, kept beside the live value.
     */
    public int savedLikeCount = 0;
    /**
     * Only overwritten when the item's like text is non-empty, so an empty text keeps the previous
     * value.
     */
    public String likeText = "";

    /**
     * Unliking sends a DELETE to the like path and liking sends a POST with a body; the two use
     * different callback classes, and both callbacks get this fragment and are tracked in
     * disposables.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_like_layout)
    public void onLikeClicked() {
        // Guests get the login dialog and no request is made.
        if (AppUtils.isLoginRequired(activity, "ActionLikeLifePlan")) {
            mNestedScrollView.setFocusable(false);
            AppUtils.showLoginDialog(activity);
        } else {
            if (isLiked) {
                // The service instance is built per click, with a tag that matches the operation.
                final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "deleteMeLikeLifePlanUser", "");

                // Disabled so repeated taps cannot start overlapping requests; this method never
                // turns it back on.
                mLikeCardView.setClickable(false);

                // For lifePlanUserId 42 the relative path is "v1/me/like/life-plan-user/42".
                String detailUrl = "v1/me/like/life-plan-user/" + lifePlanUserId;
                // The work runs on the io scheduler and results arrive on the main thread, so the
                // callback may update views.
                Observable<ApiResponse> request = apiService.deleteUrlItem(detailUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // The callback is both the observer and the disposable, so adding it to
                // disposables lets it be cancelled along with the fragment's other subscriptions.
                BlogLifePlanCallback callback = new BlogLifePlanCallback(BlogLifePlanFragment.this);
                request.subscribe(callback);
                disposables.add(callback);
            } else {
                final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "postMeLikeLifePlanUser", "");

                mLikeCardView.setClickable(false);

                // The POST body carries only lifePlanUserId; other fields of the feed item stay at
                // their defaults.
                LifePlanFeedItem lifePlanFeedItem = new LifePlanFeedItem();
                lifePlanFeedItem.setLifePlanUserId(lifePlanUserId);
                Observable<ApiResponse> request = apiService.postLikeLifePlanUser(lifePlanFeedItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // A different callback type from the unlike branch, also given this fragment.
                BlogLikeCallback callback = new BlogLikeCallback(BlogLifePlanFragment.this);
                request.subscribe(callback);
                disposables.add(callback);
            }
        }
    }

    /**
     * Goes through activity.onBackPressed instead of popping a fragment directly, so the header
     * back button and the system back key take the same route.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.header_left_container_layout)
    public void onBackClicked() {
        activity.onBackPressed();
    }

    /**
     * Starts MainActivity with targetFragment "MainFragment"; this fragment and its
     * backPressHandler registration are left as they are.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.header_right_container_layout)
    public void onMainClicked() {
        Bundle bundle= new Bundle();
        bundle.putString("targetFragment", "MainFragment");

        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Guests get the login dialog; otherwise this fragment is replaced by the blog details page
     * with the same blogId and isIntentLink.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_blog_tab_layout)
    public void onBlogTabClicked() {
        if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            Bundle bundle= new Bundle();
            bundle.putString("targetFragment", "BlogDetailsFragment");
            bundle.putInt("blogId", blogId);
            bundle.putBoolean("isIntentLink", isIntentLink);

            Fragment fragment = new BlogDetailsFragment();
            fragment.setArguments(bundle);
            // replace() is committed without addToBackStack, so back from the new tab does not
            // bring this page back by fragment transaction.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame_layout, fragment, "BlogDetailsFragment").commit();
        }
    }

    /**
     * Same as the blog tab, but opens the shopping page under the "BlogProductFragment" tag.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_shopping_tab_layout)
    public void onShoppingTabClicked() {
        if (AppUtils.isLoginRequired(activity, "BlogProductFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            Bundle bundle= new Bundle();
            bundle.putString("targetFragment", "BlogProductFragment");
            bundle.putInt("blogId", blogId);
            bundle.putBoolean("isIntentLink", isIntentLink);

            Fragment fragment = new BlogProductFragment();
            fragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame_layout, fragment, "BlogProductFragment").commit();
        }
    }

    /**
     * Title clicks only select; clicking the title of the section that is already expanded leaves
     * it expanded, because updateFoldStates never folds the selected section.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_life_plan_1_title_layout)
    public void onLifePlan1TitleClicked() {
        selectedPlanIndex = 1;

        updateFoldStates();
    }

    /**
     * The no-data variants of the four titles only show a short "no data" toast and leave
     * selectedPlanIndex unchanged.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_life_plan_1_no_data_title_layout)
    public void onNoDataLifePlan1TitleClicked() {
        Toast.makeText(activity, activity.getString(R.string.text_no_data), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_life_plan_2_title_layout)
    public void onLifePlan2TitleClicked() {
        selectedPlanIndex = 2;

        updateFoldStates();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_life_plan_2_no_data_title_layout)
    public void onNoDataLifePlan2TitleClicked() {
        Toast.makeText(activity, activity.getString(R.string.text_no_data), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_life_plan_3_title_layout)
    public void onLifePlan3TitleClicked() {
        selectedPlanIndex = 3;

        updateFoldStates();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_life_plan_3_no_data_title_layout)
    public void onNoDataLifePlan3TitleClicked() {
        Toast.makeText(activity, activity.getString(R.string.text_no_data), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_life_plan_4_title_layout)
    public void onLifePlan4TitleClicked() {
        selectedPlanIndex = 4;

        updateFoldStates();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.blog_life_plan_life_plan_4_no_data_title_layout)
    public void onNoDataLifePlan4TitleClicked() {
        Toast.makeText(activity, activity.getString(R.string.text_no_data), Toast.LENGTH_SHORT).show();
    }

    /**
     * Must run with a MainActivity host, because of the cast; registering here makes
     * handleBackPress live before the view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) activity).backPressHandler = this;

        // Missing arguments leave blogId and lifePlanUserId at 0, so the later request uses id 0.
        if( getArguments()!= null ) {
            blogId = (int) getArguments().getInt("blogId");
            lifePlanUserId = (int) getArguments().getInt("lifePlanUserId");
            isIntentLink = (boolean) getArguments().getBoolean("isIntentLink");

            // A push-opened page clears the launcher badge count once, at creation.
            isFromFirebaseMessage = (boolean) getArguments().getBoolean("isFirebaseCloudMessaging");
            if (isFromFirebaseMessage) {
                ShortcutBadger.removeCount(activity);
            }
        }

        // A non-empty argument title wins; an empty or missing one leaves the field empty, so
        // onComplete builds a title from the item's name.
        String headerTitle = getArguments().getString("headerTitle");
        if (!TextUtils.isEmpty(headerTitle)) {
            this.headerTitle = getArguments().getString("headerTitle");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds the view to container.
        View view = inflater.inflate(R.layout.fragment_blog_life_plan, container, false);
        // Binding must come before returning the view, because onViewCreated uses the bound fields
        // at once.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    /**
     * Sets up the fixed header, then starts loadLifePlanData, so each new view (for example after
     * returning to this fragment) requests the data again.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        // The left and right header icons are set from literal resource ids rather than R
        // constants.
        mHeaderLeftImageView.setImageResource(2131230838);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        // Shows the argument title at once; it may still be empty here and filled in when loading
        // completes.
        mHeaderCenterTextView.setText(headerTitle);

        mHeaderRightLayout.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setImageResource(2131230818);

        // api 데이터 요청
        loadLifePlanData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 라이프 플랜 api 요청
     */
    public final void loadLifePlanData() {
        // Shows the loading layout, requests the record, and waits for onComplete before touching
        // the page, which makes onNext only a store.
        final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getLifePlanUserDetails", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);

        // For lifePlanUserId 42 the relative path is "v1/life/plan/user/42".
        String detailUrl = "v1/life/plan/user/" + lifePlanUserId;
        Observable<ApiResponse> request = apiService.getUrlValue(detailUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A raw DisposableObserver, so the response arrives as Object and is cast in onNext.
        DisposableObserver observer = new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object response) {

                // Stores the most recent emission; if several arrive, onComplete renders only the
                // last.
                lifePlanUser = (ApiResponse) response;
            }

            // After onError, onComplete is never called, so the page keeps its earlier content and
            // shows only the network toast.
            @Override
            public void onError(@NonNull Throwable throwable) {

                mLoadingIndicator.setVisibility(View.GONE);

                String debugMessage = "e :" + throwable;

                Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

                // Hidden before any branch, so the indicator clears for success, error status and
                // a null response alike.
                mLoadingIndicator.setVisibility(View.GONE);

                // The 0 fallback for a null response never reaches the status check, because that
                // case has its own branch below.
                int statusCode = lifePlanUser != null ? lifePlanUser.getResponseStatusCode() : 0;
                String message = lifePlanUser != null ? lifePlanUser.getMessage() : null;
                // Computed before the status check, so errorMessage also changes on successful
                // loads.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (lifePlanUser != null) {
                    // Status 0 is success; any other code goes to AppUtils.showError with
                    // errorMessage, and the page is left untouched.
                    if (statusCode == 0) {
                        // STATUS 정상
                        LifePlanFeedItem item = lifePlanUser.getLifePlanUserData();
                        // Each list may be null, and a null list hides its part of the page below.
                        List<LifePlan> lifePlanGraphList = lifePlanUser.getLifePlanGraphList();

                        List<LifePlan> lifePlan1List = lifePlanUser.getLifePlan1List();
                        List<LifePlan> lifePlan2List = lifePlanUser.getLifePlan2List();
                        List<LifePlan> lifePlan3List = lifePlanUser.getLifePlan3List();
                        List<LifePlan> lifePlan4List = lifePlanUser.getLifePlan4List();

                        // The blog being viewed, compared below with the viewer's own blog.
                        Blog user = lifePlanUser.getBlogData();

                        Blog myBlogData = lifePlanUser.getMyBlogData();
                        currentUser = myBlogData;

                        // The blog may be shown when the viewer's blog id equals the page's blog
                        // id, or when the page blog reports valid contents; either condition is
                        // enough.
                        boolean isMyBlog = false;
                        if( currentUser != null && user != null) {
                            if( currentUser.getBlogId() == user.getBlogId()) {
                                isMyBlog = true;
                            }
                        }

                        if( user!=null && user.isContentsValid()) {
                            isMyBlog = true;
                        }
                        // When neither check passed, a guide toast is shown and MainActivity is
                        // started toward MainFragment; the rest of this method still runs and
                        // fills the page.
                        if( isMyBlog == false) {
                            //Invalid Blog
                            Toast.makeText(activity, activity.getString(R.string.text_guide_blog118), Toast.LENGTH_SHORT).show();

                            Bundle bundle= new Bundle();
                            bundle.putString("targetFragment", "MainFragment");

                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }

                        // A null item hides the scroll view and shows the no-data layout, but the
                        // chart and section setup below still run.
                        if (item != null) {
                            mNestedScrollView.setVisibility(View.VISIBLE);
                            mNoDataLayout.setVisibility(View.GONE);

                            // The guide HTML is built from the item's name through a format
                            // string; an empty name clears it.
                            if (!TextUtils.isEmpty(item.getName())) {
                                String dateString = String.format(activity.getString(R.string.text_guide_life_plan4), item.getName());

                                String contentText = String.format(activity.getString(R.string.text_guide_life_plan10), item.getName());
                                mHtmlTextView1.setHtml(contentText);

                                // Only an empty header title is replaced, so a title passed in the
                                // arguments is kept.
                                if( TextUtils.isEmpty(headerTitle)) {
                                    // 헤더 캡션 설정
                                    headerTitle = String.format(activity.getString(R.string.text_guide_blog34), item.getName());
                                    mHeaderCenterTextView.setText(headerTitle);
                                }
                            } else {
                                mHtmlTextView1.setHtml("");
                            }

                            // The request placed into the view loads the large thumbnail URI in
                            // ARGB_8888, with a request for the full image URI attached as its
                            // thumbnail; only the full image request sets the error drawable.
                            if (!TextUtils.isEmpty(item.getProfileImageUri())) {
                                // 프로필 이미지 로드 (2131230932: placeholder, 2131230933: error)
                                RequestBuilder thumbnailRequest = (RequestBuilder) ((RequestBuilder) Glide
                                        .with(activity)
                                        .load(item.getProfileLargeThumbnailUri())
                                        .format(DecodeFormat.PREFER_ARGB_8888))
                                        .placeholder(2131230932);
                                RequestBuilder imageRequest = (RequestBuilder) ((RequestBuilder) Glide
                                        .with(activity)
                                        .load(item.getProfileImageUri())
                                        .placeholder(2131230932))
                                        .error(2131230933);
                                thumbnailRequest.thumbnail(imageRequest);
                                thumbnailRequest.into(mUserProfileImageView);
                            } else {
                                // Without a profile URI the error drawable is shown directly, with
                                // no Glide request.
                                mUserProfileImageView.setImageResource(2131230933);
                            }

                            // An empty like text clears the label rather than leaving an earlier
                            // value.
                            if (!TextUtils.isEmpty(item.getLikeCountText())) {
                                mLikeTextView.setText(item.getLikeCountText());
                            } else {
                                mLikeTextView.setText("");
                            }
                            likeCount = item.getLikeCount();
                            // Both counters start equal after each load.
                            savedLikeCount = likeCount;

                            if (!TextUtils.isEmpty(item.getLikeCountText())) {
                                likeText = item.getLikeCountText();
                            }

                            // The server flag applies only with a stored user token; without one
                            // the button always shows the "off" state.
                            isLiked = item.isGood();
                            if (TextUtils.isEmpty(new UserPreferenceStore(activity).getUserToken())) {
                                isLiked = false;
                            }

                            // 좋아요 버튼 UI 업데이트
                            updateLikeButton();
                        } else {
                            // The no-data state also resets the profile image to the error
                            // drawable.
                            mNestedScrollView.setVisibility(View.GONE);
                            mNoDataLayout.setVisibility(View.VISIBLE);
                            mUserProfileImageView.setImageResource(2131230933);
                        }


                        // 요약 차트
                        if (lifePlanGraphList != null) {
                            // Labels, colours and the entries built in setupChart all follow the
                            // graph list's order, so label i names entry i; a list of 3 items
                            // yields 3 labels, 3 colours and 3 radar points.
                            mChartLayout.setVisibility(View.VISIBLE);

                            final String[] categoryText = new String[lifePlanGraphList.size()];
                            final int[] colorList = new int[lifePlanGraphList.size()];
                            ArrayList<Integer> graphColorList = new ArrayList<>();

                            int idx = 0;
                            for (LifePlan lifePlan : lifePlanGraphList) {
                                // The axis labels use the second-level category name, while the
                                // colour comes from the first-level category id.
                                categoryText[idx] = lifePlan.getLifePlanCategory2Name();

                                // Color List 생성
                                LifePlanCategory1 category = AppUtils.buildLifePlanCategory(activity, lifePlan.getLifePlanCategory1Id());
                                // The same colour id is put in both the array and the list; only
                                // the array is passed on, to setupChart.
                                colorList[idx] = category.getColorResourceId();
                                graphColorList.add(category.getColorResourceId());

                                idx++;
                            }

                            // The web lines are 1px gray; a web alpha of 100 out of 255 is about
                            // 39% opacity.
                            mChart.getDescription().setEnabled(false);
                            mChart.setWebLineWidth(1f);
                            mChart.setWebColor(AppUtils.getColorCompat(activity, R.color.gray));
                            mChart.setWebLineWidthInner(1f);
                            mChart.setWebColorInner(AppUtils.getColorCompat(activity, R.color.gray));
                            mChart.setWebAlpha(100);
                            // Rotation is turned off, so the chart stays in its initial
                            // orientation.
                            mChart.setRotationEnabled(false);

                            // set the marker to the chart
                            MarkerView mv = new ChartMarkerView(activity, R.layout.chart_radar_markerview);
                            // The marker needs the chart reference for positioning before it is
                            // attached.
                            mv.setChartView(mChart);
                            mChart.setMarker(mv);

                            // setupChart sets the data and invalidates; the 1400 ms ease-in-out
                            // animation then plays on that data.
                            setupChart(lifePlanGraphList, colorList);
                            mChart.animateXY(1400, 1400, Easing.EaseInOutQuad);

                            // X축 설정
                            XAxis xAxis = mChart.getXAxis();
                            xAxis.setTextSize(12f);
                            xAxis.setYOffset(0f);
                            xAxis.setXOffset(0f);
                            // The formatter receives this fragment and the category names built
                            // above, in graph order.
                            xAxis.setValueFormatter(new AxisLabelFormatter(BlogLifePlanFragment.this, categoryText));
                            xAxis.setTextColor(AppUtils.getColorCompat(activity, R.color.text_color_primary_dark));

                            // set the y axis
                            YAxis yAxis = mChart.getYAxis();
                            // The radial scale is fixed at 0 to 80 rather than fitted to the data,
                            // and its labels are not drawn.
                            yAxis.setLabelCount(5, false);
                            yAxis.setTextSize(9f);
                            yAxis.setAxisMinimum(0f);
                            yAxis.setAxisMaximum(80f);
                            yAxis.setDrawLabels(false);

                            // setupChart has already disabled the legend, so these settings only
                            // matter if it is enabled again.
                            Legend legend = mChart.getLegend();
                            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                            legend.setDrawInside(false);
                            legend.setXEntrySpace(7f);
                            legend.setYEntrySpace(5f);
                            legend.setTextColor(AppUtils.getColorCompat(activity, R.color.text_color_primary_dark));
                        } else {
                            // 데이터 없는 경우
                            mChartLayout.setVisibility(View.GONE);
                        }


                        // 라이프 플랜 1
                        if (lifePlan1List != null) {
                            // Section 1 claims selection unconditionally, and later sections take
                            // it only while it is still 0, so the first non-null section is
                            // expanded; with list 1 null and lists 2 and 3 present, the index
                            // becomes 2.
                            mLifePlan1Layout.setVisibility(View.VISIBLE);
                            selectedPlanIndex = 1;

                            // Each section gets its own layout manager class constructed with this
                            // fragment, set to horizontal through the LinearLayoutManager cast.
                            RecyclerView.LayoutManager layoutManager = new BlogLifePlanLayoutManager(BlogLifePlanFragment.this, activity);
                            ((LinearLayoutManager)layoutManager).setOrientation(RecyclerView.HORIZONTAL);
                            mLifePlan1RecyclerView.setLayoutManager(layoutManager);

                            // The adapter is attached before setNewData, and its click listener is
                            // assigned afterwards.
                            LifePlanAdapter adapter = new LifePlanAdapter(activity, R.layout.item_life_plan_content, lifePlan1List.size(), 30, 30);
                            mLifePlan1RecyclerView.setAdapter(adapter);
                            adapter.setNewData(lifePlan1List);
                            // Sections 1 and 3 share this listener class; sections 2 and 4 use
                            // others.
                            adapter.clickListener = new BlogLifePlanItemClickListener(BlogLifePlanFragment.this);
                        } else {
                            // 데이터 없는 경우
                            mLifePlan1Layout.setVisibility(View.GONE);
                        }


                        // 라이프 플랜 2
                        if (lifePlan2List != null) {
                            // Visible before the selection check, as in the other sections.
                            mLifePlan2Layout.setVisibility(View.VISIBLE);

                            if (selectedPlanIndex == 0) {
                                selectedPlanIndex = 2;
                            }

                            // Section 2 is the one that uses the non-scroll layout manager.
                            RecyclerView.LayoutManager layoutManager = new BlogLifePlanNonScrollLayoutManager(BlogLifePlanFragment.this, activity);
                            ((LinearLayoutManager)layoutManager).setOrientation(RecyclerView.HORIZONTAL);
                            mLifePlan2RecyclerView.setLayoutManager(layoutManager);

                            LifePlanAdapter adapter = new LifePlanAdapter(activity, R.layout.item_life_plan_content, lifePlan2List.size(), 30, 30);
                            mLifePlan2RecyclerView.setAdapter(adapter);
                            adapter.setNewData(lifePlan2List);
                            // Section 2 is the one whose items use LifePlanItemClickListener6.
                            adapter.clickListener = new LifePlanItemClickListener6(BlogLifePlanFragment.this);
                        } else {
                            // 데이터 없는 경우
                            mLifePlan2Layout.setVisibility(View.GONE);
                        }


                        // 라이프 플랜 3
                        if (lifePlan3List != null) {
                            // Section 3 mirrors section 1 with BlogLifePlanLayoutManager2.
                            mLifePlan3Layout.setVisibility(View.VISIBLE);

                            if (selectedPlanIndex == 0) {
                                selectedPlanIndex = 3;
                            }

                            RecyclerView.LayoutManager layoutManager = new BlogLifePlanLayoutManager2(BlogLifePlanFragment.this, activity);
                            ((LinearLayoutManager)layoutManager).setOrientation(RecyclerView.HORIZONTAL);
                            mLifePlan3RecyclerView.setLayoutManager(layoutManager);

                            LifePlanAdapter adapter = new LifePlanAdapter(activity, R.layout.item_life_plan_content, lifePlan3List.size(), 30, 30);
                            mLifePlan3RecyclerView.setAdapter(adapter);
                            adapter.setNewData(lifePlan3List);
                            adapter.clickListener = new BlogLifePlanItemClickListener(BlogLifePlanFragment.this);
                        } else {
                            // 데이터 없는 경우
                            mLifePlan3Layout.setVisibility(View.GONE);
                        }


                        // 라이프 플랜 4
                        if (lifePlan4List != null) {
                            // Section 4 mirrors the others with BlogLifePlanLayoutManager3 and
                            // BlogLifePlanItemClickListener2.
                            mLifePlan4Layout.setVisibility(View.VISIBLE);

                            if (selectedPlanIndex == 0) {
                                selectedPlanIndex = 4;
                            }

                            RecyclerView.LayoutManager layoutManager = new BlogLifePlanLayoutManager3(BlogLifePlanFragment.this, activity);
                            ((LinearLayoutManager)layoutManager).setOrientation(RecyclerView.HORIZONTAL);
                            mLifePlan4RecyclerView.setLayoutManager(layoutManager);

                            LifePlanAdapter adapter = new LifePlanAdapter(activity, R.layout.item_life_plan_content, lifePlan4List.size(), 30, 30);
                            mLifePlan4RecyclerView.setAdapter(adapter);
                            adapter.setNewData(lifePlan4List);
                            adapter.clickListener = new BlogLifePlanItemClickListener2(BlogLifePlanFragment.this);
                        } else {
                            // 데이터 없는 경우
                            mLifePlan4Layout.setVisibility(View.GONE);
                        }

                        // Runs after every section's visibility is set, because updateFoldStates
                        // skips any container whose isShown() is false.
                        updateFoldStates();
                    } else {
                        AppUtils.showError(activity, statusCode, errorMessage);
                    }
                } else {
                    // A completed stream with no response is reported the same way as a network
                    // failure.
                    Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Subscribing starts the request; adding the observer to disposables lets it be cancelled
        // with the fragment's other work.
        request.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * 차트에 항목을 채운다.
     * @param statsList
     * @param colors
     */
    public final void setupChart(@NonNull List<LifePlan> statsList, int[] colors) {
        // Turns each plan's integer achievement rate into one RadarEntry, in list order; an empty
        // list gives an empty data set.
        int count = statsList.size();

        ArrayList<RadarEntry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LifePlan vo = statsList.get(i);
            int value = vo.getAchievementRate();

            entries.add(new RadarEntry(value));
        }

        // One data set, labelled with the achievement-rate string, holds every point.
        RadarDataSet statsDataSet = new RadarDataSet(entries,
                activity.getString(R.string.label_achievement_rate));
        // The formatter returns an empty string, so no per-point value text appears even though
        // values are enabled; values are seen through the marker view.
        statsDataSet.setValueFormatter(new ValueFormatter()
        {
            @Override
            public String getFormattedValue(float value)
            {
                return "";
            }
        });

        // 색상 변경 가능하도록
        statsDataSet.setColors(colors, activity);
        // Outline and fill use the sky-blue colours; a fill alpha of 180 out of 255 is about 71%
        // opacity.
        statsDataSet.setColor(AppUtils.getColorCompat(activity, R.color.bright_sky_blue));
        statsDataSet.setFillColor(AppUtils.getColorCompat(activity, R.color.bright_sky_blue_20));
        statsDataSet.setDrawFilled(true);
        // The fill is drawn with highlight circles, and no vertical or horizontal highlight lines.
        statsDataSet.setFillAlpha(180);
        statsDataSet.setLineWidth(2f);
        statsDataSet.setDrawHighlightCircleEnabled(true);
        statsDataSet.setDrawVerticalHighlightIndicator(false);
        statsDataSet.setDrawHorizontalHighlightIndicator(false);

        // add the Data Sets
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(statsDataSet);

        // The RadarData holds the single data set built above; the text size and colour apply to
        // its values.
        ChartData<IRadarDataSet> data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(true);
        data.setValueTextColor(AppUtils.getColorCompat(activity, R.color.text_color_primary));

        // The legend is turned off here, after loadLifePlanData has already added the marker.
        mChart.getLegend().setEnabled(false);
        mChart.setData(data);
        // Invalidate forces a redraw with the new data before the caller starts its animation.
        mChart.invalidate();
    }

    /**
     * 좋아요 상태에 맞게 버튼 아이콘을 표시한다.
     */
    public final void updateLikeButton() {
        // Swaps only the left drawable, choosing the "on" or "off" thumb from isLiked; the 6dp
        // padding is the same in both branches.
        if (isLiked) {
            mLikeTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_thumb_up_on), null, null, null);
            mLikeTextView.setCompoundDrawablePadding(AppUtils.dpToPx(activity, 6.0f));
        } else {
            mLikeTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_thumb_up_off), null, null, null);
            mLikeTextView.setCompoundDrawablePadding(AppUtils.dpToPx(activity, 6.0f));
        }
    }

    // 2131230898 marks the expanded section, 2131230847 the folded ones
    public final void updateFoldStates() {
        // For selected index k, section k shows the expanded icon, recycler and spacer, and every
        // other shown section shows the folded icon with recycler and spacer gone; sections with
        // hidden containers are skipped, and an index outside 1 to 4 changes nothing. For example,
        // index 3 folds 1, 2 and 4 and expands 3.
        if (selectedPlanIndex == 1) {
            // 0th Layout
            if (mLifePlan1Layout.isShown()) {
                // The title is set visible again in every branch, whether the section is expanded
                // or folded.
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(2131230898);
                mLifePlan1RecyclerView.setVisibility(View.VISIBLE);
                mSpace1.setVisibility(View.VISIBLE);
            }

            // 1st Layout
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(2131230847);
                mLifePlan2RecyclerView.setVisibility(View.GONE);
                mSpace2.setVisibility(View.GONE);
            }

            // 2nd Layout
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(2131230847);
                mLifePlan3RecyclerView.setVisibility(View.GONE);
                mSpace3.setVisibility(View.GONE);
            }

            // 3rd Layout
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(2131230847);
                mLifePlan4RecyclerView.setVisibility(View.GONE);
                mSpace4.setVisibility(View.GONE);
            }
        } else if (selectedPlanIndex == 2) {
            // 0th Layout
            if (mLifePlan1Layout.isShown()) {
                // Selecting section 2 folds section 1 the same way the other unselected sections
                // are folded.
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(2131230847);
                mLifePlan1RecyclerView.setVisibility(View.GONE);
                mSpace1.setVisibility(View.GONE);
            }

            // 1st Layout
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(2131230898);
                mLifePlan2RecyclerView.setVisibility(View.VISIBLE);
                mSpace2.setVisibility(View.VISIBLE);
            }

            // 2nd Layout
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(2131230847);
                mLifePlan3RecyclerView.setVisibility(View.GONE);
                mSpace3.setVisibility(View.GONE);
            }

            // 3rd Layout
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(2131230847);
                mLifePlan4RecyclerView.setVisibility(View.GONE);
                mSpace4.setVisibility(View.GONE);
            }
        } else if (selectedPlanIndex == 3) {
            // 0th Layout
            if (mLifePlan1Layout.isShown()) {
                // Selecting section 3 folds sections 1 and 2 first, then expands 3 and folds 4.
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(2131230847);
                mLifePlan1RecyclerView.setVisibility(View.GONE);
                mSpace1.setVisibility(View.GONE);
            }

            // 1st Layout
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(2131230847);
                mLifePlan2RecyclerView.setVisibility(View.GONE);
                mSpace2.setVisibility(View.GONE);
            }

            // 2nd Layout
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(2131230898);
                mLifePlan3RecyclerView.setVisibility(View.VISIBLE);
                mSpace3.setVisibility(View.VISIBLE);
            }

            // 3rd Layout
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(2131230847);
                mLifePlan4RecyclerView.setVisibility(View.GONE);
                mSpace4.setVisibility(View.GONE);
            }
        } else if (selectedPlanIndex == 4) {
            // 0th Layout
            if (mLifePlan1Layout.isShown()) {
                // Selecting section 4 folds sections 1 to 3 and expands only the last section.
                mLifePlan1TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView1.setImageResource(2131230847);
                mLifePlan1RecyclerView.setVisibility(View.GONE);
                mSpace1.setVisibility(View.GONE);
            }

            // 1st Layout
            if (mLifePlan2Layout.isShown()) {
                mLifePlan2TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView2.setImageResource(2131230847);
                mLifePlan2RecyclerView.setVisibility(View.GONE);
                mSpace2.setVisibility(View.GONE);
            }

            // 2nd Layout
            if (mLifePlan3Layout.isShown()) {
                mLifePlan3TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView3.setImageResource(2131230847);
                mLifePlan3RecyclerView.setVisibility(View.GONE);
                mSpace3.setVisibility(View.GONE);
            }

            // 3rd Layout
            if (mLifePlan4Layout.isShown()) {
                mLifePlan4TitleLayout.setVisibility(View.VISIBLE);
                mFoldImageView4.setImageResource(2131230898);
                mLifePlan4RecyclerView.setVisibility(View.VISIBLE);
                mSpace4.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Called from MainActivity while this fragment is the registered handler.
     */
    @Override
    public void handleBackPress() {
        // A page opened from a push message or a link starts MainActivity toward MainFragment
        // instead of going back; the push flag is checked first, but both branches do the same
        // thing.
        if( isFromFirebaseMessage) {
            Bundle bundle= new Bundle();
            bundle.putString("targetFragment", "MainFragment");

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if( isIntentLink) {
            Bundle bundle= new Bundle();
            bundle.putString("targetFragment", "MainFragment");

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ((MainActivity) activity).backPressHandler = null;
            // The handler is null during this call so the activity's back handling runs without
            // this fragment registered; the next line puts it back so later back presses reach
            // this method again.
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }
    }

    /**
     * 라이프 플랜 이동
     * @param fragment
     * @param lifePlan
     */
    public static void openLifePlanDetails(@NonNull BlogLifePlanFragment fragment, @NonNull LifePlan lifePlan) {
        // Static, so it takes the fragment explicitly and uses its activity; guests get the login
        // dialog.
        if (AppUtils.isLoginRequired(fragment.activity, "LifePlanDetailsFragment")) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            // Unlike the tab handlers, this starts MainActivity with targetFragment
            // "LifePlanDetailsFragment" and the plan's lifePlanId instead of replacing a fragment
            // in place.
            Bundle bundle= new Bundle();
            bundle.putString("targetFragment", "LifePlanDetailsFragment");
            bundle.putInt("lifePlanId", lifePlan.getLifePlanId());

            Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(bundle);
            fragment.activity.startActivity(intent);
        }
    }

}
