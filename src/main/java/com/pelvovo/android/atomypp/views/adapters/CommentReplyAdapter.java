/*
 * Binds the rows of one nested reply list: profile image, name, relative time, text and an
 * optional linked user name. CommentAdapter creates one of these per expansion, adds a footer, and
 * sets its three listener fields. LoadCommentsCallback then fills it with setNewData or addData.
 * convert writes every view on each call, so a recycled row shows nothing left over from the reply
 * it held before.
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
import app.ui.listeners2.CommentBlogOpenClickListener;
import app.ui.listeners2.CommentReplyBlogOpenClickListener;
import app.ui.listeners2.CommentReplyWriteClickListener;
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

public class CommentReplyAdapter extends BaseQuickAdapter<Comment, CommentReplyAdapter.ItemViewHolder> {

    public AppCompatActivity activity;
    /**
     * Resolved once in the constructor and applied to the linked user name in every row.
     */
    public int textColor = 0;

    public CommentReplyAdapter(@NonNull final AppCompatActivity activity, boolean canReply) {
        super(R.layout.item_comment_reply);

        this.activity = activity;

        this.textColor = AppUtils.getColorCompat(activity, R.color.text_color_primary);
        AppUtils.getColorCompat(this.activity, R.color.color_primary);
    }

    @Override
    public void convert(@NonNull final ItemViewHolder holder, final Comment data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getProfileImageUri())) {
                // Reply rows use the small thumbnail, where comment rows use the medium one. The
                // full profile image is attached as the thumbnail request.
                final RequestBuilder<Drawable> request = Glide.with(activity).load(data.getProfileSmallThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932);
                request.thumbnail(Glide.with(activity).load(data.getProfileImageUri())
                        .placeholder(2131230932)
                        .error(2131230933));
                request.into(holder.mUserProfileImageView);
            } else {
                // Cancels any pending load into the recycled view before the fallback image is
                // set, so a late result cannot replace it.
                Glide.with(activity).clear(holder.mUserProfileImageView);
                holder.mUserProfileImageView.setImageResource(2131230933);
            }

            if (!TextUtils.isEmpty(data.getName())) {
                holder.mNameTextView.setText(data.getName());
            } else {
                holder.mNameTextView.setText("");
            }

            if (!TextUtils.isEmpty(data.getCreatedAtPassing())) {
                final String msg = new StringBuilder("\u2219 ").append(data.getCreatedAtPassing()).toString();
                holder.mDateTextView.setText(msg);
            } else {
                holder.mDateTextView.setText("");
            }

            if (!TextUtils.isEmpty(data.getTexts())) {
                holder.mTextsTextView.setText(data.getTexts());
            } else {
                holder.mTextsTextView.setText("");
            }

            // Shown only when the reply names a linked user, in textColor. Otherwise the view is
            // set to GONE, so it takes up no space.
            if (!TextUtils.isEmpty(data.getLinkUserName())) {
                holder.mLinkUserNameTextView.setVisibility(View.VISIBLE);
                holder.mLinkUserNameTextView.setText(data.getLinkUserName());
                holder.mLinkUserNameTextView.setTextColor(this.textColor);
            } else {
                holder.mLinkUserNameTextView.setVisibility(View.GONE);
            }

            // New listeners are set on each bind with this reply and holder. The link listener is
            // set even when its view is hidden.
            holder.mUserProfileImageView.setOnClickListener(new CommentBlogOpenClickListener(this, data, holder));

            holder.mLinkUserNameTextView.setOnClickListener(new CommentReplyBlogOpenClickListener(this, data, holder));

            holder.mReplyWriteTextView.setOnClickListener(new CommentReplyWriteClickListener(this, data, holder));
        }
    }


    /**
     * The holder for one reply row. ButterKnife.bind in its constructor fills the annotated
     * fields.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        //@Bind()을 이용하여 Butterknife의 시작점.
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout)
        public ConstraintLayout mLayout;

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
        @BindView(R.id.link_user_name_text_view)
        public TextView mLinkUserNameTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.texts_text_view)
        public TextView mTextsTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reply_write_text_view)
        public TextView mReplyWriteTextView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            //Bind(this)의 함수를 이용하여 view들을 초기화.
            // Activity에서는 ButterKnife.bind(this) 함수 사용.
            ButterKnife.bind(this, itemView);
            // Turns off ButterKnife's debug logging on each holder creation.
            ButterKnife.setDebug(false);
        }
    }

    public interface ReplyUserClickListener {
    }

    /**
     * CommentAdapter sets this to a CommentReplyPositionClickListener holding the parent row's
     * position when the row is expanded.
     */
    public ReplyUserClickListener userClickListener;
    public interface ReplyLinkClickListener {
    }
    /**
     * CommentAdapter sets this to a CommentReplyClickForwarder when the row is expanded.
     */
    public ReplyLinkClickListener linkClickListener;

    public interface ReplyWriteClickListener {
    }
    /**
     * CommentAdapter sets this to a CommentReplyListener when the row is expanded.
     */
    public ReplyWriteClickListener replyWriteListener;
}
