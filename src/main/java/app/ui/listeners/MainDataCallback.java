/*
 * Turns one ApiResponse into the main screen. It builds a vertical post list whose adapter carries
 * an inflated header with the banner carousel, a horizontal blog strip and the search controls,
 * plus a footer with company info, and then runs a version check. A non-null response with status
 * code 0 is treated as success; other codes go to AppUtils.showError with the text held in
 * pendingQuery. A missing response or a stream error shows the network-failure toast. The version
 * check follows the server's storeVersionCheck flag: false sets up a version-mismatch dialog
 * builder, and true asks busClient for in-app update info.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.model.ApiResponse;
import app.api.model.AppData;
import app.api.model.Banner;
import app.api.model.Blog;
import app.api.model.Post;
import app.api.util.UserPreferenceStore;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.BannerAdapter;
import com.pelvovo.android.atomypp.views.adapters.BlogUserCircleAdapter;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;

import java.util.List;

import io.reactivex.rxjava3.observers.DisposableObserver;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

/**
 * Handles the main feed response. onNext() stores the payload on the fragment and onComplete() builds the whole
 * feed from that stored response, so onComplete() depends on onNext() having run first.
 */
public class MainDataCallback extends DisposableObserver {
    private final MainFragment mainFragment;

    public MainDataCallback(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onNext(@NonNull Object data) {
        // Only the latest emission is kept; the cast fails for anything that is not an
        // ApiResponse.
        mainFragment.postResponse = (ApiResponse) data;
    }

    @Override
    public void onComplete() {
        mainFragment.mLoadingIndicator.setVisibility(View.GONE);

        // A null response also gives code 0, so the null check below, not the code, tells "no
        // response" apart from success.
        int code = mainFragment.postResponse != null ? mainFragment.postResponse.getResponseStatusCode() : 0;
        String errorMessage = mainFragment.postResponse != null ? mainFragment.postResponse.getMessage() : null;
        // pendingQuery carries the error text here: the generic exception string by default,
        // replaced by a non-empty server message, and shown only through showError.
        mainFragment.pendingQuery = mainFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(errorMessage)) {
            mainFragment.pendingQuery = errorMessage;
        }

        if (mainFragment.postResponse != null) {
            if (code == 0) {
                ApiResponse response = mainFragment.postResponse;
                List<Banner> banners = response.getBannerList();
                List<Blog> blogs = response.getBlogList();
                List<Post> posts = response.getPostList();
                AppData appData = response.getAppData();
                // A new layout manager and adapter are created on every completion, so a reload
                // replaces the previous list instead of appending to it.
                mainFragment.layoutManager = new LinearLayoutManager(mainFragment.activity);
                mainFragment.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mainFragment.mPostRecyclerView.setLayoutManager(mainFragment.layoutManager);
                mainFragment.postAdapter = new MainPostAdapter(mainFragment.activity);
                mainFragment.mPostRecyclerView.setAdapter(mainFragment.postAdapter);

                //헤더 세팅
                View headerView = mainFragment.activity.getLayoutInflater().inflate(R.layout.item_main_header, mainFragment.mPostRecyclerView, false);
                //배너 병합
                mainFragment.discreteScrollView = headerView.findViewById(R.id.banner_scroll_view);
                mainFragment.pageIndicatorView = headerView.findViewById(R.id.page_indicator_view);
                //블로그 병합
                mainFragment.blogRecyclerView = headerView.findViewById(R.id.blog_recycler_view);
                // Every header child is looked up from headerView before the header is added to
                // the adapter.
                TextView topBlogViewTextView = headerView.findViewById(R.id.top_blog_view_text_view);
                TextView postViewAllTextView = headerView.findViewById(R.id.post_view_all_text_view);
                ViewGroup contentsLayout = (ConstraintLayout) headerView.findViewById(R.id.contents_layout);
                ViewGroup searchLayout = (ConstraintLayout) headerView.findViewById(R.id.search_layout);
                mainFragment.searchEditText = headerView.findViewById(R.id.query_app_compat_edit_text);
                mainFragment.micImageView = headerView.findViewById(R.id.mic_image_view);
                mainFragment.secondaryImageView = headerView.findViewById(R.id.search_image_view);
                mainFragment.searchEditText.setOnEditorActionListener(new SearchEditorActionListener(mainFragment));
                mainFragment.micImageView.setOnClickListener(new MainMicClickListener(mainFragment));
                mainFragment.secondaryImageView.setOnClickListener(new MainSearchClickListener(mainFragment));
                topBlogViewTextView.setOnClickListener(new MainFollowingBlogClickListener(mainFragment));
                postViewAllTextView.setOnClickListener(new BlogTabClickListener(mainFragment));
                // The header belongs to the post adapter, so it scrolls together with the posts.
                mainFragment.postAdapter.addHeaderView(headerView);

                // Only null hides the carousel; an empty list still shows it, with an indicator
                // count of 0.
                if (banners != null) {
                    mainFragment.pageIndicatorView.setCount(banners.size());
                    mainFragment.discreteScrollView.setVisibility(View.VISIBLE);
                    BannerAdapter bannerAdapter = new BannerAdapter(mainFragment.activity);
                    bannerAdapter.setNewData(banners);
                    mainFragment.discreteScrollView.setAdapter(bannerAdapter);
                    // The fragment itself receives the carousel's scroll-state changes.
                    mainFragment.discreteScrollView.addScrollStateChangeListener(mainFragment);
                    bannerAdapter.itemClickListener = new BannerClickListener(mainFragment);
                } else {
                    mainFragment.discreteScrollView.setVisibility(View.GONE);
                }

                // When blogs is null, the strip and contents layout are hidden and the search
                // layout is shown instead; an empty list keeps the strip visible with no items.
                if (blogs != null) {
                    mainFragment.blogRecyclerView.setVisibility(View.VISIBLE);
                    contentsLayout.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    LinearLayoutManager blogLayoutManager = new NonScrollingLayoutManager2(mainFragment, mainFragment.activity);
                    blogLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mainFragment.blogRecyclerView.setLayoutManager(blogLayoutManager);
                    // blogs.size() goes to the adapter constructor, and the same list is then
                    // passed through setNewData.
                    BlogUserCircleAdapter blogUserCircleAdapter = new BlogUserCircleAdapter(mainFragment.activity, R.layout.item_blog_user_circle, blogs.size());
                    mainFragment.blogRecyclerView.setAdapter(blogUserCircleAdapter);
                    blogUserCircleAdapter.setNewData(blogs);
                    blogUserCircleAdapter.itemClickListener = new BlogCircleClickListener(mainFragment);
                } else {
                    mainFragment.blogRecyclerView.setVisibility(View.GONE);
                    contentsLayout.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                }

                if (posts != null) {
                    // Each post's like state as received is copied into goodPostOrigin before the
                    // adapter gets the list.
                    for (Post post : posts) {
                        post.setGoodPostOrigin(post.isGoodPost());
                    }
                    mainFragment.postAdapter.setNewData(posts);
                    MainPostAdapter postAdapter = mainFragment.postAdapter;
                    // The fragment handles every per-post action the adapter raises: likes,
                    // comments, reports, sharing, more text, user taps, images and post taps.
                    postAdapter.likeListener = mainFragment;
                    postAdapter.commentListener = mainFragment;
                    postAdapter.reportListener = mainFragment;
                    postAdapter.snsListener = mainFragment;
                    postAdapter.moreTextsListener = mainFragment;
                    postAdapter.userClickListener = mainFragment;
                    postAdapter.imageListener = mainFragment;
                    postAdapter.postClickListener = mainFragment;
                    // Removing before adding keeps the same scroll listener from being registered
                    // twice when onComplete runs again.
                    mainFragment.mPostRecyclerView.removeOnScrollListener(mainFragment.scrollListener);
                    mainFragment.mPostRecyclerView.addOnScrollListener(mainFragment.scrollListener);
                }

                //회사 정보 병합
                View footerView = mainFragment.activity.getLayoutInflater().inflate(R.layout.item_main_footer, mainFragment.mPostRecyclerView, false);
                TextView companyInfoLinkTextView = footerView.findViewById(R.id.company_info_link_text_view);
                TextView companyInfoTextView = footerView.findViewById(R.id.company_info_text_view);
                // The footer toggle receives the posts list, which may be null when the response
                // had no posts.
                companyInfoLinkTextView.setOnClickListener(new ExpandToggleClickListener(mainFragment, posts, companyInfoLinkTextView, companyInfoTextView));
                mainFragment.postAdapter.addFooterView(footerView);

                if (appData != null) {
                    //앱 버전 체크 및 업데이트
                    String appVersion = "";
                    // If the package lookup fails, appVersion stays empty and the version
                    // comparison below is skipped.
                    try {
                        PackageInfo info = mainFragment.activity.getPackageManager().getPackageInfo(mainFragment.activity.getPackageName(), 0);
                        appVersion = info.versionName;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    // isLoading holds the storeVersionCheck flag here: false takes the dialog
                    // branch and true takes the in-app update branch.
                    mainFragment.isLoading = appData.isStoreVersionCheck();

                    if (!mainFragment.isLoading) {
                        // 서버 버전과 설치된 버전이 다르면 업데이트 안내 다이얼로그 표시
                        mainFragment.lastSearchQuery = appData.getVersion();
                        if (!TextUtils.isEmpty(appVersion) && !TextUtils.isEmpty(mainFragment.lastSearchQuery)) {
                            // compareTo != 0 is plain inequality, so any difference triggers the
                            // dialog whatever the direction; for example, server "1.10.0" against
                            // installed "1.2.0" is unequal, and so is the reverse.
                            if (mainFragment.lastSearchQuery.compareTo(appVersion) != 0) {
                                // The server version is the single argument to the
                                // format_app_update string.
                                String message = String.format(mainFragment.getString(R.string.format_app_update), mainFragment.lastSearchQuery);
                                DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(mainFragment.activity, Gravity.CENTER);
                                dialogBuilder.getContentParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
                                dialogBuilder.getContentParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                                dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                                // The dialog cannot be cancelled, so it closes only through
                                // AppUpdateDialogListener's click handling.
                                dialogBuilder.setCancelable(false);
                                dialogBuilder.setOnClickListener(new AppUpdateDialogListener(mainFragment));
                                dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                                // The 30 dp left and right margins are converted to pixels for the
                                // device density.
                                dialogBuilder.setMargin(AppUtils.dpToPx(mainFragment.activity, 30.0F), 0, AppUtils.dpToPx(mainFragment.activity, 30.0F), 0);
                                dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                                dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
                                ((TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view)).setText(message);
                            }
                        }
                    } else {
                        // 인앱 업데이트 방식 결정
                        if (!TextUtils.isEmpty(appData.getAppUpdateType())) {
                            // A type that is neither "FLEXIBLE" nor "IMMEDIATE", or an empty type,
                            // leaves updateType at its previous value.
                            if (appData.getAppUpdateType().equals("FLEXIBLE")) {
                                mainFragment.updateType = 0;
                            } else if (appData.getAppUpdateType().equals("IMMEDIATE")) {
                                mainFragment.updateType = 1;
                            }
                        }
                        // isUpdate defaults to true, so for any updateType other than 0 the update
                        // info is requested on every completion.
                        boolean isUpdate = true;
                        if (mainFragment.updateType == 0) {
                            // For type 0 the request runs only when lastAppUpdateDate differs from
                            // currentDate. currentDate is then saved to preferences; the
                            // fragment's own lastAppUpdateDate field is not changed here.
                            isUpdate = !mainFragment.currentDate.equals(mainFragment.lastAppUpdateDate);
                            if (isUpdate) {
                                SharedPreferences.Editor editor = UserPreferenceStore.getEditor(mainFragment.preferenceHelper.context);
                                editor.putString("userPreferences.lastAppUpdateManagerDate", mainFragment.currentDate);
                                // apply commits the preference change in memory and writes it to
                                // disk asynchronously.
                                editor.apply();
                            }
                        }
                        if (isUpdate) {
                            Task<AppUpdateInfo> updateManager = mainFragment.busClient.getAppUpdateInfo();
                            // Using the MAIN_THREAD executor runs the success listener on the UI
                            // thread.
                            updateManager.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MainFragmentCheckListener(mainFragment));
                        }
                    }
                }
            } else {
                // The text passed is the server message if it was non-empty, otherwise the generic
                // exception string.
                AppUtils.showError(mainFragment.activity, code, mainFragment.pendingQuery);
            }
        } else {
            MessageUtils.showToast(mainFragment.activity, R.string.error_message_network_connection_fail, mainFragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Only the loading indicator and a toast are handled here; no header, list or footer is
        // built.
        mainFragment.mLoadingIndicator.setVisibility(View.GONE);
        MessageUtils.showToast(mainFragment.activity, R.string.error_message_network_connection_fail, mainFragment.activity, Toast.LENGTH_SHORT);
    }
}
