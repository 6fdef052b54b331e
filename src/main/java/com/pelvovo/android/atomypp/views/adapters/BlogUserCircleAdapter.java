/*
 * Binds Blog items to horizontally spaced user circles: each row shows a Glide-loaded profile
 * image and the blog's name, and the visibility of two spacer views depends on the row's position.
 * The spacer choice compares the row's layout position with selectedPosition, so the first row and
 * the row just before the selected index get extra space. The layout resource and initial
 * selection come from the constructor, and clicks on the row layout go to
 * BlogUserCircleClickListener with this adapter, the Blog and the holder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Blog;
import app.ui.listeners2.BlogUserCircleClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlogUserCircleAdapter extends BaseQuickAdapter<Blog, BlogUserCircleAdapter.ItemViewHolder> {
    /**
     * Index compared with each row's layout position to decide which row shows the second spacer;
     * public, so outside code can change it, and rows bound afterwards use the new value.
     */
    public int selectedPosition = 0;
    public AppCompatActivity activity;
    public OnItemClickListener itemClickListener;

    /**
     * The caller picks the row layout; it must contain layout, user_profile_image_view,
     * name_text_view, space1 and space2, or binding the holder throws.
     */
    public BlogUserCircleAdapter(AppCompatActivity activity, int layoutResId, int selectedPosition) {
        super(layoutResId);
        this.activity = activity;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, Blog item) {
        ItemViewHolder viewHolder = (ItemViewHolder) helper;
        Blog mBlog = (Blog) item;

        // A null item leaves the spacers, image, name and listener as the recycled row last had
        // them.
        if (mBlog != null) {
            // 位置調整
            int mPosition = viewHolder.getLayoutPosition();

            // The first row always shows the leading spacer space1 and hides space2, whatever
            // selectedPosition holds.
            if (mPosition == 0) {
                // スペースレイアウトを表示
                viewHolder.mSpace1.setVisibility(View.VISIBLE);
                viewHolder.mSpace2.setVisibility(View.GONE);
            } else {
                // Example: with selectedPosition 3, the row at position 2 shows space2 and rows 1,
                // 3, 4 and so on hide both spacers; with selectedPosition 1 the match would need
                // position 0, which the branch above already handles, so no row shows space2.
                if (selectedPosition == (mPosition + 1)) {
                    viewHolder.mSpace1.setVisibility(View.GONE);
                    viewHolder.mSpace2.setVisibility(View.VISIBLE);
                } else {
                    // Both spacers are hidden explicitly so a recycled row does not keep the
                    // spacing of its previous position.
                    viewHolder.mSpace1.setVisibility(View.GONE);
                    viewHolder.mSpace2.setVisibility(View.GONE);
                }
            }

            // プロフィール画像を表示
            if (!TextUtils.isEmpty(mBlog.getProfileImageUri())) {
                // The base profile URI decides the branch, but the main request loads the large
                // thumbnail URI decoded as ARGB_8888, with the progress image as placeholder.
                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                        .load(mBlog.getProfileLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.mipmap.progress);
                // The base profile image is requested as a thumbnail that can appear while the
                // large image loads, falling back to the account icon on error.
                requestBuilder.thumbnail(Glide.with(activity)
                        .load(mBlog.getProfileImageUri())
                        .placeholder(R.mipmap.progress)
                        .error(R.mipmap.icon_account));
                requestBuilder.into(viewHolder.mUserProfileImageView);
            } else {
                // Cancels any pending load on the recycled view before setting the default icon,
                // so a late result cannot overwrite it.
                Glide.with(activity).clear(viewHolder.mUserProfileImageView);
                viewHolder.mUserProfileImageView.setImageResource(R.mipmap.icon_account);
            }

            // ユーザー名を表示
            if (!TextUtils.isEmpty(mBlog.getName())) {
                viewHolder.mNameTextView.setText(mBlog.getName());
            } else {
                // Cleared explicitly so a recycled row does not show another blog's name.
                viewHolder.mNameTextView.setText("");
            }

            // Listener
            viewHolder.mLayout.setOnClickListener(new BlogUserCircleClickListener(this, mBlog, viewHolder));
        }
    }

    /**
     * Callback shape taking the clicked Blog, its position and the clicked view.
     */
    public interface OnItemClickListener {
        void onItemClick(Blog blog, int position, View view);
    }

    /**
     * Row holder whose five view fields ButterKnife fills when the holder is created.
     */
    public static class ItemViewHolder extends BaseViewHolder {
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
        @BindView(R.id.space1)
        public Space mSpace1;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.space2)
        public Space mSpace2;

        public ItemViewHolder(View view) {
            super(view);
            // Populates the @BindView fields; convert depends on all five being non-null.
            ButterKnife.bind(this, view);
            // Disables ButterKnife's global debug logging, set again by each new holder.
            ButterKnife.setDebug(false);
        }
    }
}
