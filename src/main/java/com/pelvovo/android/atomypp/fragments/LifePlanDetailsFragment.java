/*
 * Shows the details of one life plan. onCreate reads the plan id from the arguments and registers
 * the fragment as the host activity's back-press handler. onCreateView inflates and binds the
 * layout, and onViewCreated sets up the header and starts the plan request, passing the response
 * to a LifePlanDetailsCallback. Tapping the finish-texts area opens a full-screen dialog filled
 * from the finishTexts and imageUrl fields as they are at that moment. onViewCreated depends on
 * the views bound in onCreateView, and the request path depends on the id read in onCreate.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.ApiResponse;
import app.ui.listeners.HeaderCloseListener;
import app.ui.listeners.LifePlanDetailsCallback;
import app.api.ApiService;

import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.rey.material.widget.Slider;

import app.util.AppUtils;
import app.common.MessageUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Several methods cast activity to MainActivity, so this fragment throws ClassCastException in any
 * other host activity.
 */
public class LifePlanDetailsFragment extends BaseFragment implements MainActivity.BackPressHandler {

    /**
     * Shown by onViewCreated right before the plan request is sent.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loading_indicator_layout)
    public ConstraintLayout mLoadingIndicator;
    // header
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
    @BindView(R.id.header_right_layout)
    public ConstraintLayout mHeaderRightLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_right_image_view)
    public ImageView mHeaderRightImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.view1)
    public View mView1;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan_category2_name)
    public TextView mLifePlanCategory2Name;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan_category1_name)
    public TextView mLifePlanCategory1Name;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan_category1_subtitle2)
    public TextView mLifePlanCategory1Subtitle2;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan_category1_subtitle1)
    public TextView mLifePlanCategory1Subtitle1;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.title_text_view)
    public TextView mTitleTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.date_text_view)
    public TextView mDateTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.achievement_rate_slider)
    public Slider mAchievementRateSlider;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.achievement_rate_text_view)
    public TextView mAchievementRateTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan_image_view)
    public ImageView mLifePlanImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.texts_text_view)
    public TextView mTextsTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.button_layout_line)
    public View mButtonLayoutLine;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.button_layout)
    public ConstraintLayout mButtonLayout;

    /**
     * The most recent finish-texts dialog, or null if none has been opened. handleBackPress checks
     * isShowing because this reference stays set after the dialog is dismissed.
     */
    public DialogPlus dialog;
    public ApiResponse lifePlan = null;

    public String subtitle = "";
    /**
     * Stays 0 when there are no arguments; Bundle.getInt also returns 0 when the "lifePlanId" key
     * is missing, so both cases request plan 0.
     */
    public int planId = 0;
    /**
     * Both start empty and are read only when the dialog opens; an empty imageUrl hides the
     * dialog's image instead of loading it.
     */
    public String finishTexts = "";
    public String imageUrl = "";

    /**
     * With the dialog open, back only closes the dialog and the screen stays; otherwise the back
     * press goes on to the activity.
     */
    @Override
    public void handleBackPress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            // The handler is cleared before calling onBackPressed, so the activity sees no handler
            // registered during that call.
            MainActivity tempActivity = (MainActivity) activity;
            tempActivity.backPressHandler = null;
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) activity).backPressHandler = this;

        if (getArguments() != null) {
            planId = getArguments().getInt("lifePlanId");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_life_plan_details, container, false);
        // Fills the @BindView fields; onViewCreated uses them right away, so binding must come
        // before it.
        ButterKnife.bind(this, root);
        ButterKnife.setDebug(false);
        return root;
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onShowFinishTextsClicked() {
        // Width and height both MATCH_PARENT and zero margins make the centered dialog fill the
        // screen.
        final ComponentActivity context = activity;
        DialogPlusBuilder builder = MessageUtils.createDialogBuilder(context, Gravity.CENTER);
        final int w = ViewGroup.LayoutParams.MATCH_PARENT;
        final int h = ViewGroup.LayoutParams.MATCH_PARENT;

        builder.setContentWidth(w);
        builder.setContentHeight(h);
        builder.setContentHolder(new ViewHolder(R.layout.dialog_finish_texts));
        builder.setCancelable(true);
        // The dialog's click handling goes to HeaderCloseListener, which is given this fragment.
        builder.setOnClickListener(new HeaderCloseListener(this));
        builder.setMargin(0, 0, 0, 0);
        builder.setInAnimation(R.anim.slide_in_bottom);
        builder.setOutAnimation(R.anim.slide_out_bottom);
        // Stored before show so that handleBackPress can dismiss this dialog while it is open.
        dialog = builder.create();
        dialog.show();
        // The views are looked up only after create and show; the casts assume dialog_finish_texts
        // has these ids with these view classes.
        TextView finishTextsTextView = (TextView) dialog.findViewById(R.id.finish_texts_text_view);
        ImageView finishImageView = (ImageView) dialog.findViewById(R.id.finish_life_plan_image_view);
        finishTextsTextView.setText(finishTexts);
        // TextUtils.isEmpty counts null as empty too, so a null imageUrl also hides the image.
        if (!TextUtils.isEmpty(imageUrl)) {
            finishImageView.setVisibility(View.VISIBLE);
            // Glide shows the spinner drawable while loading and the failure drawable if the load
            // fails.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.image_spinner)
                    .error(R.drawable.image_failed)
                    .into(finishImageView);
        } else {
            finishImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The left header slot shows the back image, and onBackClicked handles taps on it.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.img_brown_back);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);

        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getLifePlanDetails", "");
        // 프로그레스 표시
        mLoadingIndicator.setVisibility(View.VISIBLE);

        // For a planId of 42, the request path becomes "v1/life/plan/42"; the network call runs on
        // the io scheduler and the callback runs on the main thread.
        LifePlanDetailsCallback callback = new LifePlanDetailsCallback(this);
        service.getUrlValue("v1/life/plan/" + planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // Added to the fragment's disposables so the subscription can be disposed together with
        // them.
        disposables.add(callback);
    }

}
