/*
 * Handles the reservation action button on a follower sale row. For a user past the login check,
 * it stores the row's position and item on MyFollowerSaleFragment and puts a toggled grade code
 * into the fragment's reservationStartDate. It then writes that code onto an adapter item and
 * refreshes the row with a payload. Finally it either shows a guide toast or calls
 * applyFollowerSaleGradeReservation, while users who must log in get the login dialog instead.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.FollowerInfo;

import app.util.AppUtils;

import app.common.MessageUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;
import com.pelvovo.android.atomypp.views.adapters.MyFollowerSaleAdapter;

import java.util.Objects;

public class FollowerSaleActionClickListener implements View.OnClickListener {
  public final MyFollowerSaleAdapter adapter;
  public final FollowerInfo item;
  public final MyFollowerSaleAdapter.ItemViewHolder holder;

  public FollowerSaleActionClickListener(MyFollowerSaleAdapter adapter, FollowerInfo item, MyFollowerSaleAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.reservationButtonClickListener != null) {
      MyFollowerSaleFragment fragment = (MyFollowerSaleFragment) adapter.reservationButtonClickListener;
      final FollowerInfo item = this.item;
      final int position = holder.getLayoutPosition();
      final ConstraintLayout mReservationButtonLayout = holder.mReservationButtonLayout;

      // The check uses the "ActionFollower" key. When it returns true, no fragment state changes
      // and only the login dialog appears.
      if (!AppUtils.isLoginRequired(fragment.activity, "ActionFollower")) {

        // Both fields are set before the adapter lookup and the notify call below, which read
        // selectedPosition.
        fragment.selectedPosition = position;
        fragment.saleGradeItem = item;

        // 등급 코드 전환 (10000 <-> 20000)
        if (!TextUtils.isEmpty(item.getSaleGradeCode())) {
          // Only an exact "10000" yields "20000". A code of "20000", any other code such as
          // "30000", and an empty code all yield "10000".
          if (item.getSaleGradeCode().equals("10000")) {
            fragment.reservationStartDate = "20000";
          }
          else if (item.getSaleGradeCode().equals("20000")) {
            fragment.reservationStartDate = "10000";
          }
          else {
            fragment.reservationStartDate = "10000";
          }
        }
        else {
          fragment.reservationStartDate = "10000";
        }
        ((FollowerInfo) Objects.requireNonNull(fragment.adapter.getItem(fragment.selectedPosition - 1))).setApplyReservationSaleGradeCode(fragment.reservationStartDate);
        // Passing the "actionReservationSaleGrade" payload means onBindViewHolder receives it for
        // the row at selectedPosition, rather than a plain full-item change.
        fragment.adapter.notifyItemChanged(fragment.selectedPosition, "actionReservationSaleGrade");

        // The guards run in order. A missing reservation date shows one guide toast, a missing
        // applied grade code shows another, and only when both are present is the reservation
        // applied with the row's position, its button layout and false.
        if (TextUtils.isEmpty(item.getApplyReservationDate())) {
          MessageUtils.showToast(fragment.activity, R.string.text_guide_blog80, fragment.activity, Toast.LENGTH_SHORT);
        }
        else if (TextUtils.isEmpty(item.getApplyReservationSaleGradeCode())) {
          MessageUtils.showToast(fragment.activity, R.string.text_guide_blog79, fragment.activity, Toast.LENGTH_SHORT);
        }
        else {
          fragment.applyFollowerSaleGradeReservation(item, position, mReservationButtonLayout, false);
        }
      }
      else {
        AppUtils.showLoginDialog(fragment.activity);
      }
    }
  }
}
