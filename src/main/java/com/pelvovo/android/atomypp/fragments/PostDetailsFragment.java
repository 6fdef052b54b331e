/*
 * Shows one blog post: it loads the post by postId from the server, fills the header, author,
 * image pager, text, like and comment views, and offers follow, like, share, report, edit and
 * comment actions. onCreate reads the launch arguments and registers the fragment as
 * MainActivity's back-press handler. onViewCreated sets up the header and calls loadBlogDetails,
 * whose observer stores the response in post on onNext and fills the views on onComplete. The
 * fields filled there (detail, blogId, follow and like state, imageUrls) are read by the click
 * handlers and by the callback objects that receive this fragment when follow, like and report
 * requests are sent. Screens that can change the post set needsReload, so onResume loads it again
 * without the loading indicator.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.Comment;
import app.api.model.ImageFile;
import app.api.model.Post;
import app.api.model.PostReport;
import app.api.model.PostSummary;
import app.common.MessageUtils;
import app.ui.listeners.NonScrollLayoutManager;
import app.ui.listeners.PostDetailsCommentListener;
import app.ui.listeners.PostDetailsDataCallback;
import app.ui.listeners.PostDetailsFollowCallback;
import app.ui.listeners.PostDetailsLoadCallback;
import app.ui.listeners.PostDetailsRequestCallback;
import app.ui.listeners.PostLikeObserver;
import app.util.AppUtils;
import app.util2.FormatUtils;

import com.bumptech.glide.RequestBuilder;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.FullScreenActivity;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.activities.MyKakaoLinkActivity;
import com.pelvovo.android.atomypp.views.adapters.PostDetailsCommentAdapter;
import com.pelvovo.android.atomypp.views.adapters.PostDetailsImageAdapter;
import com.pelvovo.android.atomypp.views.custom.NoUnderlineTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.OnClickListener;
import me.leolin.shortcutbadger.ShortcutBadger;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Implements four hooks: the image adapter's tap listener for opening the gallery, the action
 * sheet listener shared by the share and report menus, the pager scroll listener that tracks the
 * visible image, and MainActivity's back-press hook registered in onCreate.
 */
