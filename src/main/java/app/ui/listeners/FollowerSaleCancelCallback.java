/*
 * Observer for a request whose success clears a follower's sale grade reservation on the follower
 * sale screen. onNext parks the ApiResponse on the fragment. onComplete hides the loader,
 * re-enables the view that started the request and reads that response back. On status 0 it shows
 * a toast, empties the fragment's reservation dates and the matching adapter item's reservation
 * fields, then refreshes that row with a payload. Other statuses go to AppUtils.showError, and a
 * missing response gives a network toast.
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
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import java.util.Objects;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * onNext stores the response on the fragment and a reads it back. Both a and onError make view
 * clickable again.
 */
public class FollowerSaleCancelCallback extends DisposableObserver {

    public final MyFollowerSaleFragment fragment;
    public final View view;
    public final int position;

    public FollowerSaleCancelCallback(MyFollowerSaleFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);

        // Status and message are read only when a response was stored; without one the method goes
        // straight to the network toast.
        if (fragment.response != null) {
            int responseStatusCode = fragment.response.getResponseStatusCode();
            String message = fragment.response.getMessage();
            // The message starts as the exception text and is replaced by a non-empty server
            // message.
            fragment.message = fragment.activity.getString(R.string.error_message_exception);
            if (!TextUtils.isEmpty(message)) {
                fragment.message = message;
            }
            if (responseStatusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    fragment.message = fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(fragment.activity, fragment.message, Toast.LENGTH_SHORT).show();
                // The fragment's reservation dates are emptied here, and the item's own
                // reservation fields are emptied just below.
                fragment.reservationStartDate = "";
                fragment.reservationDate = "";

                // The item is read at position - 1, while notifyItemChanged below uses position
                // itself. For example, position 3 edits item 2 and refreshes row 3. requireNonNull
                // throws if getItem returns null.
                Objects.requireNonNull(fragment.adapter.getItem(position - 1)).setSaleGradeReservation(false);
                Objects.requireNonNull(fragment.adapter.getItem(position - 1)).setReservationSaleGradeCode("");
                Objects.requireNonNull(fragment.adapter.getItem(position - 1)).setSaleGradeReservationDate("");
                Objects.requireNonNull(fragment.adapter.getItem(position - 1)).setSaleGradeReservationText("");

                // The payload string reaches the adapter's bind call for this row in its payloads
                // list, so the row can be rebound partly rather than fully.
                fragment.adapter.notifyItemChanged(position, "actionReservationCancelFinish");
            } else {
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.message);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object r) {
        // Only stores the response; onComplete reads it back from the fragment.
        fragment.response = (ApiResponse) r;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        // Re-enabled here too, so a failed request does not leave the view unclickable.
        view.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
