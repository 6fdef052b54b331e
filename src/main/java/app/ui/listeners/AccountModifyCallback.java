/*
 * Handles the reply to an account-change request from MyAccountModifyFragment, sharing state only
 * through the fragment's fields. onNext parks the ApiResponse on the fragment, and onComplete
 * reads it there, so it depends on onNext having run first. Both onError and onComplete hide the
 * loading indicator, make the profile image view clickable again and delete fragment.cacheFile if
 * it exists. On completion, a status of 0 reloads the account with "profileImage" and toasts the
 * server message or a finished-process text. Other statuses go to AppUtils.showError, and a
 * missing response shows the network-failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;
import app.util2.FileUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class AccountModifyCallback extends DisposableObserver {

    public final MyAccountModifyFragment fragment;

    public AccountModifyCallback(MyAccountModifyFragment myAccountModifyFragment) {
        this.fragment = myAccountModifyFragment;
    }

    /**
     * Only stores the response in fragment.account; onComplete() reads it from there.
     */
    @Override
    public void onNext(@NonNull Object obj) {
        this.fragment.account = (ApiResponse) obj;
    }

    @Override
    public void onError(@NonNull Throwable th) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mUserProfileImageView.setClickable(true);
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        // The cache file is deleted on failure just as on completion, so the temporary file does
        // not stay behind after either outcome.
        if (this.fragment.cacheFile != null && this.fragment.cacheFile.exists()) {
            FileUtils.deleteRecursively(this.fragment.cacheFile);
        }
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mUserProfileImageView.setClickable(true);
        if (this.fragment.cacheFile != null && this.fragment.cacheFile.exists()) {
            FileUtils.deleteRecursively(this.fragment.cacheFile);
        }
        // With no response the status defaults to 0. That 0 is not taken as success, because the
        // null check on account below is tested before the status.
        int responseStatusCode = this.fragment.account != null ? this.fragment.account.getResponseStatusCode() : 0;
        String message = this.fragment.account != null ? this.fragment.account.getMessage() : null;
        // The generic exception text is the fallback, and a non-empty server message replaces it.
        // Example: message "" keeps the fallback, while message "Saved" becomes errorMessage.
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            this.fragment.errorMessage = message;
        }
        if (this.fragment.account != null) {
            if (responseStatusCode == 0) {
                this.fragment.loadAccount("profileImage");
                if (TextUtils.isEmpty(message)) {
                    this.fragment.errorMessage = this.fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(this.fragment.activity, this.fragment.errorMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            AppUtils.showError(this.fragment.activity, responseStatusCode, this.fragment.errorMessage);
            return;
        }
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
