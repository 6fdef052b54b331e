/*
 * Shows the account link screen: a back header, the user's profile image, and entries for account
 * edit, terms, withdrawal and logout. After the views are created, loadMyAccount fetches the
 * account on an IO thread and delivers it on the main thread. onNext stores the response in
 * account, and onComplete reads it to set the profile image, siteCode and termsUrl. The click
 * handlers depend on that state: terms does nothing while termsUrl is empty, and withdraw and
 * logout forward siteCode, which is "" until a load succeeds. Handlers that open another screen
 * set shouldReload, and onResume consumes it to fetch the account again.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.api.model.ApiResponse;
import app.api.model.PaymentUrls;
import app.api.model.UserProfile;
import app.api.ApiService;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.bumptech.glide.RequestBuilder;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;

public class MyAccountLinkFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay null before that call,
     * so nothing may touch them earlier, for example in onCreate.
     */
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

    @BindView(R.id.user_profile_image_view)
    @SuppressLint("NonConstantResourceId")
    public CircleImageView mUserProfileImageView;

    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * Set by onNext and read by onComplete. Null at completion means no response arrived.
     * loadMyAccount does not reset it, so it holds the previous response until onNext replaces it.
     */
    public ApiResponse account = null;

    /**
     * Rebuilt in each onComplete: it starts as the generic error string and is replaced by the
     * server message when that message is non-empty.
     */
    public String errorMessage = "";

    /**
     * Set just before another activity is started, and cleared on the next onResume.
     */
    public boolean isLaunchingActivity = false;

    /**
     * Set by the account edit and withdraw handlers so that coming back to this screen reloads the
     * account once.
     */
    public boolean shouldReload = false;

    /**
     * Filled only from a non-empty profile site code. It is forwarded to LogoutFragment and
     * UserWithdrawFragment.
     */
    public String siteCode = "";

    /**
     * Copied from the response's web data, even when that value is null or empty. onTermsClicked
     * checks it with TextUtils.isEmpty, which covers both cases.
     */
    public String termsUrl = "";

    /**
     * The indicator is shown before subscribing and hidden in both onComplete and onError, so
     * every path that ends the request clears it.
     */
    public final void loadMyAccount() {
        // create the api service
        final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeAccount", "");
        // request the data
        mLoadingIndicator.setVisibility(View.VISIBLE);
        // The network call runs on an IO scheduler, and the results are delivered on the main
        // thread, because the callbacks change views directly.
        final Observable<ApiResponse> observable = apiService.getAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final DisposableObserver observer = new DisposableObserver() {

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                // When no response arrived, the code falls back to 0, but the account null check
                // below sends that case to the network-failure toast instead of the success path.
                final int resultCode = account != null ? account.getResponseStatusCode() : 0;
                final String message = account != null ? account.getMessage() : null;
                // For example, a message of "" keeps the generic exception text, while a non-empty
                // server message replaces it.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }
                if (account != null) {
                    // A status code of 0 is the success path. Any other code is passed to
                    // AppUtils.showError together with errorMessage.
                    if (resultCode == 0) {
                        final UserProfile userData = account.getUserData();
                        final PaymentUrls webData = account.getWebData();
                        if (userData != null) {
                            if (!TextUtils.isEmpty(userData.getProfileImageUri())) {
                                // The emptiness check is on the image URI, but the main request
                                // loads the large thumbnail URI in ARGB_8888 with a placeholder.
                                // The request on the image URI below is attached as its thumbnail
                                // and carries its own placeholder and error drawable.
                                final RequestBuilder imageRequest = (RequestBuilder) ((RequestBuilder) Glide.with(activity).load(userData.getProfileLargeThumbnailUri()).format(DecodeFormat.PREFER_ARGB_8888)).placeholder(2131230932);
                                imageRequest.thumbnail((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(userData.getProfileImageUri()).placeholder(2131230932)).error(2131230933));
                                imageRequest.into(mUserProfileImageView);
                            } else {
                                // With no image URI, the view gets the same drawable that the
                                // thumbnail request uses as its error image.
                                mUserProfileImageView.setImageResource(2131230933);
                            }
                            // An empty site code leaves siteCode unchanged, so a value from an
                            // earlier successful load survives.
                            if (!TextUtils.isEmpty(userData.getSiteCode())) {
                                siteCode = userData.getSiteCode();
                            }
                        } else {
                            mUserProfileImageView.setImageResource(2131230933);
                        }
                        if (webData != null) {
                            termsUrl = webData.getTermsUrl();
                        }
                    } else {
                        AppUtils.showError(activity, resultCode, errorMessage);
                    }
                } else {
                    // Completion with account still null means the stream ended without emitting,
                    // and that is reported the same way as a network failure.
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onNext(@NonNull final Object object) {
                // If the stream emits more than once, the last emission wins, because each onNext
                // overwrites account.
                account = (ApiResponse) object;
            }

            @Override
            public void onError(@NonNull final Throwable t) {
                // Under the Rx contract, onComplete does not follow onError, so on failure the
                // profile, siteCode and termsUrl keep their earlier values.
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }
        };
        observable.subscribe(observer);
        // Adding the observer to the fragment's disposables lets the subscription be disposed
        // together with the fragment.
        disposables.add(observer);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        this.activity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root itself.
        final View rootView = inflater.inflate(R.layout.fragment_my_account_link, container, false);
        // Binding here fills the @BindView fields that onViewCreated and loadMyAccount use
        // afterwards.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLogoutClicked() {
        // The dialog is not cancelable, so it closes only through its confirm or cancel button.
        final DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, 17);
        dialogBuilder.setContentWidth(-1);
        dialogBuilder.setContentHeight(-2);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final DialogPlus dialog, final View view) {
                // On confirm, the dialog closes first. Then, unless a login is required,
                // LogoutFragment replaces the content frame with siteCode in its arguments. Cancel
                // only dismisses, and clicks on other views are ignored.
                if (view.getId() == R.id.confirm_button) {
                    dialog.dismiss();
                    if (AppUtils.isLoginRequired(activity, "LogoutFragment")) {
                        AppUtils.showLoginDialog(activity);
                    } else {
                        final Bundle arguments = MessageUtils.createBundle("targetFragment", "LogoutFragment");
                        arguments.putString("siteCode", siteCode);
                        final Fragment fragment = new LogoutFragment();
                        fragment.setArguments(arguments);
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LogoutFragment").commit();
                    }
                } else if (view.getId() == R.id.cancel_button) {
                    dialog.dismiss();
                }
            }
        });
        dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
        dialogBuilder.setMargin(AppUtils.dpToPx(activity, 30.0f), 0, AppUtils.dpToPx(activity, 30.0f), 0);
        dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
        dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
        ((TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view)).setText(this.activity.getString(R.string.text_confirm_logout));
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyAccountModifyClicked() {
        // When login is required, only the login dialog is shown. Otherwise a new MainActivity
        // hosts MyAccountModifyFragment, and shouldReload ensures the edited profile is fetched
        // when this screen resumes.
        if (AppUtils.isLoginRequired(activity, "MyAccountModifyFragment")) {
            AppUtils.showLoginDialog(this.activity);
        } else {
            isLaunchingActivity = true;
            shouldReload = true;
            final Bundle extras = MessageUtils.createBundle("targetFragment", "MyAccountModifyFragment");
            final Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(extras);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reaching onResume means any activity this screen launched has returned, so the flag is
        // cleared.
        if (isLaunchingActivity) {
            isLaunchingActivity = false;
        }
        // The flag is cleared before loading, so each request for a reload triggers exactly one
        // fetch. For example, an edit click sets it to true, coming back runs one load, and later
        // resumes do not reload.
        if (shouldReload) {
            shouldReload = false;
            loadMyAccount();
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onTermsClicked() {
        // While termsUrl is null or empty, which is the case before the first load completes, the
        // click does nothing.
        if (!TextUtils.isEmpty(this.termsUrl)) {
            this.isLaunchingActivity = true;
            final Bundle extras = new Bundle();
            extras.putString("targetFragment", "WebFragment");
            extras.putString("type", "");
            extras.putString("action", "");
            extras.putString("title", this.activity.getString(R.string.label_terms_of_use));
            extras.putString("url", this.termsUrl);
            extras.putString("data", "");
            extras.putString("html", "");
            // Extras that WebFragment does not need here are passed as empty strings, and only the
            // title, url and JavaScript flag carry values.
            extras.putBoolean("isJavaScriptEnabled", true);
            final Intent intent = new Intent(this.activity, MainActivity.class);
            intent.putExtras(extras);
            this.activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onUserWithdrawClicked() {
        if (AppUtils.isLoginRequired(activity, "UserWithdrawFragment")) {
            AppUtils.showLoginDialog(this.activity);
        } else {
            isLaunchingActivity = true;
            shouldReload = true;
            final Bundle extras = MessageUtils.createBundle("targetFragment", "UserWithdrawFragment");
            // If the account has not loaded yet, siteCode is still "" when it is forwarded here.
            extras.putString("siteCode", siteCode);
            final Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(extras);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is set to a back icon and a title. The first account load starts once the
        // bound views exist, which is the case by the time onViewCreated runs.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.ic_back_blue);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(this.activity.getString(R.string.text_guide_blog26));
        loadMyAccount();
    }
}
