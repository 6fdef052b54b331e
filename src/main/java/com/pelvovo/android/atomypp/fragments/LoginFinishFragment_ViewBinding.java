/*
 * Assigns each view field of LoginFinishFragment from the given layout by id and wires two click
 * targets: the header left area to onBackClicked and the link button to onLinkClicked. Lookups go
 * through ButterKnife's findRequiredView and castView, which throw with the named field or method
 * when a view is missing or has the wrong type. Both click listeners are debouncing, so fast
 * repeated taps trigger one call.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LoginFinishFragment_ViewBinding implements Unbinder {

  @UiThread
  public LoginFinishFragment_ViewBinding(final LoginFinishFragment target, View source) {
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // The description names both the field and the method, because this one view supplies the
    // field and takes the back click.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mHtmlTextView1 = Utils.castView(Utils.findRequiredView(source, R.id.html_text_view1, "field 'mHtmlTextView1'"), R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
    // The link button has no field; it is looked up only to attach onLinkClicked, but it must
    // still exist in the layout or the lookup throws.
    view = Utils.findRequiredView(source, R.id.link_button, "method 'onLinkClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinkClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
