/*
 * Shows the user's seller account screen. Once the view exists, it sets up the header with a back
 * button and a title, then fetches the account through the API and fills in the profile image and
 * greeting. The blog data from that response is kept in seller. Each of the four menu click
 * handlers first runs a login check, then uses seller to choose between starting MainActivity at a
 * target fragment and showing the blog guide dialog. The network subscription is added to the
 * disposables container inherited from BaseFragment.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import app.common.MessageUtils;
import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.UserProfile;

import com.bumptech.glide.RequestBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;

public class MySellerAccountFragment extends BaseFragment {

    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;

    @BindView(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout;

    @BindView(R.id.header_left_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView;

    @BindView(R.id.header_center_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;

    @BindView(R.id.header_center_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;

    @BindView(R.id.header_center_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;

    @BindView(R.id.user_profile_image_view)
    @SuppressLint("NonConstantResourceId")
    public CircleImageView mUserProfileImageView;

    @BindView(R.id.html_text_view1)
    @SuppressLint("NonConstantResourceId")
    public HtmlTextView mHtmlTextView1;

    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * Holds the last response emitted by the account request and is read in onComplete. If the
     * stream completes without emitting, it stays null, and the user gets the network-failure
     * toast.
     */
    public ApiResponse account = null;
    /**
     * Set in onComplete to the server's message when that is non-empty, otherwise to the generic
     * exception text, and passed to AppUtils.showError for non-zero status codes.
     */
    public String errorMessage = "";

    /**
     * Raised just before a menu handler starts MainActivity and lowered again in the next
     * onResume. Nothing else in this class reads it.
     */
    public boolean isNavigatingAway = false;

    /**
     * Blog data from the account response. It is null until a successful load, and while it is
     * null every menu tap that passes the login check shows the blog guide dialog.
     */
    public Blog seller = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_seller_account, container, false);

        // Binding fills the annotated view fields and wires the click methods. It must run before
        // onViewCreated touches the header views, which would otherwise still be null.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the left (back) and center title parts of the shared header are shown here; the
        // bound center image view is left as the layout defines it.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.bg_back_icon_green);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog40));

        // The account is fetched each time a view is created, so a recreated view loads fresh
        // data.
        loadSellerAccount();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isNavigatingAway) {
            isNavigatingAway = false;
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        // Bound to the header's left layout; hands the press to the hosting activity's back
        // handling.
        activity.onBackPressed();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBlogDesignModifyClicked() {
        // The fragment name passed to the login check names the destination. When login is
        // required, a dialog is shown and the handler stops.
        if (AppUtils.isLoginRequired(activity, "MyBlogDesignModifyFragment")) {
            AppUtils.showLoginDialog(activity);
            return;
        }

        // hasItems stays false while no account has been loaded, so a tap before the request
        // finishes shows the guide dialog instead of navigating.
        boolean hasItems = false;
        if (seller != null) {
            hasItems = AppUtils.hasItems(seller);
        }

        if (hasItems) {
            isNavigatingAway = true;

            // The destination travels as a "targetFragment" extra, and navigation happens by
            // starting MainActivity with it rather than by a fragment transaction here.
            Bundle args = MessageUtils.createBundle("targetFragment", "MyBlogDesignModifyFragment");

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(args);
            activity.startActivity(intent);
            return;
        }

        AppUtils.showBlogGuideDialog(activity);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyPostClicked() {
        // Same login check, blog-data test and navigation as onBlogDesignModifyClicked, with
        // MyPostFragment as the target.
        if (AppUtils.isLoginRequired(activity, "MyPostFragment")) {
            AppUtils.showLoginDialog(activity);
            return;
        }

        boolean hasItems = false;
        if (seller != null) {
            hasItems = AppUtils.hasItems(seller);
        }

        if (hasItems) {
            isNavigatingAway = true;

            Bundle args = MessageUtils.createBundle("targetFragment", "MyPostFragment");

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(args);
            activity.startActivity(intent);
            return;
        }

        AppUtils.showBlogGuideDialog(activity);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyProductModifyClicked() {
        // Same sequence as the other menu handlers, with MyProductModifyFragment as the target.
        if (AppUtils.isLoginRequired(activity, "MyProductModifyFragment")) {
            AppUtils.showLoginDialog(activity);
            return;
        }

        boolean hasItems = false;
        if (seller != null) {
            hasItems = AppUtils.hasItems(seller);
        }

        if (hasItems) {
            isNavigatingAway = true;

            Bundle args = MessageUtils.createBundle("targetFragment", "MyProductModifyFragment");

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(args);
            activity.startActivity(intent);
            return;
        }

        AppUtils.showBlogGuideDialog(activity);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMyFollowerClicked() {
        // Same sequence as the other menu handlers, with MyFollowerFragment as the target.
        if (AppUtils.isLoginRequired(activity, "MyFollowerFragment")) {
            AppUtils.showLoginDialog(activity);
            return;
        }

        boolean hasItems = false;
        if (seller != null) {
            hasItems = AppUtils.hasItems(seller);
        }

        if (hasItems) {
            isNavigatingAway = true;

            Bundle args = MessageUtils.createBundle("targetFragment", "MyFollowerFragment");

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(args);
            activity.startActivity(intent);
            return;
        }

        AppUtils.showBlogGuideDialog(activity);
    }

    /**
     * Shows the loading overlay and subscribes to getAccount, with the work on the IO scheduler
     * and the results delivered on the main thread, so the observer callbacks below can change
     * views directly.
     */
    public final void loadSellerAccount() {
        ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://api.shop.example/", "getMeAccount", "");

        // The indicator is hidden again in both terminal callbacks, onError and onComplete.
        mLoadingIndicator.setVisibility(View.VISIBLE);

        CompositeDisposable disposables = this.disposables;
        Observable<ApiResponse> request = api.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver callback = new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object value) {
                // Each emission overwrites account; only the last one before completion is used.
                account = (ApiResponse) value;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // After an error onComplete does not run, so the indicator is hidden here. Account
                // and seller keep whatever values they had before.
                mLoadingIndicator.setVisibility(View.GONE);

                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                // Status 0 counts as success. With no response, the defaults 0 and null only feed
                // errorMessage, because the null check below returns before the success branch.
                int statusCode = account != null ? account.getResponseStatusCode() : 0;
                String message = account != null ? account.getMessage() : null;
                // Example: a message of "" or null keeps the generic text, while "Server busy"
                // replaces it.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (account == null) {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                    return;
                }

                if (statusCode == 0) {
                    // This local profile shadows the seller field. The field is set from
                    // getMyBlogData, so the click handlers depend on the blog data, while the
                    // views below use the profile.
                    UserProfile seller = account.getUserData();
                    MySellerAccountFragment.this.seller = account.getMyBlogData();
                    if (seller != null) {
                        // Whether the regular profile image URI is present decides if any image is
                        // requested. When it is empty, the default no-profile drawable is set
                        // directly.
                        if (!TextUtils.isEmpty(seller.getProfileImageUri())) {
                            // The profile image request is used as the thumbnail of the large image request
                            RequestBuilder request = Glide.with(activity)
                                    .load(seller.getProfileLargeThumbnailUri())
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .placeholder(R.drawable.bg_error_50);
                            request.thumbnail(Glide.with(activity)
                                    .load(seller.getProfileImageUri())
                                    .placeholder(R.drawable.bg_error_50)
                                    .error(R.drawable.no_user_profile_image_1));
                            request.into(mUserProfileImageView);
                        } else {
                            mUserProfileImageView.setImageResource(R.drawable.no_user_profile_image_1);
                        }

                        if (!TextUtils.isEmpty(seller.getName())) {
                            // The profile name fills the format placeholder of the string
                            // resource, and the result is rendered as HTML.
                            String htmlString = String.format(activity.getString(R.string.text_guide_blog22), seller.getName());

                            mHtmlTextView1.setHtml(htmlString);
                        } else {
                            mHtmlTextView1.setHtml("");
                        }
                    } else {
                        // Without profile data, both views are reset so nothing from an earlier
                        // load stays on screen.
                        mUserProfileImageView.setImageResource(R.drawable.no_user_profile_image_1);
                        mHtmlTextView1.setHtml("");
                    }
                } else {
                    // Non-zero status codes go to AppUtils.showError along with the server message
                    // or the generic fallback.
                    AppUtils.showError(activity, statusCode, errorMessage);
                }
            }
        };

        // The observer is tracked in disposables so that disposing that container also disposes
        // the request and stops further callbacks.
        request.subscribe(callback);
        disposables.add(callback);
    }
}
