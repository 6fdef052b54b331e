/*
 * Shows the signed-in user's comments on blog posts as a vertical list that is fetched one page at
 * a time and grows as the user scrolls near its end. loadComments is the only fetch path. A
 * first-page result rebuilds the layout manager, the adapter and a header row, and a later page is
 * appended to the existing adapter. loadComments and loadMoreListener share currentPage,
 * totalPages and pageLoading, which pace the requests so that only one page is in flight. Choosing
 * the first action-sheet entry builds a confirmation dialog whose confirm button sends a delete
 * request for the comment held in the comment fields.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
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
import app.api.model.Comment;
import app.common.MessageUtils;
import app.ui.listeners.MyPostCommentDeleteCallback;
import app.util.AppUtils;
import app.util2.FormatUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.adapters.MyCommentAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Acts as the adapter's action and layout listener, but only after a first page loads successfully
 * with a list, because that is where the adapter is created and both listener fields are assigned.
 */
public class MyPostCommentFragment extends BaseFragment implements MyCommentAdapter.ActionListener, MyCommentAdapter.LayoutListener, ActionSheet.ActionSheetListener {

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

    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;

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
     * Both stay null until the first successful first-page load; loadMoreListener reads
     * linearLayoutManager, and later pages call addData on commentAdapter.
     */
    public LinearLayoutManager linearLayoutManager;
    public MyCommentAdapter commentAdapter;

    /**
     * Holds the value delivered by the latest onNext; onComplete reads it to pick the result
     * branch.
     */
    public ApiResponse response = null;
    /**
     * Rewritten on every onComplete: the generic exception text, or the server message when that
     * is non-empty.
     */
    public String errorMessage = "";
    /**
     * The delete confirmation reads commentView, comment and commentPosition, so they must
     * describe the target comment before the first action-sheet entry is chosen;
     * comment.getCommentId() is dereferenced there.
     */
    public View commentView;
    public Comment comment;
    public int commentPosition;

    /**
     * When reloadPending is set, the next onResume restarts paging from page 1; refreshPending is
     * only cleared there.
     */
    public boolean refreshPending = false;
    public boolean reloadPending = false;