public class PostDetailsFragment extends BaseFragment implements
        PostDetailsImageAdapter.ImageSelectListener,
        ActionSheet.ActionSheetListener,
        DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>,
        MainActivity.BackPressHandler {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreateView, so none of them may be
     * used before onCreateView has run.
     */
    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_right_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderRightImageView;
    @BindView(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_right_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderRightLayout;
    @BindView(R.id.header_left_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;
    /**
     * Made visible by the first load and by a report request, and hidden again in onComplete or
     * onError of the load.
     */
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;
    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;
    @BindView(R.id.user_profile_image_view)
    @SuppressLint("NonConstantResourceId")
    public CircleImageView mUserProfileImageView;
    /**
     * Horizontal image pager. This fragment listens for scroll end so the index and indicator
     * follow the image on screen.
     */
    @BindView(R.id.image_scroll_view)
    @SuppressLint("NonConstantResourceId")
    public DiscreteScrollView mImageScrollView;
    /**
     * Shows the position text built from the format_indicator_image string. It is hidden when the
     * post has one image or none.
     */
    @BindView(R.id.image_indicator_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mImageIndicatorTextView;
    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;
    @BindView(R.id.follower_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mFollowerImageView;
    /**
     * Receives the HTML guide line built by updateGuideText. It is hidden when the loaded post has
     * no name.
     */
    @BindView(R.id.html_text_view1)
    @SuppressLint("NonConstantResourceId")
    public HtmlTextView mHtmlTextView1;
    /**
     * The short views and the full text view are switched by updateTextVisibility, based on
     * isShortMode.
     */
    @BindView(R.id.short_texts_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mShortTextsTextView;
    @BindView(R.id.short_guide_texts_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mShortGuideTextsTextView;
    @BindView(R.id.texts_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mTextsTextView;
    @BindView(R.id.link_texts_text_view)
    @SuppressLint("NonConstantResourceId")
    public NoUnderlineTextView mLinkTextsTextView;
    /**
     * Shown only when the loaded post carries a partner product id. Tapping it is handled by
     * productViewClicked.
     */
    @BindView(R.id.product_image_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mProductImageLayout;
    @BindView(R.id.link_product_image_view)
    @SuppressLint("NonConstantResourceId")
    public RoundedImageView mLinkProductImageView;
    @BindView(R.id.comment_line)
    @SuppressLint("NonConstantResourceId")
    public View mCommentLine;
    @BindView(R.id.comment_recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView mCommentRecyclerView;
    @BindView(R.id.comment_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mCommentImageView;
    @BindView(R.id.like_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mLikeImageView;
    @BindView(R.id.comment_count_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mCommentCountTextView;
    @BindView(R.id.like_count_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mLikeCountTextView;
    @BindView(R.id.date_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mDateTextView;
    @BindView(R.id.comment_view_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mCommentViewTextView;
    /**
     * Edit buttons. They are shown only when the launch argument asks for them and the post
     * belongs to the viewer's own blog.
     */
    @BindView(R.id.button_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mButtonLayout;
    @BindView(R.id.button_layout_line)
    @SuppressLint("NonConstantResourceId")
    public View mButtonLayoutLine;

    /**
     * Last response delivered by onNext of the load observer. onComplete reads it, and null there
     * means no response arrived.
     */
    public ApiResponse post = null;
    /**
     * Scratch text reused in turn for the error text, the image indicator text and the
     * comment-count text. The last value written is the one that is shown.
     */
    public String message = "";
    /**
     * Set when another screen is started from here and cleared in onResume. No other code here
     * reads it.
     */
    public boolean isLaunchingActivity = false;
    /**
     * Set before the comment or edit screen is opened, so the next onResume reloads the post once
     * and then clears the flag.
     */
    public boolean needsReload = false;

    /**
     * Placeholder id for blogId and postId. Bundle.getInt returns 0 for a missing key, so a
     * missing postId argument also reads as NO_ID.
     */
    public static final int NO_ID = 0;
    /**
     * Launch argument. When true, handleBackPress goes to the blog's profile screen instead of a
     * plain back.
     */
    public boolean isIntentLink = false;
    /**
     * Post body from the last successful load. It stays null until then, and the share branch of
     * onOtherButtonClick does nothing while it is null.
     */
    public Post detail = null;
    /**
     * True for the first load started from onViewCreated. onResume sets it to false before a
     * reload, so the loading indicator stays hidden then.
     */
    public boolean showLoading = true;
    /**
     * Filled from the isFirebaseCloudMessaging argument. When true, onCreate clears the launcher
     * badge and handleBackPress restarts MainActivity on MainFragment.
     */
    public boolean isFromPush = false;
    /**
     * Viewer's own blog data from the response. Its blog id is compared with the post's blog id to
     * decide ownership.
     */
    public Blog author = null;
    public boolean isFollower = false;

    /**
     * Image URLs in adapter order, rebuilt on each load with images and handed to the gallery by
     * onImageClick.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Zero-based pager position from onScrollEnd. It starts at 0, so a tap before any scroll opens
     * the first image.
     */
    public int currentImageIndex = 0;
    /**
     * Size of the last non-null image list. A value of 0 stops onImageClick from opening the
     * gallery.
     */
    public int imageCount = 0;
    /**
     * Blog id of the post, taken from the loaded detail. Until a load succeeds it is NO_ID, and
     * follow, profile, product and gallery requests would carry 0.
     */
    public int blogId = NO_ID;
    public int postId = NO_ID;

    /**
     * Empty until the post has a partner product. While empty, productViewClicked returns at once.
     */
    public String partnerProductId = "";

    public String blogTitle = "";
    /**
     * Read only by updateTextVisibility. Both short-text click handlers set it to false to show
     * the full text.
     */
    public boolean isShortMode = true;

    /**
     * Both follow flags start from the server value in onComplete. onFollowingClicked reads
     * isFollowing to choose between unfollow and follow.
     */
    public boolean isFollowing = false;
    public boolean wasFollowing = false;

    /**
     * Follower data for the guide line. guideCount chooses the template in updateGuideText, and
     * guideName, a copy of guideLabel, fills it. guideDetail and guideExtra keep the count texts
     * returned by the Plus1 and Subtract1 getters.
     */
    public int guideCount = 0;
    public String guideName = "";
    public String guideLabel = "";
    public String guideDetail = "";
    public String guideExtra = "";

    /**
     * Like state: isLiked is the current state, wasLiked is the server state at load time, and
     * likeCount and likeCountText are the server numbers. updateLikeView combines them for
     * display.
     */
    public boolean isLiked = false;
    public boolean wasLiked = false;
    public int likeCount = 0;
    public String likeCountText = "";
    /**
     * Either "sns" or "report". It selects the branch in onOtherButtonClick().
     */
    public String actionType = "sns";

    /**
     * Filled from the isModifyLayoutShowing argument. It is one of the two conditions for showing
     * the edit buttons.
     */
    public boolean showModifyLayout = false;



    /**
     * Reads the launch arguments. With no arguments every field keeps its default, so postId stays
     * NO_ID.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity)activity).backPressHandler = this;
        if (getArguments() != null) {
            postId = getArguments().getInt("postId");
            isIntentLink = getArguments().getBoolean("isIntentLink");
            isFromPush = getArguments().getBoolean("isFirebaseCloudMessaging");
            showModifyLayout = getArguments().getBoolean("isModifyLayoutShowing");
            if (isFromPush) {
                // A fragment opened from a push notification clears the app icon badge count
                // through ShortcutBadger.
                ShortcutBadger.removeCount(activity);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_post_details, container, false);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout. setDebug(false)
        // turns off ButterKnife's logging.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is configured in code: a back icon on the left, the post screen title in the
        // centre and a menu icon on the right.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.icon_header_back_color);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog3));

        mHeaderRightLayout.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setImageResource(R.drawable.icon_top_menu);

        // The first load shows the loading indicator.
        showLoading = true;
        loadBlogDetails();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Returning from a screen started here clears the launch flag.
        if (isLaunchingActivity) {
            isLaunchingActivity = false;
        }

        // Reloads only once after the comment or edit screen, and without the indicator, so the
        // visible content stays on screen while the fresh data arrives.
        if (needsReload) {
            needsReload = false;
            showLoading = false;
            loadBlogDetails();
        }
    }

    /**
     * Get Post Detail
     */
    public final void loadBlogDetails() {
        // Service
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "getBlogPost", "");

        // Flow of the load: the GET request for this postId runs on the io scheduler and delivers
        // on the main thread. onNext stores the response in post, and onComplete renders it, while
        // onError only hides the indicator and shows a toast.
        if (showLoading) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        // Request
        Observable<ApiResponse> apiRequest = apiService.getUrlItem("v1/blog/post/" + postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Subscribe
        DisposableObserver disposable = new DisposableObserver() {

            // Runs on the main thread because of observeOn. It is not called when the request
            // fails, since an RxJava stream ends with either onComplete or onError.
            @Override
            public void onComplete() {

                mLoadingIndicator.setVisibility(View.GONE);
                // With no response, resultCode falls back to 0, but that value is only used inside
                // the post != null branch.
                int resultCode = post != null ? post.getResponseStatusCode() : 0;
                String errorMessage = post != null ? post.getMessage() : null;
                // Defaults to the generic exception text. A non-empty server message replaces it.
                message = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(errorMessage)) message = errorMessage;

                if (post != null) {
                    // Status 0 means success. Any other status is passed with message to
                    // AppUtils.showError.
                    if (resultCode == 0) {
                        // 성공
                        final Post detail = post.getPostData();
                        // The local detail shadows the field. This line stores it in the field so
                        // the share handler can read it later.
                        PostDetailsFragment.this.detail = detail;
                        List<ImageFile> imageFiles = post.getImageList();
                        List<Comment> comments = post.getCommentList();
                        author = post.getMyBlogData();

                        // canViewPost is true only when the viewer's blog data exists and its blog
                        // id equals the post's, for example both 42.
                        boolean canViewPost = false;
                        if (author != null) {
                            isFollower = AppUtils.hasItems(author);
                            if (detail != null) {
                                canViewPost = (author.getBlogId() == detail.getBlogId());
                                // The edit buttons need both the launch argument and ownership. If
                                // the viewer's blog data exists but the post is missing, their
                                // visibility is left as it was.
                                if (showModifyLayout && canViewPost) {
                                    mButtonLayout.setVisibility(View.VISIBLE);
                                    mButtonLayoutLine.setVisibility(View.VISIBLE);
                                } else {
                                    mButtonLayout.setVisibility(View.GONE);
                                    mButtonLayoutLine.setVisibility(View.GONE);
                                }
                            }
                        }

                        boolean hasContents = false;
                        if (detail != null) {
                            if (detail.isContentsValid()) {
                                hasContents = true;
                            }
                        }
                        // A post without valid contents is left by non-owners only: they get a
                        // toast and MainActivity is started on MainFragment. The rest of this
                        // method still runs afterwards.
                        if (hasContents == false) {
                            if (canViewPost) {
                            } else {
                                Toast.makeText(activity, activity.getString(R.string.text_guide_blog118), Toast.LENGTH_SHORT).show();

                                Bundle b = new Bundle();
                                b.putString("targetFragment", "MainFragment");
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtras(b);
                                activity.startActivity(intent);
                            }
                        }

                        // The follow icon is shown or hidden by isFollower, which stays false when
                        // the response carries no blog data for the viewer.
                        if (isFollower) {
                            mFollowerImageView.setVisibility(View.VISIBLE);
                        } else {
                            mFollowerImageView.setVisibility(View.GONE);
                        }

                        if (detail != null) {
                            // blogId comes from the post, so later follow, profile, product and
                            // gallery actions target the post's blog, not the viewer's.
                            blogId = detail.getBlogId();

                            // A partner product id shows the product block and enables
                            // productViewClicked. The product image loads only when its URI is
                            // also present.
                            if (!TextUtils.isEmpty(detail.getPartnerProductId())) {
                                mProductImageLayout.setVisibility(View.VISIBLE);
                                partnerProductId = detail.getPartnerProductId();

                                if (!TextUtils.isEmpty(detail.getPartnerProductImageUri())) {
                                    Glide.with(activity).load(detail.getPartnerProductImageUri())
                                            .placeholder(R.drawable.global_image_loading)
                                            .error(R.drawable.global_image_fail)
                                            .into(mLinkProductImageView);
                                }
                            } else {
                                mProductImageLayout.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(detail.getProfileImageUri())) {
                                // Glide loads the large profile image in ARGB_8888 and uses the
                                // small image as a thumbnail shown while the large one loads. The
                                // small request falls back to the default avatar on error.
                                RequestBuilder<Drawable> bigThumbnail = Glide.with(activity)
                                        .load(detail.getProfileLargeThumbnailUri())
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .placeholder(R.drawable.global_image_loading);
                                RequestBuilder<Drawable> smallThumbnail = Glide.with(activity)
                                        .load(detail.getProfileImageUri())
                                        .placeholder(R.drawable.global_image_loading)
                                        .error(R.drawable.global_default_user_profile);
                                bigThumbnail.thumbnail(smallThumbnail);
                                bigThumbnail.into(mUserProfileImageView);
                            } else {
                                mUserProfileImageView.setImageResource(R.drawable.global_default_user_profile);
                            }

                            // A named post fills the title and follower fields used by
                            // updateGuideText, which is called further down in both cases.
                            if (!TextUtils.isEmpty(detail.getName())) {
                                blogTitle = detail.getName();
                                guideCount = detail.getBlogFollowerCount();
                                guideLabel = detail.getBlogFollowerCountText();
                                guideName = guideLabel;
                                guideDetail = detail.getBlogFollowerCountTextPlus1();
                                guideExtra = detail.getBlogFollowerCountTextSubtract1();
                            } else {
                                mHtmlTextView1.setVisibility(View.GONE);
                            }

                            // After a load the full text view is shown and both short views are
                            // hidden. Only the short-text click handlers go through
                            // updateTextVisibility.
                            mShortTextsTextView.setVisibility(View.GONE);
                            mShortGuideTextsTextView.setVisibility(View.GONE);
                            mTextsTextView.setVisibility(View.VISIBLE);
                            mLinkTextsTextView.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(detail.getTexts())) {
                                mTextsTextView.setText(detail.getTexts());
                            } else {
                                mTextsTextView.setText("");
                            }
                            // Both follow flags start from the server value, and the icon is set
                            // from isFollowing. updateGuideText runs first so the guide line uses
                            // the new follower fields.
                            isFollowing = detail.isFollowing();
                            wasFollowing = isFollowing;
                            updateGuideText();
                            if (isFollowing) {
                                mFollowerImageView.setImageResource(R.drawable.icon_follower_on);
                            } else {
                                mFollowerImageView.setImageResource(R.drawable.icon_follower_off);
                            }

                            // The server like state is copied into the post's origin flag and into
                            // wasLiked. updateLikeView(false) then shows the server count without
                            // adjustment.
                            isLiked = detail.isGoodPost();
                            detail.setGoodPostOrigin(detail.isGoodPost());
                            wasLiked = detail.isGoodPostOrigin();
                            likeCount = detail.getLikeCount();
                            likeCountText = detail.getLikeCountText();
                            updateLikeView(false);

                            // With comments the count text is shown. With none, the comment icon
                            // stays visible and the count text is cleared.
                            if (detail.getCommentCount() > 0) {
                                mCommentImageView.setVisibility(View.VISIBLE);
                                mCommentCountTextView.setVisibility(View.VISIBLE);
                                mCommentCountTextView.setText(detail.getCommentCountText());
                            } else {
                                mCommentImageView.setVisibility(View.VISIBLE);
                                mCommentCountTextView.setText("");
                            }
                            // Relative creation time from the server, or blank when missing.
                            if (!TextUtils.isEmpty(detail.getCreatedAtPassing())) {
                                mDateTextView.setText(detail.getCreatedAtPassing());
                            } else {
                                mDateTextView.setText("");
                            }
                        } else {
                            // Response without a post body: the default avatar is shown and the
                            // text, comment and product views are hidden.
                            mUserProfileImageView.setImageResource(R.drawable.global_default_user_profile);
                            mHtmlTextView1.setVisibility(View.GONE);
                            mShortTextsTextView.setVisibility(View.GONE);
                            mShortGuideTextsTextView.setVisibility(View.GONE);
                            mTextsTextView.setVisibility(View.GONE);
                            mCommentImageView.setVisibility(View.GONE);
                            mCommentCountTextView.setText("");
                            mProductImageLayout.setVisibility(View.GONE);
                        }

                        // A null image list hides the pager. An empty list still shows it with an
                        // empty adapter, and imageCount becomes 0, which stops onImageClick.
                        if (imageFiles != null) {
                            imageCount = imageFiles.size();
                            if (imageCount > 1) {
                                mImageIndicatorTextView.setVisibility(View.VISIBLE);
                                // The indicator starts at the first image, for example with
                                // arguments 1 and 3 for three images. onScrollEnd updates the
                                // first number.
                                message = String.format(activity.getString(R.string.format_indicator_image), String.valueOf(1), String.valueOf(imageCount));
                                mImageIndicatorTextView.setText(message);
                            } else {
                                mImageIndicatorTextView.setVisibility(View.GONE);
                            }
                            mImageScrollView.setVisibility(View.VISIBLE);
                            PostDetailsImageAdapter imageAdapter = new PostDetailsImageAdapter(activity, R.layout.item_post_details_image);
                            imageAdapter.setNewData(imageFiles);
                            mImageScrollView.setAdapter(imageAdapter);
                            mImageScrollView.addScrollStateChangeListener(PostDetailsFragment.this);
                            // The adapter reports image taps to onImageClick through this
                            // listener.
                            imageAdapter.listener = PostDetailsFragment.this;
                            // Rebuilt in adapter order so the index reported by onScrollEnd() points at the
                            // same URL when the gallery opens.
                            imageUrls.clear();
                            for (ImageFile imageFile : imageFiles) {
                                imageUrls.add(imageFile.getImageUri());
                            }
                        } else {
                            mImageScrollView.setVisibility(View.GONE);
                        }

                        // A non-null comment list shows the comment block. The link text uses the
                        // formatted total from the post, so it can differ from the number of
                        // comments in the list.
                        if (comments != null) {
                            if (detail != null) {
                                message = String.format(activity.getString(R.string.format_comment_all_view), FormatUtils.formatCount(detail.getCommentCount()));
                            }
                            mCommentLine.setVisibility(View.VISIBLE);
                            mCommentRecyclerView.setVisibility(View.VISIBLE);
                            mCommentViewTextView.setVisibility(View.VISIBLE);
                            mCommentViewTextView.setText(message);
                            // The layout manager receives this fragment and the activity. It is
                            // set before the adapter, and the data is passed after the adapter is
                            // attached.
                            final LinearLayoutManager layoutManager = new NonScrollLayoutManager(PostDetailsFragment.this, activity);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mCommentRecyclerView.setLayoutManager(layoutManager);
                            PostDetailsCommentAdapter commentAdapter = new PostDetailsCommentAdapter(activity);
                            mCommentRecyclerView.setAdapter(commentAdapter);
                            commentAdapter.setNewData(comments);
                            // Comment taps go to a PostDetailsCommentListener created with this
                            // fragment.
                            commentAdapter.listener = new PostDetailsCommentListener(PostDetailsFragment.this);
                        } else {
                            mCommentLine.setVisibility(View.GONE);
                            mCommentRecyclerView.setVisibility(View.GONE);
                            mCommentViewTextView.setVisibility(View.GONE);
                        }


                    } else {
                        // 오류
                        AppUtils.showError(activity, resultCode, message);
                    }
                } else {
                    // Completion without any response is reported as a network failure.
                    Toast.makeText(activity, R.string.error_message_network_connection_fail, Toast.LENGTH_SHORT).show();
                }

            }

            // Only stores the response, and the views wait for onComplete. The cast relies on the
            // untyped observer receiving ApiResponse items from the typed request.
            @Override
            public void onNext(@NonNull Object o) {
                ApiResponse data = (ApiResponse) o;
                post = data;
            }

            @Override
            public void onError(@NonNull Throwable e) {

                // On failure the indicator is hidden and a network toast is shown. post keeps
                // whatever an earlier load stored.
                mLoadingIndicator.setVisibility(View.GONE);
                Toast.makeText(activity, R.string.error_message_network_connection_fail, Toast.LENGTH_SHORT).show();
            }
        };

        // Subscribing starts the request. Adding the observer to the disposables collection from
        // BaseFragment keeps track of it.
        apiRequest.subscribe(disposable);
        disposables.add(disposable);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onCommentViewClicked() {
        // This entry opens the comment screen with the keyboard up.
        openCommentFragment(true);
    }




    @Override
    public void handleBackPress() {
        // A push launch goes back by restarting MainActivity on MainFragment.
        if (isFromPush) {
            Bundle b = new Bundle();
            b.putString("targetFragment", "MainFragment");
            Intent i = new Intent(activity, MainActivity.class);
            i.putExtras(b);
            activity.startActivity(i);
        } else if (isIntentLink) {
            // 뒤로 화살표 : 프로필 화면으로 이동
            if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment")) {
                AppUtils.showLoginDialog(activity);
            } else {
                // An intent-link launch goes back to the profile of the post's blog, passing
                // isIntentLink so that screen knows its origin. Guests get the login dialog
                // instead.
                isLaunchingActivity = true;
                Bundle b = new Bundle();
                b.putString("targetFragment", "BlogDetailsFragment");
                b.putInt("blogId", blogId);
                b.putBoolean("isIntentLink", true);
                Intent i = new Intent(activity, MainActivity.class);
                i.putExtras(b);
                activity.startActivity(i);
            }
        } else {
            ((MainActivity)activity).backPressHandler = null;
            // The handler is cleared before onBackPressed and set again after it, so during that
            // call MainActivity holds no handler pointing here.
            activity.onBackPressed();
            ((MainActivity)activity).backPressHandler = this;
        }
    }


    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        // Goes through the activity's back press rather than calling handleBackPress directly.
        activity.onBackPressed();
    }


    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBlogViewClicked() {
        // 프로필 화면 이동
        if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
                    // Opens the profile screen of the post's blog. blogId is NO_ID if the post has
                    // not loaded.
                    isLaunchingActivity = true;
                    Bundle b = new Bundle();
                    b.putString("targetFragment", "BlogDetailsFragment");
                    b.putInt("blogId", blogId);
                    Intent i = new Intent(activity, MainActivity.class);
                    i.putExtras(b);
                    activity.startActivity(i);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void productViewClicked() {
        // Does nothing until a load has stored a partner product id.
        if (TextUtils.isEmpty(partnerProductId)) return;

        if (AppUtils.isLoginRequired(activity, "ProductDetailsFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            // 마켓 이동
                    isLaunchingActivity = true;
                    Bundle b = new Bundle();
                    b.putString("targetFragment", "ProductDetailsFragment");
                    // The product screen receives the product id, the post's blog id and
                    // isShopping true.
                    b.putString("partnerProductId", partnerProductId);
                    b.putInt("blogId", blogId);
                    b.putBoolean("isShopping", true);
                    Intent i = new Intent(activity, MainActivity.class);
                    i.putExtras(b);
                    activity.startActivity(i);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onFollowingClicked() {
        if (AppUtils.isLoginRequired(activity, "ActionFollowing")) {
            AppUtils.showLoginDialog(activity);
        } else {
            // Unfollowing asks for confirmation first. Following sends the request at once.
            if (isFollowing) {
                // 서버에서 팔로잉중인 경우
                DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
                dialogBuilder.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                dialogBuilder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                // Not cancelable, so the dialog closes only through its confirm or cancel button.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.confirm_button) {
                            dialog.dismiss();
                            // Service
                            ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "deleteMeFollowingBlog", "");
                            // The icon is made unclickable before the request, so a second tap
                            // cannot send another one while it runs. Re-enabling is left to the
                            // callback.
                            mFollowerImageView.setClickable(false);

                            // DELETE path built from the post's blog id, for example blogId 42
                            // gives a path ending in blog/42.
                            String requestUrl = "v1/me/following/blog/" + blogId;
                            Observable<ApiResponse> apiRequest = apiService.deleteUrlPath(requestUrl)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());

                            // Subscribe
                            PostDetailsLoadCallback disposable = new PostDetailsLoadCallback(PostDetailsFragment.this);
                            // The response is handled by a PostDetailsLoadCallback that receives
                            // this fragment.
                            apiRequest.subscribe(disposable);
                            disposables.add(disposable);
                        } else if (view.getId() == R.id.cancel_button) {
                            dialog.dismiss();
                        }
                    }
                });
                dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                // The dialog spans the width minus 30 dp on each side.
                dialogBuilder.setMargin(
                        AppUtils.dpToPx(activity, 30.0F),
                        0,
                        AppUtils.dpToPx(activity, 30.0F),
                        0
                );
                dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
                // Fills the message text view looked up through the builder with the unfollow
                // confirmation.
                TextView contentTextView = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);
                contentTextView.setText(activity.getString(R.string.text_confirm_unfollow));
            } else {
                ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "postMeFollowingBlog", "");
                mFollowerImageView.setClickable(false);
                // The follow request body is a Blog carrying only the post's blog id. The reply
                // goes to PostDetailsFollowCallback.
                Blog request = new Blog();
                request.setBlogId(blogId);
                Observable<ApiResponse> apiRequest = apiService.postFollowingBlog(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                // Subscribe
                PostDetailsFollowCallback disposable = new PostDetailsFollowCallback(PostDetailsFragment.this);
                apiRequest.subscribe(disposable);
                disposables.add(disposable);
            }
        }
    }



    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLikeClicked() {
        if (AppUtils.isLoginRequired(activity, "ActionLike")) {
            AppUtils.showLoginDialog(activity);
        } else {
            // When liked, the tap sends a DELETE for this postId to PostLikeObserver. Otherwise it
            // POSTs a Post with postId to PostDetailsRequestCallback.
            if (isLiked) {
                // delete (unlike)
                // Service
                ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "deleteMeLikeBlogPost", "");
                // The heart is made unclickable for the duration of the request, so repeated taps
                // cannot stack requests.
                mLikeImageView.setClickable(false);

                String requestUrl = "v1/me/like/blog-post/" + postId;
                Observable<ApiResponse> apiRequest = apiService.deleteUrlItem(requestUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                // Subscribe
                PostLikeObserver disposable = new PostLikeObserver(PostDetailsFragment.this);
                apiRequest.subscribe(disposable);
                disposables.add(disposable);
            } else {
                // post (like)
                ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "postMeLikeBlogPost", "");
                // Same guard against repeat taps as the unlike branch.
                mLikeImageView.setClickable(false);
                Post request = new Post();
                request.setPostId(postId);
                Observable<ApiResponse> apiRequest = apiService.postLikeBlogPost(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                // Subscribe
                PostDetailsRequestCallback disposable = new PostDetailsRequestCallback(PostDetailsFragment.this);
                apiRequest.subscribe(disposable);
                disposables.add(disposable);
            }
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onCommentViewTextClicked() {
        // This entry opens the comment screen without the keyboard.
        openCommentFragment(false);
    }

    /**
     * Opens the comment screen for postId, or the login dialog for guests. openKeyboard is passed
     * on as isShowKeyboard.
     */
    public final void openCommentFragment(boolean openKeyboard) {
        if (AppUtils.isLoginRequired(activity, "CommentFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            isLaunchingActivity = true;
            // The comment screen can change the comment count, so the post is reloaded on return.
            needsReload = true;
            Bundle b = new Bundle();
            b.putString("targetFragment", "CommentFragment");
            b.putInt("postId", postId);
            b.putBoolean("isShowKeyboard", openKeyboard);
            Intent i = new Intent(activity, MainActivity.class);
            i.putExtras(b);
            activity.startActivity(i);
        }
    }



    // 메뉴 클릭(SNS)
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onSnsClicked() {
        // Both menus share one listener, onOtherButtonClick(). actionType tells it which sheet was tapped, so it
        // must be set before the sheet is shown.
        actionType = "sns";
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String cancelTitle = activity.getString(R.string.label_cancel);
        // Two options: index 0 is the messenger link share and index 1 is the system share sheet,
        // matching the positions tested in onOtherButtonClick.
        String[] otherTitles = new String[]{
                activity.getString(R.string.label_kakao_talk),
                activity.getString(R.string.label_sns_other)
        };
        Bundle args = new Bundle();
        args.putString("cancel_button_title", cancelTitle);
        args.putStringArray("other_button_titles", otherTitles);
        args.putBoolean("cancelable_ontouchoutside", true);
        // The sheet is built through Fragment.instantiate with an argument bundle carrying its
        // titles and outside-touch cancel.
        ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(activity, ActionSheet.class.getName(), args);
        actionSheet.setActionSheetListener(this);
        actionSheet.show(fragmentManager, "actionSheet");
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int position) {
        if (actionType.equals("sns")) {
            // Share fields start from the screen title and empty strings, and each is replaced
            // only by a non-empty value from the post.
            String shareTitle = activity.getString(R.string.text_guide_blog3);
            String shareContent = "";
            String shareImageUrl = "";
            String shareUrl = "";

            // Without a loaded post nothing is shared.
            if (detail != null) {
                if (!TextUtils.isEmpty(detail.getName())) {
                    shareTitle = String.format(activity.getString(R.string.text_guide_blog34), detail.getName());
                }
                if (!TextUtils.isEmpty(detail.getTexts())) {
                    shareContent = detail.getTexts();
                }
                if (!TextUtils.isEmpty(detail.getTopImageUri())) {
                    shareImageUrl = detail.getTopImageUri();
                }
                if (!TextUtils.isEmpty(detail.getDynamicLink())) {
                    shareUrl = detail.getDynamicLink();
                }


                // Position 0 passes a PostSummary with id, title, description and image to a
                // separate share activity.
                if(position == 0){
                    // 카카오톡 이동
                    PostSummary params = new PostSummary();
                    params.setPostId(detail.getPostId());
                    params.setTitle(shareTitle);
                    params.setDescription(shareContent);
                    params.setImageUrl(shareImageUrl);

                    Bundle extras = new Bundle();
                    extras.putString("action", "kakaoLink"); // 카카오톡 링크 보냄
                    extras.putString("group", "blogPost");
                    extras.putParcelable("kakaoLinkData", params);

                    Intent intent = new Intent(activity, MyKakaoLinkActivity.class);
                    intent.putExtras(extras);
                    activity.startActivity(intent);


                }else if(position == 1){
                    // 다른 SNS 이용시
                    try {

                        // Long text is cut for sharing: 250 characters become the first 100 plus
                        // "..." (103 characters), and then the link is appended after a blank
                        // line.
                        if(!TextUtils.isEmpty(shareContent) && shareContent.length() > 100){
                            shareContent = shareContent.substring(0,100) + "...";
                        }

                        if (!TextUtils.isEmpty(shareUrl)) {
                            shareContent = shareContent + "\n\n" + shareUrl;
                        }

                        // Plain-text ACTION_SEND with the title as subject and title and the
                        // trimmed text as body.
                        Intent email = new Intent();
                        email.addCategory(Intent.CATEGORY_DEFAULT);
                        email.setAction(Intent.ACTION_SEND);
                        email.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                        email.putExtra(Intent.EXTRA_TITLE, shareTitle);
                        email.putExtra(Intent.EXTRA_TEXT, shareContent);
                        email.setType("text/plain");


                        // The chooser lets the user pick the target app. If no activity can handle
                        // it, the catch below shows a toast.
                        startActivity(Intent.createChooser(email, activity.getString(R.string.text_guide_blog67)));

                    } catch (ActivityNotFoundException e) {
                        MessageUtils.showToast(activity, R.string.text_guide_blog68, activity, Toast.LENGTH_SHORT);
                    }
                }
            }
        } else if (actionType.equals("report")) {
            // The report sheet has one option, so any selection from it reaches this branch.
            // Guests get the login dialog instead.
            if (AppUtils.isLoginRequired(activity, "ActionReport")) {
                AppUtils.showLoginDialog(activity);
            } else {
                DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
                dialogBuilder.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                dialogBuilder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                dialogBuilder.setCancelable(false);
                dialogBuilder.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.confirm_button) {
                            dialog.dismiss();
                            // Service
                            ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.blogapp.example/", "postMeReportBlogPost", "");
                            // The indicator is shown and the menu icon disabled while the report
                            // request runs. PostDetailsDataCallback receives this fragment and
                            // handles the reply.
                            mLoadingIndicator.setVisibility(View.VISIBLE);
                            mHeaderRightImageView.setClickable(false);
                            PostReport request = new PostReport();
                            request.setPostId(postId);
                            Observable<ApiResponse> apiRequest = apiService.postBlogReport(request)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                            PostDetailsDataCallback disposable = new PostDetailsDataCallback(PostDetailsFragment.this);
                            apiRequest.subscribe(disposable);
                            disposables.add(disposable);
                        } else if (view.getId() == R.id.cancel_button) {
                            dialog.dismiss();
                        }
                    }
                });
                dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                dialogBuilder.setMargin(
                        AppUtils.dpToPx(activity, 30.0F),
                        0,
                        AppUtils.dpToPx(activity, 30.0F),
                        0
                );
                dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
                TextView contentTextView = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);
                contentTextView.setText(activity.getString(R.string.text_confirm_report));
            }
        }
    }

    /**
     * Required by ActionSheetListener. Closing a sheet needs no action here.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onPostModifyClicked() {
        if (AppUtils.isLoginRequired(activity, "MyPostModifyFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            isLaunchingActivity = true;
            // The edit screen can change the post, so it is reloaded on return.
            needsReload = true;
            Bundle b = new Bundle();
            b.putString("targetFragment", "MyPostModifyFragment");
            b.putInt("postId", postId);
            Intent i = new Intent(activity, MainActivity.class);
            i.putExtras(b);
            activity.startActivity(i);
        }
    }

    // 신고 클릭
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onReportClicked() {
        // Tells onOtherButtonClick() that the next selection comes from the report sheet.
        actionType = "report";
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String cancelTitle = activity.getString(R.string.label_cancel);
        // A single option, so onOtherButtonClick only checks actionType, not the position.
        String[] otherTitles = new String[]{
                activity.getString(R.string.text_guide_blog6)
        };
        Bundle args = new Bundle();
        args.putString("cancel_button_title", cancelTitle);
        args.putStringArray("other_button_titles", otherTitles);
        args.putBoolean("cancelable_ontouchoutside", true);
        ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(activity, ActionSheet.class.getName(), args);
        actionSheet.setActionSheetListener(this);
        actionSheet.show(fragmentManager, "actionSheet");
    }


    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void shortGuideTextsClicked() {
        // Tapping either short view expands to the full text. Neither handler switches back to
        // short mode.
        isShortMode = false;
        updateTextVisibility();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void shortTextsClicked() {
        isShortMode = false;
        updateTextVisibility();
    }

    // ImageSelectListener
    @Override
    public void onImageClick(ImageFile imageFile, int tag, View view) {
        // With no images there is no gallery to open. The gallery opens at the image last reported
        // by onScrollEnd().
        if (imageCount > 0) {
            isLaunchingActivity = true;
            Bundle b = new Bundle();
            b.putString("targetFragment", "PhotoGalleryFragment");
            b.putInt("blogId", blogId);
            b.putBoolean("isIntentLink", true);
            b.putStringArrayList("imageList", imageUrls);
            b.putInt("currentItem", currentImageIndex);
            Intent i = new Intent(activity, FullScreenActivity.class);
            i.putExtras(b);
            activity.startActivity(i);
        }
    }

    /**
     * Position is zero-based: at position 1 of 3 images the indicator gets 2 and 3, and the
     * gallery later opens at index 1.
     */
    @Override
    public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
        currentImageIndex = adapterPosition;
        message = String.format(activity.getString(R.string.format_indicator_image), String.valueOf(adapterPosition + 1), String.valueOf(imageCount));
        mImageIndicatorTextView.setText(message);
    }

    /**
     * Required by the scroll listener interface. Only the end of a scroll is used.
     */
    @Override
    public void onScroll(float currentPosition, int oldIndex, int newIndex, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
    }

    @Override
    public void onScrollStart(@NonNull RecyclerView.ViewHolder holder, int adapterPosition) {
    }



    /**
     * Uses the follower template when guideCount > 0 (blog title and guideName), and the
     * title-only template otherwise. The result is rendered as HTML.
     */
    public final void updateGuideText() {
        String mainText = guideCount > 0
                ? String.format(getString(R.string.text_guide_blog5), blogTitle, guideName)
                : String.format(getString(R.string.text_guide_blog4), blogTitle);
        mHtmlTextView1.setHtml(mainText);
    }

    /**
     * affectVisibility true adjusts the shown count by the difference between the loaded and
     * current like state: wasLiked false and isLiked true with likeCount 5 shows 6, wasLiked true
     * and isLiked false shows 4.
     */
    public final void updateLikeView(boolean affectVisibility) {
        // Works on local copies, so the adjustment changes only what is displayed, never the
        // stored count or text.
        int likeCount = this.likeCount;
        String likeCountText = this.likeCountText;
        boolean likeOrigin = wasLiked;
        boolean like = isLiked;

        if (like) {
            mLikeImageView.setImageResource(R.drawable.icon_like_heart_color);
        } else {
            mLikeImageView.setImageResource(R.drawable.icon_like_heart_none);
        }

        if (affectVisibility) {
            if (likeOrigin) {
                if (like == false) {
                    likeCount--;
                }
            } else {
                if (like == true) {
                    likeCount++;
                }
            }
        }

        // Below 1000 the text is rebuilt from the adjusted count. At 1000 or more the server's
        // likeCountText is shown as given.
        if (this.likeCount < 1000) {
            likeCountText = FormatUtils.formatCount(likeCount);
        }

        // A count of 0 or less hides the number entirely, for example 1 unliked down to 0.
        if (likeCount > 0) {
            mLikeCountTextView.setVisibility(View.VISIBLE);
            mLikeCountTextView.setText(likeCountText);
        } else {
            mLikeCountTextView.setVisibility(View.GONE);
            mLikeCountTextView.setText("");
        }
    }



    /**
     * Shows either the two short views or the full text view, never both.
     */
    public final void updateTextVisibility() {
        if (isShortMode) {
            mShortTextsTextView.setVisibility(View.VISIBLE);
            mShortGuideTextsTextView.setVisibility(View.VISIBLE);
            mTextsTextView.setVisibility(View.GONE);
        } else {
            mShortTextsTextView.setVisibility(View.GONE);
            mShortGuideTextsTextView.setVisibility(View.GONE);
            mTextsTextView.setVisibility(View.VISIBLE);
        }
    }
}
