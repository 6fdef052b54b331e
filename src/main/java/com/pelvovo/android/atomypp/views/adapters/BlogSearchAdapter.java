/*
 * Binds Blog items to rows of the item_blog_search layout, each showing a circular profile image
 * loaded through Glide, the blog's name, and a click target on the user layout. BaseQuickAdapter
 * calls convert for each shown position with a possibly recycled ItemViewHolder, so every branch
 * sets each view explicitly rather than relying on what the previous item left there. Clicks go to
 * BlogSearchUserClickListener, which is given this adapter, the bound Blog and the holder.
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

import app.api.model.Blog;
import app.ui.listeners2.BlogSearchUserClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlogSearchAdapter extends BaseQuickAdapter<Blog, BlogSearchAdapter.ItemViewHolder> {
    /**
     * Glide requests are started with this activity, so loads follow its lifecycle; it must be
     * non-null before the first bind.
     */
    public AppCompatActivity activity;
    public OnItemClickListener itemClickListener;

    public BlogSearchAdapter(AppCompatActivity activity) {
        super(R.layout.item_blog_search);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, Blog item) {
        ItemViewHolder viewHolder = (ItemViewHolder) helper;
        Blog mBlog = (Blog) item;

        // A null item skips all updates, so a recycled row would keep the image, name and listener
        // of whatever it showed before.
        if (mBlog != null) {
            // プロフィール画像を表示
            if (!TextUtils.isEmpty(mBlog.getProfileImageUri())) {
                // The presence of the base profile URI decides this branch, but the main request
                // loads the large thumbnail URI, decoded as ARGB_8888 for full color quality, with
                // the progress image shown meanwhile.
                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                        .load(mBlog.getProfileLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.mipmap.progress);
                // The smaller base profile image is requested as a thumbnail that can show while
                // the large one loads; the account icon is the error fallback set on this
                // thumbnail request.
                requestBuilder.thumbnail(Glide.with(activity)
                        .load(mBlog.getProfileImageUri())
                        .placeholder(R.mipmap.progress)
                        .error(R.mipmap.icon_account));
                requestBuilder.into(viewHolder.mUserProfileImageView);
            } else {
                // Clearing cancels any Glide load still pending on the recycled view, so an
                // earlier request cannot later replace the default account icon.
                Glide.with(activity).clear(viewHolder.mUserProfileImageView);
                viewHolder.mUserProfileImageView.setImageResource(R.mipmap.icon_account);
            }

            // ユーザー名を表示
            if (!TextUtils.isEmpty(mBlog.getName())) {
                viewHolder.mNameTextView.setText(mBlog.getName());
            } else {
                // The empty string is set explicitly so a recycled row does not keep another
                // blog's name.
                viewHolder.mNameTextView.setText("");
            }

            // Listener
            viewHolder.mUserLayout.setOnClickListener(new BlogSearchUserClickListener(this, mBlog, viewHolder));
        }
    }

    /**
     * Callback shape taking the clicked Blog, its position and the clicked view.
     */
    public interface OnItemClickListener {
        void onItemClick(Blog mBlog, int position, View view);
    }

    /**
     * Row holder whose three view fields are filled by ButterKnife when the holder is created.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.user_layout)
        public ConstraintLayout mUserLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.user_profile_image_view)
        public CircleImageView mUserProfileImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.name_text_view)
        public TextView mNameTextView;

        public ItemViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; convert relies on them being non-null.
            ButterKnife.bind(this, view);
            // Turns off ButterKnife's debug logging; the setting is global, so each new holder
            // just sets it again.
            ButterKnife.setDebug(false);
        }
    }
}
