/*
 * Fills the three view fields of a MyFollowerAdapter.ItemViewHolder from its row view when
 * ButterKnife.bind runs in the holder's constructor. Each lookup is by id and is checked against
 * the field's declared type.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFollowerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MyFollowerAdapter$ItemViewHolder_ViewBinding(MyFollowerAdapter.ItemViewHolder target,
      View source) {
    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so the row layout must hold all three ids.
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
