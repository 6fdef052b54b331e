/*
 * Builds a feed of users, each row showing a profile picture, a name, a like count and a
 * horizontal strip of that user's life plans. convert fills the header from the LifePlanFeedItem,
 * then creates a new LifePlanAdapter2 for the strip. It passes the plan count and this adapter's
 * dp margins, so the first and last cards get the outer spacing. A click listener built from this
 * adapter, the item and the holder goes on the header. A LifePlanUserAdapterListener built from
 * this adapter becomes the nested adapter's clickListener.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.LifePlanFeedItem;
import app.ui.listeners2.LifePlanUserAdapterListener;
import app.ui.listeners2.LifePlanUserClickListener;
import app.ui.listeners2.NonScrollingLinearLayoutManager;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LifePlanUserAdapter extends BaseQuickAdapter<LifePlanFeedItem, LifePlanUserAdapter.ItemViewHolder> {

    public AppCompatActivity activity;
    /**
     * Edge margins in dp, passed unchanged to each nested LifePlanAdapter2.
     */
    public int leftMargin = 0;
    public int rightMargin = 0;

    public LifePlanUserAdapter(AppCompatActivity activity, int leftMargin, int rightMargin) {
        super(R.layout.item_life_plan_user);
        this.activity = activity;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, LifePlanFeedItem item) {
        ItemViewHolder viewHolder = (ItemViewHolder) baseViewHolder;
        LifePlanFeedItem lifePlanFeedItem = (LifePlanFeedItem) item;
        if (lifePlanFeedItem != null) {
            // Only a non-empty profile URI starts a load. The large thumbnail URI is the main
            // request, and the profile URI runs alongside it as a thumbnail request, whose result
            // Glide shows until the main one completes.
            if (!TextUtils.isEmpty(lifePlanFeedItem.getProfileImageUri())) {
                RequestBuilder<Drawable> profileRequest = Glide.with(activity).load(lifePlanFeedItem.getProfileLargeThumbnailUri()).format(DecodeFormat.PREFER_ARGB_8888).placeholder(2131230932);
                // thumbnail is set before into is called, so the second request is set on the first
                // before it is applied to the view.
                profileRequest.thumbnail(Glide.with(activity).load(lifePlanFeedItem.getProfileImageUri()).placeholder(2131230932).error(2131230933));
                profileRequest.into(viewHolder.mUserProfileImageView);
            } else {
                // Clearing cancels a profile load still pending from the recycled row's previous
                // user before the fallback resource is set.
                Glide.with(activity).clear(viewHolder.mUserProfileImageView);
                viewHolder.mUserProfileImageView.setImageResource(2131230933);
            }
            // The sir label is shown only beside a non-empty name, so a row without a name shows
            // neither.
            if (!TextUtils.isEmpty(lifePlanFeedItem.getName())) {
                viewHolder.mSirTextView.setVisibility(View.VISIBLE);
                viewHolder.mNameTextView.setText(lifePlanFeedItem.getName());
            } else {
                viewHolder.mSirTextView.setVisibility(View.GONE);
                viewHolder.mNameTextView.setText("");
            }
            if (!TextUtils.isEmpty(lifePlanFeedItem.getLikeCountText())) {
                viewHolder.mLikeCountTextView.setText(lifePlanFeedItem.getLikeCountText());
            } else {
                viewHolder.mLikeCountTextView.setText("");
            }
            // A null list hides the strip. An empty list still shows it, with a nested adapter
            // whose item count is 0 and which has no cards.
            if (lifePlanFeedItem.getLifePlanList() != null) {
                viewHolder.mLifePlanRecyclerView.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on each bind with a list. The strip
                // therefore starts from its first card, and no adapter from a previous user stays
                // attached.
                LinearLayoutManager layoutManager = new NonScrollingLinearLayoutManager(this, activity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.mLifePlanRecyclerView.setLayoutManager(layoutManager);

                // The item count is the list's size at this moment. With 4 plans, position 3 is
                // the last card and gets rightMargin. The nested adapter does not recount later
                // changes to the list.
                LifePlanAdapter2 lifePlanAdapter = new LifePlanAdapter2(activity, R.layout.item_life_plan_content, lifePlanFeedItem.getLifePlanList().size(), leftMargin, rightMargin);
                viewHolder.mLifePlanRecyclerView.setAdapter(lifePlanAdapter);
                lifePlanAdapter.setNewData(lifePlanFeedItem.getLifePlanList());
                lifePlanAdapter.clickListener = new LifePlanUserAdapterListener(this);
            } else {
                viewHolder.mLifePlanRecyclerView.setVisibility(View.GONE);
            }

            viewHolder.mUserLayout.setOnClickListener(new LifePlanUserClickListener(this, lifePlanFeedItem, viewHolder));
        }

    }


    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.user_layout)
        @SuppressLint("NonConstantResourceId")
        public ConstraintLayout mUserLayout;
        @BindView(R.id.user_profile_image_view)
        @SuppressLint("NonConstantResourceId")
        public CircleImageView mUserProfileImageView;
        @BindView(R.id.name_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mNameTextView;
        @BindView(R.id.sir_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mSirTextView;
        @BindView(R.id.like_count_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mLikeCountTextView;
        @BindView(R.id.life_plan_recycler_view)
        @SuppressLint("NonConstantResourceId")
        public RecyclerView mLifePlanRecyclerView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }

    }

    public OnUserClickListener clickListener;

    public interface OnUserClickListener {
        void onUserClick(LifePlanFeedItem lifePlanFeedItem, int position, View v);
    }
}
