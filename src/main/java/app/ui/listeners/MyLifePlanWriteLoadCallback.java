/*
 * Loads the second-level life plan categories for MyLifePlanWriteFragment and shows them in a
 * full-screen picker dialog. onNext keeps the ApiResponse in lifePlanData. On status 0, onComplete
 * builds the dialog, stores it in progressDialog, and fills its RecyclerView with a
 * LifePlanCategory2Adapter. Other status codes go to AppUtils.showError with emptyText as the
 * message. A missing response, or onError, gives the network-failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ApiResponse;
import app.api.model.LifePlanCategory2;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanCategory2Adapter;

import java.util.List;

import io.reactivex.rxjava3.observers.DisposableObserver;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class MyLifePlanWriteLoadCallback extends DisposableObserver {

    public final MyLifePlanWriteFragment fragment;

    public MyLifePlanWriteLoadCallback(MyLifePlanWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);

        // No response gives 0 and null here. The lifePlanData null check below keeps that case
        // from opening the dialog.
        final int statusCode = fragment.lifePlanData != null ? fragment.lifePlanData.getResponseStatusCode() : 0;
        final String responseMessage = fragment.lifePlanData != null ? fragment.lifePlanData.getMessage() : null;
        // emptyText serves as the error message slot: the exception string by default, or the
        // server message when one is present.
        fragment.emptyText = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(responseMessage))
            fragment.emptyText = responseMessage;

        if (fragment.lifePlanData != null) {
            if (statusCode == 0) {
                DialogPlusBuilder addBuilder = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);
                addBuilder.getContentParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
                addBuilder.getContentParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
                addBuilder.setContentHolder(new ViewHolder(R.layout.dialog_life_plan_category2));
                addBuilder.setCancelable(true);
                addBuilder.setOnClickListener(new LifePlanWriteCloseListener(fragment));
                addBuilder.setMargin(0, 0, 0, 0);
                addBuilder.setInAnimation(R.anim.slide_in_bottom);
                addBuilder.setOutAnimation(R.anim.slide_out_bottom);

                // The dialog is kept in the fragment's progressDialog field, so code given the
                // fragment can reach and dismiss it later.
                fragment.progressDialog = addBuilder.create();
                fragment.progressDialog.show();

                RecyclerView recyclerView = (RecyclerView) fragment.progressDialog.findViewById(R.id.recycler_view);
                List<LifePlanCategory2> items = fragment.lifePlanData.getLifePlanCategory2List();

                // NonScrollingLayoutManager3 receives the fragment and the activity. Its
                // orientation is set to vertical before it is attached.
                LinearLayoutManager layoutManager = new NonScrollingLayoutManager3(fragment, fragment.activity);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);

                final LifePlanCategory2Adapter adapter = new LifePlanCategory2Adapter(fragment.activity);
                // The adapter is attached even when items is null, in which case the list shows
                // empty and has no click listener. When items is present, the listener is set
                // after setNewData.
                recyclerView.setAdapter(adapter);

                if (items != null) {
                    adapter.setNewData(items);
                    adapter.clickListener = new LifePlanCategoryListener(fragment);
                }
            } else {
                AppUtils.showError(fragment.activity, statusCode, fragment.emptyText);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onNext(@NonNull Object apiResponse) {
        fragment.lifePlanData = (ApiResponse) apiResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
