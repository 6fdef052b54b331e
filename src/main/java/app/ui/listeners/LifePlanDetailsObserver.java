/*
 * Processes the reply to a life-plan write request made from the life plan details fragment.
 * onNext stores the response on the fragment's lifePlanResponse, which onComplete reads to decide
 * the outcome. Both terminal callbacks hide the loading layout and make the write button clickable
 * again. On status 0 it dismisses the dialog and calls loadLifePlanData so the shown plan is
 * reloaded after the write.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;

import app.common.MessageUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class LifePlanDetailsObserver extends DisposableObserver {

    public final MyLifePlanUserDetailsFragment lifePlanFragment;

    public LifePlanDetailsObserver(MyLifePlanUserDetailsFragment fragment) {
        this.lifePlanFragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object response) {
        // Keeps the response on the fragment; onComplete() reads it from there.
        ApiResponse data = (ApiResponse) response;
        lifePlanFragment.lifePlanResponse = data;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        lifePlanFragment.loadingIndicatorLayout.setVisibility(View.GONE);
        lifePlanFragment.writeButton.setClickable(true);
        // Unlike the non-zero status path, a stream failure also closes the dialog before the
        // toast is shown.
        lifePlanFragment.dialog.dismiss();
        MessageUtils.showToast(lifePlanFragment.activity, R.string.error_message_network_connection_fail, lifePlanFragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        lifePlanFragment.loadingIndicatorLayout.setVisibility(View.GONE);
        lifePlanFragment.writeButton.setClickable(true);

        // No stored response means status 0, but the null check below still sends it to the
        // network-failure toast.
        int statusCode = lifePlanFragment.lifePlanResponse != null ? lifePlanFragment.lifePlanResponse.getResponseStatusCode() : 0;
        String message = lifePlanFragment.lifePlanResponse != null ? lifePlanFragment.lifePlanResponse.getMessage() : null;
        lifePlanFragment.errorMessage = lifePlanFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            lifePlanFragment.errorMessage = message;
        }
        if (lifePlanFragment.lifePlanResponse != null) {
            if (statusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    lifePlanFragment.errorMessage = lifePlanFragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(lifePlanFragment.activity, lifePlanFragment.errorMessage, Toast.LENGTH_SHORT).show();
                // The dialog closes before the reload starts; a non-zero status skips both and
                // leaves the dialog open while the error is shown.
                lifePlanFragment.dialog.dismiss();
                lifePlanFragment.loadLifePlanData();
            } else {
                AppUtils.showError(lifePlanFragment.activity, statusCode, lifePlanFragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(lifePlanFragment.activity, R.string.error_message_network_connection_fail, lifePlanFragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
