/*
 * Handles the reply to a like request from the post details screen. onNext stores the ApiResponse
 * in the fragment's post field. onComplete and onError both hide the loader and make the like
 * image clickable again. On status 0, onComplete shows the server message, or a finished-process
 * text when it is empty. It then sets isLiked to false and calls updateLikeView(true). Other
 * statuses show the server error, and a missing response shows a network toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.PostDetailsFragment;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class PostLikeObserver extends DisposableObserver {

    public final PostDetailsFragment fragment;

    public PostLikeObserver(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Keeps the response on the fragment for onComplete() to read.
     */
    @Override
    public void onNext(@NonNull Object response) {
        fragment.post = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable errors) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mLikeImageView.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mLikeImageView.setClickable(true);

        // A missing response defaults to status 0, but the null check below sends that case to the
        // network toast.
        int status = fragment.post != null ? fragment.post.getResponseStatusCode() : 0;
        String errorMessage = fragment.post != null ? fragment.post.getMessage() : null;
        fragment.message = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            fragment.message = errorMessage;
        }

        if (fragment.post != null) {
            if (status == 0) {
                // The finished-process text is used only when the server message is empty, so a
                // success reply never displays the generic error text.
                if (TextUtils.isEmpty(errorMessage)) {
                    fragment.message = fragment.activity.getString((R.string.text_finish_process));
                }

                Toast.makeText(fragment.activity, fragment.message, Toast.LENGTH_SHORT).show();
                // The like state changes only after a status-0 reply, so any failure leaves the
                // view as it was.
                fragment.isLiked = false;
                fragment.updateLikeView(true);
            } else {
                AppUtils.showError(fragment.activity, status, fragment.message);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
