/*
 * Groups helpers that screens call directly. createApiService builds each Retrofit service on one
 * shared OkHttpClient and adds a per-service interceptor that reads stored credentials at request
 * time, so a login or logout takes effect without rebuilding services. The login gate pairs
 * isLoginRequired, which checks for a stored token and then MEMBERS_ONLY, with showLoginDialog;
 * setupBottomNavigation runs both before it switches tabs. The message dialogs share
 * messageDialogBuilder for their look, and the remaining methods are stateless view, validation
 * and key-store helpers.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.api.model.Blog;
import app.api.model.LifePlanCategory1;
import app.api.util.UserPreferenceStore;
import app.common.MessageUtils;
import me.jessyan.progressmanager.ProgressManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide helpers: the API service factory, the login gate, message dialogs and small view helpers.
 */
public class AppUtils {

    /**
     * Java system property naming the backend every API call goes to, e.g.
     * "http://127.0.0.1:8080/". When set, createApiService uses it in place of the base URL the
     * caller passes (the placeholder hosts in the code), so the launcher and the tests reach the
     * local backend stand-in. When unset, the caller's base URL is used.
     */
    public static final String BASE_URL_PROPERTY = "atomypp.api.base_url";

    /** Set to null before the image picker starts (see the image picker blocks). */
    public static String defaultTag;

    /** Screens and actions only members may open; guests get the login dialog instead. */
    private static final Set<String> MEMBERS_ONLY = new HashSet<>(Arrays.asList(
            "ActionAddCart", "ActionCommentWrite", "ActionFollower", "ActionFollowing", "ActionLike",
            "ActionLikeLifePlan", "ActionPostDelete", "ActionProduct", "ActionReport",
            "CartFragment", "BlogRecordFragment", "LogoutFragment", "UserWithdrawFragment", "PaymentResultFragment",
            "MyAccountFragment", "MyAccountLinkFragment", "MyAccountModifyFragment", "MyBlogCertificationFragment",
            "MyBlogDesignModifyFragment", "MyConfigFragment", "MyDefaultSaleGradeFragment", "MyDenialPostFragment",
            "MyFollowerFragment", "MyFollowerSaleFragment", "MyFollowingBlogFragment", "MyLifePlanDetailsFragment",
            "MyLifePlanModifyFragment", "MyLifePlanUserDetailsFragment", "MyLifePlanWriteFragment",
            "MyLikeLifePlanUserFragment", "MyMessageFragment", "MyOrderDetailsFragment", "MyOrderFragment",
            "MyPostCommentFragment", "MyPostFragment", "MyPostLikeFragment", "MyPostModifyFragment",
            "MyPostWriteFragment", "MyProductModifyFragment", "MySalesFragment", "MySellerAccountFragment"));

    /** Bottom navigation tabs, in order: the screen each opens. */
    private static final String[] TABS = {"MainFragment", "BlogFragment", "LifePlanFragment", "MyAccountFragment"};

    /**
     * Needs a letter at both ends and up to 28 letters or spaces between; e.g. "ab cd" matches,
     * while "a", "ab " and "a1" do not, and several inner spaces in a row are allowed.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("^\\p{L}[\\p{L} ]{0,28}\\p{L}$");

    /**
     * Built lazily by sharedClient under the class lock; null until the first service is created.
     */
    private static OkHttpClient httpClient;

