package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import f.b.c_2;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds the profile image, the HTML text view and the follower image of ItemViewHolder from source
 * by layout id. The quoted strings name the target fields.
 */
public class BlogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public BlogAdapter$ItemViewHolder_ViewBinding(BlogAdapter.ItemViewHolder target, View source) {
    View view;
    view = c_2.b(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'");
    target.mUserProfileImageView = c_2.a(view, R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    view = c_2.b(source, R.id.html_text_view1, "field 'mHtmlTextView1'");
    target.mHtmlTextView1 = c_2.a(view, R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
    view = c_2.b(source, R.id.follower_image_view, "field 'mFollowerImageView'");
    target.mFollowerImageView = c_2.a(view, R.id.follower_image_view, "field 'mFollowerImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
