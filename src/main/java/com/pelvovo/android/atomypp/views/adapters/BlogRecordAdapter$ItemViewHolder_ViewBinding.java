/*
 * Binds the six views of a blog record row to the holder: two arrow layouts, the arrow title text,
 * the top image, the introduction text and the delete StateButton. Every lookup is required and
 * type-checked. A layout that lacks one of these ids, or holds a different view class there,
 * throws during holder creation with the field name in the message.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class BlogRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public BlogRecordAdapter$ItemViewHolder_ViewBinding(BlogRecordAdapter.ItemViewHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.arrow_left_layout, "field 'mArrowLeftLayout'");
    target.mArrowLeftLayout = Utils.castView(view, R.id.arrow_left_layout, "field 'mArrowLeftLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.arrow_right_layout, "field 'mArrowRightLayout'");
    target.mArrowRightLayout = Utils.castView(view, R.id.arrow_right_layout, "field 'mArrowRightLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.arrow_title_text_view, "field 'mArrowTitleTextView'");
    target.mArrowTitleTextView = Utils.castView(view, R.id.arrow_title_text_view, "field 'mArrowTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_image_view, "field 'mTopImageView'");
    target.mTopImageView = Utils.castView(view, R.id.top_image_view, "field 'mTopImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.introduction_text_view, "field 'mIntroductionTextView'");
    target.mIntroductionTextView = Utils.castView(view, R.id.introduction_text_view, "field 'mIntroductionTextView'", TextView.class);
    // The delete button is bound even when the adapter hides it, because the adapter only switches
    // its visibility; the id must stay in the layout in both modes.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", StateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
