/*
 * Handles the first reply in the post submit flow. onNext stores the ApiResponse on the fragment,
 * and onComplete decides whether to continue. On status 0 it sets isSinglePost and calls
 * submitBlogPost, without making the write button clickable again on that path. On a non-zero
 * status or a missing response, it makes the button clickable again and shows the server error or
 * a network toast. onError hides the progress layout and makes the button clickable again.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class PostWriteObserver extends DisposableObserver {

    public final MyPostWriteFragment fragment;

    public PostWriteObserver(MyPostWriteFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Keeps the response on the fragment so onComplete() can read it.
     */
    @Override
    public void onNext(@NonNull Object apiResponse) {
        fragment.response = (ApiResponse) apiResponse;
    }

    @Override
    public void onError(@NonNull Throwable errors) {
        fragment.mProgressIndicatorLayout.setVisibility(View.GONE);
        fragment.mWriteButton.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {

        fragment.mProgressIndicatorLayout.setVisibility(View.GONE);
        int status = fragment.response != null ? fragment.response.getResponseStatusCode() : 0;
        String errorMessage = fragment.response != null ? fragment.response.getMessage() : null;
        // The generic exception text is the default, and a non-empty server message takes its
        // place for showError.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            fragment.errorMessage = errorMessage;
        }

        if (fragment.response != null) {
            if (status == 0) {
                fragment.isSinglePost = true;
                // The button stays unclickable on this path, so the next step must make it
                // clickable again when it finishes.
                fragment.submitBlogPost();
            } else {
                fragment.mWriteButton.setClickable(true);
                AppUtils.showError(fragment.activity, status, fragment.errorMessage);
            }
        } else {
            fragment.mWriteButton.setClickable(true);
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
