/*
 * Shows the user's default sale grade as one of two codes, "10000" or "20000", lets them switch it
 * at once or book a switch for a chosen date, and lets them cancel a booked switch. onViewCreated
 * sets up the header and colors, then calls loadDefaultSaleGrade, which fetches the profile, the
 * current grade and any pending reservation and paints the screen. The two grade buttons set
 * requestedGrade and call updateDefaultSaleGrade, which reloads the screen on success. The date
 * picker must fill reservationDate before the reservation button will post. Each request runs on
 * the IO scheduler and reports on the main thread; its onNext stores the result in the shared
 * response field, and its onComplete reads that field.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.MessageUtils;
import com.bumptech.glide.RequestBuilder;
import app.ui.listeners.DefaultSaleGradeSaveCallback;
import app.ui.listeners.MyDefaultSaleGradeCallback;
import app.api.model.ApiResponse;
import app.api.model.SaleGradeReservation;
import app.api.model.UserProfile;
import app.api.model.FollowerInfo;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtils;
import app.api.ApiService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Implements OnDateSetListener so showDatePicker can pass this fragment as the callback and
 * receive the picked date in onDateSet.
 */
public class MyDefaultSaleGradeFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener
{
    /**
     * Reused across showDatePicker calls; onDateSet sets it to null, so the next open builds a new
     * instance.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * The result code that loadDefaultSaleGrade and updateDefaultSaleGrade treat as success; any
     * other code is passed to AppUtils.showError.
     */
    public static final int zeroCode = 0;
    /**
     * Written by each observer's onNext and read in its onComplete; the load and update requests
     * share it, so onComplete reads whatever the last onNext stored.
     */
    public ApiResponse response = null;
    /**
     * Holds the text for the last response or, after onDateSet, the formatted date label.
     */
    public String message = "";
    public int primaryColor = 0;
    public int grayColor = 0;
    /**
     * Grade shown as active. Every successful load resets it to "10000" and sets it to "20000"
     * only when the server returns exactly that code; onReservationButtonLayoutClicked books the
     * other code.
     */
    public String currentGrade = "10000";
    /**
     * Set by the left or right button just before updateDefaultSaleGrade posts it, and cleared
     * after a successful update.
     */
    public String requestedGrade = "";
    /**
     * Worked out from currentGrade when the reservation button is pressed.
     */
    public String reservationGrade = "";
    /**
     * Year-month-day text from onDateSet; it stays empty until a date is picked, and the
     * reservation button will not post while it is empty.
     */
    public String reservationDate = "";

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

