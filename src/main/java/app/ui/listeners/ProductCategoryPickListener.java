/*
 * Handles a first-level category tap on the product modify screen: it records the category as the
 * filter, shows its name in bold and requests its second-level categories. The request runs on the
 * io scheduler and delivers on the main thread to MyProductModifyLoadCallback, which is added to
 * the fragment's disposables.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.ProductCategory1;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory1Adapter;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * Custom listener that handles a first-level product category selection
 */

public class ProductCategoryPickListener implements ProductCategory1Adapter.OnCategoryClickListener {

	public final MyProductModifyFragment modifyFragment;
	
	public ProductCategoryPickListener(MyProductModifyFragment modifyFragment) {
		this.modifyFragment = modifyFragment;
	}
	
	@Override
	public void onCategoryClick(ProductCategory1 selectedCategory, int position, View itemView) {
		
		//Selected first-level category id
		if (!TextUtils.isEmpty(selectedCategory.getPartnerProductCategory1Id())) {
			// A missing or empty id is stored as an empty string rather than null.
			modifyFragment.filterTag1 = selectedCategory.getPartnerProductCategory1Id();
		}
		else {
			modifyFragment.filterTag1 = "";
		}
		
		//Reset the lower-level filters
		modifyFragment.filterTag2 = "";
		modifyFragment.filterTag3 = "";
		
		//Selected category label
		String filterTagName1 = "";
		if (!TextUtils.isEmpty(selectedCategory.getPartnerProductCategory1Name())) {
			// The name is wrapped in bold font markup for setHtml. An empty name leaves both the
			// label and filterTag4 empty.
			filterTagName1 = MessageUtils.newStringBuilder("<b><font color=\"#191919\">")
			.append(selectedCategory.getPartnerProductCategory1Name())
			.append("</font></b>")
			.toString();
		}
		modifyFragment.filterTag4 = filterTagName1;
		modifyFragment.descriptionTextView.setHtml(filterTagName1);
		
    	//Load the second-level categories.
    	final ApiService apiService = AppUtils.createApiService(modifyFragment.activity, ApiService.class, "https://api.shop.example/", "getPartnerProductCategory2", "");
    	// Shown before subscribing; MyProductModifyLoadCallback hides it again on completion or
    	// error.
    	modifyFragment.filterLayout.setVisibility(View.VISIBLE);
    	Observable<ApiResponse> request = apiService.getPartnerProductCategory2(modifyFragment.filterTag1)
    			.subscribeOn(Schedulers.io())
    			.observeOn(AndroidSchedulers.mainThread());
    	MyProductModifyLoadCallback callback = new MyProductModifyLoadCallback(modifyFragment);
    	request.subscribe(callback);
    	// Registered with the fragment's disposables so the request can be disposed along with the
    	// others.
    	modifyFragment.disposables.add(callback);
	}
}
