/*
 * Passes a tap to MyOrderFragment.openProductDetails with the order's partnerProductId. The
 * adapter's productNameListener must be that fragment. The tap does nothing when the listener or
 * the order is null, or when the product id is null or empty. No login check runs in this listener
 * before the call.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.api.model.Order;

import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.pelvovo.android.atomypp.views.adapters.MyOrderAdapter;

public class OrderNameClickListener implements View.OnClickListener {
    public final MyOrderAdapter adapter;
    public final Order item;
    public final MyOrderAdapter.ItemViewHolder holder;

    public OrderNameClickListener(MyOrderAdapter adapter, Order item, MyOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MyOrderAdapter.ProductNameListener productNameListener = adapter.productNameListener;
        if (productNameListener != null) {
            Order item = this.item;
            holder.getLayoutPosition();
            TextView mProductNameTextView = holder.mProductNameTextView;
            // The cast throws ClassCastException if productNameListener is not a MyOrderFragment.
            MyOrderFragment fragment = (MyOrderFragment) productNameListener;
            if (item != null && !TextUtils.isEmpty(item.getPartnerProductId())) {
                fragment.openProductDetails(item.getPartnerProductId());
            }
        }
    }
}
