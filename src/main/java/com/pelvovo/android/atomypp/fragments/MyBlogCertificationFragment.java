package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiService;
import app.ui.listeners.MyBlogCertificationCallback;
import app.api.model.ApiResponse;
import app.api.model.CertificationStatus;
import app.api.model.Post;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Shows the state of the user's blog certification request, lets the user send a new request, and
 * opens the guide and denied-post screens. It registers itself as MainActivity's back-press
 * handler.
 */
public class MyBlogCertificationFragment extends BaseFragment implements MainActivity.BackPressHandler {

    public static final int initialStatusCode = 0;

    // Views
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_layout)
    public ConstraintLayout mHeaderLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_layout)
    public ConstraintLayout mHeaderLeftLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_image_view)
    public ImageView mHeaderLeftImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_layout)
    public ConstraintLayout mHeaderCenterLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_image_view)
    public ImageView mHeaderCenterImageView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_text_view)
    public TextView mHeaderCenterTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.status_title_text_view)
    public TextView mStatusTitleTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.status_title_text_view2)
    public TextView mStatusTitleTextView2;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.status_text_view)
    public TextView mStatusTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.date_text_view)
    public TextView mDateTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.denial_layout)
    public ConstraintLayout mDenialLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.denial_text_view)
    public TextView mDenialTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.denial_post_button)
    public StateButton mDenialPostButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.button_space)
    public Space mButtonSpace;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.request_button)
    public StateButton mRequestButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loading_indicator_layout)
    public ConstraintLayout mLoadingIndicator;

    // Data Members
    public ApiResponse response = null;
    public String errorMessage = "";
    /**
     * Set just before another MainActivity screen is started and cleared again in onResume.
     */
    public boolean isNavigating = false;
    /**
     * True when the arguments carry isFirebaseCloudMessaging. Back then opens MainFragment instead
     * of taking the normal back step.
     */
    public boolean fromCloudMessaging = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) activity).backPressHandler = this;

        // A missing key reads as false, so a plain launch counts as not coming from a cloud
        // message.
        if (getArguments() != null) {
            fromCloudMessaging = getArguments().getBoolean("isFirebaseCloudMessaging");
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p>
     * If you return a View from here, you will later be called in {@link #onDestroyView}
     * when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's UI should be attached to.  The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /** Setting up the View and binding views **/
        View view;
        view = inflater.inflate(R.layout.fragment_my_blog_certification, container, false);
        // Binding has to follow inflation, because onViewCreated uses every bound view.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        /** Setting information **/
        super.onViewCreated(view, savedInstanceState);

        // Setting up the header
        // Configuring header left layout
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        // Configuring header center layout
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog99));


        // Runs after the header is set up. The request shows the loading indicator, which is bound
        // by now.
        loadBlogCertification();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isNavigating) {
            isNavigating = false;
        }
    }

    @Override
    public void handleBackPress() {
        // A cloud-message launch goes to MainFragment through a new MainActivity rather than the
        // usual back step.
        if (fromCloudMessaging) {
            // Handle from Cloud Messaging
            Bundle bundle = MessageUtils.createBundle("targetFragment", "MainFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ((MainActivity) activity).backPressHandler = null;
            // backPressHandler is cleared just above so this call takes the activity's normal back
            // path instead of coming back into this method. It is set again right after so later
            // presses still reach this fragment.
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }
    }

    public final void loadBlogCertification() {
        // The loading indicator is shown before subscribing and hidden again on both error and
        // completion.
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeBlogCertification", "");

        mLoadingIndicator.setVisibility(View.VISIBLE);

        Observable<ApiResponse> observable = apiService.getBlogCertification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // c stores each emitted response. The screen is only updated in a(), after the stream
        // completes, so it works from the last stored value.
        DisposableObserver observer = new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object value) {
                MyBlogCertificationFragment.this.response = (ApiResponse) value;
            }

            @Override
            public void onError(@NonNull Throwable exception) {
                mLoadingIndicator.setVisibility(View.GONE);

                // Server connection fails
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                int responseStatusCode = response != null ? response.getResponseStatusCode() : initialStatusCode;
                String message = response != null ? response.getMessage() : null;
                // Falls back to the generic exception text when the server message is null or
                // empty.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (response != null) {
                    // Status code 0 is the only one that fills the screen. Any other code goes to
                    // AppUtils.showError with errorMessage.
                    if (responseStatusCode == 0) {
                        // User data
                        response.getUserData();
                        // Configuring process
                        CertificationStatus certificationStatus = response.getBlogCertificationData();
                        List<Post> postList = response.getPostList();
                        if (certificationStatus != null) {
                            // The status code is compared as a string. "40" shows the denial
                            // reason when one is given, and otherwise the denial block stays
                            // hidden.
                            if (certificationStatus.getStatusCode().equals("40")) {
                                // Denial
                                if (!TextUtils.isEmpty(certificationStatus.getDenialReason())) {
                                    mDenialLayout.setVisibility(View.VISIBLE);
                                    mDenialTextView.setText(certificationStatus.getDenialReason());
                                } else {
                                    mDenialLayout.setVisibility(View.GONE);
                                }
                            } else {
                                // For except denial
                                mDenialLayout.setVisibility(View.GONE);
                            }

                            // Configuring button layout
                            if (postList != null) {
                                // Any non-null post list, even an empty one, shows the denied-post
                                // button and its spacer.
                                mDenialPostButton.setVisibility(View.VISIBLE);
                                mButtonSpace.setVisibility(View.VISIBLE);
                            } else {
                                mDenialPostButton.setVisibility(View.GONE);
                                mButtonSpace.setVisibility(View.GONE);
                            }

                            // Setting up the status title text view
                            if (certificationStatus.getStatusCode().equals("99")) {
                                // Status "99" uses a single title line and hides the second one.
                                // Every other status shows both title lines.
                                mStatusTitleTextView.setText(activity.getString(R.string.text_guide_blog98));
                                mStatusTitleTextView2.setVisibility(View.GONE);
                            } else {
                                mStatusTitleTextView.setText(activity.getString(R.string.text_guide_blog96));
                                mStatusTitleTextView2.setVisibility(View.VISIBLE);
                                mStatusTitleTextView2.setText(activity.getString(R.string.text_guide_blog97));
                            }

                            // Configuring status text
                            if (!TextUtils.isEmpty(certificationStatus.getStatusText())) {
                                mStatusTextView.setText(certificationStatus.getStatusText());
                            } else {
                                // Set to an empty string so an earlier value is not left on
                                // screen. The date below is handled the same way.
                                mStatusTextView.setText("");
                            }

                            // Configuring date text
                            if (!TextUtils.isEmpty(certificationStatus.getRequestDate())) {
                                mDateTextView.setText(certificationStatus.getRequestDate());
                            } else {
                                mDateTextView.setText("");
                            }
                        } else {
                            // No certification data
                            mDenialPostButton.setVisibility(View.GONE);
                            // Without certification data every optional part is hidden, while the
                            // status text and date keep whatever they held.
                            mButtonSpace.setVisibility(View.GONE);
                            mDenialLayout.setVisibility(View.GONE);
                            mStatusTitleTextView2.setVisibility(View.GONE);
                        }
                    } else {
                        // Error status code handling
                        AppUtils.showError(activity, responseStatusCode, errorMessage);
                    }
                } else {
                    // Server connection fails
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };
        // Subscribing starts the request. The observer is also added to disposables with this
        // fragment's other subscriptions.
        observable.subscribe(observer);
        disposables.add(observer);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onBlogCertificationGuideClicked() {
        // Navigation only happens when login is not required for the target. Otherwise the login
        // dialog is shown and isNavigating stays false.
        if (!AppUtils.isLoginRequired(activity, "BlogCertificationGuideFragment")) {
            isNavigating = true;
            // The target screen is opened as a new MainActivity, with its name passed under
            // targetFragment.
            Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogCertificationGuideFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            // Shows a login guide dialog
            AppUtils.showLoginDialog(activity);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onBlogCertificationRequestClicked() {
        /** This function is invoked when user requests blog certification. **/
        // Gets a new dialog builder
        DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
        // The dialog content spans the full width and wraps its height.
        dialogBuilder.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        dialogBuilder.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View clickedView) {
                // Clicks on views other than the confirm and cancel buttons do nothing.
                if (clickedView.getId() == R.id.confirm_button) {
                    dialog.dismiss();

                    ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "postMeBlogCertification", "");

                    mLoadingIndicator.setVisibility(View.VISIBLE);
                    // Made unclickable while the post runs, so a second tap cannot send another
                    // request.
                    mRequestButton.setClickable(false);

                    Observable<ApiResponse> observable = apiService.postBlogCertification()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    // Results go to MyBlogCertificationCallback, which receives this fragment. The
                    // callback is also added to disposables.
                    MyBlogCertificationCallback callback = new MyBlogCertificationCallback(MyBlogCertificationFragment.this);
                    observable.subscribe(callback);
                    disposables.add(callback);
                } else if (clickedView.getId() == R.id.cancel_button) {
                    dialog.dismiss();
                }
            }
        });
        dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
        dialogBuilder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);
        dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
        dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
        // Shows the dialog and sets its content text
        TextView textView = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);
        textView.setText(activity.getString(R.string.text_guide_blog110));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onDenialPostClicked() {
        /** This function is invoked when user wants to check the denial posts **/
        if (!AppUtils.isLoginRequired(activity, "MyDenialPostFragment")) {
            // Calls the MyDenialPostFragment
            isNavigating = true;
            // Set before starting the activity, the same way as for the guide screen.
            Bundle bundle = MessageUtils.createBundle("targetFragment", "MyDenialPostFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            // Shows a login guide dialog
            AppUtils.showLoginDialog(activity);
        }
    }
}
