/*
 * Applies the result of a follow request on the blog product screen. onNext stores the ApiResponse
 * on the fragment's blogResponse field and onComplete reads it back, so the success branch runs
 * only if a response arrived before completion. Both terminal paths hide the loading indicator and
 * re-enable the follower image. On success it shows a guide dialog, marks the fragment as
 * following, adds one to productCount, picks userName from displayName or userDescription
 * according to wasFollowing, and refreshes the guide text and follower icon.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

import app.api.model.ApiResponse;
import app.util.AppUtils;
import app.common.MessageUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Method onNext stores the response on the fragment. Method a reads back whatever c last stored.
 */
public class BlogProductRequestCallback extends DisposableObserver {

    public final BlogProductFragment fragment;

    public BlogProductRequestCallback(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object response) {
        fragment.blogResponse = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.followerImageView.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.followerImageView.setClickable(true);
        int statusCode = fragment.blogResponse != null ? fragment.blogResponse.getResponseStatusCode() : 0;
        String message = fragment.blogResponse != null ? fragment.blogResponse.getMessage() : null;
        // Starts from the generic exception text and keeps a non-empty server message instead.
        fragment.message = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            fragment.message = message;
        }
        if (fragment.blogResponse != null) {
            // Zero is the success status; any other value is handed to AppUtils.showError.
            if (statusCode == 0) {
                AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.text_guide_blog55), "", true);
                fragment.isFollowing = true;
                // wasFollowing decides which fragment text becomes userName; productCount grows by
                // one either way, so 4 becomes 5.
                if (fragment.wasFollowing)
                {
                    fragment.productCount = fragment.productCount + 1;
                    fragment.userName = fragment.displayName;
                }
                else
                {
                    fragment.productCount = fragment.productCount + 1;
                    fragment.userName = fragment.userDescription;
                }
                // Runs after productCount and userName change, so the guide text uses the new
                // values.
                fragment.updateGuideText();
                // The follower icon follows isFollowing: the red arrow when following, the plain
                // arrow drawable otherwise.
                if (fragment.isFollowing) {
                    fragment.followerImageView.setImageResource(R.drawable.view_circle_arrow_red);
                } else {
                    fragment.followerImageView.setImageResource(R.drawable.view_circle_arrow_drawable);
                }
            } else {
                AppUtils.showError(fragment.activity, statusCode, fragment.message);
            }
        } else {
            // No response at all is treated as a network failure.
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
