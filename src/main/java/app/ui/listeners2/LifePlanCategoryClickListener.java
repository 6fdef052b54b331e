/*
 * Applies a chosen life plan category from a list row. It reaches the fragment through the
 * adapter's click listener, cast to LifePlanCategoryListener. It stores the category id, shows the
 * category name in the fragment's text view and dismisses the fragment's progressDialog.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.LifePlanCategory2;
import app.ui.listeners.LifePlanCategoryListener;

import com.pelvovo.android.atomypp.views.adapters.LifePlanCategory2Adapter;

public class LifePlanCategoryClickListener implements View.OnClickListener {
  public final LifePlanCategory2Adapter adapter;
  public final LifePlanCategory2 item;
  public final LifePlanCategory2Adapter.ItemViewHolder holder;

  public LifePlanCategoryClickListener(LifePlanCategory2Adapter adapter, LifePlanCategory2 item, LifePlanCategory2Adapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.clickListener != null) {
      LifePlanCategoryListener listener = (LifePlanCategoryListener) adapter.clickListener;
      final LifePlanCategory2 item = this.item;
      final int position = holder.getLayoutPosition();
      final ConstraintLayout mLayout = holder.mLayout;
      if (item != null) {
        // The id goes into the fragment's selectedPhotoIndex field as it stands. An empty name
        // leaves the previous label text in place, but the dialog is dismissed either way.
        listener.fragment.selectedPhotoIndex = item.getLifePlanCategory2Id();
        if (!TextUtils.isEmpty(item.getLifePlanCategory2Name())) {
          listener.fragment.mLifePlanCategory2TextView.setText(item.getLifePlanCategory2Name());
        }
        listener.fragment.progressDialog.dismiss();
      }
    }
  }
}
