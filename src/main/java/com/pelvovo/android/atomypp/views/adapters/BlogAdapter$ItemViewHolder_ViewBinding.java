/*
 * Assigns the three views of a blog row to the holder's fields: the circular profile image, the
 * HTML text view and the follower image. Each lookup is required and each cast checks the view's
 * type. A missing id or a view of another class in the layout therefore throws when the holder is
 * built.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BlogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public BlogAdapter$ItemViewHolder_ViewBinding(BlogAdapter.ItemViewHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'");
    target.mUserProfileImageView = Utils.castView(view, R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.html_text_view1, "field 'mHtmlTextView1'");
    target.mHtmlTextView1 = Utils.castView(view, R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.follower_image_view, "field 'mFollowerImageView'");
    target.mFollowerImageView = Utils.castView(view, R.id.follower_image_view, "field 'mFollowerImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
