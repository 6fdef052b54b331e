/*
 * Shows one life plan fetched by id. onCreate reads lifePlanId from the arguments and registers
 * the fragment as the activity's back-press handler. onViewCreated sets up the header and calls
 * loadLifePlanDetails, whose observer keeps the response in onNext and fills the detail views on
 * the main thread in onComplete. The finish text and image from that load are kept in fields so
 * the finish dialog can show them later without another request. Tapping modify opens a new
 * MainActivity and sets reloadOnResume, which makes onResume fetch the plan again; the delete
 * button builds a confirmation dialog whose confirm button sends the delete request.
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

import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.ui.listeners.LifePlanDetailsHeaderListener;
import app.ui.listeners.MyLifePlanDetailsCallback;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.rey.material.widget.Slider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;

/**
 * Implements BackPressHandler so the activity can pass back presses here while backPressHandler
 * points at this instance; an open finish-text dialog takes the press first.
 */
public class MyLifePlanDetailsFragment extends BaseFragment implements MainActivity.BackPressHandler {

    /**
     * Fallback id when no arguments were passed; onCreate only overwrites it when getArguments()
     * is non-null, and Bundle.getInt also yields 0 for a missing key.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Last response from loadLifePlanDetails: onNext stores it and onComplete reads it, so a
     * stream that completes without emitting leaves the earlier value in place, which is null on
     * the first load.
     */
    public ApiResponse details = null;
    /**
     * Set only when the plan is at exactly 100% and has finish text; a successful load without
     * that condition resets it and finishImageUrl to empty so the dialog does not show an older
     * plan's text.
     */
    public String finishTexts = "";
    public String finishImageUrl = "";

    /**
     * Reset on each completion to the generic exception string and replaced by the server message
     * when that is non-empty; it is passed to AppUtils.showError for non-zero status codes.
     */
    public String errorMessage = "";

    /**
     * Both flags are set by onLifePlanModifyClicked and cleared in onResume, where only
     * reloadOnResume leads to a refetch so edited data appears when the user comes back.
     */
    public boolean modifyPending = false;
    public boolean reloadOnResume = false;

    /**
     * Kept so handleBackPress can close the finish dialog instead of leaving the screen; a new
     * dialog replaces it each time the finish area is tapped.
     */
    public DialogPlus finishTextsDialog;


    /**
     * Copied from isGraphExist on each successful load; when true the delete dialog shows a guide
     * string in place of the plain delete confirmation.
     */
    public boolean showGuideText = false;

    public int lifePlanId = DEFAULT_ID;

