/*
 * Shows a paged list of orders from the shop API, filtered by a year and an optional month chosen
 * from spinners in a header row inside the list. onViewCreated sets up the title bar and starts
 * loadOrders, whose onNext keeps each response and whose onComplete handles it. On page 1,
 * onComplete rebuilds the layout manager, adapter, filter header and scroll listener; later pages
 * are appended. scrollListener asks for the next page when the end of the list is on screen and
 * pageLoading is false, and resetAndLoad starts again from page 1. The fragment also registers
 * itself with MainActivity as the back-press handler.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Order;
import app.api.model.YearMonth;
import app.ui.listeners.OrderCategorySpinnerListener;
import app.ui.listeners.OrderResetClickListener;
import app.ui.listeners.OrderSpinnerListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.MyOrderAdapter;
import com.tiper.MaterialSpinner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Serves as every row listener of MyOrderAdapter, which are assigned in loadOrders after a
 * successful first page, and as MainActivity's back-press handler, which is registered in
 * onCreate.
 */
public class MyOrderFragment extends BaseFragment implements MyOrderAdapter.ProductImageListener, MyOrderAdapter.ProductNameListener, MyOrderAdapter.OrderDetailsListener, MyOrderAdapter.PaymentCancelListener, MyOrderAdapter.ExchangeListener, MyOrderAdapter.TrackingListener, MainActivity.BackPressHandler {

	public static final int DEFAULT_VALUE = 0;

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

	@BindView(R.id.no_data_layout)
	@SuppressLint("NonConstantResourceId")
	public ConstraintLayout mNoDataLayout;

	/**
	 * Created only when page 1 loads successfully; scrollListener reads it, and that listener is
	 * attached only at the same point.
	 */
	public LinearLayoutManager layoutManager = null;
	/**
	 * Holds the last response emitted by onNext and is kept across requests; onComplete reads it.
	 */
	public ApiResponse orderResponse = null;
	public String errorMessage = "";
	public boolean navigatingToDetails = false;

	/**
	 * Page count from the latest successful response; together with currentPage, which starts at
	 * 1, it tells scrollListener whether another page exists.
	 */
	public int totalPages = 0;
	public int currentPage = 1;
	/**
	 * Read from the isMainLink argument; when true, back navigation starts MainActivity on
	 * MainFragment instead of using the activity's own back handling.
	 */
	public boolean isMainLink = false;
	/**
	 * True from the start of loadOrders until onComplete or onError, so scrolling cannot request
	 * another page while one is pending.
	 */
	private boolean pageLoading = false;

	/**
	 * Set from Calendar at creation; selectedYear starts equal to it and is the year sent to the
	 * API, and yearSelection is the spinner index reapplied when the header is rebuilt.
	 */
	public int currentYear = 0;
	public int selectedYear = 0;
	public int yearSelection = 0;

	/**
	 * Calendar.MONTH is zero-based, so currentMonth is 0 for January; selectedMonth 0 means no
	 * month filter, and monthSelection is the spinner index reapplied on rebuild.
	 */
	public int currentMonth = 0;
	public int selectedMonth = 0;
	public int monthSelection = 0;

	public MyOrderAdapter orderAdapter;
	public MaterialSpinner yearSpinner;
	public List<YearMonth> yearItems;
	public MaterialSpinner monthSpinner;
	public List<YearMonth> monthItems;

	// 화면에 종료 처리
	// Handle screen closing process.
	@Override
	public void handleBackPress() {
		if (isMainLink) {
			Bundle bundle = new Bundle();
			bundle.putString("targetFragment", "MainFragment");
			Intent intent = new Intent(activity, MainActivity.class);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} else {
			((MainActivity) activity).backPressHandler = null;
			// The handler is cleared just before this call and restored after it, so the
			// activity's back handling runs without this fragment registered and does not route
			// back into handleBackPress.
			activity.onBackPressed();
			((MainActivity) activity).backPressHandler = this;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((MainActivity) activity).backPressHandler = this;

		// isMainLink stays false when no arguments were passed.
		if (getArguments() != null) {
			isMainLink = getArguments().getBoolean("isMainLink");
		}

		// Both year fields start at the current year, so the first load asks for this year with no
		// month, and the reset button stays hidden.
		currentYear = selectedYear = Calendar.getInstance().get(Calendar.YEAR);
		// Zero-based: for March this is 2, which later yields month entries 1 to 3.
		currentMonth = Calendar.getInstance().get(Calendar.MONTH);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_order, container, false);
		// Binds the @BindView fields and the back click through MyOrderFragment_ViewBinding; those
		// fields are null before this call.
		ButterKnife.bind(this, view);
		ButterKnife.setDebug(false);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the flag that openProductDetails set before leaving this screen.
		if (navigatingToDetails) {
			navigatingToDetails = false;
		}
	}

