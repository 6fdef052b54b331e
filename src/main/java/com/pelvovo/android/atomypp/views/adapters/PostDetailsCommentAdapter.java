/*
 * Renders Comment items as rows of item_post_details_comment, each showing the author's profile
 * image, name, a prefixed relative date and the comment text. convert sets every view on each bind
 * and blanks the ones whose value is empty, because recycled holders still show the previous
 * comment. Two click handlers are attached per row, one on the whole row and one on the profile
 * image, each built from the adapter, the comment and the holder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Comment;
import app.ui.listeners2.BlogCommentClickListener;
import app.ui.listeners2.PostDetailsCommentClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostDetailsCommentAdapter extends BaseQuickAdapter<Comment, PostDetailsCommentAdapter.ItemViewHolder> {

    public AppCompatActivity activity;

    public PostDetailsCommentAdapter(AppCompatActivity activity) {
        super(R.layout.item_post_details_comment);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, Comment o) {
        ItemViewHolder viewHolder = (ItemViewHolder) baseViewHolder;
        Comment item = (Comment) o;
        if (item != null) {
            // Gated on the full profile image URI. The main load reads the medium thumbnail URI
            // and is given a thumbnail() request for the full URI, and only that request has an
            // error drawable.
            if (!TextUtils.isEmpty(item.getProfileImageUri())) {
                RequestBuilder<Drawable> request = Glide.with(activity).load(item.getProfileMediumThumbnailUri()).format(DecodeFormat.PREFER_ARGB_8888).placeholder(2131230932);
                request.thumbnail(Glide.with(activity).load(item.getProfileImageUri()).placeholder(2131230932).error(2131230933));
                request.into(viewHolder.mUserProfileImageView);
            } else {
                // Clearing cancels any pending load for this recycled view before the fallback
                // drawable is set, so a late result cannot replace it.
                Glide.with(activity).clear(viewHolder.mUserProfileImageView);
                viewHolder.mUserProfileImageView.setImageResource(2131230933);
            }

            if (!TextUtils.isEmpty(item.getName())) {
                viewHolder.mNameTextView.setText(item.getName());
            } else {
                viewHolder.mNameTextView.setText("");
            }

            // A fixed mark and a space are placed before the passing-time text; an empty date
            // leaves the view fully blank, without the prefix.
            if (!TextUtils.isEmpty(item.getCreatedAtPassing())) {
                final String datePrefix = "\u2219 ";
                String createdAt = new StringBuilder(datePrefix).append(item.getCreatedAtPassing()).toString();
                viewHolder.mDateTextView.setText(createdAt);
            } else {
                viewHolder.mDateTextView.setText("");
            }
            if (!TextUtils.isEmpty(item.getTexts())) {
                viewHolder.mTextsTextView.setText(item.getTexts());
            } else {
                viewHolder.mTextsTextView.setText("");
            }

            // Rebuilt per bind so both handlers refer to the comment now in this row; the profile
            // image gets its own handler, separate from the row's.
            viewHolder.mLayout.setOnClickListener(new PostDetailsCommentClickListener(this, item, viewHolder));
            viewHolder.mUserProfileImageView.setOnClickListener(new BlogCommentClickListener(this, item, viewHolder));
        }
    }

    /**
     * ButterKnife fills these fields in the constructor, before any convert call reads them.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId") @BindView(R.id.layout) public ConstraintLayout mLayout;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.user_profile_image_view) public CircleImageView mUserProfileImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.name_text_view) public TextView mNameTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.date_text_view) public TextView mDateTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.texts_text_view) public TextView mTextsTextView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    public static final int defaultType = 0;

    public interface CommentSelectListener {
    }

    public CommentSelectListener listener;
}
