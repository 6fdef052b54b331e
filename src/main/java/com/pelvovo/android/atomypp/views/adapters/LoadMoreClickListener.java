/*
 * Requests the next page of replies on a "more" tap by incrementing the shared currentPage and
 * calling loadReplies for the same holder and parent comment, with no pinned reply.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;

public class LoadMoreClickListener implements View.OnClickListener {

	public final LoadCommentsCallback callback;
	public LoadMoreClickListener(LoadCommentsCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(final View v) {
		callback.commentAdapter.currentPage++;
		callback.commentAdapter.loadReplies(callback.holder, callback.parentComment, null);
	}
}
