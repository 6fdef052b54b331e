/*
 * Handles the reply to a like action on a post in the main feed. onNext stores the ApiResponse on
 * the fragment, and onComplete reads it back. Both terminal callbacks hide the loader and make the
 * tapped row clickable again. On status 0, onComplete shows the server message, or a
 * finished-process text when none came. It then clears the post's good flag in the adapter and
 * refreshes that row with an "actionLike" payload. Any other status shows the server error, and a
 * missing response shows a network toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MainFragment;

import java.util.Objects;

import app.api.model.ApiResponse;
import app.api.model.Post;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class LikeCountUpdateObserver extends DisposableObserver {

    public final MainFragment fragment;
    /**
     * This is the row view that onError and onComplete make clickable again.
     */
    public final View itemView;
    public final int position;

    public LikeCountUpdateObserver(MainFragment fragment, View itemView, int position) {
        this.fragment = fragment;
        this.itemView = itemView;
        this.position = position;
    }


    /**
     * Keeps the response on the fragment for onComplete() to read.
     */
    @Override
    public void onNext(@NonNull Object postResponse) {
        fragment.postResponse = (ApiResponse) postResponse;
    }

    @Override
    public void onError(@NonNull Throwable errors) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        itemView.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        itemView.setClickable(true);

        int status = fragment.postResponse != null ? fragment.postResponse.getResponseStatusCode() : 0;
        String errorMessage = fragment.postResponse != null ? fragment.postResponse.getMessage() : null;
        // Here pendingQuery holds the message text. It starts as the generic exception string and
        // is replaced by any server message.
        fragment.pendingQuery = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            fragment.pendingQuery = errorMessage;
        }

        if (fragment.postResponse != null) {
            if (status == 0) {
                // On success with no server message, the generic error text is swapped for the
                // finished-process text, so the toast never shows an error wording.
                if (TextUtils.isEmpty(errorMessage)){
                    fragment.pendingQuery = fragment.activity.getString(R.string.text_finish_process);
                }

                Toast.makeText(fragment.activity, fragment.pendingQuery, Toast.LENGTH_SHORT).show();
                // Adapter items sit one index behind the row position; for example, row 3 reads
                // item 2. notifyItemChanged below still uses the unshifted position.
                int adapterPosition = position - 1;
                Post refreshPost = fragment.postAdapter.getItem(adapterPosition);
                // requireNonNull throws NullPointerException if the adapter returns no item at
                // that index.
                Objects.requireNonNull(refreshPost).setGoodPost(false);
                // Passing a payload lets RecyclerView deliver a partial bind for this row instead
                // of a full rebind.
                fragment.postAdapter.notifyItemChanged(position, "actionLike");
            } else {
                AppUtils.showError(fragment.activity, status, fragment.pendingQuery);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