    @BindView(R.id.name_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mNameTextView;

    @BindView(R.id.left_button_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLeftButtonLayout;

    @BindView(R.id.right_button_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mRightButtonLayout;

    @BindView(R.id.reservation_date_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mReservationDateLayout;

    @BindView(R.id.reservation_date_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mReservationDateTextView;

    @BindView(R.id.reservation_calendar_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mReservationCalendarImageView;

    @BindView(R.id.reservation_button_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mReservationButtonLayout;

    @BindView(R.id.current_reservation_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mCurrentReservationLayout;

    @BindView(R.id.current_reservation_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mCurrentReservationTextView;

    @BindView(R.id.reservation_cancel_button_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mReservationCancelButtonLayout;

    /**
     * Overlay shown while a load, update or cancel request runs; the load and update observers
     * hide it again in onError and onComplete.
     */
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container. ButterKnife.bind then fills the @BindView fields and click handlers, so they
        // can be used from onViewCreated onward.
        View rootView = inflater.inflate(R.layout.fragment_my_default_sale_grade, container, false);
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Only the back icon and the title of the header are switched on here.
        this.mHeaderLeftLayout.setVisibility(View.VISIBLE);
        this.mHeaderLeftImageView.setVisibility(View.VISIBLE);
        this.mHeaderLeftImageView.setImageResource(R.drawable.nav_ic_back_n);
        this.mHeaderCenterLayout.setVisibility(View.VISIBLE);
        this.mHeaderCenterTextView.setVisibility(View.VISIBLE);
        this.mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog89));
        // Resolved once here because the load observer uses these colors to mark the active grade
        // button, so they must be set before loadDefaultSaleGrade runs.
        this.primaryColor = AppUtils.getColorCompat(this.activity, R.color.color_primary);
        this.grayColor = AppUtils.getColorCompat(this.activity, R.color.gray2);
        this.loadDefaultSaleGrade();
    }

    public final void loadDefaultSaleGrade()
    {
        // A new client is built for each request, in the same way as the other three requests in
        // this fragment.
        final ApiService api = AppUtils.createApiService(this.activity, ApiService.class, "https://api.service.example/", "getMeBlogFollowerDefaultSaleGrade", "");
        this.mLoadingIndicator.setVisibility(View.VISIBLE);
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // observer can touch views directly.
        Observable<ApiResponse> observable = api.getDefaultSaleGradeFollower().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver observer = new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object response)
                    {
                        // Only stores the result; all screen updates wait for onComplete so that
                        // they run once per request.
                        ApiResponse splitResponse = (ApiResponse) response;
                        MyDefaultSaleGradeFragment.this.response = splitResponse;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable)
                    {
                        // On failure only the overlay is hidden and a toast shown; the screen
                        // keeps whatever an earlier load painted.
                        mLoadingIndicator.setVisibility(View.GONE);
                        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete()
                    {
                        MyDefaultSaleGradeFragment.this.mLoadingIndicator.setVisibility(View.GONE);

                        // A null here means nothing has been stored since the fragment was
                        // created, and it is reported as a network failure.
                        if (response != null)
                        {
                            int resultCode = response.getResponseStatusCode();
                            String responseMessage = response.getMessage();
                            // Starts from the generic error text and takes the server's message
                            // when that is non-empty; it is only shown when the result code is not
                            // success.
                            message = activity.getString(R.string.error_message_exception);

                            if (!TextUtils.isEmpty(responseMessage))
                            {
                                message = responseMessage;
                            }

                            if (resultCode == MyDefaultSaleGradeFragment.zeroCode)
                            {
                                UserProfile userProfile = response.getUserData();
                                SaleGradeReservation defaultSaleGrade = response.getDefaultSaleGradeData();
                                SaleGradeReservation currentReservation = response.getDefaultSaleGradeReservationData();

                                if (userProfile != null)
                                {
                                    if (!TextUtils.isEmpty(userProfile.getProfileImageUri()))
                                    {
                                        // The large thumbnail is the main image, decoded at full
                                        // ARGB_8888 quality, and the plain profile image loads as
                                        // a thumbnail that is shown first; only the thumbnail
                                        // request has an error image. This branch runs only when
                                        // the profile image URI is non-empty.
                                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(activity).load(userProfile.getProfileLargeThumbnailUri())
                                                .format(DecodeFormat.PREFER_ARGB_8888))
                                                .placeholder(2131230932);
                                        request.thumbnail((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(userProfile.getProfileImageUri()).placeholder(2131230932)).error(2131230933));

                                        request.into(mUserProfileImageView);
                                    }
                                    else
                                    {
                                        // With no image URI a fixed drawable is set and nothing is
                                        // loaded.
                                        mUserProfileImageView.setImageResource(2131230933);
                                    }

                                    if (!TextUtils.isEmpty(userProfile.getName()))
                                    {
                                        mNameTextView.setText(userProfile.getName());
                                    }
                                    else
                                    {
                                        mNameTextView.setText("");
                                    }
                                }

                                // Any grade other than exactly "20000" falls back to "10000",
                                // including a missing grade object or an empty code; for example,
                                // code "30000" gives "10000".
                                currentGrade = "10000";

                                if (defaultSaleGrade != null && !TextUtils.isEmpty(defaultSaleGrade.getSaleGradeCode()) && defaultSaleGrade.getSaleGradeCode().equals("20000"))
                                {
                                    currentGrade = "20000";
                                }

                                // The left button is highlighted for "10000" and the right for
                                // "20000", the same codes those buttons request.
                                if (currentGrade.equals("10000"))
                                {
                                    mLeftButtonLayout.setBackgroundColor(primaryColor);
                                    mRightButtonLayout.setBackgroundColor(grayColor);
                                }
                                else
                                {
                                    mLeftButtonLayout.setBackgroundColor(grayColor);
                                    mRightButtonLayout.setBackgroundColor(primaryColor);
                                }

                                // The pending-reservation block is shown whenever the server
                                // returns a reservation; an empty reservation text still shows the
                                // block, with a blank line.
                                if (currentReservation != null)
                                {
                                    mCurrentReservationLayout.setVisibility(View.VISIBLE);

                                    if (!TextUtils.isEmpty(currentReservation.getReservationText()))
                                    {
                                        mCurrentReservationTextView.setText(currentReservation.getReservationText());
                                    }
                                    else
                                    {
                                        mCurrentReservationTextView.setText("");
                                    }
                                }
                                else
                                {
                                    mCurrentReservationLayout.setVisibility(View.GONE);
                                }
                            }
                            else
                            {
                                AppUtils.showError(activity, resultCode, message);
                            }
                        }
                        else
                        {
                            MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                        }
                    }
                };
        // Subscribing starts the request, and the observer is added to the fragment's disposables
        // with its other subscriptions.
        observable.subscribe(observer);
        this.disposables.add(observer);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked()
    {
        activity.onBackPressed();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onLeftButtonLayoutClicked()
    {
        // The request is not checked against currentGrade, so tapping the button that is already
        // active still sends an update.
        this.requestedGrade = "10000";

        updateDefaultSaleGrade();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onRightButtonLayoutClicked()
    {
        this.requestedGrade = "20000";

        updateDefaultSaleGrade();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onReservationDateLayoutClicked()
    {
        // The date row and the calendar icon both open the same picker.
        showDatePicker();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onReservationCalendarImageViewClicked()
    {
        showDatePicker();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onReservationButtonLayoutClicked()
    {
        // The reservation always targets the other of the two grades; any other currentGrade value
        // books "10000".
        if (currentGrade.equals("10000"))
        {
            reservationGrade = "20000";
        }
        else if (currentGrade.equals("20000"))
        {
            reservationGrade = "10000";
        }
        else
        {
            // 사용자 SALE GRADE가 조회되지 않을 경우 10000으로 진행
            reservationGrade = "10000";
        }

        // Validation returns before any request is built, so the button stays clickable.
        if (TextUtils.isEmpty(this.reservationDate))
        {
            MessageUtils.showToast(activity, R.string.text_guide_blog80, activity, Toast.LENGTH_SHORT);
            return;
        }
        else if (TextUtils.isEmpty(this.reservationGrade))
        {
            MessageUtils.showToast(activity, R.string.text_guide_blog79, activity, Toast.LENGTH_SHORT);
            return;
        }

        ApiService api = AppUtils.createApiService(this.activity, ApiService.class, "https://api.service.example/", "postMeBlogFollowerDefaultSaleGradeReservation", "");
        // The button is disabled before posting, to block a second reservation while this one is
        // in flight. DefaultSaleGradeSaveCallback is given this fragment and receives the result.
        this.mReservationButtonLayout.setClickable(false);

        FollowerInfo param = new FollowerInfo();
        param.setSaleGradeCode(this.reservationGrade);
        param.setReservationDate(this.reservationDate);

        Observable<ApiResponse> observable = api.postDefaultSaleGradeReservation(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DefaultSaleGradeSaveCallback callback = new DefaultSaleGradeSaveCallback(this);
        observable.subscribe(callback);
        this.disposables.add(callback);
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onReservationCancelButtonLayoutClicked()
    {
        // Builds a centred confirmation dialog that cannot be cancelled from outside, so the user
        // has to choose confirm or cancel.
        DialogPlusBuilder dialog = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
        dialog.setContentWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        dialog.setCancelable(false);
        dialog.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(DialogPlus controller, View view)
            {
                // Confirm closes the dialog first, then sends the cancel request with the overlay
                // shown and the cancel button disabled; MyDefaultSaleGradeCallback, given this
                // fragment, receives the result.
                if (view.getId() == R.id.confirm_button)
                {
                    controller.dismiss();

                    ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "patchMeBlogFollowerDefaultSaleGradeReservationCancel", "");
                    mLoadingIndicator.setVisibility(View.VISIBLE);
                    mReservationCancelButtonLayout.setClickable(false);

                    Observable<ApiResponse> observable = api.cancelDefaultSaleGradeReservation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MyDefaultSaleGradeCallback callback = new MyDefaultSaleGradeCallback(MyDefaultSaleGradeFragment.this);
                    observable.subscribe(callback);
                    disposables.add(callback);
                }
                else if (view.getId() == R.id.cancel_button)
                {
                    // Cancel only closes the dialog and sends nothing.
                    controller.dismiss();
                }
            }
        });
        dialog.setContentBackgroundResource(R.drawable.radius_default_white);
        // 30 dp margins on the left and right, none above or below.
        dialog.setMargin(
                AppUtils.dpToPx(activity, 30.0F),
                0,
                AppUtils.dpToPx(activity, 30.0F),
                0
        );
        dialog.setInAnimation(R.anim.slide_in_bottom);
        dialog.setOutAnimation(R.anim.slide_out_bottom);

        // The message text is placed in the dialog's content view after the builder is configured.
        TextView contentTextView = (TextView) MessageUtils.findDialogView(dialog, R.id.content_text_view);
        contentTextView.setText(activity.getString(R.string.text_guide_blog84));
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day)
    {
        // Picker months start at zero, as in Calendar, so one is added, and single digits are then
        // padded; for example, month index 2 and day 7 give "03" and "07".
        String monthString = String.valueOf(month + 1);

        if (monthString.length() == 1)
        {
            monthString = MessageUtils.concat("0", monthString);
        }

        String dayString = String.valueOf(day);

        if (dayString.length() == 1)
        {
            dayString = MessageUtils.concat("0", dayString);
        }

        // The value sent to the server uses hyphens and the full year. The label shows the last
        // two digits of the year with slashes and is put into the text_guide_blog82 template; with
        // month "03" and day "07" the label ends in "/03/07".
        this.reservationDate = year + "-" + monthString + "-" + dayString;
        this.message = MessageUtils.appendToString(new StringBuilder().append(String.valueOf(year).substring(2)).append("/").append(monthString), "/", dayString);
        this.message = String.format(activity.getString(R.string.text_guide_blog82), message);

        this.mReservationDateTextView.setText(this.message);
        // Clearing the field makes the next showDatePicker build a new dialog rather than
        // reinitialize this one.
        this.datePickerDialog = null;
    }

    public final void updateDefaultSaleGrade()
    {
        ApiService api = AppUtils.createApiService(this.activity, ApiService.class, "https://api.service.example/", "postMeBlogFollowerDefaultSaleGrade", "");
        this.mLoadingIndicator.setVisibility(View.VISIBLE);

        // Both grade buttons are disabled while the request runs so a second tap cannot send
        // another update; onError and onComplete both enable them again.
        this.mLeftButtonLayout.setClickable(false);
        this.mRightButtonLayout.setClickable(false);

        FollowerInfo param = new FollowerInfo();
        param.setSaleGradeCode(this.requestedGrade);

        Observable<ApiResponse> observable = api.postDefaultSaleGrade(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver observer = new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object response)
                    {
                        ApiResponse splitResponse = (ApiResponse) response;
                        MyDefaultSaleGradeFragment.this.response = splitResponse;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable)
                    {
                        mLoadingIndicator.setVisibility(View.GONE);
                        mLeftButtonLayout.setClickable(true);
                        mRightButtonLayout.setClickable(true);

                        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete()
                    {
                        mLoadingIndicator.setVisibility(View.GONE);
                        mLeftButtonLayout.setClickable(true);
                        mRightButtonLayout.setClickable(true);

                        if (response != null)
                        {
                            int resultCode = response.getResponseStatusCode();
                            String responseMessage = response.getMessage();
                            message = activity.getString(R.string.error_message_exception);

                            if (!TextUtils.isEmpty(responseMessage))
                            {
                                message = responseMessage;
                            }

                            // On success it toasts the server message, or a generic finished text
                            // when that is empty. The screen then reloads, so currentGrade and the
                            // button colors come from the server rather than from requestedGrade.
                            if (resultCode == MyDefaultSaleGradeFragment.zeroCode)
                            {
                                if (TextUtils.isEmpty(responseMessage))
                                {
                                    message = activity.getString(R.string.text_finish_process);
                                }

                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                requestedGrade = "";
                                loadDefaultSaleGrade();
                            }
                            else
                            {
                                AppUtils.showError(activity, resultCode, message);
                            }
                        }
                        else
                        {
                            MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                        }
                    }
                };
        observable.subscribe(observer);
        this.disposables.add(observer);
    }

    public final void showDatePicker()
    {
        // Allowed dates run from tomorrow to three months from today, and the dialog opens on
        // today's date.
        Calendar current = Calendar.getInstance();
        Calendar minDate = java.util.Calendar.getInstance();
        minDate.add(Calendar.DATE, 1);
        Calendar maxDate = java.util.Calendar.getInstance();
        maxDate.add(Calendar.MONTH, 3);

        // A dialog left over from an open that was not completed is reinitialized rather than
        // replaced.
        if (this.datePickerDialog == null)
        {
            this.datePickerDialog = DatePickerDialog.newInstance(this, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        }
        else
        {
            this.datePickerDialog.initialize(this, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        }

        this.datePickerDialog.setMinDate(minDate);
        this.datePickerDialog.setMaxDate(maxDate);
        this.datePickerDialog.show(requireFragmentManager(), "Datepickerdialog");
    }
}
