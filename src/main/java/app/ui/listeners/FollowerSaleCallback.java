/*
 * Completes a request from MyFollowerSaleFragment whose success clears the current sale-grade
 * reservation. onNext keeps the ApiResponse on the fragment, and both onError and onComplete hide
 * the loading indicator and make the reservation-cancel button clickable again. Status and message
 * are read only after the response is known to be non-null. A zero status toasts the server
 * message or a finished-process text, clears the reservation grade id and date, hides the
 * current-reservation layout and refreshes the list. Other statuses go to AppUtils.showError.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class FollowerSaleCallback extends DisposableObserver {

    public final MyFollowerSaleFragment fragment;

    public FollowerSaleCallback(MyFollowerSaleFragment myFollowerSaleFragment) {
        this.fragment = myFollowerSaleFragment;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        // Only stores the response; onComplete() reads it from fragment.response.
        this.fragment.response = (ApiResponse) obj;
    }

    @Override
    public void onError(@NonNull Throwable th) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.reservationCancelButtonLayout.setClickable(true);
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.reservationCancelButtonLayout.setClickable(true);
        if (this.fragment.response != null) {
            int responseStatusCode = this.fragment.response.getResponseStatusCode();
            String message = this.fragment.response.getMessage();
            // The message starts as the generic exception text and is replaced by a non-empty
            // server message. On success, an empty message becomes the finished-process text
            // instead.
            this.fragment.message = this.fragment.activity.getString(R.string.error_message_exception);
            if (!TextUtils.isEmpty(message)) {
                this.fragment.message = message;
            }
            if (responseStatusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    this.fragment.message = this.fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(this.fragment.activity, this.fragment.message, Toast.LENGTH_SHORT).show();
                // Both reservation fields are reset to empty strings, not null, before the list is
                // refreshed.
                this.fragment.reservationSaleGradeId = "";
                this.fragment.allReservationDate = "";
                this.fragment.currentReservationLayout.setVisibility(View.GONE);
                this.fragment.refreshList();
                return;
            }
            AppUtils.showError(this.fragment.activity, responseStatusCode, this.fragment.message);
            return;
        }
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
