/*
 * Handles the response of a MyLifePlanDetailsFragment request. onNext stores the ApiResponse in
 * the fragment's details field, and onComplete and onError both hide the loading indicator and
 * make mDeleteButton clickable again. On status 0, onComplete toasts the message and calls the
 * activity's onBackPressed to leave the screen. Other statuses go to AppUtils.showError, and a
 * missing response shows a network failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanDetailsFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyLifePlanDetailsCallback extends DisposableObserver {

    public final MyLifePlanDetailsFragment fragment;

    public MyLifePlanDetailsCallback(MyLifePlanDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        this.fragment.details = apiResponse;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mDeleteButton.setClickable(true);
        if (this.fragment.details != null) {
            int responseStatusCode = fragment.details.getResponseStatusCode();
            String message = fragment.details.getMessage();
            // errorMessage is the server message if non-empty, else the generic exception text.
            // Status 0 with an empty message replaces it with the finish text.
            this.fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
            if (!TextUtils.isEmpty(message)) {
                this.fragment.errorMessage = message;
            }
            if (responseStatusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    this.fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(fragment.activity, this.fragment.errorMessage, Toast.LENGTH_SHORT).show();
                // The toast is shown before navigating back. It is built on the activity, so it is
                // not tied to this fragment's views.
                fragment.activity.onBackPressed();
            } else {
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.errorMessage);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NonNull Throwable th) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mDeleteButton.setClickable(true);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
