/*
 * Lists sale orders, one row per Order, with the order date, buyer name, a grade label and points.
 * The constructor reads the two grade labels from string resources once. convert maps the sale
 * grade code to one of those labels and blanks any field that has no data, then attaches a click
 * listener that receives this adapter, the order and the holder. ItemViewHolder is filled by
 * ButterKnife in its own constructor.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Order;
import app.ui.listeners2.MySalesClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class MySalesAdapter extends BaseQuickAdapter<Order, MySalesAdapter.ItemViewHolder> {
    public static final int DEFAULT_TYPE = 0;
    public AppCompatActivity activity;

    /**
     * Start as empty strings and are replaced in the constructor, so convert sees the resource
     * text for the activity's locale.
     */
    public String firstGradeLabel = "";
    public String secondGradeLabel = "";

    public MySalesAdapter(AppCompatActivity activity) {
        super(R.layout.item_my_sales);
        this.activity = activity;

        firstGradeLabel = activity.getString(R.string.text_guide_order37);
        secondGradeLabel = activity.getString(R.string.text_guide_order38);
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseHolder, Order item) {
        ItemViewHolder holder = (ItemViewHolder) baseHolder;
        Order data = (Order) item;

        if (data != null) {
            // Each field gets its value or an empty string, so a recycled row never keeps the
            // previous order's text.
            if (!TextUtils.isEmpty(data.getOrderDateText())) {
                holder.mDateTextView.setText(data.getOrderDateText());
            } else {
                holder.mDateTextView.setText("");
            }

            if (!TextUtils.isEmpty(data.getBuyerName())) {
                holder.mNameTextView.setText(data.getBuyerName());
            } else {
                holder.mNameTextView.setText("");
            }

            // Code "10000" selects firstGradeLabel, "20000" selects secondGradeLabel and any other
            // code shows a blank. equals is called on the code itself, so getSaleGradeCode must
            // not return null.
            if (data.getSaleGradeCode().equals("10000")) {
                holder.mSaleGradeTextView.setText(firstGradeLabel);
            } else if (data.getSaleGradeCode().equals("20000")) {
                holder.mSaleGradeTextView.setText(secondGradeLabel);
            } else {
                holder.mSaleGradeTextView.setText("");
            }

            if (!TextUtils.isEmpty(data.getPointText())) {
                holder.mPointTextView.setText(data.getPointText());
            } else {
                holder.mPointTextView.setText("");
            }

            // A new listener on every bind captures the order and holder that the row is showing
            // now.
            holder.mLayout.setOnClickListener(new MySalesClickListener(this, data, holder));
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId") @BindView(R.id.layout)
        public ConstraintLayout mLayout;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.date_text_view)
        public TextView mDateTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.name_text_view)
        public TextView mNameTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.sale_grade_text_view)
        public TextView mSaleGradeTextView;
        @SuppressLint("NonConstantResourceId") @BindView(R.id.point_text_view)
        public TextView mPointTextView;

        /**
         * Binding in the constructor fills the five fields before convert reads them.
         */
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }
}
