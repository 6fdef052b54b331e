/*
 * Observer for deleting one post in MyPostFragment, created with the tapped view and the adapter
 * position to remove. onNext stores the response in the fragment's response field, and
 * onComplete() reads it. Both terminal callbacks hide mLoadingIndicator and make the view
 * clickable again. On status 0 the row at position is removed from postAdapter and the adapter is
 * notified. A non-zero status goes to AppUtils.showError, and a missing response or a stream error
 * shows the network toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import app.common.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyPostDeleteCallback extends DisposableObserver {

    public final MyPostFragment fragment;
    public final View view;
    /**
     * Adapter position captured when the delete started; onComplete() removes exactly this index.
     */
    public final int position;

    public MyPostDeleteCallback(MyPostFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);
        // response result code (0: normal, otherwise: abnormal)
        final int remoteResponseStatusCode = this.fragment.response != null ? this.fragment.response.getResponseStatusCode() : 0;
        // With no response the message is null, so the generic exception text below stays.
        final String remoteResponseMessage = this.fragment.response != null ? this.fragment.response.getMessage() : null;
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(remoteResponseMessage)) {
            this.fragment.errorMessage = remoteResponseMessage;
        }

        if (this.fragment.response != null) {
            // Result
            if (remoteResponseStatusCode == 0) {
                // On success a null or empty server message is replaced by text_finish_process, so
                // the toast always has text.
                if (TextUtils.isEmpty(remoteResponseMessage)) {
                    this.fragment.errorMessage = this.fragment.activity.getString(R.string.text_finish_process);
                }

                Toast.makeText(this.fragment.activity, this.fragment.errorMessage, Toast.LENGTH_SHORT).show();

                // remove() drops the item, then notifyItemRemoved animates it out and
                // notifyItemRangeChanged rebinds from position on. For example, deleting position
                // 2 of 5 leaves 4 items, so the range starts at 2 with count getItemCount() = 4.
                this.fragment.postAdapter.remove(position);
                this.fragment.postAdapter.notifyItemRemoved(position);
                this.fragment.postAdapter.notifyItemRangeChanged(position, this.fragment.postAdapter.getItemCount());
            } else {
                // Error Message
                AppUtils.showError(this.fragment.activity, remoteResponseStatusCode, this.fragment.errorMessage);
            }
        } else {
            // Network Error Message
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object remoteResponse) {
        // Unchecked cast. onComplete() reads the response from this field.
        this.fragment.response = (ApiResponse) remoteResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        view.setClickable(true);
        // Network error Message
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
