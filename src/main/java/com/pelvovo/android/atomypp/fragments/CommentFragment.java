/*
 * Shows the comments for one post: a header with the post itself, a paged list of comments and an
 * input box for writing a new comment or a reply. onCreate reads the post id and flags from the
 * arguments and registers the fragment as the activity's back-press handler. onViewCreated sets up
 * the header bar and calls loadComments. The first page builds the adapter, header view, scroll
 * listener and listener objects; later pages only append. The scroll listener advances currentPage
 * and calls loadComments again, with isLoadingComments preventing overlapping requests.
 * onCommentWriteClicked posts the typed text together with the current reply target and passes the
 * result to CommentPostCallback.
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
import android.view.inputmethod.InputMethodManager;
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
import app.api.model.Blog;
import app.api.model.Comment;
import app.api.model.Post;
import app.api.model.UserProfile;
import app.common.MessageUtils;
import app.push.PushHelper;
import app.ui.listeners.CommentAdapterListener;
import app.ui.listeners.CommentAdapterListener2;
import app.ui.listeners.CommentBlogClickListener;
import app.ui.listeners.CommentItemListenerImpl;
import app.ui.listeners.CommentPostCallback;
import app.ui.listeners.CommentWriteTouchListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CommentFragment extends BaseFragment
    implements MainActivity.BackPressHandler {

  /**
   * Starting value for counts, page totals, postId and replyLevel. postId stays 0 when no
   * arguments are supplied.
   */
  public static final int DEFAULT_VALUE = 0;

  /**
   * Stays null until the first page loads successfully. Later pages call addData on it, which
   * works because the scroll listener that requests them is only attached after the adapter
   * exists.
   */
  public CommentAdapter commentAdapter;
  /**
   * Created together with the adapter on the first page. scrollListener reads it, and is only
   * attached once this field is set.
   */
  public LinearLayoutManager layoutManager;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.header_layout)
  public ConstraintLayout mHeaderLayout;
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
  @BindView(R.id.recycler_view)
  public RecyclerView mRecyclerView;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.user_profile_image_view)
  public CircleImageView mUserProfileImageView;
  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.write_text_view)
  public TextView mWriteTextView;
  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.texts_app_compat_edit_text)
  public AppCompatEditText mTextsAppCompatEditText;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.reply_user_layout)
  public ConstraintLayout mReplyUserLayout;
  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.reply_user_text_view)
  public TextView mReplyUserTextView;
  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.reply_user_close_layout)
  public ConstraintLayout mReplyUserCloseLayout;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.loading_indicator_layout)
  public ConstraintLayout mLoadingIndicator;

  /**
   * Holds the latest response delivered by onNext. onComplete reads it to decide what to show.
   */
  public ApiResponse commentResponse = null;
  /**
   * Reset to the default error text on every completion, then replaced by the server message when
   * that is non-empty.
   */
  public String errorMessage = "";
  public boolean isFromPushNotification = false;
  /**
   * totalPages and totalCount come from the server on each successful page. currentPage is
   * 1-based: it is raised before a page request and lowered again if that request fails.
   */
  public int totalPages = DEFAULT_VALUE;
  public int totalCount = DEFAULT_VALUE;
  public int currentPage = 1;
  /**
   * True from the start of a request until onComplete or onError runs. While set, the scroll
   * listener sends no further page requests.
   */
  private boolean isLoadingComments = false;
  public int postId = DEFAULT_VALUE;
  public boolean showKeyboard = false;
  /**
   * Sent as the new comment's target id. null means a top-level comment; updateReplyUser shows the
   * reply bar only for a positive value.
   */
  public Integer replyCommentId = null;
  public int replyLevel = DEFAULT_VALUE;
  public String replyUserName = "";
  /**
   * Passed to the CommentAdapter constructor on the first page. It only changes when the response
   * carries a blog for the current user.
   */
  public boolean isAuthor = false;

  // Back press
  @Override
  public void handleBackPress() {
    // When the screen was opened from a push notification, MainActivity is started with
    // targetFragment set to MainFragment, instead of popping this screen.
    if (isFromPushNotification) {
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

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((MainActivity) activity).backPressHandler = this;

    // Missing keys fall back to Bundle defaults: 0 for postId and false for both flags. Without
    // any arguments, all three keep their field defaults.
    if (getArguments() != null) {
      // Post ID
      postId = getArguments().getInt("postId");
      showKeyboard = getArguments().getBoolean("isShowKeyboard");
      isFromPushNotification =
          getArguments().getBoolean("isFirebaseCloudMessaging");
      if (isFromPushNotification) {
        // Registration happens only when the fragment was opened from a push notification.
        PushHelper.register(activity);
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself. bind
    // must run before onViewCreated reads any of the bound fields.
    View view = inflater.inflate(R.layout.fragment_comment, container, false);
    ButterKnife.bind(this, view);
    ButterKnife.setDebug(false);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mHeaderLeftLayout.setVisibility(View.VISIBLE);
    mHeaderLeftImageView.setVisibility(View.VISIBLE);
    mHeaderLeftImageView.setImageResource(R.drawable.ic_back);

    mHeaderCenterLayout.setVisibility(View.VISIBLE);
    mHeaderCenterTextView.setVisibility(View.VISIBLE);
    mHeaderCenterTextView.setText(activity.getString(R.string.label_comment));

    // Load Comments
    loadComments();
  }

  // =============================
  // Actions
  // =============================
  @OnClick
  @SuppressLint("NonConstantResourceId")
  public void onBackClicked() {
    activity.onBackPressed();
  }

  @OnClick
  @SuppressLint("NonConstantResourceId")
  public void onCommentWriteClicked() {
    // 0. Check Login
    if (AppUtils.isLoginRequired(activity, "ActionCommentWrite")) {
      AppUtils.showLoginDialog(activity);
      return;
    }

    // 1. Validation
    String texts = String.valueOf(mTextsAppCompatEditText.getText());
    // Only a zero-length string is rejected; text made of spaces passes and is sent.
    if (TextUtils.isEmpty(texts)) {
      String errorMessage = activity.getString(R.string.text_hint_comment);
      mTextsAppCompatEditText.requestFocus();
      mTextsAppCompatEditText.setError(errorMessage);
      return;
    }

    // 2. Create Object
    Comment comment = new Comment();
    comment.setPostId(postId);
    comment.setTexts(texts);
    // When replyCommentId is null, the comment is posted without a target, that is, as a top-level
    // comment.
    comment.setTargetCommentId(replyCommentId);

    // 3. Hide Keyboard
    AppUtils.hideKeyboard(activity, mTextsAppCompatEditText);

    // 4. RetroFit Call
    ApiService api =
        AppUtils.createApiService(
            activity, ApiService.class, "https://api.service.example/", "postMeBlogPostComment", "");
    // Nothing in this method makes the write view clickable again. CommentPostCallback receives
    // this fragment to handle the result.
    mLoadingIndicator.setVisibility(View.VISIBLE);
    mWriteTextView.setClickable(false);
    // The request runs on the io scheduler and delivers on the main thread, because the callback
    // touches views. Adding it to disposables ties the subscription to the fragment's shared
    // container.
    disposables.add(
        api.postBlogComment(comment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new CommentPostCallback(this)
            )
    );
  }

  @OnClick
  @SuppressLint("NonConstantResourceId")
  public void onReplyUserCloseClicked() {
    // Reply
    replyCommentId = null;
    // Clearing both values and refreshing hides the reply bar, so the next post is a top-level
    // comment.
    replyUserName = "";
    updateReplyUser();
  }

  // =============================
  // Methods
  // =============================
  public final void loadComments() {
    // Requests the page held in currentPage for postId; callers set currentPage before calling.
    // The full-screen indicator appears only for page 1, so loading later pages leaves the list
    // visible.
    ApiService api = AppUtils.createApiService(
        activity, ApiService.class, "https://api.service.example/", "getBlogPostComment", "");
    if (currentPage == 1) {
      mLoadingIndicator.setVisibility(View.VISIBLE);
    }
    // Set before subscribing, so a scroll event that arrives before the response cannot start a
    // second request.
    isLoadingComments = true;
    disposables.add(
        api.getBlogPostComment(currentPage, postId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableObserver<ApiResponse>() {
                  @Override
                  public void onComplete() {
                    // A successful stream calls onNext and then onComplete, so all handling
                    // happens here using the stored response. A failed request goes to onError
                    // instead and never reaches this method.
                    isLoadingComments = false;
                    mLoadingIndicator.setVisibility(View.GONE);
                    // When no response was stored, the code falls back to 0, but the null check
                    // below sends that case to the network-error toast rather than treating it as
                    // success.
                    int responseCode = commentResponse != null ? commentResponse.getResponseStatusCode() : 0;
                    String message = commentResponse != null ? commentResponse.getMessage() : null;
                    errorMessage = activity.getString(R.string.error_message_exception);
                    if (!TextUtils.isEmpty(message)) {
                      errorMessage = message;
                    }
                    if (commentResponse != null) {
                      // A status code of 0 means success. Any other code is shown with showError
                      // using errorMessage.
                      if (responseCode == 0) {
                        // Page 1 builds the list from scratch: a new layout manager and adapter
                        // replace any earlier ones, and the header and first comments are added.
                        // Any other page only appends.
                        if (currentPage == 1) {
                          // Init
                          DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
                          // Post Comments
                          Post post = commentResponse.getPostData();
                          List<Comment> comments = commentResponse.getCommentList();
                          UserProfile userProfile = commentResponse.getUserData();
                          Blog myBlog = commentResponse.getMyBlogData();
                          if (myBlog != null) {
                            isAuthor = AppUtils.hasItems(myBlog);
                          }
                          // The totals are refreshed on every page, so the scroll listener always
                          // compares against the latest server values.
                          totalPages = commentResponse.getTotalPage();
                          totalCount = commentResponse.getTotalRow();

                          // List
                          layoutManager = new LinearLayoutManager(activity);
                          layoutManager.setOrientation(RecyclerView.VERTICAL);
                          mRecyclerView.setLayoutManager(layoutManager);
                          commentAdapter = new CommentAdapter(activity, CommentFragment.this, isAuthor);
                          mRecyclerView.setAdapter(commentAdapter);
                          // Header
                          View headerView = activity.getLayoutInflater()
                                                     .inflate(
                                                         R.layout.item_comment_header,
                                                         mRecyclerView,
                                                         false);
                          ImageView profileImageView = headerView.findViewById(R.id.user_profile_image_view);
                          TextView nameTextView = headerView.findViewById(R.id.name_text_view);
                          TextView dateTextView = headerView.findViewById(R.id.date_text_view);
                          TextView textsTextView = headerView.findViewById(R.id.texts_text_view);
                          // When the response has no post, the header views keep their inflated
                          // contents and get no click listener.
                          if (post != null) {
                            // User Profile
                            if (!TextUtils.isEmpty(post.getProfileMediumThumbnailUri())) {
                              Glide.with(activity)
                                  .load(post.getProfileImageUri())
                                  .format(decodeFormat)
                                  .placeholder(2131230932)
                                  .thumbnail(
                                      Glide.with(activity)
                                          .load(post.getProfileMediumThumbnailUri())
                                          .placeholder(2131230932)
                                          .error(2131230933))
                                  .into(profileImageView);
                            } else {
                              profileImageView.setImageResource(2131230933);
                            }
                            // User Name, Date, Contents
                            if (!TextUtils.isEmpty(post.getName())) {
                              nameTextView.setText(post.getName());
                            } else {
                              nameTextView.setText("");
                            }
                            if (!TextUtils.isEmpty(post.getCreatedAtPassing())) {
                              // A value v is shown as "∙ v"; an empty value clears the text
                              // instead.
                              dateTextView.setText(MessageUtils.newStringBuilder("∙ ").append(post.getCreatedAtPassing()).toString());
                            } else {
                              dateTextView.setText("");
                            }
                            if (!TextUtils.isEmpty(post.getTexts())) {
                              textsTextView.setText(post.getTexts());
                            } else {
                              textsTextView.setText("");
                            }

                            profileImageView.setOnClickListener(
                                new CommentBlogClickListener(CommentFragment.this, post));
                          }
                          // The header is added before the data, so it appears above the first
                          // comment.
                          commentAdapter.addHeaderView(headerView);
                          if (comments != null) {
                            commentAdapter.setNewData(comments);
                          }

                          // Attached only now, because the listener reads layoutManager and relies
                          // on the adapter for addData.
                          mRecyclerView.addOnScrollListener(scrollListener);

                          // Each of the three listener objects receives this fragment, which lets
                          // the adapter's reply actions reach the fragment's state and methods.
                          commentAdapter.replyLoadMoreListener = new CommentAdapterListener(CommentFragment.this);
                          commentAdapter.replyWriteListener = new CommentItemListenerImpl(CommentFragment.this);
                          commentAdapter.replyShowListener = new CommentAdapterListener2(CommentFragment.this);

                          // Login User
                          if (userProfile != null) {
                            // User Profile
                            if (!TextUtils.isEmpty(userProfile.getProfileMediumThumbnailUri())) {
                              Glide.with(activity)
                                  .load(userProfile.getProfileImageUri())
                                  .format(decodeFormat)
                                  .placeholder(2131230932)
                                  .thumbnail(
                                      Glide.with(activity)
                                          .load(userProfile.getProfileMediumThumbnailUri())
                                          .placeholder(2131230932)
                                          .error(2131230933))
                                  .into(mUserProfileImageView);
                            } else {
                              mUserProfileImageView.setImageResource(2131230933);
                            }
                            // Request Focus
                            if (userProfile.isLoggedIn() && showKeyboard) {
                              mTextsAppCompatEditText.setFocusableInTouchMode(true);
                              mTextsAppCompatEditText.requestFocus();
                              mTextsAppCompatEditText.requestFocus();
                              // getSystemService may return null, and the keyboard request is
                              // skipped in that case.
                              InputMethodManager iMM = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                              if (iMM != null) {
                                iMM.showSoftInput(mTextsAppCompatEditText, InputMethodManager.SHOW_IMPLICIT);
                              }
                            }
                          }

                          mTextsAppCompatEditText.setOnTouchListener(new CommentWriteTouchListener(CommentFragment.this));
                        } else {
                          // Later pages append to the existing adapter. If a page has no comment
                          // list, nothing is added, but the totals still update.
                          List<Comment> comments = commentResponse.getCommentList();
                          totalPages = commentResponse.getTotalPage();
                          totalCount = commentResponse.getTotalRow();
                          if (comments != null) {
                            commentAdapter.addData(comments);
                          }
                        }
                      } else {
                        AppUtils
                            .showError(activity, responseCode, errorMessage);
                      }
                    } else {
                      // A completion with no stored response means onNext never delivered
                      // anything, which is reported as a network failure.
                      MessageUtils.showToast(
                          activity,
                          R.string.error_message_network_connection_fail,
                          activity,
                          Toast.LENGTH_SHORT);
                    }
                  }

                  @Override
                  public void onNext(@NonNull ApiResponse response) {
                    // Only stores the response; all view updates wait for onComplete.
                    commentResponse = response;
                  }

                  @Override
                  public void onError(@NonNull Throwable e) {
                    isLoadingComments = false;
                    // Rolls back the page that failed, so the next scroll to the end requests it
                    // again. For example, a failure loading page 3 sets currentPage back to 2, and
                    // the next trigger asks for 3 again. Page 1 is never lowered.
                    if (currentPage > 1) {
                      currentPage -= 1;
                    }
                    mLoadingIndicator.setVisibility(View.GONE);
                    MessageUtils.showToast(
                        activity,
                        R.string.error_message_network_connection_fail,
                        activity,
                        Toast.LENGTH_SHORT);
                  }
                })
    );
  }

  // =============================
  // Listeners
  // =============================
  public final RecyclerView.OnScrollListener scrollListener =
      new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);

          // Child count is the number of item views currently laid out, while item count is the
          // adapter's total.
          int visibleItemCount = layoutManager.getChildCount();
          int totalItemCount = layoutManager.getItemCount();
          int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

          // No request is made once the last reported page has been loaded, or while a page loads.
          if (totalPages > currentPage && !isLoadingComments) {
            // Loads more when the last item comes into view. For example, with 20 items, the first
            // visible at position 14 and 6 visible, 14 + 6 = 20 ≥ 20 triggers a load.
            // findFirstVisibleItemPosition returns -1 when nothing is visible, and the second test
            // excludes that case.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
              currentPage += 1;
              loadComments();
            }
          }
        }
      };

  // =============================
  // Reply
  // =============================
  public final void updateReplyUser() {
    // The reply bar shows only for a positive id; null, 0 and negative ids hide it. The name text
    // is updated in both cases.
    if (replyCommentId != null && replyCommentId > 0) {
      mReplyUserLayout.setVisibility(View.VISIBLE);
    } else {
      mReplyUserLayout.setVisibility(View.GONE);
    }
    mReplyUserTextView.setText(replyUserName);
  }
}
