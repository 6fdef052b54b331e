/*
 * Observer for a request sent from the blog product screen, where state is shared through fields
 * on the fragment. onNext only parks the ApiResponse in fragment.blogResponse, and onComplete
 * reads that field back once the stream ends. A stored response with status 0 changes the follow
 * state, the count, the name, the guide text and the icon. Any other status goes to
 * AppUtils.showError, and a missing response gives a network toast. onError does the same cleanup
 * as onComplete and shows the same toast.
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
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Callback for the request whose result lands in fragment.blogResponse. onNext stores it and a updates
 * the count, name and icon.
 */
public class BlogProductCallback2 extends DisposableObserver {

    public final BlogProductFragment fragment;

    public BlogProductCallback2(BlogProductFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onComplete() {
        // Loader and follower icon are reset before any branch runs, so they recover on success,
        // on error status and on a missing response alike.
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.followerImageView.setClickable(true);

        // Status 0 and a null message are only defaults for a missing response; the blogResponse
        // null check below still sends that case to the network toast.
        int responseStatusCode = fragment.blogResponse != null ? fragment.blogResponse.getResponseStatusCode() : 0;
        String message = fragment.blogResponse != null ? fragment.blogResponse.getMessage() : null;
        // The message starts as the exception text and is replaced by a non-empty server message,
        // so a server message "x" ends as "x".
        fragment.message = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            fragment.message = message;
        }
        if (fragment.blogResponse != null) {
            if (responseStatusCode == 0) {
                fragment.isFollowing = false;
                // On success with no server message the exception text is swapped for the finish
                // text.
                if (TextUtils.isEmpty(message)) {
                    fragment.message = fragment.activity.getString(R.string.text_finish_process);
                }
                MessageUtils.showToast(fragment.activity, R.string.text_guide_blog56, fragment.activity, Toast.LENGTH_SHORT);
                // wasFollowing only picks which fragment field is copied into userName; the count
                // is lowered by one in both branches.
                if (fragment.wasFollowing) {
                    fragment.productCount--;
                    fragment.userName = fragment.userPhotoUrl;
                } else {
                    fragment.productCount--;
                    fragment.userName = fragment.displayName;
                }
                // Runs after the count and name are changed, so the guide text is built from the
                // new values.
                fragment.updateGuideText();
                if (fragment.isFollowing) {
                    fragment.followerImageView.setImageResource(2131230899);
                } else {
                    fragment.followerImageView.setImageResource(2131230848);
                }
            } else {
                // A non-zero status passes its code and the chosen message (server text or
                // exception text) to AppUtils.showError.
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.message);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // No UI work happens here; onComplete reads this field back after the stream ends.
        fragment.blogResponse = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // Repeats the onComplete cleanup, so the follower icon can be tapped again after a failed
        // request.
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.followerImageView.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
