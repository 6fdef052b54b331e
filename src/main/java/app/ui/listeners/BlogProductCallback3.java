/*
 * Handles the response that carries the product option list for the blog product screen. onNext
 * keeps the ApiResponse in fragment.blogResponse. onComplete hides the loading indicator, then
 * either applies the option list on status 0 or shows the server's error for any other code.
 * onError hides the indicator and shows the network failure toast instead.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class BlogProductCallback3 extends DisposableObserver {

    private final BlogProductFragment fragment;

    public BlogProductCallback3(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        int errorCode = fragment.blogResponse != null ? fragment.blogResponse.getResponseStatusCode() : 0;
        String responseMessage = fragment.blogResponse != null ? fragment.blogResponse.getMessage() : null;
        // Default message for a non-zero status; a non-empty server message overrides it.
        fragment.message = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(responseMessage)) {
            fragment.message = responseMessage;
        }
        if (fragment.blogResponse != null) {
            if (errorCode == 0) {
                // A null option list leaves both optionsList2 and the spinner as they were.
                if (fragment.blogResponse.getProductOptionList() != null) {
                    fragment.optionsList2 = fragment.blogResponse.getProductOptionList();
                    // Runs only after optionsList2 is assigned, so the spinner is built from the
                    // new list.
                    fragment.setupOption2Spinner();
                }
            } else
                AppUtils.showError(fragment.activity, errorCode, fragment.message);
        } else
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onNext(@NonNull Object object) {
        // Only stores the response; onComplete reads it once the stream ends.
        fragment.blogResponse = (ApiResponse) object;
    }

    @Override
    public void onError(@NonNull Throwable ex) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
