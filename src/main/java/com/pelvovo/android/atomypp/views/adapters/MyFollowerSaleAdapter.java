/*
 * Shows a list of FollowerInfo items as sale rows built from item_my_follower_sale. Each row has a
 * profile image, a name, two sale grade buttons, a reservation date field and a current
 * reservation block. Two colors are read in the constructor and shared by both bind paths. The
 * full convert sets every part of a row, while the payload convert updates only the part named by
 * a payload key. Clicks on seven views go to listener objects created on each full bind with the
 * adapter, the follower and the holder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.FollowerInfo;
import app.ui.listeners2.MyFollowerSaleClickListener;
import app.ui.listeners2.MyFollowerSaleLeftClickListener;
import app.ui.listeners2.MyFollowerSaleRightClickListener;
import app.ui.listeners2.MyFollowerSaleReservationDateListener;
import app.ui.listeners2.MyFollowerSaleCalendarClickListener;
import app.ui.listeners2.FollowerSaleActionClickListener;
import app.ui.listeners2.FollowerSaleCancelClickListener;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 팔로워 판매 어댑터 클래스
 */
public class MyFollowerSaleAdapter extends BaseQuickAdapter<FollowerInfo, MyFollowerSaleAdapter.ItemViewHolder> {

    public AppCompatActivity activity;
    /**
     * Resolved once in the constructor and 0 until then. In both convert methods, primaryColor
     * marks the highlighted sale grade button and grayColor the other.
     */
    public int primaryColor = 0;
    public int grayColor = 0;

    //====================================================================================================
    // listeners
    public interface ProfileClickListener {
    }
    public ProfileClickListener profileClickListener;
    public interface LeftButtonClickListener {
    }
    public LeftButtonClickListener leftButtonClickListener;
    public interface RightButtonClickListener {
    }
    public RightButtonClickListener rightButtonClickListener;
    public interface ReservationDateClickListener {
    }
    public ReservationDateClickListener reservationDateClickListener;
    public interface ReservationCalendarClickListener {
    }
    public ReservationCalendarClickListener reservationCalendarClickListener;
    public interface ReservationButtonClickListener {
    }
    public ReservationButtonClickListener reservationButtonClickListener;
    public interface ReservationCancelClickListener {
    }
    public ReservationCancelClickListener reservationCancelClickListener;

