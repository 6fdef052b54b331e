/*
 * Fills the twelve view fields of a MyFollowerSaleAdapter.ItemViewHolder from its row view when
 * ButterKnife.bind runs in the holder's constructor. The fields cover the profile image and name,
 * the left and right button layouts, the reservation date row with its calendar image and button,
 * and the current reservation block with its cancel button. Every lookup is required, so the row
 * layout must contain all twelve ids.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFollowerSaleAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MyFollowerSaleAdapter$ItemViewHolder_ViewBinding(MyFollowerSaleAdapter.ItemViewHolder target,
      View source) {
    // findRequiredView throws IllegalStateException when an id is absent, and castView throws when
    // the found view is not the declared type. The quoted field name identifies which one failed.
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mLeftButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.left_button_layout, "field 'mLeftButtonLayout'"), R.id.left_button_layout, "field 'mLeftButtonLayout'", ConstraintLayout.class);
    target.mRightButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.right_button_layout, "field 'mRightButtonLayout'"), R.id.right_button_layout, "field 'mRightButtonLayout'", ConstraintLayout.class);
    // The date layout and its text view are bound as separate fields: convert writes only the
    // text, while clicks go to the layout.
    target.mReservationDateLayout = Utils.castView(Utils.findRequiredView(source, R.id.reservation_date_layout, "field 'mReservationDateLayout'"), R.id.reservation_date_layout, "field 'mReservationDateLayout'", ConstraintLayout.class);
    target.mReservationDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.reservation_date_text_view, "field 'mReservationDateTextView'"), R.id.reservation_date_text_view, "field 'mReservationDateTextView'", TextView.class);
    target.mReservationCalendarImageView = Utils.castView(Utils.findRequiredView(source, R.id.reservation_calendar_image_view, "field 'mReservationCalendarImageView'"), R.id.reservation_calendar_image_view, "field 'mReservationCalendarImageView'", ImageView.class);
    target.mReservationButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.reservation_button_layout, "field 'mReservationButtonLayout'"), R.id.reservation_button_layout, "field 'mReservationButtonLayout'", ConstraintLayout.class);
    // The current reservation layout gets its own field because convert shows or hides it as one
    // block, apart from writing the text view.
    target.mCurrentReservationLayout = Utils.castView(Utils.findRequiredView(source, R.id.current_reservation_layout, "field 'mCurrentReservationLayout'"), R.id.current_reservation_layout, "field 'mCurrentReservationLayout'", ConstraintLayout.class);
    target.mCurrentReservationTextView = Utils.castView(Utils.findRequiredView(source, R.id.current_reservation_text_view, "field 'mCurrentReservationTextView'"), R.id.current_reservation_text_view, "field 'mCurrentReservationTextView'", TextView.class);
    target.mReservationCancelButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.reservation_cancel_button_layout, "field 'mReservationCancelButtonLayout'"), R.id.reservation_cancel_button_layout, "field 'mReservationCancelButtonLayout'", ConstraintLayout.class);
  }

  /**
   * No references are released; the fields set in the constructor stay on the holder.
   */
  @Override
  public void unbind() {
  }
}
