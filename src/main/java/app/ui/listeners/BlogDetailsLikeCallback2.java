/*
 * Receives the result of a request that clears a post's like flag on the blog details screen, and
 * updates that screen from it. onNext stores the single ApiResponse on the fragment's blogUser
 * field and onComplete reads it back, so that field is state shared between the two callbacks. The
 * success branch in onComplete needs onNext to have run first. Both terminal paths hide the
 * loading indicator and make the tapped view clickable again. On a zero status code the matching
 * Post in the adapter is marked not liked, and that row is refreshed with the "actionLike"
 * payload.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;

import java.util.Objects;

import app.api.model.ApiResponse;
import app.api.model.Post;
import app.util.AppUtils;
import app.common.MessageUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

/*
 * 좋은포스트 해제
 * */
public class BlogDetailsLikeCallback2 extends DisposableObserver {

    public final BlogDetailsFragment fragment;
    public final View view;
    /**
     * Adapter position of the tapped row; the adapter's data is read at position - 1, while the
     * change notice is sent for position itself.
     */
    public final int position;

    public BlogDetailsLikeCallback2(BlogDetailsFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onNext(@NonNull Object response) {
        fragment.blogUser = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        // Makes the tapped view clickable again so another tap can be made after the failure.
        view.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);
        // With no response, the status is 0 and the message is null here, but the null check below
        // sends that case to the network-failure toast instead of the success branch.
        int statusCode = fragment.blogUser != null ? fragment.blogUser.getResponseStatusCode() : 0;
        String message = fragment.blogUser != null ? fragment.blogUser.getMessage() : null;
        // Starts from the generic exception text, which a non-empty server message replaces; an
        // empty message such as "" keeps the default.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            fragment.errorMessage = message;
        }
        if (fragment.blogUser != null) {
            // Status 0 means success; if the server message is empty, the toast falls back to the
            // finish-process text.
            if (statusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(fragment.activity, fragment.errorMessage, Toast.LENGTH_SHORT).show();

                // requireNonNull throws NullPointerException if the adapter has no item at
                // position - 1.
                Post item = (Post) Objects.requireNonNull(fragment.postAdapter.getItem(position - 1));
                item.setGoodPost(false);
                fragment.postAdapter.notifyItemChanged(position, "actionLike");
            } else {
                // Any non-zero status goes to AppUtils.showError with the resolved message.
                AppUtils.showError(fragment.activity, statusCode, fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
