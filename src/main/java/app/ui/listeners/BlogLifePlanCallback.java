/*
 * Handles the response of a BlogLifePlanFragment request as an RxJava observer. onNext keeps the
 * emitted ApiResponse in the fragment's lifePlanUser field, and onComplete reads that field to
 * choose a message. On status 0 it also clears the user's like locally. onComplete and onError
 * both hide the loading indicator and make mLikeCardView clickable again, and onError additionally
 * shows a network failure toast. The like state it edits (savedLikeCount, isLiked, likeCount,
 * likeText) lives on the fragment, so changes persist after this observer finishes.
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

/**
 * Response handler for BlogLifePlanFragment: onNext stores the ApiResponse in lifePlanUser, a updates
 * the like UI from it, onError only restores the controls.
 */
public class BlogLifePlanCallback extends DisposableObserver {
    public final BlogLifePlanFragment fragment;

    public BlogLifePlanCallback(BlogLifePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // Only the last emitted response is kept. If nothing is emitted before completion,
        // lifePlanUser keeps whatever value it already held, and onComplete reads that.
        this.fragment.lifePlanUser = apiResponse;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mLikeCardView.setClickable(true);
        // A missing response yields status 0 and a null message here, but the null check below
        // routes it to the network failure toast instead of treating it as success.
        int responseStatusCode = fragment.lifePlanUser != null ? fragment.lifePlanUser.getResponseStatusCode() : 0;
        String message = fragment.lifePlanUser != null ? fragment.lifePlanUser.getMessage() : null;
        // errorMessage is the server message if non-empty, else the generic exception text. On
        // status 0 with no message it becomes the finish text instead.
        this.fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            this.fragment.errorMessage = message;
        }
        if (this.fragment.lifePlanUser != null) {
            if (responseStatusCode == 0) {
                if (TextUtils.isEmpty(message)) {
                    this.fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }
                Toast.makeText(fragment.activity, this.fragment.errorMessage, Toast.LENGTH_SHORT).show();

                String addedValue = fragment.likeText;

                // Removes one like only if the user had liked, then clamps at zero. For example, a
                // saved count of 0 with isLiked true goes to -1 and back to 0.
                if (fragment.isLiked) {
                    fragment.savedLikeCount = fragment.savedLikeCount -1;
                }

                if (fragment.savedLikeCount <  0) {
                    fragment.savedLikeCount = 0;
                }

                fragment.isLiked = false;

                // The test is on likeCount, not savedLikeCount. Below 1000 the label shows the
                // formatted saved count, or an empty string when that count is 0. At 1000 or more
                // the label keeps likeText unchanged.
                if (this.fragment.likeCount < 1000) {
                    addedValue = "";
                    if (this.fragment.savedLikeCount > 0) {
                        addedValue = FormatUtils.formatCount(this.fragment.savedLikeCount);
                    }
                }

                this.fragment.mLikeTextView.setText(addedValue);

                fragment.updateLikeButton();
            } else {
                // A non-zero status goes to AppUtils.showError with the chosen message and leaves
                // the like count, isLiked and the label untouched.
                AppUtils.showError(fragment.activity, responseStatusCode, fragment.errorMessage);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NonNull Throwable th) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mLikeCardView.setClickable(true);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
