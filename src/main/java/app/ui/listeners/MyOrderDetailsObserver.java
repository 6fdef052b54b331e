package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyOrderDetailsFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

// Request observer for the order details..
public class MyOrderDetailsObserver extends DisposableObserver {

    // CLASS MEMBER VARIABLES ======================================================================
    // My order fragment..
    public final MyOrderDetailsFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public MyOrderDetailsObserver(MyOrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onComplete() {

        // Hide the progress bar..
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // The cancel button is made clickable again on every outcome, before the result is
        // inspected. onError does the same.
        this.fragment.mPaymentCancelButtonLayout.setClickable(true);

        // Get the response status code and the server message..
        int responseStatusCode = this.fragment.order != null ? this.fragment.order.getResponseStatusCode() : 0;
        // A null or empty server message leaves the generic exception text as the message.
        String errorMessage = this.fragment.order != null ? this.fragment.order.getMessage() : null;
        // Return the exception error message by default..
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);
        // If there is error message from server, overwrite the message variable..
        if (!TextUtils.isEmpty(errorMessage)) {
            this.fragment.errorMessage = errorMessage;
        }

        // If the API response is not null..
        if (this.fragment.order != null) {

            // Handle response with error code..
            if (responseStatusCode == 0) {

                // Show the result message..
                if (TextUtils.isEmpty(errorMessage)) {
                    // On success with no server message, the finished text replaces the exception
                    // default.
                    this.fragment.errorMessage = this.fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(this.fragment.activity, this.fragment.errorMessage, Toast.LENGTH_SHORT).show();

                // Hide the button layout..
                this.fragment.mPaymentCancelButtonLayout.setVisibility(View.GONE);
                // Update status label..
                this.fragment.mOrderStatusTextView.setBackgroundColor(this.fragment.greyColor);
                // After a successful request, the cancel button is hidden and the status label is
                // set to grey with this fixed string.
                this.fragment.mOrderStatusTextView.setText(this.fragment.activity.getString(R.string.text_guide_order4));


                // Handle client/server application error codes..
            } else {
                // Any nonzero code goes to the shared error display with the message chosen above.
                AppUtils.showError(this.fragment.activity, responseStatusCode, this.fragment.errorMessage);
            }


            // API response is null..
        } else {

            // Show network error..
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // This only stores the response, and onComplete() reads it from this field.
        this.fragment.order = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable e) {

        // Hide the progress bar and show network error..
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // Restore the button as onComplete() does, so a failed request leaves it usable.
        this.fragment.mPaymentCancelButtonLayout.setClickable(true);
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }

}
