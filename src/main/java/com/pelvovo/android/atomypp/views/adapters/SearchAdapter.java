/*
 * Lists search conditions, one row per SearchCondition in the item_search layout. Each row shows
 * the condition's query text and the whole row is clickable. convert fills the text and attaches a
 * SearchQueryClickListener that receives the adapter, the condition and the holder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.SearchCondition;
import app.ui.listeners2.SearchQueryClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

/**
 *
 * サーチレイアウト 一覧のアダプター
 */

public class SearchAdapter extends BaseQuickAdapter<SearchCondition, SearchAdapter.ItemViewHolder> {
    /**
     * Callers assign this; the click object gets the adapter itself.
     */
    public OnSearchQueryClickListener queryClickListener;

    /**
     * The activity argument is not kept; only the row layout is passed to the base class.
     */
    public SearchAdapter(AppCompatActivity activity) {
        super(R.layout.item_search);
    }
    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, SearchCondition o) {
        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        SearchCondition item = (SearchCondition) o;
        // A null condition leaves the row as it was.
        if(item != null){
            // A null or empty query shows "" so a recycled row never shows another condition's
            // query.
            if(!TextUtils.isEmpty(item.getQuery())){
                holder.mQueryTextView.setText(item.getQuery());
            }else{
                holder.mQueryTextView.setText("");
            }
            holder.mQueryLayout.setOnClickListener(new SearchQueryClickListener(SearchAdapter.this,item,holder));
        }
    }

    /**
     * ButterKnife.bind fills both fields in the constructor, before any convert runs.
     */
    static public class ItemViewHolder extends BaseViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.query_layout)
        public ConstraintLayout mQueryLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.query_text_view)
        public TextView mQueryTextView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            ButterKnife.setDebug(false);
        }
    }

    public interface OnSearchQueryClickListener {
    }
}
