package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import f.b.b_2;
import f.b.c_2;

public class MyDefaultSaleGradeFragment_ViewBinding implements Unbinder
{
    @UiThread
    public MyDefaultSaleGradeFragment_ViewBinding(final MyDefaultSaleGradeFragment target, View source)
    {
        target.mHeaderLayout = (ConstraintLayout) c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // Back navigation responds to taps anywhere in the header's left layout, not only on its
        // image.
        View view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = (ConstraintLayout) c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView)
            {
                target.onBackClicked();
            }
        });
        // Header views without handlers are only assigned.
        target.mHeaderLeftImageView = (ImageView) c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = (ConstraintLayout) c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = (ImageView) c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = (TextView) c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mUserProfileImageView = (CircleImageView) c_2.a(c_2.b(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        target.mNameTextView = (TextView) c_2.a(c_2.b(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
        // The left button calls onLeftButtonLayoutClicked, which always requests grade "10000".
        // The right button requests "20000".
        View view2 = c_2.b(source, R.id.left_button_layout, "field 'mLeftButtonLayout' and method 'onLeftButtonLayoutClicked'");
        target.mLeftButtonLayout = (ConstraintLayout) c_2.a(view2, R.id.left_button_layout, "field 'mLeftButtonLayout'", ConstraintLayout.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView)
            {
                target.onLeftButtonLayoutClicked();
            }
        });
        View view3 = c_2.b(source, R.id.right_button_layout, "field 'mRightButtonLayout' and method 'onRightButtonLayoutClicked'");
        target.mRightButtonLayout = (ConstraintLayout) c_2.a(view3, R.id.right_button_layout, "field 'mRightButtonLayout'", ConstraintLayout.class);
        view3.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView)
            {
                target.onRightButtonLayoutClicked();
            }
        });
        // Both the date layout and the calendar icon below call showDatePicker, so they open the
        // same picker.
        View view4 = c_2.b(source, R.id.reservation_date_layout, "field 'mReservationDateLayout' and method 'onReservationDateLayoutClicked'");
        target.mReservationDateLayout = (ConstraintLayout) c_2.a(view4, R.id.reservation_date_layout, "field 'mReservationDateLayout'", ConstraintLayout.class);
        view4.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView)
            {
                target.onReservationDateLayoutClicked();
            }
        });
        target.mReservationDateTextView = (TextView) c_2.a(c_2.b(source, R.id.reservation_date_text_view, "field 'mReservationDateTextView'"), R.id.reservation_date_text_view, "field 'mReservationDateTextView'", TextView.class);
        View view5 = c_2.b(source, R.id.reservation_calendar_image_view, "field 'mReservationCalendarImageView' and method 'onReservationCalendarImageViewClicked'");
        target.mReservationCalendarImageView = (ImageView) c_2.a(view5, R.id.reservation_calendar_image_view, "field 'mReservationCalendarImageView'", ImageView.class);
        view5.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView)
            {
                target.onReservationCalendarImageViewClicked();
            }
        });
        // Submits the reservation using the picked date.
        View view6 = c_2.b(source, R.id.reservation_button_layout, "field 'mReservationButtonLayout' and method 'onReservationButtonLayoutClicked'");
        target.mReservationButtonLayout = (ConstraintLayout) c_2.a(view6, R.id.reservation_button_layout, "field 'mReservationButtonLayout'", ConstraintLayout.class);
        view6.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView)
            {
                target.onReservationButtonLayoutClicked();
            }
        });
        target.mCurrentReservationLayout = (ConstraintLayout) c_2.a(c_2.b(source, R.id.current_reservation_layout, "field 'mCurrentReservationLayout'"), R.id.current_reservation_layout, "field 'mCurrentReservationLayout'", ConstraintLayout.class);
        target.mCurrentReservationTextView = (TextView) c_2.a(c_2.b(source, R.id.current_reservation_text_view, "field 'mCurrentReservationTextView'"), R.id.current_reservation_text_view, "field 'mCurrentReservationTextView'", TextView.class);
        // Opens the confirmation dialog. Nothing is cancelled until it is confirmed.
        View view7 = c_2.b(source, R.id.reservation_cancel_button_layout, "field 'mReservationCancelButtonLayout' and method 'onReservationCancelButtonLayoutClicked'");
        target.mReservationCancelButtonLayout = (ConstraintLayout) c_2.a(view7, R.id.reservation_cancel_button_layout, "field 'mReservationCancelButtonLayout'", ConstraintLayout.class);
        view7.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView)
            {
                target.onReservationCancelButtonLayoutClicked();
            }
        });
        // The field is bound to loading_indicator_layout, whose name differs from the field's.
        target.mLoadingIndicator = (ConstraintLayout) c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    }

}
