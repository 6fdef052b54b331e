/*
 * Completes a per-row request started from MyPostLikeFragment. onNext stores the response on the
 * fragment. On status 0, onComplete toasts and removes the row at the captured position from the
 * adapter. Both completion and error hide the loading indicator and make the tapped view clickable
 * again.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class PostLikeCallback2 extends DisposableObserver {
    public final MyPostLikeFragment fragment;
    /**
     * Adapter index captured when the callback is built; it is used unchanged on completion.
     */
    public final int position;
    /**
     * View that started the request; it is made clickable again when the request ends.
     */
    public final View view;

    public PostLikeCallback2(MyPostLikeFragment fragment, View view,
                            int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onComplete() {
        int rStatus;
        String rMessage = "";

        fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.view.setClickable(true);

        rStatus = fragment.response != null ? fragment.response.getResponseStatusCode() : 0;
        rMessage = fragment.response != null ? fragment.response.getMessage() : null;
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(rMessage)) {
            fragment.errorMessage = rMessage;
        }

        if (fragment.response != null) {
            if (rStatus == 0) {
                // On success the toast shows the server message, or the finish text when there is
                // none.
                if (TextUtils.isEmpty(rMessage)) {
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }

                Toast.makeText(fragment.activity, fragment.errorMessage, Toast.LENGTH_SHORT).show();

                // The removal is followed by a range change counted after removal. With 5 rows and
                // position 2, the count becomes 4 and rows from index 2 are rebound with their new
                // positions.
                fragment.adapter.remove(position);
                fragment.adapter.notifyItemRemoved(position);
                fragment.adapter.notifyItemRangeChanged(position, fragment.adapter.getItemCount());
            } else {
                AppUtils.showError(fragment.activity, rStatus, fragment.errorMessage);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        ApiResponse aResponse = (ApiResponse) response;
        // The cast assumes the stream emits ApiResponse; any other type throws ClassCastException.
        fragment.response = aResponse;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        // The error path also restores clicks on the view, so the user can retry.
        this.view.setClickable(true);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
