/*
 * Drives sign-in, social login, store choice and sign-up screens under Robolectric against a
 * backend that AppHost runs for each test. Login helpers switch to the seller tab, type the
 * credentials and wait for the backend's answer, while tap() only idles the main looper for checks
 * the screen makes by itself. Kakao and Naver sign-in results come from login tokens set on their
 * SDK classes before a tap, and both are cleared in tearDown. Each SMS certification id is read
 * from a fragment field and turned into the matching key by the backend's smsKey. The sign-up
 * helpers fill the form, pick a date and gender through their dialogs, and read the first field
 * error or toast.
 */
package com.pelvovo.android.atomypp.jobs;

import static com.pelvovo.android.atomypp.AppHost.await;
import static com.pelvovo.android.atomypp.AppHost.click;
import static com.pelvovo.android.atomypp.AppHost.next;
import static com.pelvovo.android.atomypp.AppHost.open;
import static com.pelvovo.android.atomypp.AppHost.token;
import static com.pelvovo.android.atomypp.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.UserApiClient;
import com.nhn.android.naverlogin.OAuthLogin;
import com.pelvovo.android.atomypp.fragments.LoginStep2Fragment;
import com.pelvovo.android.atomypp.fragments.SignUpFragment;

/**
 * A phone-sized 360x640dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LoginJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        // Clears the SDK login tokens so a later test's Kakao or Naver tap fails unless that test
        // sets a token itself.
        UserApiClient.setLoginToken(null);
        OAuthLogin.setLoginToken(null);
        AppHost.stopBackend();
    }

    /** A tap the screen answers by itself, without the backend. */
    private static void tap(MainActivity activity, int id) {
        // Unlike AppHost.click, only the main looper is idled and the click result is not
        // asserted, so this suits checks that never reach the backend.
        activity.findViewById(id).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static boolean shows(MainActivity activity, String text) {
        return AppHost.visibleContent(activity).contains(text);
    }

    private static String error(MainActivity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Returns null when the field has no error, which signUpError uses to move on to the next
        // field.
        return error == null ? null : error.toString();
    }

    private static MainActivity sellerLogin(String id, String password) {
        return sellerLogin(open("LoginFragment"), id, password);
    }

    private static MainActivity sellerLogin(MainActivity activity, String id, String password) {
        click(activity, R.id.seller_login_view);
        type(activity, R.id.username_app_compat_edit_text, id);
        type(activity, R.id.password_app_compat_edit_text, password);
        click(activity, R.id.login_button);
        // With an empty id the check fails before any request is sent, so nothing is awaited;
        // otherwise it waits for either a toast or a started activity, whichever the login
        // produces.
        if (!id.isEmpty()) await(() -> ShadowToast.getTextOfLatestToast() != null || Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    @Test
    public void sellerLogsInWithPartnerIdAndLandsOnOwnBlog() {
        MainActivity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).getViewAtPosition(3).performClick();
        AppHost.settle();
        assertTrue(shows(main, main.getString(R.string.text_login_forcing)));
        click(main, R.id.confirm_button);
        MainActivity login = next(main);
        assertEquals("LoginFragment", login.targetFragment);

        MainActivity activity = sellerLogin(login, "seller01", "Seller01!");

        assertEquals("Welcome back, Mina Seller.", ShadowToast.getTextOfLatestToast());
        // A stored non-empty token is how a successful login is confirmed.
        assertTrue(token().length() > 0);
        MainActivity blog = next(activity);
        assertEquals("BlogDetailsFragment", blog.targetFragment);
        List<String> shown = AppHost.visibleContent(blog);
        assertTrue(shown.toString(), shown.contains("Skin care and healthy days."));
    }

    @Test
    public void sellerLoginChecksEmptyFieldsAndWrongPassword() {
        MainActivity activity = sellerLogin("", "");
        // Empty fields are checked username first, so only the username error is expected here.
        assertEquals(activity.getString(R.string.text_guide_login33), error(activity, R.id.username_app_compat_edit_text));

        type(activity, R.id.username_app_compat_edit_text, "seller01");
        // The missing password is caught on the screen without a request, so tap is enough.
        tap(activity, R.id.login_button);
        assertEquals(activity.getString(R.string.text_input_password), error(activity, R.id.password_app_compat_edit_text));

        type(activity, R.id.password_app_compat_edit_text, "wrong");
        click(activity, R.id.login_button);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The partner ID or password is wrong.", ShadowToast.getTextOfLatestToast());
        // A refused login leaves no token behind.
        assertTrue(token().isEmpty());
    }

    @Test
    public void sellerWithSeveralStoresChoosesOne() {
        MainActivity select = next(sellerLogin("multi01", "Multi01!"));
        assertEquals("LoginPartnerUserSelectFragment", select.targetFragment);
        List<String> shown = AppHost.visibleContent(select);
        // The store list shows a count line and each store name.
        assertTrue(shown.toString(), shown.contains("2 stores") && shown.contains("Main store") && shown.contains("Second store"));

        androidx.recyclerview.widget.RecyclerView list = select.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.select_layout).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Welcome back, Dae Multi.", ShadowToast.getTextOfLatestToast());
        assertEquals("MainFragment", next(select).targetFragment);
    }

    @Test
    public void newKakaoMemberCompletesDetailsWithSmsCertification() {
        // With this token set, the Kakao sign-in returns it instead of failing, which leads a new
        // member to step 2.
        UserApiClient.setLoginToken(new OAuthToken("kakao-7001"));
        MainActivity login = open("LoginFragment");
        click(login, R.id.kakao_image_view);
        MainActivity step2 = next(login);
        assertEquals("LoginStep2Fragment", step2.targetFragment);
        // A new social member must fill username, name and mobile number, so all three rows are
        // shown.
        assertTrue(step2.findViewById(R.id.username_layout).isShown() && step2.findViewById(R.id.name_layout).isShown()
                && step2.findViewById(R.id.mobile_no_layout).isShown());

        type(step2, R.id.username_app_compat_edit_text, "kim@example.com");
        type(step2, R.id.name_app_compat_edit_text, "Kim Kakao");
        type(step2, R.id.mobile_no_app_compat_edit_text, "01099990000");
        click(step2, R.id.certification_request_button);
        await(() -> shows(step2, "The certification number was sent by SMS."));
        assertTrue(shows(step2, "The certification number was sent by SMS."));
        click(step2, R.id.confirm_button);
        // The certification id is kept in the fragment's referralCode field, and the backend maps
        // it to the SMS key.
        String certificationId = ((LoginStep2Fragment) step2.getSupportFragmentManager().findFragmentByTag("LoginStep2Fragment")).referralCode;
        type(step2, R.id.certification_key_app_compat_edit_text, AppHost.backend.smsKey(certificationId));
        // The terms must be accepted before sign-up is sent.
        click(step2, R.id.terms_text_view);
        click(step2, R.id.sign_up_button);

        MainActivity finish = next(step2);
        assertTrue(token().length() > 0);
        assertEquals("LoginFinishFragment", finish.targetFragment);
        assertTrue(shows(finish, "Welcome, Kim Kakao. Your sign-up is complete."));
    }

    @Test
    public void snsLoginsHandOnTheProviderTokenOrShowTheProviderError() throws Exception {
        MainActivity login = open("LoginFragment");
        click(login, R.id.kakao_image_view);
        // With no token set, each provider shows its connection error dialog, which confirm_button
        // closes.
        assertTrue(shows(login, login.getString(R.string.error_message_kakao_connection)));
        click(login, R.id.confirm_button);
        click(login, R.id.naver_image_view);
        assertTrue(shows(login, login.getString(R.string.error_message_naver_connection)));
        click(login, R.id.confirm_button);

        OAuthLogin.setLoginToken("naver-8001");
        click(login, R.id.naver_image_view);
        assertEquals("LoginStep2Fragment", next(login).targetFragment);

        click(login, R.id.google_image_view);
        // Google sign-in returns through an activity result, answered here with an account and a
        // success status under the extra keys the sign-in result is read from.
        Intent signIn = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        result.putExtra("googleSignInAccount", GoogleSignInAccount.zaa("{\"id\":\"g1\",\"tokenId\":\"google-9001\","
                + "\"expirationTime\":4102444800,\"grantedScopes\":[],\"obfuscatedIdentifier\":\"g1\"}"));
        result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        Shadows.shadowOf(login).receiveResult(signIn, android.app.Activity.RESULT_OK, result);
        assertEquals("LoginStep2Fragment", next(login).targetFragment);
    }

    @Test
    public void sellerWithMissingDetailsIsCheckedFieldByFieldInStep2() {
        MainActivity login = sellerLogin("user02", "User02!");
        MainActivity step2 = next(login);
        assertEquals("LoginStep2Fragment", step2.targetFragment);

        // Asking for a code with no mobile number shows the text_input_mobile_no prompt.
        click(step2, R.id.certification_request_button);
        assertTrue(shows(step2, step2.getString(R.string.text_input_mobile_no)));
        click(step2, R.id.confirm_button);
        // Each tap is answered on the screen with the first field rule that fails, in this order:
        // username present, username as an email, name present, valid name, key present, key
        // accepted.
        tap(step2, R.id.sign_up_button);
        assertEquals(step2.getString(R.string.text_input_username), error(step2, R.id.username_app_compat_edit_text));
        type(step2, R.id.username_app_compat_edit_text, "no-mail");
        tap(step2, R.id.sign_up_button);
        assertEquals(step2.getString(R.string.text_input_no_email), error(step2, R.id.username_app_compat_edit_text));
        type(step2, R.id.username_app_compat_edit_text, "lee@example.com");
        tap(step2, R.id.sign_up_button);
        assertEquals(step2.getString(R.string.text_input_name), error(step2, R.id.name_app_compat_edit_text));
        type(step2, R.id.name_app_compat_edit_text, "Lee 2");
        tap(step2, R.id.sign_up_button);
        assertEquals(step2.getString(R.string.text_input_name_valid), error(step2, R.id.name_app_compat_edit_text));
        type(step2, R.id.name_app_compat_edit_text, "Lee Seller");
        tap(step2, R.id.sign_up_button);
        assertEquals(step2.getString(R.string.text_guide_login12), error(step2, R.id.certification_key_app_compat_edit_text));
        type(step2, R.id.certification_key_app_compat_edit_text, "123");
        tap(step2, R.id.sign_up_button);
        assertEquals(step2.getString(R.string.text_guide_login13), error(step2, R.id.certification_key_app_compat_edit_text));
        // A three-digit key is refused with text_guide_login13, while five digits pass the checks
        // on the screen; the terms prompt text_sing_up3 then comes before any request.
        type(step2, R.id.certification_key_app_compat_edit_text, "12345");
        tap(step2, R.id.sign_up_button);
        assertTrue(shows(step2, step2.getString(R.string.text_sing_up3)));
        click(step2, R.id.confirm_button);

        click(step2, R.id.terms_text_view);
        click(step2, R.id.sign_up_button);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server refuses the key because it was never sent by SMS.
        assertEquals("The certification number is wrong.", ShadowToast.getTextOfLatestToast());

        type(step2, R.id.mobile_no_app_compat_edit_text, "01012340000");
        click(step2, R.id.certification_request_button);
        LoginStep2Fragment fragment = (LoginStep2Fragment) step2.getSupportFragmentManager().findFragmentByTag("LoginStep2Fragment");
        // The id is only set once the backend answers the request, so the test waits before
        // reading it.
        await(() -> !fragment.referralCode.isEmpty());
        click(step2, R.id.confirm_button);
        type(step2, R.id.certification_key_app_compat_edit_text, AppHost.backend.smsKey(fragment.referralCode));
        click(step2, R.id.sign_up_button);
        assertTrue(shows(next(step2), "Welcome, Lee Seller. Your sign-up is complete."));
    }

    private static MainActivity signUpForm(String name, String email, String password, String confirm) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("targetFragment", "SignUpFragment");
        // Launched directly on SignUpFragment; isAllowBack is passed along with the target
        // fragment.
        intent.putExtra("isAllowBack", true);
        MainActivity activity = AppHost.launch(intent);
        type(activity, R.id.name_app_compat_edit_text, name);
        type(activity, R.id.username_app_compat_edit_text, email);
        type(activity, R.id.password_app_compat_edit_text, password);
        type(activity, R.id.password_confirm_app_compat_edit_text, confirm);
        return activity;
    }

    /** Picks the birthday in the calendar dialog and confirms it. */
    private static void pickBirthday(MainActivity activity, int year, int month, int day) {
        click(activity, R.id.birthday_layout);
        ((android.widget.DatePicker) activity.findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        click(activity, R.id.confirm_button);
    }

    /** Taps the gender row and the sheet's button at index (0 male, 1 female). */
    private static void pickGender(MainActivity activity, int index) {
        click(activity, R.id.gender_layout);
        // The sheet's content view holds one group whose children are the gender buttons in order.
        android.view.ViewGroup sheet = (android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((android.view.ViewGroup) sheet.getChildAt(0)).getChildAt(index).performClick();
        AppHost.settle();
    }

    private static String signUpError(MainActivity activity) {
        // Resetting first keeps an older toast from being returned when this tap shows none.
        ShadowToast.reset();
        tap(activity, R.id.sing_up_text_view);
        for (int id : new int[]{R.id.name_app_compat_edit_text, R.id.username_app_compat_edit_text,
                R.id.password_app_compat_edit_text, R.id.certification_key_app_compat_edit_text}) {
            String error = error(activity, id);
            if (error != null) {
                ((EditText) activity.findViewById(id)).setError(null);
                return error;
            }
        }
        // If no field has an error, the latest toast is the answer, or null when nothing was
        // shown.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void newMemberSignsUpWithMobileCertification() {
        MainActivity activity = signUpForm("Park Jiwoo", "park@example.com", "Secret123", "Secret123");
        pickBirthday(activity, 2000, 5, 15);
        pickGender(activity, 1);
        type(activity, R.id.mobile_no_app_compat_edit_text, "01055501234");
        click(activity, R.id.certification_request_button);
        SignUpFragment fragment = (SignUpFragment) activity.getSupportFragmentManager().findFragmentByTag("SignUpFragment");
        // SignUpFragment keeps its certification id in the country field, which is empty until the
        // backend answers.
        await(() -> !fragment.country.isEmpty());
        click(activity, R.id.confirm_button);
        type(activity, R.id.certification_key_app_compat_edit_text, AppHost.backend.smsKey(fragment.country));
        click(activity, R.id.terms_text_view);
        click(activity, R.id.sing_up_text_view);
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(shows(activity, "2000-05-15") && shows(activity, activity.getString(R.string.label_female)));
        assertEquals("Welcome!", ShadowToast.getTextOfLatestToast());
        assertTrue(token().length() > 0);
        assertEquals("MainFragment", next(activity).targetFragment);
    }

    @Test
    public void signUpChecksEachFieldInOrder() {
        MainActivity activity = signUpForm("", "", "", "");
        assertEquals(activity.getString(R.string.text_input_name), signUpError(activity));
        type(activity, R.id.name_app_compat_edit_text, "Park 9");
        assertEquals(activity.getString(R.string.text_input_name_valid), signUpError(activity));
        type(activity, R.id.name_app_compat_edit_text, "Park Jiwoo");
        assertEquals(activity.getString(R.string.text_input_username), signUpError(activity));
        type(activity, R.id.username_app_compat_edit_text, "park.example.com");
        assertEquals(activity.getString(R.string.text_input_no_email), signUpError(activity));
        type(activity, R.id.username_app_compat_edit_text, "park@example.com");
        assertEquals(activity.getString(R.string.text_input_password), signUpError(activity));
        type(activity, R.id.password_app_compat_edit_text, "short");
        assertEquals(activity.getString(R.string.text_input_password_valid), signUpError(activity));
        type(activity, R.id.password_app_compat_edit_text, "Secret123");
        type(activity, R.id.password_confirm_app_compat_edit_text, "Secret124");
        assertEquals(activity.getString(R.string.text_input_no_match_password_confirm), signUpError(activity));
        type(activity, R.id.password_confirm_app_compat_edit_text, "Secret123");
        assertEquals(activity.getString(R.string.text_input_birthday), signUpError(activity));
        // A birthday three years ago is refused with text_input_person_age_valid.
        pickBirthday(activity, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 3, 1, 1);
        assertEquals(activity.getString(R.string.text_input_person_age_valid), signUpError(activity));
        pickBirthday(activity, 1995, 1, 1);
        assertEquals(activity.getString(R.string.text_input_gender), signUpError(activity));
        pickGender(activity, 0);
        // With every other field filled and valid, the missing certification is the last rule
        // left: text_guide_login11.
        assertEquals(activity.getString(R.string.text_guide_login11), signUpError(activity));
    }
}
