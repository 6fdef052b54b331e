/*
 * Opens order details for a tapped order by starting MainActivity with a bundle that names
 * "MyOrderDetailsFragment" and carries the order's partnerOrderId. The adapter's
 * orderDetailsListener must be the hosting MyOrderFragment. That fragment provides the activity
 * and has navigatingToDetails set on the launch path. The tap is ignored when the listener is
 * null, the order is null, or its partner order id is null or empty.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.api.model.Order;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.pelvovo.android.atomypp.views.adapters.MyOrderAdapter;

public class OrderDetailsClickListener implements View.OnClickListener {
    public final MyOrderAdapter adapter;
    public final Order item;
    public final MyOrderAdapter.ItemViewHolder holder;

    public OrderDetailsClickListener(MyOrderAdapter adapter, Order item, MyOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MyOrderAdapter.OrderDetailsListener orderDetailsListener = adapter.orderDetailsListener;
        if (orderDetailsListener != null) {
            Order item = this.item;
            holder.getLayoutPosition();
            TextView mOrderDetailsTextView = holder.mOrderDetailsTextView;
            // The cast throws ClassCastException if orderDetailsListener is not a MyOrderFragment.
            MyOrderFragment fragment = (MyOrderFragment) orderDetailsListener;
            // The id check comes before the login check, so an order without an id never shows the
            // login dialog.
            if (item != null && !TextUtils.isEmpty(item.getPartnerOrderId())) {
                // While AppUtils.isLoginRequired holds for "MyOrderDetailsFragment", only the
                // login dialog shows and no activity starts.
                if (AppUtils.isLoginRequired(fragment.activity, "MyOrderDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    fragment.navigatingToDetails = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "MyOrderDetailsFragment");
                    bundle.putString("partnerOrderId", item.getPartnerOrderId());
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }
}
