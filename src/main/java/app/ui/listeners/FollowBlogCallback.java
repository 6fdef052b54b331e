/*
 * Observes a follow-blog request from the top blog list. onNext only stores the response in
 * fragment.blogResponse. onError and onComplete both hide the loading indicator and re-enable the
 * tapped view. On status 0 the blog row is marked as followed, and its follower count and text are
 * set from the item's original follow state. Other statuses go to AppUtils.showError, and a
 * missing response shows the network failure toast.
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

public class FollowBlogCallback extends DisposableObserver {

    public final TopBlogFragment fragment;
    public final View view;
    /**
     * Adapter position of the tapped row; the matching getItem index is position - 1.
     */
    public final int position;

    public FollowBlogCallback(TopBlogFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onNext(@NonNull Object o) {
        // Only stores the response. onComplete() reads it back from fragment.blogResponse.
        final ApiResponse response = (ApiResponse) o;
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

        // A null response gives 0 here, but the null check below catches that case before status 0
        // is read as success.
        int responseStatusCode = fragment.blogResponse != null ? fragment.blogResponse.getResponseStatusCode() : 0;
        String message = fragment.blogResponse != null ? fragment.blogResponse.getMessage() : null;

        // errorMessage holds the error text: the server message when it is non-empty, otherwise the
        // generic exception string.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message))
        {
            fragment.errorMessage = message;
        }

        if (fragment.blogResponse != null)
        {
            // Only status 0 counts as success. Any other code goes to handleApiError with
            // errorMessage.
            if (responseStatusCode == 0)
            {
                // Adapter positions run one ahead of getItem indexes: position 5 reads item 4 but
                // notifies position 5.
                int count = position - 1;
                boolean isFollowing = Objects.requireNonNull(fragment.blogAdapter.getItem(count)).isFollowingOriginal();
                int followerCount = Objects.requireNonNull(fragment.blogAdapter.getItem(count)).getFollowerCount();
                String followerCountText;
                // If the blog was followed originally, the count stays as it is and the original
                // text is used. Otherwise the count goes up by one, e.g. 10 becomes 11, and the
                // prepared plus-one text is used.
                if (isFollowing)
                {
                    followerCountText = Objects.requireNonNull(fragment.blogAdapter.getItem(count)).getFollowerCountTextOriginal();
                } else {
                    ++followerCount;
                    followerCountText = Objects.requireNonNull(fragment.blogAdapter.getItem(count)).getFollowerCountTextPlus1();
                }
                Objects.requireNonNull(fragment.blogAdapter.getItem(count)).setFollowerCount(followerCount);
                Objects.requireNonNull(fragment.blogAdapter.getItem(count)).setFollowerCountText(followerCountText);
                // The row is set to following whichever branch ran.
                Objects.requireNonNull(fragment.blogAdapter.getItem(count)).setFollowing(true);
                // The actionFollowing payload lets the adapter rebind only the follow-related part
                // of the row.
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
