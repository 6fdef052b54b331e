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
import app.helpers.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanCategory2Adapter;

import java.util.List;

/**
 * Handles the life plan write request; on status 0 it opens a full-screen dialog listing the
 * LifePlanCategory2 items from the response.
 */
public class MyLifePlanWriteLoadCallback extends j.a.a.g.a {

    public final MyLifePlanWriteFragment fragment;

    public MyLifePlanWriteLoadCallback(MyLifePlanWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Only the loading indicator is reset here; no view is made clickable again in either a or
        // onError.
        fragment.mLoadingIndicator.setVisibility(View.GONE);

        final int statusCode = fragment.response.getResponseStatusCode();
        final String responseMessage = fragment.response.getMessage();
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(responseMessage))
            fragment.errorMessage = responseMessage;

        if (fragment.response != null) {
            if (statusCode == 0) {
                // Status 0 shows no toast here; the category dialog is the only feedback on
                // success.
                b.q.a.e_2 addBuilder = MessageUtils.newDialog(fragment.activity, Gravity.CENTER);
                addBuilder.d.width = FrameLayout.LayoutParams.MATCH_PARENT;
                addBuilder.d.height = FrameLayout.LayoutParams.MATCH_PARENT;
                addBuilder.f = new b.q.a.l_2(R.layout.dialog_life_plan_category2);
                addBuilder.i = true;
                addBuilder.h = new LifePlanWriteCloseListener(fragment);
                addBuilder.c(0, 0, 0, 0);
                addBuilder.m = R.anim.slide_in_bottom;
                addBuilder.n = R.anim.slide_out_bottom;

                fragment.dialog = addBuilder.a();
                fragment.dialog.e();

                RecyclerView recyclerView = (RecyclerView) fragment.dialog.c(R.id.recycler_view);
                List<LifePlanCategory2> items = fragment.response.getLifePlanCategory2List();

                LinearLayoutManager layoutManager = new NonScrollingLayoutManager3(fragment, fragment.activity);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);

                // The adapter is attached even when items is null; the dialog then opens with an
                // empty list and no click listener.
                final LifePlanCategory2Adapter adapter = new LifePlanCategory2Adapter(fragment.activity);
                recyclerView.setAdapter(adapter);

                if (items != null) {
                    adapter.setNewData(items);
                    // Category clicks go to LifePlanCategoryListener, which is given the fragment
                    // rather than the dialog.
                    adapter.clickListener = new LifePlanCategoryListener(fragment);
                }
            } else {
                AppUtils.showError(fragment.activity, statusCode, fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void c(@NonNull Object apiResponse) {
        fragment.response = (ApiResponse) apiResponse;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);

        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }
}
