/*
 * Observes an unfollow-blog request from the top blog list. onNext keeps the response in
 * fragment.blogResponse. onError and onComplete both hide the loading indicator and re-enable the
 * tapped view. On status 0 it shows a toast with the server message or a generic finished text,
 * lowers the row's follower count by one, picks the follower text from the item's original follow
 * state and clears its following flag. Other statuses go to AppUtils.showError, and a missing
 * response shows the network failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.TopBlogFragment;

import java.util.Objects;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class UnfollowBlogCallback extends DisposableObserver {

    public final TopBlogFragment fragment;
    public final View view;
    /**
     * Adapter position of the tapped row; getItem uses position - 1.
     */
    public final int position;

    public UnfollowBlogCallback(TopBlogFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onNext(@NonNull Object o) {
        final ApiResponse response = (ApiResponse) o;
        // Only stores the response. onComplete() reads it from fragment.blogResponse.
        fragment.blogResponse = response;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);

        // A null response gives 0 here, but the null check below handles that case before 0 is
        // read as success.
        int responseStatusCode = fragment.blogResponse != null ? fragment.blogResponse.getResponseStatusCode() : 0;
        String message = fragment.blogResponse != null ? fragment.blogResponse.getMessage() : null;

        // errorMessage holds the server message when it is non-empty, otherwise the generic
        // exception text.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message))
        {
            fragment.errorMessage = message;
        }

        if (fragment.blogResponse != null)
        {
            if (responseStatusCode == 0)
            {
                // On success an empty server message is replaced by the finished text, so the
                // generic exception text is never shown as a success toast.
                if (TextUtils.isEmpty(message)) {
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(
                        fragment.activity,
                        fragment.errorMessage,
                        Toast.LENGTH_SHORT).show();

                // Adapter positions run one ahead of item indexes: position 5 reads item 4 and
                // notifies position 5.
                int count = position - 1;
                int followerCount = Objects.requireNonNull(fragment.blogAdapter.getItem(count)).getFollowerCount();
                String followerCountText;
                // Both branches subtract one, e.g. 10 becomes 9. A blog followed originally gets
                // the prepared minus-one text; otherwise the original text is used.
                if (Objects.requireNonNull(fragment.blogAdapter.getItem(count)).isFollowingOriginal())
                {
                    followerCount = followerCount - 1;
                    followerCountText = Objects.requireNonNull(fragment.blogAdapter.getItem(count)).getFollowerCountTextSubtract1();
                } else {
                    followerCount = followerCount - 1;
                    followerCountText = Objects.requireNonNull(fragment.blogAdapter.getItem(count)).getFollowerCountTextOriginal();
                }
                Objects.requireNonNull(fragment.blogAdapter.getItem(count)).setFollowerCount(followerCount);
                Objects.requireNonNull(fragment.blogAdapter.getItem(count)).setFollowerCountText(followerCountText);
                // The following flag is cleared whichever branch ran.
                Objects.requireNonNull(fragment.blogAdapter.getItem(count)).setFollowing(false);
                // The actionFollowing payload lets the adapter rebind only the follow part of the
                // row.
                fragment.blogAdapter.notifyItemChanged(position, "actionFollowing");
            } else {
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.errorMessage);
            }
        }
        else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

}
