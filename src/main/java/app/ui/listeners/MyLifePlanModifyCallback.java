/*
 * Fills MyLifePlanModifyFragment's edit form from a loaded LifePlan. onNext stores the ApiResponse
 * in the fragment's response field. On status 0, onComplete hides the loading indicator, attaches
 * the slider, touch and keyboard listeners, and copies the plan's category color, achievement
 * rate, images and texts into the views. Other statuses go to AppUtils.showError, and a missing
 * response shows a network failure toast. onError only hides the indicator and shows that toast,
 * and no control is re-enabled by either path.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanModifyFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class MyLifePlanModifyCallback extends DisposableObserver {

    public final MyLifePlanModifyFragment modifyFragment;

    public MyLifePlanModifyCallback(MyLifePlanModifyFragment fragment) {
        this.modifyFragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        modifyFragment.response = apiResponse;
    }

    @Override
    public void onComplete() {
        this.modifyFragment.mLoadingIndicator.setVisibility(View.GONE);
        // A missing response gives status 0 and a null message here, but the null check below
        // sends it to the network failure toast.
        int responseStatusCode = modifyFragment.response != null ? modifyFragment.response.getResponseStatusCode() : 0;
        String message = modifyFragment.response != null ? modifyFragment.response.getMessage() : null;
        // errorMessage is the server message if non-empty, else the generic exception text. It is
        // only used by showError, because success shows no toast.
        modifyFragment.errorMessage = modifyFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            modifyFragment.errorMessage = message;
        }
        if (modifyFragment.response != null) {
            if (responseStatusCode == 0) {
                final LifePlan lifePlanData = modifyFragment.response.getLifePlanData();

                // The listeners are attached before the views are filled, and even when
                // getLifePlanData returns null, so the form still reacts to input when no plan
                // data came back.
                modifyFragment.mAchievementRateSlider.setOnPositionChangeListener(new AchievementRateSliderListener(modifyFragment));

                modifyFragment.mTitleAppCompatEditText.setOnTouchListener(new LifePlanModifyTouchListener(modifyFragment));
                modifyFragment.mTextsAppCompatEditText.setOnTouchListener(new LifePlanModifyTouchListener2(modifyFragment));

                // The keyboard listener is registered on the activity, so it follows keyboard
                // visibility for the whole activity window, not just this fragment.
                KeyboardVisibilityEvent.setEventListener(modifyFragment.activity, new LifePlanModifyKeyboardListener(modifyFragment));

                if (lifePlanData != null) {
                    // The category id maps to a LifePlanCategory1, whose color resource tints both
                    // slider colors and the rate text with the same color.
                    LifePlanCategory1 lifePlanCategory1 = AppUtils.buildLifePlanCategory(modifyFragment.activity, lifePlanData.getLifePlanCategory1Id());

                    int colorCode = AppUtils.getColorCompat(modifyFragment.activity, lifePlanCategory1.getColorResourceId());

                    // Each text view gets the plan value when it is non-empty and an empty string
                    // otherwise, so text from an earlier fill does not remain.
                    if (!TextUtils.isEmpty(lifePlanData.getLifePlanCategory2Name())) {
                        modifyFragment.mHeaderCenterTextView.setText(lifePlanData.getLifePlanCategory2Name());
                    } else {
                        modifyFragment.mHeaderCenterTextView.setText("");
                    }

                    modifyFragment.mAchievementRateSlider.setPrimaryColor(colorCode);
                    modifyFragment.mAchievementRateSlider.setSecondaryColor(colorCode);
                    modifyFragment.mAchievementRateSlider.setValue(lifePlanData.getAchievementRate(), true);

                    modifyFragment.mAchievementRateTextView.setTextColor(colorCode);

                    // planType keeps the raw rate, and the label shows it followed by a percent
                    // sign; for example, a rate of 40 displays "40%".
                    modifyFragment.planType = lifePlanData.getAchievementRate();
                    String rateStr = new StringBuilder().append(modifyFragment.planType).append("%").toString();
                    modifyFragment.mAchievementRateTextView.setText(rateStr);

                    // Images load only for non-empty URIs. Otherwise the image view keeps what it
                    // already shows, unlike the text fields, which are cleared.
                    if (!TextUtils.isEmpty(lifePlanData.getTopImageUri())) {
                        Glide.with(modifyFragment.activity).load(lifePlanData.getTopImageUri()).placeholder(2131230932).error(2131230931).into(modifyFragment.mLifePlanImageView);
                    }

                    // The title, body and finish texts below follow the same fill-or-clear rule as
                    // the header text.
                    if (!TextUtils.isEmpty(lifePlanData.getTitle())) {
                        modifyFragment.mTitleAppCompatEditText.setText(lifePlanData.getTitle());
                    } else {
                        modifyFragment.mTitleAppCompatEditText.setText("");
                    }

                    if (!TextUtils.isEmpty(lifePlanData.getTexts())) {
                        modifyFragment.mTextsAppCompatEditText.setText(lifePlanData.getTexts());
                    } else {
                        modifyFragment.mTextsAppCompatEditText.setText("");
                    }

                    if (!TextUtils.isEmpty(lifePlanData.getFinishTexts())) {
                        modifyFragment.mFinishTextsAppCompatEditText.setText(lifePlanData.getFinishTexts());
                    } else {
                        modifyFragment.mFinishTextsAppCompatEditText.setText("");
                    }

                    if (!TextUtils.isEmpty(lifePlanData.getFinishImageUri())) {
                        Glide.with(modifyFragment.activity).load(lifePlanData.getFinishImageUri()).placeholder(2131230932).error(2131230931).into(modifyFragment.mFinishLifePlanImageView);
                    }
                }
            } else {
                AppUtils.showError(modifyFragment.activity, responseStatusCode, modifyFragment.errorMessage);
            }
        } else {
            Toast.makeText(modifyFragment.activity, modifyFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NonNull Throwable th) {
        modifyFragment.mLoadingIndicator.setVisibility(View.GONE);
        Toast.makeText(modifyFragment.activity, modifyFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
