/*
 * Binds the four views of a second-level category row onto a
 * ProductCategory2Adapter.ItemViewHolder: the row layout, its HTML title, a nested RecyclerView
 * for third-level categories and a bottom spacer. Each lookup must succeed and match its type, or
 * construction fails. unbind leaves the fields set.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.Space;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ProductCategory2Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProductCategory2Adapter$ItemViewHolder_ViewBinding(
      ProductCategory2Adapter.ItemViewHolder target, View source) {
    target.mCategory2Layout = Utils.castView(Utils.findRequiredView(source,
        R.id.category2_layout, "field 'mCategory2Layout'"), R.id.category2_layout, "field 'mCategory2Layout'", ConstraintLayout.class);
    target.mCategory2TextView = Utils.castView(Utils.findRequiredView(source,
        R.id.category2_text_view, "field 'mCategory2TextView'"), R.id.category2_text_view, "field 'mCategory2TextView'", HtmlTextView.class);
    // The nested RecyclerView is where ProductCategory2Adapter attaches a ProductCategory3Adapter
    // for each row.
    target.mCategory3RecyclerView = Utils.castView(Utils.findRequiredView(source,
        R.id.category3_recycler_view, "field 'mCategory3RecyclerView'"), R.id.category3_recycler_view, "field 'mCategory3RecyclerView'", RecyclerView.class);
    // The spacer is only made visible on the last row, according to the adapter's categoryCount.
    target.mBottomSpace = Utils.castView(Utils.findRequiredView(source,
        R.id.bottom_space, "field 'mBottomSpace'"), R.id.bottom_space, "field 'mBottomSpace'", Space.class);
  }

  /**
   * Empty, so no references are released when unbind is called.
   */
  @Override
  public void unbind() {
  }
}
