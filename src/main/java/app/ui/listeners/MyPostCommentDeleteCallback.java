/*
 * Observes the deletion of one comment from the user's post comment list. The constructor keeps
 * the tapped view and its adapter position. onComplete hides the loader and re-enables the view.
 * On code 0 it shows a toast and removes the item from the adapter. Other codes, a null response
 * or a stream error show an error.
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
import com.pelvovo.android.atomypp.fragments.MyPostCommentFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyPostCommentDeleteCallback extends DisposableObserver {
    private final MyPostCommentFragment fragment;
    private final View view;
    private final int position;

    public MyPostCommentDeleteCallback(MyPostCommentFragment fragment, View view, int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onNext(@NonNull Object data) {
        ApiResponse response = (ApiResponse) data;
        this.fragment.response = response;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // The view that started the delete is made clickable again on every outcome.
        this.view.setClickable(true);

        int responseCode = this.fragment.response != null ? this.fragment.response.getResponseStatusCode() : 0;
        String errorMessage = this.fragment.response != null ? this.fragment.response.getMessage() : null;
        // Defaults to the generic exception text and is replaced by a non-empty server message; on
        // success an empty message becomes the finished-process text.
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            this.fragment.errorMessage = errorMessage;
        }

        if (fragment.response != null) {
            if (responseCode == 0) {
                if (TextUtils.isEmpty(errorMessage)) {
                    this.fragment.errorMessage = this.fragment.activity.getString(R.string.text_finish_process);
                }

                Toast.makeText(this.fragment.activity, this.fragment.errorMessage, Toast.LENGTH_SHORT).show();

                // The adapter entry removed is one before the position given, while the
                // notifications use the position itself; for example, position 3 removes entry 2
                // and reports item 3 removed.
                int index = position - 1;

                fragment.commentAdapter.remove(index);
                fragment.commentAdapter.notifyItemRemoved(position);
                // Rebinds the rows from the removed position onward, using the item count taken
                // after the removal.
                fragment.commentAdapter.notifyItemRangeChanged(position, fragment.commentAdapter.getItemCount());
            } else {
                AppUtils.showError(this.fragment.activity, responseCode, fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.view.setClickable(true);

        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
