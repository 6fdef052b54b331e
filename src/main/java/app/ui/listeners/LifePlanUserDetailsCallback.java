/*
 * Handles the response to the like request on the life plan user details screen. onNext stores the
 * ApiResponse in the fragment's userDetails field, replacing the details response
 * LifePlanLoadCallback put there, and onComplete reads it back. On status 0 it toasts the message
 * and shows subtitle, the plus-one like text prepared by LifePlanLoadCallback; other codes go to
 * showError. Both onComplete and onError hide the loader and make mLikeLayout clickable again.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Handles callbacks for the like request on life plan user details.
 */
public class LifePlanUserDetailsCallback extends DisposableObserver {

    public final LifePlanUserDetailsFragment lifePlanUserDetailsFragment;

    public LifePlanUserDetailsCallback(LifePlanUserDetailsFragment fragment) {
        this.lifePlanUserDetailsFragment = fragment;
    }

    /**
     * Runs when the like request completes and reads the response that onNext() stored on the fragment.
     */
    @Override
    public void onComplete() {

        // hide progress bar
        lifePlanUserDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);
        // Made clickable again both on completion and on error, so the like button returns after
        // either way the request ends.
        lifePlanUserDetailsFragment.mLikeLayout.setClickable(true);

        ApiResponse response = lifePlanUserDetailsFragment.userDetails;
        int statusCode = (response != null) ? response.getResponseStatusCode() : 0;
        String statusMessage = (response != null) ? response.getMessage() : null;

        // Same rule as the details callback: the server message if it is non-empty, otherwise the
        // generic exception text for showError.
        lifePlanUserDetailsFragment.title = (!TextUtils.isEmpty(statusMessage)) ? statusMessage : lifePlanUserDetailsFragment.activity.getString(R.string.error_message_exception);

        if (lifePlanUserDetailsFragment.userDetails != null) {

            if (statusCode == 0) {
                // On success the fallback becomes the finish text, so the toast shows the server
                // message or that text.
                lifePlanUserDetailsFragment.title = (!TextUtils.isEmpty(statusMessage)) ? statusMessage : lifePlanUserDetailsFragment.activity.getString(R.string.text_finish_process);
                Toast.makeText(lifePlanUserDetailsFragment.activity, lifePlanUserDetailsFragment.title, Toast.LENGTH_SHORT).show();

                //UPDATE UI FOR THUMBSUP
                lifePlanUserDetailsFragment.mLikeTextView.setText(lifePlanUserDetailsFragment.subtitle);
            } else {

                AppUtils.showError(lifePlanUserDetailsFragment.activity, statusCode, lifePlanUserDetailsFragment.title);
            }

        } else {

            // No stored response is treated as a failed connection.
            Toast.makeText(lifePlanUserDetailsFragment.activity, lifePlanUserDetailsFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object value) {
        ApiResponse r = (ApiResponse) value;
        // This only stores the response. All UI work waits for onComplete().
        lifePlanUserDetailsFragment.userDetails = r;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // hide progress bar
        lifePlanUserDetailsFragment.mLoadingIndicator.setVisibility(View.GONE);
        lifePlanUserDetailsFragment.mLikeLayout.setClickable(true);

        // if connection failed
        Toast.makeText(lifePlanUserDetailsFragment.activity, lifePlanUserDetailsFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
