/*
 * Drives the mobile-number certification dialog of MyAccountModifyFragment in two steps. The
 * request button reads the number into fragment.pendingMode and, if it is not empty, sends an SMS
 * request with the default international call value; MobileCertificationCallback handles the
 * reply. The certify button checks fragment.pendingMessage, the entered key and the timer view.
 * Only when all the checks pass does it send the certification id and key, with
 * AccountModifyObserver handling the reply. The header close layout dismisses the dialog. Each
 * request shows the loading indicator and disables the button that sent it.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import app.api.model.UserProfile;
import app.util.AppUtils;

import app.api.ApiService;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class MobileCertificationDialogListener implements OnClickListener {

    public final MyAccountModifyFragment fragment;

    public MobileCertificationDialogListener(MyAccountModifyFragment myAccountModifyFragment) {
        this.fragment = myAccountModifyFragment;
    }

    @Override
    public void onClick(DialogPlus dialogController, View view) {
        String string;
        if (view.getId() == R.id.certification_request_button) {
            // The number is stored on the fragment, not in a local, so it stays available after
            // this click.
            this.fragment.pendingMode = String.valueOf(this.fragment.mobileNoEditText.getText());
            if (TextUtils.isEmpty(this.fragment.pendingMode)) {
                Toast.makeText(this.fragment.activity, this.fragment.activity.getString(R.string.text_input_mobile_no), Toast.LENGTH_SHORT).show();
                return;
            }
            UserProfile userProfile = new UserProfile();
            userProfile.setInternationalCall(this.fragment.activity.getString(R.string.value_default_international_call));
            userProfile.setMobileNo(this.fragment.pendingMode);
            ApiService atomyApi = AppUtils.createApiService(this.fragment.activity, ApiService.class, "https://api.mall.example/", "postMeMobileCertificationSms", "");
            this.fragment.loadingIndicatorLayout.setVisibility(View.VISIBLE);
            this.fragment.certificationRequestButton.setClickable(false);
            MobileCertificationCallback callback = new MobileCertificationCallback(this.fragment);
            atomyApi.postMobileCertificationSms(userProfile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
            this.fragment.disposables.add(callback);
        } else if (view.getId() == R.id.certification_button) {
            String charSequence = String.valueOf(this.fragment.certificationKeyEditText.getText());
            // The checks run in order, and the first failure picks the toast: no pending
            // certification id, then an empty key, then a key that is not exactly 5 characters.
            // Example: key "1234" fails the length check and shows text_guide_login13.
            if (TextUtils.isEmpty(this.fragment.pendingMessage)) {
                string = this.fragment.activity.getString(R.string.text_guide_login11);
            } else if (TextUtils.isEmpty(charSequence)) {
                string = this.fragment.activity.getString(R.string.text_guide_login12);
            } else if (charSequence.length() != 5) {
                string = this.fragment.activity.getString(R.string.text_guide_login13);
            } else if (this.fragment.timerTextView == null || !this.fragment.timerTextView.isShown() || this.fragment.imageState != 0) {
                UserProfile userProfile2 = new UserProfile();
                userProfile2.setCertificationId(this.fragment.pendingMessage);
                userProfile2.setCertificationKey(charSequence);
                ApiService atomyApi2 = AppUtils.createApiService(this.fragment.activity, ApiService.class, "https://api.mall.example/", "patchMeMobileCertification", "");
                this.fragment.loadingIndicatorLayout.setVisibility(View.VISIBLE);
                this.fragment.certificationButton.setClickable(false);
                AccountModifyObserver callback2 = new AccountModifyObserver(this.fragment);
                atomyApi2.updateMobileCertification(userProfile2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback2);
                this.fragment.disposables.add(callback2);
                // Returning here skips the toast that all the rejected branches share.
                return;
            } else {
                string = this.fragment.activity.getString(R.string.text_guide_login14);
            }
            Toast.makeText(this.fragment.activity, string, Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.header_close_layout) {
            // Only the close layout dismisses the dialog; the request and certify buttons leave it
            // open.
            dialogController.dismiss();
        }
    }
}
