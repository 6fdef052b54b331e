/*
 * Receives one page of replies for an expanded comment and applies it to CommentAdapter's reply
 * list. onNext stores the response on the adapter, and onComplete reads it back. On status 0,
 * onComplete drops newComment's id from the list, then replaces or appends rows depending on
 * currentPage. It then shows or hides the footer's "more" button by comparing totalPageCount with
 * currentPage. The holder and parentComment are kept so LoadMoreClickListener can ask for the next
 * page of the same comment.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.Comment;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Iterator;
import java.util.List;

public class LoadCommentsCallback extends DisposableObserver {

	public final CommentAdapter commentAdapter;
	public final CommentAdapter.ItemViewHolder holder;
	public final Comment parentComment;
	/**
	 * May be null. When set, it is pinned at index 0 of a first page.
	 */
	public final Comment newComment;

	public LoadCommentsCallback(CommentAdapter commentAdapter, Comment newComment, CommentAdapter.ItemViewHolder holder, Comment parentComment) {
		super();
		this.commentAdapter = commentAdapter;
		this.newComment = newComment;
		this.holder = holder;
		this.parentComment = parentComment;
	}

	@Override
	public void onNext(@NonNull final Object response) {
		// The cast assumes the service emits ApiResponse. Only the latest emission is kept.
		this.commentAdapter.commentResponse = (ApiResponse) response;
	}

	@Override
	public void onError(@NonNull final Throwable t) {
		// A network failure shows a toast and steps the page back, so the next "more" tap asks for
		// the failed page again. The reply list and footer are left as they were.
		if (this.commentAdapter.currentPage > 1) {
			this.commentAdapter.currentPage--;
		}
		Toast.makeText(this.commentAdapter.activity, this.commentAdapter.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onComplete() {
		// A missing response yields code 0 and a null message, but the null check further down is
		// reached first for that case.
		final int resultCode = this.commentAdapter.commentResponse != null ? this.commentAdapter.commentResponse.getResponseStatusCode() : 0;
		final String resultMessage = this.commentAdapter.commentResponse != null ? this.commentAdapter.commentResponse.getMessage() : null;

		// Defaults to the generic error text and is replaced by the server's message when that is
		// non-empty. It is passed on only to showError.
		commentAdapter.replyCountText = this.commentAdapter.activity.getString(R.string.error_message_exception);
		if (!TextUtils.isEmpty(resultMessage)) {
			commentAdapter.replyCountText = resultMessage;
		}
		if (this.commentAdapter.commentResponse != null) {
			// Status 0 is treated as success.
			if (resultCode == 0) {
				commentAdapter.totalPageCount = this.commentAdapter.commentResponse.getTotalPage();
				this.commentAdapter.commentResponse.getTotalRow();
				final List<Comment> list = this.commentAdapter.commentResponse.getCommentList();
				if (list != null) {
					if (this.newComment != null) {
						// Removes every entry whose id matches newComment, so it is not listed
						// twice once it is re-added on page 1.
						final Iterator<Comment> iterator = list.iterator();
						while (iterator.hasNext()) {
							if (this.newComment.getCommentId() == iterator.next().getCommentId()) {
								iterator.remove();
							}
						}
					}
					// Page 1 replaces the list, and any later page appends to it. For example, at
					// currentPage 2 the second page is added below the first.
					if (this.commentAdapter.currentPage == 1) {
						commentAdapter.replyAdapter.setNewData(list);

						if (this.newComment != null) {
							this.commentAdapter.replyAdapter.addData(0, this.newComment);
						}
					} else {
						commentAdapter.replyAdapter.addData(list);
					}
				}
				// For example, with totalPageCount 3, after page 2 the check 3 > 2 shows the
				// button and the spacer, and after page 3 both are hidden.
				if (this.commentAdapter.totalPageCount > this.commentAdapter.currentPage) {
					commentAdapter.moreViewLayout.setVisibility(View.VISIBLE);//더보기
					this.commentAdapter.bottomSpace.setVisibility(View.VISIBLE);
				} else {
					commentAdapter.moreViewLayout.setVisibility(View.GONE);
					this.commentAdapter.bottomSpace.setVisibility(View.GONE);
				}
				// A new listener holding this callback is set on each success, so the next tap
				// reuses this holder and parentComment.
				commentAdapter.moreViewLayout.setOnClickListener(new LoadMoreClickListener(this));
			} else {
				// A non-zero code goes to showError together with the message chosen above.
				AppUtils.showError(commentAdapter.activity, resultCode, commentAdapter.replyCountText);
			}
		} else {
			// Reached when the stream completes without delivering a response.
			Toast.makeText(commentAdapter.activity, commentAdapter.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
		}
	}
}
