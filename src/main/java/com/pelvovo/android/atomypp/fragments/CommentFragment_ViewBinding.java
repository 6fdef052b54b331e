package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import f.b.b_2;
import f.b.c_2;

/**
 * Binds CommentFragment's view fields and click handlers from the given source view. Every id used
 * here must exist under that view with a type compatible with the listed class.
 */
public class CommentFragment_ViewBinding implements Unbinder {

  /**
   * Must run on the main thread, since it reads views and sets listeners on them.
   */
  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // This view is fetched once and used twice: it is stored in mHeaderLeftLayout and also gets
    // the listener that forwards clicks to onBackClicked.
    view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    // The anonymous listener captures target, so the fragment stays reachable for as long as the
    // view keeps this listener.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mRecyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mReplyUserLayout = c_2.a(c_2.b(source, R.id.reply_user_layout, "field 'mReplyUserLayout'"), R.id.reply_user_layout, "field 'mReplyUserLayout'", ConstraintLayout.class);
    target.mReplyUserTextView = c_2.a(c_2.b(source, R.id.reply_user_text_view, "field 'mReplyUserTextView'"), R.id.reply_user_text_view, "field 'mReplyUserTextView'", TextView.class);
    // Same pattern as the back button. Renaming the field or the handler means changing both this
    // description string and the call below.
    view = c_2.b(source, R.id.reply_user_close_layout, "field 'mReplyUserCloseLayout' and method 'onReplyUserCloseClicked'");
    target.mReplyUserCloseLayout = c_2.a(view, R.id.reply_user_close_layout, "field 'mReplyUserCloseLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onReplyUserCloseClicked();
      }
    });
    target.mUserProfileImageView = c_2.a(c_2.b(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mTextsAppCompatEditText = c_2.a(c_2.b(source, R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'"), R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'", AppCompatEditText.class);
    // The write button is both the field mWriteTextView and the trigger for onCommentWriteClicked.
    view = c_2.b(source, R.id.write_text_view, "field 'mWriteTextView' and method 'onCommentWriteClicked'");
    target.mWriteTextView = c_2.a(view, R.id.write_text_view, "field 'mWriteTextView'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onCommentWriteClicked();
      }
    });
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
  }
}
