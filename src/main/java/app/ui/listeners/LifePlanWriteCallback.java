/*
 * Observer for the request sent from the life plan write screen, with the response shared through
 * fragment.lifePlanData. onComplete hides the loader, re-enables the write button and reads that
 * field. Status 0 shows a toast and leaves the screen through onBackPressed. Other statuses go to
 * AppUtils.showError, and a missing response gives a network toast. onError does the same cleanup
 * and shows the network toast.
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
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * onNext stores the response on the fragment and a reads it back. The write button is made clickable
 * again in both a and onError.
 */
public class LifePlanWriteCallback extends DisposableObserver {

    public final MyLifePlanWriteFragment fragment;

    public LifePlanWriteCallback(MyLifePlanWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mWriteButton.setClickable(true);

        // Status 0 and a null message are only defaults for a missing response; the lifePlanData
        // null check below still sends that case to the network toast.
        int responseStatusCode = fragment.lifePlanData != null ? fragment.lifePlanData.getResponseStatusCode() : 0;
        String message = fragment.lifePlanData != null ? fragment.lifePlanData.getMessage() : null;

        // emptyText carries the message to show: the exception text, unless the server sent a
        // non-empty message.
        fragment.emptyText = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            fragment.emptyText = message;
        }

        if (fragment.lifePlanData != null) {
            if (responseStatusCode == 0) {
                // fragment.emptyText gets the finish text only when success comes with no server
                // message.
                if (TextUtils.isEmpty(message)) {
                    fragment.emptyText = fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(fragment.activity, fragment.emptyText, Toast.LENGTH_SHORT).show();
                // Back navigation happens only on success and after the toast, so an error status
                // keeps the user on the write screen.
                fragment.activity.onBackPressed();
            } else {
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.emptyText);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // UI work waits for onComplete, which reads this field back.
        fragment.lifePlanData = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mWriteButton.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
