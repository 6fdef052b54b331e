/*
 * Receives the result of saving an edited post: onNext stores the ApiResponse in the same blogPost
 * field the load callback fills, and onComplete acts on it. On status 0 it toasts the server or
 * finish message and leaves the screen through onBackPressed. A nonzero status goes to
 * AppUtils.showError, and a null response shows the network-failure toast. Both onComplete and
 * onError hide the loading indicator and make the write button clickable again.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostModifyFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class PostSaveCallback extends DisposableObserver{
    public final MyPostModifyFragment postModifyFragment;

    public PostSaveCallback(MyPostModifyFragment postModifyFragment){
        this.postModifyFragment = postModifyFragment;
    }

    @Override
    public void onComplete() {
        this.postModifyFragment.mLoadingIndicator.setVisibility(View.GONE);
        this.postModifyFragment.mWriteButton.setClickable(true);
        int statusCode = this.postModifyFragment.blogPost != null ? this.postModifyFragment.blogPost.getResponseStatusCode() : 0;
        String pendingErrorMessage = this.postModifyFragment.blogPost != null ? this.postModifyFragment.blogPost.getMessage() : null;
        // The generic error text is the starting value. A nonempty server message overrides it,
        // and on success an empty one is replaced by the finish text.
        this.postModifyFragment.pendingText = this.postModifyFragment.activity.getString(R.string.error_message_exception);

        if(!TextUtils.isEmpty(pendingErrorMessage)){
            this.postModifyFragment.pendingText = pendingErrorMessage;
        }

        if(this.postModifyFragment.blogPost != null){
            if(statusCode == 0){
               if(TextUtils.isEmpty(pendingErrorMessage)){
                   this.postModifyFragment.pendingText = this.postModifyFragment.activity.getString(R.string.text_finish_process);
               }
               Toast.makeText(this.postModifyFragment.activity, this.postModifyFragment.pendingText, Toast.LENGTH_SHORT).show();
               // The toast is shown before going back, so the message stays visible after the edit
               // screen closes.
               this.postModifyFragment.activity.onBackPressed();
            }else{
                AppUtils.showError(this.postModifyFragment.activity, statusCode, this.postModifyFragment.pendingText);
            }
        }else{
            Toast.makeText(this.postModifyFragment.activity,
                    this.postModifyFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onNext(@NonNull Object o) {
        // This overwrites whatever the load step stored, so after a save the field holds the save
        // response.
        this.postModifyFragment.blogPost = (ApiResponse) o;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.postModifyFragment.mLoadingIndicator.setVisibility(View.GONE);
        this.postModifyFragment.mWriteButton.setClickable(true);
        Toast.makeText(this.postModifyFragment.activity,
                this.postModifyFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
