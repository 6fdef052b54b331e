/*
 * Receives the result of an account-change request for the account modify fragment and turns it
 * into UI feedback. onNext parks the response on the fragment's account field and onComplete reads
 * it back, so the two must run in that order on the same fragment. Both onError and onComplete
 * first hide the loading layout and make the certification button clickable again. On status 0 it
 * shows a toast, writes the fragment's pendingMode into the mobile number view and dismisses the
 * dialog.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import app.common.MessageUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class AccountModifyObserver extends DisposableObserver {

    public final MyAccountModifyFragment accountModifyFragment;

    public AccountModifyObserver(MyAccountModifyFragment fragment) {
        this.accountModifyFragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object response) {
        // Keeps the response on the fragment; onComplete() reads it from there.
        ApiResponse data = (ApiResponse) response;
        accountModifyFragment.account = data;
    }

    /**
     * Runs instead of onComplete when the stream fails; it restores the button and loading layout
     * and shows the network-failure toast without reading the stored response.
     */
    @Override
    public void onError(@NonNull Throwable throwable) {
        accountModifyFragment.loadingIndicatorLayout.setVisibility(View.GONE);
        accountModifyFragment.certificationButton.setClickable(true);
        MessageUtils.showToast(accountModifyFragment.activity, R.string.error_message_network_connection_fail, accountModifyFragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        accountModifyFragment.loadingIndicatorLayout.setVisibility(View.GONE);
        accountModifyFragment.certificationButton.setClickable(true);

        // A missing response yields status 0 and no message, but the null check below sends that
        // case to the network-failure toast, not the success branch.
        int statusCode = accountModifyFragment.account != null ? accountModifyFragment.account.getResponseStatusCode() : 0;
        String message = accountModifyFragment.account != null ? accountModifyFragment.account.getMessage() : null;
        // errorMessage starts as the generic exception text and is replaced by the server message
        // only when that message is non-empty; for example, status 3 with an empty message calls
        // showError with the generic text.
        accountModifyFragment.errorMessage = accountModifyFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            accountModifyFragment.errorMessage = message;
        }
        if (accountModifyFragment.account != null) {
            if (statusCode == 0) {
                // With no server message, the success toast falls back to text_guide_login15.
                if (TextUtils.isEmpty(message)) {
                    accountModifyFragment.errorMessage = accountModifyFragment.activity.getString(R.string.text_guide_login15);
                }
                Toast.makeText(accountModifyFragment.activity, accountModifyFragment.errorMessage, Toast.LENGTH_SHORT).show();
                // The pending value becomes the displayed mobile number only after the server
                // reports status 0.
                accountModifyFragment.mMobileNoTextView.setText(accountModifyFragment.pendingMode);
                accountModifyFragment.dialog.dismiss();
            } else {
                AppUtils.showError(accountModifyFragment.activity, statusCode, accountModifyFragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(accountModifyFragment.activity, R.string.error_message_network_connection_fail, accountModifyFragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
