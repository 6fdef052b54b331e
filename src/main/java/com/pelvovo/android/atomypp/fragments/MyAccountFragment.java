package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import app.api.ApiService;
import app.ui.listeners.MyAccountLoadCallback;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.PaymentUrls;
import app.api.model.PushSettings;
import app.api.model.UserProfile;

import com.bumptech.glide.RequestBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.nex3z.notificationbadge.NotificationBadge;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;

/**
 * Shows the user's account
 */
public class MyAccountFragment extends BaseFragment implements MainActivity.BackPressHandler
{
    /**
     * Each bound view is null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;

    @BindView(R.id.header_left_notice_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftNoticeLayout;

    @BindView(R.id.header_badge)
    @SuppressLint("NonConstantResourceId")
    public NotificationBadge mHeaderBadge;

    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;

    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;

    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;

    @BindView(R.id.header_right_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderRightLayout;

    @BindView(R.id.header_right_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderRightImageView;

    @BindView(R.id.user_profile_image_view)
    @SuppressLint("NonConstantResourceId")
    public CircleImageView mUserProfileImageView;

    @BindView(R.id.html_text_view1)
    @SuppressLint("NonConstantResourceId")
    public HtmlTextView mHtmlTextView1;

    @BindView(R.id.design_modify_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mDesignModifyLayout;

    @BindView(R.id.blog_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mBlogLayout;

    @BindView(R.id.life_plan_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLifePlanLayout;

    @BindView(R.id.product_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mProductLayout;

    @BindView(R.id.follower_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mFollowerLayout;

    @BindView(R.id.follower_sale_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mFollowerSaleLayout;

    @BindView(R.id.sales_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mSalesLayout;

    @BindView(R.id.order_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mOrderLayout;

    /**
     * Made visible when loadAccount starts and hidden in both a and onError, so one of those two
     * has to run for it to disappear.
     */
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * Set up with the name "MyAccountFragment", the same string scheme used for targetFragment
     * values.
     */
    @BindView(R.id.bottom_navigation)
    @SuppressLint("NonConstantResourceId")
    public AHBottomNavigation mBottomNavigation;

    /**
     * Holds the last account response, and stays null until the first response arrives.
     */
    public ApiResponse accountInfo = null;
    public String errorMessage = "";
    /**
     * True from a startActivity call in this fragment until the next onResume.
     */
    public boolean launchingActivity = false;
    /**
     * Set only by the account-modify and message actions, since their screens can change what this
     * fragment shows.
     */
    public boolean refreshOnResume = false;
    /**
     * Stays "" until a load supplies web data, and the terms action does nothing until then.
     */
    public String termsUrl = "";
    public String siteCode = "";
    /**
     * Seller data from the last successful load. Seller-only actions check it, so before any load
     * they show the blog guide dialog.
     */
    public Blog sellerInfo = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The cast means this fragment can only be hosted by MainActivity; any other activity
        // throws ClassCastException.
        super.onCreate(savedInstanceState);

