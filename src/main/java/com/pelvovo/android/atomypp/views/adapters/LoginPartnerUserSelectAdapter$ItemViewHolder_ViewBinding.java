package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import f.b.c_2;

/**
 * Assigns each holder field from the row view by its R.id, typed as the listed class. The quoted
 * field name goes with each lookup. Field types in ItemViewHolder must match these classes.
 */
public class LoginPartnerUserSelectAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public LoginPartnerUserSelectAdapter$ItemViewHolder_ViewBinding(
      LoginPartnerUserSelectAdapter.ItemViewHolder target, View source) {
    target.mSelectLayout = c_2.a(c_2.b(source, R.id.select_layout, "field 'mSelectLayout'"), R.id.select_layout, "field 'mSelectLayout'", ConstraintLayout.class);
    target.mNameTextView = c_2.a(c_2.b(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mAccountTitleTextView = c_2.a(c_2.b(source, R.id.account_title_text_view, "field 'mAccountTitleTextView'"), R.id.account_title_text_view, "field 'mAccountTitleTextView'", TextView.class);
  }
}
