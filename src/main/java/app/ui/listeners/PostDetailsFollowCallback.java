/*
 * Applies the result of a follow request made from the post details screen. onNext stores the
 * response in the fragment's post field, the same field PostDetailsDataCallback writes, and
 * onComplete reads it back. Both terminal callbacks hide the loading indicator and make the
 * follower image tappable again. A non-null response with code 0 marks the user as followed,
 * raises guideCount by one, chooses a label, refreshes the guide text and sets the follower icon.
 * Other codes go to AppUtils.showError, and a missing response or an error shows the
 * network-failure toast.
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

public class PostDetailsFollowCallback extends DisposableObserver {
    private final PostDetailsFragment postDetailsFragment;

    public PostDetailsFollowCallback(PostDetailsFragment postDetailsFragment) {
        this.postDetailsFragment = postDetailsFragment;
    }

    @Override
    public void onNext(@NonNull Object data) {
        // Only the last emission is kept; the cast fails for non-ApiResponse values.
        postDetailsFragment.post = (ApiResponse) data;
    }

    @Override
    public void onComplete() {
        postDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);
        postDetailsFragment.mFollowerImageView.setClickable(true);

        // No response also gives code 0, so the null check below is what separates success from a
        // missing response.
        int code = postDetailsFragment.post != null ? postDetailsFragment.post.getResponseStatusCode() : 0;
        String errorMessage = postDetailsFragment.post != null ? postDetailsFragment.post.getMessage() : null;

        postDetailsFragment.message = postDetailsFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(errorMessage)) {
            postDetailsFragment.message = errorMessage;
        }
        if (postDetailsFragment.post != null) {
            if (code == 0) {
                // isFollowing is set to true before the icon check, so on this path the first
                // image resource is applied.
                postDetailsFragment.isFollowing = true;
                // guideCount rises by one on both branches; wasFollowing only selects guideLabel
                // or guideDetail as guideName.
                if (postDetailsFragment.wasFollowing) {
                    postDetailsFragment.guideCount++;
                    postDetailsFragment.guideName = postDetailsFragment.guideLabel;
                } else {
                    postDetailsFragment.guideCount++;
                    postDetailsFragment.guideName = postDetailsFragment.guideDetail;
                }
                // Called after guideCount and guideName have both been updated.
                postDetailsFragment.updateGuideText();

                if (postDetailsFragment.isFollowing) {
                    postDetailsFragment.mFollowerImageView.setImageResource(2131230899);
                } else {
                    postDetailsFragment.mFollowerImageView.setImageResource(2131230848);
                }
            } else {
                // message is the server text if it was non-empty, otherwise the generic exception
                // string.
                AppUtils.showError(postDetailsFragment.activity, code, postDetailsFragment.message);
            }
        } else {
            MessageUtils.showToast(postDetailsFragment.activity, R.string.error_message_network_connection_fail, postDetailsFragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        postDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);
        postDetailsFragment.mFollowerImageView.setClickable(true);
        MessageUtils.showToast(postDetailsFragment.activity, R.string.error_message_network_connection_fail, postDetailsFragment.activity, Toast.LENGTH_SHORT);
    }
}
