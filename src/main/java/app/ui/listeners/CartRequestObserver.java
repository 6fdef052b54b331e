package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.CartFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

// Request observer for the cart items..
public class CartRequestObserver extends DisposableObserver {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final CartFragment fragment;
    // View clicked by the user..
    public final View clickedView;

    // CLASS CONSTRUCTOR ===========================================================================
    public CartRequestObserver(CartFragment fragment, View clickedView) {
        // Keeps the view that started the request so it can be made clickable again.
        this.fragment = fragment;
        this.clickedView = clickedView;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onComplete() {

        // Hide the progress bar..
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // The triggering view is made clickable again on every outcome, before the result is
        // checked.
        clickedView.setClickable(true);

        // Get the API response code..
        int responseStatusCode = this.fragment.cartResponse != null ? this.fragment.cartResponse.getResponseStatusCode() : 0;
        // Get the server message..
        String errorMessage = this.fragment.cartResponse != null ? this.fragment.cartResponse.getMessage() : null;
        // Return the exception error message by default..
        this.fragment.dialogText = this.fragment.activity.getString(R.string.error_message_exception);
        // If there is error message from server, overwrite the message variable..
        if (!TextUtils.isEmpty(errorMessage)) {
            // A null or empty server message leaves the generic exception text in dialogText. The
            // success toast also shows this text.
            this.fragment.dialogText = errorMessage;
        }

        // If the response object is not null..
        if (this.fragment.cartResponse != null) {

            // Handle response with error code..
            if (responseStatusCode == 0) {

                // Show the result message..
                Toast.makeText(this.fragment.activity, this.fragment.dialogText, Toast.LENGTH_SHORT).show();

                // Refresh the list..
                this.fragment.loadCart();

                // Handle client/server application error codes..
            } else {
                // Any nonzero code goes to the shared error display with the text chosen above.
                AppUtils.showError(this.fragment.activity, responseStatusCode, this.fragment.dialogText);
            }


            // Cart response object is null..
        } else {

            // Display an error message..
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }

    }

    @Override
    public void onNext(@NonNull Object response) {
        // This only stores the response, and onComplete() reads it from this field.
        this.fragment.cartResponse = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable e) {

        // Hide the progress bar and show network error..
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // Restore the triggering view as onComplete() does, so a failed request leaves it usable.
        clickedView.setClickable(true);
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }

}
