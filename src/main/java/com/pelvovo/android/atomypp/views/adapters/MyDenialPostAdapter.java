/*
 * Shows a list of Post items, one row per post built from item_my_denial_post, with an image,
 * text, the post id and a rewrite button layout. Each holder's constructor binds its views through
 * ButterKnife, and convert then fills them for each position. The Activity passed at construction
 * serves as Glide's lifecycle owner. Each bind hands the adapter, the post and the holder to two
 * click listener objects, one on the image and one on the rewrite button layout.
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

import app.api.model.Post;
import app.ui.listeners2.MyDenialPostClickListener;
import app.ui.listeners2.MyDenialPostClickListener2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

/**
 * 거부 게시물 어댑터 클래스
 */
public class MyDenialPostAdapter extends BaseQuickAdapter<Post, MyDenialPostAdapter.ItemViewHolder> {

    //====================================================================================================
    // listeners
    public interface PostClickListener {
    }
    public PostClickListener postClickListener;
    public interface RewriteListener {
    }
    public RewriteListener rewriteListener;

    //====================================================================================================
    // views
    public AppCompatActivity activity;
    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout) public ConstraintLayout mLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.post_image_view) public ImageView mPostImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.texts_text_view) public TextView mTextsTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.post_id_text_view) public TextView mPostIdTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.rewrite_button_layout) public ConstraintLayout mRewriteButtonLayout;

        public ItemViewHolder(View view) {
            super(view);
            // bind must run before convert reads any annotated field, since those fields stay null
            // until then. setDebug is a global ButterKnife switch, so it affects logging for every
            // later bind in the process, not only this holder.
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    //====================================================================================================
    // creator
    public MyDenialPostAdapter(AppCompatActivity activity) {
        // The base class inflates this layout for every new row and wraps it in an ItemViewHolder.
        super(R.layout.item_my_denial_post);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, Post item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        Post post = (Post) item;
        // A null post leaves the row as it was, including views and click listeners from an
        // earlier use of the recycled row.
        if(post != null) {
            if(!TextUtils.isEmpty(post.getTopLargeThumbnailUri())) {
                // The large thumbnail URI is the main request, decoded as ARGB_8888. The top image
                // URI runs as a thumbnail request, shown until the main one finishes. Only the
                // thumbnail request carries the error resource; both share the same placeholder
                // id.
                Glide
                        .with(activity)
                        .load(post.getTopLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932)
                        .thumbnail(
                                Glide
                                        .with(activity)
                                        .load(post.getTopImageUri())
                                        .placeholder(2131230932)
                                        .error(2131230931)
                        )
                        .into(holder.mPostImageView);
            } else {
                // Clearing first cancels any request still pending from an earlier post in this
                // recycled row, so it cannot later replace the resource set on the next line.
                Glide.with(activity).clear(holder.mPostImageView);
                holder.mPostImageView.setImageResource(2131230931);
            }

            if(!TextUtils.isEmpty(post.getTexts())) {
                holder.mTextsTextView.setText(post.getTexts());
            } else {
                // Without this, a recycled row would keep the previous post's text.
                holder.mTextsTextView.setText("");
            }

            // setText gets a String here; handing an int straight to TextView.setText would pick
            // the resource-id overload instead.
            holder.mPostIdTextView.setText(String.valueOf(post.getPostId()));

            // New listener objects are made on every bind, so each click refers to the post now
            // shown and not one from an earlier use of the row.
            holder.mPostImageView.setOnClickListener(new MyDenialPostClickListener(this, post, holder));
            holder.mRewriteButtonLayout.setOnClickListener(new MyDenialPostClickListener2(this, post, holder));
        }
    }
}
