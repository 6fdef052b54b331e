package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.AtomyApi;
import app.api.model.ApiResponse;
import app.api.model.UserProfile;
import app.ui.listeners.LoginPartnerSelectCallback;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.fragments.LoginPartnerUserSelectFragment;
import com.pelvovo.android.atomypp.views.adapters.LoginPartnerUserSelectAdapter;

/**
 * Logs in as the tapped partner user by sending the fragment's login profile with this row's user
 * id.
 */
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
        LoginPartnerUserSelectAdapter.OnUserSelectListener userSelectListener = adapter.userSelectListener;
        if (userSelectListener != null) {
            UserProfile item = this.item;
            holder.getLayoutPosition();
            ConstraintLayout mSelectLayout = holder.mSelectLayout;
            LoginPartnerUserSelectFragment fragment = (LoginPartnerUserSelectFragment) userSelectListener;
            // This needs the item, the fragment's loginUser and a non-empty user id. Otherwise the
            // tap does nothing.
            if (item != null && fragment.loginUser != null && !TextUtils.isEmpty(item.getUserId())) {
                // The id must be set on loginUser before the call, because the request body is
                // fragment.loginUser itself.
                String userId = fragment.selectedUserId = item.getUserId();
                UserProfile loginUser = fragment.loginUser;
                if (loginUser != null) {
                    loginUser.setUserId(userId);
                }
                AtomyApi api = AppUtils.createApi(fragment.activity, AtomyApi.class, "https://api.shop.example/",
                        "postLoginSeller", "");
                // 0 is View.VISIBLE, so the loading indicator shows before the call starts.
                fragment.mLoadingIndicator.setVisibility(0);
                j.a.a.c.a disposables = fragment.disposables;
                j.a.a.b.d_2<ApiResponse> single = api.postLoginSeller(fragment.loginUser).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
                // The callback receives the fragment and is also added to the fragment's
                // disposables.
                LoginPartnerSelectCallback callback = new LoginPartnerSelectCallback(fragment);
                single.b(callback);
                disposables.c(callback);
            }
        }
    }
}
