/*
 * Binds the views of MyDefaultSaleGradeFragment and wires its click handlers, under the name
 * ButterKnife.bind looks up: the target class name plus "_ViewBinding". The constructor finds each
 * required view under the root, casts it and stores it in the fragment's public field. For the
 * seven clickable views it also keeps the view and attaches a listener that calls the matching
 * fragment method. unbind reverses all of this: it clears the fragment fields, removes the
 * listeners and drops the kept views, and it may run only once per binding.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the object returned by ButterKnife.bind can release the bindings later.
 */
public class MyDefaultSaleGradeFragment_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; a null value marks a binding that has already been released.
     */
    private MyDefaultSaleGradeFragment target;
    /**
     * This and the six views below are kept only so unbind can remove the listeners set on them.
     */
    private View viewHeaderLeftLayout;
    private View viewLeftButtonLayout;
    private View viewRightButtonLayout;
    private View viewReservationDateLayout;
    private View viewReservationCalendarImageView;
    private View viewReservationButtonLayout;
    private View viewReservationCancelButtonLayout;

    /**
     * Touches views, so it must run on the UI thread. Utils.findRequiredView throws when an id is
     * missing from the inflated layout, and castView throws when the view has another type; the
     * description strings name the field and the method in those messages.
     */
    @UiThread
    public MyDefaultSaleGradeFragment_ViewBinding(final MyDefaultSaleGradeFragment target, View source)
    {
        this.target = target;

        target.mHeaderLayout = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
        // When a view also has a handler, it is held in a local so that one lookup serves the
        // field, the kept reference and the listener.
        View view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
        target.mHeaderLeftLayout = (ConstraintLayout) Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
        viewHeaderLeftLayout = view;
        // DebouncingOnClickListener shares one enabled flag across all such listeners and sets it
        // again on the next main-thread message, so taps that land before then are dropped, on
        // this view or on any other bound view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                target.onBackClicked();
            }
        });
        target.mHeaderLeftImageView = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
        target.mHeaderCenterLayout = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
        target.mHeaderCenterImageView = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
        target.mHeaderCenterTextView = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
        target.mUserProfileImageView = (CircleImageView) Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
        target.mNameTextView = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
        // The left button goes to onLeftButtonLayoutClicked, which requests grade "10000".
        View view2 = Utils.findRequiredView(source, R.id.left_button_layout, "field 'mLeftButtonLayout' and method 'onLeftButtonLayoutClicked'");
        target.mLeftButtonLayout = (ConstraintLayout) Utils.castView(view2, R.id.left_button_layout, "field 'mLeftButtonLayout'", ConstraintLayout.class);
        viewLeftButtonLayout = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                target.onLeftButtonLayoutClicked();
            }
        });
        // The right button goes to onRightButtonLayoutClicked, which requests grade "20000".
        View view3 = Utils.findRequiredView(source, R.id.right_button_layout, "field 'mRightButtonLayout' and method 'onRightButtonLayoutClicked'");
        target.mRightButtonLayout = (ConstraintLayout) Utils.castView(view3, R.id.right_button_layout, "field 'mRightButtonLayout'", ConstraintLayout.class);
        viewRightButtonLayout = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                target.onRightButtonLayoutClicked();
            }
        });
        // The date row and, below, the calendar icon go to separate handlers that both open the
        // same picker.
        View view4 = Utils.findRequiredView(source, R.id.reservation_date_layout, "field 'mReservationDateLayout' and method 'onReservationDateLayoutClicked'");
        target.mReservationDateLayout = (ConstraintLayout) Utils.castView(view4, R.id.reservation_date_layout, "field 'mReservationDateLayout'", ConstraintLayout.class);
        viewReservationDateLayout = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                target.onReservationDateLayoutClicked();
            }
        });
        target.mReservationDateTextView = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.reservation_date_text_view, "field 'mReservationDateTextView'"), R.id.reservation_date_text_view, "field 'mReservationDateTextView'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.reservation_calendar_image_view, "field 'mReservationCalendarImageView' and method 'onReservationCalendarImageViewClicked'");
        target.mReservationCalendarImageView = (ImageView) Utils.castView(view5, R.id.reservation_calendar_image_view, "field 'mReservationCalendarImageView'", ImageView.class);
        viewReservationCalendarImageView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                target.onReservationCalendarImageViewClicked();
            }
        });
        // The reservation button goes to onReservationButtonLayoutClicked, which checks for a
        // picked date before posting.
        View view6 = Utils.findRequiredView(source, R.id.reservation_button_layout, "field 'mReservationButtonLayout' and method 'onReservationButtonLayoutClicked'");
        target.mReservationButtonLayout = (ConstraintLayout) Utils.castView(view6, R.id.reservation_button_layout, "field 'mReservationButtonLayout'", ConstraintLayout.class);
        viewReservationButtonLayout = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                target.onReservationButtonLayoutClicked();
            }
        });
        target.mCurrentReservationLayout = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.current_reservation_layout, "field 'mCurrentReservationLayout'"), R.id.current_reservation_layout, "field 'mCurrentReservationLayout'", ConstraintLayout.class);
        target.mCurrentReservationTextView = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.current_reservation_text_view, "field 'mCurrentReservationTextView'"), R.id.current_reservation_text_view, "field 'mCurrentReservationTextView'", TextView.class);
        // The cancel button goes to onReservationCancelButtonLayoutClicked, which builds a
        // confirmation dialog before any request is sent.
        View view7 = Utils.findRequiredView(source, R.id.reservation_cancel_button_layout, "field 'mReservationCancelButtonLayout' and method 'onReservationCancelButtonLayoutClicked'");
        target.mReservationCancelButtonLayout = (ConstraintLayout) Utils.castView(view7, R.id.reservation_cancel_button_layout, "field 'mReservationCancelButtonLayout'", ConstraintLayout.class);
        viewReservationCancelButtonLayout = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                target.onReservationCancelButtonLayoutClicked();
            }
        });
        // The loading overlay is bound last and has no click handler.
        target.mLoadingIndicator = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyDefaultSaleGradeFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment code that uses these fields finds null, so handlers must not
        // touch views once unbind has run.
        target.mHeaderLayout = null;
        target.mHeaderLeftLayout = null;
        target.mHeaderLeftImageView = null;
        target.mHeaderCenterLayout = null;
        target.mHeaderCenterImageView = null;
        target.mHeaderCenterTextView = null;
        target.mUserProfileImageView = null;
        target.mNameTextView = null;
        target.mLeftButtonLayout = null;
        target.mRightButtonLayout = null;
        target.mReservationDateLayout = null;
        target.mReservationDateTextView = null;
        target.mReservationCalendarImageView = null;
        target.mReservationButtonLayout = null;
        target.mCurrentReservationLayout = null;
        target.mCurrentReservationTextView = null;
        target.mReservationCancelButtonLayout = null;
        target.mLoadingIndicator = null;

        // Removing the listeners drops the anonymous listener objects, which hold the fragment
        // through the captured target.
        viewHeaderLeftLayout.setOnClickListener(null);
        viewHeaderLeftLayout = null;

        viewLeftButtonLayout.setOnClickListener(null);
        viewLeftButtonLayout = null;

        viewRightButtonLayout.setOnClickListener(null);
        viewRightButtonLayout = null;

        viewReservationDateLayout.setOnClickListener(null);
        viewReservationDateLayout = null;

        viewReservationCalendarImageView.setOnClickListener(null);
        viewReservationCalendarImageView = null;

        viewReservationButtonLayout.setOnClickListener(null);
        viewReservationButtonLayout = null;

        viewReservationCancelButtonLayout.setOnClickListener(null);
        viewReservationCancelButtonLayout = null;
    }
}
