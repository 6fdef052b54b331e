/*
 * Toggles voice search on the follower sale screen. A click while searching turns the flag off;
 * otherwise the click launches the platform speech recognizer for a free-form result in the
 * device's default locale.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import java.util.Locale;

public class VoiceSearchClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment followerSaleFragment;

    public VoiceSearchClickListener(MyFollowerSaleFragment fragment) {
        this.followerSaleFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (followerSaleFragment.isVoiceSearching) {
            followerSaleFragment.isVoiceSearching = false;
            followerSaleFragment.micImageView.setImageResource(R.drawable.ic_mic);
        } else {
            followerSaleFragment.isVoiceSearching = true;
            // Both branches set the same ic_mic image; only the failure path below switches to
            // ic_mic_off.
            followerSaleFragment.micImageView.setImageResource(R.drawable.ic_mic);
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            try {
                // The result returns to the activity's onActivityResult under request code 1001,
                // so any handler there must check for that code.
                followerSaleFragment.activity.startActivityForResult(intent, 1001);
            } catch (ActivityNotFoundException e) {
                // No speech recognizer available on this device
                followerSaleFragment.isVoiceSearching = false;
                // The flag is cleared again so the next click retries, and a dialog with the
                // not-supported message is shown.
                followerSaleFragment.micImageView.setImageResource(R.drawable.ic_mic_off);
                AppUtils.showMessageDialog(followerSaleFragment.activity, followerSaleFragment.activity.getString(R.string.text_not_supported_language), "", false);
            }
        }
    }
}
