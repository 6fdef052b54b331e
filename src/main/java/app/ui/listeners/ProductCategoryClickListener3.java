/*
 * Opens a full-screen product category dialog for MyProductModifyFragment and starts loading the
 * first category level into it. The fragment's filters are cleared first. Then the dialog is built
 * and shown, and its views are looked up and stored on the fragment. Clicks inside the dialog go
 * to ProductModifyDialogListener, and the choice button layout gets a MyProductApplyClickListener.
 * The loading layout is shown before getPartnerProductCategory1 is requested, and
 * MyProductModifyRequestCallback handles the reply.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.common.MessageUtils;
import app.util.AppUtils;

import app.api.ApiService;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class ProductCategoryClickListener3 implements View.OnClickListener {

    public final MyProductModifyFragment fragment;

    public ProductCategoryClickListener3(MyProductModifyFragment myProductModifyFragment) {
        this.fragment = myProductModifyFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.clearFilters();
        DialogPlusBuilder createDialogBuilder = MessageUtils.createDialogBuilder(this.fragment.activity, 17);
        FrameLayout.LayoutParams layoutParams = createDialogBuilder.getContentParams();
        // -1 is MATCH_PARENT: the category dialog fills the screen
        layoutParams.width = -1;
        layoutParams.height = -1;
        createDialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_product_category));
        createDialogBuilder.setCancelable(true);
        createDialogBuilder.setOnClickListener(new ProductModifyDialogListener(this.fragment));
        createDialogBuilder.setMargin(0, 0, 0, 0);
        createDialogBuilder.setInAnimation(R.anim.slide_in_bottom);
        createDialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
        // The dialog is kept in fragment.progressDialog, and the findViewById lookups below run
        // against it, so it has to be created first.
        this.fragment.progressDialog = createDialogBuilder.create();
        this.fragment.progressDialog.show();
        // The dialog's loading-indicator layout is stored as fragment.filterLayout, and it is this
        // view that is made visible before the request.
        this.fragment.filterLayout = (ConstraintLayout) this.fragment.progressDialog.findViewById(R.id.loading_indicator_layout);
        this.fragment.categoryRecyclerView = (RecyclerView) this.fragment.progressDialog.findViewById(R.id.recycler_view);
        this.fragment.category1Layout = (ConstraintLayout) this.fragment.progressDialog.findViewById(R.id.dialog_category_title_layout);
        this.fragment.descriptionTextView = (HtmlTextView) this.fragment.progressDialog.findViewById(R.id.dialog_category_title_text_view);
        this.fragment.category1ButtonLayout = (ConstraintLayout) this.fragment.progressDialog.findViewById(R.id.dialog_category_button_layout);
        this.fragment.category2ButtonLayout = (ConstraintLayout) this.fragment.progressDialog.findViewById(R.id.dialog_category_choice_button_layout);
        // The category title and its button layout start hidden; of the button layouts, only the
        // choice button layout gets a click listener here.
        this.fragment.category1Layout.setVisibility(View.GONE);
        this.fragment.category1ButtonLayout.setVisibility(View.GONE);
        this.fragment.category2ButtonLayout.setOnClickListener(new MyProductApplyClickListener(this.fragment));
        ApiService atomyApi = AppUtils.createApiService(this.fragment.activity, ApiService.class, "https://api.mall.example/", "getPartnerProductCategory1", "");
        // The loading layout is made visible just before the request is subscribed.
        this.fragment.filterLayout.setVisibility(View.VISIBLE);
        MyProductModifyRequestCallback callback = new MyProductModifyRequestCallback(this.fragment);
        atomyApi.getPartnerProductCategory1().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        this.fragment.disposables.add(callback);
    }
}
