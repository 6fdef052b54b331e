/*
 * Handles the response to a mobile certification request on the account edit screen. onNext keeps
 * the ApiResponse in fragment.account. onComplete hides the loading layout and re-enables the
 * request button. On status 0 with a certification id, it stores the id, shows a toast, and, if
 * the timer text is on screen, restarts a one-second repeating timer handled by
 * MyAccountTimerCallback. A non-zero status goes to showError, while a missing response or onError
 * shows the network failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import java.util.concurrent.TimeUnit;

import app.api.model.CertificationStatus;
import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class MobileCertificationCallback extends DisposableObserver {

    private final MyAccountModifyFragment fragment;

    public MobileCertificationCallback(MyAccountModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.loadingIndicatorLayout.setVisibility(View.GONE);
        fragment.certificationRequestButton.setClickable(true);
        // Status 0 marks success. The 0 for a null response never reaches the success branch,
        // because of the null check below.
        int errorCode = fragment.account != null ? fragment.account.getResponseStatusCode() : 0;
        String responseMessage = fragment.account != null ? fragment.account.getMessage() : null;
        // Outside success, defaults to the generic exception text unless the server sent a message.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(responseMessage)) {
            fragment.errorMessage = responseMessage;
        }
        if (fragment.account != null) {
            if (errorCode == 0) {
                // On success the generic text is dropped. The server message is used as is, or
                // text_finish_process when it is empty.
                fragment.errorMessage = responseMessage;

                if (TextUtils.isEmpty(fragment.errorMessage)) {
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }

                final CertificationStatus certificationStatus = fragment.account.getCertificationData();
                if (certificationStatus != null) {
                    // A payload without a certification id, like a missing payload, gets the
                    // generic exception toast and no timer.
                    if (!TextUtils.isEmpty(certificationStatus.getCertificationId())) {
                        // Stored before the visibility check, so the id is kept even when the
                        // timer text is hidden.
                        fragment.pendingMessage = certificationStatus.getCertificationId();
                        if (TextUtils.isEmpty(fragment.errorMessage)) {
                            fragment.errorMessage = fragment.activity.getString(R.string.text_finish_mobile_certification_no);
                        }
                        Toast.makeText(fragment.activity, fragment.errorMessage, Toast.LENGTH_SHORT).show();

                        // The timer restarts only when the timer text view exists and is visible;
                        // otherwise the toast is the only feedback.
                        if (fragment.timerTextView != null && fragment.timerTextView.isShown()) {
                            fragment.disposables.clear();
                            fragment.imageState = 180;
                            // The timer text is emptied before the first tick, which comes one
                            // second after subscribing.
                            fragment.timerTextView.setText("");
                            // one-second timer, repeated until disposed, observed on the main thread
                            final Observable request = Observable.timer(1, TimeUnit.SECONDS).repeat().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            final MyAccountTimerCallback timerCallback = new MyAccountTimerCallback(fragment);
                            // Subscribing starts the timer. MyAccountTimerCallback then receives
                            // every tick on the main thread until it is disposed.
                            request.subscribe(timerCallback);
                            // Adding the observer to fragment.disposables puts it within reach of
                            // the clear call made by the next successful request.
                            fragment.disposables.add(timerCallback);
                        }
                    } else {
                        MessageUtils.showToast(fragment.activity, R.string.error_message_exception, fragment.activity, Toast.LENGTH_SHORT);
                    }
                } else {
                    MessageUtils.showToast(fragment.activity, R.string.error_message_exception, fragment.activity, Toast.LENGTH_SHORT);
                }
            } else
                AppUtils.showError(fragment.activity, errorCode, fragment.errorMessage);
        } else
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onNext(@NonNull Object object) {
        // Only stores the response; onComplete reads it after the stream ends.
        fragment.account = (ApiResponse) object;
    }

    @Override
    public void onError(@NonNull Throwable ex) {
        fragment.loadingIndicatorLayout.setVisibility(View.GONE);
        fragment.certificationRequestButton.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
