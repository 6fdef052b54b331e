/*
 * Observes a request made from the liked-posts screen and stores the response from onNext in
 * fragment.response. The outcome is reported when the stream ends. onError and onComplete both
 * hide the loading indicator and make reportButton clickable again. Success shows a toast with the
 * server message or a generic finished text. Other status codes go to AppUtils.showError, and a
 * missing response shows the network failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class PostLikeCallback extends DisposableObserver {

    public final MyPostLikeFragment fragment;

    public PostLikeCallback(MyPostLikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object o) {
        final ApiResponse response = (ApiResponse) o;
        // Only stores the response. onComplete() reads it from fragment.response.
        fragment.response = response;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.reportButton.setClickable(true);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.reportButton.setClickable(true);

        // A null response gives 0 here, but the null check below routes it to the network toast
        // instead.
        int responseStatusCode = fragment.response != null ? fragment.response.getResponseStatusCode() : 0;
        String message = fragment.response != null ? fragment.response.getMessage() : null;

        // errorMessage defaults to the generic exception text and takes the server message when
        // that is non-empty.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message))
        {
            fragment.errorMessage = message;
        }

        if (fragment.response != null)
        {
            if (responseStatusCode == 0)
            {
                // On success an empty message swaps in the finished text, so the toast never shows
                // the exception text.
                if (TextUtils.isEmpty(message)) {
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(
                        fragment.activity,
                        fragment.errorMessage,
                        Toast.LENGTH_SHORT).show();
            } else {
                // Any non-zero status is passed with errorMessage to AppUtils.showError.
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.errorMessage);
            }
        }
        else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

}
