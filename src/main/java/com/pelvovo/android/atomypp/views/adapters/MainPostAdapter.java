/*
 * Binds a feed of posts to rows that show the author's avatar and name, truncated post text, a
 * like toggle with its count, a comment count, a relative date, and either one image or a
 * swipeable pager of images. BaseQuickAdapter inflates item_main_post and calls the two-argument
 * convert for a full bind. The three-argument convert handles the "actionLike" and
 * "actionMoreTexts" payloads by touching only the like views or only the text views. Each click
 * and page listener attached here receives the adapter, the post and the holder. imageCount,
 * indicatorText and showSingleImage are adapter-wide fields written during binds, so they hold
 * values from the row bound most recently, not from any given row.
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
import app.ui.listeners2.MainPostClickListener;
import app.ui.listeners2.MainPostPageListener;
import app.ui.listeners2.PostImageOpenListener;
import app.ui.listeners2.MainPostImageClickListener;
import app.ui.listeners2.MainPostReportClickListener;
import app.ui.listeners2.MainPostLikeClickListener;
import app.ui.listeners2.MainPostSnsClickListener;
import app.ui.listeners2.MainPostMoreTextClickListener;
import app.ui.listeners2.MainPostGuideTextClickListener;
import app.ui.listeners2.PostDetailsClickListener;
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

public class MainPostAdapter extends BaseQuickAdapter<Post, MainPostAdapter.ItemViewHolder> {

    /**
     * Set to the image count of the last bound post whose image list is non-null. Rows with a null
     * list leave it unchanged.
     */
    public int imageCount = 0;

    public String indicatorText = "";

    /**
     * Reset to false at the start of each image section in convert. It is set to true when the
     * post's image list is null or has at most one image.
     */
    public boolean showSingleImage = false;

    public UserClickListener userClickListener;

    public ReportListener reportListener;

    public SnsListener snsListener;

    public ImageListener imageListener;

    public LikeListener likeListener;

    public MoreTextsListener moreTextsListener;

    public PostClickListener postClickListener;

    public CommentListener commentListener;

    public AppCompatActivity activity;

    /**
     * Fixes the row layout to item_main_post. The activity is kept for Glide requests and for the
     * string lookup in convert.
     */
    public MainPostAdapter(AppCompatActivity activity) {
        super(R.layout.item_main_post);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull final ItemViewHolder holder, Post item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Post post = (Post) item;
        if (post != null) {
            RequestBuilder<Drawable> imageRequest;

            // Only the full image uri is tested. The large-thumbnail uri is the main request,
            // decoded as ARGB_8888, and only the full-image request carries the error drawable.
            if (!TextUtils.isEmpty(post.getProfileImageUri())) {
                RequestBuilder<Drawable> request = Glide
                        .with(activity)
                        .load(post.getProfileLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932);

                imageRequest = Glide
                        .with(activity)
                        .load(post.getProfileImageUri())
                        .placeholder(2131230932)
                        .error(2131230933);

                // thumbnail gets the full-size request before into is called with the view.
                request.thumbnail(imageRequest);
                request.into(viewHolder.mUserProfileImageView);
            } else {
                // Clearing cancels any Glide load still pending for this recycled view, so that
                // load cannot overwrite the fixed drawable set next.
                Glide.with(activity).clear(viewHolder.mUserProfileImageView);
                viewHolder.mUserProfileImageView.setImageResource(2131230933);
            }

            if(!TextUtils.isEmpty(post.getName())){
                viewHolder.mSirTextView.setVisibility(View.VISIBLE);
                viewHolder.mNameTextView.setText(post.getName());
            }else {
                viewHolder.mSirTextView.setVisibility(View.GONE);
                viewHolder.mNameTextView.setText("");
            }

            // The full text is stored in mTextsTextView but stays hidden.
            // AppUtils.setTruncatedText then fills the short view from the same text, given 2 and
            // the guide view. The guide starts hidden here, so any showing of it is left to that
            // call.
            if(!TextUtils.isEmpty(post.getTexts())){
                viewHolder.mShortTextsTextView.setVisibility(View.VISIBLE);
                viewHolder.mShortGuideTextsTextView.setVisibility(View.GONE);
                viewHolder.mTextsTextView.setVisibility(View.GONE);

                viewHolder.mTextsTextView.setText(post.getTexts());

                AppUtils.setTruncatedText(viewHolder.mShortTextsTextView, post.getTexts(), 2, viewHolder.mShortGuideTextsTextView);

            }else {
                viewHolder.mShortTextsTextView.setVisibility(View.GONE);
                viewHolder.mShortGuideTextsTextView.setVisibility(View.GONE);
                viewHolder.mTextsTextView.setVisibility(View.GONE);
            }

            // A positive count shows the preformatted getCommentCountText. Zero or less only
            // clears the text and leaves the view's visibility as it was.
            if(post.getCommentCount()>0){
                viewHolder.mCommentCountTextView.setVisibility(View.VISIBLE);
                viewHolder.mCommentCountTextView.setText(post.getCommentCountText());
            }else {
                viewHolder.mCommentCountTextView.setText("");
            }

            // likes
            if(post.isGoodPost()){
                viewHolder.mLikeImageView.setImageResource(2131230851);
            }else {
                viewHolder.mLikeImageView.setImageResource(2131230852);
            }
            // The count is shifted by one when the current state differs from isGoodPostOrigin.
            // Example: a base of 41 that changes from not liked to liked gives 42, and
            // FormatUtils.formatCount reformats the text. At a base of 1000 or more the number is
            // still shifted, but getLikeCountText is kept unchanged. A result of 0 hides the count
            // view.
            int fullLikeCount = post.getLikeCount();
            String fullLikeCountText = post.getLikeCountText();
            if(post.isGoodPostOrigin() != post.isGoodPost()){
                fullLikeCount += post.isGoodPost() ? 1 : -1;
                if(post.getLikeCount()<1000){
                    fullLikeCountText = FormatUtils.formatCount(fullLikeCount);
                }
            }
            if(fullLikeCount>0){
                viewHolder.mLikeCountTextView.setVisibility(View.VISIBLE);
                viewHolder.mLikeCountTextView.setText(fullLikeCountText);
            }else {
                viewHolder.mLikeCountTextView.setVisibility(View.GONE);
                viewHolder.mLikeCountTextView.setText("");
            }

            if(!TextUtils.isEmpty(post.getCreatedAtPassing())){
                viewHolder.mDateTextView.setText(post.getCreatedAtPassing());
            }else {
                viewHolder.mDateTextView.setText("");
            }

            // The reset lets each row choose its own image mode. Two or more images use the pager,
            // while a null list, an empty list or a single image goes to the single-image branch
            // below.
            showSingleImage = false;
            if(post.getImageList() != null){
                imageCount = post.getImageList().size();
                if(imageCount > 1){
                    viewHolder.mImageScrollView.setVisibility(View.VISIBLE);
                    viewHolder.mPostImageView.setVisibility(View.GONE);

                    viewHolder.mImageIndicatorTextView.setVisibility(View.VISIBLE);
                    // The indicator starts at page 1 of N. For example, three images fill
                    // R.string.format_indicator_image with "1" and "3".
                    indicatorText = String.format(activity.getString(R.string.format_indicator_image), String.valueOf(1), String.valueOf(post.getImageList().size()));
                    viewHolder.mImageIndicatorTextView.setText(indicatorText);

                    viewHolder.mImageScrollView.setVisibility(View.VISIBLE);
                    // A new PostDetailsImageAdapter, using item_post_details_image2 for its rows,
                    // is created on every multi-image bind and given the post's image list.
                    PostDetailsImageAdapter adapter = new PostDetailsImageAdapter(activity, R.layout.item_post_details_image2);
                    adapter.setNewData(post.getImageList());
                    viewHolder.mImageScrollView.setAdapter(adapter);

                    // The earlier callback must be unregistered first. Without this, a recycled
                    // pager would keep notifying the listener of the post it showed before,
                    // alongside the new one.
                    if (viewHolder.mPageCallback != null) {
                        viewHolder.mImageScrollView.unregisterOnPageChangeCallback(viewHolder.mPageCallback);
                    }
                    viewHolder.mPageCallback = new MainPostPageListener(this, post, viewHolder);
                    viewHolder.mImageScrollView.registerOnPageChangeCallback(viewHolder.mPageCallback);

                    adapter.listener = new PostImageOpenListener(this);

                }else {
                    showSingleImage = true;
                }
            }else {
                showSingleImage = true;
            }

            // Hides the pager and the indicator. The single image view stays visible only when
            // getTopImageUri is non-empty, in which case it is loaded through Glide with a
            // placeholder and an error drawable.
            if(showSingleImage){

                viewHolder.mImageScrollView.setVisibility(View.GONE);
                viewHolder.mImageIndicatorTextView.setVisibility(View.GONE);
                viewHolder.mPostImageView.setVisibility(View.VISIBLE);

                if(!TextUtils.isEmpty(post.getTopImageUri())){
                    viewHolder.mPostImageView.setVisibility(View.VISIBLE);
                    Glide
                            .with(activity)
                            .load(post.getTopImageUri())
                            .placeholder(2131230932)
                            .error(2131230931)
                            .into(viewHolder.mPostImageView);

                }else {
                    // With no top image the view is hidden, and its content is replaced by the
                    // fixed drawable.
                    viewHolder.mPostImageView.setVisibility(View.GONE);
                    viewHolder.mPostImageView.setImageResource(2131230931);
                }

            }

            // image
            viewHolder.mPostImageView.setOnClickListener(new MainPostImageClickListener(this, post, viewHolder));


            // report
            viewHolder.mReportImageView.setOnClickListener(new MainPostReportClickListener(this, post, viewHolder));
            // like
            viewHolder.mLikeImageView.setOnClickListener(new MainPostLikeClickListener(this, post, viewHolder));

            // sns
            viewHolder.mSnsImageView.setOnClickListener(new MainPostSnsClickListener(this, post, viewHolder));

            // more texts
            viewHolder.mShortTextsTextView.setOnClickListener(new MainPostMoreTextClickListener(this, post, viewHolder));
            // Like the other listeners attached in this block, this one is created on every bind
            // with the current post and holder. It replaces the listener left from the row's
            // previous post.
            viewHolder.mShortGuideTextsTextView.setOnClickListener(new MainPostGuideTextClickListener(this, post, viewHolder));

            // comment
            viewHolder.mCommentLayout.setOnClickListener(new PostDetailsClickListener(this, post, viewHolder));

            // user click
            viewHolder.mUserLayout.setOnClickListener(new MainPostClickListener(this, post, viewHolder));
        }
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, @Nullable Post item, @NonNull List list) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Post post = (Post) item;

        if (AppUtils.isEmptyValue(list)) {
            super.convert(viewHolder, post, list);
        } else if (post != null) {

            if (list.contains("actionLike")) {

                // Applies the same adjustment as the full bind, written as nested checks:
                // originally liked and now unliked subtracts one, and originally not liked and now
                // liked adds one. Example: a base of 999 plus a new like gives 1000, and because
                // the base is under 1000 the text is reformatted. At a base of 1000 or more
                // getLikeCountText is kept.
                int likeCount = post.getLikeCount();
                String likeCountText = post.getLikeCountText();
                if(post.isGoodPostOrigin()){
                    if(!post.isGoodPost()){
                        likeCount --;
                    }
                }else {
                    if(post.isGoodPost()){
                        likeCount ++;
                    }
                }
                if(post.isGoodPost()){
                    viewHolder.mLikeImageView.setImageResource(2131230851);
                }else {
                    viewHolder.mLikeImageView.setImageResource(2131230852);
                }
                if(post.getLikeCount()<1000){
                    likeCountText = FormatUtils.formatCount(likeCount);
                }

                if(likeCount>0){
                    viewHolder.mLikeCountTextView.setVisibility(View.VISIBLE);
                    viewHolder.mLikeCountTextView.setText(likeCountText);
                }else {
                    viewHolder.mLikeCountTextView.setVisibility(View.GONE);
                    viewHolder.mLikeCountTextView.setText("");
                }

            } else if (list.contains("actionMoreTexts")) {
                // Reveals the full text, which the full bind has already set, and hides the
                // truncated text and its guide.
                viewHolder.mShortTextsTextView.setVisibility(View.GONE);
                viewHolder.mShortGuideTextsTextView.setVisibility(View.GONE);
                viewHolder.mTextsTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * items holder
     */
    public static class ItemViewHolder extends BaseViewHolder {

        // user
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.user_layout)
        public ConstraintLayout mUserLayout;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.user_profile_image_view)
        public CircleImageView mUserProfileImageView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.name_text_view)
        public TextView mNameTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.sir_text_view)
        public TextView mSirTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.report_image_view)
        public ImageView mReportImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.sns_image_view)
        public ImageView mSnsImageView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.post_image_view)
        public ImageView mPostImageView;

        // texts
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.short_texts_text_view)
        public TextView mShortTextsTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.texts_text_view)
        public TextView mTextsTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.short_guide_texts_text_view)
        public TextView mShortGuideTextsTextView;

        // like
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.like_image_view)
        public ImageView mLikeImageView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.like_count_text_view)
        public TextView mLikeCountTextView;

        // comment
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.comment_layout)
        public ConstraintLayout mCommentLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.comment_image_view)
        public ImageView mCommentImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.comment_count_text_view)
        public TextView mCommentCountTextView;

        // date
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.date_text_view)
        public TextView mDateTextView;

        // image scroll
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_scroll_view)
        public ViewPager2 mImageScrollView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.image_indicator_text_view)
        public TextView mImageIndicatorTextView;

        /**
         * Holds the callback that the last multi-image bind registered on mImageScrollView, so the
         * next such bind can unregister it first. It is null until the first multi-image bind.
         */
        public ViewPager2.OnPageChangeCallback mPageCallback;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }

    }

    public interface PostClickListener {
    }

    public interface CommentListener {
    }

    public interface MoreTextsListener {
    }

    public interface LikeListener {
    }

    public interface ImageListener {
    }

    public interface SnsListener {
    }

    public interface UserClickListener {
    }

    public interface ReportListener {
    }
}
