/*
 * Robolectric tests drive MainActivity through launch intents, custom-scheme links, dynamic links
 * and simulated taps. They then check which fragment sits in the content frame, what text is
 * visible, which activity was started next, and what the backend's JSON store holds. Each test
 * brackets a backend between setUp and tearDown, and the helpers launch activities through AppHost
 * and settle pending work after each click. They also reach into the backend's private db field to
 * seed or read state the app cannot. Flows that leave the app, such as speech, sharing, picking,
 * cropping and payment, are finished by feeding results back through shadow activities.
 */
package com.pelvovo.android.atomypp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.activities.MyKakaoLinkActivity;

import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.util.UserPreferenceStore;
import backend.BackendServer;

/**
 * Pins every test to a 360 by 640 dp screen configuration, so layouts inflate at one fixed size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShellJobsTest {

    @Before
    public void setUp() throws Exception {
        // Paired with tearDown, so every test runs against a backend started just for it.
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /**
     * A null target leaves out the targetFragment extra, so for links only the URI or the link
     * data decides the route. An empty string is still put, and the tests expect it to mean the
     * main screen.
     */
    private static Intent intent(String target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (target != null) intent.putExtra("targetFragment", target);
        return intent;
    }

    private static MainActivity open(String target) {
        return AppHost.launch(intent(target));
    }

    private static MainActivity link(String uri) {
        // ACTION_VIEW with the parsed URI as data is the shape another app or a browser uses to
        // open a deep link.
        return AppHost.launch(intent(null).setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri)));
    }

    private static Fragment screen(MainActivity activity) {
        // Returns null when routing placed no fragment, as happens for an unknown name or for a
        // login screen after sign-in.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
    }

    private static String shown(Activity activity) {
        // Used both for contains checks and as the assertion message, so a failure prints what was
        // actually on screen.
        return AppHost.visibleContent(activity).toString();
    }

    private static String text(int res, Object... args) {
        // Formats through the application's own resources, so the expected text matches whatever
        // the app shows for that resource and those arguments.
        return RuntimeEnvironment.getApplication().getString(res, args);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Settling after the click lets work posted by the click handler run before the caller
        // checks dialogs, toasts or started activities.
        AppHost.settle();
    }

    /** The backend's store: the host's side, to set or read what the app can't reach. */
    private static JsonObject store() throws ReflectiveOperationException {
        // db is private on BackendServer, so reflection is the only way in. The object returned is
        // the backend's own reference, so edits made to it, like a new app version, change what
        // the backend holds.
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(AppHost.backend);
    }

    private static JsonObject user(String partnerUserId) throws ReflectiveOperationException {
        // A missing partner_user_id fails the test with the id as its message instead of returning
        // null.
        for (JsonElement u : store().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("partner_user_id").getAsString().equals(partnerUserId)) return u.getAsJsonObject();
        throw new AssertionError(partnerUserId);
    }

    @Test
    public void screenOpensByNameWithItsExtras() throws Exception {
        // Extras put on the launch intent are expected to arrive as the fragment's arguments, here
        // postId 11.
        Intent intent = intent("PostDetailsFragment").putExtra("postId", 11);
        MainActivity activity = AppHost.launch(intent);

        assertEquals("PostDetailsFragment", screen(activity).getTag());
        assertEquals(11, screen(activity).getArguments().getInt("postId"));
        // Every screen is a new MainActivity: a single-task or single-top one would drop the intent.
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode);
        // Post 11's text in the seeded store proves the screen loaded its data and did not just
        // pick a fragment.
        assertTrue(shown(activity), shown(activity).contains("Hand cream for cold hands."));
    }

    // Empty name = main screen, unknown name = nothing, login screens only for guests
    @Test
    public void emptyOrUnknownNameAndLoginScreensWithAStoredToken() {
        // An empty name routes to the main screen, while an unknown name leaves the frame empty.
        assertEquals("MainFragment", screen(open("")).getTag());
        assertNull(screen(open("NoSuchFragment")));
        assertEquals("LoginFragment", screen(open("LoginFragment")).getTag());

        // Once a token is stored, every login-flow screen opens to an empty frame.
        AppHost.signIn("seller01", "Seller01!");
        assertNull(screen(open("LoginFragment")));
        assertNull(screen(open("SignUpFragment")));
        assertNull(screen(open("LoginStep2Fragment")));
    }

    @Test
    public void customSchemeLinkOpensThePost() {
        MainActivity activity = link("atomypp://link?group=post&post_id=11");

        assertEquals("PostDetailsFragment", screen(activity).getTag());
        // A custom-scheme link marks the screen as an intent link and never as a dynamic one.
        assertTrue(screen(activity).getArguments().getBoolean("isIntentLink"));
        assertFalse(screen(activity).getArguments().getBoolean("isDynamicLink"));
        assertTrue(shown(activity), shown(activity).contains("Hand cream for cold hands."));
    }

    // Main host, home group, a blog link without id, a link without group or with a
    // wrong id
    @Test
    public void mainHomeAndLinkWithoutId() {
        assertEquals("MainFragment", screen(link("atomypp://main")).getTag());
        MainActivity home = link("atomypp://link?group=home");
        assertEquals("MainFragment", screen(home).getTag());
        assertTrue(screen(home).getArguments().getBoolean("isIntentLink"));

        // An empty blog_id keeps targetFragment at MainFragment and starts no further activity.
        MainActivity none = link("atomypp://link?group=blog&blog_id=");
        assertEquals("MainFragment", none.targetFragment);
        assertNull(Shadows.shadowOf(none).getNextStartedActivity());

        // A link with no group falls back to the main screen even though it carries a post id.
        assertEquals("MainFragment", screen(link("atomypp://link?post_id=11")).getTag());
        MainActivity badId = link("atomypp://link?group=post&post_id=eleven");
        // A non-numeric post id is not routed anywhere, so no activity is started.
        assertNull(Shadows.shadowOf(badId).getNextStartedActivity());
    }

    private static Intent dynamicLink(String deepLink) {
        Intent intent = intent(null);
        // Serializes the link data under the extra key the Firebase Dynamic Links library reads.
        // This way the app finds an already-resolved link in its launch intent. Only the deep link
        // is set, and the other fields are null or zero.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, deepLink, 0, 0L, null, null),
                intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return intent;
    }

    // A member opening a blog through a dynamic link follows it
    @Test
    public void dynamicLinkOpensTheBlogAndFollowsIt() throws Exception {
        // Signing in first matters because following needs a member. The check below expects this
        // account's user_id to be 5 in the seeded store.
        AppHost.signIn("multi01", "Multi01!");
        MainActivity activity = AppHost.launch(dynamicLink("https://links.example/link?group=blog&blog_id=2"));

        assertEquals("BlogDetailsFragment", screen(activity).getTag());
        assertTrue(screen(activity).getArguments().getBoolean("isDynamicLink"));
        assertTrue(shown(activity), shown(activity).contains("Home cooking and kitchen tools."));
        boolean follows = false;
        // ORs over every follower row, so a match anywhere counts and duplicate rows do no harm.
        for (JsonElement f : store().getAsJsonArray("followers"))
            follows |= f.getAsJsonObject().get("blog_id").getAsInt() == 2 && f.getAsJsonObject().get("user_id").getAsInt() == 5;
        assertTrue(follows);
    }

    // Another host is not routed
    @Test
    public void dynamicLinkOfAnotherHostIsIgnored() {
        MainActivity activity = AppHost.launch(dynamicLink("https://other.example/link?group=blog&blog_id=2"));

        // A deep link under any other host is not routed: targetFragment stays MainFragment and
        // nothing is started.
        assertEquals("MainFragment", activity.targetFragment);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    // A post opened by link goes back to its blog
    @Test
    public void backFromALinkedPostOpensItsBlog() {
        MainActivity activity = link("atomypp://link?group=post&post_id=11");
        activity.onBackPressed();
        // Back from a linked post starts a new MainActivity rather than popping a stack. Launching
        // that intent shows where it leads, which is blog 1 for post 11 in the seeded data.
        MainActivity blog = AppHost.launch(Shadows.shadowOf(activity).getNextStartedActivity());

        assertEquals("BlogDetailsFragment", screen(blog).getTag());
        assertEquals(1, screen(blog).getArguments().getInt("blogId"));
    }

    // Tab screen back = main screen in place; main screen needs two presses to leave
    @Test
    public void tabScreenBackAndPressTwiceToLeave() {
        MainActivity tab = open("BlogFragment");
        // Back on a tab screen swaps to the main fragment inside the same activity, so the same
        // activity is checked.
        tab.onBackPressed();
        AppHost.settle();
        assertEquals("MainFragment", screen(tab).getTag());

        MainActivity main = open("MainFragment");
        // The first press only shows the confirm message and keeps the activity, and the second
        // press finishes it.
        main.onBackPressed();
        AppHost.settle();
        assertFalse(main.isFinishing());
        assertTrue(shown(main), shown(main).contains(text(R.string.text_confirm_finish_app)));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void guestLikeAsksToLogInFirst() {
        MainActivity activity = AppHost.launch(intent("PostDetailsFragment").putExtra("postId", 11));
        // A guest tapping like gets the login-forcing dialog, and confirming it starts a
        // LoginFragment screen.
        click(activity, R.id.like_image_view);
        assertTrue(shown(activity), shown(activity).contains(text(R.string.text_login_forcing)));

        click(activity, R.id.confirm_button);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("LoginFragment", next.getStringExtra("targetFragment"));
    }

    @Test
    public void newerServerVersionPromptsForTheStoreUpdate() throws Exception {
        // Raising the stored app version makes the app see a newer release when the main screen
        // starts.
        store().getAsJsonObject("app").addProperty("version", "1.1");
        MainActivity activity = open("MainFragment");
        assertTrue(shown(activity), shown(activity).contains(text(R.string.format_app_update, "1.1")));

        // Confirming opens the market page for this package and finishes the current activity.
        click(activity, R.id.confirm_button);
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
    }

    // Declining closes the app with a message
    @Test
    public void decliningTheUpdateLeavesTheApp() throws Exception {
        store().getAsJsonObject("app").addProperty("version", "1.1");
        MainActivity activity = open("MainFragment");
        // Cancel shows the cancel toast and finishes the activity as well.
        click(activity, R.id.cancel_button);

        assertEquals(text(R.string.text_app_update_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    // With the store check on, the in-app update is asked once a day and no dialog shows
    @Test
    public void storeCheckedUpdateIsAskedOncePerDay() throws Exception {
        store().getAsJsonObject("app").addProperty("version", "1.1");
        // With is_store_version_check on, no dialog appears. The test expects today's date,
        // formatted yyyy-MM-dd with the Korean locale, under the lastAppUpdateManagerDate
        // preference.
        store().getAsJsonObject("app").addProperty("is_store_version_check", true);
        MainActivity activity = open("MainFragment");

        assertFalse(shown(activity), shown(activity).contains(text(R.string.format_app_update, "1.1")));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(new Date()), UserPreferenceStore
                .getPreferences(activity).getString("userPreferences.lastAppUpdateManagerDate", ""));
    }

    @Test
    public void closedPartnerAccountIsLoggedOutFromMyPage() throws Exception {
        AppHost.signIn("seller01", "Seller01!");
        // force_logout is set after signing in, so sign-in succeeds and only the next request sees
        // the closed account.
        user("seller01").addProperty("force_logout", true);
        MainActivity activity = open("MyAccountFragment");

        assertEquals("Your partner account is no longer active.", ShadowToast.getTextOfLatestToast());
        // The token is cleared to an empty string rather than removed, and the user lands on the
        // main screen.
        assertEquals("", new UserPreferenceStore(activity).getUserToken());
        assertEquals("MainFragment", screen(activity).getTag());
    }

    @Test
    public void spokenQueryRunsTheSearch() {
        MainActivity activity = open("MainFragment");
        click(activity, R.id.mic_image_view);
        // The mic must start the recognizer for a result. The test replies as the recognizer
        // would, with two candidates.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("cream", "crime")));
        Shadows.shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
        AppHost.settle();
        MainActivity search = AppHost.launch(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("SearchResultFragment", search.targetFragment);
        // Only the first candidate becomes the query, and the search opens in a new MainActivity.
        assertEquals("cream", screen(search).getArguments().getString("query"));
        assertTrue(shown(search), shown(search).contains("Mina Seller"));
    }

    // No recognizer on the device
    @Test
    public void withoutARecognizerTheMicSaysSo() {
        MainActivity activity = open("MainFragment");
        // Turned on after launching, so only intents started from here on must resolve to an
        // installed activity. With no recognizer installed, the mic shows a message instead.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, R.id.mic_image_view);

        assertTrue(shown(activity), shown(activity).contains(text(R.string.text_not_supported_language)));
    }

    /** Taps the action sheet's item with this text. */
    private static void choose(MainActivity activity, String item) {
        // Breadth-first walk over the dialog's view tree: children are appended to the list while
        // it is being iterated, and the index loop reaches them in turn.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("actionSheet");
        ViewGroup panel = (ViewGroup) sheet.getDialog().findViewById(android.R.id.content);
        List<View> all = new ArrayList<>();
        all.add(panel);
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            // contentEquals compares any CharSequence, so styled or spanned labels still match,
            // but only on exact text.
            if (v instanceof TextView && item.contentEquals(((TextView) v).getText())) {
                v.performClick();
                AppHost.settle();
                return;
            }
            if (v instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) all.add(((ViewGroup) v).getChildAt(c));
        }
        // An item missing from the sheet fails the test with its text.
        throw new AssertionError(item);
    }

    /** An app on the device that takes shared text. */
    private static void installTextReceiver() {
        // Registers an activity under that package that accepts ACTION_SEND of text/plain.
        // Implicit startActivity calls carry CATEGORY_DEFAULT, so the filter needs it to match.
        ComponentName receiver = new ComponentName("com.kakao.talk", "com.kakao.talk.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The literal MIME type is valid, so this checked exception cannot occur here and is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(receiver);
        pm.addIntentFilterForActivity(receiver, filter);
    }

    @Test
    public void postIsSharedThroughKakaoTalk() {
        installTextReceiver();
        MainActivity activity = open("MainFragment");
        // The share icon opens an action sheet tagged actionSheet, which choose then searches.
        click(activity, R.id.sns_image_view);
        choose(activity, text(R.string.label_kakao_talk));

        Intent kakao = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyKakaoLinkActivity.class.getName(), kakao.getComponent().getClassName());
        // MyKakaoLinkActivity is built directly from the intent the app started. Its setup starts
        // a chooser and then finishes itself.
        MyKakaoLinkActivity link = Robolectric.buildActivity(MyKakaoLinkActivity.class, kakao).setup().get();
        Intent chooser = Shadows.shadowOf(link).getNextStartedActivity();
        String message = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.contains("Hand cream for cold hands."));
        assertTrue(link.isFinishing());
        // The shared message ends with a link on its last line. Opening it must lead back to post
        // 11.
        MainActivity opened = link(message.substring(message.lastIndexOf('\n') + 1));
        assertEquals(11, screen(opened).getArguments().getInt("postId"));
    }

    // Other apps get the text and the link; no app for either way says so
    @Test
    public void otherAppsOrNoApp() {
        MainActivity activity = open("MainFragment");
        click(activity, R.id.sns_image_view);
        choose(activity, text(R.string.label_sns_other));
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        // The chooser title and the wrapped text are checked, and the text must start with the
        // post's text.
        assertEquals(text(R.string.text_guide_blog67), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("Hand cream for cold hands."));

        // With intent checking on and no receiver installed, the other-apps item shows a toast
        // instead of a chooser.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, R.id.sns_image_view);
        choose(activity, text(R.string.label_sns_other));
        assertEquals(text(R.string.text_guide_blog68), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.sns_image_view);
        choose(activity, text(R.string.label_kakao_talk));
        // The link activity is still built by hand from the started intent. Its own share start
        // then fails and shows the connection error.
        Robolectric.buildActivity(MyKakaoLinkActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup();
        assertEquals(text(R.string.error_message_kakaotalk_connection), ShadowToast.getTextOfLatestToast());
    }

    private static WebView web(MainActivity activity) {
        return activity.findViewById(R.id.web_view);
    }

    /** The cart's order button opens the billing page. */
    private static MainActivity payment() {
        // user01 is signed in first because the cart belongs to that account.
        AppHost.signIn("user01", "User01!");
        MainActivity cart = open("CartFragment");
        click(cart, R.id.order_layout);
        // The order button starts a new MainActivity, and launching it yields the payment screen.
        return AppHost.launch(Shadows.shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void paidOrderShowsItsResult() throws Exception {
        MainActivity activity = payment();
        assertEquals("WebFragment", screen(activity).getTag());
        String page = Shadows.shadowOf(web(activity)).getLastLoadedUrl();
        // The payment page URL ends with the order id after its last slash, and that id is used to
        // mark the order paid.
        String orderId = page.substring(page.lastIndexOf('/') + 1);
        assertTrue(page, page.startsWith(AppHost.backend.baseUrl() + "pay/"));

        assertTrue(AppHost.backend.markOrderPaid(orderId));
        // Plays the redirect the payment page would make. The WebViewClient turns the intent URI
        // with the order id into a started result screen.
        Shadows.shadowOf(web(activity)).getWebViewClient().shouldOverrideUrlLoading(web(activity),
                "intent://atomypp/order?group=order&status=1&order_id=" + orderId + "#Intent;scheme=atomypp;package=" + activity.getPackageName() + ";end");
        MainActivity result = AppHost.launch(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("PaymentResultFragment", screen(result).getTag());
        assertTrue(shown(result), shown(result).contains(text(R.string.text_guide_order8)));
        // After a paid order the seeded cart in the store is empty.
        assertEquals(0, store().getAsJsonArray("cart").size());
    }

    // Back asks before cancelling the payment
    @Test
    public void backFromPaymentAsksToCancel() {
        MainActivity activity = payment();
        // Back from payment only asks for confirmation. Confirming returns to the cart screen with
        // isMainLink set.
        activity.onBackPressed();
        AppHost.settle();
        assertTrue(shown(activity), shown(activity).contains(text(R.string.text_confirm_payment_cancel)));

        click(activity, R.id.confirm_button);
        Intent cart = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("CartFragment", cart.getStringExtra("targetFragment"));
        assertTrue(cart.getBooleanExtra("isMainLink", false));
    }

    @Test
    public void webPageAndBannerPage() {
        String terms = AppHost.backend.baseUrl() + "web/terms";
        MainActivity activity = AppHost.launch(intent("WebFragment").putExtra("url", terms).putExtra("title", "Terms"));
        assertEquals(terms, Shadows.shadowOf(web(activity)).getLastLoadedUrl());
        assertTrue(shown(activity), shown(activity).contains("Terms"));
        WebView page = web(activity);
        // Returning true means the app handled the URL, so the WebView does not load it. Here a
        // tel: URL is passed on as a started activity.
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:0212345678"));
        assertEquals("tel:0212345678", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        // With no app for the kakaotalk scheme, the link fails with the connection error toast.
        // Checking is turned off again so the launches below are not checked.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "kakaotalk://inlink"));
        assertEquals(text(R.string.error_message_connection), ShadowToast.getTextOfLatestToast());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        MainActivity main = open("MainFragment");
        RecyclerView banners = main.findViewById(R.id.banner_scroll_view);
        // Scrolling to position 1 and settling makes sure that holder is laid out. Otherwise
        // findViewHolderForAdapterPosition could return null.
        banners.scrollToPosition(1);
        AppHost.settle();
        banners.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.banner_image_view).performClick();
        AppHost.settle();
        MainActivity banner = AppHost.launch(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals("BannerDetailsFragment", screen(banner).getTag());
        String image = screen(banner).getArguments().getString("url");
        // The banner screen shows its image by loading HTML that wraps the url argument in an img
        // tag.
        assertTrue(Shadows.shadowOf(web(banner)).getLastLoadDataWithBaseURL().data.contains("<img src=\"" + image + "\""));
    }

    // Image page and a bad certificate
    @Test
    public void imagePageAndCertificateWarning() {
        String image = AppHost.backend.baseUrl() + "images/10.png";
        MainActivity activity = AppHost.launch(intent("WebFragment").putExtra("action", "image").putExtra("url", image));
        // The image action uses the same img wrapping with the url extra rather than loading the
        // image URL directly.
        assertTrue(Shadows.shadowOf(web(activity)).getLastLoadDataWithBaseURL().data.contains("<img src=\"" + image + "\""));

        // SslErrorHandler has no public constructor, so reflection builds one. The error itself is
        // passed as null.
        SslErrorHandler handler = ReflectionHelpers.callConstructor(SslErrorHandler.class);
        Shadows.shadowOf(web(activity)).getWebViewClient().onReceivedSslError(web(activity), handler, null);
        AppHost.settle();
        assertTrue(shown(activity), shown(activity).contains(text(R.string.text_notification_ssl_cert_invalid)));
    }

    /** Signs in and taps the profile photo on the account screen. */
    private static MainActivity profilePhoto() {
        AppHost.signIn("user01", "User01!");
        // Tapping the photo on this screen starts the image picker when permissions are granted.
        MainActivity activity = open("MyAccountModifyFragment");
        click(activity, R.id.user_profile_image_view);
        return activity;
    }

    /** The device's media store: serves the gallery image (id 1). */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "gallery.png"), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The host's picker hands back a gallery image. */
    private static File pick(MainActivity activity) throws IOException {
        // The picker must be the next started activity. The provider is installed before the
        // result is delivered, so reads of the chosen media resolve.
        Intent request = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), request.getComponent().getClassName());
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File file = new File(activity.getFilesDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 by 4 PNG gives the app a real, decodable image at the path the selected Image
            // reports.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Id 1 matches the gallery image the provider serves.
        ArrayList<Image> images = new ArrayList<>(Arrays.asList(new Image(1, file.getName(), file.getAbsolutePath())));
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_SELECTED_IMAGES, images));
        AppHost.settle();
        return file;
    }

    // Profile photo
    @Test
    public void pickedPhotoIsCroppedAndUploaded() throws Exception {
        // Both permissions are granted before the tap, so the click goes straight to the picker
        // with no permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity activity = profilePhoto();
        File picked = pick(activity);

        Intent crop = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        // Copies the picked image to the crop output path, so the app finds an image at the output
        // URI as if the cropper had written it.
        Files.copy(picked.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        Shadows.shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        AppHost.settle();

        // A successful upload replaces the seeded profile_image with a path under uploads/.
        assertTrue(user("user01").get("profile_image").getAsString().startsWith("uploads/"));
    }

    // Nothing picked, crop cancelled, permission refused for good
    @Test
    public void pickAndCropErrors() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity activity = profilePhoto();
        Intent request = Shadows.shadowOf(activity).getNextStartedActivity();
        // A cancelled pick with no data shows the pick-failure toast.
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(text(R.string.error_message_fail_pick_photo), ShadowToast.getTextOfLatestToast());

        click(activity, R.id.user_profile_image_view);
        pick(activity);
        // Cancelling the crop shows its own toast and leaves the seeded profile_image,
        // images/2.png, unchanged.
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(text(R.string.error_message_fail_file_crop_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals("images/2.png", user("user01").get("profile_image").getAsString());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(activity, R.id.user_profile_image_view);
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Replies with two denied results, one for each permission the test denied. The app then
        // shows the settings hint and opens this app's details settings screen.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppHost.settle();
        assertEquals(text(R.string.text_permission_device_media_settings), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }
}
