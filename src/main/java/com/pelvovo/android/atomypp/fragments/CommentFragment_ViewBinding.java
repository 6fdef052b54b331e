/*
 * Attaches the views of a comment screen layout to a CommentFragment's fields and connects three
 * clickable views to the fragment's handlers; unbind reverses all of it. The constructor looks up
 * each view by resource id under the given root, checks its class and assigns it to the fragment.
 * The three clickable views are also kept in private fields here so their listeners can still be
 * removed later. The constructor must run first, and unbind may be called only once after it;
 * afterwards the fragment's view fields are null.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private CommentFragment target;
  /**
   * These three references are needed because unbind nulls the fragment's fields before it
   * detaches the click listeners, so the fragment can no longer supply these views at that point.
   */
  private View viewHeaderLeftLayout;
  private View viewReplyUserCloseLayout;
  private View viewWriteTextView;


  /**
   * Each lookup throws IllegalStateException, naming the field in its message, when the id is
   * missing from source or the view has a different class. A layout that no longer matches
   * therefore fails as soon as binding runs, not later as a null pointer inside the fragment.
   */
  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // This view is both a field and a click source, so it is looked up once and the same reference
    // is used for the cast, the private field and the listener.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous one has been
    // handled, so a quick double tap calls onBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mReplyUserLayout = Utils.castView(Utils.findRequiredView(source, R.id.reply_user_layout, "field 'mReplyUserLayout'"), R.id.reply_user_layout, "field 'mReplyUserLayout'", ConstraintLayout.class);
    target.mReplyUserTextView = Utils.castView(Utils.findRequiredView(source, R.id.reply_user_text_view, "field 'mReplyUserTextView'"), R.id.reply_user_text_view, "field 'mReplyUserTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reply_user_close_layout, "field 'mReplyUserCloseLayout' and method 'onReplyUserCloseClicked'");
    target.mReplyUserCloseLayout = Utils.castView(view, R.id.reply_user_close_layout, "field 'mReplyUserCloseLayout'", ConstraintLayout.class);
    viewReplyUserCloseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyUserCloseClicked();
      }
    });
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mTextsAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'"), R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'", AppCompatEditText.class);
    // The write control is bound like the back control; because of the debouncing listener, a
    // quick double tap calls onCommentWriteClicked once rather than twice.
    view = Utils.findRequiredView(source, R.id.write_text_view, "field 'mWriteTextView' and method 'onCommentWriteClicked'");
    target.mWriteTextView = Utils.castView(view, R.id.write_text_view, "field 'mWriteTextView'", TextView.class);
    viewWriteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentWriteClicked();
      }
    });
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields, so even if a later step throws, this binding already
    // counts as unbound.
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mRecyclerView = null;
    target.mReplyUserLayout = null;
    target.mReplyUserTextView = null;
    target.mReplyUserCloseLayout = null;
    target.mUserProfileImageView = null;
    target.mTextsAppCompatEditText = null;
    target.mWriteTextView = null;
    target.mLoadingIndicator = null;

    // Each private reference detaches its listener and is then dropped, because each anonymous
    // listener holds the fragment; the fragment's own fields are already null here.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;

    viewReplyUserCloseLayout.setOnClickListener(null);
    viewReplyUserCloseLayout = null;

    viewWriteTextView.setOnClickListener(null);
    viewWriteTextView = null;
  }
}
