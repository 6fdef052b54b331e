/*
 * Observes the mobile certification request during sign-up. onNext stores the response on the
 * fragment. On code 0, onComplete hides the loader, reads the certification data and stores its
 * certification id in the fragment's country field. It then shows a message dialog. Missing
 * certification data or an empty id gives a generic error toast, other codes go to
 * AppUtils.showError, and a null response or stream error shows a network-failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.CertificationStatus;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.SignUpFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class SignUpMobileCertCallback extends DisposableObserver {
    private final SignUpFragment fragment;

    public SignUpMobileCertCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object data) {
        ApiResponse response = (ApiResponse) data;
        this.fragment.response = response;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);

        int responseCode = fragment.response != null ? fragment.response.getResponseStatusCode() : 0;
        String errorMessage = fragment.response != null ? fragment.response.getMessage() : null;
        // pendingText starts as the generic exception text and becomes the server message when
        // that is non-empty; it feeds showError for non-zero codes.
        this.fragment.pendingText = this.fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            this.fragment.pendingText = errorMessage;
        }

        if (fragment.response != null) {
            if (responseCode == 0) {
                // Keeps the raw server message; only after a certification id is found is an empty
                // one replaced with the certification-finished text.
                String message = errorMessage;
                CertificationStatus certificationStatus = fragment.response.getCertificationData();

                // A null certification object and an empty id both end in the same generic toast,
                // so success needs both a certification object and an id.
                if (certificationStatus != null) {
                    if (!TextUtils.isEmpty(certificationStatus.getCertificationId())) {
                        fragment.country = certificationStatus.getCertificationId();
                        if (TextUtils.isEmpty(message)) {
                            message = this.fragment.activity.getString(R.string.text_finish_mobile_certification_no);
                        }
                        // A dialog rather than a toast is used for the success message on this
                        // path.
                        AppUtils.showMessageDialog(this.fragment.activity, message, "", true);
                    } else {
                        MessageUtils.showToast(this.fragment.activity, R.string.error_message_exception, this.fragment.activity, Toast.LENGTH_SHORT);
                    }
                } else {
                    MessageUtils.showToast(this.fragment.activity, R.string.error_message_exception, this.fragment.activity, Toast.LENGTH_SHORT);
                }
            } else {
                AppUtils.showError(this.fragment.activity, responseCode, fragment.pendingText);
            }
        } else {
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
