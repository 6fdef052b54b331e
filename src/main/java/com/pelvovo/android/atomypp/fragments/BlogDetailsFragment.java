/*
 * Shows one blog's page: a header row with the profile picture, cover image, introduction and
 * follower line, followed by the blog's posts in either a three-column grid or a single-column
 * list. onViewCreated sets up the title bar and calls loadBlogDetails, which requests page
 * currentPage for blogId. On page 1 it builds a new layout manager, adapter and header view; on
 * later pages it appends posts. Scroll listeners raise currentPage and fetch the next page, and
 * follow, like, report and share actions send their own requests whose observers are added to
 * disposables. The action sheets store the chosen post and set actionSheetType, and
 * onOtherButtonClick reads both once the user picks an item.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.api.ApiService;
import app.ui.listeners.BlogDetailsLikeCallback;
import app.ui.listeners.BlogDetailsLikeCallback2;
import app.ui.listeners.BlogDetailsLoadCallback;
import app.ui.listeners.BlogDetailsScrollRunnable;
import app.ui.listeners.BlogDetailsToggleListener;
import app.ui.listeners.BlogDetailsToggleListener2;
import app.ui.listeners.BlogFollowClickListener;
import app.ui.listeners.BlogRecordNavigationClickListener;
import app.ui.listeners.ScrollToFirstItemRunnable;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.Post;
import app.api.model.PostReport;
import app.api.model.PostSummary;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.bumptech.glide.RequestBuilder;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.activities.MyKakaoLinkActivity;
import com.pelvovo.android.atomypp.views.adapters.GridPostAdapter;
import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;

public class BlogDetailsFragment extends BaseFragment implements GridPostAdapter.OnPostClickListener, MainActivity.BackPressHandler, PostAdapter.SnsClickListener, PostAdapter.UserClickListener, PostAdapter.ShortTextClickListener, PostAdapter.LikeClickListener, PostAdapter.ReportClickListener, PostAdapter.CommentClickListener, PostAdapter.PostSelectListener, ActionSheet.ActionSheetListener {

    public static final int DEFAULT_ID = 0;

    /**
     * Full-screen spinner. loadBlogDetails shows it only for page 1 and hides it on completion or
     * error, so later pages load without blocking the screen.
     */
    @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLoadingIndicator;

    /**
     * Bound by ButterKnife in onCreateView. They are null until then, so nothing here may touch
     * them before the view exists.
     */
    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_small_right_layout2) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderSmallRightLayout2;
    @BindView(R.id.header_small_right_image_view2) @SuppressLint("NonConstantResourceId") public ImageView mHeaderSmallRightImageView2;
    @BindView(R.id.header_small_right_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderSmallRightLayout;
    @BindView(R.id.header_small_right_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderSmallRightImageView;
    @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId") public TextView mHeaderCenterTextView;
    @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderCenterImageView;

    @BindView(R.id.life_plan_tab_line) @SuppressLint("NonConstantResourceId") public View mLifePlanTabLine;
    @BindView(R.id.life_plan_tab_text_view) @SuppressLint("NonConstantResourceId") public TextView mLifePlanTabTextView;
    @BindView(R.id.shopping_tab_line) @SuppressLint("NonConstantResourceId") public View mShoppingTabLine;
    @BindView(R.id.shopping_tab_text_view) @SuppressLint("NonConstantResourceId") public TextView mShoppingTabTextView;
    @BindView(R.id.blog_tab_line) @SuppressLint("NonConstantResourceId") public View mBlogTabLine;
    @BindView(R.id.blog_tab_text_view) @SuppressLint("NonConstantResourceId") public TextView mBlogTabTextView;

    /**
     * The screen has two recycler views. Each page-1 load makes exactly one of them visible,
     * chosen by isGridLayout, and gives it a new layout manager and adapter.
     */
    @BindView(R.id.recycler_view) @SuppressLint("NonConstantResourceId") public RecyclerView mRecyclerView;
    @BindView(R.id.grid_recycler_view) @SuppressLint("NonConstantResourceId") public RecyclerView mGridRecyclerView;

    /**
     * Found inside the header row that every page-1 load inflates, so these references change on
     * each reload and point at the header currently attached to the adapter.
     */
    public ImageView topImageView;
    public CircleImageView profileImageView;
    public HtmlTextView introHtmlView;
    public ImageView followerImageView;
    public TextView introTextView;

    /**
     * The scroll listeners read these managers. Both are created in the page-1 branch of
     * loadBlogDetails before the matching listener is attached, so a listener never runs against a
     * null manager.
     */
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;

    /**
     * Holds the item from the most recent onNext of any request that stores into it: the blog
     * load, a follow, or a reload. Each onComplete reads it to decide success or failure. It is
     * null only until the first response arrives.
     */
    public ApiResponse blogUser = null;
    public String errorMessage = "";
    /**
     * Set just before a post-details screen is started, and cleared again in onResume.
     */
    public boolean navigatingToPost = false;
    /**
     * Read from the arguments. When true, back navigation restarts the main screen instead of
     * popping, and the flag is passed on to the tab fragments.
     */
    public boolean isIntentLink = false;
    /**
     * When true, a successful page-1 load on a valid blog also follows the blog silently, as long
     * as no login is required for following.
     */
    public boolean isDynamicLink = false;
    public Blog loginUser = null;
    public boolean isOwnBlog = false;
    /**
     * Starts as grid. Every page-1 load and reloadFirstPage read it to pick the recycler view,
     * adapter and scroll listener.
     */
    public boolean isGridLayout = true;
    /**
     * When set, the next page-1 load that has posts clears it and posts a scroll runnable 100 ms
     * later, after the new adapter has had time to lay out.
     */
    public boolean scrollToTopPending = false;
    /**
     * Keeps both scroll listeners from starting a second request while one is in flight.
     * loadBlogDetails sets it, and onComplete and onError clear it.
     */
    private boolean isPageLoading = false;

    /**
     * Paging state with 1-based pages. The next page is requested only while totalPages >
     * currentPage. Example: with totalPages 3, reaching the end twice loads pages 2 and 3, and
     * after that nothing more is fetched.
     */
    public int totalPages = 0;
    public int currentPage = 1;
    /**
     * blogId comes from the arguments, and 0 is used if they are missing. lifePlanUserId stays 0
     * until page 1 returns blog data.
     */
    public int blogId = 0;
    public int lifePlanUserId = 0;

    /**
     * blogTitle is formatted from the blog name on page 1 and used as the title-bar text, the
     * share title and the life-plan header. shareLink is empty until the blog data carries a
     * non-empty dynamic link.
     */
    public String blogTitle = "";
    public String shareLink = "";

    public PostAdapter postAdapter;
    /**
     * Paging trigger for the list layout; it only reacts to scroll movement.
     */
    public final RecyclerView.OnScrollListener linearScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int firstVisibleItemIndex = linearLayoutManager.findFirstVisibleItemPosition();
            // Loads more once the last adapter item is on screen. Example: 10 items with first
            // visible index 6 and 4 children gives 6+4=10 >= 10, so page currentPage+1 is
            // requested. The >= 0 check skips the case where nothing is laid out and the first
            // index is RecyclerView.NO_POSITION (-1).
            if (!isPageLoading && totalPages > currentPage && (visibleItemCount + firstVisibleItemIndex) >= totalItemCount && firstVisibleItemIndex >= 0) {
                // currentPage is raised before the request; onError steps it back down if the page
                // fails.
                currentPage++;
                loadBlogDetails();
            }
        }
    };

    public GridPostAdapter gridPostAdapter;
    /**
     * The same paging rule for the grid. The grid manager counts cells, so a row of three posts
     * adds three to the visible count.
     */
    public final RecyclerView.OnScrollListener gridScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int firstVisibleItemIndex = gridLayoutManager.findFirstVisibleItemPosition();
            if (!isPageLoading && totalPages > currentPage && (visibleItemCount + firstVisibleItemIndex) >= totalItemCount && firstVisibleItemIndex >= 0) {
                currentPage++;
                loadBlogDetails();
            }
        }
    };

    @OnClick @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    /**
     * Opens MainActivity with the MainFragment target instead of walking back through the stack.
     */
    @OnClick @SuppressLint("NonConstantResourceId")
    public void onMainClicked() {
        Bundle bundle = MessageUtils.createBundle("targetFragment", "MainFragment");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @OnClick @SuppressLint("NonConstantResourceId")
    public void onDynamicLinkClicked() {
        // Without a stored link, the user gets a toast and no share sheet opens.
        if (!TextUtils.isEmpty(shareLink)) {
            //request share
            try {
                String title = String.format(activity.getString(R.string.text_guide_blog126), blogTitle);
                String link = shareLink;
                // The shared text is the formatted title, a blank line, then the link, in that
                // order.
                String message = title + "\n\n" + link;

                Intent sendIntent = new Intent();
                sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
                sendIntent.setAction(Intent.ACTION_SEND);

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                sendIntent.putExtra(Intent.EXTRA_TITLE, title);
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                sendIntent.setType("text/plain");
                // A chooser wraps the plain-text send intent. If no activity can take it, the
                // catch below shows a toast instead of letting the exception escape.
                startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.text_guide_blog67)));
            } catch (ActivityNotFoundException e) {
                MessageUtils.showToast(activity, R.string.text_guide_blog68, activity, Toast.LENGTH_SHORT);
            }
        } else {
            MessageUtils.showToast(activity, R.string.text_guide_blog125, activity, Toast.LENGTH_SHORT);
        }
    }

    @OnClick @SuppressLint("NonConstantResourceId")
    public void onLifePlanTabClicked() {
        // The login check is keyed by the target screen's name. When a login is required, only the
        // login dialog appears and nothing is navigated.
        if (AppUtils.isLoginRequired(activity, "BlogLifePlanFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            // lifePlanUserId and blogTitle are passed as they are now, so opening this tab before
            // page 1 has loaded sends 0 and an empty title.
            Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogLifePlanFragment");
            bundle.putInt("blogId", blogId);
            bundle.putInt("lifePlanUserId", lifePlanUserId);
            bundle.putString("headerTitle", blogTitle);
            bundle.putBoolean("isIntentLink", isIntentLink);

            BlogLifePlanFragment fragment = new BlogLifePlanFragment();
            fragment.setArguments(bundle);
            // Replaces this fragment in content_frame_layout without adding to the back stack.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_layout, fragment, "BlogLifePlanFragment")
                    .commit();
        }
    }

    @OnClick @SuppressLint("NonConstantResourceId")
    public void onShoppingTabClicked() {
        // Same login gate as the life-plan tab, keyed by the product screen's name.
        if (AppUtils.isLoginRequired(activity, "BlogProductFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogProductFragment");
            bundle.putInt("blogId", blogId);
            bundle.putBoolean("isIntentLink", isIntentLink);

            BlogProductFragment fragment = new BlogProductFragment();
            fragment.setArguments(bundle);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_layout, fragment, "BlogProductFragment")
                    .commit();
        }
    }

    /**
     * Registered as the activity's back handler in onCreate.
     */
    @Override
    public void handleBackPress() {
        // A screen opened from an intent link has nothing to pop back to, so the main screen is
        // started instead.
        if (isIntentLink) {
            Bundle bundle = MessageUtils.createBundle("targetFragment", "MainFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ((MainActivity) activity).backPressHandler = null;
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_details, container, false);
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    /**
     * Missing arguments leave blogId 0 and both link flags false. The activity is cast to
     * MainActivity, so this fragment must be hosted by it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            blogId = getArguments().getInt("blogId");
            isIntentLink = getArguments().getBoolean("isIntentLink");
            isDynamicLink = getArguments().getBoolean("isDynamicLink");
        }
        ((MainActivity) activity).backPressHandler = this;
    }

    /**
     * Turns on the left, center and two small right title-bar slots with their icons, then starts
     * the page-1 load. This runs after binding, so loadBlogDetails can use the bound views.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderSmallRightLayout2.setVisibility(View.VISIBLE);
        mHeaderSmallRightImageView2.setVisibility(View.VISIBLE);
        mHeaderSmallRightImageView2.setImageResource(R.drawable.ic_baseline_link);
        mHeaderSmallRightLayout.setVisibility(View.VISIBLE);
        mHeaderSmallRightImageView.setVisibility(View.VISIBLE);
        mHeaderSmallRightImageView.setImageResource(2131230818);
        loadBlogDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navigatingToPost) {
            navigatingToPost = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called from onViewCreated, both scroll listeners and reloadFirstPage. The request runs on
     * the io scheduler and is observed on the main thread. onNext stores the response, and
     * onComplete does all the UI work.
     */
    public final void loadBlogDetails() {
        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "getBlogUser", "");
        isPageLoading = true;
        if (currentPage == 1) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }
        Observable<ApiResponse> request = service.getBlogByUser(currentPage, blogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver callback = new DisposableObserver() {
            // On success (error code 0) a page-1 response rebuilds the screen and a later page
            // appends posts. A non-zero code shows the server error, and a missing response shows
            // the network toast.
            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                isPageLoading = false;
                // A null blogUser defaults the code to 0, but the null branch further down catches
                // that case before success is assumed.
                int errorCode = blogUser != null ? blogUser.getResponseStatusCode() : 0;
                String message = blogUser != null ? blogUser.getMessage() : null;
                // A non-empty server message replaces the generic exception text.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }
                if (blogUser != null) {
                    if (errorCode == 0) {
                        if (currentPage == 1) {
                            Blog blogData = blogUser.getBlogData();
                            List<Post> postList = blogUser.getPostList();
                            // The viewer's own blog record, which may be null. It drives both
                            // isOwnBlog and the validity check below.
                            loginUser = blogUser.getMyBlogData();

                            // The page counts as valid if the viewer's blog id equals this blog's
                            // id, or if the blog reports its contents valid. Example: viewer blog
                            // 12 and shown blog 12 is valid even when isContentsValid is false.
                            boolean isValid = false;
                            if (loginUser != null) {
                                // isOwnBlog comes from AppUtils.hasItems on loginUser and only
                                // decides whether the follow icon is shown.
                                isOwnBlog = AppUtils.hasItems(loginUser);
                                if (isOwnBlog) {
                                    loginUser.getBlogId();
                                }
                                if (blogData != null && loginUser.getBlogId() == blogData.getBlogId()) {
                                    isValid = true;
                                }
                            }
                            if (blogData != null) {
                                if (blogData.isContentsValid()) {
                                    isValid = true;
                                }
                            }
                            // An invalid blog shows a toast and starts the main screen. The method
                            // does not return here, so the header and list below are still filled
                            // in.
                            if (!isValid) {
                                Toast.makeText(activity, activity.getString(R.string.text_guide_blog118), Toast.LENGTH_SHORT).show();
                                Bundle bundle = new Bundle();
                                bundle.putString("targetFragment", "MainFragment");
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            }

                            totalPages = blogUser.getTotalPage();
                            View header;
                            // Grid mode uses three columns and the item_post2 cell layout. List
                            // mode uses a PostAdapter. Either way, the previous adapter and its
                            // header are discarded.
                            if (isGridLayout) {
                                mRecyclerView.setVisibility(View.GONE);
                                mGridRecyclerView.setVisibility(View.VISIBLE);
                                gridLayoutManager = new GridLayoutManager(activity, 3);
                                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                mGridRecyclerView.setLayoutManager(gridLayoutManager);
                                gridPostAdapter = new GridPostAdapter(activity, R.layout.item_post2);
                                mGridRecyclerView.setAdapter(gridPostAdapter);
                                // The header is inflated against the recycler that will hold it,
                                // with attachToRoot false. It gets that parent's layout parameters
                                // but is attached later through addHeaderView.
                                header = activity.getLayoutInflater().inflate(R.layout.item_blog_details_header, mGridRecyclerView, false);
                            } else {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mGridRecyclerView.setVisibility(View.GONE);
                                linearLayoutManager = new LinearLayoutManager(activity);
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                mRecyclerView.setLayoutManager(linearLayoutManager);
                                postAdapter = new PostAdapter(activity, false);
                                mRecyclerView.setAdapter(postAdapter);
                                header = activity.getLayoutInflater().inflate(R.layout.item_blog_details_header, mRecyclerView, false);
                            }
                            topImageView = header.findViewById(R.id.top_image_view);
                            profileImageView = header.findViewById(R.id.user_profile_image_view);
                            introHtmlView = header.findViewById(R.id.html_text_view1);
                            followerImageView = header.findViewById(R.id.follower_image_view);
                            introTextView = header.findViewById(R.id.introduction_text_view);
                            ConstraintLayout typeLayout = header.findViewById(R.id.type_layout);
                            View line = header.findViewById(R.id.post_line);

                            ConstraintLayout verticalLayout = header.findViewById(R.id.vertical_layout);
                            ImageView imageView1 = header.findViewById(R.id.vertical_image_view);
                            ConstraintLayout gridLayout = header.findViewById(R.id.grid_layout);
                            ImageView imageView2 = header.findViewById(R.id.grid_image_view);

                            // The follow button is visible only when isOwnBlog is true.
                            if (isOwnBlog) {
                                followerImageView.setVisibility(View.VISIBLE);
                            } else {
                                followerImageView.setVisibility(View.GONE);
                            }
                            topImageView.setOnClickListener(new BlogRecordNavigationClickListener(BlogDetailsFragment.this));

                            if (blogData != null) {
                                lifePlanUserId = blogData.getUserId();
                                if (!TextUtils.isEmpty(blogData.getProfileImageUri())) {
                                    // Runs only when a profile image URI exists. The
                                    // large-thumbnail request is the main load, and the plain
                                    // profile image is its thumbnail request, which shows while
                                    // the larger one loads. The error drawable sits on the
                                    // thumbnail request.
                                    RequestBuilder profileRequest = Glide.with(BlogDetailsFragment.this.activity)
                                            .load(blogData.getProfileLargeThumbnailUri())
                                            .format(DecodeFormat.PREFER_ARGB_8888)
                                            .placeholder(2131230932);
                                    profileRequest.thumbnail(Glide.with(BlogDetailsFragment.this.activity)
                                            .load(blogData.getProfileImageUri())
                                            .placeholder(2131230932)
                                            .error(2131230933));
                                    profileRequest.into(profileImageView);
                                } else {
                                    profileImageView.setImageResource(2131230933);
                                }
                                // An empty name leaves blogTitle at its previous value, even
                                // though the title bar is cleared.
                                if (!TextUtils.isEmpty(blogData.getName())) {
                                    blogTitle = String.format(activity.getString(R.string.text_guide_blog34), blogData.getName());
                                    mHeaderCenterTextView.setText(blogTitle);
                                } else {
                                    mHeaderCenterTextView.setText("");
                                }

                                // Follower state is captured only when the blog has a name.
                                // followerCountText and followerCountLabel both start as the
                                // server's count text, and the plus-one and minus-one variants are
                                // kept for later changes. Without a name, the HTML intro line is
                                // hidden.
                                if (!TextUtils.isEmpty(blogData.getName())) {
                                    blogName = blogData.getName();
                                    followerCount = blogData.getFollowerCount();
                                    followerCountText = followerCountLabel = blogData.getFollowerCountText();
                                    followerCountPlusOneText = blogData.getFollowerCountTextPlus1();
                                    followerCountMinusOneText = blogData.getFollowerCountTextSubtract1();
                                } else {
                                    introHtmlView.setVisibility(View.GONE);
                                }
                                // Without a cover URI the image view is hidden, and it is still
                                // given the fallback drawable.
                                if (!TextUtils.isEmpty(blogData.getTopImageUri())) {
                                    topImageView.setVisibility(View.VISIBLE);
                                    Glide.with(BlogDetailsFragment.this.activity)
                                            .load(blogData.getTopImageUri())
                                            .placeholder(2131230932)
                                            .error(2131230931)
                                            .into(topImageView);
                                } else {
                                    topImageView.setVisibility(View.GONE);
                                    topImageView.setImageResource(2131230931);
                                }
                                // The introduction text and its divider line are shown or hidden
                                // together.
                                if (!TextUtils.isEmpty(blogData.getIntroduction())) {
                                    introTextView.setVisibility(View.VISIBLE);
                                    line.setVisibility(View.VISIBLE);
                                    introTextView.setText(blogData.getIntroduction());
                                } else {
                                    introTextView.setVisibility(View.GONE);
                                    line.setVisibility(View.GONE);
                                    introTextView.setText("");
                                }
                                // A response without a link keeps any link stored earlier.
                                if (!TextUtils.isEmpty(blogData.getDynamicLink())) {
                                    shareLink = blogData.getDynamicLink();
                                }
                                isFollowing = blogData.isFollowing();
                                // Snapshot of the follow state at load time. followBlog compares
                                // against it to choose the follower text.
                                wasFollowing = isFollowing;
                            } else {
                                // Without blog data the header shows only the fallback profile
                                // image. The follower values and title keep their previous
                                // contents.
                                topImageView.setVisibility(View.GONE);
                                profileImageView.setImageResource(2131230933);
                                introHtmlView.setVisibility(View.GONE);
                                introTextView.setVisibility(View.GONE);
                            }
                            // Both view-mode toggles get the two toggle image views so they can
                            // swap their icons.
                            followerImageView.setOnClickListener(new BlogFollowClickListener(BlogDetailsFragment.this));
                            verticalLayout.setOnClickListener(new BlogDetailsToggleListener(BlogDetailsFragment.this, imageView1, imageView2));
                            gridLayout.setOnClickListener(new BlogDetailsToggleListener2(BlogDetailsFragment.this, imageView1, imageView2));
                            // The toggle icons mark the current mode, and the header goes into the
                            // adapter for that mode only.
                            if (isGridLayout) {
                                imageView1.setImageResource(2131230836);
                                imageView2.setImageResource(2131230849);
                                gridPostAdapter.addHeaderView(header);
                            } else {
                                imageView1.setImageResource(2131230835);
                                imageView2.setImageResource(2131230850);
                                postAdapter.addHeaderView(header);
                            }
                            // Writes the follower line from blogName, followerCount and
                            // followerCountText as they stand after the steps above.
                            updateIntroText();
                            if (isFollowing) {
                                followerImageView.setImageResource(2131230899);
                            } else {
                                followerImageView.setImageResource(2131230848);
                            }


                            if (postList != null) {
                                // Each post's current like flag is copied into its origin field
                                // before the adapter gets it.
                                for(Post post : postList) {
                                    post.setGoodPostOrigin(post.isGoodPost());
                                }
                                // The grid adapter takes a single click listener. The list adapter
                                // gets seven listeners, and this fragment serves as all of them.
                                if (isGridLayout) {
                                    gridPostAdapter.setNewData(postList);
                                    gridPostAdapter.clickListener = BlogDetailsFragment.this;

                                } else {
                                    postAdapter.setNewData(postList);
                                    postAdapter.snsClickListener = BlogDetailsFragment.this;
                                    postAdapter.userClickListener = BlogDetailsFragment.this;
                                    postAdapter.shortTextClickListener = BlogDetailsFragment.this;
                                    postAdapter.likeClickListener = BlogDetailsFragment.this;
                                    postAdapter.reportClickListener = BlogDetailsFragment.this;
                                    postAdapter.commentClickListener = BlogDetailsFragment.this;
                                    postAdapter.postSelectListener = BlogDetailsFragment.this;
                                }
                                // Attached again on every page-1 load. reloadFirstPage removes the
                                // listener first, so the same listener is not registered twice.
                                if (isGridLayout) {
                                    mGridRecyclerView.addOnScrollListener(gridScrollListener);
                                } else {
                                    mRecyclerView.addOnScrollListener(linearScrollListener);
                                }
                                // The view-mode switch is shown only when the response carries a
                                // post list.
                                typeLayout.setVisibility(View.VISIBLE);
                                if (scrollToTopPending) {
                                    scrollToTopPending = false;
                                    if (isGridLayout) {
                                        new Handler().postDelayed(new BlogDetailsScrollRunnable(BlogDetailsFragment.this), 100L);
                                    } else {
                                        new Handler().postDelayed(new ScrollToFirstItemRunnable(BlogDetailsFragment.this), 100L);
                                    }
                                }
                            } else {
                                typeLayout.setVisibility(View.GONE);
                            }
                            // Auto-follow from a dynamic link needs a valid blog and no required
                            // login. It runs with feedback off, so failures stay silent.
                            if (isDynamicLink) {
                                if (isValid) {
                                    if (!AppUtils.isLoginRequired(activity, "ActionFollowing")) {
                                        followBlog(false);
                                    }
                                }
                            }
                        } else {
                            // Later pages refresh totalPages and append to whichever adapter
                            // matches the current mode. Posts get the same origin-flag copy as on
                            // page 1.
                            List<Post> postList = blogUser.getPostList();
                            totalPages = blogUser.getTotalPage();
                            if (postList != null) {
                                for(Post post : postList) {
                                    post.setGoodPostOrigin(post.isGoodPost());
                                }
                                if (isGridLayout) {
                                    gridPostAdapter.addData(postList);
                                } else {
                                    postAdapter.addData(postList);
                                }
                            }
                        }
                    } else {
                        AppUtils.showError(activity, errorCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onNext(@NonNull Object response) {
                // Only stores the response. The UI reacts once the stream completes.
                blogUser = (ApiResponse) response;
            }

            // On a failed request the indicator is hidden and a raised currentPage steps back, so
            // the next scroll asks for that page again.
            @Override
            public void onError(@NonNull Throwable e) {
                // Clears the loading flag so the scroll listeners can retry.
                mLoadingIndicator.setVisibility(View.GONE);
                isPageLoading = false;
                if (currentPage > 1) {
                    currentPage--;
                }
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }
        };
        // The observer is added to disposables after subscribing, so it can be disposed together
        // with the others later.
        request.subscribe(callback);
        disposables.add(callback);
    }

    // showFeedback: report the outcome on screen (follow started by a tap) or stay silent
    public final void followBlog(boolean showFeedback) {
        // The request body is a Blog with only blogId set. With feedback on, the follow icon stops
        // taking taps until onComplete or onError turns it back on.
        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "postMeFollowingBlog", "");
        if (showFeedback) {
            followerImageView.setClickable(false);
        }
        Blog blog = new Blog();
        blog.setBlogId(blogId);
        Observable<ApiResponse> request = service.postFollowingBlog(blog)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver callback = new DisposableObserver() {
            @Override
            public void onComplete() {
                if (showFeedback) {
                    mLoadingIndicator.setVisibility(View.GONE);
                    followerImageView.setClickable(true);
                }
                // onNext has just replaced blogUser with the follow response, so the code and
                // message here belong to the follow request, not the blog details.
                int errorCode = blogUser != null ? blogUser.getResponseStatusCode() : 0;
                String message = blogUser != null ? blogUser.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }
                if (blogUser != null) {
                    if (errorCode == 0) {
                        if (showFeedback) {
                            AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_blog55), "", true);
                        }
                        // A successful follow always sets isFollowing and raises followerCount by
                        // one, whatever the earlier state.
                        isFollowing = true;
                        // wasFollowing is the state at page-1 load. If it was already set, the
                        // text goes back to followerCountLabel. Otherwise it becomes
                        // followerCountPlusOneText, the getFollowerCountTextPlus1 value stored at
                        // load.
                        if (wasFollowing) {
                            followerCount++;
                            followerCountText = followerCountLabel;
                        } else {
                            followerCount++;
                            followerCountText = followerCountPlusOneText;
                        }
                        // The follower line and icon are refreshed right away, without reloading
                        // the page.
                        updateIntroText();
                        if (isFollowing) {
                            followerImageView.setImageResource(2131230899);
                        } else {
                            followerImageView.setImageResource(2131230848);
                        }
                    } else if (showFeedback) {
                        AppUtils.showError(activity, errorCode, errorMessage);
                    }
                } else if (showFeedback) {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onNext(@NonNull Object response) {
                // Overwrites blogUser, the same field the page load uses, with the follow
                // response.
                blogUser = (ApiResponse) response;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A silent follow ignores network failures entirely.
                if (showFeedback) {
                    mLoadingIndicator.setVisibility(View.GONE);
                    followerImageView.setClickable(true);
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };
        request.subscribe(callback);
        disposables.add(callback);
    }

    /**
     * Follower state is filled on page 1 and changed by followBlog. followerCountText is what the
     * intro shows. followerCountLabel and the plus-one and minus-one strings hold the server's
     * text variants from load time.
     */
    public boolean isFollowing = false;
    public boolean wasFollowing = false;
    public int followerCount = 0;
    public String followerCountText = "";
    public String followerCountLabel = "";
    public String followerCountPlusOneText = "";
    public String followerCountMinusOneText = "";
    public String blogName = "";

    /**
     * Removes the scroll listener of the mode isGridLayout currently names, resets paging to page
     * 1 with no known total, and reloads. The page-1 path then builds a new adapter, header and
     * listener.
     */
    public final void reloadFirstPage() {
        if (isGridLayout) {
            mGridRecyclerView.removeOnScrollListener(gridScrollListener);
        } else {
            mRecyclerView.removeOnScrollListener(linearScrollListener);
        }
        currentPage = 1;
        totalPages = 0;
        loadBlogDetails();
    }

    /**
     * With followers, the intro is formatted from text_guide_blog5 with the name and count text;
     * with none, from text_guide_blog4 with the name only. Example: count 0 at load, then a follow
     * makes it 1, so blog5 with followerCountPlusOneText is used. The result is set as HTML.
     */
    public final void updateIntroText() {
        String text;
        if (followerCount > 0) {
            text = String.format(getString(R.string.text_guide_blog5), blogName, followerCountText);
        } else {
            text = String.format(getString(R.string.text_guide_blog4), blogName);
        }
        introHtmlView.setHtml(text);
    }

    /**
     * Opens post details by starting MainActivity with the PostDetailsFragment target and the post
     * id. A required login only shows the login dialog.
     */
    @Override
    public void onUserClick(Post post, int position, View view) {
        if (post != null) {
            if (AppUtils.isLoginRequired(activity, "PostDetailsFragment")) {
                AppUtils.showLoginDialog(activity);
            } else {
                navigatingToPost = true;
                Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                bundle.putInt("postId", post.getPostId());
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The grid cell handler. It gates on login and opens the post the same way as onUserClick.
     */
    @Override
    public void onPostClick(Post post, int position, View view) {
        if (post != null) {
            if (AppUtils.isLoginRequired(activity, "PostDetailsFragment")) {
                AppUtils.showLoginDialog(activity);
            } else {
                navigatingToPost = true;
                Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                bundle.putInt("postId", post.getPostId());
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Chosen by the action-sheet openers and read later in onOtherButtonClick. selectedPost is set
     * only by onLikeClick.
     */
    public int selectedPostId = 0;
    public Post selectedPost = null;

    /**
     * The row view from the last report sheet. It stops taking taps when a report is confirmed.
     */
    public View reportTargetView;

    /**
     * Opens a one-item report sheet. The post id and row view are kept for onOtherButtonClick(), which reads them
     * after the user picks.
     */
    @Override
    public void onShortTextClick(Post post, int position, View view) {
        // A null post opens no sheet and leaves the earlier selection as it was.
        if (post != null) {
            selectedPostId = post.getPostId();
            reportTargetView = view;
            // actionSheetType tells onOtherButtonClick() which sheet answered. It is set before each sheet opens.
            actionSheetType = "report";
            FragmentActivity parentActivity = activity;
            FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
            String actionSheetTitle = activity.getString(R.string.label_cancel);
            // The sheet has a single item, so the only pick onOtherButtonClick can receive is
            // index 0.
            String[] items = {activity.getString(R.string.text_guide_blog6)};
            String sheetClassName = ActionSheet.class.getName();
            Bundle bundle = MessageUtils.createBundle("cancel_button_title", actionSheetTitle);
            bundle.putStringArray("other_button_titles", items);
            bundle.putBoolean("cancelable_ontouchoutside", true);
            // The ActionSheet is created from arguments: the cancel title, the item titles and
            // dismiss-on-outside-touch.
            ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(parentActivity, sheetClassName, bundle);
            actionSheet.setActionSheetListener(this);
            actionSheet.show(fragmentManager, "actionSheet");
        }
    }

    /**
     * Opens a one-item sheet for sharing to KakaoTalk. The whole post is kept because onOtherButtonClick() builds
     * the share data from it.
     */
    @Override
    public void onLikeClick(Post post, int position, View view) {
        // A null post opens no sheet.
        if (post != null) {
            selectedPostId = post.getPostId();
            selectedPost = post;
            actionSheetType = "sns";
            FragmentActivity parentActivity = activity;
            FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
            String actionSheetTitle = activity.getString(R.string.label_cancel);
            String[] items = {activity.getString(R.string.label_kakao_talk)};
            String sheetClassName = ActionSheet.class.getName();
            Bundle bundle = MessageUtils.createBundle("cancel_button_title", actionSheetTitle);
            bundle.putStringArray("other_button_titles", items);
            bundle.putBoolean("cancelable_ontouchoutside", true);
            ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(parentActivity, sheetClassName, bundle);
            actionSheet.setActionSheetListener(this);
            actionSheet.show(fragmentManager, "actionSheet");
        }
    }

    /**
     * Only asks the list adapter to redraw this row with the "actionMoreTexts" payload. No request
     * is sent.
     */
    @Override
    public void onReportClick(Post post, int position, View view) {
        postAdapter.notifyItemChanged(position, "actionMoreTexts");
    }

    /**
     * Does the same as onReportClick: a payload redraw of this row in the list adapter.
     */
    @Override
    public void onCommentClick(Post post, int position, View view) {
        postAdapter.notifyItemChanged(position, "actionMoreTexts");
    }

    /**
     * Toggles the post's like once the login check passes. A liked post is unliked with a DELETE
     * to a path built from the view, and an unliked post is liked with a POST. The callbacks
     * receive the view and position to update the row.
     */
    @Override
    public void onSnsClick(Post post, int position, View view) {
        if (post != null) {
            if (AppUtils.isLoginRequired(activity, "ActionLike")) {
                AppUtils.showLoginDialog(activity);
            } else {
                if (post.isGoodPost()) {
                    ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "deleteMeLikeBlogPost", "");
                    // The post id is appended to the base that buildUrl returns. Example: post 42
                    // gives a path ending in "v1/me/like/blog-post/42".
                    StringBuilder path = MessageUtils.buildUrl(view, false,
                            "v1/me/like/blog-post/");
                    path.append(post.getPostId());
                    Observable<ApiResponse> request = service.deleteUrlItem(path.toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    BlogDetailsLikeCallback2 callback = new BlogDetailsLikeCallback2(BlogDetailsFragment.this,
                            view, position);
                    request.subscribe(callback);
                    disposables.add(callback);
                } else {
                    ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "postMeLikeBlogPost", "");
                    // Only the like path disables the view before its request.
                    view.setClickable(false);
                    // The body carries only the post id.
                    Post post1 = new Post();
                    post1.setPostId(post.getPostId());
                    Observable<ApiResponse> request = service.postLikeBlogPost(post1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    BlogDetailsLikeCallback callback = new BlogDetailsLikeCallback(BlogDetailsFragment.this,
                            view, position);
                    request.subscribe(callback);
                    disposables.add(callback);
                }
            }
        }
    }

    /**
     * The list row handler. It opens post details like the other post handlers.
     */
    @Override
    public void onPostSelect(Post post, int position, View view) {
        if (post != null) {
            if (AppUtils.isLoginRequired(activity, "PostDetailsFragment")) {
                AppUtils.showLoginDialog(activity);
            } else {
                navigatingToPost = true;
                Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                bundle.putInt("postId", post.getPostId());
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Set to "sns" or "report" just before each sheet opens. Any other value makes
     * onOtherButtonClick do nothing.
     */
    public String actionSheetType = "sns";

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // The share sheet acts only on index 0 and only when a post was stored.
        if (actionSheetType.equals("sns")) {
            if (index == 0) {
                if (selectedPost != null) {
                    // The title defaults to text_guide_blog3 and is formatted with the post's name
                    // when one exists. Text and image fall back to empty strings.
                    String name = activity.getString(R.string.text_guide_blog3);
                    if (!TextUtils.isEmpty(selectedPost.getName())) {
                        name = String.format(activity.getString(R.string.text_guide_blog34), selectedPost.getName());
                    }
                    String text = "";
                    if (!TextUtils.isEmpty(selectedPost.getTexts())) {
                        text = selectedPost.getTexts();
                    }
                    String imageUrl = "";
                    if (!TextUtils.isEmpty(selectedPost.getTopImageUri())) {
                        imageUrl = selectedPost.getTopImageUri();
                    }
                    PostSummary postSummary = new PostSummary();
                    postSummary.setPostId(selectedPost.getPostId());
                    postSummary.setTitle(name);
                    postSummary.setDescription(text);
                    postSummary.setImageUrl(imageUrl);

                    // MyKakaoLinkActivity gets the action "kakaoLink", the group "blogPost" and
                    // the summary as a parcelable.
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "kakaoLink");
                    bundle.putString("group", "blogPost");
                    bundle.putParcelable("kakaoLinkData", postSummary);

                    Intent intent = new Intent(activity, MyKakaoLinkActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        } else if (actionSheetType.equals("report")) {
            // The report path does not check the index, since the sheet has only one item.
            if (AppUtils.isLoginRequired(activity, "ActionReport")) {
                AppUtils.showLoginDialog(activity);
            } else {
                // Builds a centered confirmation dialog that cannot be cancelled, so the dialog
                // closes only through its confirm or cancel button.
                DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
                dialogBuilder.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                dialogBuilder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                dialogBuilder.setCancelable(false);
                dialogBuilder.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int i = view.getId();
                        // Confirming closes the dialog, disables the reported row's view and posts
                        // a PostReport with only selectedPostId. BlogDetailsLoadCallback handles
                        // the result.
                        if (i == R.id.confirm_button) {
                            dialog.dismiss();
                            int defaultId = BlogDetailsFragment.DEFAULT_ID;
                            ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "postMeReportBlogPost", "");
                            reportTargetView.setClickable(false);
                            PostReport post = new PostReport();
                            post.setPostId(selectedPostId);
                            Observable<ApiResponse> request = service.postBlogReport(post)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                            BlogDetailsLoadCallback callback = new BlogDetailsLoadCallback(BlogDetailsFragment.this);
                            request.subscribe(callback);
                            disposables.add(callback);
                        } else if (i == R.id.cancel_button) {
                            dialog.dismiss();
                        }
                    }
                });
                dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                // 30 dp side margins, converted to pixels for the current screen.
                dialogBuilder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);
                dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
                // The message view is looked up through the builder and given the report
                // confirmation text.
                TextView messageView = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);
                messageView.setText(activity.getString(R.string.text_confirm_report));
            }
        }
    }

    /**
     * Nothing needs undoing when the sheet closes, because the selection fields are overwritten
     * each time a sheet opens.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean bln) {

    }
}
