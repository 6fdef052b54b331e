/*
 * Observes a like request for one post in BlogDetailsFragment. onNext keeps the ApiResponse in the
 * fragment's blogUser field, and onComplete reads it back to either mark the post as liked or
 * report an error. Both onComplete and onError hide the loading indicator and make likeView
 * clickable again, so the caller is expected to show the indicator and disable the view before
 * subscribing.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.Post;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;

import java.util.Objects;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class BlogDetailsLikeCallback extends DisposableObserver {

    public final BlogDetailsFragment fragment;
    public final View likeView;
    /**
     * The adapter position passed by the caller. On success the post is read at position - 1, so
     * the position must be at least 1 when a success arrives.
     */
    public final int position;

    public BlogDetailsLikeCallback(BlogDetailsFragment fragment, View likeView, int position) {
        this.fragment = fragment;
        this.likeView = likeView;
        this.position = position;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        likeView.setClickable(true);

        // With no response, both values fall back to 0 and null. The blogUser null check below,
        // not this code, then sends the case to the network-failure toast.
        final int statusCode = fragment.blogUser != null ? fragment.blogUser.getResponseStatusCode() : 0;
        final String responseMessage = fragment.blogUser != null ? fragment.blogUser.getMessage() : null;
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(responseMessage))
            fragment.errorMessage = responseMessage;

        if (fragment.blogUser != null) {
            if (statusCode == 0) {
                Object item = fragment.postAdapter.getItem(position - 1);
                Objects.requireNonNull(item);
                Post post = (Post) item;
                post.setGoodPost(true);
                // The payload "actionLike" is sent with the change at position, so a payload-aware
                // bind can update just the like state of that row.
                fragment.postAdapter.notifyItemChanged(position, "actionLike");
            } else {
                AppUtils.showError(fragment.activity, statusCode, fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object apiResponse) {
        fragment.blogUser = (ApiResponse) apiResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        likeView.setClickable(true);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
