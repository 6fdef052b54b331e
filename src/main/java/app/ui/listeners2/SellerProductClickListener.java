/*
 * Opens product details from a row in the seller's product list. The adapter's item listener is
 * cast to MyProductModifyFragment. For a non-null item and a user past the login check, it flags
 * the fragment's pendingReload and starts MainActivity with extras naming ProductDetailsFragment
 * and the item's partner product id. Users who must log in get the login dialog instead.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Product;

import app.util.AppUtils;

import app.common.MessageUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;
import com.pelvovo.android.atomypp.views.adapters.SellerProductAdapter;

public class SellerProductClickListener implements View.OnClickListener {
  public final SellerProductAdapter adapter;
  public final Product item;
  public final SellerProductAdapter.ItemViewHolder holder;

  public SellerProductClickListener(SellerProductAdapter adapter, Product item, SellerProductAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.itemListener != null) {
      MyProductModifyFragment fragment = (MyProductModifyFragment) adapter.itemListener;
      final Product item = this.item;
      final int position = holder.getLayoutPosition();
      final ConstraintLayout mLayout = holder.mLayout;

      if (item != null) {
        // The login check uses the "ProductDetailsFragment" key, the same name that is placed in
        // the targetFragment extra below.
        if (!AppUtils.isLoginRequired(fragment.activity, "ProductDetailsFragment")) {
          // pendingReload is set just before the activity starts and only on that path; the login
          // branch leaves it as it was.
          fragment.pendingReload = true;
          Bundle bundle = MessageUtils.createBundle("targetFragment", "ProductDetailsFragment");
          // The partner product id is sent as a string extra, unlike the int ids used by the
          // message navigation.
          bundle.putString("partnerProductId", item.getPartnerProductId());
          Intent intent = new Intent(fragment.activity, MainActivity.class);
          intent.putExtras(bundle);
          fragment.activity.startActivity(intent);
        }
        else {
          AppUtils.showLoginDialog(fragment.activity);
        }
      }
    }
  }
}