	// 변수 초기화 및 데이터 처리
	// Initialize variables and process data.
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The left arrow acts as the back button; its layout's click reaches onBackClicked through
		// the binding.
		mHeaderLeftLayout.setVisibility(View.VISIBLE);
		mHeaderLeftImageView.setVisibility(View.VISIBLE);
		mHeaderLeftImageView.setImageResource(R.drawable.ic_arrow_left);
		mHeaderCenterLayout.setVisibility(View.VISIBLE);
		mHeaderCenterTextView.setVisibility(View.VISIBLE);
		mHeaderCenterTextView.setText(this.activity.getString(R.string.text_guide_account7));
		// currentPage is 1 here, so this first request builds the whole list, including the filter
		// header.
		loadOrders();
	}

	// 구매 내역 리스트 로드
	// Load order list.
	public final void loadOrders() {

		// A new ApiService is created on every call, including every further page.
		ApiService shopApi = AppUtils.createApiService(this.activity, ApiService.class, "https://api.store.example/", "getMeOrderAtomy", "");
		// Set before subscribing so scrollListener will not start another page while this one is
		// pending.
		pageLoading = true;

		// Only the first page shows the loading indicator; later pages load without it.
		if (currentPage == 1) {
			mLoadingIndicator.setVisibility(View.VISIBLE);
		}

		// Month 0 means no filter and is sent as an empty string; selectedMonth 4 sends "4".
		String month = selectedMonth > 0 ? String.valueOf(selectedMonth) : "";
		// Runs on the IO scheduler and delivers on the main thread, so the callbacks below can
		// touch views.
		Observable<ApiResponse> request = shopApi.getVendorOrders(currentPage, selectedYear, month)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		DisposableObserver observer = new DisposableObserver() {
			@Override
			public void onComplete() {
				pageLoading = false;
				mLoadingIndicator.setVisibility(View.GONE);

				// Status 0 means success; a null response is treated as a network failure further
				// down.
				int errorCode = orderResponse != null ? orderResponse.getResponseStatusCode() : 0;
				String apiMessage = orderResponse != null ? orderResponse.getMessage() : null;

				// Generic text, replaced by the API's message when that message is not empty.
				errorMessage = activity.getString(R.string.error_message_exception);
				if (!TextUtils.isEmpty(apiMessage)) {
					errorMessage = apiMessage;
				}

				if (orderResponse != null) {
					if (errorCode == 0) {
						// Page 1 replaces everything: a new layout manager, a new adapter and a
						// freshly inflated filter header.
						if (currentPage == 1) {

							List<Order> orders = orderResponse.getOrderList();
							totalPages = orderResponse.getTotalPage();

							layoutManager = new LinearLayoutManager(activity);
							layoutManager.setOrientation(RecyclerView.VERTICAL);
							mRecyclerView.setLayoutManager(layoutManager);

							orderAdapter = new MyOrderAdapter(activity);
							mRecyclerView.setAdapter(orderAdapter);

							View mHeaderView = activity.getLayoutInflater().inflate(R.layout.item_my_order_header, mRecyclerView, false);
							yearSpinner = mHeaderView.findViewById(R.id.year_spinner);
							monthSpinner = mHeaderView.findViewById(R.id.month_spinner);
							StateButton resetBtn = mHeaderView.findViewById(R.id.reset_button);

							yearItems = new ArrayList<>();
							List<String> yearVals = new ArrayList<>();
							int currentValue = currentYear;
							// With current year Y the entries are Y, Y-1 and so on down to Y-4, so
							// spinner index i matches yearItems.get(i).
							int yearCnt = 5;
							for (int i = 0; i < yearCnt; i++) {
								int year = currentValue - i;
								String yearStr = year + activity.getString(R.string.label_year);

								YearMonth yearData = new YearMonth();
								yearData.setYear(year);
								yearData.setYearText(yearStr);

								yearItems.add(yearData);
								yearVals.add(yearStr);
							}

							ArrayAdapter<String> yearAdapterSpnr = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, yearVals);
							yearAdapterSpnr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							yearSpinner.setAdapter(yearAdapterSpnr);
							// Reapplies the stored index so the rebuilt header shows the same
							// choice.
							yearSpinner.setSelection(yearSelection);

							yearSpinner.setOnItemSelectedListener(new OrderCategorySpinnerListener(MyOrderFragment.this));

							monthItems = new ArrayList<>();
							List<String> monthVals = new ArrayList<>();
							// Position 0 is a month-0 entry labelled only with the month label; it
							// stands for no month filter.
							YearMonth defaultMonthData = new YearMonth();
							defaultMonthData.setMonth(0);
							defaultMonthData.setMonthText(activity.getString(R.string.label_month));
							monthItems.add(defaultMonthData);
							monthVals.add(activity.getString(R.string.label_month));

							// Past years list all 12 months; the current year lists only up to
							// this month, so currentMonth 2 gives months 1 to 3 and four spinner
							// entries in all.
							int monthCnt = 12;
							if (currentYear == selectedYear) {
								monthCnt = currentMonth + 1;
							}

							// currentValue is reused as the running month index; each pass adds
							// month currentValue + 1 and then increments it, staying in step with
							// i.
							currentValue = 0;
							for (int i = currentValue; i < monthCnt; i++) {
								int month = currentValue + 1;
								String monthStr = month + activity.getString(R.string.label_month);

								YearMonth monthData = new YearMonth();
								monthData.setMonth(month);
								monthData.setMonthText(monthStr);

								monthItems.add(monthData);
								monthVals.add(monthStr);

								currentValue++;
							}

							ArrayAdapter<String> monthAdapterSpnr = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, monthVals);
							monthAdapterSpnr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							monthSpinner.setAdapter(monthAdapterSpnr);
							monthSpinner.setSelection(monthSelection);

							monthSpinner.setOnItemSelectedListener(new OrderSpinnerListener(MyOrderFragment.this));

							// The reset button shows only when the filter differs from the default
							// of the current year with no month.
							if (selectedYear == currentYear && selectedMonth == 0) {
								resetBtn.setVisibility(View.GONE);
							} else {
								resetBtn.setVisibility(View.VISIBLE);
							}

							resetBtn.setOnClickListener(new OrderResetClickListener(MyOrderFragment.this));
							orderAdapter.addHeaderView(mHeaderView);
							// With a null list the no-data layout shows, and neither the row
							// listeners nor the scroll listener are attached, so no further pages
							// load.
							if (orders != null) {

								mNoDataLayout.setVisibility(View.GONE);
								orderAdapter.setNewData(orders);

								orderAdapter.productImageListener = MyOrderFragment.this;
								orderAdapter.productNameListener = MyOrderFragment.this;
								orderAdapter.orderDetailsListener = MyOrderFragment.this;
								orderAdapter.paymentCancelListener = MyOrderFragment.this;
								orderAdapter.exchangeListener = MyOrderFragment.this;
								orderAdapter.trackingListener = MyOrderFragment.this;

								// Added on every successful first page; resetAndLoad removes it
								// beforehand so only one copy stays attached.
								mRecyclerView.addOnScrollListener(scrollListener);

							} else {
								mNoDataLayout.setVisibility(View.VISIBLE);
							}
						} else {
							// Later pages only refresh totalPages and append to the existing
							// adapter.
							List<Order> orders = orderResponse.getOrderList();
							totalPages = orderResponse.getTotalPage();
							if (orders != null) {
								orderAdapter.addData(orders);
							}
						}
					} else {
						// A non-zero status is shown with the API message or the generic fallback.
						AppUtils.showError(activity, errorCode, errorMessage);
					}
				} else {
					Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onNext(@NonNull Object o) {
				// Only stores the response; all handling waits for onComplete.
				orderResponse = (ApiResponse) o;
			}

			@Override
			public void onError(@NonNull Throwable t) {
				String errorLog = "e :" + t;
				pageLoading = false;
				// Undoes the increment made by scrollListener, so the next scroll asks for the
				// same page again.
				if (currentPage > 1) {
					currentPage--;
				}
				mLoadingIndicator.setVisibility(View.GONE);
				Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
			}
		};
		request.subscribe(observer);
		// Registers the observer in the inherited disposables container.
		disposables.add(observer);
	}

	// 스크롤 리스너 구현
	// Implement scroll listener.
	public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
		}

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			int visibleItemCount = layoutManager.getChildCount();
			int totalItemCount = layoutManager.getItemCount();
			int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
			// The second test holds once the last item is on screen: 4 visible children from
			// position 16 of 20 items gives 20 >= 20. findFirstVisibleItemPosition returns -1 when
			// nothing is laid out, and the >= 0 check rejects that.
			if (totalPages > currentPage && !pageLoading) {
				if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
					// Incremented before the request; onError rolls it back if the request fails.
					currentPage++;
					loadOrders();
				}
			}
		}
	};

	// 제품 세부 정보로 이동
	// Navigate to product details.
	public final void openProductDetails(@NonNull String partnerProductId) {
		// When login is required, a dialog is shown and no navigation happens.
		if (AppUtils.isLoginRequired(activity, "ProductDetailsFragment")) {
			AppUtils.showLoginDialog(activity);
			return;
		}

		// Marks the jump so that onResume clears it when this fragment resumes.
		navigatingToDetails = true;
		Bundle bundle = new Bundle();
		// Opens MainActivity with the target fragment name and the product id as extras.
		bundle.putString("targetFragment", "ProductDetailsFragment");
		bundle.putString("partnerProductId", partnerProductId);
		Intent intent = new Intent(activity, MainActivity.class);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	@OnClick({
			R.id.header_left_layout
	})
	@SuppressLint("NonConstantResourceId")
	public void onBackClicked() {
		// Uses the activity's back handling, which has this fragment registered as its back-press
		// handler.
		activity.onBackPressed();
	}

	// 목록을 첫 페이지부터 다시 로드
	// Reload the list from the first page.
	public static void resetAndLoad(MyOrderFragment fragment) {
		// Removed first because a successful first page adds it again; resetting totalPages to 0
		// also stops scroll paging until that page arrives.
		fragment.mRecyclerView.removeOnScrollListener(fragment.scrollListener);
		fragment.currentPage = 1;
		fragment.totalPages = 0;
		fragment.loadOrders();
	}
}
