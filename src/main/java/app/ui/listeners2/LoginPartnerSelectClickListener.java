/*
 * Starts a seller login for the partner user picked in a row of the user list. The adapter's
 * userSelectListener is the hosting LoginPartnerUserSelectFragment, and this code uses its
 * userData, selectedUserId, loading indicator and disposables. The picked id goes onto the
 * fragment and onto userData, and the indicator is shown. userData is then posted on an IO thread,
 * with the result delivered on the main thread to a LoginPartnerSelectCallback. That callback is
 * added to the fragment's CompositeDisposable and is disposed along with the rest of it.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.UserProfile;
import app.ui.listeners.LoginPartnerSelectCallback;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.fragments.LoginPartnerUserSelectFragment;
import com.pelvovo.android.atomypp.views.adapters.LoginPartnerUserSelectAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class LoginPartnerSelectClickListener implements View.OnClickListener {
    public final LoginPartnerUserSelectAdapter adapter;
    public final UserProfile item;
    public final LoginPartnerUserSelectAdapter.ItemViewHolder holder;

    public LoginPartnerSelectClickListener(LoginPartnerUserSelectAdapter adapter, UserProfile item, LoginPartnerUserSelectAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        LoginPartnerUserSelectAdapter.UserSelectListener userSelectListener = adapter.userSelectListener;
        if (userSelectListener != null) {
            UserProfile item = this.item;
            holder.getLayoutPosition();
            ConstraintLayout mSelectLayout = holder.mSelectLayout;
            // The cast throws ClassCastException if the listener is any other type.
            LoginPartnerUserSelectFragment fragment = (LoginPartnerUserSelectFragment) userSelectListener;
            // This needs the item, the fragment's userData and a non-empty user id. Otherwise the
            // tap does nothing.
            if (item != null && fragment.userData != null && !TextUtils.isEmpty(item.getPartnerUserId())) {
                // The id must be set on userData before the call, because the request body is
                // fragment.userData itself.
                String userId = fragment.selectedUserId = item.getPartnerUserId();
                UserProfile loginUser = fragment.userData;
                if (loginUser != null) {
                    loginUser.setPartnerUserId(userId);
                }
                ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.shop.example/",
                        "postLoginSeller", "");
                // The loading indicator shows before the call starts.
                fragment.mLoadingIndicator.setVisibility(View.VISIBLE);
                CompositeDisposable disposables = fragment.disposables;
                // subscribeOn(Schedulers.io()) keeps the request off the main thread, and
                // observeOn(AndroidSchedulers.mainThread()) lets the callback touch views.
                Observable<ApiResponse> single = api.postSellerLogin(fragment.userData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LoginPartnerSelectCallback callback = new LoginPartnerSelectCallback(fragment);
                single.subscribe(callback);
                // The callback is added after it subscribes. If the composite is already disposed,
                // add disposes the callback at once.
                disposables.add(callback);
            }
        }
    }
}