    /**
     * Builds the Retrofit service (Gson, RxJava 3, OkHttp). Each request carries the stored user
     * token as "Authorization: Bearer <token>" when one is stored, the device id as "X-Device-Id"
     * when known, "X-Device-Type: android", and the push token as "X-Device-Token" when one is
     * stored (the backend keeps it with the device on a login and on PATCH v1/me/mobile/device).
     * apiName and extra only name the call at the call site. See {@link #BASE_URL_PROPERTY} for
     * the backend used.
     */
    public static <T> T createApiService(Context context, Class<T> api, String baseUrl, String apiName, String extra) {
        String backendUrl = System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(backendUrl)) {
            baseUrl = backendUrl.endsWith("/") ? backendUrl : backendUrl + "/";
        }
        // Made once per service; the interceptor reads through it on every request, not once at
        // build time, so a token saved after the service was built is still sent.
        final UserPreferenceStore userPreferences = new UserPreferenceStore(context.getApplicationContext());
        // newBuilder shares the connection pool and dispatcher of the shared client, so each
        // service adds its own interceptor without opening a separate pool.
        OkHttpClient client = sharedClient().newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        String userToken = userPreferences.getUserToken();
                        if (!TextUtils.isEmpty(userToken)) {
                            // header replaces any Authorization value already on the request,
                            // unlike addHeader, so the stored token is the only one sent.
                            request.header("Authorization", "Bearer " + userToken);
                        }
                        String deviceId = userPreferences.getMobileDeviceId();
                        if (!TextUtils.isEmpty(deviceId)) {
                            request.header("X-Device-Id", deviceId);
                        }
                        request.header("X-Device-Type", "android");
                        // Read by key straight from the shared preferences instead of through a
                        // store getter, so this key string must stay the one the push token is
                        // stored under.
                        String deviceToken = UserPreferenceStore.getPreferences(context.getApplicationContext()).getString("userPreferences.mobileDeviceToken", "");
                        if (!TextUtils.isEmpty(deviceToken)) {
                            request.header("X-Device-Token", deviceToken);
                        }
                        return chain.proceed(request.build());
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(api);
    }

    /** One connection pool for all services; ProgressManager reports upload progress through it. */
    private static synchronized OkHttpClient sharedClient() {
        // synchronized makes concurrent first calls build only one client; later calls return the
        // same instance.
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);
            httpClient = ProgressManager.getInstance().with(builder).build();
        }
        return httpClient;
    }

    /** True when no user token is stored and key names a members' screen or action. */
    public static boolean isLoginRequired(Context context, String key) {
        // The token is checked first, so with a token stored every key passes; e.g. a guest with
        // "CartFragment" gets true, a guest with "MainFragment" false.
        return TextUtils.isEmpty(new UserPreferenceStore(context).getUserToken()) && MEMBERS_ONLY.contains(key);
    }

    /** Asks the guest to log in; confirming opens LoginFragment. */
    public static void showLoginDialog(final Context context) {
        DialogPlusBuilder builder = messageDialogBuilder(context, true);
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (view.getId() == R.id.confirm_button) {
                    dialog.dismiss();
                    // The new MainActivity intent carries the target screen as the targetFragment
                    // extra, the same key setupBottomNavigation puts in fragment arguments.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtras(MessageUtils.createBundle("targetFragment", "LoginFragment"));
                    context.startActivity(intent);
                } else if (view.getId() == R.id.cancel_button) {
                    dialog.dismiss();
                }
            }
        });
        ((TextView) MessageUtils.findDialogView(builder, R.id.content_text_view)).setText(context.getString(R.string.text_login_forcing));
    }

    /** Shows the server's message for a failed request (non-zero status). */
    public static void showError(Context context, int statusCode, String message) {
        // Status 0 shows nothing; an empty message falls back to the generic error text, e.g.
        // (500, "") shows error_message_exception, while (500, "Sold out") shows that text.
        if (statusCode != 0) {
            Toast.makeText(context, TextUtils.isEmpty(message) ? context.getString(R.string.error_message_exception) : message,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /** A message dialog with one confirm button; the title, when given, heads the message. */
    public static void showMessageDialog(Context context, String message, String title, boolean cancelable) {
        DialogPlusBuilder builder = messageDialogBuilder(context, cancelable);
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (view.getId() == R.id.confirm_button) {
                    dialog.dismiss();
                }
            }
        });
        // Unlike showLoginDialog, the dialog is created here rather than through findDialogView,
        // so both content_text_view and cancel_button are reached on the same dialog.
        DialogPlus dialog = builder.create();
        dialog.show();
        ((TextView) dialog.findViewById(R.id.content_text_view)).setText(TextUtils.isEmpty(title) ? message : title + "\n\n" + message);
        // The shared layout has both buttons; hiding cancel leaves confirm as the only button,
        // with Back or an outside tap closing the dialog only when cancelable is true.
        dialog.findViewById(R.id.cancel_button).setVisibility(View.GONE);
    }

    /** Tells a member without a seller blog that the menu is for sellers. */
    public static void showBlogGuideDialog(Context context) {
        // The empty title makes showMessageDialog show the message alone, with no heading line.
        showMessageDialog(context, context.getString(R.string.text_guide_blog_seller), "", true);
    }

    /**
     * Shared by every message dialog so they look alike; callers still set the click listener and
     * fill content_text_view after showing.
     */
    private static DialogPlusBuilder messageDialogBuilder(Context context, boolean cancelable) {
        DialogPlusBuilder builder = MessageUtils.createDialogBuilder(context, Gravity.CENTER);
        builder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        builder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_message_choice));
        builder.setCancelable(cancelable);
        builder.setContentBackgroundResource(R.drawable.radius_default_white);
        // Leaves 30 dp on the left and right, turned into pixels for this screen's density.
        builder.setMargin(dpToPx(context, 30.0F), 0, dpToPx(context, 30.0F), 0);
        builder.setInAnimation(R.anim.slide_in_bottom);
        builder.setOutAnimation(R.anim.slide_out_bottom);
        return builder;
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds instead of truncating; e.g. 30 dp at density 2.0 is 60 px, and 0.5 dp at density
        // 3.0 gives 1.5, which rounds to 2 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** True when the user has a (seller) blog. */
    public static boolean hasItems(Blog blog) {
        // A null blog counts as no blog.
        return blog != null && blog.isBlogExist();
    }

    public static boolean isEmptyValue(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Letters (any script) and inner spaces, 2 to 30 characters. */
    public static boolean isValidName(String name) {
        // Null returns false instead of reaching the matcher.
        return name != null && NAME_PATTERN.matcher(name).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Shows text in shortView cut to maxLines with an ellipsis; guideView (the "more" link) is
     * shown only when the text was cut.
     */
    public static void setTruncatedText(final TextView shortView, String text, final int maxLines, final TextView guideView) {
        shortView.setMaxLines(maxLines);
        shortView.setEllipsize(TextUtils.TruncateAt.END);
        shortView.setText(text);
        // Hidden first so a view reused for a shorter text does not keep showing the link from an
        // earlier long one.
        guideView.setVisibility(View.GONE);
        // The Layout exists only after the view is measured and laid out, hence the post; the
        // ellipsis count of the last laid-out line tells whether the text was cut.
        shortView.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = shortView.getLayout();
                // If the layout is still null or empty when this runs, the link stays hidden.
                if (layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
                    guideView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null manager leaves the keyboard as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Colours the status bar; a light colour gets dark status bar icons (API 23+). */
    public static void setStatusBarColor2(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        // The light flag is OR'd onto the current flags and never cleared here, so once set it
        // stays on after a later call with a dark colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Fills the bottom navigation (Main, Blog, LifePlan, MyAccount) with current as the selected
     * tab. Choosing another tab puts that screen in place of this one, under its name as tag, the
     * way MainActivity's back handling expects; MyAccount asks guests to log in first.
     * hideOnScroll lets the bar slide away while the content scrolls.
     */
    public static void setupBottomNavigation(final AppCompatActivity activity, AHBottomNavigation navigation, final String current, boolean hideOnScroll) {
        // Clearing first lets this run again on the same view without doubling the items.
        navigation.removeAllItems();
        navigation.addItem(new AHBottomNavigationItem(R.string.lbl_home, R.drawable.ic_home, R.color.color_primary));
        navigation.addItem(new AHBottomNavigationItem(R.string.lbl_blog, R.drawable.ic_my_blog, R.color.color_primary));
        navigation.addItem(new AHBottomNavigationItem(R.string.lbl_life_plan, R.drawable.icon_lifeplan_house_on, R.color.color_primary));
        navigation.addItem(new AHBottomNavigationItem(R.string.label_my_page, R.drawable.ic_account_circle_black_36dp, R.color.color_primary));
        navigation.setDefaultBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        navigation.setAccentColor(ContextCompat.getColor(activity, R.color.color_primary));
        navigation.setInactiveColor(ContextCompat.getColor(activity, R.color.gray));
        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        navigation.setBehaviorTranslationEnabled(hideOnScroll);
        // current must be one of TABS to mark a tab; any other name gives index -1.
        navigation.setCurrentItem(Arrays.asList(TABS).indexOf(current), false);
        navigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                String target = TABS[position];
                // Reselecting the tab already shown does nothing but still reports the selection
                // as handled.
                if (wasSelected || target.equals(current)) {
                    return true;
                }
                if (isLoginRequired(activity, target)) {
                    showLoginDialog(activity);
                    // Returning false tells the bar not to move the selection, so the current tab
                    // stays highlighted while the guest sees the login dialog.
                    return false;
                }
                Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                        .instantiate(activity.getClassLoader(), "com.pelvovo.android.atomypp.fragments." + target);
                fragment.setArguments(MessageUtils.createBundle("targetFragment", target));
                // replace removes whatever is in content_frame_layout and tags the new fragment
                // with its name; no back stack entry is added here, so Back does not step back to
                // the earlier tab through this transaction.
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, target).commit();
                return true;
            }
        });
    }

    /** The look of life plan category 1 to 4: icons, colour and explanation. */
    public static LifePlanCategory1 buildLifePlanCategory(Context context, int categoryId) {
        LifePlanCategory1 category = new LifePlanCategory1();
        category.setLifePlanCategory1Id(categoryId);
        // Any id other than 1 to 3, including 0 or negatives, gets category 4's look, while the id
        // set above stays as passed; e.g. 7 keeps id 7 with the fourth look.
        switch (categoryId) {
            case 1:
                category.setImageResourceId(R.drawable.icon_lifeplan_car_on);
                category.setRoundImageResourceId(R.drawable.img_chice_activity_on);
                category.setColorResourceId(R.color.color_life_plan1);
                category.setExplanationHtml(context.getString(R.string.text_life_plan_explanation1));
                break;
            case 2:
                category.setImageResourceId(R.drawable.icon_lifeplan_asset_on);
                category.setRoundImageResourceId(R.drawable.img_chice_prime_on);
                category.setColorResourceId(R.color.color_life_plan2);
                category.setExplanationHtml(context.getString(R.string.text_life_plan_explanation2));
                break;
            case 3:
                category.setImageResourceId(R.drawable.icon_lifeplan_noti_on);
                category.setRoundImageResourceId(R.drawable.img_chice_life_on);
                category.setColorResourceId(R.color.color_life_plan3);
                category.setExplanationHtml(context.getString(R.string.text_life_plan_explanation3));
                break;
            default:
                category.setImageResourceId(R.drawable.icon_lifeplan_house_on);
                category.setRoundImageResourceId(R.drawable.img_chice_self_on);
                category.setColorResourceId(R.color.color_life_plan4);
                category.setExplanationHtml(context.getString(R.string.text_life_plan_explanation4));
                break;
        }
        return category;
    }

    /**
     * Copies in 8 KB chunks until read returns -1; neither stream is closed here, so the caller
     * closes both.
     */
    public static void copyStream(FileInputStream input, FileOutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        output.flush();
    }

    /**
     * The AES key under alias in the AndroidKeyStore, made on first use (API 23+). Null when the
     * keystore fails.
     */
    public static SecretKey getOrCreateSecretKey(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) opens the AndroidKeyStore, which takes no stream or password.
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                // An existing key is returned as is, whatever parameters it was created with.
                return (SecretKey) keyStore.getKey(alias, null);
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // The key works only with GCM and no padding, for both encrypting and decrypting; by
            // default the keystore also makes the cipher choose its own IV when encrypting.
            keyGenerator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            return keyGenerator.generateKey();
        } catch (GeneralSecurityException | IOException e) {
            // Any keystore or generation failure returns null, so every caller must check for null
            // before using the key.
            return null;
        }
    }
}
