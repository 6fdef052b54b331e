/*
 * Handles the reply to a request made from the life-plan writing screen. onNext keeps the
 * ApiResponse on the fragment. onComplete reads it back to hide the loader and choose an error
 * text. On status 0 it also wires the title and body touch listeners and the keyboard listener,
 * and remembers the server's storage id. onError hides the loader and shows a network toast
 * instead. The fragment field is the only link between onNext and onComplete, so onComplete
 * depends on onNext having stored this call's response.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;

import app.api.model.ApiResponse;
import app.api.model.LifePlan;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class LifePlanEditObserver extends DisposableObserver {

    public final MyLifePlanWriteFragment fragment;

    public LifePlanEditObserver(MyLifePlanWriteFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Keeps the response on the fragment for onComplete() to read.
     */
    @Override
    public void onNext(@NonNull Object response) {
        fragment.lifePlanData = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable errors) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        // A missing response defaults to status 0, but the null check below sends that case to the
        // network toast, not the success branch.
        int status = fragment.lifePlanData != null ? fragment.lifePlanData.getResponseStatusCode() : 0;
        String errorMessage = fragment.lifePlanData != null ? fragment.lifePlanData.getMessage() : null;
        // The generic exception text is the fallback. A non-empty server message replaces it, and
        // that text is what showError displays for a non-zero status.
        fragment.emptyText = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            fragment.emptyText = errorMessage;
        }

        if (fragment.lifePlanData != null) {
            if (status == 0) {
                LifePlan lifePlan = fragment.lifePlanData.getLifePlanData();
                // These listeners are attached only after a successful reply, so the editing
                // behaviour they add is not active before then.
                fragment.mTitleAppCompatEditText.setOnTouchListener(new LifePlanWriteTouchListener(fragment));
                fragment.mTextsAppCompatEditText.setOnTouchListener(new LifePlanWriteTouchListener2(fragment));
                KeyboardVisibilityEvent.setEventListener(fragment.activity, new LifePlanWriteKeyboardListener(fragment));

                // An existing storageId is kept when the plan or its id is missing or empty.
                if (lifePlan != null && !TextUtils.isEmpty(lifePlan.getStorageId())) {
                    fragment.storageId = lifePlan.getStorageId();
                }
            } else {
                AppUtils.showError(fragment.activity, status, fragment.emptyText);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
