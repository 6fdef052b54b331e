/*
 * Handles the result of the blog design image update for MyBlogDesignModifyFragment. onNext stores
 * the response on the fragment. Both onComplete and onError hide the loading indicator, make the
 * image link tappable again and delete the local image file. onComplete then either reloads the
 * blog info and toasts, shows a server error, or toasts a connection failure when no response
 * arrived.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import app.util2.FileUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyBlogDesignModifyFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyBlogDesignModifyCallback extends DisposableObserver {
    public final MyBlogDesignModifyFragment fragment;

    public MyBlogDesignModifyCallback(MyBlogDesignModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        // Clickability is restored on every completion, and also in onError, so the image link can
        // be tapped again.
        fragment.mImageLinkImageView.setClickable(true);

        // The local image file is removed whatever the server answered, and only if it still
        // exists.
        if ((fragment.imageFile != null) && (fragment.imageFile.exists())) {
            FileUtils.deleteRecursively(fragment.imageFile);
        }

        int rStatus = (fragment.blogResponse != null) ? fragment.blogResponse.getResponseStatusCode() : 0;
        String rMessage = (fragment.blogResponse != null) ? fragment.blogResponse.getMessage() : null;
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(rMessage)) {
            fragment.errorMessage = rMessage;
        }

        if (fragment.blogResponse != null) {
            if (rStatus == 0) {
                // On success the blog info is reloaded with the "blogImage" key before the toast
                // is shown.
                fragment.loadBlogInfo("blogImage");

                // errorMessage doubles as the success toast text: the server message if present,
                // otherwise the finish text.
                if (TextUtils.isEmpty(rMessage)) {
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }

                Toast.makeText(fragment.activity, fragment.errorMessage, Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.showError(fragment.activity, rStatus, fragment.errorMessage);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // The cast assumes the stream emits ApiResponse; any other type throws ClassCastException.
        ApiResponse aResponse = (ApiResponse) response;
        fragment.blogResponse = aResponse;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mImageLinkImageView.setClickable(true);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();

        // The failed request also deletes the local image file, so no copy is left whichever path
        // runs.
        if ((fragment.imageFile != null) && (fragment.imageFile.exists())) {
            FileUtils.deleteRecursively(fragment.imageFile);
        }
    }
}
