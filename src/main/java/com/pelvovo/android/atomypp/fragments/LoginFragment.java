/*
 * Runs the login screen: a seller login dialog that takes a partner ID and password, and sign-in
 * through Kakao, Naver and Google. Google sign-in comes back through onActivityResult, which puts
 * the provider name and ID token into loginSns and token and calls requestSnsLogin.
 * requestSnsLogin posts them as a UserProfile and branches on the server's status code. Status
 * -300 goes to navigateToStep2, which copies the account flags into userData and opens
 * LoginStep2Fragment. Status 0 goes to finishLogin, which stores the user token and opens the
 * user's blog or the main screen. The Kakao and Naver paths, and the dialog's clicks and keyboard
 * events, go to listener classes that receive this fragment.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.api.ApiService;
import app.api.model.AccountStatus;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.UserProfile;
import app.api.util.UserPreferenceStore;
import app.common.MessageUtils;
import app.ui.listeners.KakaoLoginCallback;
import app.ui.listeners.KakaoLoginResultHandler;
import app.ui.listeners.LoginDialogListener;
import app.ui.listeners.LoginKeyboardListener;
import app.ui.listeners.NaverLoginListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.kakao.sdk.user.UserApiClient;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 *   로그인: 판매자 로그인(파트너 ID, 비밀번호)과 Kakao, Naver, Google 로그인
 */
public class LoginFragment extends BaseFragment {

