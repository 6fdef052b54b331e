/*
 * Toggles voice input for MainFragment. The isVoiceRecognizing flag decides whether a tap stops or
 * starts speech recognition. Starting launches a free-form recognizer activity with the default
 * locale, under request code 1001.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MainFragment;

import java.util.Locale;

public class MainMicClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public MainMicClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isVoiceRecognizing) {
            fragment.isVoiceRecognizing = false;
            fragment.micImageView.setImageResource(R.drawable.ic_mic);
        } else {
            fragment.isVoiceRecognizing = true;
            fragment.micImageView.setImageResource(R.drawable.ic_mic);
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

            try {
                // The call goes through the activity, not the fragment, so the recognizer's result
                // arrives in the activity's onActivityResult.
                fragment.activity.startActivityForResult(intent, 1001);
            } catch (ActivityNotFoundException e) {
                // With no recognizer app installed, the flag is rolled back so the next tap tries
                // again. The mic-off icon and a message dialog then show that the feature is
                // unavailable.
                fragment.isVoiceRecognizing = false;
                fragment.micImageView.setImageResource(R.drawable.ic_mic_off);
                AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.text_not_supported_language), "", false);
            }
        }
    }
}
