package app.push.registration;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.util.ResponseObserverAlt;
import app.api.util.UserPreferenceStore;
import app.util.AppUtils;

import b.l.a.b.l.d_2;
import b.l.a.b.l.i_2;

import com.pelvovo.android.atomypp.firebase.messaging.MyFirebaseMessagingService;

import j.a.a.a.a.b_2;

/**
 * Completion callback that stores the device id from the task together with the token given at
 * construction, then reports the device when a user is signed in.
 */
public class DeviceRegistrationListener implements d_2<String> {

    public final MyFirebaseMessagingService service;
    public final String token;

    public DeviceRegistrationListener(MyFirebaseMessagingService service, String token) {
        this.service = service;
        this.token = token;
    }

    @Override
    public void a(@NonNull i_2<String> task) {
        if (!task.p()) {
            return;
        }

        // A null result becomes "", so the single isEmpty check below rejects both null and empty.
        String deviceId = (task.l() == null) ? "" : task.l();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        // store mobile device id
        SharedPreferences.Editor editor = UserPreferenceStore.getEditor(service);
        // Both values are saved before the login check, so they persist even with no user signed
        // in. apply writes asynchronously.
        editor.putString("userPreferences.mobileDeviceId", deviceId);
        editor.apply();

        // store mobile device paired token
        SharedPreferences.Editor tokenEditor = UserPreferenceStore.getEditor(service);
        tokenEditor.putString("userPreferences.mobileDeviceToken", token);
        tokenEditor.apply();

        UserPreferenceStore userPreferenceStore = new UserPreferenceStore(service);
        // Without a user token the PATCH is skipped, but the stored id and token stay for later.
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

        j.a.a.c.a disposableContainer = new j.a.a.c.a();

        // run the request on a background scheduler and deliver the result on the main thread
        j.a.a.b.d_2<ApiResponse> request = api.updateMobileDevice()
                .d(j.a.a.h.a.b)
                .a(b_2.a());
        ResponseObserverAlt observer = new ResponseObserverAlt(disposableContainer);
        request.b(observer);
        // The observer is added to the container after subscribing, so the container can dispose
        // it.
        disposableContainer.c(observer);

    }

}
