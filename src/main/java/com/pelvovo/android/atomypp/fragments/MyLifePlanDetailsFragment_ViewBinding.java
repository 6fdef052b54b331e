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

import f.b.b_2;
import f.b.c_2;

/**
 * 마이 라이프 플랜 상세보기 화면 뷰 바인딩
 */
public class MyLifePlanDetailsFragment_ViewBinding implements Unbinder {

    /**
     * Looks up every view from the inflated layout by id and stores it into the fragment's fields.
     * Each lookup names the field or method it serves in its description string. The constructor
     * runs on the UI thread because it touches views and sets listeners.
     */
    @UiThread
    public MyLifePlanDetailsFragment_ViewBinding(final MyLifePlanDetailsFragment target, View source) {


        target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);

        // This view is both stored as a field and used as the back click target, so its
        // description names the field and onBackClicked.
        View headerLeftLayout = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = c_2.a(headerLeftLayout, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        headerLeftLayout.setOnClickListener(new b_2() {
            @Override
            public void a(View source) {
                target.onBackClicked();
            }
        });

        target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);

        target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        // mView1 is stored as a plain View with no typed cast, since the fragment only sets its
        // background color.
        target.mView1 = c_2.b(source, R.id.view1, "field 'mView1'");
        target.mLifePlanCategory2Name = c_2.a(c_2.b(source, R.id.life_plan_category2_name, "field 'mLifePlanCategory2Name'"), R.id.life_plan_category2_name, "field 'mLifePlanCategory2Name'", TextView.class);
        target.mLifePlanCategory1Name = c_2.a(c_2.b(source, R.id.life_plan_category1_name, "field 'mLifePlanCategory1Name'"), R.id.life_plan_category1_name, "field 'mLifePlanCategory1Name'", TextView.class);
        target.mLifePlanCategory1Subtitle2 = c_2.a(c_2.b(source, R.id.life_plan_category1_subtitle2, "field 'mLifePlanCategory1Subtitle2'"), R.id.life_plan_category1_subtitle2, "field 'mLifePlanCategory1Subtitle2'", TextView.class);
        target.mLifePlanCategory1Subtitle1 = c_2.a(c_2.b(source, R.id.life_plan_category1_subtitle1, "field 'mLifePlanCategory1Subtitle1'"), R.id.life_plan_category1_subtitle1, "field 'mLifePlanCategory1Subtitle1'", TextView.class);
        target.mTitleTextView = c_2.a(c_2.b(source, R.id.title_text_view, "field 'mTitleTextView'"), R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
        target.mDateTextView = c_2.a(c_2.b(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);

        target.mAchievementRateSlider = c_2.a(c_2.b(source, R.id.achievement_rate_slider, "field 'mAchievementRateSlider'"), R.id.achievement_rate_slider, "field 'mAchievementRateSlider'", Slider.class);
        target.mAchievementRateTextView = c_2.a(c_2.b(source, R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'"), R.id.achievement_rate_text_view, "field 'mAchievementRateTextView'", TextView.class);
        target.mLifePlanImageView = c_2.a(c_2.b(source, R.id.life_plan_image_view, "field 'mLifePlanImageView'"), R.id.life_plan_image_view, "field 'mLifePlanImageView'", ImageView.class);

        target.mTextsTextView = c_2.a(c_2.b(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
        // Stored as a plain View because only its visibility changes.
        target.mButtonLayoutLine = c_2.b(source, R.id.button_layout_line, "field 'mButtonLayoutLine'");
        target.mButtonLayout = c_2.a(c_2.b(source, R.id.button_layout, "field 'mButtonLayout'"), R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);

        // The delete button is both a field and a click target. The fragment disables its clicks
        // while a delete is running.
        View deleteButton = c_2.b(source, R.id.delete_button, "field 'mDeleteButton' and method 'onLifePlanDeleteClicked'");
        target.mDeleteButton = c_2.a(deleteButton, R.id.delete_button, "field 'mDeleteButton'", StateButton.class);
        deleteButton.setOnClickListener(new b_2() {
            @Override
            public void a(View source) {
                target.onLifePlanDeleteClicked();
            }
        });

        target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
        // The modify button and the finish-texts layout are bound only for clicks and are never
        // stored in fields.
        View modifyButton = c_2.b(source, R.id.modify_button, "method 'onLifePlanModifyClicked'");
        modifyButton.setOnClickListener(new b_2() {
            @Override
            public void a(View source) {
                target.onLifePlanModifyClicked();
            }
        });
        View showFinishTexts = c_2.b(source, R.id.finish_texts_layout, "method 'onShowFinishTextsClicked'");
        showFinishTexts.setOnClickListener(new b_2() {
            @Override
            public void a(View source) {
                target.onShowFinishTextsClicked();
            }
        });
    }

    /**
     * Nothing is released here. The fields and click listeners stay set after unbind.
     */
    public void unbind() {
    }
}
