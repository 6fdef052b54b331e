/*
 * Shows a paged feed of blog posts with a header holding sort labels, layout toggles and two rows
 * of featured blogs, and routes taps on posts to detail screens, likes, shares and reports.
 * loadBlogs fetches one page through ApiService on an io thread and handles the result on the main
 * thread. Page 1 rebuilds the recycler views, adapters, header and scroll listener, while later
 * pages are appended to the existing adapter. The scroll listeners raise currentPage and call
 * loadBlogs near the end of the list, guarded by pageLoading and totalPages. Share and report taps
 * open an ActionSheet whose choice returns to onOtherButtonClick, which reads actionSheetType and
 * the selection stored by the tap handler.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.ui.listeners.BlogActionObserver;
import app.ui.listeners.BlogSortNewClickListener;
import app.ui.listeners.BlogPopularClickListener;
import app.ui.listeners.BlogNonScrollLayoutManager;
import app.ui.listeners.BlogUserOpenListener;
import app.ui.listeners.BlogNonScrollingLayoutManager;
import app.ui.listeners.BlogUserClickListener;
import app.ui.listeners.BlogLayoutToggleListener;
import app.ui.listeners.BlogViewToggleListener;
import app.ui.listeners.BlogLikeCallback2;
import app.ui.listeners.BlogObserver;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.PostSummary;
import app.api.model.Post;
import app.api.model.PostReport;
import app.api.model.AppData;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.baoyz.actionsheet.ActionSheet;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.activities.MyKakaoLinkActivity;
import com.pelvovo.android.atomypp.views.adapters.BlogUserCircleAdapter;
import com.pelvovo.android.atomypp.views.adapters.GridPostAdapter;
import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

import app.api.ApiService;
import app.common.MessageUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Implements the adapters' click callbacks and the ActionSheet listener itself, so this fragment
 * is handed over as the listener for post rows, grid cells and sheets. Most navigation handlers
 * first ask AppUtils.isLoginRequired with a screen or action key, and show the login dialog
 * instead of acting when it returns true. Every request observer is added to the disposables
 * collection this class inherits.
 */
