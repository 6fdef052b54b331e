/*
 * Binds the third-level category row's title text and its left and right spacers onto a
 * ProductCategory3Adapter.ItemViewHolder. Each view must exist and be of the declared type, or
 * construction fails. unbind is empty.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class ProductCategory3Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProductCategory3Adapter$ItemViewHolder_ViewBinding(
      ProductCategory3Adapter.ItemViewHolder target, View source) {
    target.mCategory3TextView = Utils.castView(Utils.findRequiredView(source,
        R.id.category3_text_view, "field 'mCategory3TextView'"), R.id.category3_text_view, "field 'mCategory3TextView'", TextView.class);
    // ProductCategory3Adapter shows only one of the two spacers, depending on which column the row
    // falls in.
    target.mLeftSpace = Utils.castView(Utils.findRequiredView(source,
        R.id.left_space, "field 'mLeftSpace'"), R.id.left_space, "field 'mLeftSpace'", Space.class);
    target.mRightSpace = Utils.castView(Utils.findRequiredView(source,
        R.id.right_space, "field 'mRightSpace'"), R.id.right_space, "field 'mRightSpace'", Space.class);
  }

  /**
   * Does nothing, so the three fields stay set.
   */
  @Override
  public void unbind() {
  }
}
