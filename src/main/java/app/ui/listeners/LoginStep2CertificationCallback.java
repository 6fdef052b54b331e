/*
 * Observer for the certification request of LoginStep2Fragment, keeping its state in the
 * fragment's public fields. onNext puts the response in signUpResponse. Both terminal callbacks
 * hide mLoadingIndicator and make mCertificationRequestButton clickable again, so the button is
 * usable after any outcome. On status 0 with a non-empty certification id, that id goes to
 * referralCode and a message dialog opens. A non-zero status goes to AppUtils.showError, and a
 * missing response or a stream error shows the network toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.CertificationStatus;
import app.util.AppUtils;
import app.common.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LoginStep2Fragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Handles the certification request response for LoginStep2Fragment. onComplete() uses what c stored.
 */
public class LoginStep2CertificationCallback extends DisposableObserver {

    public final LoginStep2Fragment fragment;

    public LoginStep2CertificationCallback(LoginStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mCertificationRequestButton.setClickable(true);
        // 응답결과 구분값 (0:성공, 그 외:실패), 실패일 경우 서버 에러메시지 추출
        final int remoteResponseStatusCode = this.fragment.signUpResponse != null ? this.fragment.signUpResponse.getResponseStatusCode() : 0;
        // With no response the message is null, which leaves the generic exception text in
        // errorMessage.
        final String remoteResponseMessage = this.fragment.signUpResponse != null ? this.fragment.signUpResponse.getMessage() : null;

        // errorMessage defaults to the generic exception text and takes a non-empty server message
        // instead; the success branch below may swap in its own default.
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(remoteResponseMessage)) {
            this.fragment.errorMessage = remoteResponseMessage;
        }

        if (fragment.signUpResponse != null) {
            // 서버 결과정상
            if (remoteResponseStatusCode == 0) {
                // On success with a null or empty server message, errorMessage becomes
                // text_finish_mobile_certification_no instead of the generic error text; a
                // non-empty server message is kept as is.
                if (TextUtils.isEmpty(remoteResponseMessage)) {
                    this.fragment.errorMessage = this.fragment.activity.getString(R.string.text_finish_mobile_certification_no);
                }

                // Captured after the success default is settled, so the dialog below shows the
                // final text.
                final String message = this.fragment.errorMessage;
                final CertificationStatus certification = this.fragment.signUpResponse.getCertificationData();
                // The certification id is stored only when the status is present and the number is
                // non-empty. Otherwise the generic error toast shows and the earlier id stays.
                if (certification != null) {
                    if (!TextUtils.isEmpty(certification.getCertificationId())) {
                        // The id is written to referralCode before the dialog opens, so the
                        // fragment already holds it while the message is on screen.
                        this.fragment.referralCode = certification.getCertificationId();
                        AppUtils.showMessageDialog(this.fragment.activity, message, "", true);
                    } else {
                        MessageUtils.showToast(this.fragment.activity, R.string.error_message_exception, this.fragment.activity, Toast.LENGTH_SHORT);
                    }
                } else {
                    MessageUtils.showToast(this.fragment.activity, R.string.error_message_exception, this.fragment.activity, Toast.LENGTH_SHORT);
                }
            } else {
                // 예외 오류 메시지
                AppUtils.showError(this.fragment.activity, remoteResponseStatusCode, this.fragment.errorMessage);
            }
        } else {
            // 네트워크 오류 메시지
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object remoteResponse) {
        // Unchecked cast. onComplete() reads the response from this field.
        this.fragment.signUpResponse = (ApiResponse) remoteResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Same UI reset as in onComplete(), so the button is re-enabled when the request fails
        // without any response.
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mCertificationRequestButton.setClickable(true);
        // 네트워크 오류 메시지
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
