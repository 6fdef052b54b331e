/*
 * Connects the layout's views to the fragment's fields and its clickable views to the fragment's
 * handler methods using ButterKnife's internal helpers. The constructor runs once per bind call:
 * findRequiredView fails when an id is absent from the inflated view, and castView checks the type
 * before the field is assigned. The header back area, delete button, modify button and finish-text
 * area each get a DebouncingOnClickListener that forwards the click to onBackClicked,
 * onLifePlanDeleteClicked, onLifePlanModifyClicked or onShowFinishTextsClicked.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.rey.material.widget.Slider;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 마이 라이프 플랜 상세보기 화면 뷰 바인딩
 */
public class MyLifePlanDetailsFragment_ViewBinding implements Unbinder {

    /**
     * Must run on the UI thread; the description strings given to each helper are what appear in
     * the error when a view is missing or has the wrong type.
     */
    @UiThread
    public MyLifePlanDetailsFragment_ViewBinding(final MyLifePlanDetailsFragment target, View source) {


        target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);

        // Looked up once and used both for the field and for the click listener, which is why the
        // description names both.
        View headerLeftLayout = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = Utils.castView(headerLeftLayout, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        // A debouncing listener ignores a click that arrives before the previous debounced click
        // has been processed, so a quick double tap runs onBackClicked once.
        headerLeftLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onBackClicked();
            }
        });

        target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);

        target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        // view1 is kept as a plain View, so no cast is needed; button_layout_line is handled the
        // same way.
        target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
        target.mLifePlanCategory2Name = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category2_name, "field 'mLifePlanCategory2Name'"), R.id.life_plan_category2_name, "field 'mLifePlanCategory2Name'", TextView.class);
        target.mLifePlanCategory1Name = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category1_name, "field 'mLifePlanCategory1Name'"), R.id.life_plan_category1_name, "field 'mLifePlanCategory1Name'", TextView.class);
        target.mLifePlanCategory1Subtitle2 = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category1_subtitle2, "field 'mLifePlanCategory1Subtitle2'"), R.id.life_plan_category1_subtitle2, "field 'mLifePlanCategory1Subtitle2'", TextView.class);
        target.mLifePlanCategory1Subtitle1 = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_category1_subtitle1, "field 'mLifePlanCategory1Subtitle1'"), R.id.life_plan_category1_subtitle1, "field 'mLifePlanCategory1Subtitle1'", TextView.class);
        target.mTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
        target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);

        target.mAchievementRateSlider = Utils.castView(Utils.findRequiredView(source, R.id.achievement_rate_slider, "field 'mAchievementRateSlider'"), R.id.achievement_rate_slider, "field 'mAchievementRateSlider'", Slider.class);
        target.mAchievementRateTextView = Utils.castView(Utils.findRequiredView(source, R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'"), R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'", TextView.class);
        target.mLifePlanImageView = Utils.castView(Utils.findRequiredView(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);

        target.mTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
        target.mButtonLayoutLine = Utils.findRequiredView(source, R.id.button_layout_line, "field 'mButtonLayoutLine'");
        target.mButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.button_layout, "field 'mButtonLayout'"), R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);

        // Like the header area, the delete button is both a field and a click target; the field is
        // used by the fragment to block repeat deletes.
        View deleteButton = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onLifePlanDeleteClicked'");
        target.mDeleteButton = Utils.castView(deleteButton, R.id.delete_button, "field 'mDeleteButton'", StateButton.class);
        deleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onLifePlanDeleteClicked();
            }
        });

        target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // modify_button and finish_texts_layout have no fields, only click handlers, so their
        // views are looked up just to attach listeners.
        View modifyButton = Utils.findRequiredView(source, R.id.modify_button, "method 'onLifePlanModifyClicked'");
        modifyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onLifePlanModifyClicked();
            }
        });
        View showFinishTexts = Utils.findRequiredView(source, R.id.finish_texts_layout, "method 'onShowFinishTextsClicked'");
        showFinishTexts.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onShowFinishTextsClicked();
            }
        });
    }

    public void unbind() {
    }
}
