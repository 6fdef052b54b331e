/*
 * Applies the result of a blog-details request to the fragment's fields and views. onNext stores
 * the emitted ApiResponse in the fragment's blogUser field, and onComplete reads that field back,
 * so the outcome shown depends on whatever blogUser holds when the stream ends. Both onComplete
 * and onError hide the loading indicator and make the follower image tappable again. A non-null
 * response with status code 0 is treated as success and updates the follower count, label and
 * icon. Any other code goes to AppUtils.showError, and a missing response or a stream error shows
 * the network-failure toast.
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
import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class BlogDetailsDataCallback extends DisposableObserver {
    private final BlogDetailsFragment blogDetailsFragment;

    public BlogDetailsDataCallback(BlogDetailsFragment blogDetailsFragment) {
        this.blogDetailsFragment = blogDetailsFragment;
    }

    @Override
    public void onNext(@NonNull Object data) {
        // The cast fails for any emission that is not an ApiResponse; a later emission overwrites
        // an earlier one, so only the last is used.
        blogDetailsFragment.blogUser = (ApiResponse) data;
    }

    @Override
    public void onComplete() {
        blogDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);
        blogDetailsFragment.followerImageView.setClickable(true);

        // A missing response also yields code 0, so the null check further down, not the code,
        // separates "no response" from success.
        int code = blogDetailsFragment.blogUser != null ? blogDetailsFragment.blogUser.getResponseStatusCode() : 0;
        String errorMessage = blogDetailsFragment.blogUser != null ? blogDetailsFragment.blogUser.getMessage() : null;

        // The generic exception text is the default, and a non-empty server message replaces it;
        // this is the text showError receives on failure.
        blogDetailsFragment.errorMessage = blogDetailsFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(errorMessage)) {
            blogDetailsFragment.errorMessage = errorMessage;
        }

        if (blogDetailsFragment.blogUser != null) {
            if (code == 0) {
                blogDetailsFragment.isFollowing = false;
                if (TextUtils.isEmpty(errorMessage)) {
                    blogDetailsFragment.errorMessage = blogDetailsFragment.activity.getString(R.string.text_finish_process);
                }
                MessageUtils.showToast(blogDetailsFragment.activity, R.string.text_guide_blog56, blogDetailsFragment.activity, Toast.LENGTH_SHORT);
                // The count drops by one on both branches; wasFollowing only chooses which
                // prepared label becomes followerCountText.
                if (blogDetailsFragment.wasFollowing) {
                    blogDetailsFragment.followerCount--;
                    blogDetailsFragment.followerCountText = blogDetailsFragment.followerCountMinusOneText;
                } else {
                    blogDetailsFragment.followerCount--;
                    blogDetailsFragment.followerCountText = blogDetailsFragment.followerCountLabel;
                }
                // Runs only after both the count and the label text have been updated.
                blogDetailsFragment.updateIntroText();
                // isFollowing was set to false just above, so on this path the else branch's image
                // resource is the one applied.
                if (blogDetailsFragment.isFollowing) {
                    blogDetailsFragment.followerImageView.setImageResource(2131230899);
                } else {
                    blogDetailsFragment.followerImageView.setImageResource(2131230848);
                }
            } else {
                AppUtils.showError(blogDetailsFragment.activity, code, blogDetailsFragment.errorMessage);
            }
        } else {
            // Reached when onNext never stored a response before completion.
            MessageUtils.showToast(blogDetailsFragment.activity, R.string.error_message_network_connection_fail, blogDetailsFragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        blogDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);
        blogDetailsFragment.followerImageView.setClickable(true);
        MessageUtils.showToast(blogDetailsFragment.activity, R.string.error_message_network_connection_fail, blogDetailsFragment.activity, Toast.LENGTH_SHORT);
    }
}
