/*
 * Wires each view field of a UserCircleAdapter.ItemViewHolder to a child of the item view passed
 * as source. The constructor looks up every view by resource id and casts it to its field's type.
 * unbind does nothing.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCircleAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public UserCircleAdapter$ItemViewHolder_ViewBinding(UserCircleAdapter.ItemViewHolder target, View source) {
    // findRequiredView throws an error naming the field when the id is not under source, and
    // castView throws when the view has another class, so a layout lacking any of these ids fails
    // here, not later.
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mSpace1 = Utils.castView(Utils.findRequiredView(source, R.id.space1, "field 'mSpace1'"), R.id.space1, "field 'mSpace1'", Space.class);
    target.mSpace2 = Utils.castView(Utils.findRequiredView(source, R.id.space2, "field 'mSpace2'"), R.id.space2, "field 'mSpace2'", Space.class);
  }

  // The bound target is not kept, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
