/*
 * Finishes an unfollow request for PostDetailsFragment. onNext keeps the ApiResponse in post. On
 * status 0, onComplete clears isFollowing, shows a success toast, lowers guideCount, picks
 * guideName and refreshes the guide text. Server errors go to AppUtils.showError, while a missing
 * response or onError gives the network-failure toast.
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

public class PostDetailsLoadCallback extends DisposableObserver {

    public final PostDetailsFragment fragment;

    public PostDetailsLoadCallback(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mFollowerImageView.setClickable(true);

        // With no response, status 0 and a null message are used. The post null check below keeps
        // that case out of the success path.
        final int statusCode = fragment.post != null ? fragment.post.getResponseStatusCode() : 0;
        final String responseMessage = fragment.post != null ? fragment.post.getMessage() : null;
        fragment.message = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(responseMessage))
            fragment.message = responseMessage;

        if (fragment.post != null) {
            if (statusCode == 0) {
                fragment.isFollowing = false;
                if (TextUtils.isEmpty(responseMessage))
                    fragment.message = fragment.activity.getString(R.string.text_finish_process);

                Toast.makeText(fragment.activity, fragment.message, Toast.LENGTH_SHORT).show();

                // Both branches lower guideCount by one, so 5 becomes 4. wasFollowing only chooses
                // whether guideName takes guideExtra or guideLabel.
                if (fragment.wasFollowing) {
                    fragment.guideCount--;
                    fragment.guideName = fragment.guideExtra;
                } else {
                    fragment.guideCount--;
                    fragment.guideName = fragment.guideLabel;
                }

                // updateGuideText runs after both the count and the name have changed, so it sees
                // the new values.
                fragment.updateGuideText();

                // The unfollow cleared isFollowing above, so the add icon shows and the next tap
                // follows.
                if (fragment.isFollowing) {
                    fragment.mFollowerImageView.setImageResource(R.drawable.ic_remove_follower);
                } else {
                    fragment.mFollowerImageView.setImageResource(R.drawable.ic_add_follower);
                }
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
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        // Re-enabled here too, so the follower icon can be tapped again after a failed request.
        fragment.mFollowerImageView.setClickable(true);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
