/*
 * RxJava observer for the account update request. onNext stores the ApiResponse on the fragment,
 * and onComplete turns it into one of three outcomes: a toast plus a return to the previous screen
 * on success, AppUtils.showError on a non-zero status, or a network-failure toast when nothing
 * arrived. Both onComplete and onError first hide the loading indicator and make the write button
 * clickable again, so the form can be resubmitted after any outcome.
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
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Custom callback that handles the result of the account update request
 */
public class MyAccountModifyCallback extends DisposableObserver {

    public final MyAccountModifyFragment accountModifyFragment;

    public MyAccountModifyCallback(MyAccountModifyFragment accountModifyFragment) {
        this.accountModifyFragment = accountModifyFragment;
    }

    //Receives the response.
    @Override
	public void onNext(@NonNull Object value) {
        final ApiResponse response = (ApiResponse) value;
        // Kept on the fragment so that onComplete() can read it after completion.
        accountModifyFragment.account = response;
	}
	
	//Called when the request completes.
	@Override
	public void onComplete() {
		accountModifyFragment.mLoadingIndicator.setVisibility(View.GONE);
		// Re-enabled before the result is inspected, so a failed update can be retried from the
		// same button.
		accountModifyFragment.mWriteButton.setClickable(true);

		if (accountModifyFragment.account != null) {
	        final int statusCode = accountModifyFragment.account.getResponseStatusCode();
	        String statusMessage = accountModifyFragment.account.getMessage();
	        // The generic exception text is the default and a non-empty server message replaces
	        // it. A failure that carries a message shows that message, and one without shows the
	        // exception text.
	        accountModifyFragment.errorMessage = accountModifyFragment.activity.getString(R.string.error_message_exception);
	        if (!TextUtils.isEmpty(statusMessage)) {
	            accountModifyFragment.errorMessage = statusMessage;
	        }

			//Process result.
			if (statusCode == 0) {
                // On success with no server message, the finish-process text is used instead of
                // the exception text.
                if (TextUtils.isEmpty(statusMessage)) {
                    accountModifyFragment.errorMessage = accountModifyFragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(accountModifyFragment.activity, accountModifyFragment.errorMessage, Toast.LENGTH_SHORT).show();

				//Back to previous screen.
				accountModifyFragment.activity.onBackPressed();
			} else {
				//Show error message from server.
				AppUtils.showError(accountModifyFragment.activity, statusCode, accountModifyFragment.errorMessage);
			}
		}
		else {
			//No response received.
			MessageUtils.showToast(accountModifyFragment.activity, R.string.error_message_network_connection_fail, accountModifyFragment.activity, Toast.LENGTH_SHORT);
		}
		
	}
	
	@Override
	public void onError(@NonNull Throwable e) {
		accountModifyFragment.mLoadingIndicator.setVisibility(View.GONE);
		accountModifyFragment.mWriteButton.setClickable(true);
		MessageUtils.showToast(accountModifyFragment.activity, R.string.error_message_network_connection_fail, accountModifyFragment.activity, Toast.LENGTH_SHORT);
	}

}
