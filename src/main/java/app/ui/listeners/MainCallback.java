/*
 * Observes a MainFragment request: onNext stores the emitted ApiResponse in postResponse, and the
 * outcome is reported when the stream ends. onComplete and onError both hide mLoadingIndicator and
 * make reportTargetView clickable again. onComplete toasts the chosen message on status 0, passes
 * any other status to AppUtils.showError, and shows a network failure toast when no response was
 * stored. The fragment's pendingQuery field holds the message text chosen here.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MainFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MainCallback extends DisposableObserver {

    public final MainFragment fragment;

    public MainCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // MainItemLikeCallback writes this same postResponse field, so onComplete reads whichever
        // response was stored last.
        this.fragment.postResponse = apiResponse;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.reportTargetView.setClickable(true);
        int responseStatusCode = fragment.postResponse != null ? fragment.postResponse.getResponseStatusCode() : 0;
        String message = fragment.postResponse != null ? fragment.postResponse.getMessage() : null;
        // The text is the server message if non-empty, else the generic exception string. Status 0
        // with no message switches it to the finish text; for example, status 0 and an empty
        // message toasts the finish text.
        this.fragment.pendingQuery = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            this.fragment.pendingQuery = message;
        }
        if (this.fragment.postResponse != null) {
            if (responseStatusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    this.fragment.pendingQuery = fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(fragment.activity, this.fragment.pendingQuery, Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.pendingQuery);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NonNull Throwable th) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.reportTargetView.setClickable(true);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
