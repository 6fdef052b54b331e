/*
 * Binds comment rows and, on demand, a nested list of replies under one row. A full bind fills the
 * avatar, name, time, text and the reply toggle. A bind carrying the "actionCommentReplyShow"
 * payload either builds a CommentReplyAdapter with a footer inside the row and starts loadReplies,
 * or hides the nested list. loadReplies requests one page through ApiService, and the result
 * reaches a LoadCommentsCallback that fills replyAdapter and the footer. The paging fields,
 * replyAdapter, the footer views and disposables are single adapter fields, shared by whichever
 * row was expanded last.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Comment;
import app.ui.listeners2.CommentBlogClickListener;
import app.ui.listeners2.CommentLayoutManager;
import app.ui.listeners2.CommentReplyClickForwarder;
import app.ui.listeners2.CommentReplyClickListener;
import app.ui.listeners2.CommentReplyListener;
import app.ui.listeners2.CommentReplyPositionClickListener;
import app.ui.listeners2.CommentReplyToggleClickListener;
import app.util2.FormatUtils;
import app.util.AppUtils;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.CommentFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment, CommentAdapter.ItemViewHolder> {

    /**
     * Used for Glide requests, string lookups, layout inflation and toasts, here and by
     * LoadCommentsCallback.
     */
    public AppCompatActivity activity;
    public CommentFragment fragment;
    /**
     * Both arrows are loaded once in the constructor. The down arrow marks a collapsed toggle and
     * the up arrow an expanded one.
     */
    public Drawable arrowUpDrawable;
    public Drawable arrowDownDrawable;
    /**
     * Holds the last formatted toggle label. LoadCommentsCallback also overwrites it with an error
     * text or the server's message.
     */
    public String replyCountText = "";
    /**
     * Points into the footer of the current reply list and is replaced on each expand.
     * LoadCommentsCallback shows it or hides it depending on whether more pages remain.
     */
    public ConstraintLayout moreViewLayout;
    public Space bottomSpace;
    /**
     * Handed to each CommentReplyAdapter that an expand creates.
     */
    public boolean canReply = false;

    public CommentAdapter(@NonNull final AppCompatActivity activity, @NonNull final CommentFragment fragment, boolean canReply) {
        // BaseQuickAdapter inflates R.layout.item_comment for every row.
        super(R.layout.item_comment);

        this.fragment = fragment;

        this.activity = activity;

        this.canReply = canReply;

        this.arrowUpDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_drop_up_color_primary);
        this.arrowDownDrawable = ContextCompat.getDrawable(this.activity, R.drawable.ic_arrow_drop_down_color_primary);
    }

    //댓글의 답글 로딩 시작.
    public final void loadReplies(@NonNull final ItemViewHolder holder, @NonNull final Comment parentComment, @Nullable final Comment inComment) {
        // A new service is built on every call, including every "more" tap.
        final ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.app-server.example/", "getBlogPostCommentReply", "");
        // inComment becomes the callback's newComment. On page 1 any server entry with the same id
        // is dropped and inComment is put at index 0. For example, with id 42 already on page 1,
        // 42 appears once, at the top.
        final LoadCommentsCallback callback = new LoadCommentsCallback(this, inComment, holder, parentComment);
        // Requests page currentPage of the replies to parentComment's id. The request runs on the
        // io scheduler and the result is delivered on the main thread, so the callback can touch
        // views.
        service.getBlogPostCommentReply(this.currentPage, parentComment.getCommentId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // Registering the callback lets a later disposables.clear() drop this request while it is
        // still pending. This happens on every expand and every collapse.
        disposables.add(callback);
    }

    @Override
    public void convert(@NonNull final ItemViewHolder holder, final Comment data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getProfileImageUri())) {
                // The medium thumbnail is the main request, and the full profile image is attached
                // as its thumbnail request.
                final RequestBuilder<Drawable> request = Glide.with(activity).load(data.getProfileMediumThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932);
                request.thumbnail(Glide.with(activity).load(data.getProfileImageUri())
                        .placeholder(2131230932)
                        .error(2131230933));
                request.into(holder.mUserProfileImageView);
            } else {
                // Clearing cancels any pending load into the recycled view, so a late result
                // cannot replace the fallback image set next.
                Glide.with(activity).clear(holder.mUserProfileImageView);
                holder.mUserProfileImageView.setImageResource(2131230933);
            }

            if (!TextUtils.isEmpty(data.getName())) {
                holder.mNameTextView.setText(data.getName());
            } else {
                holder.mNameTextView.setText("");
            }

            if (!TextUtils.isEmpty(data.getCreatedAtPassing())) {
                // For example, if getCreatedAtPassing returns "5m", the date reads "∙ 5m".
                final String msg = new StringBuilder("\u2219 ").append(data.getCreatedAtPassing()).toString();
                holder.mDateTextView.setText(msg);
            } else {
                holder.mDateTextView.setText("");
            }

            if (!TextUtils.isEmpty(data.getTexts())) {
                holder.mTextsTextView.setText(data.getTexts());
            } else {
                holder.mTextsTextView.setText("");
            }

            // A full bind always shows the row collapsed. Only a payload bind expands it.
            holder.mReplyRecyclerView.setVisibility(View.GONE);

            // With at least one reply, the toggle and its spacer are shown, the bottom space is
            // hidden, and the label is format_reply_show with the formatted count and a down
            // arrow. With zero replies, only the bottom space is shown.
            if (data.getReplyCount() > 0) {
                holder.mReplyViewTextView.setVisibility(View.VISIBLE);
                holder.mReplyViewSpace.setVisibility(View.VISIBLE);
                holder.mBottomSpace.setVisibility(View.GONE);
                replyCountText = String.format(activity.getString(R.string.format_reply_show), FormatUtils.formatCount(data.getReplyCount()));
                holder.mReplyViewTextView.setText(replyCountText);
                holder.mReplyViewTextView.setCompoundDrawablesWithIntrinsicBounds(arrowDownDrawable, null, null, null);
            } else {
                holder.mReplyViewTextView.setVisibility(View.GONE);
                holder.mReplyViewSpace.setVisibility(View.GONE);
                holder.mBottomSpace.setVisibility(View.VISIBLE);
            }

            // New listeners are set on each bind, so they capture this row's current data and
            // holder.
            holder.mUserProfileImageView.setOnClickListener(new CommentBlogClickListener(this, data, holder));

            holder.mReplyViewTextView.setOnClickListener(new CommentReplyToggleClickListener(this, data, holder));

            holder.mReplyWriteTextView.setOnClickListener(new CommentReplyClickListener(this, data, holder));
        }
    }

    @Override
    public void convert(@NonNull final ItemViewHolder holder, final Comment data, @NonNull final List<?> payloads) {
        if (AppUtils.isEmptyValue(payloads)) {
            super.convert(holder, data, payloads);
        } else {
            if (data != null) {
                // Read before any listener is built, then handed to
                // CommentReplyPositionClickListener on expand.
                final int position = holder.getLayoutPosition();
                if (payloads.contains("actionCommentReplyShow")) {
                    // isReplyShowing selects expand or collapse.
                    if (data.isReplyShowing()) {
                        // Paging restarts at page 1, so the callback replaces the reply list
                        // instead of appending to it.
                        this.currentPage = 1;

                        replyCountText = String.format(activity.getString(R.string.format_reply_hidden), FormatUtils.formatCount(data.getReplyCount()));
                        holder.mReplyViewTextView.setVisibility(View.VISIBLE);
                        holder.mReplyViewTextView.setText(replyCountText);
                        holder.mReplyViewTextView.setCompoundDrawablesWithIntrinsicBounds(arrowUpDrawable, null, null, null);

                        holder.mReplyRecyclerView.setVisibility(View.VISIBLE);

                        // Drops pending reply requests from earlier expansions before the new one
                        // starts. A CompositeDisposable stays usable after clear(), so loadReplies
                        // can still add to it.
                        this.disposables.clear();

                        // A new layout manager and a new adapter are made on each expand, so the
                        // replies are fetched from the server again rather than reused.
                        final LinearLayoutManager layoutManager = new CommentLayoutManager(this, activity);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        holder.mReplyRecyclerView.setLayoutManager(layoutManager);

                        replyAdapter = new CommentReplyAdapter(activity, this.canReply);
                        holder.mReplyRecyclerView.setAdapter(replyAdapter);

                        // The footer is inflated without attaching it to the list, and
                        // addFooterView then attaches it to the reply adapter.
                        final View footerView = activity.getLayoutInflater().inflate(R.layout.item_comment_reply_footer, holder.mReplyRecyclerView, false);

                        // Stored on this adapter so LoadCommentsCallback can show or hide the
                        // "more" button and the spacer.
                        this.moreViewLayout = footerView.findViewById(R.id.more_view_layout);
                        this.bottomSpace = footerView.findViewById(R.id.bottom_space);

                        replyAdapter.addFooterView(footerView);

                        // data.getCommentData() is passed as the comment to pin at the top of page
                        // 1.
                        this.loadReplies(holder, data, data.getCommentData());
                    } else {
                        // Collapse hides the list, cancels pending loads, and restores the show
                        // label with a down arrow. replyAdapter and the footer fields keep their
                        // last values.
                        holder.mReplyRecyclerView.setVisibility(View.GONE);
                        this.disposables.clear();
                        replyCountText = String.format(activity.getString(R.string.format_reply_show), FormatUtils.formatCount(data.getReplyCount()));
                        holder.mReplyViewTextView.setText(replyCountText);
                        holder.mReplyViewTextView.setCompoundDrawablesWithIntrinsicBounds(arrowDownDrawable, null, null, null);
                    }

                    // Runs only on expand, so the listeners go to the reply adapter that this
                    // expand just created for this row.
                    if (data.isReplyShowing()) {
                        replyAdapter.replyWriteListener = new CommentReplyListener(this);
                        replyAdapter.linkClickListener = new CommentReplyClickForwarder(this);
                        replyAdapter.userClickListener = new CommentReplyPositionClickListener(this, position);
                    }
                }
            }
        }
    }

    /**
     * The holder for one comment row. ButterKnife.bind in its constructor fills the annotated
     * fields.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        //@Bind()을 이용하여 Butterknife의 시작점.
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
        @BindView(R.id.date_text_view)
        public TextView mDateTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.texts_text_view)
        public TextView mTextsTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reply_write_text_view)
        public TextView mReplyWriteTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reply_view_text_view)
        public TextView mReplyViewTextView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reply_recycler_view)
        public RecyclerView mReplyRecyclerView;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.reply_view_space)
        public Space mReplyViewSpace;

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.bottom_space)
        public Space mBottomSpace;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            //Bind(this)의 함수를 이용하여 view들을 초기화. Activity에서는 ButterKnife.bind(this) 함수 사용.
            ButterKnife.bind(this, itemView);
            // Turns off ButterKnife's debug logging. It is called again each time a holder is
            // created.
            ButterKnife.setDebug(false);
        }
    }

    /**
     * Replaced on each expand. LoadCommentsCallback fills it with setNewData or addData.
     */
    public CommentReplyAdapter replyAdapter;
    /**
     * Written by LoadCommentsCallback.onNext and read when that callback completes. A newer response
     * overwrites it.
     */
    public ApiResponse commentResponse = null;

    /**
     * totalPageCount comes from the last successful response. The "more" button stays visible
     * while it exceeds currentPage. For example, with 3 pages the button shows after pages 1 and 2
     * and hides after page 3.
     */
    public int totalPageCount = 0;
    /**
     * Starts at 1 and is reset to 1 on expand. LoadMoreClickListener increments it and onError
     * decrements it.
     */
    public int currentPage = 1;

    /**
     * Holds the pending reply requests added by loadReplies.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public interface ReplyLoadMoreListener {

    }

    public ReplyLoadMoreListener replyLoadMoreListener;

    public interface ReplyShowListener {

    }

    public ReplyShowListener replyShowListener;

    public interface ReplyWriteListener {

    }

    public ReplyWriteListener replyWriteListener;
}
