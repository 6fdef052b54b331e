/*
 * Shows a user's posts as image tiles in a BaseQuickAdapter list. For each Post, convert sets the
 * image margin, then loads the top image with Glide or shows a fallback drawable. It shows or
 * hides an overlay based on the status code, and attaches item and delete click listeners that
 * receive this adapter, the post and the holder. ItemViewHolder gets its views from ButterKnife
 * when it is built, so the fields are filled before convert runs. The activity passed in is both
 * the Glide context and the context for dp conversion.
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

import app.api.model.Post;
import app.ui.listeners2.MyPostDeleteClickListener;
import app.ui.listeners2.MyPostItemClickListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class MyPostAdapter extends BaseQuickAdapter<Post, MyPostAdapter.ItemViewHolder> {
    /**
     * Public so code holding the adapter, such as the click listeners, can reach them; nothing in
     * this class assigns listener or deleteCallback, so they stay null until set from outside.
     */
    public AppCompatActivity activity;
    public PostAdapterCallback listener;
    public PostAdapterDeleteCallback deleteCallback;

    /**
     * layout is the row layout resource id that BaseQuickAdapter inflates for each item.
     */
    public MyPostAdapter(AppCompatActivity activity, int layout) {
        super(layout);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseHolder, Post item) {
        ItemViewHolder holder = (ItemViewHolder) baseHolder;
        Post data = (Post) item;
        if (data != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.mPostImageView.getLayoutParams();
            int position = holder.getLayoutPosition() % 3;
            // Rows at layout position 1 and later get a 2 dp right margin, converted to pixels for
            // the activity's density; row 0 gets back the params it already has.
            if( holder.getLayoutPosition() != 0) {
                params.setMargins(0 , 0, AppUtils.dpToPx(activity, 2.0F), 0);
            }
            holder.mPostImageView.setLayoutParams(params);

            if(!TextUtils.isEmpty(data.getTopImageUri())) {
                // Two requests are built. The outer one uses the large thumbnail URI and the other
                // uses the full image URI and is set as request.thumbnail. Only request.into is called
                // with the view. The check above tests only the full image URI.
                RequestBuilder<Drawable> request = Glide.with(activity)
                        .load(data.getTopLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932);
                request.thumbnail(Glide.with(activity)
                        .load(data.getTopImageUri())
                        .placeholder(2131230932)
                        .error(2131230931));
                request.into(holder.mPostImageView);
            } else {
                // Clearing first cancels any pending Glide load for this recycled view, so a late
                // result from an earlier post cannot overwrite the fallback image set next.
                Glide.with(activity).clear(holder.mPostImageView);
                holder.mPostImageView.setImageResource(2131230931);
            }

            // Only status code "10" hides the overlay; any other non-empty code shows it with the
            // status text, or with blank text if there is none. An empty or null code also hides
            // it. Every branch resets the text so a recycled row never shows an earlier post's
            // message.
            if(!TextUtils.isEmpty(data.getStatusCode())) {
                if (data.getStatusCode().equals("10"))  {
                    holder.mForbiddenLayout.setVisibility(View.GONE);
                    holder.mForbiddenTextView.setText("");
                } else {
                    holder.mForbiddenLayout.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(data.getStatusText())) {
                        holder.mForbiddenTextView.setText(data.getStatusText());
                    } else {
                        holder.mForbiddenTextView.setText("");
                    }
                }
            } else {
                holder.mForbiddenLayout.setVisibility(View.GONE);
                holder.mForbiddenTextView.setText("");
            }

            // New listeners are made on every bind, so each one holds the post and holder the row
            // is showing now.
            holder.mLayout.setOnClickListener(new MyPostItemClickListener(this, data, holder));
            holder.mDeletePostImageView.setOnClickListener(new MyPostDeleteClickListener(this, data, holder));
        }
    }

    /**
     * Row holder whose public view fields are read directly by convert and handed to the click
     * listeners.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId") @BindView(R.id.layout)
        public ConstraintLayout mLayout;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.post_image_view)
        public ImageView mPostImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.delete_post_image_view)
        public ImageView mDeletePostImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.forbidden_layout)
        public ConstraintLayout mForbiddenLayout;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.forbidden_text_view)
        public TextView mForbiddenTextView;

        /**
         * Binding in the constructor fills the fields before any convert call; setDebug(false)
         * then switches off ButterKnife's debug logging, and this runs again for every holder
         * created.
         */
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    /**
     * These declare no methods; they only give the public listener fields their types.
     */
    public interface PostAdapterCallback {
    }

    public interface PostAdapterDeleteCallback {
    }
}