    /**
     * Passed to startActivityForResult in onGoogleLoginClicked and matched in onActivityResult;
     * other request codes are ignored there.
     */
    public static final int REQUEST_GOOGLE_LOGIN = 9001;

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
    @BindView(R.id.html_text_view1)
    @SuppressLint("NonConstantResourceId")
    public HtmlTextView mHtmlTextView1;
    @BindView(R.id.seller_login_view)
    @SuppressLint("NonConstantResourceId")
    public View mSellerLoginView;
    @BindView(R.id.google_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mGoogleImageView;
    @BindView(R.id.kakao_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mKakaoImageView;
    @BindView(R.id.naver_image_view)
    @SuppressLint("NonConstantResourceId")
    public OAuthLoginButton mNaverImageView;
    @BindView(R.id.last_sns_login_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLastSnsLoginLayout;
    @BindView(R.id.last_login_sns_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mLastLoginSnsImageView;
    @BindView(R.id.last_login_sns_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mLastLoginSnsTextView;
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     *  판매자 로그인 다이얼로그와 그 안의 뷰
     */
    public DialogPlus loginDialog;
    /**
     * Always the same instance as loginDialog; both are assigned together in onSellerLoginClicked.
     */
    public DialogPlus dialog;
    /**
     * These dialog views are looked up in onSellerLoginClicked and are null until the seller
     * dialog has been opened once.
     */
    public AppCompatEditText partnerIdEditText;
    public AppCompatEditText passwordEditText;
    public NestedScrollView nestedScrollView;
    public View loginButton;
    public View loadingLayout;

    /**
     *  로그인 요청 정보와 응답
     */
    public UserProfile userData;
    /**
     * Holds the value from the last onNext; onComplete treats null as "the server gave no answer".
     */
    public ApiResponse loginResponse = null;
    /**
     * Set in onComplete to the server's message, or to the generic error text when that message is
     * empty.
     */
    public String errorMessage = "";
    public String sellerCode = "";
    /**
     * Set to true by navigateToStep2, and by finishLogin when its isRedirect is true; onResume
     * clears it when the user comes back to this screen.
     */
    public boolean isRedirecting = false;

    /**
     *  SNS 로그인
     */
    public OAuthLogin naverLogin;
    /**
     * loginSns and token must both be set before requestSnsLogin, which copies them into a new
     * UserProfile.
     */
    public String loginSns = "";
    public String token = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it, and the views are bound before returning so
        // onViewCreated can use them.
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 헤더 설정
        mHeaderLayout.setBackgroundColor(AppUtils.getColorCompat(activity, R.color.white));
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.lbl_log_in));

        // The Naver client is initialised each time the view is created, before any click can
        // reach onNaverLoginClicked, which relies on it.
        naverLogin = OAuthLogin.getInstance();
        naverLogin.init(activity, "NAVER_CLIENT_ID", "NAVER_CLIENT_SECRET", activity.getString(R.string.app_name));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag only marks that a redirect is in progress, so returning to this screen resets
        // it.
        if (isRedirecting) {
            isRedirecting = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GOOGLE_LOGIN) {
            try {
                // getResult(ApiException.class) throws ApiException when the sign-in failed or was
                // cancelled, which the catch below turns into the error dialog.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // An account without an ID token is treated as a failure, because the token is
                // what requestSnsLogin sends.
                if (account != null && !TextUtils.isEmpty(account.getIdToken())) {
                    loginSns = "google";
                    token = account.getIdToken();
                    requestSnsLogin();
                } else {
                    AppUtils.showMessageDialog(activity, activity.getString(R.string.error_message_exception), "", true);
                }
            } catch (ApiException e) {
                AppUtils.showMessageDialog(activity, activity.getString(R.string.error_message_exception), "", true);
            }
        }
    }

    /***********************************************************************************************
     *
     *  HTTP access
     *
     ***********************************************************************************************/

    /**
     *   SNS 로그인 요청 (loginSns, token)
     */
    public final void requestSnsLogin() {
        // A new UserProfile is built for each request, so no data from an earlier attempt carries
        // over. navigateToStep2 later writes its flags into this same object.
        userData = new UserProfile();
        userData.setSns(loginSns);
        userData.setAccessToken(token);
        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.example/", "postLoginSns", "");
        // The indicator is hidden again in both onError and onComplete; by the Rx contract only
        // one of them runs for a subscription.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        Observable<ApiResponse> observable = service.postSnsLogin(userData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // This is a raw DisposableObserver, so onNext receives Object and has to cast it to
        // ApiResponse.
        DisposableObserver subscriber = new DisposableObserver() {

            @Override
            public void onNext(@NonNull Object value) {
                loginResponse = (ApiResponse) value;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                // A transport failure only shows a toast; no field other than the indicator's
                // visibility changes.
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                // A null response means the stream completed without any value.
                if (loginResponse != null) {
                    int responseStatusCode = loginResponse.getResponseStatusCode();
                    // The generic text is the fallback: if the server's message is "",
                    // errorMessage stays the generic text; if it is non-empty, that message is
                    // used instead.
                    errorMessage = activity.getString(R.string.error_message_exception);
                    if (!TextUtils.isEmpty(loginResponse.getMessage())) {
                        errorMessage = loginResponse.getMessage();
                    }
                    // -300 continues to step 2, 0 completes the login, and any other code is shown
                    // through AppUtils.showError with errorMessage.
                    if (responseStatusCode == -300) {
                        navigateToStep2(LoginFragment.this, loginResponse);
                    } else if (responseStatusCode == 0) {
                        // isRedirect is false here, so isRedirecting is left false after this
                        // login.
                        finishLogin(LoginFragment.this, loginResponse, errorMessage, false);
                    } else {
                        AppUtils.showError(activity, responseStatusCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };
        observable.subscribe(subscriber);
        disposables.add(subscriber);
    }

    /**
     *   추가 정보 입력(LoginStep2Fragment)으로 이동
     */
    public static void navigateToStep2(LoginFragment fragment, ApiResponse response) {
        // fragment.userData must already exist, as requestSnsLogin ensures. If the response has no
        // authorization data, the step-2 screen gets only the sns name and token.
        AccountStatus accountStatus = response.getAuthorizationData();
        if (accountStatus != null) {
            fragment.userData.setEmailExists(accountStatus.isEmailExist());
            fragment.userData.setNameExists(accountStatus.isNameExist());
            fragment.userData.setCertificationIdExists(accountStatus.isCertificationIdExist());
            fragment.userData.setCertificationKeyExists(accountStatus.isCertificationKeyExist());
            fragment.userData.setEmailRequired(accountStatus.isEmailRequired());
            fragment.userData.setNameRequired(accountStatus.isNameRequired());
            fragment.userData.setMobileCertificationRequired(accountStatus.isMobileCertificationRequired());
        }
        // When AppUtils.isLoginRequired reports true for the step-2 screen, a login dialog is
        // shown instead and nothing is started.
        if (AppUtils.isLoginRequired(fragment.activity, "LoginStep2Fragment")) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            // Set before startActivity and cleared again in onResume once this screen is shown
            // again.
            fragment.isRedirecting = true;
            Bundle args = new Bundle();
            args.putString("targetFragment", "LoginStep2Fragment");
            args.putBoolean("isAllowBack", true);
            // userData goes along as a Parcelable with the sns name, token and the copied flags,
            // so the step-2 screen continues from what this request gathered.
            args.putParcelable("userData", fragment.userData);
            // A new MainActivity is started; the screen it shows is chosen by the targetFragment
            // extra.
            Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(args);
            fragment.activity.startActivity(intent);
        }
    }

    /**
     *   로그인 완료: 토큰 저장 후 내 블로그 또는 메인으로 이동
     */
    public static void finishLogin(LoginFragment fragment, ApiResponse response, String message, boolean isRedirect) {
        // Without authorization data or a user token, only a toast is shown: nothing is stored and
        // no screen is opened.
        AccountStatus accountStatus = response.getAuthorizationData();
        if (accountStatus == null || TextUtils.isEmpty(accountStatus.getUserToken())) {
            MessageUtils.showToast(fragment.activity, R.string.error_message_exception, fragment.activity, Toast.LENGTH_SHORT);
            return;
        }
        // The token is stored before the next activity starts, so that screen already sees the
        // user as logged in.
        new UserPreferenceStore(fragment.activity).setUserToken(accountStatus.getUserToken());
        // An empty server message is replaced by the standard "finished login" text before the
        // long toast is shown.
        if (TextUtils.isEmpty(message)) {
            message = fragment.activity.getString(R.string.text_finish_login);
        }
        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show();

        Blog blog = response.getMyBlogData();
        Bundle args = new Bundle();
        // A blog that is present and passes AppUtils.hasItems opens BlogDetailsFragment for its
        // blogId, with isIntentLink true; otherwise MainFragment is opened.
        if (blog != null && AppUtils.hasItems(blog)) {
            args.putString("targetFragment", "BlogDetailsFragment");
            args.putInt("blogId", blog.getBlogId());
            args.putBoolean("isIntentLink", true);
        } else {
            args.putString("targetFragment", "MainFragment");
        }
        fragment.isRedirecting = isRedirect;
        Intent intent = new Intent(fragment.activity, MainActivity.class);
        intent.putExtras(args);
        fragment.activity.startActivity(intent);
    }

    /***********************************************************************************************
     *
     *  Process
     *
     ***********************************************************************************************/

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.header_left_layout)
    public void onBackClicked() {
        activity.onBackPressed();
    }

    /**
     *   판매자 로그인 다이얼로그 (파트너 ID, 비밀번호)
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.seller_login_view)
    public void onSellerLoginClicked() {
        // The dialog is centred, uses the full width and wraps its content height. Because it is
        // not cancelable, back presses and outside taps do not close it.
        DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
        builder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        builder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        builder.setContentHolder(new ViewHolder(R.layout.dialog_login));
        builder.setCancelable(false);
        builder.setOnClickListener(new LoginDialogListener(this));
        // Each click builds a new dialog, which replaces loginDialog, dialog and all the view
        // fields below.
        loginDialog = builder.create();
        dialog = loginDialog;
        // The views are looked up after create and before show, so the listeners given this
        // fragment can read them once the dialog is visible.
        partnerIdEditText = (AppCompatEditText) loginDialog.findViewById(R.id.username_app_compat_edit_text);
        passwordEditText = (AppCompatEditText) loginDialog.findViewById(R.id.password_app_compat_edit_text);
        nestedScrollView = (NestedScrollView) loginDialog.findViewById(R.id.nested_scroll_view);
        loginButton = loginDialog.findViewById(R.id.login_button);
        loadingLayout = loginDialog.findViewById(R.id.loading_indicator_layout);
        // A keyboard listener is registered on the activity each time the dialog opens.
        KeyboardVisibilityEvent.setEventListener(activity, new LoginKeyboardListener(this));
        loginDialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.google_image_view)
    public void onGoogleLoginClicked() {
        // requestIdToken with the server client ID makes Google return the ID token that
        // onActivityResult sends on; requestEmail also asks for the email address.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("SERVER_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
        // The intent is started through the activity with REQUEST_GOOGLE_LOGIN, which is the code
        // onActivityResult checks.
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), REQUEST_GOOGLE_LOGIN);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.kakao_image_view)
    public void onKakaoLoginClicked() {
        // KakaoTalk 앱이 있으면 KakaoTalk 로, 없으면 Kakao 계정으로 로그인
        if (UserApiClient.getInstance().isKakaoTalkLoginAvailable(activity)) {
            // Each Kakao path has its own handler class, and both handlers receive this fragment.
            UserApiClient.getInstance().loginWithKakaoTalk(activity, new KakaoLoginCallback(this));
        } else {
            UserApiClient.getInstance().loginWithKakaoAccount(activity, new KakaoLoginResultHandler(this));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.naver_image_view)
    public void onNaverLoginClicked() {
        // The Naver login activity reports back to NaverLoginListener, which receives this
        // fragment.
        naverLogin.startOauthLoginActivity(activity, new NaverLoginListener(this));
    }
}
