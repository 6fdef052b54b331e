/*
 * Binds the three views of a first-level category row onto a
 * ProductCategory1Adapter.ItemViewHolder: the title layout, the icon and the HTML-capable title
 * text. Each view must exist under its id and have the declared type, or construction fails.
 * unbind is empty.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ProductCategory1Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProductCategory1Adapter$ItemViewHolder_ViewBinding(
      ProductCategory1Adapter.ItemViewHolder target, View source) {
    // The title layout is the view that ProductCategory1Adapter later uses as the click target for
    // the whole row.
    target.mCategoryTitleLayout = Utils.castView(Utils.findRequiredView(source,
        R.id.category_title_layout, "field 'mCategoryTitleLayout'"), R.id.category_title_layout, "field 'mCategoryTitleLayout'", ConstraintLayout.class);
    target.mCategoryImageView = Utils.castView(Utils.findRequiredView(source,
        R.id.category_image_view, "field 'mCategoryImageView'"), R.id.category_image_view, "field 'mCategoryImageView'", ImageView.class);
    // The title is cast to HtmlTextView, so the layout must declare that widget type and not a
    // plain TextView.
    target.mCategoryTitleTextView = Utils.castView(Utils.findRequiredView(source,
        R.id.category_title_text_view, "field 'mCategoryTitleTextView'"), R.id.category_title_text_view, "field 'mCategoryTitleTextView'", HtmlTextView.class);
  }

  /**
   * Empty, so the holder's view references stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
