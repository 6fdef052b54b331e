package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import app.common.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LoginStep2Fragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Handles the sign-up response for LoginStep2Fragment. onNext stores the response and onComplete() acts on it.
 */
public class LoginStep2LoadCallback extends DisposableObserver {

    public final LoginStep2Fragment fragment;

    public LoginStep2LoadCallback(LoginStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        // The spinner is hidden and the sign-up button re-enabled on every outcome, in onComplete() and
        // onError alike.
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mSignUpButton.setClickable(true);
        // 응답결과 구분값 (0:성공, 그 외:실패), 실패일 경우 서버 에러메시지 추출
        final int remoteResponseStatusCode = this.fragment.signUpResponse != null ? this.fragment.signUpResponse.getResponseStatusCode() : -1;
        final String remoteResponseMessage = this.fragment.signUpResponse != null ? this.fragment.signUpResponse.getMessage() : null;

        // Generic text by default. A non-empty server message replaces it before showError uses
        // it.
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(remoteResponseMessage)) {
            this.fragment.errorMessage = remoteResponseMessage;
        }

        if (fragment.signUpResponse != null) {
            // 서버 결과정상
            if (remoteResponseStatusCode == 0) {
                // Only status 0 reaches handleLoginResult. Any other code goes to showError with
                // the message chosen above.
                this.fragment.handleLoginResult(this.fragment.signUpResponse);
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
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mSignUpButton.setClickable(true);
        // 네트워크 오류 메시지
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
