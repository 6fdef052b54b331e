/*
 * Drives a sign-up screen: it inflates the layout, binds views through ButterKnife and, once the
 * view exists, fires an initial sign-up request whose result goes to a callback handed this
 * fragment. Gender comes from an action sheet, the birthday from a date-picker listener and terms
 * agreement from a toggle, and all of them land in this fragment's string and boolean fields. A
 * separate button requests an SMS certification code for the typed mobile number. The sign-up
 * button runs the input checks in a fixed order, stops at the first failure and only then posts
 * the collected profile. Back presses reach handleBackPress after onCreate registers this fragment
 * with MainActivity.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.UserProfile;
import app.api.util.UserPreferenceStore;
import app.ui.listeners.BirthdayChangeListener;
import app.ui.listeners.ConfirmDialogListener;
import app.ui.listeners.SignUpCallback;
import app.ui.listeners.SignUpCompleteCallback;
import app.ui.listeners.SignUpMobileCertCallback;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements the ActionSheet listener to receive the gender choice, and
 * MainActivity.BackPressHandler so the activity can pass back presses to handleBackPress.
 */
public class SignUpFragment extends BaseFragment implements ActionSheet.ActionSheetListener, MainActivity.BackPressHandler {

    /**
     * The view fields below are filled by SignUpFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView. They stay null until then, so code in onCreate must not touch them.
     */
    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout = null;
    @BindView(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout = null;
    @BindView(R.id.header_left_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView = null;
    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout = null;
    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView = null;
    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView = null;
    @BindView(R.id.header_right_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderRightLayout = null;
    @BindView(R.id.header_right_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderRightImageView = null;
    @BindView(R.id.nested_scroll_view)
    @SuppressLint("NonConstantResourceId")
    public NestedScrollView mNestedScrollView = null;
    @BindView(R.id.child_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mChildLayout = null;
    @BindView(R.id.name_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mNameAppCompatEditText = null;
    @BindView(R.id.username_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mUsernameAppCompatEditText = null;
    @BindView(R.id.password_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mPasswordAppCompatEditText = null;
    @BindView(R.id.password_confirm_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mPasswordConfirmAppCompatEditText = null;
    @BindView(R.id.mobile_no_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mMobileNoAppCompatEditText = null;
    @BindView(R.id.certification_key_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mCertificationKeyAppCompatEditText = null;
    @BindView(R.id.timer_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mTimerTextView = null;
    @BindView(R.id.terms_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mTermsTextView = null;
    @BindView(R.id.terms_link_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mTermsLinkTextView = null;
    @BindView(R.id.birthday_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mBirthdayTextView = null;
    @BindView(R.id.gender_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mGenderTextView = null;
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator = null;
    public UserPreferenceStore loadingDialog = null;

    public ApiResponse response = null;
    public String pendingText = "";

    /**
     * Set by onTermsClicked when the terms page is launched, and cleared in onResume when this
     * screen shows again.
     */
    public boolean termsOpened = false;
    public boolean isAllowBack = true;

    public String termsUrl = "";
    /**
     * gender holds the code M or F that is sent to the server, and genderText holds the label that
     * is shown. Both stay empty until the action sheet reports a choice, and signUpClicked rejects
     * an empty gender.
     */
    public String gender = "";
    public String genderText = "";
    /**
     * signUpClicked parses this by position, so it must hold year, month and day digits, with or
     * without dashes.
     */
    public String birthday = "";
    /**
     * Sent as certificationId in the sign-up request, and signUpClicked refuses to continue while
     * it is empty. No method in this class assigns it.
     */
    public String country = "";
    /**
     * Flipped by onTermsAgreeClicked. It is the last check before the sign-up request is sent.
     */
    public boolean termsAgreed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) this.activity).backPressHandler = this;
        loadingDialog = new UserPreferenceStore(activity);

        Bundle arguments = getArguments();
        // Bundle.getBoolean returns false for a missing key, so arguments that lack isAllowBack
        // turn off normal back navigation. With no arguments at all, the default of true stays.
        if (arguments != null) {
            isAllowBack = arguments.getBoolean("isAllowBack");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        // Fills the @BindView fields and attaches the click listeners through
        // SignUpFragment_ViewBinding. This must run before onViewCreated touches any view.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets the flag from onTermsClicked once the screen resumes after the terms page.
        if (termsOpened) {
            termsOpened = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeaderLayout.setBackgroundColor(AppUtils.getColorCompat(activity, R.color.transparent));

        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        // Shows the left header icon. Its layout is wired to onBackClicked by the view binding.
        mHeaderLeftImageView.setImageResource(2131230838);

        // ORs the underline flag into the existing paint flags, so flags already set are kept.
        mTermsLinkTextView.setPaintFlags(mTermsLinkTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // 요청 메소드
        ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://backend.example/", "getSignUp", "");

        // Shows the loading overlay before the request is subscribed.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        Observable<ApiResponse> observable = api.getSignup();
        SignUpCallback callback = new SignUpCallback(this);
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the callback may update views. Adding the callback to disposables lets the fragment's
        // disposable set end it.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        disposables.add(callback);
    }

    @Override
    public void handleBackPress() {
        // When back is allowed, the handler is detached while onBackPressed runs, so the activity
        // sees no handler during its own back logic, and is then reattached. Otherwise the screen
        // is not left: a fresh MainActivity is started with targetFragment set to MainFragment.
        if (isAllowBack) {
            ((MainActivity) this.activity).backPressHandler = null;
            this.activity.onBackPressed();
            ((MainActivity) this.activity).backPressHandler = this;
        } else {
            Bundle bundle = MessageUtils.createBundle("targetFragment", "MainFragment");
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onGenderClicked() {
        // The sheet lists male at index 0 and female at index 1, and onOtherButtonClick maps these
        // to M and F. Touching outside cancels the sheet. Results arrive through this fragment's
        // listener methods.
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        String cancelTitle = this.activity.getString(R.string.label_cancel);
        String[] otherTitles = {this.activity.getString(R.string.label_male), this.activity.getString(R.string.label_female)};
        String sheetClassName = ActionSheet.class.getName();
        Bundle bundle = MessageUtils.createBundle("cancel_button_title", cancelTitle);
        bundle.putStringArray("other_button_titles", otherTitles);
        bundle.putBoolean("cancelable_ontouchoutside", true);
        ActionSheet actionSheet = (ActionSheet) Fragment.instantiate(this.activity, sheetClassName, bundle);
        actionSheet.setActionSheetListener(this);

        // Only show the sheet when it is not already showing
        actionSheet.show(fragmentManager, "actionSheet");
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void birthClicked() {
        // View 생성
        DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
        // Sets up a centred, wrap-content dialog around dialog_calendar, with
        // ConfirmDialogListener holding this fragment for clicks.
        dialogBuilder.setContentWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        dialogBuilder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_calendar));
        dialogBuilder.setOnClickListener(new ConfirmDialogListener(this));
        dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
        dialogBuilder.setOverlayBackgroundResource(R.color.transparent_background_dialog);
        dialogBuilder.setMargin(0, 0, 0, 0);
        dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
        dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);

        // The picker is found through the builder's content holder. Month 0 means January because
        // DatePicker months are zero-based. init then reuses the preset values and attaches
        // BirthdayChangeListener, which is handed this fragment, to report later changes.
        DatePicker datePicker = (DatePicker) MessageUtils.findDialogView(dialogBuilder, R.id.date_picker);
        datePicker.updateDate(1995, 0, 1);
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), new BirthdayChangeListener(this));
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onCertificationRequestClicked() {
        String mobileNo = String.valueOf(mMobileNoAppCompatEditText.getText());

        // An empty number stops here with a message dialog, and no request is made.
        if (TextUtils.isEmpty(mobileNo)) {
            String message = activity.getString(R.string.text_input_mobile_no);
            AppUtils.showMessageDialog(activity, message, "", true);
            return;
        }

        // 파라미터
        UserProfile params = new UserProfile();
        // The international dialling code comes from a string resource, not from user input.
        params.setInternationalCall(activity.getString(R.string.value_default_international_call));
        params.setMobileNo(mobileNo);

        // 요청 메소드
        ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://backend.example/", "postSignUpCertificationSms", "");

        // Uses the same threading as the initial request. SignUpMobileCertCallback receives this
        // fragment.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        Observable<ApiResponse> observable = api.postSignupCertificationSms(params);
        SignUpMobileCertCallback callback = new SignUpMobileCertCallback(this);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        disposables.add(callback);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void signUpClicked() {
        // Every text is read once up front. The checks below run in order, and the first failure
        // returns with either an inline field error or, for values not typed into a field, a
        // Toast.
        String name = String.valueOf(mNameAppCompatEditText.getText());
        String username = String.valueOf(mUsernameAppCompatEditText.getText());
        String password = String.valueOf(mPasswordAppCompatEditText.getText());
        String passwordConfirm = String.valueOf(mPasswordConfirmAppCompatEditText.getText());
        String certificationKey = String.valueOf(mCertificationKeyAppCompatEditText.getText());

        // 입력 체크
        if (TextUtils.isEmpty(name)) {
            String message = activity.getString(R.string.text_input_name);
            mNameAppCompatEditText.requestFocus();
            mNameAppCompatEditText.setError(message);
            return;
        }

        if (!AppUtils.isValidName(name)) {
            String message = activity.getString(R.string.text_input_name_valid);
            mNameAppCompatEditText.requestFocus();
            mNameAppCompatEditText.setError(message);
            return;
        }

        if (TextUtils.isEmpty(username)) {
            String message = activity.getString(R.string.text_input_username);
            mUsernameAppCompatEditText.requestFocus();
            mUsernameAppCompatEditText.setError(message);
            return;
        }

        if (!AppUtils.isValidEmail(username)) {
            String message = activity.getString(R.string.text_input_no_email);
            mUsernameAppCompatEditText.requestFocus();
            mUsernameAppCompatEditText.setError(message);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            String message = activity.getString(R.string.text_input_password);
            mPasswordAppCompatEditText.requestFocus();
            mPasswordAppCompatEditText.setError(message);
            return;
        }

        boolean pWordValid = false;

        if (!TextUtils.isEmpty(password)) {
            int length = password.length();

            // Accepts 8 to 30 characters inclusive. For example, length 7 fails (not > 7) and
            // length 31 fails (not < 31).
            if (length > 7 && length < 31) {
                pWordValid = true;
            }
        }

        if (!pWordValid) {
            String message = activity.getString(R.string.text_input_password_valid);
            mPasswordAppCompatEditText.requestFocus();
            mPasswordAppCompatEditText.setError(message);
            return;
        }

        boolean pwdConfirmValid = false;

        // The two entries must match exactly, including case.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm) && password.equals(passwordConfirm)) {
            pwdConfirmValid = true;
        }

        if (!pwdConfirmValid) {
            String message = activity.getString(R.string.text_input_no_match_password_confirm);
            mPasswordAppCompatEditText.requestFocus();
            mPasswordAppCompatEditText.setError(message);
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            String message = activity.getString(R.string.text_input_birthday);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }

        // Dashes are removed, so YYYY-MM-DD becomes YYYYMMDD. Year, month and day are then cut
        // from positions 0–4, 4–6 and 6–8. A string shorter than eight characters, or with
        // non-digits in those positions, throws.
        String tempBirthday = birthday;

        if (tempBirthday.contains("-")) {
            tempBirthday = tempBirthday.replace("-", "");
        }

        int birthYear = Integer.parseInt(tempBirthday.substring(0, 4));
        int birthMonth = Integer.parseInt(tempBirthday.substring(4, 6));
        int birthDay = Integer.parseInt(tempBirthday.substring(6, 8));

        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 puts it on the same 1–12 scale as the parsed
        // birth month.
        int currentMonth = today.get(Calendar.MONTH) + 1;
        int currentDay = today.get(Calendar.DATE);

        int age = currentYear - birthYear;

        // Month and day are packed as month*100+day so that one comparison tells whether this
        // year's birthday is still ahead. For example, birth month 3, day 15 gives 315 and today
        // month 2, day 1 gives 201. Since 315 > 201, a year difference of 20 becomes age 19.
        if (birthMonth * 100 + birthDay > currentMonth * 100 + currentDay) {
            age--;
        }

        // The age must be between 7 and 90 inclusive.
        boolean condition1 = age >= 7 && age <= 90;

        if (!condition1) {
            String message = activity.getString(R.string.text_input_person_age_valid);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(gender)) {
            String message = activity.getString(R.string.text_input_gender);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(country)) {
            String message = activity.getString(R.string.text_guide_login11);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(certificationKey)) {
            String message = activity.getString(R.string.text_guide_login12);
            mCertificationKeyAppCompatEditText.requestFocus();
            mCertificationKeyAppCompatEditText.setError(message);
            return;
        }

        // The key must be exactly five characters. Whether they are digits is not checked.
        if (certificationKey.length() != 5) {
            String message = activity.getString(R.string.text_guide_login13);
            mCertificationKeyAppCompatEditText.requestFocus();
            mCertificationKeyAppCompatEditText.setError(message);
            return;
        }

        if (!termsAgreed) {
            String title = activity.getString(R.string.text_sing_up3);
            AppUtils.showMessageDialog(activity, title, "", false);
            return;
        }

        // 파라미터
        UserProfile params = new UserProfile();
        params.setName(name);
        params.setUsername(username);
        params.setPassword(password);
        params.setPasswordConfirm(passwordConfirm);
        params.setBirthday(birthday);
        params.setGenderCode(gender);
        params.setCertificationId(country);
        params.setCertificationKey(certificationKey);

        // 요청 메소드
        ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://backend.example/", "postSignUp", "");

        // Uses the same threading as the other requests. SignUpCompleteCallback receives this
        // fragment.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        Observable<ApiResponse> observable = api.postSignup(params);
        SignUpCompleteCallback callback = new SignUpCompleteCallback(this);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        disposables.add(callback);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        // Bound to the header's left layout, so the header icon goes through the activity's back
        // path.
        this.activity.onBackPressed();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onTermsClicked() {
        // Does nothing while termsUrl is empty. Otherwise the terms page opens in a new
        // MainActivity targeting WebFragment with JavaScript enabled, and termsOpened records the
        // trip for onResume.
        if (!TextUtils.isEmpty(termsUrl)) {
            termsOpened = true;

            Bundle bundle = new Bundle();
            bundle.putString("targetFragment", "WebFragment");
            bundle.putString("type", "");
            bundle.putString("action", "");
            bundle.putString("title", activity.getString(R.string.label_terms_of_use));
            bundle.putString("url", termsUrl);
            bundle.putString("data", "");
            bundle.putString("html", "");
            bundle.putBoolean("isJavaScriptEnabled", true);

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onTermsAgreeClicked() {
        // Only flips the flag. Nothing in this method updates a view to show the new state.
        if (termsAgreed) {
            termsAgreed = false;
        } else {
            termsAgreed = true;
        }
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // The indices follow the order of otherTitles in onGenderClicked. Any other index leaves
        // both fields unchanged, but the text view is still set to the current genderText.
        if (index == 0) {
            gender = "M";
            genderText = activity.getString(R.string.label_male);
        } else if (index == 1) {
            gender = "F";
            genderText = activity.getString(R.string.label_female);
        }

        mGenderTextView.setText(genderText);
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }
}
