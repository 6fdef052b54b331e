/*
 * Shows life plans as rows of item_life_plan through BaseQuickAdapter, which calls convert with
 * each holder and its LifePlan. convert fills a user area (avatar, name, like count) and a plan
 * area (picture, category icon, category text, title). It writes either a value or an explicit
 * blank to each view, so a recycled row keeps nothing from its previous plan. Two listeners built
 * from this adapter, the plan and the holder are attached, one to the whole row and one to the
 * user area; userClickListener and clickListener are the public callback slots for them.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.ui.listeners2.LifePlan2ClickListener;
import app.ui.listeners2.LifePlan2ClickListener2;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LifePlan2Adapter extends BaseQuickAdapter<LifePlan, LifePlan2Adapter.ItemViewHolder> {

    public AppCompatActivity activity;
    public OnUserClickListener userClickListener;
    public OnLifePlanClickListener clickListener;

    /**
     * Always inflates item_life_plan, whose ids must match the holder's bindings.
     */
    public LifePlan2Adapter(AppCompatActivity activity) {
        super(R.layout.item_life_plan);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, LifePlan item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        LifePlan lifePlan = (LifePlan) item;

        if (lifePlan != null) {

            // The check is on the full profile image URI, but the main request loads the large
            // thumbnail with the full image as its thumbnail request; only that thumbnail request
            // has an error drawable.
            if (!TextUtils.isEmpty(lifePlan.getProfileImageUri())) {
                Glide.with(activity)
                        .load(lifePlan.getProfileLargeThumbnailUri())
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(2131230932)
                        .thumbnail(
                                Glide.with(activity)
                                        .load(lifePlan.getProfileImageUri())
                                        .placeholder(2131230932)
                                        .error(2131230933)
                        )
                        .into(viewHolder.mUserProfileImageView);
            } else {
                // Clearing cancels a pending avatar load so an earlier plan's picture cannot
                // overwrite the fallback set next.
                Glide.with(activity).clear(viewHolder.mUserProfileImageView);
                viewHolder.mUserProfileImageView.setImageResource(2131230933);
            }

            // mSirTextView appears only next to a non-empty name; otherwise it is removed from the
            // layout with GONE and the name is blanked.
            if (!TextUtils.isEmpty(lifePlan.getName())) {
                viewHolder.mSirTextView.setVisibility(View.VISIBLE);
                viewHolder.mNameTextView.setText(lifePlan.getName());
            } else {
                viewHolder.mSirTextView.setVisibility(View.GONE);
                viewHolder.mNameTextView.setText("");
            }

            // An empty like count text blanks the view instead of leaving a recycled row's count.
            if (!TextUtils.isEmpty(lifePlan.getLikeCountText())) {
                viewHolder.mLikeCountTextView.setText(lifePlan.getLikeCountText());
            } else {
                viewHolder.mLikeCountTextView.setText("");
            }

            // The plan picture has no thumbnail step, just a placeholder while loading and the
            // error drawable on failure.
            if (!TextUtils.isEmpty(lifePlan.getTopImageUri())) {
                Glide.with(activity)
                        .load(lifePlan.getTopImageUri())
                        .placeholder(2131230932)
                        .error(2131230931)
                        .into(viewHolder.mLifePlanImageView);
            } else {
                Glide.with(activity).clear(viewHolder.mLifePlanImageView);
                viewHolder.mLifePlanImageView.setImageResource(2131230931);
            }

            // AppUtils.buildLifePlanCategory maps the plan's category 1 id to a LifePlanCategory1,
            // and that object's image resource id becomes the icon for every plan in this list.
            LifePlanCategory1 lifePlanCategory1 = AppUtils.buildLifePlanCategory(activity,lifePlan.getLifePlanCategory1Id());

            viewHolder.mLifePlanCategory1ImageView.setImageResource(lifePlanCategory1.getImageResourceId());

            if (!TextUtils.isEmpty(lifePlan.getLifePlanCategory2Name())) {
                viewHolder.mLifePlanCategory2TextView.setText(lifePlan.getLifePlanCategory2Name());
            } else {
                viewHolder.mLifePlanCategory2TextView.setText("");
            }

            if (!TextUtils.isEmpty(lifePlan.getTitle())) {
                viewHolder.mTitleTextView.setText(lifePlan.getTitle());
            } else {
                viewHolder.mTitleTextView.setText("");
            }

            // Both listeners are replaced on each bind, so taps refer to the plan now shown in
            // this row.
            viewHolder.mLayout.setOnClickListener(new LifePlan2ClickListener(this,lifePlan,viewHolder));
            viewHolder.mUserLayout.setOnClickListener(new LifePlan2ClickListener2(this,lifePlan,viewHolder));

        }
    }

    public interface OnLifePlanClickListener {
        void onLifePlanClick(LifePlan lifePlan, int position, View itemView);
    }

    public interface OnUserClickListener {
        void onUserClick(LifePlan lifePlan, int position, View itemView);
    }

    /**
     * Holds the row's views, found through ButterKnife when the holder is built.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLayout;
        @BindView(R.id.user_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mUserLayout;
        @BindView(R.id.user_profile_image_view) @SuppressLint("NonConstantResourceId") public CircleImageView mUserProfileImageView;
        @BindView(R.id.name_text_view) @SuppressLint("NonConstantResourceId") public TextView mNameTextView;
        @BindView(R.id.sir_text_view) @SuppressLint("NonConstantResourceId") public TextView mSirTextView;
        @BindView(R.id.like_count_text_view) @SuppressLint("NonConstantResourceId") public TextView mLikeCountTextView;
        @BindView(R.id.life_plan_image_view) @SuppressLint("NonConstantResourceId") public ImageView mLifePlanImageView;
        @BindView(R.id.life_plan_category1_image_view) @SuppressLint("NonConstantResourceId") public ImageView mLifePlanCategory1ImageView;
        @BindView(R.id.life_plan_category2_text_view) @SuppressLint("NonConstantResourceId") public TextView mLifePlanCategory2TextView;
        @BindView(R.id.title_text_view) @SuppressLint("NonConstantResourceId") public TextView mTitleTextView;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
            ButterKnife.setDebug(false);
        }
    }
}