public class BlogFragment extends BaseFragment implements GridPostAdapter.OnPostClickListener, PostAdapter.SnsClickListener, PostAdapter.UserClickListener,
        PostAdapter.ShortTextClickListener, PostAdapter.LikeClickListener, PostAdapter.ReportClickListener, PostAdapter.CommentClickListener, PostAdapter.PostSelectListener, PostAdapter.ReportListener,
        ActionSheet.ActionSheetListener {

    /**
     * Response of the latest getBlogMain request. It is written in onNext and read in onComplete,
     * and it stays null until a first response arrives, a case onComplete reports as a network
     * failure.
     */
    public ApiResponse blogData = null;
    /**
     * Message passed to AppUtils.showError for a nonzero status. onComplete resets it to the
     * generic exception text on every response and replaces it only with a non-empty server
     * message.
     */
    public String errorMessage = "";
    /**
     * Set true by each handler that starts MainActivity for another screen, and cleared in
     * onResume.
     */
    public boolean navigatingAway = false;
    /**
     * Page count from the server, refreshed on every successful response. Starting at 0 keeps both
     * scroll listeners from asking for pages before page 1 arrives, because totalPages >
     * currentPage is then false.
     */
    public int totalPages = 0;

    /**
     * Chooses the branch taken in onOtherButtonClick. onLikeClick sets "sns" and onShortTextClick
     * sets "report" just before showing their sheets, so the value matches the sheet opened last.
     */
    public String actionSheetType = "sns"; // sns, report
    /**
     * Row view stored by onShortTextClick; the report confirm handler makes it unclickable before
     * sending.
     */
    public View reportItemView;

    /**
     * 1-based page passed to getBlogMain. Value 1 selects the rebuild branch in onComplete and any
     * higher value selects the append branch. The scroll listeners increment it before loading and
     * onError steps it back on failure.
     */
    public int currentPage = 1;
    /**
     * Sort key sent to getBlogMain. onComplete highlights the popular label only for "popular" and
     * treats every other value as "new".
     */
    public String orderBy = "new";
    /**
     * On each page-1 load, true selects mGridRecyclerView with a GridPostAdapter and false selects
     * mRecyclerView with a PostAdapter. Later pages are appended to the adapter that this flag
     * names at that time.
     */
    public boolean gridMode = true;

    /**
     * Caller's own blog from the page-1 response. AppUtils.hasItems on it decides whether the
     * second right header button is shown and whether myBlogClicked opens MyPostFragment or the
     * guide dialog.
     */
    public Blog myBlogUser = null;
    /**
     * Sort labels found in the header built by the last page-1 load; both are replaced whenever
     * the header is rebuilt.
     */
    public TextView newOrderTextView, popularOrderTextView;

    /**
     * Cleared after a page-1 load that returned a post list.
     */
    public boolean reloadPending = false;

    /**
     * True while a getBlogMain request is pending, so the scroll listeners do not ask for another
     * page until it finishes.
     */
    private boolean pageLoading = false;

    /**
     * Post id for the open sheet, set by both onLikeClick and onShortTextClick; the report request
     * reads only this value.
     */
    public int selectedPostId = 0;
    /**
     * Post for the share branch. Only onLikeClick sets it, so after a report tap it can still hold
     * an earlier post, which is why the report path uses selectedPostId instead.
     */
    public Post selectedPost = null;

    public static final int DEFAULT_ARG = 0;

    /**
     * The header views below are filled by ButterKnife.bind in onCreateView and are null before
     * it, so onViewCreated and loadBlogs depend on that binding having run first.
     */
    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;
    @BindView(R.id.header_left_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_left_logo_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLogoLayout;
    @BindView(R.id.header_left_logo_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftLogoImageView;
    @BindView(R.id.header_right_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderRightImageView;
    @BindView(R.id.header_right_image_view2)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderRightImageView2;
    @BindView(R.id.header_right_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderRightLayout;
    /**
     * A tap on this layout runs myBlogClicked; loadBlogs shows it only when the caller's blog has
     * items.
     */
    @BindView(R.id.header_right_layout2)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderRightLayout2;

    /**
     * List-mode recycler, which uses PostAdapter and is hidden while gridMode is true.
     */
    @BindView(R.id.recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView mRecyclerView;
    /**
     * Grid-mode recycler, shown while gridMode is true.
     */
    @BindView(R.id.grid_recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView mGridRecyclerView;
    /**
     * Replaced on every page-1 load. In grid mode the instance attached to mGridRecyclerView is
     * the one left here, and it is the one later pages are added to.
     */
    public GridPostAdapter gridPostAdapter;
    /**
     * Created only by a page-1 load in list mode. onReportClick and onCommentClick, which are
     * invoked from its rows, notify it directly.
     */
    public PostAdapter postAdapter;

    /**
     * Shown only for page-1 requests and hidden on completion or error, so appended pages load
     * without covering the list.
     */
    @BindView(R.id.loading_indicator)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * Set up for this screen by AppUtils.setupBottomNavigation in onViewCreated.
     */
    @BindView(R.id.bottom_navigation)
    @SuppressLint("NonConstantResourceId")
    public AHBottomNavigation mBottomNavigation;

    /**
     * Manager that the list scroll listener measures; it is reassigned on every page-1 load.
     */
    public LinearLayoutManager linearLayoutManager;
    /**
     * Manager that the grid scroll listener measures; it is created only by a page-1 load in grid
     * mode.
     */
    public GridLayoutManager gridLayoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog, container, false);

        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the header logo and the search button, sets up the bottom navigation, then requests
     * the first page. currentPage starts at 1, so loadBlogs shows the spinner and takes the full
     * rebuild branch.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // left logo layout
        mHeaderLeftLogoLayout.setVisibility(View.VISIBLE);
        mHeaderLeftLogoImageView.setVisibility(View.VISIBLE);
        mHeaderLeftLogoImageView.setImageResource(2131231046);

        // right layout
        mHeaderRightLayout.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setImageResource(2131230890);

        // bottom navigation
        AppUtils.setupBottomNavigation(activity, mBottomNavigation, "BlogFragment", false);

        // get blog main
        loadBlogs();
    }

    /**
     * Clears the navigatingAway flag that a navigation handler set before leaving this screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (navigatingAway) {
            navigatingAway = false;
        }
    }

    /**
     * Opens the search screen by starting MainActivity with targetFragment "SearchFragment" in its
     * extras, unless the login check for that key asks for a login first.
     */
    @OnClick(R.id.header_right_layout)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClicked() {
        if (AppUtils.isLoginRequired(activity, "SearchFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            navigatingAway = true;

            Bundle extras = MessageUtils.createBundle("targetFragment", "SearchFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(extras);
            activity.startActivity(intent);
        }
    }

    /**
     * Applies the same hasItems test as loadBlogs. While no page-1 response has arrived,
     * myBlogUser is null, hasPosts is false and the guide dialog is shown rather than
     * MyPostFragment.
     */
    @OnClick(R.id.header_right_layout2)
    @SuppressLint("NonConstantResourceId")
    public void myBlogClicked() {
        if (AppUtils.isLoginRequired(activity, "MyPostFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            boolean hasPosts = myBlogUser != null ? AppUtils.hasItems(myBlogUser) : false;
            if (hasPosts) {
                navigatingAway = true;

                Bundle extras = MessageUtils.createBundle("targetFragment", "MyPostFragment");
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            } else {
                AppUtils.showBlogGuideDialog(activity);
            }
        }
    }

    /**
     * Handles the item picked in either sheet. For "sns", index 0 is the only item and starts
     * MyKakaoLinkActivity with a PostSummary built from selectedPost; a null selectedPost does
     * nothing. For "report", a logged-in user gets a DialogPlus confirm builder whose confirm
     * button sends the report and whose cancel button only dismisses. Other indexes and types fall
     * through with no effect.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (actionSheetType.equals("sns")) {
            if (index == 0) { // kakao
                if (selectedPost != null) {
                    // The title starts as a fixed guide string and becomes that format string
                    // filled with the post name when the name is non-empty. Description and image
                    // stay empty strings when the post has no texts or top image.
                    String title = activity.getString(R.string.text_guide_blog3);
                    String description = "";
                    String topImageUri = "";

                    if (!TextUtils.isEmpty(selectedPost.getName())) {
                        title = String.format(activity.getString(R.string.text_guide_blog34),
                                selectedPost.getName());
                    }
                    if (!TextUtils.isEmpty(selectedPost.getTexts())) {
                        description = selectedPost.getTexts();
                    }
                    if (!TextUtils.isEmpty(selectedPost.getTopImageUri())) {
                        topImageUri = selectedPost.getTopImageUri();
                    }

                    // The summary carries only the post id, title, description and image URL
                    // gathered above.
                    PostSummary link = new PostSummary();
                    link.setPostId(selectedPost.getPostId());
                    link.setTitle(title);
                    link.setDescription(description);
                    link.setImageUrl(topImageUri);

                    // Extras tell MyKakaoLinkActivity what to do: action "kakaoLink", group
                    // "blogPost", and the summary as a Parcelable under "kakaoLinkData".
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "kakaoLink");
                    bundle.putString("group", "blogPost");
                    bundle.putParcelable("kakaoLinkData", link);

                    Intent intent = new Intent(activity, MyKakaoLinkActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        } else if (actionSheetType.equals("report")) {
            if (AppUtils.isLoginRequired(activity, "ActionReport")) {
                AppUtils.showLoginDialog(activity);
            } else {
                // create
                DialogPlusBuilder createDialog = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
                createDialog.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
                createDialog.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
                createDialog.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                // Not cancelable, so outside taps and back do not close it; the two buttons
                // handled below are the ways out.
                createDialog.setCancelable(false);
                createDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View dialogView) {
                        // Dismisses before sending; the request then runs on an io thread and its
                        // result goes to a BlogObserver built with this fragment.
                        if (dialogView.getId() == R.id.confirm_button) {
                            dialog.dismiss();

                            int defaultArg = BlogFragment.DEFAULT_ARG;

                            // report
                            ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "postMeReportBlogPost", "");

                            // The reported row is made unclickable before the request starts.
                            reportItemView.setClickable(false);

                            PostReport postReport = new PostReport();
                            // Only the post id goes into the report body, taken from
                            // selectedPostId rather than selectedPost.
                            postReport.setPostId(selectedPostId);

                            // The observer joins the fragment's shared disposables rather than a
                            // local set, so it lives as long as the fragment's other requests.
                            CompositeDisposable disposables = BlogFragment.this.disposables;
                            Observable<ApiResponse> observable = apiService.postBlogReport(postReport)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());

                            BlogObserver responseCallback = new BlogObserver(BlogFragment.this);
                            observable.subscribe(responseCallback);
                            disposables.add(responseCallback);
                        } else if (dialogView.getId() == R.id.cancel_button) {
                            dialog.dismiss();
                        }
                    }
                });
                createDialog.setContentBackgroundResource(R.drawable.radius_default_white);
                // 30 dp side margins, converted to pixels for the current screen density; top and
                // bottom margins are 0.
                createDialog.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);
                createDialog.setInAnimation(R.anim.slide_in_bottom);
                createDialog.setOutAnimation(R.anim.slide_out_bottom);

                // Fills the dialog's message view with the report confirmation text.
                TextView contentTextView = (TextView) MessageUtils.findDialogView(createDialog, R.id.content_text_view);
                contentTextView.setText(activity.getString(R.string.text_confirm_report));
            }
        }
    }

    /**
     * No action; the stored selection and sheet type stay until the next tap replaces them.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }

    /**
     * Opens PostDetailsFragment by starting MainActivity with targetFragment and the post id under
     * "postId"; a null item is ignored. onPostClick and onUserClick open the same screen the same
     * way.
     */
    @Override
    public void onPostSelect(Post item, int position, View v) {
        if (item != null) {
            if (AppUtils.isLoginRequired(activity, "PostDetailsFragment")) {
                AppUtils.showLoginDialog(activity);
            } else {
                navigatingAway = true;

                Bundle extras = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                extras.putInt("postId", item.getPostId());
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Grid-cell callback from GridPostAdapter, with the same navigation as onPostSelect.
     */
    @Override
    public void onPostClick(Post item, int position, View v) {
        if (item != null) {
            if (AppUtils.isLoginRequired(activity, "PostDetailsFragment")) {
                AppUtils.showLoginDialog(activity);
            } else {
                navigatingAway = true;

                Bundle extras = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                extras.putInt("postId", item.getPostId());
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Toggles the like on the tapped post under the "ActionLike" login check. When isGoodPost is
     * true it calls deleteUrlItem on a path ending in the post id; otherwise it posts a Post
     * holding only that id. The tapped view and its position are handed to the callback object
     * built for each branch.
     */
    @Override
    public void onSnsClick(Post item, int position, View v) {
        if (item != null) {
            if (AppUtils.isLoginRequired(activity, "ActionLike")) {
                AppUtils.showLoginDialog(activity);
            } else {
                if (item.isGoodPost()) {
                    // delete like
                    ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "deleteMeLikeBlogPost", "");

                    // buildUrl supplies the start and the post id is appended, so for post 42 the
                    // path ends in "v1/me/like/blog-post/42".
                    String apiPath = MessageUtils.buildUrl(v, false, "v1/me/like/blog-post/")
                            .append(item.getPostId()).toString();

                    CompositeDisposable disposables = this.disposables;
                    Observable<ApiResponse> observable = apiService.deleteUrlItem(apiPath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());

                    BlogActionObserver responseCallback = new BlogActionObserver(BlogFragment.this, v, position);
                    observable.subscribe(responseCallback);
                    disposables.add(responseCallback);
                } else {
                    // post like
                    ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "postMeLikeBlogPost", "");

                    // Made unclickable before the request, so repeated taps on this view do
                    // nothing while the like is being sent.
                    v.setClickable(false);

                    Post postLike = new Post();
                    postLike.setPostId(item.getPostId());

                    CompositeDisposable disposables = this.disposables;
                    Observable<ApiResponse> observable = apiService.postLikeBlogPost(postLike)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());

                    BlogLikeCallback2 responseCallback = new BlogLikeCallback2(BlogFragment.this, v, position);
                    observable.subscribe(responseCallback);
                    disposables.add(responseCallback);
                }
            }
        }
    }

    /**
     * Sends no report; it asks PostAdapter to rebind the row at position with the payload
     * "actionMoreTexts", so the adapter receives a partial bind for that row. onCommentClick does
     * the same.
     */
    @Override
    public void onReportClick(Post item, int position, View v) {
        postAdapter.notifyItemChanged(position, "actionMoreTexts");
    }

    @Override
    public void onUserClick(Post item, int position, View v) {
        if (item != null) {
            if (AppUtils.isLoginRequired(activity, "PostDetailsFragment")) {
                AppUtils.showLoginDialog(activity);
            } else {
                navigatingAway = true;

                Bundle extras = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                extras.putInt("postId", item.getPostId());
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Stores the id and the post, sets actionSheetType to "sns", and shows a one-item ActionSheet
     * built from an arguments bundle.
     */
    @Override
    public void onLikeClick(Post item, int position, View v) {
        // Despite its name, this opens the share sheet. The post is stored first, because onOtherButtonClick()
        // reads selectedPost when an item is picked.
        if (item != null) {

            // action sheet
            selectedPostId = item.getPostId();
            selectedPost = item;

            actionSheetType = "sns";

            final FragmentActivity activity = this.activity;
            final FragmentManager manager = activity.getSupportFragmentManager();

            String cancelButtonTitle = this.activity.getString(R.string.label_cancel);
            // The sheet offers one item, so onOtherButtonClick() treats index 0 as the KakaoTalk share.
            String[] otherButtons = {this.activity.getString(R.string.label_kakao_talk)};
            // The class name is what Fragment.instantiate uses to create the sheet; its bundle
            // carries the cancel title, the item titles and cancel-on-outside-touch.
            String tag = ActionSheet.class.getName();

            Bundle extras = MessageUtils.createBundle("cancel_button_title", cancelButtonTitle);
            extras.putStringArray("other_button_titles", otherButtons);
            extras.putBoolean("cancelable_ontouchoutside", true);

            final ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(activity, tag, extras);
            actionSheet.setActionSheetListener(this);

            // The sheet reports its pick back through setActionSheetListener, so
            // onOtherButtonClick runs on this fragment.
            actionSheet.show(manager, "actionSheet");
        }
    }

    @Override
    public void onCommentClick(Post item, int position, View v) {
        postAdapter.notifyItemChanged(position, "actionMoreTexts");
    }

    /**
     * Opens the report sheet: stores the post id and the row view, sets actionSheetType to
     * "report", and shows one report item that onOtherButtonClick turns into the confirm dialog.
     * selectedPost is left unchanged here.
     */
    @Override
    public void onShortTextClick(Post item, int position, View v) {
        if (item != null) {
            selectedPostId = item.getPostId();

            reportItemView = v;
            actionSheetType = "report";

            final FragmentActivity activity = this.activity;
            final FragmentManager manager = activity.getSupportFragmentManager();

            String cancelButtonTitle = this.activity.getString(R.string.label_cancel);
            String[] otherButtons = {this.activity.getString(R.string.text_guide_blog6)};
            String tag = ActionSheet.class.getName();

            Bundle extras = MessageUtils.createBundle("cancel_button_title", cancelButtonTitle);
            extras.putStringArray("other_button_titles", otherButtons);
            extras.putBoolean("cancelable_ontouchoutside", true);

            final ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(activity, tag, extras);
            actionSheet.setActionSheetListener(this);

            actionSheet.show(manager, "actionSheet");
        }
    }

    /*
    Blog Main 가져오기
     */
    public final void loadBlogs() {
        // create api
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getBlogMain", "");
        // Requests page currentPage sorted by orderBy. pageLoading is raised before subscribing so
        // no scroll event starts a second request, and it is lowered in both onComplete and
        // onError.
        pageLoading = true;

        // The full-screen spinner appears only for the first page.
        if (currentPage == 1) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        CompositeDisposable disposables = this.disposables;
        Observable<ApiResponse> observable = apiService.getBlogMain(currentPage, orderBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // onNext only stores the response, and onComplete does all the handling. On failure
        // onError runs instead of onComplete, so no rebuild or append happens.
        DisposableObserver responseCallback = new DisposableObserver() {
            @Override
            public void onComplete() {
                pageLoading = false;
                mLoadingIndicator.setVisibility(View.GONE);

                // With no response the status reads 0 and the message null, but the null-blogData
                // branch below shows the network failure toast instead of parsing.
                int statusCode = blogData != null ? blogData.getResponseStatusCode() : 0;
                String message = blogData != null ? blogData.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);

                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                // parse json
                if (blogData != null) {
                    // Status 0 is the only value treated as success; any other value goes to
                    // AppUtils.showError with errorMessage.
                    if (statusCode == 0) {
                        // Page 1 rebuilds the whole screen: header button, recyclers, adapters,
                        // header and scroll listener. Later pages only append posts.
                        if (currentPage == 1) {
                            // analyze json data
                            List<Post> posts = blogData.getPostList();
                            myBlogUser = blogData.getMyBlogData();

                            AppData appData = blogData.getAppData();
                            List<Blog> topBlogs1 = blogData.getTopBlogList1();
                            List<Blog> topBlogs2 = blogData.getTopBlogList2();

                            // The second header button appears only when hasItems is true for the
                            // caller's blog and is hidden otherwise.
                            boolean hasPosts = myBlogUser != null ? AppUtils.hasItems(myBlogUser) : false;
                            if (hasPosts) {
                                mHeaderRightLayout2.setVisibility(View.VISIBLE);
                                mHeaderRightImageView2.setVisibility(View.VISIBLE);
                                mHeaderRightImageView2.setImageResource(2131230844);
                            } else {
                                mHeaderRightLayout2.setVisibility(View.GONE);
                            }

                            totalPages = blogData.getTotalPage();

                            // linear layout manager
                            linearLayoutManager = new GridLayoutManager(activity, 3);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecyclerView.setLayoutManager(linearLayoutManager);

                            gridPostAdapter = new GridPostAdapter(activity, R.layout.item_post);
                            mRecyclerView.setAdapter(gridPostAdapter);

                            View headerView;

                            // Grid mode shows mGridRecyclerView with a 3-column vertical grid and
                            // a GridPostAdapter using item_post2. List mode shows mRecyclerView
                            // with a vertical LinearLayoutManager and a new PostAdapter. The
                            // header is inflated against the recycler being shown and not
                            // attached, because the adapter adds it.
                            if (gridMode) {
                                mRecyclerView.setVisibility(View.GONE);
                                mGridRecyclerView.setVisibility(View.VISIBLE);

                                // grid layout manager
                                gridLayoutManager = new GridLayoutManager(activity, 3);
                                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                mGridRecyclerView.setLayoutManager(gridLayoutManager);

                                gridPostAdapter = new GridPostAdapter(activity, R.layout.item_post2);
                                mGridRecyclerView.setAdapter(gridPostAdapter);

                                headerView = activity.getLayoutInflater().inflate(R.layout.item_blog_header, mGridRecyclerView, false);
                            } else {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mGridRecyclerView.setVisibility(View.GONE);

                                // linear layout manager
                                linearLayoutManager = new LinearLayoutManager(activity);
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                mRecyclerView.setLayoutManager(linearLayoutManager);

                                postAdapter = new PostAdapter(activity, true);
                                mRecyclerView.setAdapter(postAdapter);

                                headerView = activity.getLayoutInflater().inflate(R.layout.item_blog_header, mRecyclerView, false);
                            }

                            // header
                            HtmlTextView textTextView = headerView.findViewById(R.id.title_html_text_view1);
                            // setHtml renders markup contained in that string.
                            textTextView.setHtml(activity.getString(R.string.text_guide_blog94));

                            ConstraintLayout typeLayout = headerView.findViewById(R.id.type_layout);
                            ConstraintLayout verticalLayout = headerView.findViewById(R.id.vertical_layout);
                            ImageView verticalImageView = headerView.findViewById(R.id.vertical_image_view);
                            ConstraintLayout gridLayout = headerView.findViewById(R.id.grid_layout);
                            ImageView gridImageView = headerView.findViewById(R.id.grid_image_view);
                            newOrderTextView = headerView.findViewById(R.id.order_by_new_text_view);
                            popularOrderTextView = headerView.findViewById(R.id.order_by_popular_text_view);

                            // The active sort label gets the primary color and the other gets
                            // black.
                            if (orderBy.equals("popular")) {
                                newOrderTextView.setTextColor(AppUtils.getColorCompat(activity, R.color.black));
                                popularOrderTextView.setTextColor(AppUtils.getColorCompat(activity, R.color.color_primary));
                            } else {
                                newOrderTextView.setTextColor(AppUtils.getColorCompat(activity, R.color.color_primary));
                                popularOrderTextView.setTextColor(AppUtils.getColorCompat(activity, R.color.black));
                            }

                            // Both sort listeners receive this fragment.
                            newOrderTextView.setOnClickListener(new BlogSortNewClickListener(BlogFragment.this));
                            popularOrderTextView.setOnClickListener(new BlogPopularClickListener(BlogFragment.this));

                            TextView topBlog1TitleTextView = headerView.findViewById(R.id.top_blog1_title_text_view);
                            RecyclerView topBlog1RecyclerView = headerView.findViewById(R.id.top_blog1_recycler_view);
                            TextView topBlog2TitleTextView = headerView.findViewById(R.id.top_blog2_title_text_view);
                            RecyclerView topBlog2RecyclerView = headerView.findViewById(R.id.top_blog2_recycler_view);

                            // Both titles are shown whenever appData exists; an empty title keeps
                            // the text from the layout.
                            if (appData != null) {
                                topBlog1TitleTextView.setVisibility(View.VISIBLE);
                                topBlog2TitleTextView.setVisibility(View.VISIBLE);

                                if (!TextUtils.isEmpty(appData.getTopBlogList1Title())) {
                                    topBlog1TitleTextView.setText(appData.getTopBlogList1Title());
                                }
                                if (!TextUtils.isEmpty(appData.getTopBlogList2Title())) {
                                    topBlog2TitleTextView.setText(appData.getTopBlogList2Title());
                                }
                            } else {
                                topBlog1TitleTextView.setVisibility(View.GONE);
                                topBlog2TitleTextView.setVisibility(View.GONE);
                            }

                            // Each featured row is hidden when its list is null, while an empty
                            // list still shows the row. Each uses a horizontal manager built with
                            // this fragment and a BlogUserCircleAdapter sized to its list.
                            if (topBlogs1 != null) {
                                topBlog1RecyclerView.setVisibility(View.VISIBLE);

                                LinearLayoutManager topLinearLayoutManager = new BlogNonScrollLayoutManager(BlogFragment.this, activity);
                                topLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                topBlog1RecyclerView.setLayoutManager(topLinearLayoutManager);

                                BlogUserCircleAdapter blogUserCircleAdapter = new BlogUserCircleAdapter(activity, R.layout.item_blog_user_circle, topBlogs1.size());
                                topBlog1RecyclerView.setAdapter(blogUserCircleAdapter);

                                blogUserCircleAdapter.setNewData(topBlogs1);
                                blogUserCircleAdapter.itemClickListener = new BlogUserOpenListener(BlogFragment.this);
                            } else {
                                topBlog1RecyclerView.setVisibility(View.GONE);
                            }

                            if (topBlogs2 != null) {
                                topBlog2RecyclerView.setVisibility(View.VISIBLE);

                                LinearLayoutManager topLinearLayoutManager = new BlogNonScrollingLayoutManager(BlogFragment.this, activity);
                                topLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                topBlog2RecyclerView.setLayoutManager(topLinearLayoutManager);

                                BlogUserCircleAdapter blogUserCircleAdapter = new BlogUserCircleAdapter(activity, R.layout.item_blog_user_circle, topBlogs2.size());
                                topBlog2RecyclerView.setAdapter(blogUserCircleAdapter);

                                blogUserCircleAdapter.setNewData(topBlogs2);
                                // The two rows get different click listener types:
                                // BlogUserOpenListener for the first and BlogUserClickListener for
                                // the second.
                                blogUserCircleAdapter.itemClickListener = new BlogUserClickListener(BlogFragment.this);
                            } else {
                                topBlog2RecyclerView.setVisibility(View.GONE);
                            }

                            // on listener
                            verticalLayout.setOnClickListener(new BlogLayoutToggleListener(BlogFragment.this, verticalImageView, gridImageView));
                            gridLayout.setOnClickListener(new BlogViewToggleListener(BlogFragment.this, verticalImageView, gridImageView));

                            // Icons are set for the current mode, and the header goes only into
                            // the adapter of that mode.
                            if (gridMode) {
                                verticalImageView.setImageResource(2131230836);
                                gridImageView.setImageResource(2131230849);

                                gridPostAdapter.addHeaderView(headerView);
                            } else {
                                verticalImageView.setImageResource(2131230835);
                                gridImageView.setImageResource(2131230850);

                                postAdapter.addHeaderView(headerView);
                            }

                            // Posts, callbacks and the scroll listener are set only when the list
                            // is non-null. With a null list, the layout toggles are hidden and no
                            // scroll paging is registered.
                            if (posts != null) {
                                // 지난 값 저장하기
                                for (Post post : posts) {
                                    // Copies isGoodPost as received into the origin field, before
                                    // any tap changes the current like flag.
                                    post.setGoodPostOrigin(post.isGoodPost());
                                }

                                // The grid adapter takes only clickListener, while the list
                                // adapter gets this fragment for all eight of its callbacks.
                                if (gridMode) {
                                    gridPostAdapter.setNewData(posts);
                                    gridPostAdapter.clickListener = BlogFragment.this;
                                } else {
                                    postAdapter.setNewData(posts);
                                    postAdapter.snsClickListener = BlogFragment.this;
                                    postAdapter.userClickListener = BlogFragment.this;
                                    postAdapter.shortTextClickListener = BlogFragment.this;
                                    postAdapter.likeClickListener = BlogFragment.this;
                                    postAdapter.reportClickListener = BlogFragment.this;
                                    postAdapter.commentClickListener = BlogFragment.this;
                                    postAdapter.postSelectListener = BlogFragment.this;
                                    postAdapter.reportListener = BlogFragment.this;
                                }

                                // A scroll listener is added on every successful page-1 load with
                                // posts; reloadBlogs removes the current mode's listener before
                                // reloading.
                                if (gridMode) {
                                    mGridRecyclerView.addOnScrollListener(mGridScrollListener);
                                } else {
                                    mRecyclerView.addOnScrollListener(mRecyclerScrollListener);
                                }

                                typeLayout.setVisibility(View.VISIBLE);

                                // reloadPending is cleared only here, after a page-1 load returned
                                // posts.
                                if (reloadPending) {
                                    reloadPending = false;
                                }
                            } else {
                                typeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // analyze json data
                            List<Post> posts = blogData.getPostList();
                            // A later page refreshes totalPages and appends posts to the adapter
                            // for the current gridMode, after recording each post's like flag the
                            // same way as page 1.
                            totalPages = blogData.getTotalPage();

                            if (posts != null) {
                                // 지난 값 저장하기
                                for (Post post : posts) {
                                    post.setGoodPostOrigin(post.isGoodPost());
                                }

                                if (gridMode) {
                                    gridPostAdapter.addData(posts);
                                } else {
                                    postAdapter.addData(posts);
                                }
                            }
                        }
                    } else {
                        // A nonzero status shows the error with the server message or the generic
                        // text.
                        AppUtils.showError(activity, statusCode, errorMessage);
                    }
                } else {
                    // No response stored means a network failure toast.
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onNext(@NonNull Object responseBody) {
                // Casts each emitted item to ApiResponse; if several arrive, the last one is what
                // onComplete reads.
                blogData = (ApiResponse) responseBody;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                pageLoading = false;
                if (currentPage > 1) {
                    currentPage--;
                }
                // On error the indicator is hidden and a toast is shown. A page raised by the
                // scroll listener steps back, so the next scroll asks for it again.
                mLoadingIndicator.setVisibility(View.GONE);

                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }
        };

        // Subscribing starts the request; the observer is added to disposables so it belongs to
        // the fragment's request collection.
        observable.subscribe(responseCallback);
        disposables.add(responseCallback);
    }

    /*
    Scroll 로딩 처리
     */
    public final RecyclerView.OnScrollListener mGridScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        // Loads the next page once the end of the grid is in view. For example, 9 children on
        // screen, first visible position 15 and 24 items give 9 + 15 = 24 >= 24; with totalPages 3
        // and currentPage 2, the page becomes 3 and loadBlogs runs.
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();

            // Stops at the last page: with totalPages 3 and currentPage 3 no request is made.
            if (totalPages > currentPage) {
                // firstVisibleItem >= 0 excludes the -1 returned when no item is laid out, and
                // !pageLoading blocks a second request while one is pending.
                if (!pageLoading && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                    currentPage++;
                    loadBlogs();
                }
            }
        }
    };

    /**
     * Same paging rule as mGridScrollListener, measured on linearLayoutManager; it is registered
     * on mRecyclerView in list mode.
     */
    public final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // linearLayoutManager is reassigned by each page-1 load, so this reads whichever
            // manager that load last stored.
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

            if (totalPages > currentPage) {
                if (!pageLoading && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                    currentPage++;
                    loadBlogs();
                }
            }
        }
    };

    /*
    Blog Main 새로고침
     */
    public final void reloadBlogs() {
        // Removes the listener for the current mode, which a successful page-1 load adds again, so
        // the same listener is not registered twice.
        if (gridMode) {
            mGridRecyclerView.removeOnScrollListener(mGridScrollListener);
        } else {
            mRecyclerView.removeOnScrollListener(mRecyclerScrollListener);
        }

        // Resetting currentPage to 1 selects the rebuild branch and the spinner, and totalPages 0
        // keeps both listeners from paging until the new response sets it.
        currentPage = 1;
        totalPages = 0;

        loadBlogs();
    }
}
