/*
 * Processes the reply to a per-row order action, keeping the tapped view and its adapter position.
 * onNext stores the response on the fragment's orderResponse, and onComplete reads it back. Both
 * terminal callbacks hide the loading indicator and re-enable the tapped view. On status 0 the
 * order item is updated in place and only its row is refreshed, tagged actionPaymentCancel.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyOrderFragment;

import java.util.Objects;

import app.common.MessageUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class OrderActionObserver extends DisposableObserver {

    public final MyOrderFragment orderFragment;
    public final View view;
    public final int position;

    public OrderActionObserver(MyOrderFragment fragment, View view, int position) {
        this.orderFragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onNext(@NonNull Object response) {
        // Keeps the response on the fragment; onComplete() reads it from there.
        ApiResponse data = (ApiResponse) response;
        orderFragment.orderResponse = data;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        orderFragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);
        MessageUtils.showToast(orderFragment.activity, R.string.error_message_network_connection_fail, orderFragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        orderFragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);

        // A null response gives status 0 but still lands in the network-failure toast, because the
        // null check is tested before the status.
        int statusCode = orderFragment.orderResponse != null ? orderFragment.orderResponse.getResponseStatusCode() : 0;
        String message = orderFragment.orderResponse != null ? orderFragment.orderResponse.getMessage() : null;
        orderFragment.errorMessage = orderFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            orderFragment.errorMessage = message;
        }
        if (orderFragment.orderResponse != null) {
            if (statusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    orderFragment.errorMessage = orderFragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(orderFragment.activity, orderFragment.errorMessage, Toast.LENGTH_SHORT).show();
                // Three fields of the item at position - 1 are set: payment no longer cancelable,
                // status number 12 and the text_guide_order4 label. Each lookup throws if the item
                // is null.
                Objects.requireNonNull(orderFragment.orderAdapter.getItem(position - 1)).setPaymentCancelable(false);
                Objects.requireNonNull(orderFragment.orderAdapter.getItem(position - 1)).setOrderStatusNo(12);
                Objects.requireNonNull(orderFragment.orderAdapter.getItem(position - 1)).setOrderStatusText(orderFragment.activity.getString(R.string.text_guide_order4));
                // The refresh targets position, one more than the index read above, and passes
                // actionPaymentCancel as the change payload.
                orderFragment.orderAdapter.notifyItemChanged(position, "actionPaymentCancel");
            } else {
                AppUtils.showError(orderFragment.activity, statusCode, orderFragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(orderFragment.activity, R.string.error_message_network_connection_fail, orderFragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
