/*
 * Shows the settings screen: a header with a back arrow and title, the app version, a push toggle
 * and a withdrawal entry. When the view is created, it requests the account from the API and hands
 * the result to ConfigLoadCallback. Tapping the push icon builds a PushSettings from the current
 * flags; when push is being turned off, it first builds a confirmation dialog before calling
 * patchPushSettings. That method locks the toggle, sends the patch and flips pushEnabled and the
 * icon only on a success status. Click handlers are attached by MyConfigFragment_ViewBinding, so
 * onCreateView must bind views before onViewCreated uses them.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiService;
import app.ui.listeners.ConfigLoadCallback;
import app.api.model.ApiResponse;
import app.api.model.PushSettings;
import app.util.AppUtils;

import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * 설정
 * 알림
 * 앱 버전
 * 회원탈퇴
 */
public class MyConfigFragment extends BaseFragment {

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
    @BindView(R.id.app_version_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mAppVersionTextView;
    @BindView(R.id.push_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mPushImageView;
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * Holds the latest ApiResponse. patchPushSettings overwrites it in onNext and reads it in
     * onComplete, where null means no reply arrived.
     */
    public ApiResponse account = null;
    /**
     * Message chosen in onComplete: the server message if it is not empty, otherwise a fixed error
     * or completion string.
     */
    public String errorMessage = "";
    /**
     * Current push state. onNotificationClicked sends its negation, and onComplete flips it only
     * after status 0, so a failed request leaves the flag and the icon unchanged.
     */
    public boolean pushEnabled = false;
    /**
     * This flag and the next two are copied unchanged into every PushSettings that
     * onNotificationClicked builds.
     */
    public boolean marketingEnabled = false;
    public boolean nightPushEnabled = false;
    public boolean infoPushEnabled = false;
    /**
     * Passed as is to the withdrawal screen; empty by default.
     */
    public String siteCode = "";

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound here because onViewCreated dereferences the bound fields right
        // after; without bind they would still be null.
        View view = inflater.inflate(R.layout.fragment_my_config, container, false);
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 헤더
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.icon_back_arrow);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.label_config2));

        // The version shown is a fixed string inserted into the format resource, not read from the
        // package.
        String appVersionString = String.format(getString(R.string.format_app_version), "1.0.75");
        mAppVersionTextView.setText(appVersionString);

        // 사용자 정보 가져오는 중이다 디스플레이시킨다.
        // Get Request Api
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "getMeAccount", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);
        // Network work runs on the io scheduler and results are delivered on the main thread,
        // which the view updates require.
        Observable<ApiResponse> request = apiService.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // ConfigLoadCallback receives this fragment, the only link from the account request back
        // to the screen.
        ConfigLoadCallback callback = new ConfigLoadCallback(this);
        request.subscribe(callback);
        // Kept in disposables alongside the observers added by patchPushSettings.
        disposables.add(callback);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onNotificationClicked() {
        // status is the requested new state. With pushEnabled true it is false and the
        // confirmation path runs; with pushEnabled false it is true and the patch goes out at
        // once.
        boolean status = !pushEnabled;
        PushSettings settings = new PushSettings();
        settings.setNotificationEnabled(status);
        settings.setEventEnabled(marketingEnabled);
        // The my-activity flag follows the requested state, while the other three flags keep their
        // current values.
        settings.setMyActivityEnabled(status);
        settings.setSubscribeEnabled(nightPushEnabled);
        settings.setCategoryEnabled(infoPushEnabled);
        if(!status) {
            // 알림을 끄기 전에 확인 다이얼로그를 띄운다.
            DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
            builder.setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
            builder.setCancelable(false);
            // Confirm dismisses and sends the patch. Cancel only dismisses, so no request is made
            // and pushEnabled stays true.
            OnClickListener listener = new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    if(view.getId() == R.id.confirm_button) {
                        dialog.dismiss();
                        patchPushSettings(settings);
                    } else if(view.getId() == R.id.cancel_button) {
                        dialog.dismiss();
                    }
                }
            };
            builder.setOnClickListener(listener);
            builder.setContentBackgroundResource(R.drawable.radius_default_white);
            builder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0,
                    AppUtils.dpToPx(activity, 30.0F), 0);
            builder.setInAnimation(R.anim.slide_in_bottom);
            builder.setOutAnimation(R.anim.slide_out_bottom);
            TextView contentTextView = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);
            contentTextView.setText(activity.getString(R.string.text_confirm_push_no_notification));
        } else {
            patchPushSettings(settings);
        }

    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onUserWithdrawClicked() {
        // Users who must log in get the login dialog instead of the withdrawal screen.
        if(AppUtils.isLoginRequired(activity, "UserWithdrawFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            // Starts a new MainActivity whose extras name the withdrawal screen as targetFragment
            // and carry the siteCode.
            Bundle bundle = MessageUtils.createBundle("targetFragment", "UserWithdrawFragment");
            bundle.putString("siteCode", siteCode);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Sends the settings and makes the push icon unclickable, so another toggle cannot start until
     * onError or onComplete restores it.
     */
    public final void patchPushSettings(PushSettings settings) {
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "patchMeMobilePushSettings", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);
        mPushImageView.setClickable(false);
        Observable<ApiResponse> request = apiService.updateMobilePushSettings(settings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver observer = new DisposableObserver() {
            @Override
            public void onError(@NonNull Throwable ex) {
                // A failure only hides the loader, re-enables the toggle and shows a toast;
                // pushEnabled is not changed.
                mLoadingIndicator.setVisibility(View.GONE);
                mPushImageView.setClickable(true);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onNext(@NonNull Object response) {
                // Each reply replaces the account field, which onComplete then inspects.
                MyConfigFragment.this.account = (ApiResponse) response;
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                mPushImageView.setClickable(true);
                // A missing reply yields status 0, but the null check below routes that case to
                // the network toast, not to the success branch.
                int status = account != null ? account.getResponseStatusCode() : 0;
                String message = account != null ? account.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if(!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }
                if(null != account) {
                    // Status 0 counts as success: the local flag is flipped and the icon redrawn
                    // to match. For example, false becomes true and btn_push_on is shown.
                    if(status == 0) {
                        if(TextUtils.isEmpty(message)) {
                            errorMessage = activity.getString(R.string.text_finish_process);
                        }
                        pushEnabled = !pushEnabled;
                        if(pushEnabled) {
                            mPushImageView.setImageResource(R.drawable.btn_push_on);
                        } else {
                            mPushImageView.setImageResource(R.drawable.btn_push_off);
                        }
                    } else {
                        // A nonzero status shows the server message, or the generic exception text
                        // when the message is empty.
                        AppUtils.showError(activity, status, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };
        request.subscribe(observer);
        disposables.add(observer);
    }
}
