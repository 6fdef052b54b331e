/*
 * Binds the five views of a MySalesAdapter row into the public fields of
 * MySalesAdapter.ItemViewHolder. ButterKnife.bind, called in the holder's constructor, reaches
 * this constructor with the row's root view. Each line finds one id, checks its class and assigns
 * it, so item_my_sales must contain all five ids with these view types. Otherwise construction
 * fails with an exception naming the field.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class MySalesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MySalesAdapter$ItemViewHolder_ViewBinding(MySalesAdapter.ItemViewHolder target, View source) {
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mSaleGradeTextView = Utils.castView(Utils.findRequiredView(source, R.id.sale_grade_text_view, "field 'mSaleGradeTextView'"), R.id.sale_grade_text_view, "field 'mSaleGradeTextView'", TextView.class);
    target.mPointTextView = Utils.castView(Utils.findRequiredView(source, R.id.point_text_view, "field 'mPointTextView'"), R.id.point_text_view, "field 'mPointTextView'", TextView.class);
  }

  /**
   * Assigns nothing back, so the holder keeps its view references after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
