/*
 * Handles the result of a like request for one post in the blog list. onNext stores the
 * ApiResponse on the fragment. onComplete then hides the loading indicator, re-enables the tapped
 * view, and either marks the post as liked or shows an error. Under the Rx contract, onError
 * replaces onComplete when the stream fails, so both endings hide the indicator and make the view
 * clickable again.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogFragment;

import java.util.Objects;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class BlogLikeCallback2 extends DisposableObserver {

    private final BlogFragment fragment;
    private final View view;
    /**
     * Adapter position of the tapped row; the post itself is read at position - 1.
     */
    private final int position;

    public BlogLikeCallback2(BlogFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);
        // A status code of 0 means success. The 0 used for a missing response is never acted on,
        // because the null check below sends that case to the network toast.
        int errorCode = fragment.blogData != null ? fragment.blogData.getResponseStatusCode() : 0;
        String responseMessage = fragment.blogData != null ? fragment.blogData.getMessage() : null;
        // Generic error text, replaced by the server's message when that is non-empty; it is only
        // shown for a non-zero code.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(responseMessage)) {
            fragment.errorMessage = responseMessage;
        }
        if (fragment.blogData != null) {
            if (errorCode == 0) {
                // The item index is one less than the adapter position: position 3 reads item 2
                // but refreshes row 3. The "actionLike" payload asks the adapter for a partial
                // rebind of that row.
                Objects.requireNonNull(fragment.postAdapter.getItem(position - 1)).setGoodPost(true);
                fragment.postAdapter.notifyItemChanged(position, "actionLike");
            } else
                AppUtils.showError(fragment.activity, errorCode, fragment.errorMessage);
        } else
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onNext(@NonNull Object object) {
        // Only stores the response and leaves every decision to onComplete. The cast throws
        // ClassCastException if the stream emits anything other than an ApiResponse.
        fragment.blogData = (ApiResponse) object;
    }

    @Override
    public void onError(@NonNull Throwable ex) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
