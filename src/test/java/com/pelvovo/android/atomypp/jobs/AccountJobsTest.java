/*
 * Robolectric tests that drive the account screens as a user would: my page, logout, withdrawal,
 * push setting, profile edit, mobile verification, notifications and profile photo. Each test
 * starts the AppHost backend and signs in, through AppHost or signInWithKakao. It then opens a
 * MainActivity by fragment name, clicks views and checks toasts, visible text and the screen a
 * click started. What was saved is confirmed by reopening a screen or by reading the account
 * through ApiService. The local tap helper only idles the main looper, so it serves checks the
 * screen answers itself, while backend replies are waited for with await. The UserApiClient login
 * token and the RxJava scheduler hooks are static and some tests change them, so both are reset
 * after every test.
 */
package com.pelvovo.android.atomypp.jobs;

import static com.pelvovo.android.atomypp.AppHost.await;
import static com.pelvovo.android.atomypp.AppHost.click;
import static com.pelvovo.android.atomypp.AppHost.next;
import static com.pelvovo.android.atomypp.AppHost.open;
import static com.pelvovo.android.atomypp.AppHost.token;
import static com.pelvovo.android.atomypp.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import app.api.ApiService;
import app.api.model.UserProfile;
import app.api.util.UserPreferenceStore;
import app.util.AppUtils;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.UserApiClient;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

