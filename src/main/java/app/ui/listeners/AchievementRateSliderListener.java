/*
 * Keeps a plan-edit screen's achievement-rate label in step with a slider: each position change
 * stores the slider's new integer value in the fragment's planType field and shows that value
 * followed by a percent sign.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MyLifePlanModifyFragment;
import com.rey.material.widget.Slider;

import app.common.MessageUtils;

public class AchievementRateSliderListener implements Slider.OnPositionChangeListener {

    public final MyLifePlanModifyFragment fragment;

    public AchievementRateSliderListener(MyLifePlanModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(Slider slider, boolean fromUser, float value, float oldValue, int newPos, int newValue) {
        fragment.planType = newValue;
        // The label is built from the field just set, so the stored value and the text shown
        // cannot disagree.
        String achievementRate = MessageUtils.appendToString(new StringBuilder(), fragment.planType, "%");
        fragment.mAchievementRateTextView.setText(achievementRate);
    }
}
