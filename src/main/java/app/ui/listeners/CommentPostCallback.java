/*
 * Observes the post-comment request for the comment screen. onNext only stores the response in
 * fragment.commentResponse. onError and onComplete both hide the loading indicator and make the
 * write view clickable again before reporting. On completion, status 0 with comment data clears
 * the input. It then either updates the replied-to comment in place or adds the new comment at the
 * top, and the reply target is reset. Other statuses show an error, and a missing response shows
 * the network failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.CommentFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.api.model.ApiResponse;
import app.api.model.Comment;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class CommentPostCallback extends DisposableObserver {

    public final CommentFragment fragment;

    public CommentPostCallback(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object o) {
        // Only stores the response. onComplete() reads it from fragment.commentResponse.
        final ApiResponse response = (ApiResponse) o;
        fragment.commentResponse = response;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mWriteTextView.setClickable(true);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mWriteTextView.setClickable(true);

        // A null response gives 0 here, but the null check below sends that case to the network
        // toast, so 0 never counts as success without a response.
        int responseStatusCode = fragment.commentResponse != null ? fragment.commentResponse.getResponseStatusCode() : 0;
        String message = fragment.commentResponse != null ? fragment.commentResponse.getMessage() : null;

        // errorMessage starts as the generic exception text and is replaced by the server message
        // when that is non-empty.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message))
        {
            fragment.errorMessage = message;
        }

        if (fragment.commentResponse != null)
        {
            if (responseStatusCode == 0)
            {
                Comment data = fragment.commentResponse.getCommentData();
                // With null data the list is left alone, but the reply target below is still
                // cleared.
                if (data != null) {
                    fragment.mTextsAppCompatEditText.setText("");
                    // A positive replyCommentId means the comment was a reply; null or 0 means a
                    // top-level comment.
                    if (fragment.replyCommentId != null && fragment.replyCommentId > 0) {
                        // getItem indexes are one less than adapter positions, so replyLevel 3
                        // updates item 2 and notifies position 3.
                        int position = fragment.replyLevel - 1;
                        Objects.requireNonNull(fragment.commentAdapter.getItem(position)).setReplyShowing(true);
                        int replyCount = Objects.requireNonNull(fragment.commentAdapter.getItem(position)).getReplyCount();
                        // The parent's reply count goes up by one, e.g. 4 becomes 5, and the new
                        // comment is attached to it.
                        ++replyCount;
                        Objects.requireNonNull(fragment.commentAdapter.getItem(position)).setReplyCount(replyCount);
                        Objects.requireNonNull(fragment.commentAdapter.getItem(position)).setCommentData(data);
                        // Passing a payload lets the adapter rebind only part of that row instead
                        // of the whole item.
                        fragment.commentAdapter.notifyItemChanged(fragment.replyLevel, "actionCommentReplyShow");
                        fragment.mRecyclerView.smoothScrollToPosition(position);
                    } else {
                        // With no comments yet the data is replaced by a one-item list; otherwise
                        // the new comment is inserted at index 0.
                        if (fragment.totalCount == 0) {
                            ArrayList<Comment> list = new ArrayList<>();
                            list.add(data);
                            fragment.commentAdapter.setNewData(list);
                        }
                        else {
                            fragment.commentAdapter.addData(0, data);
                        }
                        // totalCount is bumped only for top-level comments; replies leave it
                        // unchanged.
                        ++fragment.totalCount;
                        // Position 1 is the adapter position of item 0, where the new comment was
                        // placed.
                        fragment.mRecyclerView.smoothScrollToPosition(1);
                    }
                }

                // Cleared whether or not data came back, so the next post is not taken as a reply.
                fragment.replyCommentId = null;
                fragment.replyUserName = "";
                fragment.updateReplyUser();
            } else {
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.errorMessage);
            }
        }
        else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

}
