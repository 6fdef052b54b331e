/*
 * Lists LifePlanCategory2 entries, one row each, using the fixed item_life_plan_category2 layout.
 * convert writes the category-2 name and attaches a click listener built from the adapter, the
 * entry and the holder. The holder's widgets are bound by ButterKnife in its constructor, before
 * convert runs.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.LifePlanCategory2;
import app.ui.listeners2.LifePlanCategoryClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class LifePlanCategory2Adapter extends BaseQuickAdapter<LifePlanCategory2, LifePlanCategory2Adapter.ItemViewHolder> {
    /**
     * The activity argument is not stored, so the adapter keeps no reference to it.
     */
    public LifePlanCategory2Adapter(AppCompatActivity activity) {
        super(R.layout.item_life_plan_category2);
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, LifePlanCategory2 item) {
        ItemViewHolder viewHolder = (ItemViewHolder) baseViewHolder;
        LifePlanCategory2 lifePlanCategory2  = (LifePlanCategory2) item;
        if (lifePlanCategory2 != null) {
            // Writing "" for an empty or null name clears text left over from the entry the
            // recycled row showed before.
            if (!TextUtils.isEmpty(lifePlanCategory2.getLifePlanCategory2Name())) {
                viewHolder.mLifePlanCategory2NameTextView.setText(lifePlanCategory2.getLifePlanCategory2Name());
            }else {
                viewHolder.mLifePlanCategory2NameTextView.setText("");
            }
            // The listener is replaced on every bind, so it carries the entry currently shown
            // rather than one from an earlier bind.
            viewHolder.mLayout.setOnClickListener(new LifePlanCategoryClickListener(this, lifePlanCategory2, viewHolder));
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.layout)
        @SuppressLint("NonConstantResourceId")
        public ConstraintLayout mLayout;
        @BindView(R.id.life_plan_category2_name_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mLifePlanCategory2NameTextView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }

    }
    public OnCategoryClickListener clickListener;

    public interface OnCategoryClickListener {

    }
}
