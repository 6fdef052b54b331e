/*
 * Fills one life-plan card per LifePlan. convert sets the card's margins from its position, loads
 * the top image with Glide, and shows the category-1 icon, the category-2 name and the title. It
 * then attaches a click listener that receives the adapter, the plan and the holder. The activity,
 * item count and dp margins come from the constructor and are read on every bind. ItemViewHolder
 * binds its widgets through ButterKnife when it is created, so convert can use the fields
 * directly.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.ui.listeners2.LifePlan2DetailsClickListener;
import app.util.AppUtils;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class LifePlanAdapter2 extends BaseQuickAdapter<LifePlan, LifePlanAdapter2.ItemViewHolder> {

    public AppCompatActivity activity;
    /**
     * This is the card count given at construction. convert compares it with the layout position
     * to find the last card, and it is not recomputed when the data changes.
     */
    public int itemCount = 0;
    /**
     * Margins in dp. leftMargin is applied only to the first card and rightMargin only to the
     * last.
     */
    public int leftMargin = 0;
    public int rightMargin = 0;

    public LifePlanAdapter2(AppCompatActivity activity, int layoutResId, int itemCount, int leftMargin, int rightMargin) {
        super(layoutResId);
        this.activity = activity;
        this.itemCount = itemCount;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, LifePlan item) {
        ItemViewHolder viewHolder = (ItemViewHolder) baseViewHolder;
        LifePlan lifePlan = (LifePlan) item;
        if (lifePlan != null) {
            // The cast requires mLayout's parent to be a ConstraintLayout; any other parent type
            // throws ClassCastException here.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.mLayout.getLayoutParams();
            // Every branch sets all four margins, because a recycled holder would otherwise keep
            // the previous card's values. With itemCount 3, position 0 gets leftMargin dp on the
            // left and position 1 gets 1dp. Position 2 gets 1dp on the left and rightMargin dp on
            // the right. A lone card takes only the first branch, so it gets no right margin.
            if (viewHolder.getLayoutPosition() == 0) {
                layoutParams.setMargins(AppUtils.dpToPx(activity, leftMargin), 0, 0, 0);
            } else if (itemCount == viewHolder.getLayoutPosition() + 1) {
                layoutParams.setMargins(AppUtils.dpToPx(activity, 1.0F), 0, AppUtils.dpToPx(activity, rightMargin), 0);
            } else {
                layoutParams.setMargins(AppUtils.dpToPx(activity, 1.0F), 0, 0, 0);
            }
            // Writing the params back is what makes the changed margins take effect in layout.
            viewHolder.mLayout.setLayoutParams(layoutParams);

            if (!TextUtils.isEmpty(lifePlan.getTopImageUri())) {
                Glide.with(activity).load(lifePlan.getTopImageUri()).placeholder(2131230932).error(2131230931).into(viewHolder.mLifePlanImageView);
            } else {
                // Clearing cancels any Glide load still pending from the view's previous item,
                // which could otherwise replace the fallback image when it finishes.
                Glide.with(activity).clear(viewHolder.mLifePlanImageView);
                viewHolder.mLifePlanImageView.setImageResource(2131230931);
            }
            viewHolder.mGraphIncludeImageView.setVisibility(View.GONE);
            LifePlanCategory1 lifePlanCategory1 = AppUtils.buildLifePlanCategory(activity, lifePlan.getLifePlanCategory1Id());
            viewHolder.mLifePlanCategory1ImageView.setImageResource(lifePlanCategory1.getImageResourceId());
            // An empty or null name is written as "" so a recycled row does not keep the previous
            // item's text. The title below follows the same rule.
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

            viewHolder.mLayout.setOnClickListener(new LifePlan2DetailsClickListener(this, lifePlan, viewHolder));
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.layout)
        @SuppressLint("NonConstantResourceId")
        public ConstraintLayout mLayout;
        @BindView(R.id.life_plan_image_view)
        @SuppressLint("NonConstantResourceId")
        public ImageView mLifePlanImageView;
        @BindView(R.id.graph_include_image_view)
        @SuppressLint("NonConstantResourceId")
        public ImageView mGraphIncludeImageView;
        @BindView(R.id.life_plan_category1_image_view)
        @SuppressLint("NonConstantResourceId")
        public ImageView mLifePlanCategory1ImageView;
        @BindView(R.id.life_plan_category2_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mLifePlanCategory2TextView;
        @BindView(R.id.title_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mTitleTextView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }

    }

    public OnLifePlanClickListener clickListener;

    public interface OnLifePlanClickListener {

    }
}
