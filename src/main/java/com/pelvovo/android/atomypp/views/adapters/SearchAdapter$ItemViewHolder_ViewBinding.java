/*
 * Fills the two view fields of a SearchAdapter row holder by id. It throws with the field's name
 * when an id is missing or the view is not of the expected class.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class SearchAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SearchAdapter$ItemViewHolder_ViewBinding(SearchAdapter.ItemViewHolder target, View source) {
    target.mQueryLayout = Utils.castView(Utils.findRequiredView(source, R.id.query_layout, "field 'mQueryLayout'"), R.id.query_layout, "field 'mQueryLayout'", ConstraintLayout.class);
    target.mQueryTextView = Utils.castView(Utils.findRequiredView(source, R.id.query_text_view, "field 'mQueryTextView'"), R.id.query_text_view, "field 'mQueryTextView'", TextView.class);
  }

  /**
   * Empty, so no view reference is released.
   */
  @Override
  public void unbind() {
  }
}