    /**
     * totalPages comes from each successful response; currentPage is the 1-based page last
     * requested; pageLoading is true from request start until onError or onComplete.
     */
    public int totalPages = 0;
    public int currentPage = 1;
    private boolean pageLoading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_post_comment, container, false);
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (refreshPending) {
            refreshPending = false;
        }

        if (reloadPending) {
            reloadPending = false;

            // A successful first-page load adds the listener again, and RecyclerView keeps every
            // added listener, so without this removal each scroll would run the load check twice.
            mRecyclerView.removeOnScrollListener(loadMoreListener);
            // Resetting to page 1 makes loadComments take its first-page branch, which replaces
            // the adapter instead of appending to it.
            currentPage = 1;
            totalPages = 0;

            loadComments();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*initialize header*/
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        // Sets the title text; the left header layout is the back button wired through
        // onBackClicked.
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog32));

        /*load comments*/
        loadComments();
    }

    /*
    Action Sheet listener
    */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        // Do nothing
    }

    /**
     * Only index 0, the first extra button, has an action; dismissing the sheet and any other
     * index do nothing.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // ask to confirm comment deletion
        if (index == 0) {
            DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
            builder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
            builder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
            builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
            // With cancel disabled, only the confirm or cancel button closes the dialog.
            builder.setCancelable(false);

            /*
                Delete comment from blog
             */
            builder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View v) {
                    // Confirm dismisses the dialog first, then issues the delete; cancel only
                    // dismisses it.
                    if (v.getId() == R.id.confirm_button) {
                        dialog.dismiss();

                        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "deleteMeBlogPostComment", "");
                        // The path is the prefix from MessageUtils.buildUrl plus
                        // "v1/me/blog/post-comment/" and the comment id; for an id of 57 it ends
                        // in post-comment/57.
                        String apiUrl = MessageUtils.buildUrl(commentView, false, "v1/me/blog/post-comment/").append(comment.getCommentId()).toString();

                        // The request runs on the io scheduler, and results are delivered on the
                        // main thread so the callback can update views.
                        Observable<ApiResponse> request = service.deleteUrl(apiUrl)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // The callback receives this fragment, the row view and its position so it
                        // can act on the result; it is added to the same disposables as the page
                        // loads.
                        MyPostCommentDeleteCallback callback = new MyPostCommentDeleteCallback(MyPostCommentFragment.this, commentView, commentPosition);
                        request.subscribe(callback);
                        disposables.add(callback);
                    } else if (v.getId() == R.id.cancel_button) {
                        dialog.dismiss();
                    }
                }
            });
            builder.setContentBackgroundResource(R.drawable.radius_default_white);
            // Gives 30 dp left and right margins converted to pixels, and none on top or bottom.
            builder.setMargin(
                    AppUtils.dpToPx(activity, 30.0F),
                    0,
                    AppUtils.dpToPx(activity, 30.0F),
                    0);
            builder.setInAnimation(R.anim.slide_in_bottom);
            builder.setOutAnimation(R.anim.slide_out_bottom);

            // Puts the confirmation text into content_text_view of the dialog_message_choice
            // layout set as the content holder above.
            TextView textView = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);
            textView.setText(activity.getString(R.string.text_confirm_delete));
        }
    }

    /*
    Header button controller
     */
    @OnClick(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    /*
    Comment data setup
     */
    public final void loadComments() {
        // A new service is created on every call, both for the first page and for each
        // scroll-triggered page.
        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeBlogPostComment", "");

        // The loading overlay is shown only for page 1; later pages load with no indicator.
        if (currentPage == 1) mLoadingIndicator.setVisibility(View.VISIBLE);
        // This is set before subscribing so that scroll events arriving while the request runs
        // cannot start another page.
        pageLoading = true;

        Observable<ApiResponse> request = service.getBlogPostComments(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver callback = new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object response) {
                // Only stored here; onComplete decides what to show once the stream ends.
                MyPostCommentFragment.this.response = (ApiResponse) response;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                pageLoading = false;
                // Rolls back the increment made by loadMoreListener, so the same page is requested
                // on the next scroll; a failed page 3 leaves currentPage at 2, and the next
                // qualifying scroll asks for 3 again.
                if (currentPage > 1) currentPage--;
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                pageLoading = false;

                // A null response yields code 0, but that case goes to the outer else and shows
                // the network toast.
                int resultCode = response != null ? response.getResponseStatusCode() : 0;
                String resultMessage = response != null ? response.getMessage() : null;

                errorMessage = activity.getString(R.string.error_message_exception);

                if (!TextUtils.isEmpty(resultMessage)) {
                    errorMessage = resultMessage;
                }

                if (response != null) {
                    // Code 0 is treated as success; any other code goes to AppUtils.showError with
                    // errorMessage.
                    if (resultCode == 0) {
                        if (currentPage == 1) {
                            List<Comment> commentList = response.getCommentList();

                            totalPages = response.getTotalPage();

                            // A fresh layout manager and adapter are made for each first-page
                            // result, so a reload shows only the new rows.
                            linearLayoutManager = new LinearLayoutManager(activity);
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            mRecyclerView.setLayoutManager(linearLayoutManager);

                            commentAdapter = new MyCommentAdapter(activity);
                            mRecyclerView.setAdapter(commentAdapter);

                            // A null list shows the empty-state layout and never attaches the
                            // scroll listener, so no further pages are requested; a non-null empty
                            // list still shows the list with its header.
                            if (commentList != null) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mNoDataLayout.setVisibility(View.GONE);

                                // The header is inflated against the RecyclerView for its layout
                                // params but not attached, because the adapter owns it.
                                View headerView = activity.getLayoutInflater().inflate(R.layout.item_my_comment_header, mRecyclerView, false);
                                HtmlTextView textView = headerView.findViewById(R.id.title_html_text_view1);
                                // Counts every comment (total_row), not only this first page.
                                textView.setHtml(String.format(getString(R.string.text_guide_blog33), FormatUtils.formatCount(response.getTotalRow())));

                                commentAdapter.addHeaderView(headerView);
                                commentAdapter.setNewData(commentList);
                                commentAdapter.actionListener = MyPostCommentFragment.this;
                                commentAdapter.layoutListener = MyPostCommentFragment.this;

                                // The listener is attached only after page 1 is displayed, so
                                // paging cannot begin before the adapter and layout manager exist.
                                mRecyclerView.addOnScrollListener(loadMoreListener);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                mNoDataLayout.setVisibility(View.VISIBLE);

                                mNoDataTextView.setText(activity.getString(R.string.text_no_data));
                            }
                        } else {
                            List<Comment> commentList = response.getCommentList();

                            // totalPages is refreshed from every later page; a null list appends
                            // nothing, but currentPage stays at the page just requested.
                            totalPages = response.getTotalPage();

                            if (commentList != null) {
                                commentAdapter.addData(commentList);
                            }
                        }
                    } else {
                        AppUtils.showError(activity, resultCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };
        // Subscribing starts the request; the observer is kept in disposables shared with the
        // delete requests.
        request.subscribe(callback);
        disposables.add(callback);
    }

    /*
    More items load listener
     */
    public final RecyclerView.OnScrollListener loadMoreListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int totalItemCount = linearLayoutManager.getItemCount();
            int totalVisibleItemCount = linearLayoutManager.getChildCount();
            int lastItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            // More loads when no request is running, more pages remain and the first visible
            // position plus the visible count reaches the item count; with 40 items, 12 visible
            // from position 28, totalPages 3 and currentPage 1: 28+12=40>=40, so page 2 is
            // requested. The check on lastItemPosition >= 0 skips the case where nothing is laid
            // out (-1).
            if (!pageLoading && (totalPages > currentPage) && ((lastItemPosition + totalVisibleItemCount) >= totalItemCount) && lastItemPosition >= 0) {
                currentPage++;
                loadComments();
            }
        }
    };
}
