package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.api.model.CertificationStatus;
import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

/**
 * Request callback for a mobile certification request. It stores the certification id and restarts
 * the countdown timer.
 */
public class MobileCertificationCallback extends j.a.a.g.a {

    private final MyAccountModifyFragment fragment;

    public MobileCertificationCallback(MyAccountModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // The loader is hidden and the request button re-enabled here and in onError, so both
        // happen on every outcome.
        fragment.loadingIndicatorLayout.setVisibility(View.GONE);
        fragment.certificationRequestButton.setClickable(true);
        int errorCode = fragment.account.getResponseStatusCode();
        String responseMessage = fragment.account.getMessage();
        // Defaults to the generic exception text unless the server sent a message.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(responseMessage)) {
            fragment.errorMessage = responseMessage;
        }
        if (fragment.account != null) {
            if (errorCode == 0) {

                if (TextUtils.isEmpty(fragment.errorMessage)) {
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }

                final CertificationStatus certificationStatus = fragment.account.getCertificationData();
                if (certificationStatus != null) {
                    // An empty id on success is treated as an error and shows the exception toast.
                    if (!TextUtils.isEmpty(certificationStatus.getCertificationId())) {
                        // The certification id is kept in pendingMessage.
                        fragment.pendingMessage = certificationStatus.getCertificationId();
                        if (TextUtils.isEmpty(fragment.errorMessage)) {
                            fragment.errorMessage = fragment.activity.getString(R.string.text_finish_mobile_certification_no);
                        }
                        Toast.makeText(fragment.activity, fragment.errorMessage, Toast.LENGTH_SHORT).show();

                        // The timer restarts only if timerTextView exists and is shown. Otherwise
                        // only the toast appears.
                        if (fragment.timerTextView != null && fragment.timerTextView.isShown()) {
                            // Both disposables calls touch the same container. This call comes
                            // before the new callback is added to it below.
                            fragment.disposables.d();
                            fragment.imageState = 180;
                            // Clear the shown time before the first tick arrives.
                            fragment.timerTextView.setText("");
                            // one-second timer, repeated until disposed, observed on the main thread
                            TimeUnit unit = TimeUnit.SECONDS;
                            j.a.a.b.g_2 scheduler = j.a.a.h.a.a_4;
                            Objects.requireNonNull(unit, "unit is null");
                            Objects.requireNonNull(scheduler, "scheduler is null");
                            // Math.max(1L, 0L) is always 1.
                            j.a.a.f.e.b.h_2 timer = new j.a.a.f.e.b.h_2(Math.max(1L, 0L), unit, scheduler);
                            final j.a.a.b.d_2 request = new j.a.a.f.e.b.d_2<>(timer, Long.MAX_VALUE).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
                            final MyAccountTimerCallback timerCallback = new MyAccountTimerCallback(fragment);
                            request.b(timerCallback);
                            // The same callback object that was subscribed is also put into
                            // disposables.
                            fragment.disposables.c(timerCallback);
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
    public void c(@NonNull Object object) {
        fragment.account = (ApiResponse) object;
    }

    @Override
    public void onError(@NonNull Throwable ex) {
        fragment.loadingIndicatorLayout.setVisibility(View.GONE);
        fragment.certificationRequestButton.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
