/*
 * Turns a cart-share API response into an Android share sheet. onNext keeps the response in
 * fragment.cartResponse. On status 0, onComplete builds a plain-text ACTION_SEND intent from the
 * CartShare title and message and opens it through a chooser. A non-zero status goes to showError
 * with the server's message. A missing response and onError both show the network failure toast.
 * Both endings hide the loading indicator and make the order layout clickable again.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.CartFragment;

import app.api.model.ApiResponse;
import app.api.model.CartShare;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class CartShareCallback extends DisposableObserver {

    private final CartFragment fragment;

    public CartShareCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mOrderLayout.setClickable(true);
        int errorCode = fragment.cartResponse != null ? fragment.cartResponse.getResponseStatusCode() : 0;
        String responseMessage = fragment.cartResponse != null ? fragment.cartResponse.getMessage() : null;
        // Generic text used for a non-zero status unless the server sent its own message.
        fragment.dialogText = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(responseMessage)) {
            fragment.dialogText = responseMessage;
        }
        if (fragment.cartResponse != null) {
            if (errorCode == 0) {
                // When the status is 0 but the share payload is null, the method ends with no
                // toast and no intent.
                final CartShare cartShare = fragment.cartResponse.getCartShareData();
                if (cartShare != null) {
                    // The message is required; without it the cart12 toast is shown and no intent
                    // is built.
                    if (!TextUtils.isEmpty(cartShare.getShareMessage())) {
                        try {
                            // The title falls back to the empty string, so the subject and title
                            // extras are never null.
                            String title = "";
                            if (!TextUtils.isEmpty(cartShare.getShareTitle())) {
                                title = cartShare.getShareTitle();
                            }
                            final String description = cartShare.getShareMessage();
                            Intent intent = new Intent();
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setAction(Intent.ACTION_SEND);
                            // The same title fills both EXTRA_SUBJECT and EXTRA_TITLE, while the
                            // message goes in EXTRA_TEXT.
                            intent.putExtra(Intent.EXTRA_SUBJECT, title);
                            intent.putExtra(Intent.EXTRA_TITLE, title);
                            intent.putExtra(Intent.EXTRA_TEXT, description);
                            intent.setType("text/plain");
                            // createChooser shows the app picker on every share, with the blog67
                            // text as its header.
                            fragment.startActivity(Intent.createChooser(intent, fragment.activity.getString(R.string.text_guide_blog67)));
                        } catch (ActivityNotFoundException ex) {
                            MessageUtils.showToast(fragment.activity, R.string.text_guide_blog68, fragment.activity, Toast.LENGTH_SHORT);
                        }
                    } else
                        MessageUtils.showToast(fragment.activity, R.string.text_guide_cart12, fragment.activity, Toast.LENGTH_SHORT);
                }
            } else
                AppUtils.showError(fragment.activity, errorCode, fragment.dialogText);
        } else
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onNext(@NonNull Object object) {
        fragment.cartResponse = (ApiResponse) object;
    }

    @Override
    public void onError(@NonNull Throwable ex) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mOrderLayout.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