        // Keep track of back pressed
        ((MainActivity) activity).backPressHandler = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);
        // The @BindView fields are filled here, so they are null until onCreateView has run and
        // must not be touched earlier.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        // The header is set up and loadAccount runs each time the view is created, so recreating
        // the view fetches the account again.
        super.onViewCreated(view, savedInstanceState);

        // Set the header
        mHeaderLeftNoticeLayout.setVisibility(View.VISIBLE);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.label_my_page));

        mHeaderRightLayout.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setImageResource(2131230871);

        // Load the account
        loadAccount();

        // Set the bottom navigation
        AppUtils.setupBottomNavigation(activity, mBottomNavigation, "MyAccountFragment", false);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // launchingActivity is set just before startActivity and cleared here. It is therefore
        // true only while a screen started from this fragment is in front.
        if (launchingActivity)
        {
            launchingActivity = false;
        }

        // Reload the account after returning from a screen that may change it
        if (refreshOnResume)
        {
            // The flag is cleared before reloading, so each return from a screen that set it
            // causes exactly one reload.
            refreshOnResume = false;
            loadAccount();
        }
    }

    /**
     * Loads the user's account
     */
    public final void loadAccount()
    {
        // Create the API service
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeAccount", "");

        // Show the indicator and get account info
        mLoadingIndicator.setVisibility(View.VISIBLE);

        // Load the account
        DisposableObserver accountCallback = new DisposableObserver()
        {
            @Override
            public void onNext(@NonNull Object responseObject)
            {
                // Only c stores into accountInfo and a reads it, so a works on whatever response c
                // stored last. A later call to loadAccount replaces it.
                ApiResponse response = (ApiResponse) responseObject;
                accountInfo = response;
            }

            @Override
            public void onComplete()
            {
                mLoadingIndicator.setVisibility(View.GONE);

                // Check for errors
                int statusCode = accountInfo != null ? accountInfo.getResponseStatusCode() : 0;
                String message = accountInfo != null ? accountInfo.getMessage() : null;

                // errorMessage is reset on every load to the generic exception text. It is
                // replaced only by a non-empty server message, so a null or empty message still
                // leaves something to show.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message))
                {
                    errorMessage = message;
                }

                // Check for content
                if (accountInfo != null)
                {
                    // Check for errors
                    if (statusCode == 0)
                    {
                        // Get the account information
                        UserProfile profile = accountInfo.getUserData();
                        PushSettings settings = accountInfo.getUserSettingsData();
                        PaymentUrls urls = accountInfo.getWebData();

                        // Get the seller account info
                        sellerInfo = accountInfo.getMyBlogData();
                        // The same test, sellerInfo not null and AppUtils.hasItems, gates the
                        // seller click handlers below. The buttons shown here and the actions
                        // allowed there therefore agree. Sellers get the seven seller rows and no
                        // order row, and everyone else gets the reverse, so exactly one of the two
                        // groups is visible.
                        if (sellerInfo != null && AppUtils.hasItems(sellerInfo))
                        {
                            // Request the seller account status
                            ApiService sellerApi = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeSellerAtomyAccountStatus", "");

                            // The seller status request is made only for sellers, and only after
                            // the account response has arrived. Its result is handled by
                            // MyAccountLoadCallback, which holds this fragment.
                            MyAccountLoadCallback sellerCallback = new MyAccountLoadCallback(MyAccountFragment.this);
                            sellerApi.getVendorAccountStatus()
                                     .subscribeOn(Schedulers.io())
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .subscribe(sellerCallback);
                            // The seller callback is handed to disposables, the same way as the
                            // account callback.
                            disposables.add(sellerCallback);

                            // Show the blog related buttons
                            mDesignModifyLayout.setVisibility(View.VISIBLE);
                            mBlogLayout.setVisibility(View.VISIBLE);
                            mLifePlanLayout.setVisibility(View.VISIBLE);
                            mProductLayout.setVisibility(View.VISIBLE);
                            mFollowerLayout.setVisibility(View.VISIBLE);
                            mFollowerSaleLayout.setVisibility(View.VISIBLE);
                            mSalesLayout.setVisibility(View.VISIBLE);
                            mOrderLayout.setVisibility(View.GONE);
                        }
                        else
                        {
                            // Hide the blog related buttons
                            mDesignModifyLayout.setVisibility(View.GONE);
                            mBlogLayout.setVisibility(View.GONE);
                            mLifePlanLayout.setVisibility(View.GONE);
                            mProductLayout.setVisibility(View.GONE);
                            mFollowerLayout.setVisibility(View.GONE);
                            mFollowerSaleLayout.setVisibility(View.GONE);
                            mSalesLayout.setVisibility(View.GONE);
                            mOrderLayout.setVisibility(View.VISIBLE);
                        }

                        // Show the account information
                        if (profile != null)
                        {
                            // Set the message count
                            if (profile.getMessageUnreadCount() > 0)
                            {
                                mHeaderBadge.setVisibility(View.VISIBLE);
                                mHeaderBadge.setNumber(profile.getMessageUnreadCount());
                            }
                            else
                            {
                                mHeaderBadge.setVisibility(View.GONE);
                            }

                            // Set the profile photo
                            if (!TextUtils.isEmpty(profile.getProfileImageUri()))
                            {
                                // Two requests are built here, one for the large thumbnail and one
                                // for the full image. The else branch depends only on
                                // getProfileImageUri being empty.
                                RequestBuilder profileRequest = (RequestBuilder) ((RequestBuilder) Glide.with(activity)
                                        .load(profile.getProfileLargeThumbnailUri())
                                        .format(DecodeFormat.PREFER_ARGB_8888))
                                        .placeholder(2131230932);
                                profileRequest.thumbnail((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                                        .load(profile.getProfileImageUri())
                                        .placeholder(2131230932))
                                        .error(2131230933));
                                profileRequest.into(mUserProfileImageView);
                            }
                            else
                            {
                                // This image is the one shown whenever there is no profile image
                                // URI, and also when there is no profile at all.
                                mUserProfileImageView.setImageResource(2131230933);
                            }

                            // Set the username
                            if (!TextUtils.isEmpty(profile.getName()))
                            {
                                // The name is the single format argument of text_guide_blog22. The
                                // result is set as HTML, so markup in the string resource is
                                // rendered.
                                String welcome = String.format(activity.getString(R.string.text_guide_blog22), profile.getName());
                                mHtmlTextView1.setHtml(welcome);
                            }
                            else
                            {
                                // The text is cleared rather than left alone, so a profile without
                                // a name does not keep an earlier welcome.
                                mHtmlTextView1.setHtml("");
                            }

                            // Set the site code
                            if (!TextUtils.isEmpty(profile.getSiteCode()))
                            {
                                // siteCode is overwritten only by a non-empty code. A later
                                // response without one keeps the earlier value, and if no load has
                                // supplied one it stays "" when passed to LogoutFragment.
                                siteCode = profile.getSiteCode();
                            }
                        }
                        else
                        {
                            mUserProfileImageView.setImageResource(2131230933);
                            mHtmlTextView1.setHtml("");
                        }

                        // Check if web urls exist
                        if (urls != null)
                        {
                            // Set the terms of use url
                            termsUrl = urls.getTermsUrl();
                        }

                        // Check if push settings exist
                        if (settings != null)
                        {
                            if (settings.getPushMessageData() != null)
                            {
                                // Get the push message flags
                                settings.getPushMessageData().isNotificationEnabled();
                                settings.getPushMessageData().isEventEnabled();
                                settings.getPushMessageData().isMyActivityEnabled();
                                settings.getPushMessageData().isSubscribeEnabled();
                                settings.getPushMessageData().isCategoryEnabled();
                            }
                        }
                    }
                    else
                    {
                        // Show the error
                        AppUtils.showError(activity, statusCode, errorMessage);
                    }
                }
                else
                {
                    // Show an error toast
                    Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e)
            {
                // A failed request only hides the indicator and shows the network toast.
                // accountInfo, sellerInfo, termsUrl and siteCode keep their values from the last
                // successful load.
                mLoadingIndicator.setVisibility(View.GONE);

                // Show an error toast
                Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
            }
        };
        apiService.getAccount()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(accountCallback);
        // The account callback goes to disposables after the request is started, the same pattern
        // as the seller request.
        disposables.add(accountCallback);
    }

    /**
     * Handles back button presses from the main activity
     */
    @Override
    public void handleBackPress()
    {
        // Detach this handler so the activity performs its default back navigation
        ((MainActivity) activity).backPressHandler = null;
        // The listener is cleared only for the length of this call, so MainActivity takes its own
        // back path instead of sending the press back here again. It is set back afterwards so the
        // next press still reaches this fragment.
        activity.onBackPressed();
        ((MainActivity) activity).backPressHandler = this;
    }

    /**
     * Sellers open their own blog in a new MainActivity, with blogId taken from sellerInfo.
     * Logged-in non-sellers get the blog guide dialog, and users who must log in get the login
     * dialog.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onUserLayoutClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            if (sellerInfo != null && AppUtils.hasItems(sellerInfo))
            {
                launchingActivity = true;

                // Create the fragment and destination to add
                Bundle fragmentContainerArgs = new Bundle();
                // MainActivity reads "targetFragment" from the extras to choose the fragment to
                // show. The other keys in the bundle travel with it.
                fragmentContainerArgs.putString("targetFragment", "BlogDetailsFragment");
                fragmentContainerArgs.putInt("blogId", sellerInfo.getBlogId());

                // Create the activity and pass the fragment bundle information
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(fragmentContainerArgs);
                activity.startActivity(intent);
            }
            else
            {
                // Show a dialog that the user needs to sign up to be a seller
                AppUtils.showBlogGuideDialog(activity);
            }
        }
    }

    /**
     * Behaves the same as onUserLayoutClicked.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onUserLayoutClicked2()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            if (sellerInfo != null && AppUtils.hasItems(sellerInfo))
            {
                launchingActivity = true;

                // Create the fragment and destination to add
                Bundle fragmentContainerArgs = new Bundle();
                fragmentContainerArgs.putString("targetFragment", "BlogDetailsFragment");
                fragmentContainerArgs.putInt("blogId", sellerInfo.getBlogId());

                // Create the activity and pass the fragment bundle information
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(fragmentContainerArgs);
                activity.startActivity(intent);
            }
            else
            {
                // Show a dialog that the user needs to sign up to be a seller
                AppUtils.showBlogGuideDialog(activity);
            }
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onAccountModifyClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyAccountModifyFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            // refreshOnResume makes the account reload on return, so edits made on the modify
            // screen appear here.
            launchingActivity = true;
            refreshOnResume = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "MyAccountModifyFragment");

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onConfigClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyConfigFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            launchingActivity = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "MyConfigFragment");

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMessageClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyMessageFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            launchingActivity = true;
            // The reload on return updates the unread-message badge after messages have been read.
            refreshOnResume = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "MyMessageFragment");

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onTermsClicked()
    {
        // With no terms URL yet, the click is ignored and no screen or message is shown.
        if (!TextUtils.isEmpty(termsUrl))
        {
            launchingActivity = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "WebFragment");
            // WebFragment gets empty type, action, data and html. The page comes only from "url",
            // with JavaScript enabled.
            fragmentContainerArgs.putString("type", "");
            fragmentContainerArgs.putString("action", "");

            // Set the title
            String bannerTitle = activity.getString(R.string.label_terms_of_use);
            fragmentContainerArgs.putString("title", bannerTitle);

            fragmentContainerArgs.putString("url", termsUrl);
            fragmentContainerArgs.putString("data", "");
            fragmentContainerArgs.putString("html", "");
            fragmentContainerArgs.putBoolean("isJavaScriptEnabled", true);

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }

    /**
     * The dialog is not cancelable, so only the confirm and cancel buttons close it.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLogoutClicked()
    {
        // Show the logout confirmation dialog
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(activity).setGravity(Gravity.CENTER);

        dialogBuilder.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialogBuilder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        dialogBuilder.setCancelable(false);

        // Set the confirmation dialog listener
        dialogBuilder.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(@NonNull DialogPlus controller, @NonNull View childView)
            {
                // On confirm, the login check runs after the dialog is dismissed. LogoutFragment
                // then replaces the content of this activity, rather than a new MainActivity being
                // started as the other actions do.
                if (childView.getId() == R.id.confirm_button)
                {
                    // Hide the dialog
                    controller.dismiss();

                    // Check if the user is logged in
                    if (AppUtils.isLoginRequired(activity, "LogoutFragment"))
                    {
                        AppUtils.showLoginDialog(activity);
                    }
                    else
                    {
                        // Create the fragment and destination to add
                        Bundle fragmentContainerArgs = new Bundle();
                        // siteCode is the last non-empty code from a load, or "" if none has
                        // arrived.
                        fragmentContainerArgs.putString("targetFragment", "LogoutFragment");

                        // Pass the site code
                        fragmentContainerArgs.putString("siteCode", siteCode);

                        // Create the fragment
                        Fragment logoutFragment = new LogoutFragment();

                        // Pass the fragment bundle information
                        logoutFragment.setArguments(fragmentContainerArgs);

                        // Now go to the logout fragment
                        activity.getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content_frame_layout, logoutFragment, "LogoutFragment")
                                .commit();
                    }
                }
                else if (childView.getId() == R.id.cancel_button)
                {
                    // Cancel the logout
                    controller.dismiss();
                }
            }
        });

        dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
        // Side margins are 30dp each, converted to pixels for the current screen density.
        dialogBuilder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);

        dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
        dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);

        // Show the dialog and set its message
        DialogPlus dialog = dialogBuilder.create();
        dialog.show();
        // The message view comes from dialog_message_choice and is looked up on the created
        // dialog, so the layout must contain content_text_view.
        TextView warningTextView = (TextView) dialog.findViewById(R.id.content_text_view);
        warningTextView.setText(activity.getString(R.string.text_confirm_logout));
    }


    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBlogDesignModifyClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyBlogDesignModifyFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            // Only sellers can open the blog design editor; everyone else gets the guide dialog.
            if (sellerInfo != null && AppUtils.hasItems(sellerInfo))
            {
                launchingActivity = true;

                // Create the fragment and destination to add
                Bundle fragmentContainerArgs = new Bundle();
                fragmentContainerArgs.putString("targetFragment", "MyBlogDesignModifyFragment");

                // Create the activity and pass the fragment bundle information
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(fragmentContainerArgs);
                activity.startActivity(intent);
            }
            else
            {
                // Show a dialog that the user needs to sign up to be a seller
                AppUtils.showBlogGuideDialog(activity);
            }
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyPostClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyPostFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            if (sellerInfo != null && AppUtils.hasItems(sellerInfo))
            {
                launchingActivity = true;

                // Create the fragment and destination to add
                Bundle fragmentContainerArgs = new Bundle();
                fragmentContainerArgs.putString("targetFragment", "MyPostFragment");

                // Create the activity and pass the fragment bundle information
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(fragmentContainerArgs);
                activity.startActivity(intent);
            }
            else
            {
                // Show a dialog that the user needs to sign up to be a seller
                AppUtils.showBlogGuideDialog(activity);
            }
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLifePlanClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyLifePlanUserDetailsFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            // This opens for any logged-in user; sellerInfo is not checked here, unlike the seller
            // actions.
            launchingActivity = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "MyLifePlanUserDetailsFragment");

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyPostLikeClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyPostLikeFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            launchingActivity = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "MyPostLikeFragment");

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyPostCommentClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyPostCommentFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            launchingActivity = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "MyPostCommentFragment");

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLikeLifePlanUserClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyLikeLifePlanUserFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            launchingActivity = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "MyLikeLifePlanUserFragment");

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyProductModifyClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyProductModifyFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            // The product editor is limited to sellers by the same sellerInfo test used for the
            // buttons.
            if (sellerInfo != null && AppUtils.hasItems(sellerInfo))
            {
                launchingActivity = true;

                // Create the fragment and destination to add
                Bundle fragmentContainerArgs = new Bundle();
                fragmentContainerArgs.putString("targetFragment", "MyProductModifyFragment");

                // Create the activity and pass the fragment bundle information
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(fragmentContainerArgs);
                activity.startActivity(intent);
            }
            else
            {
                // Show a dialog that the user needs to sign up to be a seller
                AppUtils.showBlogGuideDialog(activity);
            }
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyFollowingBlogClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyFollowingBlogFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            // Following blogs is open to any logged-in user, seller or not.
            launchingActivity = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "MyFollowingBlogFragment");

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyFollowerClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyFollowerFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            // The follower list is limited to sellers.
            if (sellerInfo != null && AppUtils.hasItems(sellerInfo))
            {
                launchingActivity = true;

                // Create the fragment and destination to add
                Bundle fragmentContainerArgs = new Bundle();
                fragmentContainerArgs.putString("targetFragment", "MyFollowerFragment");

                // Create the activity and pass the fragment bundle information
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(fragmentContainerArgs);
                activity.startActivity(intent);
            }
            else
            {
                // Show a dialog that the user needs to sign up to be a seller
                AppUtils.showBlogGuideDialog(activity);
            }
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyFollowerSaleClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyFollowerSaleFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            // Follower sales are limited to sellers.
            if (sellerInfo != null && AppUtils.hasItems(sellerInfo))
            {
                launchingActivity = true;

                // Create the fragment and destination to add
                Bundle fragmentContainerArgs = new Bundle();
                fragmentContainerArgs.putString("targetFragment", "MyFollowerSaleFragment");

                // Create the activity and pass the fragment bundle information
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(fragmentContainerArgs);
                activity.startActivity(intent);
            }
            else
            {
                // Show a dialog that the user needs to sign up to be a seller
                AppUtils.showBlogGuideDialog(activity);
            }
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onSalesClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MySalesFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            // Sales are limited to sellers.
            if (sellerInfo != null && AppUtils.hasItems(sellerInfo))
            {
                launchingActivity = true;

                // Create the fragment and destination to add
                Bundle fragmentContainerArgs = new Bundle();
                fragmentContainerArgs.putString("targetFragment", "MySalesFragment");

                // Create the activity and pass the fragment bundle information
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(fragmentContainerArgs);
                activity.startActivity(intent);
            }
            else
            {
                // Show a dialog that the user needs to sign up to be a seller
                AppUtils.showBlogGuideDialog(activity);
            }
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onOrderClicked()
    {
        // Check if the user is logged in
        if (AppUtils.isLoginRequired(activity, "MyOrderFragment"))
        {
            AppUtils.showLoginDialog(activity);
        }
        else
        {
            // Orders open for any logged-in user, though the order row is shown only to
            // non-sellers.
            launchingActivity = true;

            // Create the fragment and destination to add
            Bundle fragmentContainerArgs = new Bundle();
            fragmentContainerArgs.putString("targetFragment", "MyOrderFragment");

            // Create the activity and pass the fragment bundle information
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(fragmentContainerArgs);
            activity.startActivity(intent);
        }
    }
}
