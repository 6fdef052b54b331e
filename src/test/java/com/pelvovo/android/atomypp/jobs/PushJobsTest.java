/*
 * Exercises the push-message service end to end. A data message becomes a posted notification, and
 * tapping it launches MainActivity on the screen named by its group_code and link_id. A new token
 * reaches the local backend either at once or at the next sign-in. push feeds a RemoteMessage
 * built from key/value pairs and reads the notification back from the shadowed
 * NotificationManager. tap fires the notification's PendingIntent and launches the activity it
 * started, while deviceOf reads what the backend stored. The backend is started and stopped around
 * every test, so stored tokens never carry over.
 */
package com.pelvovo.android.atomypp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.firebase.messaging.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.api.util.UserPreferenceStore;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PushJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /** Delivers a data message as the messaging library does; returns the notification shown. */
    private static Notification push(String... keyValues) {
        Bundle data = new Bundle();
        // Arguments are taken as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) data.putString(keyValues[i], keyValues[i + 1]);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns the notification posted under id 0.
        return Shadows.shadowOf(manager).getNotification(0);
    }

    /** The user taps the notification. */
    private static MainActivity tap(Notification notification) throws PendingIntent.CanceledException {
        notification.contentIntent.send();
        // Under Robolectric the PendingIntent only records the started activity, so its Intent is
        // taken and MainActivity launched from it by hand.
        return AppHost.launch(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Fragment screen(MainActivity activity) {
        // Whatever fragment fills the content frame; its tag names the screen and its arguments
        // carry the target id.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
    }

    // A screen opened by a push goes back to the main screen
    @Test
    public void pushOpensThePostItNames() throws Exception {
        AppHost.signIn("user01", "User01!");
        // group_code 20002 with link_id 11 routes to post 11; badge is sent but not checked.
        Notification notification = push("group_code", "20002", "link_id", "11", "badge", "2",
                "title", "New like", "message", "Mina liked your comment.");

        assertEquals("New like", notification.extras.getString(Notification.EXTRA_TITLE));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals("Mina liked your comment.", notification.extras.getString(Notification.EXTRA_TEXT));
        MainActivity activity = tap(notification);
        assertEquals("PostDetailsFragment", screen(activity).getTag());
        assertEquals(11, screen(activity).getArguments().getInt("postId"));
        assertTrue(AppHost.visibleContent(activity).contains("Hand cream for cold hands."));

        // Backing out of a screen opened from a push starts MainActivity on MainFragment instead
        // of just leaving.
        activity.onBackPressed();
        Intent back = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("MainFragment", back.getStringExtra("targetFragment"));
    }

    // A members' target sends a guest to the main screen; no group_code = messages; the
    // latest of two pushes opens its own target
    @Test
    public void guestsGoToTheMainScreen() throws Exception {
        // With no title key the notification falls back to default_notification_title, and with
        // nobody signed in the 20005 target sends the tap to MainFragment.
        Notification notification = push("message", "Your post was approved.", "group_code", "20005");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("MainFragment", screen(tap(notification)).getTag());

        AppHost.signIn("user01", "User01!");
        // This push is never tapped; the tapped notification comes from the later push, whose
        // missing group_code routes to MyMessageFragment.
        push("group_code", "20002", "link_id", "11");
        assertEquals("MyMessageFragment", screen(tap(push("message", "Hello"))).getTag());
    }

    @Test
    public void newTokenRegistersTheDevice() throws Exception {
        AppHost.signIn("user01", "User01!");
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-token-1");
        UserPreferenceStore prefs = new UserPreferenceStore(RuntimeEnvironment.getApplication());
        // Registration runs asynchronously, so the loop settles up to 20 times until the backend
        // holds a device_id. The checks then require the token under
        // userPreferences.mobileDeviceToken and the same device id on the device and on the
        // backend.
        for (int i = 0; i < 20 && deviceOf("user01", "device_id").isEmpty(); i++) AppHost.settle();

        assertFalse(prefs.getMobileDeviceId().isEmpty());
        assertEquals("push-token-1", UserPreferenceStore.getPreferences(RuntimeEnvironment.getApplication())
                .getString("userPreferences.mobileDeviceToken", ""));
        assertEquals(prefs.getMobileDeviceId(), deviceOf("user01", "device_id"));
        assertEquals("push-token-1", deviceOf("user01", "device_token"));
    }

    // A token issued to a guest waits on the device and reaches the backend with the login
    @Test
    public void guestTokenReachesTheBackendWithTheLogin() throws Exception {
        // With nobody signed in the token stays on the device, so the backend has no device_token
        // yet; signIn then carries both token and device id to the backend.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-token-2");
        AppHost.settle();
        assertEquals("", deviceOf("user01", "device_token"));

        AppHost.signIn("user01", "User01!");
        assertEquals("push-token-2", deviceOf("user01", "device_token"));
        assertEquals(new UserPreferenceStore(RuntimeEnvironment.getApplication()).getMobileDeviceId(), deviceOf("user01", "device_id"));
    }

    /** The device field (device_id, device_token) the backend holds for the user. */
    private static String deviceOf(String partnerUserId, String field) throws ReflectiveOperationException {
        // Reads the backend's private db field by reflection and scans its users array; an absent
        // field yields "" and an unknown user fails with AssertionError.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        for (JsonElement u : ((JsonObject) db.get(AppHost.backend)).getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.get("partner_user_id").getAsString().equals(partnerUserId))
                return user.has(field) ? user.get(field).getAsString() : "";
        }
        throw new AssertionError(partnerUserId);
    }
}
