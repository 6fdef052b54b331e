/*
 * Handles the reservation cancel button on a follower sale row. It acts when the adapter's cancel
 * listener is set (cast to MyFollowerSaleFragment) and the row has an item. It then configures a
 * centered, non-cancelable DialogPlus builder with the choice-message layout and a cancel guide
 * text. FollowerSaleCancelDialogListener is wired in with the fragment, the item, the click-time
 * position and the cancel button layout, so the dialog's choice can act on that exact row.
 */
package app.ui.listeners2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.FollowerInfo;
import app.ui.listeners.FollowerSaleCancelDialogListener;

import app.util.AppUtils;

import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;
import com.pelvovo.android.atomypp.views.adapters.MyFollowerSaleAdapter;

public class FollowerSaleCancelClickListener implements View.OnClickListener {
  public final MyFollowerSaleAdapter adapter;
  public final FollowerInfo item;
  public final MyFollowerSaleAdapter.ItemViewHolder holder;

  public FollowerSaleCancelClickListener(MyFollowerSaleAdapter adapter, FollowerInfo item, MyFollowerSaleAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.reservationCancelClickListener != null) {
      MyFollowerSaleFragment fragment = (MyFollowerSaleFragment) adapter.reservationCancelClickListener;
      final FollowerInfo item = this.item;
      final int position = holder.getLayoutPosition();
      final ConstraintLayout mReservationCancelButtonLayout = holder.mReservationCancelButtonLayout;

      if (item != null) {
        DialogPlusBuilder dialog = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = dialog.getContentParams();
        // Unlike the full-width delete confirmation, this dialog wraps its content width. The 30dp
        // side margins set below still apply.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        // Because the dialog is non-cancelable, back presses and outside taps do not dismiss it,
        // so the answer has to come through the choice layout's click handling.
        dialog.setCancelable(false);
        // The position is captured now, so if rows shift before the user chooses, the listener
        // still holds this index.
        dialog.setOnClickListener(new FollowerSaleCancelDialogListener(fragment, item, position, mReservationCancelButtonLayout));
        dialog.setContentBackgroundResource(R.drawable.radius_default_white);
        dialog.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0, AppUtils.dpToPx(fragment.activity, 30.0F), 0);
        dialog.setInAnimation(R.anim.slide_in_bottom);
        dialog.setOutAnimation(R.anim.slide_out_bottom);
        TextView contentTextView = (TextView) MessageUtils.findDialogView(dialog, R.id.content_text_view);
        // The message is set on the content view fetched from the builder after its holder was
        // installed, and the string is resolved through the fragment's activity.
        contentTextView.setText(fragment.activity.getString(R.string.text_guide_blog84));
      }
    }
  }
}