/**
 * The fixed 360x640 dp screen keeps the layout, and so what visibleContent reports, the same on
 * every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Runs after every test, passed or failed. It clears the login token the withdrawal test sets
     * and restores the computation scheduler the timer test replaces, since both are static and
     * would otherwise carry into later tests in the same run.
     */
    @After
    public void tearDown() {
        UserApiClient.setLoginToken(null);
        RxJavaPlugins.reset();
        AppHost.stopBackend();
    }

    /** A tap the screen answers by itself, without the backend. */
    private static void tap(MainActivity activity, int id) {
        // performClick runs the listener at once, and idling the main looper then runs only what
        // is already queued on it. Nothing waits for a network reply, so a check after tap sees
        // just the screen's own response.
        activity.findViewById(id).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static boolean shows(MainActivity activity, String text) {
        // List contains matches a whole entry exactly, so shows(a, "1") is true only if some entry
        // is exactly "1", not a longer text holding that digit.
        return AppHost.visibleContent(activity).contains(text);
    }

    private static boolean visible(MainActivity activity, int id) {
        // Only the view's own visibility flag is read, not its parents'. An id missing from the
        // layout makes findViewById return null and this line throw.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int imageOf(MainActivity activity, int id) {
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which lets the icon be compared with R.drawable ids.
        return Shadows.shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void myPageShowsSellerMenusForASellerAndOrdersForAMember() {
        AppHost.signIn("seller01", "Seller01!");
        MainActivity seller = open("MyAccountFragment");
        assertTrue(shows(seller, "Hello, Mina Seller"));
        assertTrue(shows(seller, "1"));
        // A seller gets the design, follower-sale and sales menus and no order menu; the member
        // below gets the reverse.
        assertTrue(visible(seller, R.id.design_modify_layout) && visible(seller, R.id.follower_sale_layout) && visible(seller, R.id.sales_layout));
        assertFalse(visible(seller, R.id.order_layout));

        // Signing in again replaces the stored login, so this open shows the member's page rather
        // than the seller's.
        AppHost.signIn("user01", "User01!");
        MainActivity member = open("MyAccountFragment");
        assertTrue(shows(member, "Hello, Joon User"));
        assertTrue(visible(member, R.id.order_layout));
        assertFalse(visible(member, R.id.design_modify_layout) || visible(member, R.id.sales_layout));
        // The order menu must start a new MainActivity whose targetFragment is MyOrderFragment.
        click(member, R.id.order_layout);
        assertEquals("MyOrderFragment", next(member).targetFragment);
    }

    @Test
    public void memberLogsOutAfterConfirming() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("MyAccountFragment");
        // Logout asks first. Only the confirm button ends the session, after which the stored
        // token is empty and the main screen is started.
        click(activity, R.id.logout_text_view);
        assertTrue(shows(activity, activity.getString(R.string.text_confirm_logout)));
        click(activity, R.id.confirm_button);

        assertEquals(activity.getString(R.string.text_finish_logout), ShadowToast.getTextOfLatestToast());
        assertTrue(token().isEmpty());
        assertEquals("MainFragment", next(activity).targetFragment);
    }

    /** Signs in as a Kakao member who completed the member details before, as the login screens do. */
    static void signInWithKakao(String accessToken) {
        // Runs the certification and SNS login calls itself, synchronously through blockingFirst
        // on the test thread. The SMS request returns a certification id, and the backend's smsKey
        // gives the key for exactly that id. The login reply's user token is then written to
        // UserPreferenceStore. The accessToken ties this account to the token the withdrawal test
        // later hands to UserApiClient.
        ApiService api = AppUtils.createApiService(RuntimeEnvironment.getApplication(), ApiService.class,
                "https://api.example/", "postLoginSns", "");
        UserProfile user = new UserProfile();
        user.setInternationalCall("82");
        user.setMobileNo("01012121212");
        String certificationId = api.postSignupCertificationSms(user).blockingFirst().getCertificationData().getCertificationId();
        user.setSns("kakao");
        user.setAccessToken(accessToken);
        user.setUsername("kim@example.com");
        user.setName("Kim Kakao");
        user.setCertificationId(certificationId);
        user.setCertificationKey(AppHost.backend.smsKey(certificationId));
        new UserPreferenceStore(RuntimeEnvironment.getApplication())
                .setUserToken(api.postSnsLogin(user).blockingFirst().getAuthorizationData().getUserToken());
    }

    @Test
    public void kakaoMemberWithdrawsFromTheSettingsScreenAfterAgreeing() {
        signInWithKakao("kakao-7002");
        MainActivity config = open("MyConfigFragment");
        click(config, R.id.withdraw_layout);
        MainActivity withdraw = next(config);
        assertEquals("UserWithdrawFragment", withdraw.targetFragment);

        // Tapping withdraw before agreeing shows the text_guide_withdraw3 message, which
        // confirm_button dismisses. Only after agree_text_view does the same button ask to confirm
        // the withdrawal.
        tap(withdraw, R.id.withdraw_button);
        assertTrue(shows(withdraw, withdraw.getString(R.string.text_guide_withdraw3)));
        click(withdraw, R.id.confirm_button);
        tap(withdraw, R.id.agree_text_view);
        tap(withdraw, R.id.withdraw_button);
        assertTrue(shows(withdraw, withdraw.getString(R.string.text_confirm_withdraw)));
        click(withdraw, R.id.confirm_button);

        // Once the account is withdrawn, the main screen is started, the toast reports it and the
        // stored token is cleared.
        MainActivity main = next(withdraw);
        assertEquals("MainFragment", main.targetFragment);
        assertEquals("Your account was withdrawn.", ShadowToast.getTextOfLatestToast());
        assertTrue(token().isEmpty());
        // Handing UserApiClient the same token the account signed in with makes the login screen's
        // kakao button try the withdrawn account, which ends in the withdrawn-account toast.
        UserApiClient.setLoginToken(new OAuthToken("kakao-7002"));
        MainActivity login = open("LoginFragment");
        click(login, R.id.kakao_image_view);
        // The login reply arrives asynchronously, so the toast is polled for before it is
        // asserted.
        await(() -> "This account was withdrawn.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This account was withdrawn.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushNotificationsTurnOffAfterConfirmingAndOnAgain() {
        AppHost.signIn("user01", "User01!");
        MainActivity config = open("MyConfigFragment");
        // The switch starts as btn_push_on. Turning it off asks for confirmation; turning it on
        // again with the second click does not.
        assertEquals(R.drawable.btn_push_on, imageOf(config, R.id.push_image_view));
        click(config, R.id.push_image_view);
        assertTrue(shows(config, config.getString(R.string.text_confirm_push_no_notification)));
        click(config, R.id.confirm_button);
        await(() -> imageOf(config, R.id.push_image_view) == R.drawable.btn_push_off);
        assertEquals(R.drawable.btn_push_off, imageOf(config, R.id.push_image_view));
        // A freshly opened MyConfigFragment also shows the off icon, so the setting was kept and
        // not just redrawn on the current screen.
        assertEquals(R.drawable.btn_push_off, imageOf(open("MyConfigFragment"), R.id.push_image_view));

        click(config, R.id.push_image_view);
        await(() -> imageOf(config, R.id.push_image_view) == R.drawable.btn_push_on);
        assertEquals(R.drawable.btn_push_on, imageOf(open("MyConfigFragment"), R.id.push_image_view));
    }

    private static String text(MainActivity activity, int id) {
        // EditText extends TextView, so this reads both edit fields and plain labels.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Signs in, opens my page, follows its account-modify menu and returns the MainActivity that
     * click started.
     */
    private static MainActivity accountModify(String partnerUserId, String password) {
        AppHost.signIn(partnerUserId, password);
        MainActivity myPage = open("MyAccountFragment");
        click(myPage, R.id.account_modify_layout);
        return next(myPage);
    }

    @Test
    public void memberEditsNameAndNickname() {
        MainActivity modify = accountModify("seller01", "Seller01!");
        assertEquals("MyAccountModifyFragment", modify.targetFragment);
        assertEquals("Mina Seller", text(modify, R.id.name_app_compat_edit_text));
        assertEquals("mina", text(modify, R.id.nickname_app_compat_edit_text));
        assertEquals("mina@example.com", text(modify, R.id.username_text_view));

        // Name checks run on the screen, so tap is enough: an empty name sets the text_input_name
        // error, and a name with "!" sets the text_input_name_valid error.
        type(modify, R.id.name_app_compat_edit_text, "");
        tap(modify, R.id.write_button);
        assertEquals(modify.getString(R.string.text_input_name), ((EditText) modify.findViewById(R.id.name_app_compat_edit_text)).getError().toString());
        type(modify, R.id.name_app_compat_edit_text, "Mina!");
        tap(modify, R.id.write_button);
        assertEquals(modify.getString(R.string.text_input_name_valid), ((EditText) modify.findViewById(R.id.name_app_compat_edit_text)).getError().toString());

        type(modify, R.id.name_app_compat_edit_text, "Mina Kim");
        type(modify, R.id.nickname_app_compat_edit_text, "");
        // Saving goes to the backend, so the test clicks and waits until the activity finishes.
        // The reopened screen then shows the new name and an empty nickname, so an empty nickname
        // is accepted and saved as empty.
        click(modify, R.id.write_button);
        await(modify::isFinishing);
        assertEquals("Your profile was saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
        MainActivity again = open("MyAccountModifyFragment");
        assertEquals("Mina Kim", text(again, R.id.name_app_compat_edit_text));
        assertEquals("", text(again, R.id.nickname_app_compat_edit_text));
    }

    @Test
    public void memberVerifiesANewMobileNumberBeforeTheTimerRunsOut() {
        // The TestScheduler is installed as the computation scheduler before the screen opens. Any
        // countdown a certification request starts then moves only when clock.advanceTimeBy is
        // called.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        MainActivity modify = accountModify("user01", "User01!");
        click(modify, R.id.mobile_no_verify_layout);
        tap(modify, R.id.certification_request_button);
        // Local checks come first: requesting with no number gives text_input_mobile_no, and
        // verifying before any request gives text_guide_login11.
        assertEquals(modify.getString(R.string.text_input_mobile_no), ShadowToast.getTextOfLatestToast());
        tap(modify, R.id.certification_button);
        assertEquals(modify.getString(R.string.text_guide_login11), ShadowToast.getTextOfLatestToast());

        type(modify, R.id.mobile_no_app_compat_edit_text, "01066667777");
        click(modify, R.id.certification_request_button);
        await(() -> "The certification number was sent by SMS.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The certification number was sent by SMS.", ShadowToast.getTextOfLatestToast());
        // One second after the request, the timer shows "2:59". So the countdown starts at 180 s,
        // and 180 - 1 = 179 s. settle lets that tick reach the view.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppHost.settle();
        assertEquals("2:59", text(modify, R.id.timer_text_view));
        // Verifying with no key gives text_guide_login12, and with the three-digit "123" it gives
        // text_guide_login13.
        tap(modify, R.id.certification_button);
        assertEquals(modify.getString(R.string.text_guide_login12), ShadowToast.getTextOfLatestToast());
        type(modify, R.id.certification_key_app_compat_edit_text, "123");
        tap(modify, R.id.certification_button);
        assertEquals(modify.getString(R.string.text_guide_login13), ShadowToast.getTextOfLatestToast());
        // Another 180 s brings the clock to 181 s, past the end of the countdown, so even a
        // five-digit key now gets text_guide_login14.
        clock.advanceTimeBy(180, TimeUnit.SECONDS);
        AppHost.settle();
        type(modify, R.id.certification_key_app_compat_edit_text, "12345");
        tap(modify, R.id.certification_button);
        assertEquals(modify.getString(R.string.text_guide_login14), ShadowToast.getTextOfLatestToast());

        // pendingMessage is read before the new request so the await below can tell when the reply
        // has replaced it. Its new value is what the backend's smsKey takes to give the matching
        // key.
        MyAccountModifyFragment fragment = (MyAccountModifyFragment) modify.getSupportFragmentManager().findFragmentByTag("MyAccountModifyFragment");
        String expired = fragment.pendingMessage;
        click(modify, R.id.certification_request_button);
        await(() -> !fragment.pendingMessage.equals(expired));
        type(modify, R.id.certification_key_app_compat_edit_text, AppHost.backend.smsKey(fragment.pendingMessage));
        click(modify, R.id.certification_button);
        await(() -> "Your mobile number was verified.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Your mobile number was verified.", ShadowToast.getTextOfLatestToast());
        // The verified number shows on this screen and is still there after reopening.
        assertEquals("01066667777", text(modify, R.id.mobile_no_text_view));
        assertEquals("01066667777", text(open("MyAccountModifyFragment"), R.id.mobile_no_text_view));
    }

    /** The list row whose text views show text. */
    private static View row(MainActivity activity, String text) {
        // Only rows the RecyclerView currently has as children are searched. FIND_VIEWS_WITH_TEXT
        // matches text views whose text contains the string, ignoring case, so the first row
        // holding it anywhere wins. No match fails the test.
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            child.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return child;
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void memberReadsNotificationsAndOpensTheLinkedPost() {
        AppHost.signIn("user01", "User01!");
        MainActivity myPage = open("MyAccountFragment");
        // My page shows an entry "2" here; the last assertion checks it is gone once the linked
        // post has been opened.
        assertTrue(shows(myPage, "2"));
        click(myPage, R.id.header_left_notice_layout);
        MainActivity messages = next(myPage);
        assertEquals("MyMessageFragment", messages.targetFragment);
        assertTrue(shows(messages, "Mina Seller wrote a new post.") && shows(messages, "Welcome to the app."));

        // The welcome row starts no activity, while the other row opens its post in
        // PostDetailsFragment.
        row(messages, "Welcome to the app.").findViewById(R.id.layout).performClick();
        assertEquals(null, Shadows.shadowOf(messages).peekNextStartedActivity());
        row(messages, "Mina Seller wrote a new post.").findViewById(R.id.layout).performClick();
        MainActivity post = next(messages);
        assertEquals("PostDetailsFragment", post.targetFragment);
        assertTrue(shows(post, "Hand cream for cold hands."));
        assertFalse(shows(open("MyAccountFragment"), "2"));
    }

    /** The device's media store as the picker's images come from it: image id 1 is the file photo. */
    public static class MediaStoreStandIn extends android.content.ContentProvider {
        /**
         * Set by the test before the provider is first read; as a static field it is shared by all
         * instances.
         */
        static java.io.File photo;

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // Only id 1 resolves, matching the Image the test returns from the picker; any other
            // id throws FileNotFoundException.
            if (!uri.getLastPathSegment().equals("1")) throw new java.io.FileNotFoundException(uri.toString());
            return android.os.ParcelFileDescriptor.open(photo, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The remaining provider calls do nothing: no query rows and no writes, and every type
         * reads as image/png.
         */
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri uri) { return "image/png"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    private static void writePng(java.io.File file, int color) throws java.io.IOException {
        // A 40x40 bitmap of one color. PNG is lossless, so the quality argument 100 has no effect.
        // Parent directories are created first so both the DCIM path and the crop output path can
        // be written.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void memberPicksCropsAndUploadsAProfilePhoto() throws Exception {
        // The photo is placed in the app's external files dir, and the provider is registered
        // under the "media" authority, so URIs of that authority ending in 1 open this file.
        MediaStoreStandIn.photo = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/photo.png");
        writePng(MediaStoreStandIn.photo, android.graphics.Color.RED);
        org.robolectric.Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Storage and camera permissions are granted up front so the screen meets no permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        MainActivity modify = accountModify("user01", "User01!");

        click(modify, R.id.user_profile_image_view);
        // Robolectric only records activities started for a result. The test reads the picker
        // intent, checks it targets ImagePickerActivity and answers it with one Image whose id is
        // 1.
        Intent picker = Shadows.shadowOf(modify).getNextStartedActivityForResult().intent;
        assertEquals(com.esafirm.imagepicker.features.ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        Intent picked = new Intent().putParcelableArrayListExtra(com.esafirm.imagepicker.features.ImagePicker.EXTRA_SELECTED_IMAGES,
                new java.util.ArrayList<>(java.util.Collections.singletonList(
                        new com.esafirm.imagepicker.model.Image(1, "photo.png", MediaStoreStandIn.photo.getPath()))));
        Shadows.shadowOf(modify).receiveResult(picker, android.app.Activity.RESULT_OK, picked);

        // Returning the pick starts the crop activity. The test writes a blue PNG at its
        // OutputUri, where a crop would write, and returns that URI as the result.
        Intent crop = Shadows.shadowOf(modify).getNextStartedActivityForResult().intent;
        assertEquals(com.yalantis.ucrop.UCropActivity.class.getName(), crop.getComponent().getClassName());
        android.net.Uri output = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        writePng(new java.io.File(output.getPath()), android.graphics.Color.BLUE);
        Shadows.shadowOf(modify).receiveResult(crop, android.app.Activity.RESULT_OK,
                new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        // The upload is asynchronous, so the success toast is awaited. The account is then read
        // through ApiService, and a profile image URI ending in uploads/1.png shows the backend
        // stored the upload.
        await(() -> "Your photo was changed.".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Your photo was changed.", ShadowToast.getTextOfLatestToast());
        ApiService api = AppUtils.createApiService(modify, ApiService.class, "https://api.service.example/", "getMeAccount", "");
        assertTrue(api.getAccount().blockingFirst().getUserData().getProfileImageUri().endsWith("uploads/1.png"));
    }
}
