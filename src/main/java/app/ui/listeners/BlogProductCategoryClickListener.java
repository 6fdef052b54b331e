/*
 * Opens a full-screen product category dialog for BlogProductFragment and starts loading its
 * categories. onClick records the dialog kind, resets the product options, then builds and shows
 * the dialog. It then stores the dialog's views in fragment fields, so other listeners given the
 * same fragment can reach them. The category request runs on the io scheduler and delivers on the
 * main thread. Its observer is added to the fragment's disposables, so the fragment can dispose
 * it.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.api.ApiService;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class BlogProductCategoryClickListener implements View.OnClickListener {

    public final BlogProductFragment fragment;

    public BlogProductCategoryClickListener(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.currentDialog = "productCategory";
        fragment.resetProductOptions();

        DialogPlusBuilder addBuilder = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);
        addBuilder.getContentParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
        addBuilder.getContentParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
        addBuilder.setContentHolder(new ViewHolder(R.layout.dialog_product_category));
        addBuilder.setCancelable(true);
        addBuilder.setOnClickListener(new ProductCloseDialogListener(fragment));
        addBuilder.setMargin(0, 0, 0, 0);
        addBuilder.setInAnimation(R.anim.slide_in_bottom);
        addBuilder.setOutAnimation(R.anim.slide_out_bottom);

        fragment.addDialog = addBuilder.create();
        fragment.addDialog.show();

        // The dialog is created and shown before its views are looked up. The fragment keeps these
        // references, so they point at this dialog until the next click replaces them.
        fragment.categoryLayout = (ConstraintLayout) fragment.addDialog.findViewById(R.id.loading_indicator_layout);
        fragment.categoryRecyclerView = (RecyclerView) fragment.addDialog.findViewById(R.id.recycler_view);
        fragment.searchLayout = (ConstraintLayout) fragment.addDialog.findViewById(R.id.dialog_category_title_layout);
        fragment.categoryHtmlTextView = (HtmlTextView) fragment.addDialog.findViewById(R.id.dialog_category_title_text_view);
        fragment.cartLayout = (ConstraintLayout) fragment.addDialog.findViewById(R.id.dialog_category_button_layout);
        fragment.orderLayout = (ConstraintLayout) fragment.addDialog.findViewById(R.id.dialog_category_choice_button_layout);

        // The title and single-button areas are hidden in this mode. This leaves the choice button
        // layout, whose click is handled by BlogProductApplyClickListener.
        fragment.searchLayout.setVisibility(View.GONE);
        fragment.cartLayout.setVisibility(View.GONE);

        fragment.orderLayout.setOnClickListener(new BlogProductApplyClickListener(fragment));

        ApiService apiService2 = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.example/", "getPartnerProductCategory1", "");

        // Made visible before the subscribe, so it shows while the categories load; nothing in
        // this method hides it again.
        fragment.categoryLayout.setVisibility(View.VISIBLE);

        Observable<ApiResponse> request = apiService2.getPartnerProductCategory1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        BlogProductLoadCallback callback = new BlogProductLoadCallback(fragment);
        request.subscribe(callback);
        // Keeping the observer in fragment.disposables lets the fragment dispose it, which cancels
        // a request still in flight.
        fragment.disposables.add(callback);
    }
}
