/*
 * A dialog click handler for writing the life plan graph. The close header dismisses the dialog,
 * and the write button posts the fragment's selected life plans only when exactly eight are
 * chosen. For a valid selection it shows the loading layout, disables the write button, wraps the
 * selection in a LifePlanList, and subscribes LifePlanDetailsObserver to the post request, adding
 * it to the fragment's disposables.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;

import java.util.List;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.LifePlan;
import app.api.model.LifePlanList;
import app.util.AppUtils;
import app.common.MessageUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class MyLifePlanWriteClickListener implements OnClickListener {

    public final MyLifePlanUserDetailsFragment fragment;

    public MyLifePlanWriteClickListener(MyLifePlanUserDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogPlus dialogController, View view) {
        if (view.getId() == R.id.header_close_layout) {
            dialogController.dismiss();
        } else if (view.getId() == R.id.write_button) {
            // The service is created on every write tap, before the selection is checked.
            ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.service.example/", "postMeLifePlanGraph", "");
            List<LifePlan> selectedList = fragment.selectedItems;
            if (selectedList != null) {
                // Exactly eight items are required; with seven or nine selected, the guide toast
                // appears and nothing is sent.
                if (selectedList.size() != 8) {
                    MessageUtils.showToast(fragment.activity, R.string.text_guide_life_plan25, fragment.activity, Toast.LENGTH_SHORT);
                } else {
                    fragment.loadingIndicatorLayout.setVisibility(View.VISIBLE);
                    fragment.writeButton.setClickable(false);
                    LifePlanList responseData = new LifePlanList();
                    responseData.setLifePlanList(fragment.selectedItems);
                    Observable<ApiResponse> request = api.postLifePlanGraph(responseData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    LifePlanDetailsObserver observer = new LifePlanDetailsObserver(fragment);
                    request.subscribe(observer);
                    fragment.disposables.add(observer);
                }
            } else {
                // A null selection list gets a different guide message from a wrong count.
                MessageUtils.showToast(fragment.activity, R.string.text_guide_life_plan29, fragment.activity, Toast.LENGTH_SHORT);
            }
        }
    }

}
