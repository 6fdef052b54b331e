/*
 * Drives the app's home screen: it requests main data from the server, swaps the header between a
 * transparent and a white style as the post list scrolls, and routes search, sharing and
 * reporting. onCreate prepares the in-app update manager and date strings. onViewCreated sets the
 * header's default look and starts the main-data request, whose result goes to MainDataCallback.
 * Each onResume asks for update info, which is handled by MainFragmentLoadListener. A choice made
 * in an ActionSheet reaches onOtherButtonClick, which acts according to sheetMode.
 * onActivityResult handles the update flow and voice-search results.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Post;
import app.api.model.PostReport;
import app.api.model.PostSummary;
import app.api.util.UserPreferenceStore;
import app.common.MessageUtils;
import app.ui.listeners.MainCallback;
import app.ui.listeners.MainDataCallback;
import app.ui.listeners.MainFragmentLoadListener;
import app.util.AppUtils;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Task;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.baoyz.actionsheet.ActionSheet;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.activities.MyKakaoLinkActivity;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;
import com.rd.PageIndicatorView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;

public class MainFragment extends BaseFragment implements
        DiscreteScrollView.ScrollStateChangeListener,
        MainPostAdapter.LikeListener,
        MainPostAdapter.CommentListener,
        MainPostAdapter.ReportListener,
        MainPostAdapter.SnsListener,
        MainPostAdapter.MoreTextsListener,
        MainPostAdapter.UserClickListener,
        MainPostAdapter.ImageListener,
        MainPostAdapter.PostClickListener,
        ActionSheet.ActionSheetListener {

    public static final int NONE = 0;
    /**
     * Compared with 1 in onActivityResult: with that value, declining the update flow closes the
     * app, while NONE (0) leaves it open.
     */
    public int updateType = NONE;
    public String lastSearchQuery = "";

    /**
     * Created in onCreate and asked for app update info on every onResume.
     */
    public AppUpdateManager busClient;
    public UserPreferenceStore preferenceHelper;

    //view
    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;

    @BindView(R.id.header_left_logo_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLogoLayout;

    @BindView(R.id.header_left_logo_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftLogoImageView;

    @BindView(R.id.header_right_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderRightLayout;

    @BindView(R.id.header_right_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderRightImageView;

    @BindView(R.id.bottom_navigation)
    @SuppressLint("NonConstantResourceId")
    public AHBottomNavigation mBottomNavigation;

    @BindView(R.id.post_recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView mPostRecyclerView;

    public DiscreteScrollView discreteScrollView;
    public RecyclerView blogRecyclerView;
    /**
     * Not bound by ButterKnife; it must be assigned before onScrollEnd runs, because that method
     * reads it.
     */
    public PageIndicatorView pageIndicatorView;
    public MainPostAdapter postAdapter;
    /**
     * Read by scrollListener on every scroll event, so it must be set before that listener is
     * attached.
     */
    public LinearLayoutManager layoutManager;
    public ApiResponse postResponse = null;

    //loading
    public boolean isLoading = false;
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    //animation
    public boolean isHeaderScrolled = false;
    /**
     * Header colors and icon resources for the two header states, resolved in onViewCreated;
     * scrollListener switches between them.
     */
    public int headerDefaultBackgroundColor;
    public int headerDefaultRightIconResId;
    public int headerScrolledBackgroundColor;
    public int headerScrolledLeftIconResId;
    public int rightIconResIdScrolled;
    /**
     * Played on the header each time scrollListener changes the header's look.
     */
    public Animation headerFadeAnimation;

    /**
     * Decides how onOtherButtonClick() reads the chosen sheet item: "sns" shares blogPost, "report" asks to confirm
     * a report. It must be set before the sheet is shown.
     */
    public String sheetMode = "sns";
    /**
     * Post id sent in the report request. Both it and reportTargetView must be set before a report
     * is confirmed, since the confirm handler reads them.
     */
    public int reportPostId = 0;
    public View reportTargetView;
    /**
     * Post shared in "sns" mode; while it is null, choosing a share target does nothing.
     */
    public Post blogPost = null;
    public boolean isDataLoaded = false;

    public String pendingQuery = "";

    //sub screen
    public boolean launchingSubScreen = false;

    //search
    public AppCompatEditText searchEditText;
    public ImageView micImageView;
    public ImageView secondaryImageView;

    //speech to text
    public boolean isVoiceRecognizing = false;
    /**
     * Query used by startSearch; voice search fills it with the first recognized phrase.
     */
    public String searchQuery = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // app update manager (in-app update check in onResume)
        Context context = this.activity;
        busClient = AppUpdateManagerFactory.create(context);
        preferenceHelper = new UserPreferenceStore(this.activity);

        // Today's date is formatted as a ten-character yyyy-MM-dd string. The last stored
        // update-manager date is read alongside it and is empty if it was never saved.
        Date d = new Date();
        currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(d);
        lastAppUpdateDate = UserPreferenceStore.getPreferences(preferenceHelper.context)
                .getString("userPreferences.lastAppUpdateManagerDate", "");

        if (getArguments() != null) {
            // When opened with the cloud-messaging flag, the count on the launcher icon badge is
            // cleared.
            if (getArguments().getBoolean("isFirebaseCloudMessaging")) {
                ShortcutBadger.removeCount(this.activity);
            }
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Fills the @BindView fields and wires the header search click through
        // MainFragment_ViewBinding; those fields are null until this runs.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared on return, so the next launch of a sub-screen starts again from false.
        if (launchingSubScreen) {
            launchingSubScreen = false;
        }

        //in-app update
        Task updateManagerHolder = busClient.getAppUpdateInfo();
        MainFragmentLoadListener loadListener = new MainFragmentLoadListener(this);
        Objects.requireNonNull(updateManagerHolder);
        // The success listener runs on the main-thread executor, so MainFragmentLoadListener,
        // which receives this fragment, can act on the UI; the check repeats on every resume.
        updateManagerHolder.addOnSuccessListener(TaskExecutors.MAIN_THREAD, loadListener);

    }

    @OnClick(R.id.header_right_layout)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClicked() {
        // Users who must log in get the login dialog instead. Otherwise MainActivity is started
        // again with SearchFragment as its target, and the flag records that a sub-screen was
        // opened.
        if (AppUtils.isLoginRequired(activity, "SearchFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            launchingSubScreen = true;
            Bundle bundle = MessageUtils.createBundle("targetFragment", "SearchFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View rootView,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        //header layout define
        headerDefaultBackgroundColor = AppUtils.getColorCompat(this.activity, R.color.transparent); //default header layout
        headerDefaultRightIconResId = R.drawable.ic_search_white_24dp;
        headerScrolledBackgroundColor = AppUtils.getColorCompat(this.activity, R.color.white); //scrolled header layout
        headerScrolledLeftIconResId = R.drawable.ic_logo_footer;
        rightIconResIdScrolled = R.drawable.ic_search_black_24dp;
        // Loaded once here and reused for every header change.
        headerFadeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_500);

        //set default status
        mHeaderLayout.setBackgroundColor(headerDefaultBackgroundColor);
        // Starts in the default, unscrolled header look; scrollListener changes it later.
        mHeaderLeftLogoLayout.setVisibility(View.VISIBLE);
        mHeaderRightLayout.setVisibility(View.VISIBLE);
        //header right icon default
        mHeaderRightImageView.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setImageResource(headerDefaultRightIconResId);

        //get main data from server
        ApiService api = AppUtils.createApiService(this.activity, ApiService.class, "https://api.app.example/",
                "getAppMain", "");
        // Made visible before subscribing so it covers the request; nothing in this method hides
        // it again.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        //api main-data
        Observable<ApiResponse> request = api.getAppMain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Network work runs on the io scheduler and results arrive on the main thread, so
        // MainDataCallback can touch views. Adding it to disposables keeps it with the fragment's
        // other subscriptions.
        MainDataCallback callback = new MainDataCallback(this);
        request.subscribe(callback);
        disposables.add(callback);

        // Sets up the bottom navigation with "MainFragment" as the current screen.
        AppUtils.setupBottomNavigation(this.activity, mBottomNavigation, "MainFragment", false);

    }

    @Override
    public void onScrollEnd(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Keeps the page dots in step with the item the carousel settled on; position i is passed
        // as-is, so it must match the indicator's page index.
        pageIndicatorView.setSelection(i); //position selected
    }

    @Override
    public void onScrollStart(@NonNull RecyclerView.ViewHolder beingHolder, int i) {
    }


    @Override
    public void onScroll(float v, int i, int i1, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrentHolder) {
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean b) { }
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int i) {
        if (sheetMode.equals("sns")) {
            String url = "";
            // Generic title, kept when there is no post or the post has no name.
            String title = this.activity.getString(R.string.text_guide_blog3);
            if (blogPost != null) {
                url = blogPost.getDynamicLink();
                if (!TextUtils.isEmpty(blogPost.getName())) {
                    title = String.format(this.activity.getString(R.string.text_guide_blog34), blogPost.getName());
                }
                // Empty text and image fields fall back to empty strings rather than null.
                String description = "";
                if (!TextUtils.isEmpty(blogPost.getTexts())) {
                    description = blogPost.getTexts();
                }
                String imageUrl = "";
                if (!TextUtils.isEmpty(blogPost.getTopImageUri())) {
                    imageUrl = blogPost.getTopImageUri();
                }

                // Index 0 hands a PostSummary to MyKakaoLinkActivity under "kakaoLinkData". Index
                // 1 opens a plain-text share chooser. Any other index does nothing.
                if (i == 0) { //kakaoLink
                    PostSummary kakaoLinkData = new PostSummary();
                    kakaoLinkData.setPostId(blogPost.getPostId());
                    kakaoLinkData.setTitle(title);
                    kakaoLinkData.setDescription(description);
                    kakaoLinkData.setImageUrl(imageUrl);

                    Bundle bundle = new Bundle();
                    bundle.putString("action", "kakaoLink");
                    bundle.putString("group", "blogPost");
                    bundle.putParcelable("kakaoLinkData", kakaoLinkData);
                    Intent intent = new Intent(this.activity, MyKakaoLinkActivity.class);
                    intent.putExtras(bundle);
                    this.activity.startActivity(intent);
                } else if (i == 1) {
                    Intent emailIntent;
                    try {
                        // A 250-character text becomes its first 100 characters plus "...", 103
                        // characters in all; text of 100 characters or fewer is kept whole.
                        if (!TextUtils.isEmpty(description) && description.length() > 100) {
                            description = description.substring(0, 100) + "...";
                        }

                        // The link is appended after a blank line, after the truncation, so it is
                        // never cut off.
                        if (!TextUtils.isEmpty(url)) {
                            description = description + "\n\n" + url;
                        }

                        emailIntent = new Intent();
                        emailIntent.addCategory("android.intent.category.DEFAULT");
                        emailIntent.setAction(Intent.ACTION_SEND);
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                        emailIntent.putExtra(Intent.EXTRA_TITLE, title);
                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, description);
                        emailIntent.setType("text/plain");
                        // The chooser offers any app that accepts text/plain; if none can be
                        // started, the catch shows a toast.
                        startActivity(Intent.createChooser(emailIntent, this.activity.getString(R.string.text_guide_blog67)));
                    } catch (android.content.ActivityNotFoundException ex) {
                        MessageUtils.showToast(activity, R.string.text_guide_blog68, activity, Toast.LENGTH_SHORT);
                    }
                }
            }
        } else if (sheetMode.equals("report")) {

            //ActionReport
            if (AppUtils.isLoginRequired(this.activity, "ActionReport")) {
                // Reporting requires login; users who must log in get the login dialog and no
                // report is sent.
                AppUtils.showLoginDialog(this.activity);
            } else {
                DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(this.activity, Gravity.CENTER);
                dialogBuilder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
                dialogBuilder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
                dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                // Not cancelable, so it closes only through the confirm or cancel buttons of
                // dialog_message_choice.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogPlus dialogController, @NonNull View view) {
                        if (view.getId() == R.id.confirm_button) {
                            // The dialog is dismissed before the report request starts.
                            dialogController.dismiss();
                            //register report
                            ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/",
                                    "postMeReportBlogPost", "");
                            // The reported view stops taking clicks once the request is sent, so
                            // the same report cannot be fired again from it; the response goes to
                            // MainCallback.
                            reportTargetView.setClickable(false);
                            PostReport report = new PostReport();
                            report.setPostId(reportPostId);
                            Observable<ApiResponse> request = api.postBlogReport(report)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                            MainCallback callback = new MainCallback(MainFragment.this);
                            request.subscribe(callback);
                            disposables.add(callback);
                        } else if (view.getId() == R.id.cancel_button) {
                            dialogController.dismiss();
                        }
                    }
                });
                dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                dialogBuilder.setMargin(AppUtils.dpToPx(this.activity, 30.0F), 0, AppUtils.dpToPx(this.activity, 30.0F), 0);
                dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
                // The confirmation text is set on the content view found through the builder.
                TextView messageTextView = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);
                messageTextView.setText(this.activity.getString(R.string.text_confirm_report));
            }
        }
    }

    public final void startSearch() {
        // An empty query shows a prompt instead of searching; a non-empty one still passes the
        // login check before SearchResultFragment opens.
        if (!TextUtils.isEmpty(searchQuery)) {
            if (AppUtils.isLoginRequired(this.activity, "SearchResultFragment")) {
                AppUtils.showLoginDialog(this.activity);
            } else {
                launchingSubScreen = true;
                Bundle bundle = MessageUtils.createBundle("targetFragment", "SearchResultFragment");
                bundle.putString("query", searchQuery);
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        } else {
            AppUtils.showMessageDialog(this.activity, activity.getString(R.string.text_input_search), "", true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Request code 100 is the update flow and 1001 is voice recognition; other codes are
        // ignored.
        if (requestCode == 100) {
            // app update flow was not accepted
            if (resultCode != Activity.RESULT_OK) {
                // Only when updateType is 1 does declining show a long toast and close every
                // activity in this task; other update types let the user go on.
                if (updateType == 1) {
                    String message = activity.getString(R.string.text_app_update_cancel);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    activity.finishAffinity();
                }
            }
        } else if (requestCode == 1001) {
            // speech recognition result
            if (resultCode == Activity.RESULT_OK) {
                // A successful result must carry data, or requireNonNull throws. Every path below
                // resets isVoiceRecognizing and the mic icon, whether recognition succeeded,
                // returned no results or was cancelled.
                Objects.requireNonNull(result);
                if (result.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                    ArrayList<String> results = result.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (results != null) {
                        isVoiceRecognizing = false;
                        micImageView.setImageResource(R.drawable.ic_mic);
                        // Takes the first recognized phrase, shows it in the search box and starts
                        // the search at once.
                        searchQuery = results.get(0);
                        searchEditText.setText(searchQuery);
                        startSearch();
                    }
                } else {
                    isVoiceRecognizing = false;
                    micImageView.setImageResource(R.drawable.ic_mic);
                }
            } else {
                isVoiceRecognizing = false;
                micImageView.setImageResource(R.drawable.ic_mic);
            }
        }
    }

    /**
     * Drives the header look from the post list's scrolling; it reads layoutManager, which must
     * already be set.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Position 0 is reported only while the first item is wholly visible.
            int firstCompleteVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            // at the top of the list: restore the default header
            if (dy <= 0 && firstCompleteVisibleItem == 0) {
                // At the top and not scrolling down, the transparent header is restored, the left
                // logo is hidden and the default search icon is used. This runs on every such
                // scroll event, replaying the fade each time.
                AppUtils.setStatusBarColor2(MainFragment.this.activity, R.color.white);
                isHeaderScrolled = false;
                mHeaderLayout.startAnimation(headerFadeAnimation);
                mHeaderLayout.setBackgroundColor(headerDefaultBackgroundColor);
                //header left icon default
                mHeaderLeftLogoImageView.setVisibility(View.GONE);
                //header right icon default
                mHeaderRightImageView.setImageResource(headerDefaultRightIconResId);
            } else {
                // isHeaderScrolled makes the switch to the white header happen once each time the
                // list leaves the top, not on every scroll event.
                if (!isHeaderScrolled) {
                    AppUtils.setStatusBarColor2(MainFragment.this.activity, R.color.white);
                    isHeaderScrolled = true;
                    mHeaderLayout.startAnimation(headerFadeAnimation);
                    mHeaderLayout.setBackgroundColor(headerScrolledBackgroundColor);
                    //header left icon
                    mHeaderLeftLogoImageView.setVisibility(View.VISIBLE);
                    mHeaderLeftLogoImageView.setImageResource(headerScrolledLeftIconResId);
                    //header right icon
                    mHeaderRightImageView.setImageResource(rightIconResIdScrolled);
                }
            }
        }
    };

    /**
     * Both dates are filled in onCreate.
     */
    public String currentDate = "";
    public String lastAppUpdateDate = "";
}
