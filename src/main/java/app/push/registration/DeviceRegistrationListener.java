/*
 * Handles a completed Task that yields a device id string. On success with a non-empty id, it
 * saves that id and the constructor's token in the user preferences. Then, if a user token is
 * stored, it sends the body-less device-update PATCH on the io scheduler and delivers the reply to
 * ResponseObserverAlt on the main thread. The preferences are written before the user-token check,
 * so they are kept even when no user token is present.
 */
package app.push.registration;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.util.ResponseObserverAlt;
import app.api.util.UserPreferenceStore;
import app.util.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.pelvovo.android.atomypp.firebase.messaging.MyFirebaseMessagingService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


public class DeviceRegistrationListener implements OnCompleteListener<String> {

    public final MyFirebaseMessagingService service;
    /**
     * Stored under mobileDeviceToken beside the task's device id; it is fixed at construction, so
     * one listener instance pairs one token with whatever id its task yields.
     */
    public final String token;

    public DeviceRegistrationListener(MyFirebaseMessagingService service, String token) {
        this.service = service;
        this.token = token;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }

        // A null result is mapped to the empty string, so both a null and an empty id end the
        // method before anything is saved.
        String deviceId = (task.getResult() == null) ? "" : task.getResult();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        // store mobile device id
        SharedPreferences.Editor editor = UserPreferenceStore.getEditor(service);
        editor.putString("userPreferences.mobileDeviceId", deviceId);
        editor.apply();

        // store mobile device paired token
        SharedPreferences.Editor tokenEditor = UserPreferenceStore.getEditor(service);
        tokenEditor.putString("userPreferences.mobileDeviceToken", token);
        tokenEditor.apply();

        UserPreferenceStore userPreferenceStore = new UserPreferenceStore(service);
        if (TextUtils.isEmpty(userPreferenceStore.getUserToken())) {
            return;
        }

        ApiService api = AppUtils.createApiService(
                service,
                ApiService.class,
                "https://api.shop-app.example/",
                "patchMeMobileDevice",
                ""
        );

        CompositeDisposable disposableContainer = new CompositeDisposable();

        // run the request on a background scheduler and deliver the result on the main thread
        Observable<ApiResponse> request = api.updateMobileDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ResponseObserverAlt observer = new ResponseObserverAlt(disposableContainer);
        request.subscribe(observer);
        // The observer is itself a Disposable, so adding it to the container after subscribing
        // lets disposing the container cancel the request.
        disposableContainer.add(observer);

    }

}
