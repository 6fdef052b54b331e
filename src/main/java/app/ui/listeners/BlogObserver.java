/*
 * Handles the reply to a report request on the blog fragment. onNext stores the response in the
 * fragment's blogData, and onComplete reads it back to choose between a success toast, an error
 * dialog and a network-failure toast. Both onError and onComplete hide the loading indicator and
 * make the fragment's report item view clickable again.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogFragment;

import app.common.MessageUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class BlogObserver extends DisposableObserver {

    public final BlogFragment blogFragment;

    public BlogObserver(BlogFragment fragment) {
        this.blogFragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object response) {
        // Keeps the response on the fragment; onComplete() reads it from there.
        ApiResponse data = (ApiResponse) response;
        blogFragment.blogData = data;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        blogFragment.mLoadingIndicator.setVisibility(View.GONE);
        blogFragment.reportItemView.setClickable(true);
        MessageUtils.showToast(blogFragment.activity, R.string.error_message_network_connection_fail, blogFragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        blogFragment.mLoadingIndicator.setVisibility(View.GONE);
        blogFragment.reportItemView.setClickable(true);

        // Status falls back to 0 when no response arrived; that case still ends in the
        // network-failure toast because the null check below is tested first.
        int statusCode = blogFragment.blogData != null ? blogFragment.blogData.getResponseStatusCode() : 0;
        String message = blogFragment.blogData != null ? blogFragment.blogData.getMessage() : null;
        // Message order on success: the server message if non-empty, else text_finish_process. On
        // a non-zero status: the server message if non-empty, else the generic exception text.
        blogFragment.errorMessage = blogFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            blogFragment.errorMessage = message;
        }
        if (blogFragment.blogData != null) {
            if (statusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    blogFragment.errorMessage = blogFragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(blogFragment.activity, blogFragment.errorMessage, Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.showError(blogFragment.activity, statusCode, blogFragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(blogFragment.activity, R.string.error_message_network_connection_fail, blogFragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
