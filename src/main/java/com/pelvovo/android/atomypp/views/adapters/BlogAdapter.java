/*
 * Binds Blog items into rows whose layout the caller supplies, filling a profile image, an HTML
 * line built from the blog name and follower count, and a follow-state icon. A full bind sets all
 * three and installs click listeners on the profile image and the follower icon. A bind whose
 * payloads contain "actionFollowing" refreshes only the icon and the text, so a follow toggle
 * updates a row without reloading its image. The two interfaces declare callbacks that take the
 * blog, a position and the view.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.api.model.Blog;
import app.ui.listeners2.BlogClickListener;
import app.ui.listeners2.BlogFollowerClickListener;
import app.util.AppUtils;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BlogAdapter extends BaseQuickAdapter<Blog, BlogAdapter.ItemViewHolder> {
  public AppCompatActivity activity;

  public BlogAdapter.FollowerClickListener followerClickListener;

  public BlogAdapter.ProfileClickListener profileClickListener;

  /**
   * layoutResId must name a layout that contains the three ids the holder binds, or creating a
   * holder throws.
   */
  public BlogAdapter(AppCompatActivity activity, int layoutResId) {
    super(layoutResId);
    this.activity = activity;
  }

  @Override
  public void convert(@NonNull ItemViewHolder ViewHolder, Blog item) {
    ItemViewHolder holder = (ItemViewHolder)ViewHolder;
    Blog  blog = (Blog)item;
    if (blog != null) {
      if (!TextUtils.isEmpty(blog.getProfileImageUri())) {
        // The large-thumbnail URI is the main request and the plain profile URI is its thumbnail
        // request, yet the check above tests only the plain URI. Only the thumbnail request sets
        // an error drawable.
        RequestBuilder<Drawable> request = Glide.with(this.activity).load(blog.getProfileLargeThumbnailUri()).format(DecodeFormat.PREFER_ARGB_8888).placeholder(2131230932);
        request.thumbnail(Glide.with(this.activity).load(blog.getProfileImageUri()).placeholder(2131230932).error(2131230933));
        request.into(holder.mUserProfileImageView);
      } else {
        // Clearing first cancels any Glide load still pending on a recycled view, so an earlier
        // row's image cannot arrive after the fallback is set.
        Glide.with(this.activity).clear(holder.mUserProfileImageView);
        holder.mUserProfileImageView.setImageResource(2131230933);
      }
      if (!TextUtils.isEmpty(blog.getName())) {
        String text;
        // A positive count picks text_guide_blog5 with two arguments, the name and the count text.
        // A count of 0 or less picks text_guide_blog4 with the name only.
        if (blog.getFollowerCount() > 0) {
          text = String.format(this.activity.getString(R.string.text_guide_blog5), new Object[] { blog.getName(), blog.getFollowerCountText() });
        } else {
          text = String.format(this.activity.getString(R.string.text_guide_blog4), new Object[] { blog.getName() });
        }
        holder.mHtmlTextView1.setHtml(text);
      } else {
        // An empty name clears the text, so a recycled row does not keep another blog's line.
        holder.mHtmlTextView1.setText("");
      }
      if (blog.isFollowing()) {
        holder.mFollowerImageView.setImageResource(2131230899);
      } else {
        holder.mFollowerImageView.setImageResource(2131230848);
      }
      holder.mUserProfileImageView.setOnClickListener(new BlogClickListener(this, blog, holder));
      holder.mFollowerImageView.setOnClickListener(new BlogFollowerClickListener(this, blog, holder));
    }
  }

  // Partial update: only the following state and its text are refreshed
  @Override
  public void convert(@NonNull ItemViewHolder ViewHolder, @Nullable Blog item, @NonNull List payloads) {
    ItemViewHolder holder = (ItemViewHolder)ViewHolder;
    Blog blog = (Blog)item;
    if (AppUtils.isEmptyValue(payloads)) {
      super.convert(holder, blog, payloads);
    } else if (blog != null && payloads.contains("actionFollowing")) {
      // These steps copy the icon and text logic of the full bind. A change to one copy must be
      // made in the other, or a row will look different after a follow toggle than after a full
      // bind.
      if (blog.isFollowing()) {
        holder.mFollowerImageView.setImageResource(2131230899);
      } else {
        holder.mFollowerImageView.setImageResource(2131230848);
      }
      if (!TextUtils.isEmpty(blog.getName())) {
        String text;
        if (blog.getFollowerCount() > 0) {
          text = String.format(this.activity.getString(R.string.text_guide_blog5), new Object[] { blog.getName(), blog.getFollowerCountText() });
        } else {
          text = String.format(this.activity.getString(R.string.text_guide_blog4), new Object[] { blog.getName() });
        }
        holder.mHtmlTextView1.setHtml(text);
      } else {
        holder.mHtmlTextView1.setText("");
      }
    }
  }

  /**
   * The fields are filled by ButterKnife.bind in the constructor, so they are set before convert
   * is called on this holder.
   */
  public static class ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.follower_image_view)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView mFollowerImageView;

    @BindView(R.id.html_text_view1)
    @SuppressLint({"NonConstantResourceId"})
    public HtmlTextView mHtmlTextView1;

    @BindView(R.id.user_profile_image_view)
    @SuppressLint({"NonConstantResourceId"})
    public CircleImageView mUserProfileImageView;

    public ItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      ButterKnife.setDebug(false);
    }
  }

  public interface FollowerClickListener {
    void onFollowerClick(Blog blog, int position, View view);
  }

  public interface ProfileClickListener {
    void onProfileClick(Blog blog, int position, View view);
  }
}
