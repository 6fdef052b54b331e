/*
 * Opens product details from a tap on an order product's image. The adapter's action listener
 * gates the tap and must be the MyOrderDetailsFragment, whose openProductDetails receives the
 * product's code.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.api.model.Product;

import com.pelvovo.android.atomypp.fragments.MyOrderDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.MyOrderProductAdapter;

public class MyOrderProductImageClickListener implements View.OnClickListener {

    public final MyOrderProductAdapter adapter;
    public final Product item;
    public final MyOrderProductAdapter.ItemViewHolder holder;

    public MyOrderProductImageClickListener(MyOrderProductAdapter adapter, Product item, MyOrderProductAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MyOrderProductAdapter.ProductActionListener listener = adapter.listener;
        if (listener != null) {
            Product product = item;
            holder.getLayoutPosition();
            ImageView productImageView = holder.mProductImageView;
            MyOrderDetailsFragment fragment = (MyOrderDetailsFragment) listener;
            // A null product, or a product code that is null or empty, ends the click silently,
            // because TextUtils.isEmpty treats null and empty the same.
            if (product != null && !TextUtils.isEmpty(product.getProductCode())) {
                fragment.openProductDetails(product.getProductCode());
            }
        }
    }
}
