/*
 * RxJava observer for a follower sale request. onNext keeps the ApiResponse on the fragment, and
 * onComplete reports the result and refreshes the list on success. Both terminal callbacks first
 * hide the loading indicator and return the left and right button layouts to a clickable gray
 * state, so neither button stays locked after the request ends. A non-zero status goes to
 * AppUtils.showError with the chosen message, and a missing response or a stream error gives the
 * network-failure toast.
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
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Custom callback that handles the result of a follower sale request
 */
public class MyFollowerSaleLoadCallback extends DisposableObserver {

    public final MyFollowerSaleFragment followerSaleFragment;

	public MyFollowerSaleLoadCallback(MyFollowerSaleFragment followerSaleFragment) {
		this.followerSaleFragment = followerSaleFragment;
	}

	//Receives the response.
	@Override
	public void onNext(@NonNull Object value) {
        final ApiResponse response = (ApiResponse) value;
        // Kept on the fragment so that onComplete() can read it after completion.
        followerSaleFragment.response = response;
	}
	
	//Called when the request completes.
	@Override
	public void onComplete() {
		followerSaleFragment.mLoadingIndicator.setVisibility(View.GONE);
		// Both buttons are reset together, so whichever one started the request, the pair ends in
		// the same state.
		followerSaleFragment.leftButtonLayout.setClickable(true);
		followerSaleFragment.rightButtonLayout.setClickable(true);
		followerSaleFragment.leftButtonLayout.setBackgroundColor(followerSaleFragment.grayColor);
		followerSaleFragment.rightButtonLayout.setBackgroundColor(followerSaleFragment.grayColor);
        if (followerSaleFragment.response != null) {
            final int statusCode = followerSaleFragment.response.getResponseStatusCode();
            String statusMessage = followerSaleFragment.response.getMessage();
            // Message selection: the generic exception text is replaced by a non-empty server
            // message, and on success with no server message the finish-process text is shown.
            followerSaleFragment.message = followerSaleFragment.activity.getString(R.string.error_message_exception);
            if (!TextUtils.isEmpty(statusMessage)) {
                followerSaleFragment.message = statusMessage;
            }
            //Process result
            if (statusCode == 0) {
                if (TextUtils.isEmpty(statusMessage)) {
                    followerSaleFragment.message = followerSaleFragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(followerSaleFragment.activity, followerSaleFragment.message, Toast.LENGTH_SHORT).show();

                //Refresh the list.
                followerSaleFragment.saleGradeId = "";
                followerSaleFragment.refreshList();
            } else {
                //Show error message from server.
                AppUtils.showError(followerSaleFragment.activity, statusCode, followerSaleFragment.message);
            }
        }
        else {
            //No response received
            MessageUtils.showToast(followerSaleFragment.activity, R.string.error_message_network_connection_fail, followerSaleFragment.activity, Toast.LENGTH_SHORT);
        }
	}
	
	@Override
	public void onError(@NonNull Throwable e) {
		// Same UI reset as onComplete, since onComplete is not called after an error.
		followerSaleFragment.mLoadingIndicator.setVisibility(View.GONE);
		followerSaleFragment.leftButtonLayout.setClickable(true);
		followerSaleFragment.rightButtonLayout.setClickable(true);
		followerSaleFragment.leftButtonLayout.setBackgroundColor(followerSaleFragment.grayColor);
		followerSaleFragment.rightButtonLayout.setBackgroundColor(followerSaleFragment.grayColor);
		MessageUtils.showToast(followerSaleFragment.activity, R.string.error_message_network_connection_fail, followerSaleFragment.activity, Toast.LENGTH_SHORT);
	}

}
