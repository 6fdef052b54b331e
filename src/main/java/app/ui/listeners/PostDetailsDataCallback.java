/*
 * Reports the outcome of a post-details request. onNext stores the emitted ApiResponse in the
 * fragment's post field, and onComplete reads it back. Both onComplete and onError hide the
 * loading indicator and make the header right image tappable again. A non-null response with code
 * 0 shows a toast with the server message or a finish text; other codes go to AppUtils.showError,
 * and a missing response or an error shows the network-failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.PostDetailsFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class PostDetailsDataCallback extends DisposableObserver {
    private final PostDetailsFragment postDetailsFragment;

    public PostDetailsDataCallback(PostDetailsFragment postDetailsFragment) {
        this.postDetailsFragment = postDetailsFragment;
    }

    @Override
    public void onNext(@NonNull Object data) {
        // Later emissions overwrite earlier ones; the cast fails for anything that is not an
        // ApiResponse.
        postDetailsFragment.post = (ApiResponse) data;
    }

    @Override
    public void onComplete() {
        postDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);
        postDetailsFragment.mHeaderRightImageView.setClickable(true);

        // A null response also maps to code 0, so the null check below decides between success and
        // "no response".
        int code = postDetailsFragment.post != null ? postDetailsFragment.post.getResponseStatusCode() : 0;
        String errorMessage = postDetailsFragment.post != null ? postDetailsFragment.post.getMessage() : null;

        // message defaults to the generic exception text and is replaced by a non-empty server
        // message.
        postDetailsFragment.message = postDetailsFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(errorMessage)) {
            postDetailsFragment.message = errorMessage;
        }

        if (postDetailsFragment.post != null) {
            if (code == 0) {
                // On success, a non-empty server message is shown as-is; an empty one is replaced
                // by text_finish_process.
                if (TextUtils.isEmpty(errorMessage)) {
                    postDetailsFragment.message = postDetailsFragment.activity.getString(R.string.text_finish_process);
                }
                // The toast shows a String here rather than a resource id, because message is
                // resolved text.
                Toast.makeText(postDetailsFragment.activity, postDetailsFragment.message, Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.showError(postDetailsFragment.activity, code, postDetailsFragment.message);
            }
        } else {
            MessageUtils.showToast(postDetailsFragment.activity, R.string.error_message_network_connection_fail, postDetailsFragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        postDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);
        postDetailsFragment.mHeaderRightImageView.setClickable(true);
        MessageUtils.showToast(postDetailsFragment.activity, R.string.error_message_network_connection_fail, postDetailsFragment.activity, Toast.LENGTH_SHORT);
    }
}
