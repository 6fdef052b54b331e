/*
 * Receives the result of removing a followed blog from the list: onNext stores the ApiResponse on
 * the fragment and onComplete acts on it. On status 0 it toasts the server or finish message and
 * removes the row from the adapter. A nonzero status goes to AppUtils.showError, and a null
 * response shows the network-failure toast. Both onComplete and onError hide the loading indicator
 * and make the tapped row clickable again.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowingBlogFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class FollowingBlogRemoveCallback extends DisposableObserver{
    /**
     * The row view and its position come from the constructor. The position drives the adapter
     * removal and notifications below.
     */
    public final  View itemView;
    public final MyFollowingBlogFragment followingFragment;
    public final int itemPosition;

    public FollowingBlogRemoveCallback(MyFollowingBlogFragment followingFragment, View itemView, int itemPosition){
        this.followingFragment = followingFragment;
        this.itemView = itemView;
        this.itemPosition = itemPosition;
    }

    @Override
    public void onComplete() {
        this.followingFragment.mLoadingIndicator.setVisibility(View.GONE);
        this.itemView.setClickable(true);
        int statusCode = this.followingFragment.blogResponse != null ? this.followingFragment.blogResponse.getResponseStatusCode() : 0;
        String pendingErrorMessage = this.followingFragment.blogResponse != null ? this.followingFragment.blogResponse.getMessage() : null;
        this.followingFragment.errorMessage = this.followingFragment.activity.getString(R.string.error_message_exception);
        if(!TextUtils.isEmpty(pendingErrorMessage)){
            this.followingFragment.errorMessage = pendingErrorMessage;
        }
        if(this.followingFragment.blogResponse != null){
            if(statusCode == 0){
                if(TextUtils.isEmpty(pendingErrorMessage)){
                    this.followingFragment.errorMessage = this.followingFragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(this.followingFragment.activity, this.followingFragment.errorMessage, Toast.LENGTH_SHORT).show();
                // The data index removed is one less than the adapter position that is notified.
                // For position 3, item 2 is removed and position 3 is reported as gone.
                int matchedPosition = itemPosition - 1;
                this.followingFragment.blogAdapter.remove(matchedPosition);
                this.followingFragment.blogAdapter.notifyItemRemoved(itemPosition);
                // Items from the removed position onward are marked changed, so they rebind with
                // their shifted positions.
                this.followingFragment.blogAdapter.notifyItemRangeChanged(itemPosition, this.followingFragment.blogAdapter.getItemCount());
            }else{
                AppUtils.showError(this.followingFragment.activity, statusCode, this.followingFragment.errorMessage);
            }
        }else{
            Toast.makeText(this.followingFragment.activity,
                    this.followingFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object o) {
        this.followingFragment.blogResponse = (ApiResponse) o;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.followingFragment.mLoadingIndicator.setVisibility(View.GONE);
        this.itemView.setClickable(true);
        Toast.makeText(this.followingFragment.activity,
                this.followingFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
