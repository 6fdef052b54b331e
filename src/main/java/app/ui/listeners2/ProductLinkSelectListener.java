/*
 * Links a chosen product to a post being written and closes the product picker. The adapter's
 * itemClickListener is cast to MyPostWriteAdapterListener. Its fragment receives the product code,
 * a new link image and, when present, the product name. The search keyword is then cleared and
 * productDialog dismissed.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Product;
import app.ui.listeners.MyPostWriteAdapterListener;

import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogProductAdapter;

public class ProductLinkSelectListener implements View.OnClickListener {

    public final BlogProductAdapter adapter;
    public final Product item;
    public final BlogProductAdapter.ItemViewHolder holder;

    public ProductLinkSelectListener(BlogProductAdapter adapter, Product item, BlogProductAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            Product item = this.item;
            holder.getLayoutPosition();
            ConstraintLayout layout = holder.mLayout;
            MyPostWriteAdapterListener listener = (MyPostWriteAdapterListener) adapter.itemClickListener;
            // A null item skips the linking, but the keyword is still cleared and the dialog still
            // dismissed below.
            if (item != null) {
                listener.fragment.productCode = item.getPartnerProductId();
                // The link image is set on every non-null selection, whether or not a product name
                // is present.
                listener.fragment.mProductLinkImageView.setImageResource(2131230855);
                if (!TextUtils.isEmpty(item.getProductName())) {
                    // The name view is only shown and filled when the name is non-empty; otherwise
                    // it keeps its earlier state.
                    listener.fragment.mProductNameTextView.setVisibility(View.VISIBLE);
                    listener.fragment.mProductNameTextView.setText(item.getProductName());
                }
            }
            MyPostWriteFragment fragment = listener.fragment;
            fragment.keyword = "";
            fragment.productDialog.dismiss();
        }
    }

}
