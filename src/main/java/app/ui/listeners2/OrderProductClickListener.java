/*
 * Passes a tap to MyOrderFragment.openProductDetails with the order's partnerProductId. Here the
 * route is the adapter's productImageListener, which must be that fragment. A null listener, a
 * null order, or a null or empty product id makes the tap do nothing. No login check runs in this
 * listener.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.api.model.Order;

import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.pelvovo.android.atomypp.views.adapters.MyOrderAdapter;

public class OrderProductClickListener implements View.OnClickListener {
    public final MyOrderAdapter adapter;
    public final Order item;
    public final MyOrderAdapter.ItemViewHolder holder;

    public OrderProductClickListener(MyOrderAdapter adapter, Order item, MyOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MyOrderAdapter.ProductImageListener productImageListener = adapter.productImageListener;
        if (productImageListener != null) {
            Order item = this.item;
            holder.getLayoutPosition();
            ImageView mProductImageView = holder.mProductImageView;
            // The cast throws ClassCastException if productImageListener is not a MyOrderFragment.
            MyOrderFragment fragment = (MyOrderFragment) productImageListener;
            if (item != null && !TextUtils.isEmpty(item.getPartnerProductId())) {
                fragment.openProductDetails(item.getPartnerProductId());
            }
        }
    }
}
