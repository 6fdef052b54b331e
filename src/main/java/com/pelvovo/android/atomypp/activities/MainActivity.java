/*
 * Hosts the app's screens as fragments inside one activity. Each launch reads a fragment name from
 * the intent extras, and onCreate places the matching fragment into content_frame_layout, passing
 * it the same extras as arguments. Moving to another screen from a link means starting a new
 * instance of this activity with a new name. routeDeepLink does this for custom-scheme links and
 * for Firebase Dynamic Links after reading their group and id query parameters. onBackPressed
 * branches on the same targetFragment name, and onActivityResult forwards results to whichever
 * fragment fills the content frame.
 */
package com.pelvovo.android.atomypp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.api.util.ActivityHolder;
import app.api.util.UserPreferenceStore;
import app.util2.DeviceTokenSaver;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import butterknife.ButterKnife;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BannerDetailsFragment;
import com.pelvovo.android.atomypp.fragments.BlogCertificationGuideFragment;
import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;
import com.pelvovo.android.atomypp.fragments.BlogFragment;
import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.fragments.BlogRecordFragment;
import com.pelvovo.android.atomypp.fragments.CartFragment;
import com.pelvovo.android.atomypp.fragments.CommentFragment;
import com.pelvovo.android.atomypp.fragments.LifePlanDetailsFragment;
import com.pelvovo.android.atomypp.fragments.LifePlanFragment;
import com.pelvovo.android.atomypp.fragments.LifePlanListFragment;
import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.fragments.LifePlanUserListFragment;
import com.pelvovo.android.atomypp.fragments.LoginFinishFragment;
import com.pelvovo.android.atomypp.fragments.LoginFragment;
import com.pelvovo.android.atomypp.fragments.LoginPartnerUserSelectFragment;
import com.pelvovo.android.atomypp.fragments.LoginStep2Fragment;
import com.pelvovo.android.atomypp.fragments.LogoutFragment;
import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.fragments.MyAccountFragment;
import com.pelvovo.android.atomypp.fragments.MyAccountLinkFragment;
import com.pelvovo.android.atomypp.fragments.MyAccountModifyFragment;
import com.pelvovo.android.atomypp.fragments.MyBlogCertificationFragment;
import com.pelvovo.android.atomypp.fragments.MyBlogDesignModifyFragment;
import com.pelvovo.android.atomypp.fragments.MyConfigFragment;
import com.pelvovo.android.atomypp.fragments.MyDefaultSaleGradeFragment;
import com.pelvovo.android.atomypp.fragments.MyDenialPostFragment;
import com.pelvovo.android.atomypp.fragments.MyFollowerFragment;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;
import com.pelvovo.android.atomypp.fragments.MyFollowingBlogFragment;
import com.pelvovo.android.atomypp.fragments.MyLifePlanDetailsFragment;
import com.pelvovo.android.atomypp.fragments.MyLifePlanModifyFragment;
import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;
import com.pelvovo.android.atomypp.fragments.MyLikeLifePlanUserFragment;
import com.pelvovo.android.atomypp.fragments.MyMessageFragment;
import com.pelvovo.android.atomypp.fragments.MyOrderDetailsFragment;
import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.pelvovo.android.atomypp.fragments.MyPostCommentFragment;
import com.pelvovo.android.atomypp.fragments.MyPostFragment;
import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;
import com.pelvovo.android.atomypp.fragments.MyPostModifyFragment;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;
import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;
import com.pelvovo.android.atomypp.fragments.MySalesFragment;
import com.pelvovo.android.atomypp.fragments.MySellerAccountFragment;
import com.pelvovo.android.atomypp.fragments.PaymentResultFragment;
import com.pelvovo.android.atomypp.fragments.PostDetailsFragment;
import com.pelvovo.android.atomypp.fragments.ProductDetailsFragment;
import com.pelvovo.android.atomypp.fragments.SearchFragment;
import com.pelvovo.android.atomypp.fragments.SearchResultFragment;
import com.pelvovo.android.atomypp.fragments.SignUpFragment;
import com.pelvovo.android.atomypp.fragments.TopBlogFragment;
import com.pelvovo.android.atomypp.fragments.UserWithdrawFragment;
import com.pelvovo.android.atomypp.fragments.WebFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Keeps its state in public fields that other classes holding this activity can read or assign.
 */
