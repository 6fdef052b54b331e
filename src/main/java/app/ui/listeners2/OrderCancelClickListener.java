/*
 * Handles a payment-cancel tap on an order row. The adapter's paymentCancelListener must be the
 * hosting MyOrderFragment. An order with a partner order id gets a confirmation dialog. Its click
 * handler is an OrderPaymentCancelListener holding the fragment, the order and the layout position
 * at tap time. An order without that id gets a short toast instead. If there is no listener or no
 * order, the tap is ignored.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Order;
import app.common.MessageUtils;
import app.ui.listeners.OrderPaymentCancelListener;
import app.util.AppUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.pelvovo.android.atomypp.views.adapters.MyOrderAdapter;

public class OrderCancelClickListener implements View.OnClickListener {
    public final MyOrderAdapter adapter;
    public final Order item;
    public final MyOrderAdapter.ItemViewHolder holder;

    public OrderCancelClickListener(MyOrderAdapter adapter, Order item, MyOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MyOrderAdapter.PaymentCancelListener paymentCancelListener = adapter.paymentCancelListener;
        if (paymentCancelListener != null) {
            Order item = this.item;
            // The position is read now and handed to the dialog's listener, so it reflects the
            // row's place at the moment of the tap, not when the dialog is answered.
            int layoutPosition = holder.getLayoutPosition();
            ConstraintLayout mPaymentCancelLayout = holder.mPaymentCancelLayout;
            MyOrderFragment fragment = (MyOrderFragment) paymentCancelListener;
            if (item != null) {
                // TextUtils.isEmpty treats null and "" alike, so either one sends the tap to the
                // toast branch.
                if (!TextUtils.isEmpty(item.getPartnerOrderId())) {
                    // The list and both spinners are made non-focusable before the dialog is
                    // built.
                    fragment.mRecyclerView.setFocusable(false);
                    fragment.yearSpinner.setFocusable(false);
                    fragment.monthSpinner.setFocusable(false);
                    // Ask for confirmation before cancelling the payment
                    DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(fragment.activity, 17);
                    FrameLayout.LayoutParams params = dialogBuilder.getContentParams();
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the content spans the width
                    // and fits its text in height; the 30dp side margins below leave the visible
                    // gap.
                    params.width = -1;
                    params.height = -2;
                    dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                    // With cancelable off, a back press or outside touch does not dismiss it; the
                    // choice goes to OrderPaymentCancelListener.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setOnClickListener(new OrderPaymentCancelListener(fragment, item, layoutPosition));
                    dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                    dialogBuilder.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0, AppUtils.dpToPx(fragment.activity, 30.0F), 0);
                    dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                    dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
                    ((TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view))
                            .setText(fragment.activity.getString(R.string.text_confirm_payment_cancel));
                } else {
                    AppCompatActivity activity = fragment.activity;
                    MessageUtils.showToast(activity, R.string.text_guide_order12, activity, Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
