/*
 * Shows the current user's liked posts as a paged, vertical list and handles the share or report
 * choice picked from an action sheet. onViewCreated sets up the header and calls loadPosts for
 * page 1. On success, that observer builds the layout manager and adapter, sets this fragment as
 * every adapter callback, and attaches scrollListener. When the list end comes into view,
 * scrollListener raises page and calls loadPosts again, and later pages are appended. page,
 * lastPage and loading are shared by loadPosts, its observer and the scroll listener.
 * onOtherButtonClick reads actionType and blogPost as they stand when the sheet reports a choice.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Post;
import app.api.model.PostReport;
import app.api.model.PostSummary;
import app.common.MessageUtils;
import app.ui.listeners.PostLikeCallback;
import app.util.AppUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MyKakaoLinkActivity;
import com.pelvovo.android.atomypp.views.adapters.MyPostLikeAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.orhanobut.dialogplus.DialogPlus;

public class MyPostLikeFragment extends BaseFragment implements MyPostLikeAdapter.PostLikeCommentCallback,
                                                                MyPostLikeAdapter.PostLikeUserCallback,
                                                                MyPostLikeAdapter.PostLikeImageCallback,
                                                                MyPostLikeAdapter.PostLikeDeleteCallback,
                                                                MyPostLikeAdapter.PostLikeReportCallback,
                                                                MyPostLikeAdapter.PostLikeShareCallback,
                                                                MyPostLikeAdapter.PostLikeCallback,
                                                                ActionSheet.ActionSheetListener {

  /**
   * Last result passed to onNext, which onComplete reads. It starts as null, and onComplete treats
   * null as a network failure.
   */
  public ApiResponse response = null;
  public MyPostLikeAdapter adapter;
  public LinearLayoutManager layoutManager;
  /**
   * Reset in every onComplete to the generic exception text, then replaced by the server's message
   * when that message is not empty.
   */
  public String errorMessage = "";
  /**
   * True from the start of loadPosts until its observer completes or fails. The scroll listener
   * starts no request while it is true.
   */
  public boolean loading = false;
  /**
   * Total page count from the latest successful response. Paging continues only while this is
   * greater than page.
   */
  public int lastPage = 0;
  /**
   * The 1-based page to request. When it is 1, onComplete rebuilds the list; for higher pages it
   * appends to it.
   */
  public int page = 1;
  /**
   * Selects what onOtherButtonClick does: "sns" means share and "report" means report. Any other
   * value does nothing.
   */
  public String actionType = "sns";
  public static final int DEFAULT_POSITION = 0;
  public int postId = 0;

  @BindView(R.id.header_layout)
  @SuppressLint("NonConstantResourceId")
  public ConstraintLayout mHeaderLayout;

  @BindView(R.id.header_left_layout)
  @SuppressLint("NonConstantResourceId")
  public ConstraintLayout mHeaderLeftLayout;

  @BindView(R.id.header_left_image_view)
  @SuppressLint("NonConstantResourceId")
  public ImageView mHeaderLeftImageView;

  @BindView(R.id.header_center_layout)
  @SuppressLint("NonConstantResourceId")
  public ConstraintLayout mHeaderCenterLayout;

  @BindView(R.id.header_center_image_view)
  @SuppressLint("NonConstantResourceId")
  public ImageView mHeaderCenterImageView;

  @BindView(R.id.header_center_text_view)
  @SuppressLint("NonConstantResourceId")
  public TextView mHeaderCenterTextView;

  @BindView(R.id.recycler_view)
  @SuppressLint("NonConstantResourceId")
  public RecyclerView mRecyclerView;

  @BindView(R.id.no_data_layout)
  @SuppressLint("NonConstantResourceId")
  public ConstraintLayout mNoDataLayout;

  @BindView(R.id.no_data_text_view)
  @SuppressLint("NonConstantResourceId")
  public TextView mNoDataTextView;

  @BindView(R.id.loading_indicator_layout)
  @SuppressLint("NonConstantResourceId")
  public ConstraintLayout mLoadingIndicator;

  /**
   * The post that the share branch reads. While it is null, choosing a share target does nothing.
   */
  public Post blogPost = null;
  public View reportButton;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to container
    // itself.
    final View rootView = inflater.inflate(R.layout.fragment_my_post_like, container, false);

    // Bind to the view, injects views and listeners having provided bind methods
    ButterKnife.bind(this, rootView);

    // Turns off ButterKnife's debug logging.
    ButterKnife.setDebug(false);

    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mHeaderLeftLayout.setVisibility(View.VISIBLE);
    mHeaderLeftImageView.setVisibility(View.VISIBLE);
    // back icon drawable
    mHeaderLeftImageView.setImageResource(2131230838);

    mHeaderCenterLayout.setVisibility(View.VISIBLE);
    mHeaderCenterTextView.setVisibility(View.VISIBLE);
    mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog31));

    // Called last because loadPosts uses mLoadingIndicator, which must already be bound.
    loadPosts();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (loading) {
      loading = false;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  public final void loadPosts() {
    final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.example/", "getMeLikeBlogPost", "");

    // Set before the request is subscribed, so scrolling cannot start a second page request
    // meanwhile.
    loading = true;

    // Only the first page shows the loading layout; later pages load without it.
    if (page == 1) {
      mLoadingIndicator.setVisibility(View.VISIBLE);
    }

    // Because of observeOn below, onNext, onComplete and onError run on the main thread, so they
    // can change views directly.
    DisposableObserver<ApiResponse> observer = new DisposableObserver<ApiResponse>() {
      @Override
      public void onComplete() {
        loading = false;
        mLoadingIndicator.setVisibility(View.GONE);

        // A null response falls back to status 0 and a null message. The null check below then
        // turns this case into the network-failure toast.
        int responseStatusCode = response != null ? response.getResponseStatusCode() : 0;
        String message = response != null ? response.getMessage() : null;
        errorMessage = activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(message)) {
          errorMessage = message;
        }

        if (response != null) {
          // Status 0 is the success path. Any other code goes to AppUtils.showError with the
          // server message, or with the generic text if the server sent none.
          if (responseStatusCode == 0) {
            if (page == 1) {
              final List<Post> data = response.getPostList();
              lastPage = response.getTotalPage();
              // The layout manager is assigned before the scroll listener is attached further
              // down, because onScrolled reads it on every call.
              layoutManager = new LinearLayoutManager(activity);
              layoutManager.setOrientation(RecyclerView.VERTICAL);
              mRecyclerView.setLayoutManager(layoutManager);
              adapter = new MyPostLikeAdapter(activity);
              mRecyclerView.setAdapter(adapter);

              if (data != null) {
                // Each post's current isGoodPost value is copied into its origin field before the
                // adapter gets the list.
                for (Post post: data) {
                  post.setGoodPostOrigin(post.isGoodPost());
                }

                mRecyclerView.setVisibility(View.VISIBLE);
                mNoDataLayout.setVisibility(View.GONE);
                adapter.setNewData(data);
                // 어댑터 인터페이스 설정
                adapter.commentCallback = MyPostLikeFragment.this;
                adapter.userCallback = MyPostLikeFragment.this;
                adapter.imageCallback = MyPostLikeFragment.this;
                adapter.deleteCallback = MyPostLikeFragment.this;
                adapter.reportCallback = MyPostLikeFragment.this;
                adapter.shareCallback = MyPostLikeFragment.this;
                adapter.likeCallback = MyPostLikeFragment.this;
                // 스크롤 이벤트 설정
                mRecyclerView.addOnScrollListener(scrollListener);
              } else {
                // A null post list on page 1 shows the no-data layout instead of the list.
                mRecyclerView.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.VISIBLE);
                mNoDataTextView.setText(activity.getString(R.string.text_no_data));
              }
            } else {
              // Later pages append to the adapter built for page 1. A null list leaves the adapter
              // unchanged but still updates lastPage.
              final List<Post> data = response.getPostList();
              lastPage = response.getTotalPage();

              if (data != null) {
                for (Post post: data) {
                  post.setGoodPostOrigin(post.isGoodPost());
                }

                adapter.addData(data);
              }
            }
          } else {
            AppUtils.showError(activity, responseStatusCode, errorMessage);
          }
        } else {
          MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
        }
      }

      @Override
      public void onNext(@NonNull ApiResponse result) {
        response = result;
      }

      @Override
      public void onError(@NonNull Throwable e) {
        loading = false;
        // Page 1 is never stepped below 1. Its request is made only from onViewCreated, since the
        // scroll listener is not attached until page 1 succeeds.
        if (page > 1) {
          page--;
        }
        mLoadingIndicator.setVisibility(View.GONE);
        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
      }
    };
    // The request runs on the io scheduler. The observer is also added to disposables so it can be
    // disposed together with the fragment's other subscriptions.
    apiService.getLikedBlogPosts(page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
    disposables.add(observer);
  }

  // 무한 스크롤 이벤트 리스너
  public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);

      // Worked example: with 5 children laid out, first visible position 15 and 20 items in total,
      // 5 + 15 >= 20. The last item is then on screen, so the next page is requested if lastPage >
      // page and nothing is loading.
      int visibleItemCount = layoutManager.getChildCount();
      int totalItemCount = layoutManager.getItemCount();
      int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

      if (lastPage > page && !loading) {
        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
          // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
          // laid out, and this check skips that case.
          if (pastVisibleItems >= 0) {
            // page is advanced before the request starts; a failed request steps it back, so the
            // next scroll asks for this page again.
            page++;

            loadPosts();
          }
        }
      }
    }
  };

  @OnClick
  @SuppressLint("NonConstantResourceId")
  public void onBackClicked() {
    // Reached through the click listener that MyPostLikeFragment_ViewBinding sets on
    // header_left_layout. It hands the action to the activity's back handling.
    activity.onBackPressed();
  }

  @Override
  public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

  }

  @Override
  public void onOtherButtonClick(ActionSheet actionSheet, int index) {
    // With "sns", index picks the share target. With "report", index is not read at all.
    if (actionType.equals("sns")) {
      String title = activity.getString(R.string.text_guide_blog3);
      String message = "";
      String imageUrl = "";
      String mDynamicLink = "";

      // When a post field is empty, the defaults above stay: the generic title, empty text, no
      // image and no link.
      if (blogPost != null) {
        if (!TextUtils.isEmpty(blogPost.getName())) {
          title = String.format(activity.getString(R.string.text_guide_blog34), blogPost.getName());
        }

        if (!TextUtils.isEmpty(blogPost.getTexts())) {
          message = blogPost.getTexts();
        }

        if (!TextUtils.isEmpty(blogPost.getTopImageUri())) {
          imageUrl = blogPost.getTopImageUri();
        }

        if (!TextUtils.isEmpty(blogPost.getDynamicLink())) {
          mDynamicLink = blogPost.getDynamicLink();
        }

        // Index 0 passes a PostSummary to MyKakaoLinkActivity under the bundle keys below. Index 1
        // opens the system share chooser. Any other index does nothing.
        if (index == 0) {
          // 카카오톡
          PostSummary kakaoDummy = new PostSummary();
          kakaoDummy.setPostId(blogPost.getPostId());
          kakaoDummy.setTitle(title);
          kakaoDummy.setDescription(message);
          kakaoDummy.setImageUrl(imageUrl);

          Bundle bundle = new Bundle();
          bundle.putString("action", "kakaoLink");
          bundle.putString("group", "blogPost");
          bundle.putParcelable("kakaoLinkData", kakaoDummy);
          Intent intent = new Intent(activity, MyKakaoLinkActivity.class);
          intent.putExtras(bundle);
          activity.startActivity(intent);
        } else if (index == 1) {
          // 네이티브 공유하기
          try {
            // Long text is cut to 100 characters plus "...". For example, a 250-character text
            // becomes 103 characters, while a text of exactly 100 characters is left whole.
            if (!TextUtils.isEmpty(message) && message.length() > 100) {
              message = message.substring(0, 100) + "...";
            }

            String replaceMessage = message;

            // When a dynamic link is present, it follows the text after a blank line.
            if (!TextUtils.isEmpty(mDynamicLink)) {
              replaceMessage = message + "\n\n" + mDynamicLink;
            }

            // 사용자에게 object,intent 를 넘겨주면서 이용 가능한 외부 앱의 리스트를 기기에서 확인한다. 이 후 uri, type 등을 추가해 줄 수 있다.
            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TITLE, title);
            intent.putExtra(Intent.EXTRA_TEXT, replaceMessage);
            intent.setType("text/plain");

            // The chooser lets the user pick a target app. The catch below shows a toast if no
            // activity can handle the intent.
            startActivity(Intent.createChooser(intent, activity.getString(R.string.text_guide_blog67)));
          } catch (ActivityNotFoundException ex) {
            MessageUtils.showToast(activity, R.string.text_guide_blog68, activity, Toast.LENGTH_SHORT);
          }
        }
      }
    } else if (actionType.equals("report")) {
      // 게시글 신고하기
      if (AppUtils.isLoginRequired(activity, "ActionReport")) {
        // A user who must log in first gets the login dialog and never reaches the report
        // confirmation.
        AppUtils.showLoginDialog(activity);
      } else {
        // The confirmation dialog is not cancelable, so only its confirm or cancel button closes
        // it.
        DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
        dialogBuilder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        dialogBuilder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(DialogPlus controller, View view) {
            if (view.getId() == R.id.confirm_button) {
              // 신고하기
              controller.dismiss();

              // This runs only when the user taps confirm. The dialog is dismissed before the
              // request is built.
              ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.example/", "postMeReportBlogPost", "");

              reportButton.setClickable(false);

              PostReport transmissionData = new PostReport();
              transmissionData.setPostId(postId);

              // PostLikeCallback takes this fragment and handles the report response. Like the
              // list requests, it is added to disposables.
              PostLikeCallback reportObserver = new PostLikeCallback(MyPostLikeFragment.this);
              apiService.postBlogReport(transmissionData)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(reportObserver);
              disposables.add(reportObserver);
            } else if (view.getId() == R.id.cancel_button) {
              // 취소
              controller.dismiss();
            }
          }
        });
        dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
        // Sets 30dp of margin on the left and right, converted to pixels for the current display.
        dialogBuilder.setMargin(AppUtils.dpToPx(activity, 30f), 0, AppUtils.dpToPx(activity, 30f), 0);
        dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
        dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);

        // The content text is found through the builder, after the content holder with
        // content_text_view has been set above.
        TextView contentText = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);
        contentText.setText(activity.getString(R.string.text_confirm_report));
      }
    }
  }
}