public class MainActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Same object as this, assigned at the start of onCreate. routeDeepLink, onActivityResult and
     * onBackPressed all go through it, so they rely on onCreate having run first.
     */
    public AppCompatActivity activity;

    /**
     * Callback a screen can install in backPressHandler to take over the back key. While one is
     * installed, onBackPressed calls only handleBackPress and skips all of its own logic,
     * including the default back behaviour.
     */
    public interface BackPressHandler {
        void handleBackPress();
    }

    /**
     * Holds the activity used for the exit Snackbar and elapsedMillis, the time of the last exit
     * prompt. onCreate creates it, and onBackPressed reads and updates it for the two-second
     * double-press check.
     */
    public ActivityHolder backPressExitHelper;
    /**
     * Nothing in this class assigns it, so it stays null unless another class sets it. While it is
     * non-null it takes precedence over every branch in onBackPressed.
     */
    public BackPressHandler backPressHandler;
    /**
     * Name of the fragment this instance shows; it matches a case label in onCreate and the tag
     * used for the fragment transaction. It starts empty, onCreate fills it from the extras and
     * falls back to MainFragment when the extra is missing, null or empty, and onBackPressed
     * branches on it.
     */
    public String targetFragment = "";

    //user information
    public UserPreferenceStore userSession;

    /**
     * Turns a link URI into a new launch of this activity. The group query parameter picks the
     * target fragment, and for post or blog the numeric id is copied into the extras. The new
     * instance's onCreate reads targetFragment and hands the whole bundle to that fragment.
     * isDynamic only travels along as the isDynamicLink extra, while isIntentLink is true in every
     * branch that launches.
     */
    public final void routeDeepLink(@NonNull Uri deepLink, boolean isDynamic) {

        // Null when the link has no group parameter.
        String group = deepLink.getQueryParameter("group");
        Bundle bundle = new Bundle();
        Intent intent;
        int postId;
        int blogId;

        // A missing group is mapped to the empty string so the string switch cannot throw on null.
        // That case and any unrecognised group both fall to the default branch and open
        // MainFragment; for example, a link with no query at all starts MainActivity with
        // targetFragment MainFragment.
        switch (group == null ? "" : group) {
            case "post":
                String strPostId = deepLink.getQueryParameter("post_id");
                // An empty or absent post_id starts nothing at all, unlike an unknown group, which
                // still opens the home screen.
                if (!TextUtils.isEmpty(strPostId)) {
                    try {
                        // Example: post_id=42 gives postId 42, while post_id=abc throws
                        // NumberFormatException.
                        postId = Integer.parseInt(strPostId);
                    } catch (NumberFormatException e) {
                        // This break leaves the whole switch statement, not just the try block, so
                        // a non-numeric id skips the launch below.
                        break;
                    }

                    // Traced: post_id=42 from a custom-scheme link yields extras
                    // targetFragment=PostDetailsFragment, postId=42, isIntentLink=true and
                    // isDynamicLink=false. onCreate's PostDetailsFragment case then receives all
                    // four as fragment arguments.
                    bundle.putString("targetFragment", "PostDetailsFragment");
                    bundle.putInt("postId", postId);
                    bundle.putBoolean("isIntentLink", true);
                    bundle.putBoolean("isDynamicLink", isDynamic);

                    // Starts a fresh instance of this same activity instead of swapping fragments
                    // here, so the current instance keeps showing its own fragment underneath.
                    intent = new Intent(activity, MainActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                break;
            case "blog":
                // Same shape as the post branch, keyed by blog_id and stored as blogId for
                // BlogDetailsFragment. An empty, absent or non-numeric value starts nothing.
                String strBlogId = deepLink.getQueryParameter("blog_id");
                if (!TextUtils.isEmpty(strBlogId)) {
                    try {
                        blogId = Integer.parseInt(strBlogId);
                    } catch (NumberFormatException e) {
                        break;
                    }

                    bundle.putString("targetFragment", "BlogDetailsFragment");
                    bundle.putInt("blogId", blogId);
                    bundle.putBoolean("isIntentLink", true);
                    bundle.putBoolean("isDynamicLink", isDynamic);

                    intent = new Intent(activity, MainActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                break;
            // home shares the default branch, so it behaves exactly like a missing or unknown
            // group.
            case "home":
            default:
                bundle.putString("targetFragment", "MainFragment");
                bundle.putBoolean("isIntentLink", true);
                bundle.putBoolean("isDynamicLink", isDynamic);

                // The home bundle carries no id, only the target name and the two link flags.
                intent = new Intent(activity, MainActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
        }
    }

    //현재 fragment 가 있으면 그 fragment 에게 결과 데이타를 돌려주는 기능
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only the fragment placed directly in content_frame_layout is asked. When such a fragment
        // exists, the activity's own handling in super is skipped entirely.
        Fragment frag = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        if (frag != null)
            frag.onActivityResult(requestCode, resultCode, data);
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decides in priority order: an installed backPressHandler first, then the MainFragment rules,
     * then the three tab fragments, then the default back behaviour. The two flags record the
     * chosen outcome so that the fragment replacement and the default back call run in one place
     * at the end.
     */
    @Override
    public void onBackPressed() {

        // Set when a tab fragment should be replaced by MainFragment instead of leaving the
        // screen.
        boolean fragReplaceFlag = false;
        // Set when the default activity back behaviour should run.
        boolean onBackPressedFlag = false;

        // With a handler installed, both flags stay false, so neither the replacement nor
        // super.onBackPressed runs.
        if (backPressHandler != null) // first check
            backPressHandler.handleBackPress();
        else if (targetFragment.equals("MainFragment")) {

            //현재 fragment 가 MainFragment 일때, BlogFragment / LifePlanFragment / MyAccountFragment 가 붙어 있는지를 체크한다.
            FragmentManager fmanager = getSupportFragmentManager();

            // Only an empty back stack reaches the tab and exit checks. With entries on the stack,
            // neither flag is set and this method does nothing further.
            if (fmanager.getBackStackEntryCount() == 0) {

                // The tab fragments are found by the tags given in their transactions. A tab shown
                // under any other tag would not be found, and the press would go on to the exit
                // check.
                Fragment currentFragment = fmanager.findFragmentByTag("BlogFragment");
                if (currentFragment == null)
                    currentFragment = fmanager.findFragmentByTag("LifePlanFragment");
                if (currentFragment == null)
                    currentFragment = fmanager.findFragmentByTag("MyAccountFragment");

                // No tab fragment is attached, so the press counts toward closing the app.
                if (currentFragment == null) {

                    //2초 안에 다시 누르면 앱 종료
                    ActivityHolder finishHolder = backPressExitHelper;
                    // Built on every press but shown only by the first press of a pair.
                    Snackbar snackbar = Snackbar.make(finishHolder.activity.findViewById(android.R.id.content), finishHolder.activity.getString(R.string.text_confirm_finish_app), Snackbar.LENGTH_SHORT);
                    // elapsedMillis holds the time of the last shown prompt. Example: with a
                    // prompt at 10000 ms, a press at 11500 is not past 12000, so the else branch
                    // finishes the app. A press at 12500 is past it, so 12500 is stored and the
                    // prompt shows again.
                    if (System.currentTimeMillis() > finishHolder.elapsedMillis + 2000L) {
                        finishHolder.elapsedMillis = System.currentTimeMillis();
                        snackbar.show();
                    } else if (System.currentTimeMillis() <= finishHolder.elapsedMillis + 2000L) {
                        snackbar.dismiss();
                        // finishAffinity closes this activity together with the activities below
                        // it in the task that share its affinity, including earlier instances of
                        // this activity.
                        finishHolder.activity.finishAffinity();
                    }

                } else {
                    // A tab fragment is showing inside the MainFragment launch, so the press
                    // returns to MainFragment instead of prompting to exit.
                    fragReplaceFlag = true;
                }
            }
        } else {

            // An instance launched directly with a tab fragment also goes back to MainFragment in
            // place rather than closing. Any other screen uses the default back behaviour.
            if (targetFragment.equals("BlogFragment") || targetFragment.equals("LifePlanFragment") || targetFragment.equals("MyAccountFragment"))
                fragReplaceFlag = true;
            else
                onBackPressedFlag = true;
        }

        if (fragReplaceFlag) {

            // Only targetFragment is passed here, unlike onCreate, which hands MainFragment the
            // full intent extras.
            Bundle bundle = new Bundle();
            bundle.putString("targetFragment", "MainFragment");

            Fragment fragment = new MainFragment();
            fragment.setArguments(bundle);
            // replace removes whatever is in the frame, including the tab fragment found above.
            // The transaction is not added to the back stack.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MainFragment").commit();
        } else if (onBackPressedFlag) {
            // The platform back call pops the fragment back stack or finishes this instance.
            // overridePendingTransition has to follow right after it to apply to that transition.
            super.onBackPressed();
            activity.overridePendingTransition(R.anim.my_animate_slide_in_left, R.anim.my_animate_slide_out_right);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Assigned before anything else because routeDeepLink, the helpers built below and the
        // other callbacks all use this field.
        activity = this;

        // getString returns null when the extras lack the key. The emptiness check below catches
        // that before the string switch, which would throw on null.
        if (getIntent().getExtras() != null)
            targetFragment = getIntent().getExtras().getString("targetFragment");
        if (TextUtils.isEmpty(targetFragment))
            targetFragment = "MainFragment";
        // Applies the slide-left pair to the transition that opened this instance.
        activity.overridePendingTransition(R.anim.my_animate_slide_left_enter, R.anim.my_animate_slide_left_exit);

        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(R.layout.activity_main);
        //For using @BindView ...
        ButterKnife.bind(this, getWindow().getDecorView());
        ButterKnife.setDebug(false);

        // Created before the fragment switch because the SignUp, Login and LoginStep2 cases read
        // the stored user token from it.
        userSession = new UserPreferenceStore(activity);
        // Must exist before the first back press, because onBackPressed dereferences it on the
        // exit path.
        backPressExitHelper = new ActivityHolder(activity);
        // The push token Firebase Messaging holds for this device; DeviceTokenSaver stores it.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new DeviceTokenSaver(activity));

        //deep link 를 처리하기위해...
        Intent intentURL = getIntent();
        // Only ACTION_VIEW intents are read for a link in getData. Launches made by routeDeepLink
        // set extras but no action, so they skip this block.
        String action = intentURL.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {

            Uri deepLink = intentURL.getData();
            if (deepLink != null) {

                boolean isDeepLink = false;
                // Only the app's custom scheme is handled here. Objects.equals accepts a null
                // scheme or host without throwing.
                if (Objects.equals(deepLink.getScheme(), "atomypp")) {

                    // Host main overrides whatever fragment the extras named, host link is routed,
                    // and any other host is ignored.
                    if (Objects.equals(deepLink.getHost(), "main")) {
                        targetFragment = "MainFragment";
                    } else if (Objects.equals(deepLink.getHost(), "link")) {
                        isDeepLink = true;
                    }
                }
                // routeDeepLink starts a new instance, and this one still continues to the
                // fragment switch below with its own targetFragment.
                if (isDeepLink) {
                    routeDeepLink(deepLink, false);
                }
            }
        }

        //dynamic link 를 처리하기위해...
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        // The lookup is asynchronous, so a dynamic link is routed after onCreate has already
        // placed its fragment. The Activity-scoped listeners are removed when this activity stops.
        dynamicLinks.getDynamicLink(getIntent()).addOnSuccessListener(activity, new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // The result is null when the intent holds no dynamic link, which the next check
                // handles.
                PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) result;
                if (pendingDynamicLinkData != null) {
                    Uri deepLink = pendingDynamicLinkData.getLink();
                    // Only links on the expected host whose path starts with /link are routed.
                    // They pass isDynamic true, so the new instance gets isDynamicLink=true.
                    if (deepLink != null && Objects.equals(deepLink.getHost(), "links.example") && deepLink.getPath().startsWith("/link")) {
                        int defaultValue = MainActivity.DEFAULT_VALUE;
                        routeDeepLink(deepLink, true);
                    }
                }
            }
        }).addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                String message = "getDynamicLink onFailure : " + e;
            }
        });

        // Each case builds the named fragment, passes the full intent extras as its arguments, and
        // replaces the frame using that same name as the tag. onBackPressed finds the tab
        // fragments by these tags, so the tags must stay equal to the names checked there.
        switch (targetFragment) {
            // A launch that targets one of the three tab fragments is also what onBackPressed
            // later turns back into MainFragment.
            case "BlogFragment": {
                Fragment fragment = new BlogFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "BlogFragment").commit();
                break;
            }
            case "LifePlanFragment": {
                Fragment fragment = new LifePlanFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LifePlanFragment").commit();
                break;
            }
            case "MyAccountFragment": {
                Fragment fragment = new MyAccountFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyAccountFragment").commit();
                break;
            }
            // The fallback when no target is given. getIntent().getExtras() may be null here, in
            // which case the fragment gets no arguments.
            case "MainFragment": {
                Fragment fragment = new MainFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MainFragment").commit();
                break;
            }
            case "BannerDetailsFragment": {
                Fragment fragment = new BannerDetailsFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "BannerDetailsFragment").commit();
                break;
            }
            case "MySalesFragment": {
                Fragment fragment = new MySalesFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MySalesFragment").commit();
                break;
            }
            case "BlogRecordFragment": {
                Fragment fragment = new BlogRecordFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "BlogRecordFragment").commit();
                break;
            }
            case "TopBlogFragment": {
                Fragment fragment = new TopBlogFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "TopBlogFragment").commit();
                break;
            }
            // Target of blog links, receiving blogId along with the isIntentLink and isDynamicLink
            // flags from routeDeepLink.
            case "BlogDetailsFragment": {
                Fragment fragment = new BlogDetailsFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "BlogDetailsFragment").commit();
                break;
            }
            case "BlogLifePlanFragment": {
                Fragment fragment = new BlogLifePlanFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "BlogLifePlanFragment").commit();
                break;
            }
            case "BlogProductFragment": {
                Fragment fragment = new BlogProductFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "BlogProductFragment").commit();
                break;
            }
            case "BlogCertificationGuideFragment": {
                Fragment fragment = new BlogCertificationGuideFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "BlogCertificationGuideFragment").commit();
                break;
            }
            case "SearchFragment": {
                Fragment fragment = new SearchFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "SearchFragment").commit();
                break;
            }
            case "SearchResultFragment": {
                Fragment fragment = new SearchResultFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "SearchResultFragment").commit();
                break;
            }
            case "LifePlanListFragment": {
                Fragment fragment = new LifePlanListFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LifePlanListFragment").commit();
                break;
            }
            case "LifePlanUserListFragment": {
                Fragment fragment = new LifePlanUserListFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LifePlanUserListFragment").commit();
                break;
            }
            case "LifePlanUserDetailsFragment": {
                Fragment fragment = new LifePlanUserDetailsFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LifePlanUserDetailsFragment").commit();
                break;
            }
            case "LifePlanDetailsFragment": {
                Fragment fragment = new LifePlanDetailsFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LifePlanDetailsFragment").commit();
                break;
            }
            case "PaymentResultFragment": {
                Fragment fragment = new PaymentResultFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "PaymentResultFragment").commit();
                break;
            }
            case "ProductDetailsFragment": {
                Fragment fragment = new ProductDetailsFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "ProductDetailsFragment").commit();
                break;
            }
            // Target of post links, receiving postId along with the isIntentLink and isDynamicLink
            // flags from routeDeepLink.
            case "PostDetailsFragment": {
                Fragment fragment = new PostDetailsFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "PostDetailsFragment").commit();
                break;
            }
            case "WebFragment": {
                Fragment fragment = new WebFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "WebFragment").commit();
                break;
            }
            case "CommentFragment": {
                Fragment fragment = new CommentFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "CommentFragment").commit();
                break;
            }
            // Shown only when no user token is stored. When a token exists, nothing is placed and
            // the content frame stays empty.
            case "SignUpFragment": {
                if (TextUtils.isEmpty(userSession.getUserToken())) {
                    Fragment fragment = new SignUpFragment();
                    fragment.setArguments(getIntent().getExtras());
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "SignUpFragment").commit();
                }
                break;
            }
            // Same guard as SignUpFragment: a user with a stored token gets an empty frame rather
            // than the login screen.
            case "LoginFragment": {
                if (TextUtils.isEmpty(userSession.getUserToken())) {
                    Fragment fragment = new LoginFragment();
                    fragment.setArguments(getIntent().getExtras());
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LoginFragment").commit();
                }
                break;
            }
            // Unlike LoginFragment and LoginStep2Fragment, this step is not gated on the stored
            // token.
            case "LoginPartnerUserSelectFragment": {
                Fragment fragment = new LoginPartnerUserSelectFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LoginPartnerUserSelectFragment").commit();
                break;
            }
            // Gated on a missing token, like LoginFragment.
            case "LoginStep2Fragment": {
                if (TextUtils.isEmpty(userSession.getUserToken())) {
                    Fragment fragment = new LoginStep2Fragment();
                    fragment.setArguments(getIntent().getExtras());
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LoginStep2Fragment").commit();
                }
                break;
            }
            // Shown regardless of the stored token, like LoginPartnerUserSelectFragment.
            case "LoginFinishFragment": {
                Fragment fragment = new LoginFinishFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LoginFinishFragment").commit();
                break;
            }
            case "LogoutFragment": {
                Fragment fragment = new LogoutFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "LogoutFragment").commit();
                break;
            }
            case "MyAccountLinkFragment": {
                Fragment fragment = new MyAccountLinkFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyAccountLinkFragment").commit();
                break;
            }
            case "MyMessageFragment": {
                Fragment fragment = new MyMessageFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyMessageFragment").commit();
                break;
            }
            case "MyAccountModifyFragment": {
                Fragment fragment = new MyAccountModifyFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyAccountModifyFragment").commit();
                break;
            }
            case "MyDefaultSaleGradeFragment": {
                Fragment fragment = new MyDefaultSaleGradeFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyDefaultSaleGradeFragment").commit();
                break;
            }
            case "MyConfigFragment": {
                Fragment fragment = new MyConfigFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyConfigFragment").commit();
                break;
            }
            case "MyBlogCertificationFragment": {
                Fragment fragment = new MyBlogCertificationFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyBlogCertificationFragment").commit();
                break;
            }
            case "MyBlogDesignModifyFragment": {
                Fragment fragment = new MyBlogDesignModifyFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyBlogDesignModifyFragment").commit();
                break;
            }
            case "MyPostFragment": {
                Fragment fragment = new MyPostFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyPostFragment").commit();
                break;
            }
            case "MyPostLikeFragment": {
                Fragment fragment = new MyPostLikeFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyPostLikeFragment").commit();
                break;
            }
            case "MyPostCommentFragment": {
                Fragment fragment = new MyPostCommentFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyPostCommentFragment").commit();
                break;
            }
            case "MyPostWriteFragment": {
                Fragment fragment = new MyPostWriteFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyPostWriteFragment").commit();
                break;
            }
            case "MyPostModifyFragment": {
                Fragment fragment = new MyPostModifyFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyPostModifyFragment").commit();
                break;
            }
            case "MyLifePlanDetailsFragment": {
                Fragment fragment = new MyLifePlanDetailsFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyLifePlanDetailsFragment").commit();
                break;
            }
            case "MyLifePlanUserDetailsFragment": {
                Fragment fragment = new MyLifePlanUserDetailsFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyLifePlanUserDetailsFragment").commit();
                break;
            }
            case "MyLifePlanWriteFragment": {
                Fragment fragment = new MyLifePlanWriteFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyLifePlanWriteFragment").commit();
                break;
            }
            case "MyLifePlanModifyFragment": {
                Fragment fragment = new MyLifePlanModifyFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyLifePlanModifyFragment").commit();
                break;
            }
            case "MyLikeLifePlanUserFragment": {
                Fragment fragment = new MyLikeLifePlanUserFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyLikeLifePlanUserFragment").commit();
                break;
            }
            case "MySellerAccountFragment": {
                Fragment fragment = new MySellerAccountFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MySellerAccountFragment").commit();
                break;
            }
            case "MyFollowingBlogFragment": {
                Fragment fragment = new MyFollowingBlogFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyFollowingBlogFragment").commit();
                break;
            }
            case "MyFollowerFragment": {
                Fragment fragment = new MyFollowerFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyFollowerFragment").commit();
                break;
            }
            case "MyFollowerSaleFragment": {
                Fragment fragment = new MyFollowerSaleFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyFollowerSaleFragment").commit();
                break;
            }
            case "MyOrderFragment": {
                Fragment fragment = new MyOrderFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyOrderFragment").commit();
                break;
            }
            case "MyOrderDetailsFragment": {
                Fragment fragment = new MyOrderDetailsFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyOrderDetailsFragment").commit();
                break;
            }
            case "UserWithdrawFragment": {
                Fragment fragment = new UserWithdrawFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "UserWithdrawFragment").commit();
                break;
            }
            case "MyProductModifyFragment": {
                Fragment fragment = new MyProductModifyFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyProductModifyFragment").commit();
                break;
            }
            case "MyDenialPostFragment": {
                Fragment fragment = new MyDenialPostFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "MyDenialPostFragment").commit();
                break;
            }
            // Adding a screen means adding a case whose label, fragment and tag all match the
            // targetFragment string that launchers put in the extras.
            case "CartFragment": {
                Fragment fragment = new CartFragment();
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_layout, fragment, "CartFragment").commit();
                break;
            }
            // An unknown name places no fragment, leaving content_frame_layout as the layout
            // defines it.
            default:
                break;
        }
    }
}
