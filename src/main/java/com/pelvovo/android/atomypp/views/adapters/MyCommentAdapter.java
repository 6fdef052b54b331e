package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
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

import b.f.a.g_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Lists the user's comments. Each row shows the owner and profile image of the post that was
 * commented on, plus the comment's time and text.
 */
public class MyCommentAdapter extends BaseQuickAdapter {

    public LayoutListener layoutListener;
    public ActionListener actionListener;

    public AppCompatActivity activity;

    public MyCommentAdapter(AppCompatActivity activity) {
        super(R.layout.item_my_comment);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, Object item) {
        // Casts assume ItemViewHolder and Comment. A null comment leaves the recycled row as it
        // was.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        Comment comment = (Comment) item;
        if (comment != null) {
            g_2 imageRequest;

            // Only the full image uri is checked before loading. T gets the full-size request
            // before B is called with the view. With no uri, the fixed resource replaces any
            // recycled picture.
            if (!TextUtils.isEmpty(comment.getPostOwnerProfileImageUri())) {
                g_2 request = b.f.a.b_2
                        .e(activity)
                        .l(comment.getPostOwnerProfileLargeThumbnailUri())
                        .j(b.f.a.l.b_2.PREFER_ARGB_8888)
                        .n(2131230932);

                imageRequest = b.f.a.b_2
                        .e(activity)
                        .l(comment.getPostOwnerProfileImageUri())
                        .n(2131230932)
                        .h(2131230933);

                request.T = imageRequest;
                request.B(viewHolder.mUserProfileImageView);
            } else {
                viewHolder.mUserProfileImageView.setImageResource(2131230933);
            }

            if(!TextUtils.isEmpty(comment.getPostOwnerName())){
                viewHolder.mNameTextView.setText(comment.getPostOwnerName());
            }else {
                viewHolder.mNameTextView.setText("");
            }

            // The passing time is shown after a bullet and a space. An empty value clears the
            // label so no earlier row's time remains.
            if(!TextUtils.isEmpty(comment.getCreatedAtPassing())){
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

            // Tapping the row uses MyCommentPostOpenClickListener, and tapping the action image
            // uses MyCommentDeleteClickListener. Both are rebuilt on each bind with this comment.
            viewHolder.mLayout.setOnClickListener(new MyCommentPostOpenClickListener(this, comment, viewHolder));
            viewHolder.mActionImageView.setOnClickListener(new MyCommentDeleteClickListener(this, comment, viewHolder));
        }
    }

    /**
     * items holder
     */
    public static class ItemViewHolder extends BaseViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView
        public ConstraintLayout mLayout;

        @SuppressLint("NonConstantResourceId")
        @BindView
        public ConstraintLayout mPostLayout;

        @SuppressLint("NonConstantResourceId")
        @BindView
        public CircleImageView mUserProfileImageView;

        @SuppressLint("NonConstantResourceId")
        @BindView
        public TextView mNameTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView
        public TextView mDateTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView
        public TextView mTextsTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView
        public ImageView mActionImageView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.a(this, view);
            ButterKnife.a_4 = false;
        }

    }

    public interface LayoutListener {
    }

    public interface ActionListener {
    }
}
