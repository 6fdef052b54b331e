/*
 * Fills LifePlanDetailsFragment's detail screen from the life-plan response. onNext stores the
 * response on the fragment and onComplete reads it back, so a completion without an emission ends
 * in the connection-failure toast. On status 0, the plan's first-level category fixes one color,
 * used for the divider, category names, slider and rate text. Each text field is either set or
 * blanked. The finish button, and the finishTexts and imageUrl fields kept on the fragment, depend
 * on the plan being complete. A non-zero status goes to AppUtils.showError with the server message
 * or the generic text.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.api.model.LifePlanFeedItem;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LifePlanDetailsFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.bumptech.glide.Glide;

public class LifePlanDetailsCallback extends DisposableObserver {
    /**
     * Fragment whose views and fields are filled from the stored response.
     */
    public final LifePlanDetailsFragment fragment;

    public LifePlanDetailsCallback(LifePlanDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        int rStatus;
        String rMessage;
        int color;

        // The loading indicator is hidden first, in both the success and the failure paths.
        fragment.mLoadingIndicator.setVisibility(View.GONE);

        // A null response maps to status 0 and no message. The outer null check below separates
        // that case from real success.
        rStatus = fragment.lifePlan != null ? fragment.lifePlan.getResponseStatusCode() : 0;
        rMessage = fragment.lifePlan != null ? fragment.lifePlan.getMessage() : null;
        // subtitle serves as the error text: generic by default, or the server message when one is
        // present.
        fragment.subtitle = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(rMessage)) {
            fragment.subtitle = rMessage;
        }

        if (fragment.lifePlan != null) {
            if (rStatus == 0) {
                // item must be non-null whenever plan data is present, because getLifePlanUserId
                // is called on it in that branch.
                LifePlanFeedItem item = fragment.lifePlan.getLifePlanUserData();
                LifePlan lifePlan = fragment.lifePlan.getLifePlanData();

                if (lifePlan != null) {
                    int uId = item.getLifePlanUserId();
                    // The category built from the first-level id gives a color resource, which
                    // getColorCompat turns into the color int shared by the views below.
                    LifePlanCategory1 category = AppUtils.buildLifePlanCategory(fragment.activity, lifePlan.getLifePlanCategory1Id());
                    color = AppUtils.getColorCompat(fragment.activity, category.getColorResourceId());

                    // Empty fields get "" instead of being skipped, so the view never keeps text
                    // from an earlier fill. The header and the category-2 label both show the
                    // second-level name.
                    if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory2Name())) {
                        fragment.mHeaderCenterTextView.setText(lifePlan.getLifePlanCategory2Name());
                    } else {
                        fragment.mHeaderCenterTextView.setText("");
                    }

                    fragment.mView1.setBackgroundColor(color);

                    if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory2Name())) {
                        fragment.mLifePlanCategory2Name.setTextColor(color);
                        fragment.mLifePlanCategory2Name.setText(lifePlan.getLifePlanCategory2Name());
                    } else {
                        fragment.mLifePlanCategory2Name.setText("");
                    }

                    if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory1Name())) {
                        fragment.mLifePlanCategory1Name.setTextColor(color);
                        fragment.mLifePlanCategory1Name.setText(lifePlan.getLifePlanCategory1Name());
                    } else {
                        fragment.mLifePlanCategory1Name.setText("");
                    }

                    if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory1Subtitle1())) {
                        fragment.mLifePlanCategory1Subtitle1.setText(lifePlan.getLifePlanCategory1Subtitle1());
                    } else {
                        fragment.mLifePlanCategory1Subtitle1.setText("");
                    }

                    if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory1Subtitle2())) {
                        fragment.mLifePlanCategory1Subtitle2.setText(lifePlan.getLifePlanCategory1Subtitle2());
                    } else {
                        fragment.mLifePlanCategory1Subtitle2.setText("");
                    }

                    if (!TextUtils.isEmpty(lifePlan.getTitle())) {
                        fragment.mTitleTextView.setText(lifePlan.getTitle());
                    } else {
                        fragment.mTitleTextView.setText("");
                    }

                    if (!TextUtils.isEmpty(lifePlan.getCreatedAtText())) {
                        // Keeps the first ten characters, e.g. "YYYY-MM-DD hh:mm" becomes
                        // "YYYY-MM-DD". A non-empty text shorter than ten characters throws
                        // StringIndexOutOfBoundsException.
                        fragment.mDateTextView.setText(lifePlan.getCreatedAtText().substring(0, 10));
                    } else {
                        fragment.mDateTextView.setText("");
                    }

                    // Both slider colors use the category color, and the slider value is the raw
                    // achievement rate.
                    fragment.mAchievementRateSlider.setPrimaryColor(color);
                    fragment.mAchievementRateSlider.setSecondaryColor(color);
                    fragment.mAchievementRateSlider.setValue(lifePlan.getAchievementRate(), true);

                    // A rate of 75 is shown as "75%" in the category color.
                    String achievementRateText = lifePlan.getAchievementRate() + "%";
                    fragment.mAchievementRateTextView.setTextColor(color);
                    fragment.mAchievementRateTextView.setText(achievementRateText);

                    // Glide shows the placeholder while loading and the error image if the load
                    // fails. An empty URI sets the error image directly.
                    if (!TextUtils.isEmpty(lifePlan.getTopImageUri())) {
                        Glide.with(fragment.activity)
                                .load(lifePlan.getTopImageUri())
                                .placeholder(R.drawable.image_placeholder)
                                .error(R.drawable.image_error_image)
                                .into(fragment.mLifePlanImageView);
                    } else {
                        fragment.mLifePlanImageView.setImageResource(R.drawable.image_error_image);
                    }

                    if (!TextUtils.isEmpty(lifePlan.getTexts())) {
                        fragment.mTextsTextView.setText(lifePlan.getTexts());
                    } else {
                        fragment.mTextsTextView.setText("");
                    }

                    // The finish button appears only when the rate is exactly 100 and finish text
                    // exists. Otherwise it is hidden, and finishTexts and imageUrl are
                    // cleared to "".
                    if ((lifePlan.getAchievementRate() == 100)
                            && (!TextUtils.isEmpty(lifePlan.getFinishTexts()))) {
                        fragment.mButtonLayoutLine.setVisibility(View.VISIBLE);
                        fragment.mButtonLayout.setVisibility(View.VISIBLE);
                        fragment.finishTexts = lifePlan.getFinishTexts();
                        fragment.imageUrl = lifePlan.getFinishImageUri();
                    } else {
                        fragment.mButtonLayoutLine.setVisibility(View.GONE);
                        fragment.mButtonLayout.setVisibility(View.GONE);
                        fragment.finishTexts = "";
                        fragment.imageUrl = "";
                    }
                } else {
                    // With no plan data, the button is hidden and the finish fields are cleared,
                    // the same as for an unfinished plan.
                    fragment.mButtonLayoutLine.setVisibility(View.GONE);
                    fragment.mButtonLayout.setVisibility(View.GONE);
                    fragment.finishTexts = "";
                    fragment.imageUrl = "";
                }
            } else {
                // A non-zero status shows the error with subtitle, which was resolved above.
                AppUtils.showError(fragment.activity, rStatus, fragment.subtitle);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // The cast assumes the stream emits ApiResponse; any other type throws ClassCastException.
        ApiResponse aResponse = (ApiResponse) response;
        fragment.lifePlan = aResponse;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // The error path only hides the loading indicator and toasts; no view is filled.
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
