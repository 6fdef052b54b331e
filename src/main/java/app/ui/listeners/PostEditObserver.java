/*
 * Handles the reply to a request from the post writing screen. onNext stores the ApiResponse on
 * the fragment, and onComplete reads it back. onComplete hides the loader, chooses an error text,
 * and on status 0 installs a keyboard listener. When post data came back, it also copies the
 * post's storage id into the fragment's title field and shows the maximum image upload count and a
 * guide text. onError and a missing response show a network toast, and a non-zero status shows the
 * server error.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;

import app.api.model.ApiResponse;
import app.api.model.Post;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class PostEditObserver extends DisposableObserver {

    public final MyPostWriteFragment fragment;

    public PostEditObserver(MyPostWriteFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Keeps the response on the fragment for onComplete() to read.
     */
    @Override
    public void onNext(@NonNull Object response) {
        fragment.response = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable errors) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        int status = fragment.response != null ? fragment.response.getResponseStatusCode() : 0;
        String errorMessage = fragment.response != null ? fragment.response.getMessage() : null;
        // The generic exception text is the default error text, and a non-empty server message
        // replaces it.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)){
            fragment.errorMessage = errorMessage;
        }

        if (fragment.response != null) {
            if (status == 0) {
                Post post = fragment.response.getPostData();
                // The keyboard listener is attached on any status-0 reply, even when the response
                // carries no post data.
                KeyboardVisibilityEvent.setEventListener(fragment.activity, new ScrollToTitleListener(fragment));

                if (post != null) {
                    if (!TextUtils.isEmpty(post.getStorageId())) {
                        // The storage id is kept in the fragment's title field; an empty id leaves
                        // the earlier value in place.
                        fragment.title = post.getStorageId();
                    }

                    fragment.maxImageCount = post.getMaxImageUploadCount();
                    // errorMessage is reused here for the label text, replacing the error text
                    // chosen above. For example, a limit of 5 is passed as the string "5" into the
                    // format resource.
                    fragment.errorMessage = String.format(fragment.activity.getString(R.string.format_max_image_limit), String.valueOf(fragment.maxImageCount));
                    fragment.mMaxImageUploadCountTextView.setText(fragment.errorMessage);
                    fragment.mGuide1HtmlTextView.setHtml(fragment.activity.getString(R.string.text_guide_blog133));
                }
            } else {
                // A non-zero status shows the server message, or the generic text when the server
                // sent none.
                AppUtils.showError(fragment.activity, status, fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
