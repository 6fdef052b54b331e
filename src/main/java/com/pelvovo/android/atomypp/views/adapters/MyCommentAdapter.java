/*
 * Binds comments to rows that show the owner of the commented post (avatar and name), the
 * comment's relative date and its text. BaseQuickAdapter inflates item_my_comment and calls
 * convert for each row. A tap on the row goes to MyCommentPostOpenClickListener and a tap on the
 * action icon goes to MyCommentDeleteClickListener; each listener is given this adapter, the
 * comment and the holder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Comment;
import app.ui.listeners2.MyCommentPostOpenClickListener;
import app.ui.listeners2.MyCommentDeleteClickListener;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCommentAdapter extends BaseQuickAdapter<Comment, MyCommentAdapter.ItemViewHolder> {

    public LayoutListener layoutListener;
    public ActionListener actionListener;

    public AppCompatActivity activity;

    /**
     * Stores the activity for the Glide requests made in convert. The row layout is fixed to
     * item_my_comment.
     */
    public MyCommentAdapter(AppCompatActivity activity) {
        super(R.layout.item_my_comment);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull final ItemViewHolder holder, Comment item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        Comment comment = (Comment) item;
        if (comment != null) {
            RequestBuilder<Drawable> imageRequest;

            // Only the full image uri is checked before loading. thumbnail gets the full-size
            // request before into is called with the view. With no uri, the fixed resource replaces any
            // recycled picture.
            if (!TextUtils.isEmpty(comment.getPostOwnerProfileImageUri())) {
                // The large-thumbnail request is decoded as ARGB_8888 with a placeholder. The
                // error drawable is set only on the full-image request.
                RequestBuilder<Drawable> request = Glide
                        .with(activity)
                        .load(comment.getPostOwnerProfileLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932);

                imageRequest = Glide
                        .with(activity)
                        .load(comment.getPostOwnerProfileImageUri())
                        .placeholder(2131230932)
                        .error(2131230933);

                request.thumbnail(imageRequest);
                request.into(viewHolder.mUserProfileImageView);
            } else {
                // Clearing first cancels any load still pending for this recycled view, so that
                // load cannot replace the fixed drawable afterwards.
                Glide.with(activity).clear(viewHolder.mUserProfileImageView);
                viewHolder.mUserProfileImageView.setImageResource(2131230933);
            }

            if(!TextUtils.isEmpty(comment.getPostOwnerName())){
                viewHolder.mNameTextView.setText(comment.getPostOwnerName());
            }else {
                viewHolder.mNameTextView.setText("");
            }

            if(!TextUtils.isEmpty(comment.getCreatedAtPassing())){
                // The date gets a bullet-operator prefix and a space, so a value X shows as "∙ X".
                // An empty value shows nothing at all, not even the bullet.
                String name = "\u2219 "
                        + comment.getCreatedAtPassing();
                viewHolder.mDateTextView.setText(name);
            }else {
                viewHolder.mDateTextView.setText("");
            }

            if(!TextUtils.isEmpty(comment.getTexts())){
                viewHolder.mTextsTextView.setText(comment.getTexts());
            }else {
                viewHolder.mTextsTextView.setText("");
            }

            // Both listeners are recreated on each bind with the current comment, replacing those
            // from the row's previous comment.
            viewHolder.mLayout.setOnClickListener(new MyCommentPostOpenClickListener(this, comment, viewHolder));
            viewHolder.mActionImageView.setOnClickListener(new MyCommentDeleteClickListener(this, comment, viewHolder));
        }
    }

    /**
     * items holder
     */
    public static class ItemViewHolder extends BaseViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout)
        public ConstraintLayout mLayout;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.post_layout)
        public ConstraintLayout mPostLayout;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.user_profile_image_view)
        public CircleImageView mUserProfileImageView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.name_text_view)
        public TextView mNameTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.date_text_view)
        public TextView mDateTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.texts_text_view)
        public TextView mTextsTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.action_image_view)
        public ImageView mActionImageView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }

    }

    public interface LayoutListener {
    }

    public interface ActionListener {
    }
}
