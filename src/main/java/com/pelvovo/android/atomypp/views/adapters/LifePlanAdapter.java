/*
 * Shows life plans as cards through BaseQuickAdapter, which calls convert with each holder and its
 * LifePlan; the first and last cards get extra outer margins. The constructor fixes the layout id,
 * the count used to spot the last card, and both outer margins in dp. convert sets the card's
 * margins from its position, loads the plan picture with Glide, sets or clears the category icon,
 * and fills the texts. It then attaches a listener built from this adapter, the plan and the
 * holder; clickListener is the public slot for the callback.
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
import app.api.model.LifePlan;
import app.api.model.LifePlanCategory1;
import app.ui.listeners2.LifePlanClickListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class LifePlanAdapter extends BaseQuickAdapter<LifePlan, LifePlanAdapter.ItemViewHolder> {

    public AppCompatActivity activity;
    public int lastPosition = 0;
    /**
     * firstMargin and lastMargin are in dp and are converted to pixels on each bind.
     */
    public int firstMargin = 0;
    public int lastMargin = 0;
    public OnLifePlanClickListener clickListener;

    public LifePlanAdapter(AppCompatActivity activity, int layoutResId
            , int lastPosition, int firstMargin, int lastMargin) {
        super(layoutResId);
        this.activity = activity;
        this.lastPosition = lastPosition;
        this.firstMargin = firstMargin;
        this.lastMargin = lastMargin;
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, LifePlan item) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        LifePlan lifePlan = (LifePlan) item;

        if (lifePlan != null) {

            // Margins go on the root layout, and every branch below sets all four sides, so a
            // recycled card never keeps margins from its old position.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.mLayout.getLayoutParams();

            // Leading margin before the first item, trailing margin after the item at lastPosition - 1
            if (viewHolder.getLayoutPosition() == 0) {
                params.setMargins(AppUtils.dpToPx(activity, firstMargin),0,0,0);
            } else if (lastPosition == viewHolder.getLayoutPosition() + 1) {
                // For example, with lastPosition 5 and lastMargin 16, position 4 gets a 1 dp left
                // and 16 dp right margin, and positions 1 to 3 get only 1 dp on the left. Position
                // 0 always takes the first branch, so with lastPosition 1 the only card gets no
                // trailing margin.
                params.setMargins(AppUtils.dpToPx(activity, 1),0,AppUtils.dpToPx(activity, lastMargin),0);
            } else {
                params.setMargins(AppUtils.dpToPx(activity, 1),0,0,0);
            }

            viewHolder.mLayout.setLayoutParams(params);

            // An empty top image URI skips Glide and shows the same drawable the load uses on
            // error.
            if (!TextUtils.isEmpty(lifePlan.getTopImageUri())) {
                Glide.with(activity)
                        .load(lifePlan.getTopImageUri())
                        .placeholder(2131230932)
                        .error(2131230931)
                        .into(viewHolder.mLifePlanImageView);
            } else {
                // Clearing cancels a pending load so an earlier plan's picture cannot replace this
                // fallback.
                Glide.with(activity).clear(viewHolder.mLifePlanImageView);
                viewHolder.mLifePlanImageView.setImageResource(2131230931);
            }

            // The graph image is hidden for every plan.
            viewHolder.mGraphIncludeImageView.setVisibility(View.GONE);

            // The category icon is set only for graph plans. For other plans the view's image is
            // cleared.
            if (lifePlan.isLifePlanGraph()) {

                LifePlanCategory1 lifePlanCategory1 = AppUtils.buildLifePlanCategory(activity,lifePlan.getLifePlanCategory1Id());

                viewHolder.mLifePlanCategory1ImageView.setImageResource(lifePlanCategory1.getImageResourceId());

            } else {
                viewHolder.mLifePlanCategory1ImageView.setImageDrawable(null);
            }

            // Empty category 2 names and titles are written as blank text, so recycled cards show
            // nothing stale.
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

            // A new listener on each bind replaces the old plan's listener, so a tap reports the
            // plan now in this card.
            viewHolder.mLayout.setOnClickListener(new LifePlanClickListener(this,lifePlan,viewHolder));

        }
    }

    public interface OnLifePlanClickListener {
        void onLifePlanClick(LifePlan lifePlan, int position, View itemView);
    }

    /**
     * Holds the card's six views, found through ButterKnife when the holder is built.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLayout;
        @BindView(R.id.life_plan_image_view) @SuppressLint("NonConstantResourceId") public ImageView mLifePlanImageView;
        @BindView(R.id.graph_include_image_view) @SuppressLint("NonConstantResourceId") public ImageView mGraphIncludeImageView;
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