    /**
     * These fields are assigned by MyLifePlanDetailsFragment_ViewBinding when ButterKnife.bind
     * runs in onCreateView, so they are null before the view is created.
     */
    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId")    public ConstraintLayout    mHeaderLayout;
    @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId")    public ConstraintLayout    mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId")    public ImageView           mHeaderLeftImageView;
    @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId")    public ConstraintLayout    mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId")    public ImageView           mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId")    public TextView            mHeaderCenterTextView;

    @BindView(R.id.view1) @SuppressLint("NonConstantResourceId")    public View                mView1;

    @BindView(R.id.life_plan_category2_name) @SuppressLint("NonConstantResourceId")    public TextView            mLifePlanCategory2Name;
    @BindView(R.id.life_plan_category1_name) @SuppressLint("NonConstantResourceId")    public TextView            mLifePlanCategory1Name;
    @BindView(R.id.life_plan_category1_subtitle2) @SuppressLint("NonConstantResourceId")    public TextView            mLifePlanCategory1Subtitle2;
    @BindView(R.id.life_plan_category1_subtitle1) @SuppressLint("NonConstantResourceId")    public TextView            mLifePlanCategory1Subtitle1;


    @BindView(R.id.title_text_view) @SuppressLint("NonConstantResourceId")    public TextView            mTitleTextView;
    @BindView(R.id.date_text_view) @SuppressLint("NonConstantResourceId")    public TextView            mDateTextView;
    @BindView(R.id.achievement_rate_slider) @SuppressLint("NonConstantResourceId")    public Slider              mAchievementRateSlider;
    @BindView(R.id.achievement_rate_text_view) @SuppressLint("NonConstantResourceId")    public TextView            mAchievementRateTextView;

    @BindView(R.id.life_plan_image_view) @SuppressLint("NonConstantResourceId")    public ImageView           mLifePlanImageView;
    @BindView(R.id.texts_text_view) @SuppressLint("NonConstantResourceId")    public TextView            mTextsTextView;

    @BindView(R.id.button_layout_line) @SuppressLint("NonConstantResourceId")    public View                mButtonLayoutLine;
    @BindView(R.id.button_layout) @SuppressLint("NonConstantResourceId")    public ConstraintLayout    mButtonLayout;
    @BindView(R.id.delete_button) @SuppressLint("NonConstantResourceId")    public StateButton         mDeleteButton;

    /**
     * Shown when a load or delete request starts and hidden in both onError and onComplete of the
     * load observer.
     */
    @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId")    public ConstraintLayout    mLoadingIndicator;


    /**
     * The handler field is nulled around onBackPressed and set back afterwards, so the activity
     * sees no handler registered during that call and this fragment is registered again once it
     * returns.
     */
    @Override
    public void handleBackPress() {
        if (finishTextsDialog != null && finishTextsDialog.isShowing()) {
            finishTextsDialog.dismiss();
        } else {
            ((MainActivity) activity).backPressHandler = null;
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }
    }

    /**
     * Shows the loader and requests the plan on the io scheduler, with results delivered on the
     * main thread so the observer can touch views directly.
     */
    public final void loadLifePlanDetails() {

        // Make An API Call
        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.lifeplanner.example/", "getMeLifePlanDetails", "");

        mLoadingIndicator.setVisibility(View.VISIBLE);

        // The path ends with the plan id, so with lifePlanId 42 it is v1/me/life/plan/42.
        final String urlAddress =   "v1/me/life/plan/" + lifePlanId;

        Observable<ApiResponse> call = service.getUrlData(urlAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A raw DisposableObserver, so onNext receives Object and must cast it to ApiResponse.
        DisposableObserver callback = new DisposableObserver() {

            @Override
            public void onNext(@NonNull Object apiResponse) {
                // Only the latest emission is kept; the views are built in onComplete, not here.
                details = (ApiResponse) apiResponse;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // onComplete does not run after onError, so on failure the loader is hidden, the
                // connection toast appears and the views keep what they showed before.
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {

                mLoadingIndicator.setVisibility(View.GONE);

                // Status 0 means success below; a null response is also mapped to 0 here but is
                // caught first by the null branch.
                int rsCode = (details != null) ? details.getResponseStatusCode() : 0;
                String message = (details != null) ? details.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (details != null) {
                    // Any non-zero status goes to AppUtils.showError with the resolved message,
                    // and the views are left unchanged.
                    if (rsCode == 0) {
                        details.getLifePlanUserData();
                        LifePlan lifePlan = details.getLifePlanData();
                        if (lifePlan != null) {

                            showGuideText =  lifePlan.isGraphExist();


                            // Category of the life plan
                            LifePlanCategory1 category = AppUtils.buildLifePlanCategory(activity, lifePlan.getLifePlanCategory1Id());
                            // Get Color Resource Refer To The Life-Plan-Category-Resource-ID
                            int textColor = AppUtils.getColorCompat(activity, category.getColorResourceId());

                            /********************************************************
                             * Header Section
                             ********************************************************/
                            if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory2Name())) {
                                // An empty or null name writes an empty string rather than leaving
                                // text from an earlier load; the fields below follow the same
                                // pattern.
                                mHeaderCenterTextView.setText(lifePlan.getLifePlanCategory2Name());
                            } else {
                                mHeaderCenterTextView.setText("");
                            }
                            // Category color as background
                            mView1.setBackgroundColor(textColor);


                            /********************************************************
                             * Life Plan Details Section
                             ********************************************************/
                            if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory2Name())) {
                                // The category color is applied only when there is text to show.
                                mLifePlanCategory2Name.setTextColor(textColor);
                                mLifePlanCategory2Name.setText(lifePlan.getLifePlanCategory2Name());
                            } else {
                                mLifePlanCategory2Name.setText("");
                            }
                            if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory1Name())) {
                                mLifePlanCategory1Name.setTextColor(textColor);
                                mLifePlanCategory1Name.setText(lifePlan.getLifePlanCategory1Name());
                            } else {
                                mLifePlanCategory1Name.setText("");
                            }
                            if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory1Subtitle1())) {
                                mLifePlanCategory1Subtitle1.setText(lifePlan.getLifePlanCategory1Subtitle1());
                            } else {
                                mLifePlanCategory1Subtitle1.setText("");
                            }
                            if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory1Subtitle2())) {
                                mLifePlanCategory1Subtitle2.setText(lifePlan.getLifePlanCategory1Subtitle2());
                            } else {
                                mLifePlanCategory1Subtitle2.setText("");
                            }
                            if (!TextUtils.isEmpty(lifePlan.getTitle())) {
                                mTitleTextView.setText(lifePlan.getTitle());
                            } else {
                                mTitleTextView.setText("");
                            }
                            if (!TextUtils.isEmpty(lifePlan.getCreatedAtText())) {
                                // Shows only the first ten characters, so a value shaped like
                                // YYYY-MM-DDThh:mm:ss becomes YYYY-MM-DD.
                                mDateTextView.setText(lifePlan.getCreatedAtText().substring(0, 10));
                            } else {
                                mDateTextView.setText("");
                            }

                            /******************************
                             * Color Change The Slider
                             **********************************/
                            mAchievementRateSlider.setPrimaryColor(textColor);
                            // Both slider colors take the category color, and the value is then
                            // set from the achievement rate with animation.
                            mAchievementRateSlider.setSecondaryColor(textColor);
                            // Get Achievement Rate From The API
                            mAchievementRateSlider.setValue( lifePlan.getAchievementRate(), true);

                            // "%" - Percentage
                            String achievementRateText = (lifePlan.getAchievementRate() + "%");
                            mAchievementRateTextView.setTextColor(textColor);
                            // The rate is shown as a percent string, so a rate of 75 displays as
                            // 75%.
                            mAchievementRateTextView.setText(achievementRateText);
                            if (!TextUtils.isEmpty(lifePlan.getTopImageUri())) {
                                // Glide loads the top image; the first numeric drawable id is the
                                // placeholder while loading and the second is the image on
                                // failure, which is also set directly when no URI is given.
                                Glide.with(activity).load(lifePlan.getTopImageUri()).placeholder(2131230932).error(2131230931).into(mLifePlanImageView);
                            } else {
                                mLifePlanImageView.setImageResource(2131230931);
                            }
                            if (!TextUtils.isEmpty(lifePlan.getTexts())) {
                                mTextsTextView.setText(lifePlan.getTexts());
                            } else {
                                mTextsTextView.setText("");
                            }

                            /***********************************************************************
                             If Achievement Rate = 100% & Finish Texts Exist
                             ***********************************************************************/
                            if (lifePlan.getAchievementRate() == 100 && !TextUtils.isEmpty(lifePlan.getFinishTexts())) {
                                // The finish row appears only when the rate is exactly 100 and
                                // finish text is non-empty; a rate of 100 with empty text still
                                // hides it.
                                mButtonLayout.setVisibility(View.VISIBLE);
                                mButtonLayoutLine.setVisibility(View.VISIBLE);
                                finishTexts = lifePlan.getFinishTexts();
                                // The image URL may be empty; onShowFinishTextsClicked then hides
                                // the image view.
                                finishImageUrl = lifePlan.getFinishImageUri();
                            } else {
                                mButtonLayout.setVisibility(View.GONE);
                                mButtonLayoutLine.setVisibility(View.GONE);
                                finishTexts = "";
                                finishImageUrl = "";
                            }
                        } else {
                            // A successful response without plan data hides the finish row and
                            // clears the stored finish values.
                            mButtonLayout.setVisibility(View.GONE);
                            mButtonLayoutLine.setVisibility(View.GONE);
                            finishTexts = "";
                            finishImageUrl = "";
                        }

                    } else {
                        AppUtils.showError(activity, rsCode, errorMessage);
                    }

                } else {
                    // A completion with no emission is treated as a network failure.
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };

        call.subscribe(callback);
        // The observer is itself a Disposable, so the same object is added to the shared
        // disposables container.
        disposables.add(callback);
    }


    @OnClick(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        // Does the same as a system back press from the activity's side.
        activity.onBackPressed();
    }

    @OnClick(R.id.modify_button)
    @SuppressLint("NonConstantResourceId")
    public void onLifePlanModifyClicked() {

        // The login check comes first; when it fails the login dialog opens and no flags are set,
        // so onResume will not reload.
        if (AppUtils.isLoginRequired(activity, "MyLifePlanModifyFragment")) {
            AppUtils.showLoginDialog(activity);
            return;
        }

        modifyPending = true;
        reloadOnResume = true;

        // Create Bundle And Put Data
        Bundle bundle = MessageUtils.createBundle("targetFragment", "MyLifePlanModifyFragment");
        // The modify screen is selected by the targetFragment key and told which plan to edit
        // through lifePlanId.
        bundle.putInt("lifePlanId", lifePlanId);

        // A new MainActivity hosts the modify screen; when this fragment resumes afterwards,
        // reloadOnResume triggers a fresh load.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    @OnClick(R.id.delete_button)
    @SuppressLint("NonConstantResourceId")
    public void onLifePlanDeleteClicked() {

        // Centered, non-cancelable dialog using the two-choice layout; only its confirm and cancel
        // buttons dismiss it.
        DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);

        builder.setContentWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        builder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        builder.setCancelable(false);
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();

                if (id == R.id.confirm_button) {

                    // Confirm dismisses first, then shows the loader and makes the delete button
                    // non-clickable so a second tap cannot start another request.
                    dialog.dismiss();

                    ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.lifeplanner.example/", "deleteMeLifePlan", "");

                    mLoadingIndicator.setVisibility(View.VISIBLE);
                    mDeleteButton.setClickable(false);

                    // The request body is a LifePlan carrying only the id.
                    LifePlan lifePlan = new LifePlan();
                    lifePlan.setLifePlanId(lifePlanId);

                    Observable<ApiResponse> call = service.deleteLifePlan(lifePlan)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    // The reply goes to a MyLifePlanDetailsCallback built with this fragment,
                    // registered in disposables like the load observer.
                    MyLifePlanDetailsCallback callback = new MyLifePlanDetailsCallback(MyLifePlanDetailsFragment.this);

                    call.subscribe(callback);
                    disposables.add(callback);

                } else if (id == R.id.cancel_button) {
                    dialog.dismiss();
                }

            }
        });
        builder.setContentBackgroundResource(R.drawable.radius_default_white);
        // Side margins of 30 dp each, converted to pixels for the device density.
        builder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);
        builder.setInAnimation(R.anim.slide_in_bottom);
        builder.setOutAnimation(R.anim.slide_out_bottom);

        TextView content = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);
        String contentText = activity.getString(R.string.text_confirm_delete);

        // The message depends on showGuideText, so it reflects the last successful load.
        content.setText((showGuideText) ? activity.getString(R.string.text_guide_life_plan33) : contentText);

    }

    /**
     * Full-screen, cancelable dialog whose clicks go to LifePlanDetailsHeaderListener; after
     * create and show, its views are filled from the finish fields saved by the last load.
     */
    @OnClick(R.id.finish_texts_layout)
    @SuppressLint("NonConstantResourceId")
    public void onShowFinishTextsClicked() {

        DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);

        builder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        builder.setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        builder.setContentHolder(new ViewHolder(R.layout.dialog_finish_texts));
        builder.setCancelable(true);
        builder.setOnClickListener(new LifePlanDetailsHeaderListener(MyLifePlanDetailsFragment.this));
        builder.setMargin(0, 0, 0, 0);
        builder.setInAnimation(R.anim.slide_in_bottom);
        builder.setOutAnimation(R.anim.slide_out_bottom);

        finishTextsDialog = builder.create();
        finishTextsDialog.show();

        TextView finishTextsTextView = (TextView) finishTextsDialog.findViewById(R.id.finish_texts_text_view);
        ImageView finishImageView = (ImageView) finishTextsDialog.findViewById(R.id.finish_life_plan_image_view);

        finishTextsTextView.setText(finishTexts);

        // The image view is hidden when no finish image URL was stored and shown otherwise, with
        // the same placeholder and error drawables as the top image.
        if (!TextUtils.isEmpty(finishImageUrl)) {
            finishImageView.setVisibility(View.VISIBLE);

            Glide.with(activity).load(finishImageUrl).placeholder(2131230932).error(2131230931).into(finishImageView);

        } else {
            finishImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Registers as the back handler before any view exists and reads lifePlanId from the
     * arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainActivity) activity).backPressHandler = this;

        if (getArguments() != null) {
            lifePlanId = getArguments().getInt("lifePlanId");
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_life_plan_details, container, false);
        // Binding here assigns every @BindView field and click listener before onViewCreated uses
        // them.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }

    /**
     * The header is set to show the back icon and the center title, then the first load starts;
     * the title text is filled in by that load.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /******************************
         * Build The Side By Side Header - (Left Side Of The Header)
         *************************************************************/
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.header_left_prev_icon);

        /*****************************************************************
         * Build The Side By Side Header (Center Of The Header)
         *************************************************************/
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);

        loadLifePlanDetails();

    }

    /**
     * reloadOnResume is cleared before reloading, so later resumes do not reload again unless
     * modify is tapped again.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (modifyPending) {
            modifyPending = false;
        }

        if (reloadOnResume) {
            reloadOnResume = false;
            loadLifePlanDetails();
        }

    }
}
