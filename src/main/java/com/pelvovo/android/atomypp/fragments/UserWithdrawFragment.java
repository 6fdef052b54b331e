/*
 * Lets a signed-in user withdraw their account. The user must first switch on an agreement toggle
 * and then confirm in a dialog. After that, a withdraw request is sent asynchronously and its
 * result goes to a UserWithdrawCallback that holds this fragment. The agreed flag is the state
 * shared between the agreement toggle and the withdraw button. logout removes the stored user
 * token and reopens MainActivity on its main screen, and onCreate reads a site code from the
 * arguments.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.util.UserPreferenceStore;
import app.common.MessageUtils;
import app.ui.listeners.UserWithdrawCallback;
import app.util.AppUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class UserWithdrawFragment extends BaseFragment {

    public static final int DEFAULT_ID = 0;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_layout)
    public ConstraintLayout mHeaderLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_layout)
    public ConstraintLayout mHeaderLeftLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_image_view)
    public ImageView mHeaderLeftImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_layout)
    public ConstraintLayout mHeaderCenterLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_image_view)
    public ImageView mHeaderCenterImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_text_view)
    public TextView mHeaderCenterTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.confirm_text_view)
    public TextView mConfirmTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.agree_text_view)
    public TextView mAgreeTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.withdraw_button)
    public StateButton mWithdrawButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loading_indicator_layout)
    public ConstraintLayout mLoadingIndicator;

    public ApiResponse withdrawResponse = null;

    public String errorMessage = "";

    /**
     * Toggled by onAgreeClicked and checked by onWithdrawClicked; it starts false, so withdraw is
     * refused until the user taps the agreement line.
     */
    public boolean agreed = false;

    /**
     * Filled from the arguments in onCreate and set to 10000 when that value is missing or empty,
     * but it stays empty when there is no arguments bundle at all.
     */
    public String siteCode = "";

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so the
     * activity started below already sees no token.
     */
    public final void logout() {
        // Delete the user token from the user preferences store.
        SharedPreferences.Editor editor = UserPreferenceStore.getEditor(activity);

        editor.remove("userPreferences.userToken");
        editor.apply();

        // Navigate to the Main Fragment.
        Bundle args = new Bundle();
        // targetFragment is the same extras key that TopBlogFragment's navigation sets, here
        // selecting MainFragment.
        args.putString("targetFragment", "MainFragment");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.agree_text_view})
    public void onAgreeClicked() {
        // Flips agreed and swaps the left compound drawable to match, so the icon always reflects
        // the flag.
        if (this.agreed) {
            // Uncheck the agreement.
            agreed = false;

            Drawable image = ContextCompat.getDrawable(activity, 2131230900);
            mAgreeTextView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        } else {
            // Agree.
            agreed = true;

            Drawable image = ContextCompat.getDrawable(activity, 2131230901);
            mAgreeTextView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.header_left_layout})
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.cancel_button})
    public void onCancelClicked() {
        // Cancel behaves exactly like the header back button.
        activity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();

        if (args != null) {
            if (!TextUtils.isEmpty(args.getString("name"))) {
                String name = args.getString("name");
            }

            if (!TextUtils.isEmpty(args.getString("siteCode"))) {
                this.siteCode = args.getString("siteCode");
            }

            // Checked after the read above, so a missing key and an empty string both end at
            // 10000; for example "" becomes 10000, while "20" stays 20.
            if (TextUtils.isEmpty(this.siteCode)) {
                this.siteCode = "10000";
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user_withdraw, container, false);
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

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set up the Header Layout.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.label_user_withdraw));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.withdraw_button})
    public void onWithdrawClicked() {
        // Without agreement the confirmation dialog is never built; a message dialog is shown
        // instead.
        if (!this.agreed) {
            // Show an Agreement Required message.
            AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_withdraw3), "", false);
        } else {
            // Set up the Dialog.
            DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);

            // Width wraps its content and the margins below are zero, unlike the full-width,
            // 30dp-inset unfollow dialog in TopBlogFragment.
            builder.setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            // Set a message choice dialog layout.
            builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
            // Not cancelable, so only the confirm or cancel button closes it.
            builder.setCancelable(false);
            builder.setOnClickListener((dialog, widget) -> {
                if (widget.getId() == R.id.confirm_button) {
                    // Attempt to withdraw.
                    dialog.dismiss();

                    final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.app.example/", "patchMeAccountWithdraw", "");

                    // Disable the Withdraw Button and show the Loading Indicator.
                    mLoadingIndicator.setVisibility(View.VISIBLE);
                    // The indicator is shown and the button made unclickable before subscribing,
                    // so a second withdraw cannot start while this one is in flight.
                    mWithdrawButton.setClickable(false);

                    Observable<ApiResponse> request = apiService.withdrawAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // The request runs on the IO scheduler and delivers on the main thread; the
                    // callback is also the subscriber, so adding it to disposables lets it be
                    // disposed with the others.
                    UserWithdrawCallback callback = new UserWithdrawCallback(this);
                    request.subscribe(callback);
                    disposables.add(callback);

                } else if (widget.getId() == R.id.cancel_button) {
                    // Dismiss the dialog.
                    dialog.dismiss();
                }
            });
            // Set the dialog's background.
            builder.setContentBackgroundResource(R.drawable.radius_default_white);

            // Set the dialog's margins.
            builder.setMargin(0, 0, 0, 0);

            // Set the dialog's animations.
            builder.setInAnimation(R.anim.slide_in_bottom);
            builder.setOutAnimation(R.anim.slide_out_bottom);

            // Set the dialog's text.
            TextView contentTextView = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);
            contentTextView.setText(activity.getString(R.string.text_confirm_withdraw));
        }
    }
}
