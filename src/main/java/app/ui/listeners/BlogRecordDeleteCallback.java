/*
 * RxJava observer for a blog post delete request: onNext stores the ApiResponse on the fragment,
 * and onComplete reads it back to pick a message, remove the row and update the pager and the
 * empty-state view. Both onComplete and onError hide the loading indicator and make the tapped
 * item clickable again, so the UI is released whichever way the request ends. A missing response
 * or a stream error both produce the network-failure toast.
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
import com.pelvovo.android.atomypp.fragments.BlogRecordFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Custom callback that reacts when a blog post is deleted
 */


public class BlogRecordDeleteCallback extends DisposableObserver {

    public final BlogRecordFragment blogRecordFragment;
    public final View itemView;
    /**
     * Adapter index of the deleted post, used for the removal and for moving the pager when the
     * last item goes.
     */
    public final int itemPosition;

    public BlogRecordDeleteCallback(BlogRecordFragment blogRecordFragment, View itemView, int itemPosition) {
        this.blogRecordFragment = blogRecordFragment;
        this.itemView = itemView;
        this.itemPosition = itemPosition;
    }

    //Receives the response.
    @Override
    public void onNext(@NonNull Object value) {
        final ApiResponse response = (ApiResponse) value;
        blogRecordFragment.recordInfo = response;
    }
	
	//Called when the request completes.
	@Override
	public void onComplete() {
		blogRecordFragment.mLoadingIndicator.setVisibility(View.GONE);
		itemView.setClickable(true);

		if (blogRecordFragment.recordInfo != null) {
	        final int statusCode = blogRecordFragment.recordInfo.getResponseStatusCode();
	        String statusMessage = blogRecordFragment.recordInfo.getMessage();
	        // The message starts as the generic exception text and is replaced by the server
	        // message when that is non-empty.
	        blogRecordFragment.recordText = blogRecordFragment.activity.getString(R.string.error_message_exception);
	        if (!TextUtils.isEmpty(statusMessage)) {
	            blogRecordFragment.recordText = statusMessage;
	        }

			//Process result
			if (statusCode == 0) {
                // A success with no server message falls back to the finish-process text, so the
                // toast does not show the exception text.
                if (TextUtils.isEmpty(statusMessage)) {
                    blogRecordFragment.recordText = blogRecordFragment.activity.getString(R.string.text_finish_process);
                }
				Toast.makeText(blogRecordFragment.activity, blogRecordFragment.recordText, Toast.LENGTH_SHORT).show();

				blogRecordFragment.blogRecordAdapter.remove(itemPosition);
				// Removes the item from the adapter's data first and then notifies, so the
				// RecyclerView animates the row out against the shortened list.
				blogRecordFragment.blogRecordAdapter.notifyItemRemoved(itemPosition);
				
				if (blogRecordFragment.recordList == null) {
					blogRecordFragment.recordCount = 0;
				}
				else {
					blogRecordFragment.recordCount = blogRecordFragment.blogRecordAdapter.getItemCount();
					if (blogRecordFragment.recordCount == 0) {
						blogRecordFragment.recordList = null;
					}
					else if (blogRecordFragment.recordCount == itemPosition) {
						blogRecordFragment.mViewPager.setCurrentItem(itemPosition - 1, true);
					}
				}
				
				//No data label visibility check
				if (blogRecordFragment.recordList != null) {
					blogRecordFragment.mNoDataLayout.setVisibility(View.GONE);
				}
				else {
					blogRecordFragment.mNoDataLayout.setVisibility(View.VISIBLE);
				}				
			} else {
				//Show error message from server.
				AppUtils.showError(blogRecordFragment.activity, statusCode, blogRecordFragment.recordText);
			}
		}
		else {
			//No response received
			MessageUtils.showToast(blogRecordFragment.activity, R.string.error_message_network_connection_fail, blogRecordFragment.activity, Toast.LENGTH_SHORT);
		}
		
	}
	
	@Override
	public void onError(@NonNull Throwable e) {
		blogRecordFragment.mLoadingIndicator.setVisibility(View.GONE);
		itemView.setClickable(true);
		MessageUtils.showToast(blogRecordFragment.activity, R.string.error_message_network_connection_fail, blogRecordFragment.activity, Toast.LENGTH_SHORT);
	}

}
