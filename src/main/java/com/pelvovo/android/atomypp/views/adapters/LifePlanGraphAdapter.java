/*
 * Shows life-plan cards that can be marked as chosen. The full convert sets position-based
 * margins, the top image, a choice mark taken from isGraphChoice, the category-2 name and the
 * title, and a click listener given the adapter, the plan and the holder. The payload overload
 * lets a caller refresh only the choice mark by notifying the item with the string "graphChoice",
 * which skips the image load and text. The constructor's item count and dp margins are read on
 * every full bind.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.LifePlan;
import app.ui.listeners2.LifePlanGraphClickListener;
import app.util.AppUtils;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import java.util.List;

public class LifePlanGraphAdapter extends BaseQuickAdapter<LifePlan, LifePlanGraphAdapter.ItemViewHolder> {

    public AppCompatActivity activity;
    /**
     * Fixed at construction, so a change in list size does not change which position counts as
     * last.
     */
    public int itemCount = 0;
    public int leftMargin = 0;
    public int rightMargin = 0;

    public LifePlanGraphAdapter(AppCompatActivity activity, int layoutResId, int itemCount, int leftMargin, int rightMargin) {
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
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.mLayout.getLayoutParams();
            // With itemCount 4, position 0 gets leftMargin dp on the left and positions 1 and 2
            // get 1dp. Position 3 gets 1dp on the left and rightMargin dp on the right. All four
            // sides are set each time because holders are recycled.
            if (viewHolder.getLayoutPosition() == 0) {
                layoutParams.setMargins(AppUtils.dpToPx(activity, leftMargin), 0, 0, 0);
            } else if (itemCount == viewHolder.getLayoutPosition() + 1) {
                layoutParams.setMargins(AppUtils.dpToPx(activity, 1.0F), 0, AppUtils.dpToPx(activity, rightMargin), 0);
            } else {
                layoutParams.setMargins(AppUtils.dpToPx(activity, 1.0F), 0, 0, 0);
            }
            viewHolder.mLayout.setLayoutParams(layoutParams);

            if (!TextUtils.isEmpty(lifePlan.getTopImageUri())) {
                Glide.with(activity).load(lifePlan.getTopImageUri()).placeholder(2131230932).error(2131230931).into(viewHolder.mLifePlanImageView);
            } else {
                // Cancels a load still pending from the recycled view's earlier item before the
                // fallback resource is shown.
                Glide.with(activity).clear(viewHolder.mLifePlanImageView);
                viewHolder.mLifePlanImageView.setImageResource(2131230931);
            }

            // The payload update below repeats this choice. Both places must use the same two
            // resources, or a partial refresh would show a different mark than a full bind.
            if (lifePlan.isGraphChoice()) {
                viewHolder.mChoiceImageView.setImageResource(2131230893);
            }else {
                viewHolder.mChoiceImageView.setImageResource(2131230892);
            }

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

            viewHolder.mLayout.setOnClickListener(new LifePlanGraphClickListener(this, lifePlan, viewHolder));
        }
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, @Nullable LifePlan item, @NonNull List payloads) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        LifePlan lifePlan = (LifePlan) item;

        // An empty payload list means a full bind, and the call is handed to the base class. A
        // non-empty list redraws only the choice mark, and only when it contains "graphChoice" and
        // the item is non-null. Margins, image, texts and the click listener stay as the last full
        // bind left them. Any other payload changes nothing.
        if (AppUtils.isEmptyValue(payloads)) {
            super.convert(viewHolder, lifePlan, payloads);
        }else {
            // partial refresh: only the choice mark changes
            if (lifePlan != null && payloads.contains("graphChoice")) {
                if (lifePlan.isGraphChoice()) {
                    viewHolder.mChoiceImageView.setImageResource(2131230893);
                }else {
                    viewHolder.mChoiceImageView.setImageResource(2131230892);
                }
            }
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.layout)
        @SuppressLint("NonConstantResourceId")
        public ConstraintLayout mLayout;
        @BindView(R.id.life_plan_image_view)
        @SuppressLint("NonConstantResourceId")
        public ImageView mLifePlanImageView;
        @BindView(R.id.choice_image_view)
        @SuppressLint("NonConstantResourceId")
        public ImageView mChoiceImageView;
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

    public OnGraphChoiceListener clickListener;

    public interface OnGraphChoiceListener {
        void onChoiceClick(LifePlan lifePlan, int position, View v);
    }
}
