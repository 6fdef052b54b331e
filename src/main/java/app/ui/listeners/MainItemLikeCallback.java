/*
 * Completes a like request for one row of MainFragment's post list, keeping that row's view and
 * adapter position. onNext stores the ApiResponse in the fragment's shared postResponse field.
 * onComplete and onError both hide the loading indicator and make the row view clickable again. On
 * status 0 the matching Post is marked as liked and the row is rebound with the "actionLike"
 * payload. Other statuses go to AppUtils.showError, and a missing response shows a network failure
 * toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.Post;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MainFragment;

import java.util.Objects;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MainItemLikeCallback extends DisposableObserver {

    public final View itemView;
    public final int position;
    public final MainFragment mainFragment;

    public MainItemLikeCallback(MainFragment fragment, View itemView, int position) {
        this.mainFragment = fragment;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        mainFragment.postResponse = apiResponse;
    }

    @Override
    public void onComplete() {
        mainFragment.mLoadingIndicator.setVisibility(View.GONE);
        itemView.setClickable(true);
        int responseStatusCode = mainFragment.postResponse != null ? mainFragment.postResponse.getResponseStatusCode() : 0;
        String message = mainFragment.postResponse != null ? mainFragment.postResponse.getMessage() : null;
        // pendingQuery gets the server message or the generic exception text. It is only shown
        // through showError, since success here shows no toast.
        mainFragment.pendingQuery = mainFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            mainFragment.pendingQuery = message;
        }
        if (mainFragment.postResponse != null) {
            if (responseStatusCode == 0) {
                // The item index is position - 1 while notifyItemChanged uses position itself, so
                // rows are offset by one from items; for example, position 3 updates item 2 and
                // rebinds row 3. requireNonNull throws if no post is found at that index.
                Post post = mainFragment.postAdapter.getItem(this.position - 1);
                Objects.requireNonNull(post);
                post.setGoodPost(true);
                mainFragment.postAdapter.notifyItemChanged(this.position, "actionLike");
            } else {
                AppUtils.showError(mainFragment.activity, responseStatusCode, mainFragment.pendingQuery);
            }
        } else {
            Toast.makeText(mainFragment.activity, mainFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NonNull Throwable th) {
        mainFragment.mLoadingIndicator.setVisibility(View.GONE);
        itemView.setClickable(true);
        Toast.makeText(mainFragment.activity, mainFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
