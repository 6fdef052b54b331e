/*
 * Handles the reply to a per-post action started from the blog list, keeping the tapped view and
 * its adapter position. onNext stores the response on the fragment's blogData, and onComplete
 * reads it to choose the toast, the error dialog or the network-failure toast. Both terminal
 * callbacks hide the loading indicator and make the tapped view clickable again. On status 0 the
 * matching post is marked as not liked and its row is refreshed.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogFragment;

import java.util.Objects;

import app.common.MessageUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class BlogActionObserver extends DisposableObserver {

    public final BlogFragment blogFragment;
    public final View view;
    public final int position;

    public BlogActionObserver(BlogFragment fragment, View view, int position) {
        this.blogFragment = fragment;
        this.view = view;
        this.position = position;
    }

    /**
     * Keeps the response on the fragment; onComplete() reads it from there.
     */
    @Override
    public void onNext(@NonNull Object response) {
        ApiResponse data = (ApiResponse) response;
        blogFragment.blogData = data;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        blogFragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);
        MessageUtils.showToast(blogFragment.activity, R.string.error_message_network_connection_fail, blogFragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        blogFragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);

        // Null blogData gives status 0 here, but the later null check sends it to the
        // network-failure toast, so status 0 alone does not mean success.
        int statusCode = blogFragment.blogData != null ? blogFragment.blogData.getResponseStatusCode() : 0;
        String message = blogFragment.blogData != null ? blogFragment.blogData.getMessage() : null;
        blogFragment.errorMessage = blogFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            blogFragment.errorMessage = message;
        }
        if (blogFragment.blogData != null) {
            if (statusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    blogFragment.errorMessage = blogFragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(blogFragment.activity, blogFragment.errorMessage, Toast.LENGTH_SHORT).show();
                // The post is read at position - 1 while the refresh below targets position, so
                // the two indexes differ by one; requireNonNull throws if no item sits at that
                // index.
                Objects.requireNonNull(blogFragment.postAdapter.getItem(position - 1)).setGoodPost(false);
                blogFragment.postAdapter.notifyItemChanged(position, "actionLike");
            } else {
                AppUtils.showError(blogFragment.activity, statusCode, blogFragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(blogFragment.activity, R.string.error_message_network_connection_fail, blogFragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
