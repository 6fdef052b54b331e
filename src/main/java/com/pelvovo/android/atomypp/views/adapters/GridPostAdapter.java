/*
 * Shows posts as image tiles through BaseQuickAdapter, which inflates the layout id given to the
 * constructor and calls convert with each holder and its post. ItemViewHolder binds its two views
 * with ButterKnife when it is created, so convert can use them directly. convert sets the tile
 * margin, loads the post image with Glide tied to the activity, and attaches a click listener
 * built from this adapter, the post and the holder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import app.api.model.Post;
import app.ui.listeners2.GridPostClickListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class GridPostAdapter extends BaseQuickAdapter<Post, GridPostAdapter.ItemViewHolder> {

    /**
     * Scopes every Glide request and supplies the context for the dp conversion.
     */
    public final AppCompatActivity activity;
    public OnPostClickListener clickListener;

    public GridPostAdapter(AppCompatActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, Post item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Post post = (Post) item;

        if (post != null) {

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.mPostImageView.getLayoutParams();

            int isRightImageView = (viewHolder.getLayoutPosition()%3);

            // Every tile except position 0 gets a 2 dp right margin; position 0 keeps whatever
            // margins its layout params already hold.
            if (viewHolder.getLayoutPosition() != 0) {
                int imageMargin = AppUtils.dpToPx(activity, 2);
                params.setMargins(0,0,imageMargin,0);
            }

            viewHolder.mPostImageView.setLayoutParams(params);

            // The large thumbnail is the main request, and the top image loads alongside it as a
            // thumbnail request, which also carries the error image.
            if (!TextUtils.isEmpty(post.getTopLargeThumbnailUri())) {
                Glide.with(activity)
                        .load(post.getTopLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932)
                        .thumbnail(
                                Glide.with(activity)
                                        .load(post.getTopImageUri())
                                        .placeholder(2131230932)
                                        .error(2131230931)
                        )
                        .into(viewHolder.mPostImageView);
            } else {
                // Clearing cancels any load still running for this recycled view, so an earlier
                // post's image cannot replace the fallback.
                Glide.with(activity).clear(viewHolder.mPostImageView);
                viewHolder.mPostImageView.setImageResource(2131230931);
            }

            // Setting a new listener on each bind replaces the previous post's listener, so a
            // click reports the post now shown.
            viewHolder.mLayout.setOnClickListener(new GridPostClickListener(this,post,viewHolder));

        }
    }

    public interface OnPostClickListener {
        void onPostClick(Post post, int position, View itemView);
    }

    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLayout;
        @BindView(R.id.post_image_view) @SuppressLint("NonConstantResourceId") public ImageView mPostImageView;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
            ButterKnife.setDebug(false);
        }
    }
}
