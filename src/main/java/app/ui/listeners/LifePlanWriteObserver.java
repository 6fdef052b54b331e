/*
 * Handles the first reply in the life-plan submit flow, then validates the form and sends the
 * post. onNext stores the ApiResponse on the fragment. onComplete and onError both hide the
 * loader, make the image area clickable again and delete the local image file, whatever the
 * outcome. On status 0, onComplete checks the form fields in order and shows a message for the
 * first one missing. If all are present, it builds a LifePlan and posts it, with a
 * LifePlanWriteCallback registered in the fragment's CompositeDisposable to take that second
 * reply.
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
import app.util2.FileUtils;

import app.api.ApiService;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class LifePlanWriteObserver extends DisposableObserver {

    public final MyLifePlanWriteFragment fragment;

    public LifePlanWriteObserver(MyLifePlanWriteFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Keeps the response on the fragment so onComplete() can read its status and message.
     */
    @Override
    public void onNext(@NonNull Object response) {
        fragment.lifePlanData = (ApiResponse) response;
    }

    @Override
    public void onError(@NonNull Throwable errors) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mImageLayout.setClickable(true);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);

        // The exists() check skips deletion when no image file was made or it is already gone.
        if (fragment.imageFile != null && fragment.imageFile.exists()) {
            FileUtils.deleteRecursively(fragment.imageFile);
        }
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mImageLayout.setClickable(true);

        if (fragment.imageFile != null && fragment.imageFile.exists()) {
            FileUtils.deleteRecursively(fragment.imageFile);
        }

        // As elsewhere, a missing response gives status 0, but it is caught by the null check
        // further down.
        int status = fragment.lifePlanData != null ? fragment.lifePlanData.getResponseStatusCode() : 0;
        String errorMessage = fragment.lifePlanData != null ? fragment.lifePlanData.getMessage() : null;
        // The error text starts as the generic exception string, and a non-empty server message
        // overrides it before any error display.
        fragment.emptyText = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            fragment.emptyText = errorMessage;
        }

        if (fragment.lifePlanData != null) {
            if (status == 0) {
                fragment.imageSelected = true;
                // Title and body are read once, so the same values are both checked below and
                // placed in the LifePlan that is sent.
                String title = String.valueOf(fragment.mTitleAppCompatEditText.getText());
                String texts = String.valueOf(fragment.mTextsAppCompatEditText.getText());

                // Zero means no category or photo has been chosen. The checks stop at the first
                // failure, so each tap shows only one guide message.
                if (fragment.selectedCategory == 0) {
                    AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.text_guide_life_plan14), "", true);
                } else if (fragment.selectedPhotoIndex == 0) {
                    AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.text_guide_life_plan15), "", true);
                } else if (TextUtils.isEmpty(title)) {
                    // An empty title gets an inline field error and focus rather than a dialog; an
                    // empty body is handled the same way below.
                    String titleError = fragment.activity.getString(R.string.text_guide_life_plan16);
                    fragment.mTitleAppCompatEditText.requestFocus();
                    fragment.mTitleAppCompatEditText.setError(titleError);
                } else if (!fragment.imageSelected) {
                    AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.text_guide_life_plan17), "", true);
                } else if (TextUtils.isEmpty(texts)) {
                    String contentError = fragment.activity.getString(R.string.text_guide_life_plan21);
                    fragment.mTextsAppCompatEditText.requestFocus();
                    fragment.mTextsAppCompatEditText.setError(contentError);
                } else {
                    // 여기서 라이프플랜을 작성한다!!!!
                    ApiService atomyApi = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.lifeplanner.example/", "postMeLifePlan", "");
                    // The button is made unclickable before subscribing, so a second tap cannot
                    // send a duplicate post. LifePlanWriteCallback handles the result.
                    fragment.mLoadingIndicator.setVisibility(View.VISIBLE);
                    fragment.mWriteButton.setClickable(false);

                    // The two category ids come from the chosen category and photo, and storageId
                    // is whatever value the fragment holds from its earlier reply.
                    LifePlan lifePlan = new LifePlan();
                    lifePlan.setLifePlanCategory1Id(fragment.selectedCategory);
                    lifePlan.setLifePlanCategory2Id(fragment.selectedPhotoIndex);
                    lifePlan.setStorageId(fragment.storageId);
                    lifePlan.setTitle(title);
                    lifePlan.setTexts(texts);

                    CompositeDisposable disposables = fragment.disposables;
                    // The request runs on the io scheduler and delivers its callbacks on the main
                    // thread, because the callback updates views.
                    Observable<ApiResponse> request = atomyApi.postLifePlan(lifePlan).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    LifePlanWriteCallback observer = new LifePlanWriteCallback(fragment);
                    request.subscribe(observer);
                    // Adding the observer to the fragment's CompositeDisposable means disposing
                    // that composite also cancels this request.
                    disposables.add(observer);
                }
            } else {
                // A non-zero status skips validation and shows the server's error text chosen
                // above.
                AppUtils.showError(fragment.activity, status, fragment.emptyText);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
