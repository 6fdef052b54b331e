/*
 * Shows second-level product categories, each row holding a nested list of its third-level
 * categories. For each bind, convert shows a bottom spacer only on the last row, sets the title,
 * and gives the nested RecyclerView a new layout manager and a new ProductCategory3Adapter filled
 * with that category's children. Clicks from nested items are routed through a
 * ProductCategory2ClickForwarder that holds this adapter. The fragments, source tag and count come
 * from the constructor and are kept in public fields.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ProductCategory2;
import app.ui.listeners2.ProductCategory2ClickForwarder;
import app.ui.listeners2.ProductCategory2ItemClickListener;
import app.ui.listeners2.ProductCategoryLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ProductCategory2Adapter extends BaseQuickAdapter<ProductCategory2, ProductCategory2Adapter.ItemViewHolder> {

    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.category2_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mCategory2Layout;
        @BindView(R.id.category2_text_view) @SuppressLint("NonConstantResourceId") public HtmlTextView mCategory2TextView;
        @BindView(R.id.category3_recycler_view) @SuppressLint("NonConstantResourceId") public RecyclerView mCategory3RecyclerView;
        @BindView(R.id.bottom_space) @SuppressLint("NonConstantResourceId") public Space mBottomSpace;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ButterKnife.setDebug(false);
        }

    }

    // click listener
    public interface OnCategoryClickListener {
        void onCategoryClick(ProductCategory2 productCategory2, int position, View view);
    }

    // init data - source tag
    public String sourceTag = "MyProductModifyFragment";
    /**
     * Must match the number of items for the last row to be found. For example, a count of 5 marks
     * position 4 as last; a count of 0 gives -1, which no row matches.
     */
    public int categoryCount = 0;
    public MyProductModifyFragment myProductModifyFragment;
    public BlogProductFragment blogProductFragment;
    // activity
    public AppCompatActivity activity;
    // category click listener
    public OnCategoryClickListener categoryClickListener;

    // Constructor
    public ProductCategory2Adapter(AppCompatActivity activity, int categoryCount, @NonNull String sourceTag, MyProductModifyFragment fragment, BlogProductFragment blogProductFragment) {
        super(R.layout.item_product_category2);
        this.categoryCount = categoryCount;
        this.sourceTag = sourceTag;
        this.myProductModifyFragment = fragment;
        this.blogProductFragment = blogProductFragment;
        this.activity = activity;
    }

    // data formatter
    @Override
    public void convert(@NonNull ItemViewHolder helper, ProductCategory2 item) {
        // get the view holder
        ItemViewHolder holder = (ItemViewHolder) helper;

        // get the category 2
        ProductCategory2 category = (ProductCategory2) item;
        if (category != null) {

            // Example: with categoryCount 3, position 2 shows the spacer and positions 0 and 1
            // hide it. GONE is used rather than INVISIBLE, so hidden spacers take up no room.
            if (holder.getLayoutPosition() == (categoryCount - 1)) {
                // is last position
                holder.mBottomSpace.setVisibility(View.VISIBLE);
            }
            else {
                // is center position
                holder.mBottomSpace.setVisibility(View.GONE);
            }

            // Empty or null names clear the title, so a recycled row does not show an earlier
            // category's name.
            if (!TextUtils.isEmpty(category.getPartnerProductCategory2Name())) {
                // product category 2 title
                holder.mCategory2TextView.setText(category.getPartnerProductCategory2Name());
            }
            else {
                // product category 2 title
                holder.mCategory2TextView.setText("");
            }

            // When the list is null, the nested RecyclerView's adapter is cleared so a recycled
            // holder shows no items from an earlier bind.
            if(category.getProductCategory3List() != null) {

                // initial the list
                LinearLayoutManager staggeredGridLayoutManager = new ProductCategoryLayoutManager(this, activity, 2);
                staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                holder.mCategory3RecyclerView.setLayoutManager(staggeredGridLayoutManager);
                // A fresh nested adapter is created on every bind, so the third-level data never
                // carries over between the categories a holder shows.
                ProductCategory3Adapter productCategory3Adapter = new ProductCategory3Adapter(activity);
                holder.mCategory3RecyclerView.setAdapter(productCategory3Adapter);
                productCategory3Adapter.setNewData(category.getProductCategory3List());
                // Assigned after the data is set; the forwarder holds this outer adapter so that
                // nested clicks can reach it.
                productCategory3Adapter.categoryClickListener = new ProductCategory2ClickForwarder(this);
            }
            else {
                holder.mCategory3RecyclerView.setAdapter(null);
            }

            // The listener captures this bind's category and holder, replacing the one set on an
            // earlier bind.
            holder.mCategory2Layout.setOnClickListener(new ProductCategory2ItemClickListener(this, category, holder));

        }
    }
}
