/*
 * Renders ImageFile items as pages, using a layout id chosen by the caller; PostAdapter passes
 * item_post_details_image2 and sets the adapter on a row's ViewPager2. Each bind loads the image
 * URI with Glide, or for an empty URI clears the view and shows the error drawable. It then
 * attaches a click handler, built from the adapter, the image and the holder, to the page's
 * container.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.ImageFile;
import app.ui.listeners2.PostDetailsImageClickListener2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class PostDetailsImageAdapter extends BaseQuickAdapter<ImageFile, PostDetailsImageAdapter.ItemViewHolder> {

    /**
     * The layout id goes straight to BaseQuickAdapter, so every page of one adapter uses the same
     * layout, which must contain the layout and image_view ids.
     */
    public PostDetailsImageAdapter(AppCompatActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    public AppCompatActivity activity;

    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, ImageFile o) {
        ItemViewHolder viewHolder = (ItemViewHolder) baseViewHolder;
        ImageFile item = (ImageFile) o;
        if (item != null) {
            if (!TextUtils.isEmpty(item.getImageUri())) {
                RequestBuilder<Drawable> request = Glide.with(activity).load(item.getImageUri()).placeholder(2131230932);
                request.error(2131230931).into(viewHolder.mImageView);
            } else {
                // Clearing first stops a load still pending for this recycled page from
                // overwriting the fallback drawable.
                Glide.with(activity).clear(viewHolder.mImageView);
                viewHolder.mImageView.setImageResource(2131230931);
            }

            viewHolder.mLayout.setOnClickListener(new PostDetailsImageClickListener2(this, item, viewHolder));
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId") @BindView(R.id.layout)
        public ConstraintLayout mLayout;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.image_view)
        public ImageView mImageView;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    /**
     * Public slot set by whoever creates the adapter; PostAdapter stores a
     * PostDetailsImageClickListener here.
     */
    public ImageSelectListener listener;

    public interface ImageSelectListener {
        void onImageClick(ImageFile file, int position, View view);
    }
}
