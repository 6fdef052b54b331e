/*
 * Drives the app under Robolectric through static helpers. startBackend has to run before signIn,
 * open or launch. stopBackend is called after them and clears the property that startBackend set.
 * All helpers share the single static backend. Every helper that starts an activity or clicks a
 * view ends in settle, so the test can read the screen as soon as the helper returns. The finders
 * walk the decor view tree and skip any view that is not VISIBLE, together with all its children.
 */
package com.pelvovo.android.atomypp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvovo.android.atomypp.activities.MainActivity;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.UserProfile;
import app.api.util.UserPreferenceStore;
import app.util.AppUtils;
import backend.BackendServer;
import okhttp3.OkHttpClient;
import keystore.AndroidKeyStoreStandIn;

/**
 * The host's part: what the device and the backend would give the app. It installs the keystore
 * stand-in, starts the backend stand-in on loopback and points the app's API setting at it, starts
 * MainActivity with the intent a user's tap gives, and runs the main looper until the screen has
 * loaded.
 */
public final class AppHost {

    /**
     * This field is null before startBackend and after stopBackend. Each startBackend stops the
     * previous server and replaces it, so at most one runs.
     */
    public static BackendServer backend;

    /**
     * No instances are created; every member is static.
     */
    private AppHost() {
    }

    public static BackendServer startBackend() throws IOException {
        AndroidKeyStoreStandIn.install();
        installContentProviders();
        if (backend != null) backend.stop();
        backend = new BackendServer();
        backend.start();
        // The app reaches the loopback server through this property, and stopBackend clears it
        // again.
        System.setProperty("atomypp.api.base_url", backend.baseUrl());
        return backend;
    }

    /** The device creates the manifest's content providers at the app's start; Robolectric doesn't. */
    @SuppressWarnings("unchecked")
    private static void installContentProviders() {
        // A non-empty FirebaseApp list means the providers were already set up in this
        // application, so a second call does nothing.
        if (!FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) return;
        try {
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
            // Each provider in the manifest is created from its class name with its authority. A
            // missing package or class becomes an IllegalStateException.
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in as a user who logged in before: the seller login the app's login screen sends, its
     * token stored as the login callback stores it.
     */
    public static void signIn(String partnerUserId, String password) {
        // The app's own createApiService is used, so the request goes through the same shared HTTP
        // client as the screens.
        ApiService api = AppUtils.createApiService(RuntimeEnvironment.getApplication(), ApiService.class,
                "https://api.shop.example/", "postSellerLogin", "");
        UserProfile user = new UserProfile();
        user.setPartnerUserId(partnerUserId);
        user.setPassword(password);
        // blockingFirst waits on the test thread for the first response, and any request error is
        // thrown straight into the test.
        ApiResponse response = api.postSellerLogin(user).blockingFirst();
        // Only status 0 counts as success; for any other code the test fails with the code in the
        // message.
        if (response.getResponseStatusCode() != 0)
            throw new IllegalStateException("login refused: " + response.getResponseStatusCode());
        // On success the authorization data is expected to be present, because its token is stored
        // just as the app would store it.
        new UserPreferenceStore(RuntimeEnvironment.getApplication()).setUserToken(response.getAuthorizationData().getUserToken());
    }

    /**
     * When no backend was started, only the property is cleared.
     */
    public static void stopBackend() {
        if (backend != null) backend.stop();
        backend = null;
        System.clearProperty("atomypp.api.base_url");
    }

    /**
     * Starts MainActivity with the intent and, as the system would, each MainActivity that it
     * starts in turn (a deep link hands on to a new instance); returns the last one.
     */
    public static MainActivity launch(Intent intent) {
        // setup() takes the activity through creation to resumed, and settle then lets its first
        // requests finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        // At most five hand-offs are followed, which ends any loop of activities that keep
        // restarting each other. The loop stops at the first started intent that is missing or is
        // not for MainActivity.
        for (int i = 0; i < 5; i++) {
            // The intent is only peeked first, so an intent for another activity stays queued for
            // the test to check.
            Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
            if (next == null || next.getComponent() == null
                    || !MainActivity.class.getName().equals(next.getComponent().getClassName())) break;
            // The intent is removed from the queue so the same hand-off is not followed twice.
            Shadows.shadowOf(activity).getNextStartedActivity();
            activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            settle();
        }
        return activity;
    }

    /** Starts MainActivity on the screen named by targetFragment with its extras (name, value, ...). */
    public static MainActivity open(String target, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("targetFragment", target);
        // Extras are read as name and value pairs. For example, open("BlogDetailsFragment",
        // "blogId", 7, "isIntentLink", true) puts the int 7 and the boolean true. Any value other
        // than an Integer or Boolean is cast to String.
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) intent.putExtra((String) extras[i], (Integer) v);
            else if (v instanceof Boolean) intent.putExtra((String) extras[i], (Boolean) v);
            else intent.putExtra((String) extras[i], (String) v);
        }
        return launch(intent);
    }

