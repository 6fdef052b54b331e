/*
 * Completes a BlogDetailsFragment request whose outcome is only a message. The response held in
 * blogUser becomes a success toast, a server error with its status code, or a network-failure
 * toast. Both onComplete and onError hide the loading indicator and re-enable reportTargetView,
 * which the caller is expected to have disabled while the request runs.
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

/**
 * Handles the result of a request made from BlogDetailsFragment: onNext stores the response on the
 * fragment, and a reports it to the user.
 */
public class BlogDetailsLoadCallback extends DisposableObserver {

    public final BlogDetailsFragment fragment;

    public BlogDetailsLoadCallback(BlogDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.reportTargetView.setClickable(true);

        // A missing response maps to code 0 and no message. The blogUser null check below
        // separates that case from a real success.
        final int statusCode = fragment.blogUser != null ? fragment.blogUser.getResponseStatusCode() : 0;
        final String responseMessage = fragment.blogUser != null ? fragment.blogUser.getMessage() : null;
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(responseMessage))
            fragment.errorMessage = responseMessage;

        if (fragment.blogUser != null) {
            if (statusCode == 0) {
                // On success with an empty server message, the exception text set above is
                // replaced by the finish-process string. For example, a null message shows
                // text_finish_process, while a message of "Done" is shown as is.
                if (TextUtils.isEmpty(responseMessage))
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);

                Toast.makeText(fragment.activity, fragment.errorMessage, Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.showError(fragment.activity, statusCode, fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object apiResponse) {
        fragment.blogUser = (ApiResponse) apiResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.reportTargetView.setClickable(true);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
