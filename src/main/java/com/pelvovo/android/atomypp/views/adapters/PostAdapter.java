/*
 * Turns a list of Post items into rows of item_post3, binding the author block, text, like and
 * comment counts, date and images. It also attaches click handlers that each receive the adapter,
 * the post and the holder. The full convert sets every view from the post; the payload convert
 * redraws only the like state or the expanded text when a change is notified with "actionLike" or
 * "actionMoreTexts". A post with two or more images gets a ViewPager2 of PostDetailsImageAdapter
 * pages with a page indicator, and any other post gets a single top image.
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
import androidx.viewpager2.widget.ViewPager2;

import app.api.model.Post;
import app.ui.listeners2.BlogItemClickListener;
import app.ui.listeners2.PostCommentClickListener;
import app.ui.listeners2.PostDetailsImageClickListener;
import app.ui.listeners2.PostGuideClickListener;
import app.ui.listeners2.PostLikeClickListener;
import app.ui.listeners2.PostPageChangeListener;
import app.ui.listeners2.PostReportClickListener;
import app.ui.listeners2.PostSnsClickListener;
import app.ui.listeners2.PostTextClickListener;
import app.ui.listeners2.PostThumbnailClickListener;

import app.util.AppUtils;
import app.util2.FormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PostAdapter extends BaseQuickAdapter<Post, PostAdapter.ItemViewHolder> {
    public AppCompatActivity activity;
    public UserClickListener userClickListener;
    public ShortTextClickListener shortTextClickListener;
    public SnsClickListener snsClickListener;
    public LikeClickListener likeClickListener;
    public CommentClickListener commentClickListener;
    public ReportClickListener reportClickListener;
    /**
     * Fixed at construction and checked on every full bind to decide whether the author block is
     * shown at all.
     */
    public boolean showUserInfo = false;
    /**
     * imageCount, imageIndicatorText and showPostImage are rewritten by each full bind, so after
     * scrolling they hold values for whichever row was bound last, not for any particular row.
     */
    public int imageCount = 0;
    public String imageIndicatorText = "";
    public boolean showPostImage = false;

    /**
     * Every row is inflated from item_post3; activity is kept as the Glide context and for string
     * lookups.
     */
    public PostAdapter(AppCompatActivity activity, boolean showUserInfo) {
        super(R.layout.item_post3);
        this.activity = activity;
        this.showUserInfo = showUserInfo;
    }

    /**
     * Full bind: sets each view's content and visibility from the post, because a recycled holder
     * still shows the previous post's state and any view left untouched would carry it over.
     */
    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, Post o) {
        ItemViewHolder viewHolder = (ItemViewHolder) baseViewHolder;
        Post item = (Post) o;
        // A null post returns without touching the holder, leaving whatever it last displayed.
        if (item != null) {

            if (showUserInfo) {
                viewHolder.mUserLayout.setVisibility(View.VISIBLE);

                // Gated on the original image URI being non-empty. The main load then reads the
                // large thumbnail URI and is given a second request for the original URI through
                // thumbnail(), and only that second request has an error drawable.
                if (!TextUtils.isEmpty(item.getProfileOriginalImageUri())) {
                    RequestBuilder<Drawable> request = Glide.with(activity).load(item.getProfileLargeThumbnailUri()).format(DecodeFormat.PREFER_ARGB_8888).placeholder(2131230932);
                    request.thumbnail(Glide.with(activity).load(item.getProfileOriginalImageUri()).placeholder(2131230932).error(2131230933));
                    request.into(viewHolder.mUserProfileImageView);
                } else {
                    // Clearing first cancels any Glide load still pending for this recycled view,
                    // so a late result from an earlier post cannot replace the fallback drawable
                    // set next.
                    Glide.with(activity).clear(viewHolder.mUserProfileImageView);
                    viewHolder.mUserProfileImageView.setImageResource(2131230933);
                }

                // mSirTextView is shown only when a name exists; without one, it is hidden and the
                // name is blanked so a recycled row shows neither.
                if (!TextUtils.isEmpty(item.getName())) {
                    viewHolder.mSirTextView.setVisibility(View.VISIBLE);
                    viewHolder.mNameTextView.setText(item.getName());
                } else {
                    viewHolder.mSirTextView.setVisibility(View.GONE);
                    viewHolder.mNameTextView.setText("");
                }
            } else {
                viewHolder.mUserLayout.setVisibility(View.GONE);
            }

            // The full text is stored in the hidden mTextsTextView so that an "actionMoreTexts"
            // payload can reveal it without rebinding. The short view gets the text through
            // AppUtils.setTruncatedText with a limit of 2, and the guide view, reset to GONE here,
            // is passed to that helper.
            if (!TextUtils.isEmpty(item.getTexts())) {
                viewHolder.mShortTextsTextView.setVisibility(View.VISIBLE);
                viewHolder.mShortGuideTextsTextView.setVisibility(View.GONE);
                viewHolder.mTextsTextView.setVisibility(View.GONE);
                viewHolder.mTextsTextView.setText(item.getTexts());
                AppUtils.setTruncatedText(viewHolder.mShortTextsTextView, item.getTexts(), 2, viewHolder.mShortGuideTextsTextView);
            } else {
                viewHolder.mShortTextsTextView.setVisibility(View.GONE);
                viewHolder.mShortGuideTextsTextView.setVisibility(View.GONE);
                viewHolder.mTextsTextView.setVisibility(View.GONE);
            }

            // A zero or negative count only blanks the text; the view keeps whatever visibility it
            // had before, whereas a zero like count hides its view.
            if (item.getCommentCount() > 0) {
                viewHolder.mCommentCountTextView.setVisibility(View.VISIBLE);
                viewHolder.mCommentCountTextView.setText(item.getCommentCountText());
            } else {
                viewHolder.mCommentCountTextView.setText("");
            }

            if (item.isGoodPost()) {
                viewHolder.mLikeImageView.setImageResource(2131230851);
            } else {
                viewHolder.mLikeImageView.setImageResource(2131230852);
            }

            if (item.getLikeCount() > 0) {
                viewHolder.mLikeCountTextView.setVisibility(View.VISIBLE);
                viewHolder.mLikeCountTextView.setText(item.getLikeCountText());
            } else {
                viewHolder.mLikeCountTextView.setVisibility(View.GONE);
                viewHolder.mLikeCountTextView.setText("");
            }
            if (!TextUtils.isEmpty(item.getCreatedAtPassing())) {
                viewHolder.mDateTextView.setText(item.getCreatedAtPassing());
            } else {
                viewHolder.mDateTextView.setText("");
            }

            // Reset on every bind. It ends true, taking the single-image path, when the image list
            // is null or has zero or one entries, and stays false only with two or more.
            showPostImage = false;
            if (item.getImageList() == null) {
                showPostImage = true;
            } else {
                imageCount = item.getImageList().size();
                // With two or more images the pager replaces the single image view; for a list of
                // three, the indicator is formatted from "1" and "3".
                if (imageCount > 1) {
                    viewHolder.mImageScrollView.setVisibility(View.VISIBLE);
                    viewHolder.mPostImageView.setVisibility(View.GONE);
                    viewHolder.mImageIndicatorTextView.setVisibility(View.VISIBLE);
                    String indicatorText = String.format(activity.getString(R.string.format_indicator_image), String.valueOf(1), String.valueOf(item.getImageList().size()));
                    imageIndicatorText = indicatorText;
                    viewHolder.mImageIndicatorTextView.setText(indicatorText);

                    viewHolder.mImageScrollView.setVisibility(View.VISIBLE);
                    // A new PostDetailsImageAdapter is built on every bind and given this post's
                    // images, so the pager never shows pages from the post previously bound to
                    // this holder.
                    PostDetailsImageAdapter imageAdapter = new PostDetailsImageAdapter(activity, R.layout.item_post_details_image2);
                    imageAdapter.setNewData(item.getImageList());
                    viewHolder.mImageScrollView.setAdapter(imageAdapter);
                    // Registering adds to the pager's callback list. Without removing the earlier
                    // post's callback first, every past post's callback would fire on each page
                    // change of a recycled row.
                    if (viewHolder.mPageChangeListener != null) {
                        viewHolder.mImageScrollView.unregisterOnPageChangeCallback(viewHolder.mPageChangeListener);
                    }
                    // Stored on the holder so the next bind of this same holder can find and
                    // unregister it.
                    viewHolder.mPageChangeListener = new PostPageChangeListener(this, item, viewHolder);
                    viewHolder.mImageScrollView.registerOnPageChangeCallback(viewHolder.mPageChangeListener);
                    imageAdapter.listener = new PostDetailsImageClickListener(this);
                } else {
                    showPostImage = true;
                }
            }
            if (showPostImage) {
                viewHolder.mImageScrollView.setVisibility(View.GONE);
                viewHolder.mImageIndicatorTextView.setVisibility(View.GONE);
                viewHolder.mPostImageView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getTopImageUri())) {
                    viewHolder.mPostImageView.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> request = Glide.with(activity).load(item.getTopImageUri()).placeholder(2131230932);
                    request.error(2131230931).into(viewHolder.mPostImageView);
                } else {
                    // An empty URI hides the view but also clears Glide and sets the fallback
                    // drawable, so no stale image remains if the view is shown again.
                    viewHolder.mPostImageView.setVisibility(View.GONE);
                    Glide.with(activity).clear(viewHolder.mPostImageView);
                    viewHolder.mPostImageView.setImageResource(2131230931);
                }
            }

            // Handlers are rebuilt on every bind so each one captures the post now in this row;
            // reusing earlier instances would act on a previously bound post.
            viewHolder.mPostImageView.setOnClickListener(new PostThumbnailClickListener(this, item, viewHolder));
            viewHolder.mReportImageView.setOnClickListener(new PostReportClickListener(this, item, viewHolder));
            viewHolder.mLikeImageView.setOnClickListener(new PostLikeClickListener(this, item, viewHolder));
            viewHolder.mSnsImageView.setOnClickListener(new PostSnsClickListener(this, item, viewHolder));
            viewHolder.mShortTextsTextView.setOnClickListener(new PostTextClickListener(this, item, viewHolder));
            viewHolder.mShortGuideTextsTextView.setOnClickListener(new PostGuideClickListener(this, item, viewHolder));
            viewHolder.mCommentLayout.setOnClickListener(new PostCommentClickListener(this, item, viewHolder));
            viewHolder.mUserLayout.setOnClickListener(new BlogItemClickListener(this, item, viewHolder));
        }
    }

    /**
     * Partial bind for change notifications that carry payloads; it redraws only the views a
     * payload names and leaves the rest of the row as it is.
     */
    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, @Nullable Post o, @NonNull List payloads) {
        ItemViewHolder viewHolder = (ItemViewHolder) baseViewHolder;
        Post item = (Post) o;
        if (AppUtils.isEmptyValue(payloads)) {
            super.convert(viewHolder, item, payloads);
        } else if (item != null) {
            // Payloads are tested in the order like, more-texts, imageScroll, so when a list holds
            // several, only the first match is applied.
            if (payloads.contains("actionLike")) {
                // The shown count is the loaded count shifted by the change in the like flag. For
                // a count of 5: originally liked and now unliked gives 4, originally not liked and
                // now liked gives 6, and an unchanged flag keeps 5.
                int likeCount = item.getLikeCount();
                String likeCountText = item.getLikeCountText();

                // adjust the count by the change from the original like state
                if (item.isGoodPostOrigin()) {
                    if (!item.isGoodPost()) {
                        likeCount--;
                    }
                } else {
                    if (item.isGoodPost()) {
                        likeCount++;
                    }
                }

                if (item.isGoodPost()) {
                    viewHolder.mLikeImageView.setImageResource(2131230851);
                } else {
                    viewHolder.mLikeImageView.setImageResource(2131230852);
                }
                // Below a loaded count of 1000, the text is rebuilt by FormatUtils.formatCount
                // from the adjusted count; otherwise the text from getLikeCountText is kept. The
                // test reads the loaded count, so 999 becoming 1000 is still formatted by
                // formatCount.
                if (item.getLikeCount() < 1000) {
                    likeCountText = FormatUtils.formatCount(likeCount);
                }
                // Visibility follows the adjusted count, so unliking a post whose loaded count is
                // 1 hides the count view.
                if (likeCount > 0) {
                    viewHolder.mLikeCountTextView.setVisibility(View.VISIBLE);
                    viewHolder.mLikeCountTextView.setText(likeCountText);
                } else {
                    viewHolder.mLikeCountTextView.setVisibility(View.GONE);
                    viewHolder.mLikeCountTextView.setText("");
                }

            } else if (payloads.contains("actionMoreTexts")) {
                // Reveals the full text that the full bind stored in mTextsTextView and hides the
                // truncated text and the guide.
                viewHolder.mShortTextsTextView.setVisibility(View.GONE);
                viewHolder.mShortGuideTextsTextView.setVisibility(View.GONE);
                viewHolder.mTextsTextView.setVisibility(View.VISIBLE);
            } else if (payloads.contains("imageScroll")) {
            }
        }
    }

    /**
     * Holds one post row's views. mPageChangeListener remembers the page callback registered on
     * this holder's pager so a later bind can remove it.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId") @BindView(R.id.user_layout) public ConstraintLayout mUserLayout;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.user_profile_image_view) public CircleImageView mUserProfileImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.name_text_view) public TextView mNameTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.sir_text_view) public TextView mSirTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.report_image_view) public ImageView mReportImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.sns_image_view) public ImageView mSnsImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.post_image_view) public ImageView mPostImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.short_texts_text_view) public TextView mShortTextsTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.texts_text_view) public TextView mTextsTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.short_guide_texts_text_view) public TextView mShortGuideTextsTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.like_image_view) public ImageView mLikeImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.like_count_text_view) public TextView mLikeCountTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.comment_layout) public ConstraintLayout mCommentLayout;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.comment_image_view) public ImageView mCommentImageView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.comment_count_text_view) public TextView mCommentCountTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.date_text_view) public TextView mDateTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.image_scroll_view) public ViewPager2 mImageScrollView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.image_indicator_text_view) public TextView mImageIndicatorTextView;
        private PostPageChangeListener mPageChangeListener;

        public ItemViewHolder(View view) {
            super(view);
            // Binding in the constructor sets every field before convert reads them; a layout
            // missing any of these ids fails here.
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    public interface UserClickListener {
        void onUserClick(Post post, int position, View view);
    }

    public interface ShortTextClickListener {
        void onShortTextClick(Post post, int position, View view);
    }

    public interface SnsClickListener {
        void onSnsClick(Post post, int position, View view);
    }

    public interface LikeClickListener {
        void onLikeClick(Post post, int position, View view);
    }

    public interface ReportClickListener {
        void onReportClick(Post post, int position, View view);
    }

    public interface CommentClickListener {
        void onCommentClick(Post post, int position, View view);
    }

    public PostSelectListener postSelectListener;

    public interface PostSelectListener {
        void onPostSelect(Post post, int position, View view);
    }

    public ReportListener reportListener;

    public interface ReportListener {
    }
}
