/*
 * Binds Blog items into item_blog_record rows. Each row shows a dated title between two arrow
 * controls, an optional top image, an optional introduction and a delete button whose visibility
 * comes from the adapter's flag. Each bind installs new listeners on the left arrow, the right
 * arrow and the delete button; each listener holds this adapter, the blog and the holder. lastDate
 * is written on each bind, so it reflects the most recently bound row, not any fixed position.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Blog;
import app.ui.listeners2.BlogRecordDeleteClickListener;
import app.ui.listeners2.BlogRecordNextClickListener;
import app.ui.listeners2.BlogRecordPreviousClickListener;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

public class BlogRecordAdapter extends BaseQuickAdapter<Blog, BlogRecordAdapter.ItemViewHolder> {
  public BlogRecordAdapter.ArrowClickListener arrowClickListener;

  public BlogRecordAdapter.DeleteClickListener deleteClickListener;

  public AppCompatActivity activity;

  public BlogRecordAdapter.ItemClickListener itemClickListener;

  /**
   * Starts as the empty string. Afterwards it holds the formatted title of the last bound row
   * whose created-at text was non-empty.
   */
  public String lastDate = "";

  /**
   * Read on every bind, so a change applies to rows only as they are next bound.
   */
  public boolean showDeleteButton = false;

  public BlogRecordAdapter(AppCompatActivity activity, boolean showDeleteButton) {
    super(R.layout.item_blog_record);
    this.activity = activity;
    this.showDeleteButton = showDeleteButton;
  }

  @Override
  public void convert(@NonNull ItemViewHolder ViewHolder, Blog item) {
    ItemViewHolder holder = (ItemViewHolder)ViewHolder;
    Blog blog = (Blog)item;
    if (blog != null) {
      if (!TextUtils.isEmpty(blog.getCreatedAtText())) {
        // substring(0, 10) keeps the first ten characters, so a 16-character text yields its first
        // 10. A non-empty text shorter than ten characters throws StringIndexOutOfBoundsException.
        this.lastDate = blog.getCreatedAtText().substring(0, 10);
        // The chained assignment puts the formatted title into both str and lastDate, replacing
        // the raw ten characters stored just above.
        String str = this.lastDate = String.format(this.activity.getString(R.string.text_guide_blog62), new Object[] { this.lastDate });
        holder.mArrowTitleTextView.setText(str);
      } else {
        holder.mArrowTitleTextView.setText("");
      }
      if (!TextUtils.isEmpty(blog.getTopImageUri())) {
        holder.mTopImageView.setVisibility(View.VISIBLE);
        Glide.with(this.activity).load(blog.getTopImageUri()).placeholder(2131230932).error(2131230931).into(holder.mTopImageView);
      } else {
        // GONE rather than INVISIBLE lets the row collapse when there is no image.
        holder.mTopImageView.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(blog.getIntroduction())) {
        holder.mIntroductionTextView.setVisibility(View.VISIBLE);
        holder.mIntroductionTextView.setText(blog.getIntroduction());
      } else {
        // The introduction is hidden and also cleared, so it does not show stale text if something
        // else makes it visible.
        holder.mIntroductionTextView.setVisibility(View.GONE);
        holder.mIntroductionTextView.setText("");
      }
      if (this.showDeleteButton) {
        holder.mDeleteButton.setVisibility(View.VISIBLE);
      } else {
        holder.mDeleteButton.setVisibility(View.GONE);
      }
      // The left arrow gets the next-record listener and the right arrow the previous-record
      // listener.
      holder.mArrowLeftLayout.setOnClickListener(new BlogRecordNextClickListener(this, blog, holder));
      holder.mArrowRightLayout.setOnClickListener(new BlogRecordPreviousClickListener(this, blog, holder));
      holder.mDeleteButton.setOnClickListener(new BlogRecordDeleteClickListener(this, blog, holder));
    }
  }

  public static class ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.arrow_left_layout)
    @SuppressLint({"NonConstantResourceId"})
    public ConstraintLayout mArrowLeftLayout;

    @BindView(R.id.arrow_right_layout)
    @SuppressLint({"NonConstantResourceId"})
    public ConstraintLayout mArrowRightLayout;

    @BindView(R.id.arrow_title_text_view)
    @SuppressLint({"NonConstantResourceId"})
    public TextView mArrowTitleTextView;

    @BindView(R.id.delete_button)
    @SuppressLint({"NonConstantResourceId"})
    public StateButton mDeleteButton;

    @BindView(R.id.introduction_text_view)
    @SuppressLint({"NonConstantResourceId"})
    public TextView mIntroductionTextView;

    @BindView(R.id.top_image_view)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView mTopImageView;

    public ItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      ButterKnife.setDebug(false);
    }
  }

  public interface ArrowClickListener {}

  public interface DeleteClickListener {}

  public interface ItemClickListener {}
}
