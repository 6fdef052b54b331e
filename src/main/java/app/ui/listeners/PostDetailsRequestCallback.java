/*
 * Applies the result of a like request on the post details screen. onNext keeps the ApiResponse on
 * the fragment's post field and onComplete reads it, so a completion without a prior response
 * falls through to the network-failure toast. Both terminal paths hide the loading indicator and
 * re-enable the like image. A zero status marks the post liked and redraws the like view.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.PostDetailsFragment;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import app.common.MessageUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Method onNext stores the response on the fragment, and method a reads back whatever c last stored.
 */
public class PostDetailsRequestCallback extends DisposableObserver {

    public final PostDetailsFragment fragment;

    public PostDetailsRequestCallback(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mLikeImageView.setClickable(true);
        int statusCode = fragment.post != null ? fragment.post.getResponseStatusCode() : 0;
        String message = fragment.post != null ? fragment.post.getMessage() : null;
        // The default error text is the generic exception string, swapped for a non-empty server
        // message before a non-zero status is shown.
        fragment.message = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            fragment.message = message;
        }
        if (fragment.post != null) {
            if (statusCode == 0) {
                // isLiked is set before updateLikeView(true), so the fragment state matches the
                // redrawn view.
                fragment.isLiked = true;
                fragment.updateLikeView(true);
            } else {
                AppUtils.showError(fragment.activity, statusCode, fragment.message);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        fragment.post = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mLikeImageView.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
