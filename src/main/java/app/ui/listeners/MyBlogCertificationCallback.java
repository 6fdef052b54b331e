/*
 * Observes a blog certification request. onNext keeps the response on the fragment. onComplete
 * hides the loader and re-enables the request button. On code 0 it shows a toast with the server
 * message, or with a finished-process text, and reloads the certification data. Other codes go to
 * AppUtils.showError, and a null response or a stream error shows a network-failure toast.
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
import com.pelvovo.android.atomypp.fragments.MyBlogCertificationFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyBlogCertificationCallback extends DisposableObserver {
    private final MyBlogCertificationFragment fragment;

    public MyBlogCertificationCallback(MyBlogCertificationFragment fragment) {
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
        // Re-enabled here and in onError, so any ending of the stream restores the button.
        this.fragment.mRequestButton.setClickable(true);

        int responseCode = this.fragment.response != null ? this.fragment.response.getResponseStatusCode() : 0;
        String errorMessage = this.fragment.response != null ? this.fragment.response.getMessage() : null;
        // errorMessage starts as the generic exception text. A non-empty server message replaces
        // it, and on success an empty one is replaced by the finished-process text instead.
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            this.fragment.errorMessage = errorMessage;
        }

        if (this.fragment.response != null) {
            if (responseCode == 0) {
                if (TextUtils.isEmpty(errorMessage)) {
                    this.fragment.errorMessage = this.fragment.activity.getString(R.string.text_finish_process);
                }

                Toast.makeText(this.fragment.activity, this.fragment.errorMessage, Toast.LENGTH_SHORT).show();
                // Reloaded only after a successful response, so the fragment fetches the
                // certification state again after the change.
                this.fragment.loadBlogCertification();
            } else {
                AppUtils.showError(this.fragment.activity, responseCode, this.fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mRequestButton.setClickable(true);

        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
