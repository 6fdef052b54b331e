package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AtomyApi;
import app.api.model.ApiResponse;
import app.helpers.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Opens the full-screen product category dialog and starts loading its categories into it.
 */
public class BlogProductCategoryClickListener implements View.OnClickListener {

    public final BlogProductFragment fragment;

    public BlogProductCategoryClickListener(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Marks which dialog is open and resets the product options before the dialog is built.
        fragment.currentDialog = "productCategory";
        fragment.resetProductOptions();

        b.q.a.e_2 addBuilder = MessageUtils.newDialog(fragment.activity, Gravity.CENTER);
        addBuilder.d.width = FrameLayout.LayoutParams.MATCH_PARENT;
        addBuilder.d.height = FrameLayout.LayoutParams.MATCH_PARENT;
        addBuilder.f = new b.q.a.l_2(R.layout.dialog_product_category);
        addBuilder.i = true;
        addBuilder.h = new ProductCloseDialogListener(fragment);
        addBuilder.c(0, 0, 0, 0);
        addBuilder.m = R.anim.slide_in_bottom;
        addBuilder.n = R.anim.slide_out_bottom;

        fragment.addDialog = addBuilder.a();
        fragment.addDialog.e();

        // The dialog layout has search and cart areas; they are hidden below so only the category
        // list and the choice button remain.
        fragment.categoryLayout = (ConstraintLayout) fragment.addDialog.c(R.id.loading_indicator_layout);
        fragment.categoryRecyclerView = (RecyclerView) fragment.addDialog.c(R.id.recycler_view);
        fragment.searchLayout = (ConstraintLayout) fragment.addDialog.c(R.id.dialog_category_title_layout);
        fragment.emptyStateHtmlTextView = (HtmlTextView) fragment.addDialog.c(R.id.dialog_category_title_text_view);
        fragment.cartLayout = (ConstraintLayout) fragment.addDialog.c(R.id.dialog_category_button_layout);
        fragment.orderLayout = (ConstraintLayout) fragment.addDialog.c(R.id.dialog_category_choice_button_layout);

        fragment.searchLayout.setVisibility(View.GONE);
        fragment.cartLayout.setVisibility(View.GONE);

        fragment.orderLayout.setOnClickListener(new BlogProductApplyClickListener(fragment));

        AtomyApi apiService2 = AppUtils.createApiService(fragment.activity, AtomyApi.class, "https://api.example/", "getPartnerProductCategory1", "");

        // The loading layout is shown before the request starts; BlogProductLoadCallback works on
        // this same fragment.
        fragment.categoryLayout.setVisibility(View.VISIBLE);

        j.a.a.b.d_2<ApiResponse> request = apiService2.getPartnerProductCategory1()
                .d(j.a.a.h.a.b)
                .a(j.a.a.a.a.b_2.a());
        BlogProductLoadCallback callback = new BlogProductLoadCallback(fragment);
        request.b(callback);
        // The same callback object is both subscribed to the request and added to
        // fragment.disposables.
        fragment.disposables.c(callback);
    }
}
