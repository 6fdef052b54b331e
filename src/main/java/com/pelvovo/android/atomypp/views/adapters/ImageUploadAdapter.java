/*
 * Lists ImageFile items as picture tiles, each with a delete button, through BaseQuickAdapter,
 * which inflates the given layout id and calls convert with each holder and its file. convert sets
 * the tile margin, loads the file from its full path with Glide, and gives the tile two listeners
 * built from this adapter, the file and the holder: one on the whole tile and one on the delete
 * button. clickListener and deleteListener are public slots typed by the two empty interfaces
 * below.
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
import com.bumptech.glide.signature.ObjectKey;
import app.api.model.ImageFile;
import app.ui.listeners2.ImageUploadCropListener;
import app.ui.listeners2.ImageUploadDeleteListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class ImageUploadAdapter extends BaseQuickAdapter<ImageFile, ImageUploadAdapter.ItemViewHolder> {

    public AppCompatActivity activity;
    public OnImageClickListener clickListener;
    public OnImageDeleteListener deleteListener;

    public ImageUploadAdapter(AppCompatActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, ImageFile item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ImageFile imageFile = (ImageFile) item;

        if (imageFile != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.mImageView.getLayoutParams();

            int isRightImageView = (viewHolder.getLayoutPosition()%3);

            // Tiles after position 0 get a 2 dp right margin; position 0 keeps whatever margins
            // its params already have.
            if (viewHolder.getLayoutPosition() != 0) {
                int imageMargin = AppUtils.dpToPx(activity, 2);
                params.setMargins(0,0,imageMargin,0);
            }

            viewHolder.mImageView.setLayoutParams(params);

            // An empty path skips Glide and shows the same drawable directly that the load uses on
            // error.
            if (!TextUtils.isEmpty(imageFile.getFullFilePath())) {
                // A fresh signature per bind keeps a changed file at the same path from being served from cache
                Glide.with(activity)
                        .load(imageFile.getFullFilePath())
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .placeholder(2131230932)
                        .error(2131230931)
                        .into(viewHolder.mImageView);
            } else {
                // Cancelling a pending load first keeps a previous file's image from landing after
                // the fallback is set.
                Glide.with(activity).clear(viewHolder.mImageView);
                viewHolder.mImageView.setImageResource(2131230931);
            }

            // Both listeners are replaced on every bind, so each click names the file now shown in
            // this tile.
            viewHolder.mLayout.setOnClickListener(new ImageUploadCropListener(this,imageFile,viewHolder));
            viewHolder.mDeleteImageView.setOnClickListener(new ImageUploadDeleteListener(this,imageFile,viewHolder));

        }
    }

    public interface OnImageClickListener {
    }

    public interface OnImageDeleteListener {
    }

    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLayout;
        @BindView(R.id.image_view) @SuppressLint("NonConstantResourceId") public ImageView mImageView;
        @BindView(R.id.delete_image_view) @SuppressLint("NonConstantResourceId") public ImageView mDeleteImageView;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
            ButterKnife.setDebug(false);
        }
    }
}
