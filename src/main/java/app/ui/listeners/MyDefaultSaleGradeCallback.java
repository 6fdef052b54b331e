/*
 * Handles the response of a MyDefaultSaleGradeFragment request. onNext keeps the ApiResponse in
 * the fragment's response field, and onComplete and onError both hide the loading indicator and
 * make mReservationCancelButtonLayout clickable again. On status 0, onComplete toasts the message,
 * clears reservationGrade and reservationDate, and reloads through loadDefaultSaleGrade. Other
 * statuses go to AppUtils.showError, and a missing response gives a network failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyDefaultSaleGradeFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyDefaultSaleGradeCallback extends DisposableObserver {

    public final MyDefaultSaleGradeFragment fragment;

    public MyDefaultSaleGradeCallback(MyDefaultSaleGradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        this.fragment.response = apiResponse;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mReservationCancelButtonLayout.setClickable(true);
        if (this.fragment.response != null) {
            int respCode = fragment.response.getResponseStatusCode();
            String respMsg = fragment.response.getMessage();
            // The message is chosen only when a response exists: the server text if non-empty,
            // else the generic exception text. It is replaced by the finish text on status 0 with
            // no message.
            this.fragment.message = fragment.activity.getString(R.string.error_message_exception);
            if (!TextUtils.isEmpty(respMsg)) {
                this.fragment.message = respMsg;
            }
            if (respCode == 0) {
                if(TextUtils.isEmpty(respMsg)) {
                    this.fragment.message = fragment.activity.getString(R.string.text_finish_process);
                }

                Toast.makeText(fragment.activity, this.fragment.message, Toast.LENGTH_SHORT).show();

                // Both fields are reset to empty strings before loadDefaultSaleGrade runs, so they
                // hold no earlier values during the reload.
                this.fragment.reservationGrade = "";
                this.fragment.reservationDate = "";

                this.fragment.loadDefaultSaleGrade();
            } else {
                AppUtils.showError(fragment.activity, respCode, this.fragment.message);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NonNull Throwable th) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mReservationCancelButtonLayout.setClickable(true);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
