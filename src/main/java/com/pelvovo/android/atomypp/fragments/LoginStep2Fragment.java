/*
 * Runs the second sign-up step. Once its views exist, it fetches the sign-up settings and keeps
 * the terms URL. It then shows or hides the username, name and mobile-certification sections using
 * flags read from the "userData" argument. The user can request an SMS code, toggle terms
 * agreement and submit. Submitting checks only the sections that are on screen, then posts the
 * profile to the SNS login endpoint when an SNS value is set and to the seller login endpoint
 * otherwise. Each request callback is built with this fragment, and handleLoginResult turns a
 * login response into a stored token and a move to the finish screen.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.api.ApiService;
import app.ui.listeners.LoginStep2CertificationCallback;
import app.ui.listeners.LoginStep2Callback;
import app.ui.listeners.LoginStep2LoadCallback;
import app.api.model.AccountStatus;
import app.api.model.ApiResponse;
import app.api.model.PaymentUrls;
import app.api.model.UserProfile;
import app.api.util.UserPreferenceStore;
import app.util.AppUtils;
import app.common.MessageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 *   회원 정보 입력2
 */
public class LoginStep2Fragment extends BaseFragment implements MainActivity.BackPressHandler {

    /**
     *  회원가입 응답
     */
    public ApiResponse signUpResponse = null;
    /**
     *  Error 메시지
     */
    public String errorMessage = "";

    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;
    @BindView(R.id.terms_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mTermsTextView;
    @BindView(R.id.name_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mNameLayout;
    @BindView(R.id.name_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mNameAppCompatEditText;
    @BindView(R.id.username_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mUserNameLayout;
    @BindView(R.id.username_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mUsernameAppCompatEditText;
    @BindView(R.id.mobile_no_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mMobileNoAppCompatEditText;
    @BindView(R.id.certification_key_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mCertificationKeyAppCompatEditText;
    @BindView(R.id.mobile_no_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mMobileNoLayout;
    @BindView(R.id.certification_key_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mCertificationKeyLayout;
    @BindView(R.id.sign_up_button)
    @SuppressLint("NonConstantResourceId")
    public StateButton mSignUpButton;
    /**
     * This is a layout acting as a button; it is made unclickable as soon as an SMS request is
     * sent.
     */
    @BindView(R.id.certification_request_button)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mCertificationRequestButton;
    /**
     * Loading overlay: made visible before every request here; loadSignUpInfo hides it in both
     * onError and onComplete.
     */
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     *  저장 변수
     */
    public UserPreferenceStore userPreferences;
    /**
     *  회원정보
     */
    public UserProfile userData;

    /**
     *  약관 열림, 뒤로가기 허용
     */
    public boolean termsOpened = false;
    /**
     * Read from the "isAllowBack" argument. When false, back does not pop the stack but starts
     * MainActivity aimed at MainFragment.
     */
    public boolean allowBack = true;

    /**
     *  약관
     */
    public String termsUrl = "";
    /**
     * Toggled by tapping the terms text. onSingUpClicked refuses to submit until it is true.
     */
    public boolean termsAgreed = false;

    /**
     *  입력표시
     */
    public boolean userNameHidden = true;
    /**
     * A true value hides that input section. Both flags are copied from userData's "exists" flags
     * and stay true when no userData was passed.
     */
    public boolean nameHidden = true;

    /**
     *  입력여부
     */
    public boolean userNameRequired = true;
    /**
     * A section is shown only when it is required and not hidden. For example, required=true and
     * hidden=false gives VISIBLE, and every other pair gives GONE.
     */
    public boolean nameRequired = true;
    /**
     * Controls both the mobile number and certification key sections, and whether the
     * certification key is validated on submit.
     */
    public boolean mobileNoRequired = true;

    /**
     * Copied into userData as the certification id just before submission.
     */
    public String referralCode = "";

    /**
     * Called by MainActivity through the BackPressHandler this fragment registers in onCreate.
     */
    @Override
    public void handleBackPress() {
        if(allowBack) {
            ((MainActivity) activity).backPressHandler = null;
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }else {
            // Back is disallowed, so a fresh MainActivity is started that opens MainFragment
            // instead of returning to the previous screen.
            Bundle args;
            Intent intent;
            args = MessageUtils.createBundle("targetFragment", "MainFragment");
            intent = new Intent(this.activity , com.pelvovo.android.atomypp.activities.MainActivity.class);
            intent.putExtras(args);
            this.activity.startActivity(intent);
        }
    }


    /***********************************************************************************************
     *
     *  HTTP access
     *
     ***********************************************************************************************/

    /**
     *   회원가입 정보 획득
     */
    public final void loadSignUpInfo() {
        // Fetches sign-up settings once, from onViewCreated. On success it stores the terms URL
        // and applies the visibility flags to the input sections; on failure it shows an error.
        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.shop.example/", "getSignUp", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);
        Observable<ApiResponse> observable = service.getSignup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // onNext only stores the response. All UI work waits for onComplete, which reads
        // signUpResponse after the stream ends.
        DisposableObserver subscriber = new DisposableObserver() {

            @Override
            public void onNext(@NonNull Object value) {
                signUpResponse = (ApiResponse) value;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity , Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                String responseBody;
                mLoadingIndicator.setVisibility(View.GONE);
                // A missing response falls to 0 here, but that case is caught separately below and
                // shows the network toast, not a success.
                int responseStatusCode = signUpResponse != null ? signUpResponse.getResponseStatusCode() : 0;
                responseBody = signUpResponse != null ? signUpResponse.getMessage() : null;
                // Starts from the generic exception text and is replaced by the server message
                // only when that message is non-empty.
                errorMessage = activity.getString(R.string.error_message_exception);

                if (!TextUtils.isEmpty(responseBody)) {
                    errorMessage = responseBody;
                }
                if (signUpResponse != null) {
                    // A status code of 0 is treated as success. Any other code goes to
                    // AppUtils.showError with errorMessage.
                    if (responseStatusCode == 0) {
                        PaymentUrls paymentUrls = signUpResponse.getWebData();
                        // termsUrl stays "" when no web data comes back, and then onTermsClicked
                        // does nothing.
                        if (paymentUrls != null) {
                            termsUrl = paymentUrls.getTermsUrl();
                        }
                        if (userNameRequired) {
                            if (userNameHidden) {
                                mUserNameLayout.setVisibility(View.GONE);
                            } else {
                                mUserNameLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mUserNameLayout.setVisibility(View.GONE);
                        }
                        if (nameRequired) {
                            if (nameHidden) {
                                mNameLayout.setVisibility(View.GONE);
                            } else {
                                mNameLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mNameLayout.setVisibility(View.GONE);
                        }
                        // The mobile number and certification key sections always share the same
                        // visibility.
                        if (mobileNoRequired) {
                            mMobileNoLayout.setVisibility(View.VISIBLE);
                            mCertificationKeyLayout.setVisibility(View.VISIBLE);
                        } else {
                            mMobileNoLayout.setVisibility(View.GONE);
                            mCertificationKeyLayout.setVisibility(View.GONE);
                        }
                    } else {
                        AppUtils.showError(activity, responseStatusCode, errorMessage);
                    }
                } else {
                    // The stream completed without emitting a response, so it is reported like a
                    // connection failure.
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity , Toast.LENGTH_SHORT);
                }
            }
        };
        observable.subscribe(subscriber);
        // Added to the shared disposables so this request can be disposed along with the
        // fragment's other subscriptions.
        disposables.add(subscriber);
    }



    /**
     *   Check login result
     * @param response
     */
    public final void handleLoginResult(@NonNull ApiResponse response) {
        // A login counts as successful only when the response carries a non-empty user token. The
        // name is optional and passed as "" when absent.
        AccountStatus accountStatus = response.getAuthorizationData();
        int result = 0;
        String name = "";
        if (accountStatus != null) {
            if (!TextUtils.isEmpty(accountStatus.getUserToken())) {
                // The token is saved to preferences before navigating, so the next screen can
                // already see it.
                userPreferences.setUserToken(accountStatus.getUserToken());
                result = 1;
            }
            if (!TextUtils.isEmpty(accountStatus.getName())) {
                name = accountStatus.getName();
            }
        }

        // Success opens MainActivity with LoginFinishFragment and the name. If there is no token,
        // only a generic error toast is shown.
        if (result != 0) {
            Bundle args;
            Intent intent;
            args = new Bundle();
            args.putString("targetFragment", "LoginFinishFragment");
            args.putString("name", name);
            intent = new Intent(this.activity , com.pelvovo.android.atomypp.activities.MainActivity.class);
            intent.putExtras(args);
            this.activity.startActivity(intent);
        }else {
            MessageUtils.showToast(activity, R.string.error_message_exception, activity , Toast.LENGTH_SHORT);
        }
    }



    /***********************************************************************************************
     *
     *  Process
     *
     ***********************************************************************************************/

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = { R.id.header_left_layout })
    public void onBackClicked() {
        // The header back arrow calls the activity directly, not handleBackPress.
        activity.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = { R.id.certification_request_button })
    public void onCertificationRequestClicked() {
        // Sends an SMS certification request for the typed mobile number. An empty field shows a
        // dialog and sends nothing.
        String mobileNo = String.valueOf(mMobileNoAppCompatEditText.getText());
        if ( TextUtils.isEmpty(mobileNo) )
        {
            String message = activity.getString(R.string.text_input_mobile_no);
            AppUtils.showMessageDialog(activity, message, "", true);
            return;
        }
        UserProfile userProfile = new UserProfile();
        // The international dialling prefix always comes from a string resource; the user cannot
        // choose it.
        userProfile.setInternationalCall(activity.getString(R.string.value_default_international_call));
        userProfile.setMobileNo(mobileNo);
        ApiService service = AppUtils.createApiService(this.activity, ApiService.class, "https://api.shop.example/", "postSignUpCertificationSms", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);
        // The button is disabled while the SMS request is in flight, which blocks duplicate sends.
        mCertificationRequestButton.setClickable(false);
        Observable<ApiResponse> observable = service.postSignupCertificationSms(userProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The result is handled by LoginStep2CertificationCallback, which receives this fragment.
        LoginStep2CertificationCallback subscriber = new LoginStep2CertificationCallback(this);
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = { R.id.sign_up_button })
    public void onSingUpClicked() {
        // Checks fields in a fixed order: username, name, certification key, then terms. The first
        // failure focuses its field or shows a dialog and stops, so later fields are not checked.
        final String name = String.valueOf(mNameAppCompatEditText.getText());
        final String userName = String.valueOf(mUsernameAppCompatEditText.getText());
        final String certificationKey = String.valueOf(mCertificationKeyAppCompatEditText.getText());
        // Validated only when the section is visible, which matches the visibility rule in
        // loadSignUpInfo. When the section is hidden, userData keeps the username it arrived with.
        if (userNameRequired && !userNameHidden) {
            if ( TextUtils.isEmpty(userName) )
            {
                String message = activity.getString(R.string.text_input_username);
                mUsernameAppCompatEditText.requestFocus();
                mUsernameAppCompatEditText.setError(message);
                return;
            } else if ( !AppUtils.isValidEmail(userName) ) {
                String message = activity.getString(R.string.text_input_no_email);
                mUsernameAppCompatEditText.requestFocus();
                mUsernameAppCompatEditText.setError(message);
                return;
            }
            userData.setUsername(userName);
        }
        if (nameRequired && !nameHidden) {
            if (TextUtils.isEmpty(name)) {
                String message = activity.getString(R.string.text_input_name);
                mNameAppCompatEditText.requestFocus();
                mNameAppCompatEditText.setError(message);
                return;
            } else if (!AppUtils.isValidName(name)) {
                String message = activity.getString(R.string.text_input_name_valid);
                mNameAppCompatEditText.requestFocus();
                mNameAppCompatEditText.setError(message);
                return;
            }
            userData.setName(name);
        }
        if (mobileNoRequired) {
            if ( TextUtils.isEmpty(certificationKey) ) {
                String message = activity.getString(R.string.text_guide_login12);
                mCertificationKeyAppCompatEditText.requestFocus();
                mCertificationKeyAppCompatEditText.setError(message);
                return;
            } else if ( certificationKey.length() != 5 ) {
                String message = activity.getString(R.string.text_guide_login13);
                mCertificationKeyAppCompatEditText.requestFocus();
                mCertificationKeyAppCompatEditText.setError(message);
                return;
            }
        }
        // Terms agreement is checked last, after all field errors.
        if (!termsAgreed) {
            AppUtils.showMessageDialog(activity, activity.getString(R.string.text_sing_up3), "", false);
            return;
        }
        userData.setCertificationId(referralCode);
        // The key is stored even when mobile certification is not required, in which case it may
        // be empty.
        userData.setCertificationKey(certificationKey);
        // A non-empty SNS value selects the SNS login endpoint and LoginStep2Callback. Otherwise
        // the seller login endpoint and LoginStep2LoadCallback are used.
        if (!TextUtils.isEmpty(userData.getSns())) {
            ApiService service = AppUtils.createApiService(this.activity, ApiService.class, "https://api.shop.example/", "postLoginSns", "");
            mLoadingIndicator.setVisibility(View.VISIBLE);
            // Disabled during the request so a second tap cannot resend the profile.
            mSignUpButton.setClickable(false);
            Observable<ApiResponse> observable = service.postSnsLogin(userData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            LoginStep2Callback subscriber = new LoginStep2Callback(this);
            observable.subscribe(subscriber);
            disposables.add(subscriber);
        } else {
            ApiService service = AppUtils.createApiService(this.activity, ApiService.class, "https://api.shop.example/", "postLoginSeller", "");
            mLoadingIndicator.setVisibility(View.VISIBLE);
            mSignUpButton.setClickable(false);
            Observable<ApiResponse> observable = service.postSellerLogin(userData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            LoginStep2LoadCallback subscriber = new LoginStep2LoadCallback(this);
            observable.subscribe(subscriber);
            disposables.add(subscriber);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = { R.id.terms_text_view })
    public void onTermsAgreeClicked() {
        // Each tap flips the flag and swaps the checkbox icon drawn to the left of the text:
        // unchecked goes to ic_check_a, checked goes back to ic_checkbox_a.
        if (termsAgreed) {
            termsAgreed = false;
            mTermsTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_checkbox_a), null, null, null);
        } else {
            termsAgreed = true;
            mTermsTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_check_a), null, null, null);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = { R.id.terms_link_text_view })
    public void onTermsClicked() {
        // Does nothing until loadSignUpInfo has stored a non-empty terms URL.
        if (!TextUtils.isEmpty(termsUrl)) {
            Bundle args;
            Intent intent;
            // Marks that the terms page was opened; onResume clears it when this screen returns.
            termsOpened = true;
            args = new Bundle();
            args.putString("targetFragment", "WebFragment");
            args.putString("type", "");
            args.putString("action", "");
            args.putString("title", activity.getString(R.string.label_terms_of_use));
            args.putString("url", termsUrl);
            args.putString("data", "");
            args.putString("html", "");
            // The terms page is opened with JavaScript enabled in a new MainActivity hosting
            // WebFragment.
            args.putBoolean("isJavaScriptEnabled", true);
            intent = new Intent(activity , com.pelvovo.android.atomypp.activities.MainActivity.class);
            intent.putExtras(args);
            activity.startActivity(intent);
        }
    }




    /***********************************************************************************************
     *
     *  Life cycle
     *
     ***********************************************************************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the arguments and derives the section flags before the view exists, so
        // loadSignUpInfo can apply them later.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getBoolean returns false for a missing key, so arguments without
            // "isAllowBack" disable normal back.
            allowBack = getArguments().getBoolean("isAllowBack");
            userData = getArguments().getParcelable("userData");
        }
        // Without userData, all flags keep their defaults: username and name are hidden, and
        // mobile certification is shown and required.
        if (userData != null) {
            userNameHidden = userData.isEmailExists();
            nameHidden = userData.isNameExists();
            userData.isCertificationIdExists();
            userData.getMobileNo();
            userNameRequired = userData.isEmailRequired();
            nameRequired = userData.isNameRequired();
            mobileNoRequired = userData.isMobileCertificationRequired();
        }
        // The host activity must be a MainActivity, because this cast registers the fragment as
        // its back handler.
        userPreferences = new UserPreferenceStore(activity);
        ((MainActivity) activity).backPressHandler = this;

    }



    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds the @BindView fields and @OnClick handlers to it. Code
        // that uses the views must run after this.
        View view = inflater.inflate(R.layout.fragment_login_step2, container, false);
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.ic_back_a);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_account6));
        // Called only once the header views are set up, because its callbacks write to bound
        // views.
        loadSignUpInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag set by onTermsClicked when the user returns from the terms page.
        if (termsOpened) {
            termsOpened = false;
        }
    }

}
