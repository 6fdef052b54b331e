/*
 * Finds the three views of one partner-user row inside the given item view and stores each one,
 * checked and cast to its expected class, in the holder's public fields. Utils.findRequiredView
 * fails when an id is missing, so the row layout must contain all three ids.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class LoginPartnerUserSelectAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public LoginPartnerUserSelectAdapter$ItemViewHolder_ViewBinding(
      LoginPartnerUserSelectAdapter.ItemViewHolder target, View source) {
    // Each lookup passes the field name, so a missing view or one of the wrong class reports which
    // holder field it was meant for.
    target.mSelectLayout = Utils.castView(Utils.findRequiredView(source, R.id.select_layout, "field 'mSelectLayout'"), R.id.select_layout, "field 'mSelectLayout'", ConstraintLayout.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mAccountTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.account_title_text_view, "field 'mAccountTitleTextView'"), R.id.account_title_text_view, "field 'mAccountTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