    /** Starts the MainActivity that the activity starts next, once it has started one. */
    public static MainActivity next(MainActivity activity) {
        // If no activity starts within await's rounds, getNextStartedActivity has nothing to
        // return to launch.
        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return launch(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    public static void await(BooleanSupplier condition) {
        // Runs at most ten settle rounds and returns without failing if the condition still
        // doesn't hold, so the caller must check the outcome itself.
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) settle();
    }

    /** The user token the app has stored. */
    public static String token() {
        return new UserPreferenceStore(RuntimeEnvironment.getApplication()).getUserToken();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        // settle after the click lets the click's work, including any HTTP call, finish before the
        // test looks at the screen.
        activity.findViewById(id).performClick();
        settle();
    }

    /** Taps the visible view showing the text: the view itself or the nearest ancestor with a click listener. */
    public static void tap(Activity activity, String text) {
        // The test fails with the visible content listed when no visible view shows exactly this
        // text.
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text + " in " + visibleContent(activity), view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches trimmed text exactly, so a view showing " Login " matches "Login", but "Log in"
        // does not.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            // Children are searched from last to first, so a view drawn on top, such as a dialog,
            // is found before anything under it.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view with the id in the list row that shows the text. */
    public static void tapInRow(Activity activity, String text, int id) {
        View row = find(activity.getWindow().getDecorView(), text);
        assertTrue("no row shows " + text, row != null);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        row.findViewById(id).performClick();
        settle();
    }

    /** Taps the last visible view with the id (dialogs are added last). */
    public static void tapId(Activity activity, int id) {
        List<View> views = new ArrayList<>();
        byId(activity.getWindow().getDecorView(), id, views);
        assertTrue("no view " + id, !views.isEmpty());
        // The last match in depth-first order is tapped, so a dialog added on top wins over the
        // same id in the screen below it.
        views.get(views.size() - 1).performClick();
        settle();
    }

    private static void byId(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) byId(((ViewGroup) view).getChildAt(i), id, out);
    }

    /**
     * Runs the main looper until it has stayed idle, with no call of the app's HTTP client running,
     * for a while (the backend answers on loopback).
     */
    public static void settle() {
        // Returns once the looper is idle and no HTTP call has been in flight for more than 300
        // ms. It gives up after 10 seconds in any case.
        long end = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            // Running queued tasks may start new calls or post new tasks, so this resets the quiet
            // timer.
            if (!Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            } else if (runningCalls() > 0) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the test's thread still sees it, and waiting
                // stops.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Calls in flight on the HTTP client that every service of AppUtils.createApiService shares. */
    private static int runningCalls() {
        try {
            // Reads AppUtils' private static httpClient through reflection. A null client means no
            // service has been created yet, so zero calls are running.
            Field field = AppUtils.class.getDeclaredField("httpClient");
            field.setAccessible(true);
            OkHttpClient client = (OkHttpClient) field.get(null);
            return client == null ? 0 : client.dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts and images of the visible views, top to bottom. */
    public static List<String> visibleContent(Activity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        // Sorts by screen y, then by x, which gives top to bottom and left to right within a row.
        views.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        List<String> lines = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                // Null or blank texts are left out.
                if (text != null && text.toString().trim().length() > 0) lines.add(text.toString().trim());
            } else {
                // collect adds only TextViews and ImageViews, so any view that is not a TextView
                // is an ImageView.
                Drawable drawable = ((ImageView) view).getDrawable();
                // An image is listed by its id's entry name, such as [google_image_view]. A view
                // with no resolvable id makes getResourceEntryName throw, so it is listed as
                // [image].
                if (drawable != null) lines.add("[" + name(view) + "]");
            }
        }
        return lines;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "image";
        }
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView || view instanceof ImageView) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Uses at least 1×1, because createBitmap rejects a zero width or height, as a window that
        // has not been laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // Areas the views don't paint show white instead of transparent.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
