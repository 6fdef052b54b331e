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

import f.b.c_2;

/**
 * Binds both arrow layouts, the title and introduction text views, the top image and the
 * StateButton delete button of ItemViewHolder from source by layout id. The quoted strings name
 * the target fields. unbind leaves them assigned.
 */
public class BlogRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public BlogRecordAdapter$ItemViewHolder_ViewBinding(BlogRecordAdapter.ItemViewHolder target, View source) {
    View view;
    view = c_2.b(source, R.id.arrow_left_layout, "field 'mArrowLeftLayout'");
    target.mArrowLeftLayout = c_2.a(view, R.id.arrow_left_layout, "field 'mArrowLeftLayout'", ConstraintLayout.class);
    view = c_2.b(source, R.id.arrow_right_layout, "field 'mArrowRightLayout'");
    target.mArrowRightLayout = c_2.a(view, R.id.arrow_right_layout, "field 'mArrowRightLayout'", ConstraintLayout.class);
    view = c_2.b(source, R.id.arrow_title_text_view, "field 'mArrowTitleTextView'");
    target.mArrowTitleTextView = c_2.a(view, R.id.arrow_title_text_view, "field 'mArrowTitleTextView'", TextView.class);
    view = c_2.b(source, R.id.top_image_view, "field 'mTopImageView'");
    target.mTopImageView = c_2.a(view, R.id.top_image_view, "field 'mTopImageView'", ImageView.class);
    view = c_2.b(source, R.id.introduction_text_view, "field 'mIntroductionTextView'");
    target.mIntroductionTextView = c_2.a(view, R.id.introduction_text_view, "field 'mIntroductionTextView'", TextView.class);
    view = c_2.b(source, R.id.delete_button, "field 'mDeleteButton'");
    target.mDeleteButton = c_2.a(view, R.id.delete_button, "field 'mDeleteButton'", StateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