    //====================================================================================================
    // views
    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout) public ConstraintLayout mLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.user_profile_image_view) public CircleImageView mUserProfileImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.name_text_view) public TextView mNameTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.left_button_layout) public ConstraintLayout mLeftButtonLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.right_button_layout) public ConstraintLayout mRightButtonLayout;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reservation_date_layout) public ConstraintLayout mReservationDateLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reservation_date_text_view) public TextView mReservationDateTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reservation_calendar_image_view) public ImageView mReservationCalendarImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reservation_button_layout) public ConstraintLayout mReservationButtonLayout;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.current_reservation_layout) public ConstraintLayout mCurrentReservationLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.current_reservation_text_view) public TextView mCurrentReservationTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reservation_cancel_button_layout) public ConstraintLayout mReservationCancelButtonLayout;

        public ItemViewHolder(View view) {
            super(view);
            // The annotated fields stay null until bind runs, and both convert methods read them.
            // setDebug flips ButterKnife's global logging switch for all later binds.
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    //====================================================================================================
    // creator
    public MyFollowerSaleAdapter(AppCompatActivity activity) {
        // The base class inflates this layout for every new row and hands it to ItemViewHolder.
        super(R.layout.item_my_follower_sale);
        this.activity = activity;

        String reservationDateTextGuideDefaultString = this.activity.getString(R.string.text_guide_blog50);
        String reservationDateTextGuidePastString = this.activity.getString(R.string.text_guide_blog51);

        String saleGradeTextGuideQuestionString = this.activity.getString(R.string.text_guide_blog75);
        String saleGradeReservationTextGuideDefaultString = this.activity.getString(R.string.text_guide_blog76);

        // Reading the colors here means neither convert method resolves resources per row.
        primaryColor = AppUtils.getColorCompat(activity, R.color.color_primary);
        grayColor = AppUtils.getColorCompat(activity, R.color.gray2);
    }

    /**
     * Full bind. Image, button colors, name, reservation visibility and click handlers are set on
     * every branch, so a recycled row keeps none of them. The reservation date text is set here
     * too and updated by the payload bind. A null item leaves the row untouched.
     */
    @Override
    public void convert(@NonNull ItemViewHolder helper, FollowerInfo item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        FollowerInfo followerInfo = (FollowerInfo) item;
        if(followerInfo != null) {

            // profile
            if(!TextUtils.isEmpty(followerInfo.getProfileImageUri())) {
                // The branch is chosen by the profile image URI. The main request loads the large
                // thumbnail URI at ARGB_8888, and the profile image URI is a thumbnail request
                // shown until the main one finishes. Only that thumbnail request carries the error
                // resource.
                Glide
                        .with(activity)
                        .load(followerInfo.getProfileLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932)
                        .thumbnail(
                                Glide
                                        .with(activity)
                                        .load(followerInfo.getProfileImageUri())
                                        .placeholder(2131230932)
                                        .error(2131230933)
                        )
                        .into(holder.mUserProfileImageView);
            } else {
                // Clearing cancels any request still pending from the follower this row showed
                // before, so it cannot later replace the resource set next.
                Glide.with(activity).clear(holder.mUserProfileImageView);
                holder.mUserProfileImageView.setImageResource(2131230933);
            }

            // sale grade
            if(!TextUtils.isEmpty(followerInfo.getSaleGradeCode())) {
                // Worked cases: code "10000" gives left primaryColor and right grayColor; "20000"
                // gives the reverse; any other code, such as "30000", leaves both gray, as does an
                // empty code.
                if(followerInfo.getSaleGradeCode().equals("10000")) {
                    holder.mLeftButtonLayout.setBackgroundColor(primaryColor);
                    holder.mRightButtonLayout.setBackgroundColor(grayColor);
                } else if(followerInfo.getSaleGradeCode().equals("20000")) {
                    holder.mLeftButtonLayout.setBackgroundColor(grayColor);
                    holder.mRightButtonLayout.setBackgroundColor(primaryColor);
                } else {
                    holder.mLeftButtonLayout.setBackgroundColor(grayColor);
                    holder.mRightButtonLayout.setBackgroundColor(grayColor);
                }
            } else {
                holder.mLeftButtonLayout.setBackgroundColor(grayColor);
                holder.mRightButtonLayout.setBackgroundColor(grayColor);
            }

            // name
            if(!TextUtils.isEmpty(followerInfo.getName())) {
                holder.mNameTextView.setText(followerInfo.getName());
            } else {
                holder.mNameTextView.setText("");
            }

            // reservation date
            if(!TextUtils.isEmpty(followerInfo.getApplyReservationDate()) && !TextUtils.isEmpty(followerInfo.getApplyReservationDateText())) {
                // Text appears only when both the date and its text are non-empty. A date with an
                // empty text clears the field here, while the actionReservationDate payload would
                // leave the old text.
                holder.mReservationDateTextView.setText(followerInfo.getApplyReservationDateText());
            } else {
                holder.mReservationDateTextView.setText("");
            }

            // sale grade reservation
            if(followerInfo.isSaleGradeReservation()) {
                // VISIBLE shows the block only while isSaleGradeReservation is true; in the other
                // branch GONE also removes its space from the layout.
                holder.mCurrentReservationLayout.setVisibility(View.VISIBLE);

                if(!TextUtils.isEmpty(followerInfo.getSaleGradeReservationText())) {
                    holder.mCurrentReservationTextView.setText(followerInfo.getSaleGradeReservationText());
                } else {
                    holder.mCurrentReservationTextView.setText("");
                }
            } else {
                holder.mCurrentReservationLayout.setVisibility(View.GONE);
            }

            // click
            holder.mUserProfileImageView.setOnClickListener(new MyFollowerSaleClickListener(this, followerInfo, holder));
            // Listeners are replaced on every full bind, each holding this follower, so a recycled
            // row never fires for the follower it showed before. The payload convert sets no
            // listeners, so the ones from the last full bind stay.
            holder.mLeftButtonLayout.setOnClickListener(new MyFollowerSaleLeftClickListener(this, followerInfo, holder));
            holder.mRightButtonLayout.setOnClickListener(new MyFollowerSaleRightClickListener(this, followerInfo, holder));
            holder.mReservationDateLayout.setOnClickListener(new MyFollowerSaleReservationDateListener(this, followerInfo, holder));
            holder.mReservationCalendarImageView.setOnClickListener(new MyFollowerSaleCalendarClickListener(this, followerInfo, holder));
            holder.mReservationButtonLayout.setOnClickListener(new FollowerSaleActionClickListener(this, followerInfo, holder));
            holder.mReservationCancelButtonLayout.setOnClickListener(new FollowerSaleCancelClickListener(this, followerInfo, holder));
        }
    }

    /**
     * payload convert
     *
     * @param helper helper
     * @param item item
     * @param payloads payloads
     */
    @Override
    public void convert(@NonNull ItemViewHolder helper, @Nullable FollowerInfo item, @NonNull List payloads) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        FollowerInfo followerInfo = (FollowerInfo) item;

        // A payload list that AppUtils.isEmptyValue reports as empty goes to the base class
        // instead of the key checks below.
        if(AppUtils.isEmptyValue(payloads)) {
            super.convert(holder, followerInfo, payloads);
        } else {

            // A null item leaves the row unchanged for every payload.
            if(followerInfo != null) {

                // Keys are checked in this order and only the first one present is applied. For
                // example, a list holding both "actionReservationDate" and
                // "actionReservationCancelFinish" updates only the date text.
                if(payloads.contains("actionImmediatelySaleGradeFinish")) {

                    // Same color mapping as the full bind: "10000" highlights the left button,
                    // "20000" the right, and anything else leaves both gray. Image, name and
                    // reservation views keep what the last bind set.
                    if(followerInfo.getSaleGradeCode().equals("10000")) {
                        holder.mLeftButtonLayout.setBackgroundColor(primaryColor);
                        holder.mRightButtonLayout.setBackgroundColor(grayColor);
                    } else if(followerInfo.getSaleGradeCode().equals("20000")) {
                        holder.mLeftButtonLayout.setBackgroundColor(grayColor);
                        holder.mRightButtonLayout.setBackgroundColor(primaryColor);
                    } else {
                        holder.mLeftButtonLayout.setBackgroundColor(grayColor);
                        holder.mRightButtonLayout.setBackgroundColor(grayColor);
                    }

                } else if(payloads.contains("actionReservationSaleGradeFinish")) {

                    // Re-applies the reservation block as the full bind does, reading the
                    // follower's current reservation flag and text.
                    if(followerInfo.isSaleGradeReservation()) {
                        holder.mCurrentReservationLayout.setVisibility(View.VISIBLE);

                        if(!TextUtils.isEmpty(followerInfo.getSaleGradeReservationText())) {
                            holder.mCurrentReservationTextView.setText(followerInfo.getSaleGradeReservationText());
                        } else {
                            holder.mCurrentReservationTextView.setText("");
                        }
                    } else {
                        holder.mCurrentReservationLayout.setVisibility(View.GONE);
                    }

                    // After this action the date field shows the fixed text_guide_blog77 string
                    // rather than the follower's own date text.
                    holder.mReservationDateTextView.setText(activity.getString(R.string.text_guide_blog77));

                } else if(payloads.contains("actionReservationDate")) {

                    // Only a missing date clears the field. A date with empty date text leaves the
                    // current text as it is; for example, a set date with empty text means no
                    // change, and an empty date means "".
                    if(!TextUtils.isEmpty(followerInfo.getApplyReservationDate())) {
                        if(!TextUtils.isEmpty(followerInfo.getApplyReservationDateText())) {
                            holder.mReservationDateTextView.setText(followerInfo.getApplyReservationDateText());
                        }
                    } else {
                        holder.mReservationDateTextView.setText("");
                    }

                } else if(payloads.contains("actionReservationCancelFinish")) {

                    // Only hides the block. mCurrentReservationTextView keeps its old text until a
                    // full bind or an actionReservationSaleGradeFinish payload sets it again.
                    holder.mCurrentReservationLayout.setVisibility(View.GONE);

                }
            }

        }
    }
}
