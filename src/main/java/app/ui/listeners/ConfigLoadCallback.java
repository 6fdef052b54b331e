/*
 * Receives the account-settings response for the config screen: onNext stores the ApiResponse on
 * the fragment and onComplete applies it. On status 0 it copies the site code and push flags into
 * fragment fields and sets the push icon from pushEnabled. A nonzero status goes to
 * AppUtils.showError, and a null response shows the network-failure toast. onError only hides the
 * loading indicator and shows that same toast, leaving every field as it was.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.api.model.PushSettings;
import app.api.model.UserProfile;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyConfigFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class ConfigLoadCallback extends DisposableObserver{
    public final MyConfigFragment configFragment;

    public ConfigLoadCallback(MyConfigFragment configFragment){
        this.configFragment = configFragment;
    }

    @Override
    public void onComplete() {
        this.configFragment.mLoadingIndicator.setVisibility(View.GONE);
        // statusCode falls back to 0 for a null account, but the null branch below is checked
        // first, so that 0 is never taken as success.
        int statusCode = this.configFragment.account != null ? this.configFragment.account.getResponseStatusCode() : 0;
        String pendingErrorMessage = this.configFragment.account != null ? this.configFragment.account.getMessage() : null;
        // The generic error text is the default, replaced by the server message when that is
        // nonempty. It is shown only for a nonzero status.
        this.configFragment.errorMessage = this.configFragment.activity.getString(R.string.error_message_exception);
        if(!TextUtils.isEmpty(pendingErrorMessage)){
            this.configFragment.errorMessage = pendingErrorMessage;
        }

        if(this.configFragment.account != null){
            if(statusCode == 0){
                UserProfile userProfile = this.configFragment.account.getUserData();
                PushSettings pushSettings = this.configFragment.account.getUserSettingsData();
                // An empty or missing site code leaves the earlier siteCode in place.
                if(userProfile != null && !TextUtils.isEmpty(userProfile.getSiteCode())){
                    this.configFragment.siteCode = userProfile.getSiteCode();
                }
                // Without push message data every flag keeps its previous value.
                if(pushSettings != null && pushSettings.getPushMessageData() != null){
                    this.configFragment.pushEnabled = pushSettings.getPushMessageData().isNotificationEnabled();
                    this.configFragment.marketingEnabled = pushSettings.getPushMessageData().isEventEnabled();
                    pushSettings.getPushMessageData().isMyActivityEnabled();
                    this.configFragment.nightPushEnabled = pushSettings.getPushMessageData().isSubscribeEnabled();
                    this.configFragment.infoPushEnabled = pushSettings.getPushMessageData().isCategoryEnabled();
                }
                // The icon follows pushEnabled even when the flags were not updated above, with
                // one drawable id for on and another for off.
                if(this.configFragment.pushEnabled){
                    this.configFragment.mPushImageView.setImageResource(2131230897);
                }else{
                    this.configFragment.mPushImageView.setImageResource(2131230896);
                }
            }else{
                AppUtils.showError(this.configFragment.activity, statusCode, this.configFragment.errorMessage);
            }
        }else{
            Toast.makeText(this.configFragment.activity,
                    this.configFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onNext(@NonNull Object o) {
        this.configFragment.account = (ApiResponse) o;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.configFragment.mLoadingIndicator.setVisibility(View.GONE);
        Toast.makeText(this.configFragment.activity,
                this.configFragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
