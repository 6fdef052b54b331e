/*
 * Shows a paged list of the user's sales for a date range taken from one of four presets or from
 * two date pickers. On view creation, setDateRangeAndLoad turns period into yyyy-MM-dd start and
 * end dates, checks them and calls loadSales. loadSales fetches one page on an IO thread and
 * handles the result on the main thread. A page-1 response rebuilds the list, adapter and filter
 * header, and later pages append to the adapter. The scroll listener raises page and calls
 * loadSales again when the last row comes into view, guarded by isLoading and pageCount.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.ui.listeners.DatePickerClickListener;
import app.ui.listeners.MySalesTodayClickListener;
import app.ui.listeners.PreviousMonthClickListener;
import app.ui.listeners.PreviousThreeMonthsClickListener;
import app.ui.listeners.SalesClearClickListener;
import app.ui.listeners.SalesDatePickerClickListener;
import app.ui.listeners.YesterdaySalesClickListener;
import app.api.model.ApiResponse;
import app.api.model.Order;
import app.api.model.UserProfile;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.adapters.MySalesAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnDateSetListener so the date picker reports chosen dates back through onDateSet.
 */
public class MySalesFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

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

    @BindView(R.id.recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView mRecyclerView;
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * Both this and layoutManager are created anew on each page-1 response, and scrollListener
     * reads layoutManager, so the listener is attached only after they exist.
     */
    public MySalesAdapter salesAdapter;
    public LinearLayoutManager layoutManager;

    public DatePickerDialog datePickerDialog;

    /**
     * Set by onNext and read in onComplete, where null means the stream completed without
     * delivering a response.
     */
    public ApiResponse salesResponse = null;
    /**
     * Filled in onComplete with the server message, or with a generic error string when that
     * message is empty.
     */
    public String errorMessage = "";

    /**
     * page is 1-based and is the page being requested, and pageCount is the total page count from
     * the server; the scroll listener loads more only while pageCount > page.
     */
    public int pageCount = 0;
    public int page = 1;
    /**
     * Set while a request is running so the scroll listener cannot start a second one.
     */
    private boolean isLoading = false;

    /**
     * Selects the preset in setDateRangeAndLoad and the highlighted header label; the recognised
     * values are today, yesterday, previous_month and previous_month3, and any other value leaves
     * startDate and endDate as they are.
     */
    public String period = "previous_month";
    public String startDate = "";
    public String endDate = "";
    /**
     * Tells onDateSet whether the picked date goes to startDate or to endDate.
     */
    public boolean selectingStartDate = true;

    /**
     * Header views found again in each page-1 response; they are null until the first page has
     * loaded, and onDateSet writes to two of them.
     */
    public TextView yesterdayTextView;
    public TextView todayTextView;
    public TextView previousMonthTextView;
    public TextView previousMonth3TextView;
    public TextView startDateTextView;
    public TextView endDateTextView;

    /**
     * Bound to the header's left layout by the view binding class, and hands the click to the host
     * activity's back handling.
     */
    @OnClick(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_sales, container, false);
        // Binding must happen here, before onViewCreated uses the @BindView fields.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The left header area acts as the back button, since its layout is bound to
        // onBackClicked.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);

        // Starts the first load with the default previous_month period.
        setDateRangeAndLoad();
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {
        // The picker's month is 0-based, so 1 is added, and single digits are zero-padded: month 2
        // and day 5 become 03 and 05.
        String monthStr = String.valueOf(month + 1);
        if (monthStr.length() == 1) monthStr = "0" + monthStr;

        String dayStr = String.valueOf(dayOfMonth);
        if (dayStr.length() == 1) dayStr = "0" + dayStr;

        // The date is only stored and shown in the header; nothing is reloaded here.
        if (selectingStartDate) {
            startDate = year + "-" + monthStr + "-" + dayStr;
            startDateTextView.setText(startDate);

            this.datePickerDialog = null;
        }
        else {
            endDate = year + "-" + monthStr + "-" + dayStr;
            endDateTextView.setText(endDate);

            this.datePickerDialog = null;
        }
    }

    public final void loadSales() {
        // A new ApiService is built on every call.
        ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://api.example/", "getMeSellerAtomySales", "");

        isLoading = true;
        // The full-screen indicator is shown only for the first page; later pages load behind the
        // list.
        if (page == 1) mLoadingIndicator.setVisibility(View.VISIBLE);

        // The request runs on the IO scheduler and its callbacks run on the main thread, so
        // onComplete can touch views; the subscription is kept in the inherited disposables
        // container.
        disposables.add(api.getSellerSales(page, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ApiResponse>() {
                    @Override
                    public void onComplete() {
                        isLoading = false;
                        mLoadingIndicator.setVisibility(View.GONE);

                        // onNext only stores the response, so all handling happens here; with no
                        // response the status falls back to 0 and the message to null.
                        int statusCode = salesResponse != null ? salesResponse.getResponseStatusCode() : 0;
                        String message = salesResponse != null ? salesResponse.getMessage() : null;
                        errorMessage = activity.getString(R.string.error_message_exception);
                        if(!TextUtils.isEmpty(message)) errorMessage = message;

                        // A completion with no response is reported as a network failure.
                        if (salesResponse != null) {
                            // A status code of 0 means success
                            if(statusCode == 0) {
                                // Page 1 rebuilds the layout manager, adapter, header and
                                // listeners from scratch.
                                if (page == 1) {
                                    UserProfile userProfile = salesResponse.getUserData();
                                    Order orderSum = salesResponse.getOrderSumData();
                                    List<Order> orderList = salesResponse.getOrderList();

                                    if (userProfile != null) {
                                        if (!TextUtils.isEmpty(userProfile.getName())) {
                                            // The format string receives the user's name; an empty
                                            // name clears the title.
                                            String orderTotalCount = String.format(activity.getString(R.string.text_guide_order39), userProfile.getName());
                                            mHeaderCenterTextView.setText(orderTotalCount);
                                        } else mHeaderCenterTextView.setText("");
                                    }

                                    pageCount = salesResponse.getTotalPage();

                                    layoutManager = new LinearLayoutManager(activity);
                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                    mRecyclerView.setLayoutManager(layoutManager);

                                    salesAdapter = new MySalesAdapter(activity);
                                    mRecyclerView.setAdapter(salesAdapter);

                                    // Inflated with mRecyclerView as parent only for layout
                                    // params, then handed to the adapter as a header row.
                                    View headerView = activity.getLayoutInflater().inflate(R.layout.item_my_sales_header, mRecyclerView, false);
                                    yesterdayTextView = headerView.findViewById(R.id.yesterday_text_view);
                                    todayTextView = headerView.findViewById(R.id.today_text_view);
                                    previousMonthTextView = headerView.findViewById(R.id.previous_month_text_view);
                                    previousMonth3TextView = headerView.findViewById(R.id.previous_month3_text_view);
                                    startDateTextView = headerView.findViewById(R.id.start_date_text_view);
                                    endDateTextView = headerView.findViewById(R.id.end_date_text_view);
                                    StateButton searchButton = headerView.findViewById(R.id.search_button);
                                    TextView leftPointTextView = headerView.findViewById(R.id.left_point_text_view);
                                    TextView rightPointTextView = headerView.findViewById(R.id.right_point_text_view);

                                    int blackColor = AppUtils.getColorCompat(activity, R.color.text_color_primary);
                                    int accentColor = AppUtils.getColorCompat(activity, R.color.color_primary);

                                    // All four preset labels are reset to the primary text colour,
                                    // then the one matching period gets the accent colour; any
                                    // other period value leaves all four plain.
                                    yesterdayTextView.setTextColor(blackColor);
                                    todayTextView.setTextColor(blackColor);
                                    previousMonthTextView.setTextColor(blackColor);
                                    previousMonth3TextView.setTextColor(blackColor);

                                    switch (period) {
                                        case "yesterday": yesterdayTextView.setTextColor(accentColor); break;
                                        case "today": todayTextView.setTextColor(accentColor); break;
                                        case "previous_month": previousMonthTextView.setTextColor(accentColor); break;
                                        case "previous_month3": previousMonth3TextView.setTextColor(accentColor); break;
                                    }

                                    // Shows the dates that were actually requested.
                                    startDateTextView.setText(startDate);
                                    endDateTextView.setText(endDate);

                                    // A missing order sum shows 0 for both point totals.
                                    if (orderSum != null) {
                                        leftPointTextView.setText(orderSum.getLeftPointText());
                                        rightPointTextView.setText(orderSum.getRightPointText());
                                    }
                                    else {
                                        leftPointTextView.setText("0");
                                        rightPointTextView.setText("0");
                                    }

                                    // Each listener receives this fragment so it can reach the
                                    // fragment's public fields and methods.
                                    todayTextView.setOnClickListener(new MySalesTodayClickListener(MySalesFragment.this));
                                    yesterdayTextView.setOnClickListener(new YesterdaySalesClickListener(MySalesFragment.this));
                                    previousMonthTextView.setOnClickListener(new PreviousMonthClickListener(MySalesFragment.this));
                                    previousMonth3TextView.setOnClickListener(new PreviousThreeMonthsClickListener(MySalesFragment.this));
                                    startDateTextView.setOnClickListener(new DatePickerClickListener(MySalesFragment.this));
                                    endDateTextView.setOnClickListener(new SalesDatePickerClickListener(MySalesFragment.this));
                                    searchButton.setOnClickListener(new SalesClearClickListener(MySalesFragment.this));

                                    salesAdapter.addHeaderView(headerView);

                                    // Endless scrolling is enabled only when page 1 returned a
                                    // list.
                                    if (orderList != null) {
                                        salesAdapter.setNewData(orderList);
                                        mRecyclerView.addOnScrollListener(scrollListener);
                                    }
                                }
                                else {
                                    // Later pages append to the existing adapter and refresh
                                    // pageCount.
                                    List<Order> orderList = salesResponse.getOrderList();
                                    pageCount = salesResponse.getTotalPage();

                                    if (orderList != null) {
                                        salesAdapter.addData(orderList);
                                    }
                                }
                            }
                            else {
                                // A nonzero status is passed to AppUtils.showError together with
                                // the server or fallback message.
                                AppUtils.showError(activity, statusCode, errorMessage);
                            }
                        }
                        else {
                            Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse response) {
                        salesResponse = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        isLoading = false;
                        // Undoes the scroll listener's increment so that the same page is
                        // requested on the next qualifying scroll; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        mLoadingIndicator.setVisibility(View.GONE);

                        Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    public final void setDateRangeAndLoad() {
        // Starts from the current date and time, which each case shifts as needed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);

        switch (period) {
            case "today": {
                startDate = sdf.format(calendar.getTime());
                endDate = startDate;
                break;
            }

            case "yesterday": {
                calendar.add(Calendar.DAY_OF_MONTH, -1);

                startDate = sdf.format(calendar.getTime());
                endDate = startDate;
                break;
            }

            // Steps back one month, then pins the day to that month's first and last day. From the
            // 31st of March, the add clamps to the end of February, and getActualMaximum gives 28
            // or 29, so the range is February 1 to 28 or 29.
            case "previous_month": {
                calendar.add(Calendar.MONTH, -1);

                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);

                int startDayOfMonth = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
                int endDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
                calendar.set(year, month, startDayOfMonth);
                startDate = sdf2.format(calendar.getTime());
                calendar.set(year, month, endDayOfMonth);
                endDate = sdf2.format(calendar.getTime());
                break;
            }

            // The end is today and the start is the same day three months earlier.
            case "previous_month3": {
                endDate = sdf.format(calendar.getTime());
                calendar.add(Calendar.MONTH, -3);

                startDate = sdf.format(calendar.getTime());
                break;
            }
        }

        // Each check shows a toast and returns without loading.
        if(TextUtils.isEmpty(startDate)) {
            Toast.makeText(activity, activity.getString(R.string.error_input_search_start_date), Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(endDate)) {
            Toast.makeText(activity, activity.getString(R.string.error_input_search_end_date), Toast.LENGTH_SHORT).show();
            return;
        }

        // With the dashes removed, yyyy-MM-dd strings compare as yyyyMMdd integers, and zero
        // padding keeps a later date numerically larger; a string that isn't in that digit form
        // makes parseInt throw.
        if(Integer.parseInt(startDate.replace("-", "")) > Integer.parseInt(endDate.replace("-", ""))) {
            Toast.makeText(activity, activity.getString(R.string.error_input_search_date_past), Toast.LENGTH_SHORT).show();
            return;
        }

        loadSales();
    }

    // Loads the next page once the list is scrolled to its end
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The count of visible children plus the first visible position gives the position
            // just past the last visible row.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int topPosition = layoutManager.findFirstVisibleItemPosition();

            // Loads more when no request is running, pages remain, the last row is visible and the
            // list is not empty (topPosition is -1 then). With 10 children, topPosition 35 and 45
            // items including the header, 45 >= 45 triggers the load.
            if (!isLoading && pageCount > page && (visibleItemCount + topPosition) >= totalItemCount && topPosition >= 0) {
                // page is raised before loadSales so the request asks for the next page; onError
                // rolls it back.
                ++page;
                loadSales();
            }
        }
    };
}
