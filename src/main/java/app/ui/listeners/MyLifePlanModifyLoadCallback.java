/*
 * Finishes the life plan modify request for MyLifePlanModifyFragment. onNext keeps the ApiResponse
 * in response. onComplete and onError both hide the loader, re-enable mImageLayout and delete
 * imageFile if it still exists. They then report the outcome: a success toast, a server error with
 * its status code, or a network-failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;
import app.util2.FileUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanModifyFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Handles the result of the life plan modify request: onNext stores the response, and a reports it.
 */
public class MyLifePlanModifyLoadCallback extends DisposableObserver {

    public final MyLifePlanModifyFragment fragment;

    public MyLifePlanModifyLoadCallback(MyLifePlanModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mImageLayout.setClickable(true);

        // The file is deleted on both completion and error, so it does not outlive the request.
        // The exists check skips the delete for a file that is null or already gone.
        if (fragment.imageFile != null && fragment.imageFile.exists()) {
            FileUtils.deleteRecursively(fragment.imageFile);
        }

        // A null response becomes code 0 with no message. The response null check below sends it
        // to the network toast instead of the success path.
        final int statusCode = fragment.response != null ? fragment.response.getResponseStatusCode() : 0;
        final String responseMessage = fragment.response != null ? fragment.response.getMessage() : null;
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(responseMessage))
            fragment.errorMessage = responseMessage;

        if (fragment.response != null) {
            if (statusCode == 0) {
                // With status 0 and no server text, the finish-process string replaces the
                // exception default set above.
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
        fragment.response = (ApiResponse) apiResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mImageLayout.setClickable(true);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);

        if (fragment.imageFile != null && fragment.imageFile.exists()) {
            FileUtils.deleteRecursively(fragment.imageFile);
        }
    }
}
