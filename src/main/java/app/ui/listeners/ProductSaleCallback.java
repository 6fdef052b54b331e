/*
 * Handles the response to a request that puts one product on sale in the product edit list. onNext
 * keeps the ApiResponse in fragment.productResponse. onComplete hides the loading indicator and
 * re-enables the tapped view. On status 0 it shows a toast, marks the item as on sale and
 * refreshes its row. A non-zero status goes to showError, while a missing response or onError
 * shows the network failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;

import java.util.Objects;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class ProductSaleCallback extends DisposableObserver {

    private final MyProductModifyFragment fragment;
    private final View view;
    /**
     * Adapter position of the tapped row; the product is read at position - 1.
     */
    private final int position;

    public ProductSaleCallback(MyProductModifyFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);
        int errorCode = fragment.productResponse != null ? fragment.productResponse.getResponseStatusCode() : 0;
        String responseMessage = fragment.productResponse != null ? fragment.productResponse.getMessage() : null;
        // Generic text used for a non-zero status unless the server sent its own message.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(responseMessage)) {
            fragment.errorMessage = responseMessage;
        }
        if (fragment.productResponse != null) {
            if (errorCode == 0) {
                // On success the toast shows the server message, or text_finish_process when none
                // is given.
                if (TextUtils.isEmpty(responseMessage))
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                Toast.makeText(fragment.activity, fragment.errorMessage, Toast.LENGTH_SHORT).show();
                // Position 4 updates item 3 but notifies row 4. requireNonNull throws
                // NullPointerException if the adapter returns no item at that index.
                Objects.requireNonNull(fragment.productAdapter.getItem(position - 1)).setSale(true);
                // The "actionProductSale" payload asks the adapter for a partial rebind of the
                // row.
                fragment.productAdapter.notifyItemChanged(position, "actionProductSale");
            } else {
                AppUtils.showError(fragment.activity, errorCode, fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object object) {
        // Only stores the response; onComplete reads it once the stream ends.
        fragment.productResponse = (ApiResponse) object;
    }

    @Override
    public void onError(@NonNull Throwable ex) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        // onComplete does not run after onError, so the view is made clickable here as well.
        view.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
