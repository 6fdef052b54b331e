/*
 * Receives the result of a like request for the blog life-plan screen. onNext stores the
 * ApiResponse on the fragment, and onComplete reads it back to update the like count, label and
 * button. Both onComplete and onError hide the loading indicator and make the like card clickable
 * again, so the card can be tapped after either outcome. A null stored response is treated as a
 * network failure, and a nonzero status code goes to AppUtils.showError.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import app.util2.FormatUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class BlogLikeCallback extends DisposableObserver{
    public final BlogLifePlanFragment blogLikeFragment;

    public BlogLikeCallback(BlogLifePlanFragment blogLikeFragment){
        this.blogLikeFragment = blogLikeFragment;
    }

    @Override
    public void onComplete() {
        this.blogLikeFragment.mLoadingIndicator.setVisibility(View.GONE);
        this.blogLikeFragment.mLikeCardView.setClickable(true);
        int statusCode = this.blogLikeFragment.lifePlanUser != null ? this.blogLikeFragment.lifePlanUser.getResponseStatusCode() : 0;
        String pendingErrorMessage = this.blogLikeFragment.lifePlanUser != null ? this.blogLikeFragment.lifePlanUser.getMessage() : null;
        // The generic error text is the fallback. A nonempty server message replaces it, and on
        // success an empty message is replaced by the finish text instead.
        this.blogLikeFragment.errorMessage = this.blogLikeFragment.activity.getString(R.string.error_message_exception);
        if(!TextUtils.isEmpty(pendingErrorMessage)){
            this.blogLikeFragment.errorMessage = pendingErrorMessage;
        }
        if(this.blogLikeFragment.lifePlanUser != null){
            if(statusCode == 0){
                if(TextUtils.isEmpty(pendingErrorMessage)){
                    this.blogLikeFragment.errorMessage = this.blogLikeFragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(this.blogLikeFragment.activity, this.blogLikeFragment.errorMessage, Toast.LENGTH_SHORT).show();
                String likeString = this.blogLikeFragment.likeText;
                // The count rises only on the first like, so a repeat success while isLiked is
                // already true leaves it unchanged. For example, 4 becomes 5 once and then stays
                // 5.
                if(!this.blogLikeFragment.isLiked){
                    this.blogLikeFragment.savedLikeCount += 1;
                }
                this.blogLikeFragment.isLiked = true;
                if(this.blogLikeFragment.savedLikeCount < 0){
                    this.blogLikeFragment.savedLikeCount = 0;
                }
                // The label is rebuilt from savedLikeCount only when likeCount is under 1000, and
                // a count of 0 gives an empty label. Otherwise the existing likeText is kept.
                if(this.blogLikeFragment.likeCount < 1000){
                    likeString = this.blogLikeFragment.savedLikeCount > 0 ? FormatUtils.formatCount(this.blogLikeFragment.savedLikeCount) : "";
                }
                this.blogLikeFragment.mLikeTextView.setText(likeString);
                this.blogLikeFragment.updateLikeButton();
            }else{
                AppUtils.showError(this.blogLikeFragment.activity, statusCode, this.blogLikeFragment.errorMessage);
            }
        }else{
            Toast.makeText(this.blogLikeFragment.activity,
                    this.blogLikeFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object o) {
        this.blogLikeFragment.lifePlanUser = (ApiResponse) o;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.blogLikeFragment.mLoadingIndicator.setVisibility(View.GONE);
        this.blogLikeFragment.mLikeCardView.setClickable(true);
        Toast.makeText(this.blogLikeFragment.activity,
                this.blogLikeFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
