/*
 * Shows a list of FollowerInfo items, each row built from item_my_follower with a round profile
 * image and a name. ItemViewHolder binds its views through ButterKnife, and convert fills them per
 * position, using the Activity as Glide's lifecycle owner. Only the profile image gets a click
 * handler: a MyFollowerClickListener given the adapter, the follower and the holder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.FollowerInfo;
import app.ui.listeners2.MyFollowerClickListener;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 내팔로워 어댑터 클래스
 */
public class MyFollowerAdapter extends BaseQuickAdapter<FollowerInfo, MyFollowerAdapter.ItemViewHolder> {

    public AppCompatActivity activity;

    //====================================================================================================
    // listeners
    public interface FollowerClickListener {
    }
    public FollowerClickListener followerClickListener;

    //====================================================================================================
    // views
    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout) public ConstraintLayout mLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.user_profile_image_view) public CircleImageView mUserProfileImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.name_text_view) public TextView mNameTextView;

        public ItemViewHolder(View view) {
            super(view);
            // The annotated fields are null until bind runs, and convert reads them. setDebug
            // changes ButterKnife's global logging switch for all later binds, not only this
            // holder.
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    //====================================================================================================
    // creator
    public MyFollowerAdapter(AppCompatActivity activity) {
        // The base class inflates this layout for each new row and passes it to ItemViewHolder.
        super(R.layout.item_my_follower);
        this.activity = activity;

        int gray2Color = AppUtils.getColorCompat(activity, R.color.gray2);
        int primaryColor = AppUtils.getColorCompat(this.activity, R.color.color_primary);
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, FollowerInfo item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        FollowerInfo followerInfo = (FollowerInfo) item;
        // A null item leaves the recycled row with whatever image, name and listener it last had.
        if(followerInfo != null) {

            // The branch is chosen by the profile image URI. The main request loads the large
            // thumbnail URI at ARGB_8888, and the profile image URI becomes the thumbnail request,
            // which alone carries the error resource.
            if(!TextUtils.isEmpty(followerInfo.getProfileImageUri())) {
                Glide
                        .with(activity)
                        .load(followerInfo.getProfileLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932)
                        .thumbnail(
                                Glide
                                        .with(activity)
                                        .load(followerInfo.getProfileImageUri())
                                        .placeholder(2131230932)
                                        .error(2131230933)
                        )
                        .into(holder.mUserProfileImageView);
            } else {
                // Cancels any load still running for a follower this row showed before, so it
                // cannot overwrite the resource set next.
                Glide.with(activity).clear(holder.mUserProfileImageView);
                holder.mUserProfileImageView.setImageResource(2131230933);
            }

            if(!TextUtils.isEmpty(followerInfo.getName())) {
                holder.mNameTextView.setText(followerInfo.getName());
            } else {
                // Cleared so a recycled row does not keep the previous follower's name.
                holder.mNameTextView.setText("");
            }

            // A fresh listener per bind keeps each click tied to the follower currently in the
            // row.
            holder.mUserProfileImageView.setOnClickListener(new MyFollowerClickListener(this, followerInfo, holder));
        }
    }
}
