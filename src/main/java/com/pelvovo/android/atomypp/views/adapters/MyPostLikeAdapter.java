/*
 * Shows posts as full cards with a profile image, name, optional post image, text that can be
 * expanded, like and comment counts and a relative date. The two-argument convert does the full
 * bind. The three-argument convert handles partial updates whose payload list contains
 * "actionLike" or "actionMoreTexts", and touches only the like views or the text views, so the
 * rest of the row is not rebound. Each full bind attaches eight click listeners that receive this
 * adapter, the post and the holder. The seven callback fields are public and are not assigned in
 * this class.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Post;
import app.ui.listeners2.MyPostLikeClickListener;
import app.ui.listeners2.MyPostLikeCommentClickListener;
import app.ui.listeners2.MyPostLikeMoreClickListener;
import app.ui.listeners2.MyPostLikeOpenClickListener;
import app.ui.listeners2.MyPostLikeReportClickListener;
import app.ui.listeners2.PostLikeClickListener2;
import app.ui.listeners2.PostLikeMoreTextClickListener;
import app.ui.listeners2.PostLikeSnsClickListener;
import app.util.AppUtils;
import app.util2.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyPostLikeAdapter extends BaseQuickAdapter<Post, MyPostLikeAdapter.ItemViewHolder> {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public AppCompatActivity activity;

    public PostLikeUserCallback userCallback;
    public PostLikeImageCallback imageCallback;
    public PostLikeCommentCallback commentCallback;
    public PostLikeDeleteCallback deleteCallback;
    public PostLikeCallback likeCallback;
    public PostLikeShareCallback shareCallback;
    public PostLikeReportCallback reportCallback;

    /**
     * Fixes the row layout to item_my_post_like, whereas MyPostAdapter takes its layout as a
     * constructor argument.
     */
    public MyPostLikeAdapter(AppCompatActivity activity) {
        super(R.layout.item_my_post_like);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseHolder, Post item) {
        ItemViewHolder holder = (ItemViewHolder) baseHolder;
        Post data = (Post) item;
        if (data != null) {
            if(!TextUtils.isEmpty(data.getProfileImageUri())) {
                // Two requests are built, the outer one from the large profile thumbnail and the
                // other from the full profile URI in request.thumbnail. Without a profile URI, the default
                // profile drawable is shown instead.
                RequestBuilder<Drawable> request = Glide.with(activity)
                        .load(data.getProfileLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932);
                request.thumbnail(Glide.with(activity)
                        .load(data.getProfileImageUri())
                        .placeholder(2131230932)
                        .error(R.drawable.profile_default));
                request.into(holder.mUserProfileImageView);
            } else {
                // Clearing cancels any pending Glide load on this recycled view before the default
                // profile drawable is set.
                Glide.with(activity).clear(holder.mUserProfileImageView);
                holder.mUserProfileImageView.setImageResource(R.drawable.profile_default);
            }

            // mSirTextView is shown only next to a non-empty name and hidden otherwise.
            if (!TextUtils.isEmpty(data.getName())) {
                holder.mSirTextView.setVisibility(View.VISIBLE);
                holder.mNameTextView.setText(data.getName());
            } else {
                holder.mSirTextView.setVisibility(View.GONE);
                holder.mNameTextView.setText("");
            }

            // Unlike the profile image, the post image collapses with GONE when there is no top
            // image URI. It is still cleared and reset, so the recycled view keeps no stale image.
            if(!TextUtils.isEmpty(data.getTopImageUri())) {
                holder.mPostImageView.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(data.getTopImageUri())
                        .placeholder(2131230932)
                        .error(2131230931)
                        .into(holder.mPostImageView);
            } else {
                holder.mPostImageView.setVisibility(View.GONE);
                Glide.with(activity).clear(holder.mPostImageView);
                holder.mPostImageView.setImageResource(2131230931);
            }

            if (!TextUtils.isEmpty(data.getTexts())) {
                holder.mShortTextsTextView.setVisibility(View.VISIBLE); //미리보기
                holder.mShortGuideTextsTextView.setVisibility(View.GONE); //더보기
                holder.mTextsTextView.setVisibility(View.GONE); //전체보기

                // The full text is stored now but left hidden; the actionMoreTexts payload later
                // only switches visibility, so it relies on this text already being set.
                holder.mTextsTextView.setText(data.getTexts());
                int mMaxLines = 2;
                // AppUtils.setTruncatedText gets the preview view, the text, a limit of 2 lines
                // and the guide view, which starts out GONE on every full bind.
                AppUtils.setTruncatedText(holder.mShortTextsTextView, data.getTexts(), mMaxLines, holder.mShortGuideTextsTextView);
            } else {
                holder.mShortTextsTextView.setVisibility(View.GONE);
                holder.mShortGuideTextsTextView.setVisibility(View.GONE);
                holder.mTextsTextView.setVisibility(View.GONE);
            }

            if (data.getCommentCount() > 0) {
                holder.mCommentCountTextView.setVisibility(View.VISIBLE);
                holder.mCommentCountTextView.setText(data.getCommentCountText());
            } else {
                holder.mCommentCountTextView.setText("");
            }

            // The heart reflects isGoodPost, the current liked state, and not isGoodPostOrigin.
            if (data.isGoodPost())  {
                holder.mLikeImageView.setImageResource(R.drawable.heart_checked);
            } else {
                holder.mLikeImageView.setImageResource(R.drawable.heart_unchecked);
            }

            if (data.getLikeCount() > 0) {
                holder.mLikeCountTextView.setVisibility(View.VISIBLE);
                holder.mLikeCountTextView.setText(data.getLikeCountText());
            } else {
                holder.mLikeCountTextView.setVisibility(View.GONE);
                holder.mLikeCountTextView.setText("");
            }

            if (!TextUtils.isEmpty(data.getCreatedAtPassing())) {
                holder.mDateTextView.setText(data.getCreatedAtPassing());
            } else {
                holder.mDateTextView.setText("");
            }

            // Listeners are made only on full binds, so each captures the current post and holder;
            // partial binds keep the listeners from the last full bind.
            holder.mPostImageView.setOnClickListener(new MyPostLikeOpenClickListener(this, data, holder));
            holder.mReportImageView.setOnClickListener(new MyPostLikeReportClickListener(this, data, holder));
            holder.mLikeImageView.setOnClickListener(new PostLikeClickListener2(this, data, holder));
            holder.mSnsImageView.setOnClickListener(new PostLikeSnsClickListener(this, data, holder));
            holder.mShortTextsTextView.setOnClickListener(new PostLikeMoreTextClickListener(this, data, holder));
            holder.mShortGuideTextsTextView.setOnClickListener(new MyPostLikeMoreClickListener(this, data, holder));
            holder.mCommentLayout.setOnClickListener(new MyPostLikeCommentClickListener(this, data, holder));
            holder.mUserLayout.setOnClickListener(new MyPostLikeClickListener(this, data, holder));
        }
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseHolder, @Nullable Post item, @NonNull List list) {
        ItemViewHolder holder = (ItemViewHolder) baseHolder;
        Post data = (Post) item;

        if (AppUtils.isEmptyValue(list)) {
            super.convert(holder, data, list);
        } else {
            if (data != null) {
                // Because the checks form an else-if chain, "actionLike" wins when both markers
                // are in the list, and the text views are then left alone.
                if(list.contains("actionLike")) {
                    // The count shown starts from getLikeCount and is adjusted by comparing
                    // isGoodPostOrigin with isGoodPost. Liked at first and now unliked subtracts
                    // one, not liked at first and now liked adds one, and equal states leave it.
                    // Example: count 5, origin true, current false gives 4.
                    int originLikeCount = data.getLikeCount();
                    String originLikeCountText = data.getLikeCountText();

                    if(data.isGoodPostOrigin()) {
                        if(!data.isGoodPost()) {
                            originLikeCount--;
                        }
                    } else {
                        if(data.isGoodPost()) {
                            originLikeCount++;
                        }
                    }

                    if (data.isGoodPost())  {
                        holder.mLikeImageView.setImageResource(R.drawable.heart_checked);
                    } else {
                        holder.mLikeImageView.setImageResource(R.drawable.heart_unchecked);
                    }

                    // The text is rebuilt from the adjusted count only when getLikeCount is below
                    // 1000; at 1000 or more the stored getLikeCountText is shown unchanged.
                    // Example: 999 liked anew shows FormatUtils.formatCount(1000), while a stored
                    // count of 1000 keeps its own text.
                    if (data.getLikeCount() < 1000 ) {
                        originLikeCountText = FormatUtils.formatCount(originLikeCount);
                    }

                    // Visibility follows the adjusted count, so unliking a post with one like (1
                    // becomes 0) hides the count view.
                    if (originLikeCount > 0) {
                        holder.mLikeCountTextView.setVisibility(View.VISIBLE);
                        holder.mLikeCountTextView.setText(originLikeCountText);
                    } else {
                        holder.mLikeCountTextView.setVisibility(View.GONE);
                        holder.mLikeCountTextView.setText("");
                    }
                } else if (list.contains("actionMoreTexts")) {
                    holder.mShortTextsTextView.setVisibility(View.GONE);
                    holder.mShortGuideTextsTextView.setVisibility(View.GONE);
                    holder.mTextsTextView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId") @BindView(R.id.user_layout)
        public ConstraintLayout mUserLayout;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.user_profile_image_view)
        public CircleImageView mUserProfileImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.name_text_view)
        public TextView mNameTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.sir_text_view)
        public TextView mSirTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.report_image_view)
        public ImageView mReportImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.sns_image_view)
        public ImageView mSnsImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.post_image_view)
        public ImageView mPostImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.short_texts_text_view)
        public TextView mShortTextsTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.texts_text_view)
        public TextView mTextsTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.short_guide_texts_text_view)
        public TextView mShortGuideTextsTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.like_image_view)
        public ImageView mLikeImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.like_count_text_view)
        public TextView mLikeCountTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.comment_layout)
        public ConstraintLayout mCommentLayout;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.comment_image_view)
        public ImageView mCommentImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.comment_count_text_view)
        public TextView mCommentCountTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.date_text_view)
        public TextView mDateTextView;

        /**
         * Binding in the constructor fills all sixteen fields before either convert method runs.
         */
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    /**
     * These seven callback interfaces declare no methods; they only give the public callback
     * fields their types.
     */
    public interface PostLikeUserCallback {
    }

    public interface PostLikeImageCallback {
    }

    public interface PostLikeDeleteCallback {
    }

    public interface PostLikeCommentCallback {
    }

    public interface PostLikeCallback {
    }

    public interface PostLikeShareCallback {
    }

    public interface PostLikeReportCallback {
    }
}
