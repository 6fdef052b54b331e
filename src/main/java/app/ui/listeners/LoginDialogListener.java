package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.UserProfile;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LoginFragment;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

// Listener for the login dialog buttons..
public class LoginDialogListener implements OnClickListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final LoginFragment fragment;

    // CLASS CONSTRUCTOR ===========================================================================
    public LoginDialogListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onClick(DialogPlus controller, View view) {

        // Login button..
        if (view.getId() == R.id.login_button) {
            // Get the input data entered by the user..
            String partnerId = String.valueOf(this.fragment.partnerIdEditText.getText());
            // Read both fields as strings before validating them.
            String partnerPassword = String.valueOf(this.fragment.passwordEditText.getText());

            // Validate input fields..
            if (TextUtils.isEmpty(partnerId)) {
                // Display validation error message..
                partnerId = this.fragment.activity.getString(R.string.text_guide_login33);
                // Only the first empty field gets an error, ID before password. No request is sent
                // until both are filled.
                this.fragment.partnerIdEditText.requestFocus();
                this.fragment.partnerIdEditText.setError(partnerId);
            } else if (TextUtils.isEmpty(partnerPassword)) {
                // Display validation error message..
                partnerPassword = this.fragment.activity.getString(R.string.text_input_password);
                this.fragment.passwordEditText.requestFocus();
                this.fragment.passwordEditText.setError(partnerPassword);
            } else {
                // Proceed with the API request..
                this.fragment.userData = new UserProfile();
                this.fragment.userData.setPartnerUserId(partnerId);
                this.fragment.userData.setPassword(partnerPassword);
                // Sns is sent as an empty string for this ID and password login.
                this.fragment.userData.setSns("");
                // PROCESS API REQUEST =========================================================================
                // Initialize the API service..
                ApiService service = AppUtils.createApiService(this.fragment.activity,
                        ApiService.class,
                        "https://api.partnershop.example/",
                        "postLoginSellerSelect",
                        "");
                // Display the progress bar, and disable interaction with the login button..
                this.fragment.loadingLayout.setVisibility(View.VISIBLE);
                // Disable the login button while the request is in progress, so extra taps do not
                // send more requests.
                this.fragment.loginButton.setClickable(false);
                // API call for seller selection, observed on the main thread..
                CompositeDisposable disposables = this.fragment.disposables;
                // The seller selection request is built from the user data set just above.
                Observable<ApiResponse> request = service.postSellerSelect(this.fragment.userData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // LoginObserver receives the fragment so the result can be applied to it.
                LoginObserver observer = new LoginObserver(this.fragment);
                request.subscribe(observer);
                // Add the observer to the disposables..
                disposables.add(observer);
            }

            // Close button..
        } else if (view.getId() == R.id.header_close_layout) {

            // Dismiss the login dialog..
            this.fragment.loginDialog.dismiss();
        }

    }

}
