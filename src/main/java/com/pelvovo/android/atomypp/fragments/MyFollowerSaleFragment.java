/*
 * Shows a paged list of followers under a header of search and sale-grade controls, and sends
 * sale-grade changes and reservations to the server, either from the header or for one row.
 * loadFollowers builds the adapter, the header view and its click listeners on page 1, and appends
 * rows on later pages. The scroll listener drives those later pages, and refreshList starts again
 * from page 1. Every request runs on the io scheduler, delivers on the main thread and is added to
 * disposables; the anonymous observers store the reply in the shared response field during onNext
 * and act on it in onComplete. The header widgets exist only after a successful first page, and
 * the date picker writes its choice into one row or into the header reservation date, as
 * saleGradeType selects.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.FollowerInfo;
import app.api.model.SaleGradeReservation;
import app.common.MessageUtils;
import app.ui.listeners.MyFollowerSaleLoadCallback;
import app.ui.listeners.FollowerSaleObserver;
import app.ui.listeners.FollowerSaleDialogListener;
import app.ui.listeners.FollowerSaleSearchListener;
import app.ui.listeners.MyFollowerSaleClickListener;
import app.ui.listeners.MyFollowerSaleConfirmClickListener;
import app.ui.listeners.MyFollowerSaleDialogClickListener;
import app.ui.listeners.MyFollowerSaleOptionClickListener;
import app.ui.listeners.MyFollowerSaleResetClickListener;
import app.ui.listeners.MyFollowerSaleSearchClickListener;
import app.ui.listeners.MySaleGradeClickListener;
import app.ui.listeners.PriceFilterClickListener;
import app.ui.listeners.ReservationSaleClickListener;
import app.ui.listeners.ReservationSaleGradeClickListener;
import app.ui.listeners.SaleConfirmClickListener;
import app.ui.listeners.VoiceSearchClickListener;
import app.util.AppUtils;
import app.util2.FormatUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.adapters.MyFollowerSaleAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * The fragment implements the adapter's row callbacks and the date-set listener itself, so row
 * taps and the picker call back into it; the adapter's listener fields are pointed here on page 1
 * when rows exist.
 */
public class MyFollowerSaleFragment extends BaseFragment
        implements MyFollowerSaleAdapter.ProfileClickListener,
        MyFollowerSaleAdapter.LeftButtonClickListener,
        MyFollowerSaleAdapter.RightButtonClickListener,
        MyFollowerSaleAdapter.ReservationDateClickListener,
        MyFollowerSaleAdapter.ReservationCalendarClickListener,
        MyFollowerSaleAdapter.ReservationButtonClickListener,
        MyFollowerSaleAdapter.ReservationCancelClickListener,
        DatePickerDialog.OnDateSetListener {

  public static final int DEFAULT_INDEX = 0;

  /**
   * All anonymous observers share this field: each onNext overwrites it and the following
   * onComplete reads it, so it holds the reply most recently emitted by any of them.
   */
  public ApiResponse response = null;

  /**
   * Reused scratch text for errors, toasts and date labels; each handler overwrites it before use.
   */
  public String message = "";

  /**
   * needsReload makes onResume reset to page 1 and load again, while needsResume is only cleared
   * there.
   */
  public boolean needsResume = false;
  public boolean needsReload = false;
  /**
   * lastPage holds the server's total page count and currentPage the 1-based page being requested;
   * paging continues only while lastPage > currentPage.
   */
  public int lastPage = 0;
  public int currentPage = 1;
  /**
   * True from the start of loadFollowers until either of its observer paths ends, so scrolling
   * cannot start a second page request meanwhile.
   */
  private boolean isLoadingPage = false;

  /**
   * Selects the target onDateSet fills: "reservationSaleGrade" writes into one row,
   * "allReservationSaleGrade" into allReservationDate; any other value leaves both untouched.
   */
  public String saleGradeType = "";
  public String reservationStartDate = "";
  public String reservationDate = "";
  /**
   * saleGradeId is sent by applyMySaleGrade; reservationSaleGradeId and allReservationDate are
   * sent by applyMyReservationSaleGrade.
   */
  public String saleGradeId = "";
  public String reservationSaleGradeId = "";
  public String allReservationDate = "";
  /**
   * Must be non-null for onDateSet to stage a chosen date on the row at selectedPosition.
   */
  public FollowerInfo saleGradeItem;

  /**
   * This is an adapter position that counts the header, so 1 is the first follower row; onDateSet
   * subtracts 1 to reach the item.
   */
  public int selectedPosition = 1;

  public int primaryColor = 0;
  public int grayColor = 0;

  /**
   * Both are recreated on every successful page-1 load, which replaces the previous list and
   * header.
   */
  public LinearLayoutManager layoutManager;
  public MyFollowerSaleAdapter adapter;

  /**
   * The instance is kept between showDatePicker calls and cleared once a date is set, so the next
   * call after a selection builds a fresh one.
   */
  public DatePickerDialog datePickerDialog;

  /**
   * Added only after a page-1 load that returned rows; refreshList removes it before reloading, so
   * a reload does not attach a second copy.
   */
  public final RecyclerView.OnScrollListener scrollListener =
          new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
              super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
              super.onScrolled(recyclerView, dx, dy);

              final int visibleItemCount = layoutManager.getChildCount();
              final int totalItemCount = layoutManager.getItemCount();
              final int firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();

              // Paging fires only while no list request is pending, the server reports pages
              // beyond the current one and the bottom of the list is on screen; with 10 rows
              // shown from index 40 of 50, 10 + 40 >= 50 triggers the next page.
              if (!isLoadingPage && lastPage > currentPage
                      && (visibleItemCount + firstVisibleItemIndex) >= totalItemCount) {
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row
                // is laid out, so no page is requested then.
                if (firstVisibleItemIndex >= 0) {
                  // The page is raised before the call because loadFollowers reads currentPage;
                  // onError lowers it again if that request fails.
                  currentPage++;
                  MyFollowerSaleFragment.this.loadFollowers();
                }
              }
            }
          };

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.header_left_image_view)
  public ImageView mHeaderLeftImageView;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.header_left_layout)
  public ConstraintLayout mHeaderLeftLayout;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.header_layout)
  public ConstraintLayout mHeaderLayout;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.header_center_image_view)
  public ImageView mHeaderCenterImageView;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.header_center_text_view)
  public TextView mHeaderCenterTextView;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.header_center_layout)
  public ConstraintLayout mHeaderCenterLayout;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.recycler_view)
  public RecyclerView mRecyclerView;

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.loading_indicator_layout)
  public ConstraintLayout mLoadingIndicator;

  /**
   * These header widgets are looked up from the header inflated on each successful page-1 load and
   * stay null until the first such load; the static apply methods dereference some of them.
   */
  public HtmlTextView titleTextView;
  public ConstraintLayout leftButtonLayout;
  public ConstraintLayout rightButtonLayout;
  public ConstraintLayout reservationDateLayout;
  public TextView reservationDateTextView;
  public ImageView reservationCalendarImageView;
  public ConstraintLayout reservationLeftButtonLayout;
  public ConstraintLayout reservationRightButtonLayout;
  public ConstraintLayout reservationButtonLayout;
  public ConstraintLayout currentReservationLayout;
  public TextView currentReservationTextView;
  public ConstraintLayout reservationCancelButtonLayout;
  public TextView defaultSaleGradeTextView;
  public ConstraintLayout noDataLayout;

  /**
   * Search widgets come from the same header; searchQuery is sent with every page request and kept
   * across reloads, so page 1 refills the field from it.
   */
  public AppCompatEditText queryEditText;
  public ImageView micImageView;
  public ImageView searchImageView;

  /**
   * Set back to false, along with the mic icon, whenever a speech-recognition result returns,
   * successful or not.
   */
  public boolean isVoiceSearching = false;
  public String searchQuery = "";

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The view is inflated without being attached, since the fragment system adds the returned
    // view itself.
    final View rootView = inflater.inflate(R.layout.fragment_my_follower_sale, container, false);
    // Binding must happen here, before onViewCreated uses the header views and the loading
    // indicator.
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

    // needsResume is only cleared; needsReload alone triggers a reset to page 1 and a fresh load.
    if (needsResume) {
      needsResume = false;
    }

    if (needsReload) {
      needsReload = false;
      this.refreshList();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // 헤더레이아웃설정
    mHeaderLeftLayout.setVisibility(View.VISIBLE);
    mHeaderLeftImageView.setVisibility(View.VISIBLE);
    mHeaderLeftImageView.setImageResource(2131230838);

    mHeaderCenterLayout.setVisibility(View.VISIBLE);
    mHeaderCenterTextView.setVisibility(View.VISIBLE);
    mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog131));

    primaryColor = AppUtils.getColorCompat(activity, R.color.color_primary);
    grayColor = AppUtils.getColorCompat(activity, R.color.gray2);

    // 추천인 목록로딩
    loadFollowers();
  }

  // 추천인 목록로딩
  public final void loadFollowers() {
    // Requests one page of followers: page 1 rebuilds the list and its header from scratch, later
    // pages append rows. currentPage must already hold the page to fetch, as the scroll listener
    // and refreshList arrange.
    final ApiService apiService =
            AppUtils.createApiService(activity, ApiService.class,
                    "https://service.example/", "getMeBlogFollower", "");

    // Set before subscribing so the scroll listener ignores further events until this request
    // ends; both the error and completion paths clear it.
    isLoadingPage = true;

    // The loading indicator shows only for the first page, while later pages load in the
    // background as the user scrolls.
    if (currentPage == 1) {
      mLoadingIndicator.setVisibility(View.VISIBLE);
    }

    final FollowerInfo followerInfo = new FollowerInfo();
    followerInfo.setPage(currentPage);
    followerInfo.setQuery(searchQuery);
    // searchQuery is sent as it is, including when empty, together with the page number and the
    // fixed "general" user group.
    followerInfo.setUserGroup("general");

    final Observable<ApiResponse> observable =
            apiService.postBlogFollower(followerInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

    final DisposableObserver callback =
            new DisposableObserver() {

              @Override
              public void onNext(@NonNull Object apiResponse) {
                // Only the last emitted value survives, and onComplete reads it back from the
                // shared field.
                response = (ApiResponse) apiResponse;
              }

              @Override
              public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                isLoadingPage = false;
                // Rolls back the scroll listener's increment so the same page is asked for again
                // on the next qualifying scroll; a failed page 3 leaves currentPage at 2, and page
                // 1 is never lowered.
                if (currentPage > 1) {
                  currentPage--;
                }
                MessageUtils.showToast(activity,
                        R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
              }

              @Override
              public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                isLoadingPage = false;

                if (response != null) {
                  int resultCode = response.getResponseStatusCode();
                  String serverMessage = response.getMessage();

                  // The message starts as the generic exception text and is replaced by the
                  // server's message when that is non-empty; it is shown only for a non-zero
                  // result code.
                  message = activity.getString(R.string.error_message_exception);

                  if (!TextUtils.isEmpty(serverMessage)) {
                    message = serverMessage;
                  }

                  // A result code of 0 is treated as success; any other code goes to
                  // AppUtils.showError with the resolved message.
                  if (resultCode == 0) {
                    if (currentPage == 1) {
                      List<FollowerInfo> followerInfoList = response.getFollowerList();

                      // lastPage is refreshed from every successful reply, so the scroll listener
                      // compares against the latest total.
                      lastPage = response.getTotalPage();

                      // A new layout manager and adapter drop every row loaded before, so a
                      // refresh or a new search starts from an empty list.
                      layoutManager = new LinearLayoutManager(activity);
                      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                      mRecyclerView.setLayoutManager(layoutManager);

                      adapter = new MyFollowerSaleAdapter(activity);
                      mRecyclerView.setAdapter(adapter);

                      // The header is inflated against the RecyclerView for its layout params but
                      // not attached; the adapter shows it as the first row, which is why row
                      // positions run one ahead of item indexes.
                      View headerView = activity.getLayoutInflater().inflate(R.layout.item_my_follower_sale_header,
                              mRecyclerView, false);

                      titleTextView = headerView.findViewById(R.id.title_html_text_view1);
                      ConstraintLayout searchLayout = headerView.findViewById(R.id.search_layout);
                      queryEditText = headerView.findViewById(R.id.query_app_compat_edit_text);
                      micImageView = headerView.findViewById(R.id.mic_image_view);
                      searchImageView = headerView.findViewById(R.id.search_image_view);

                      // After a reload this puts the current query back into the newly inflated
                      // search field.
                      if (!TextUtils.isEmpty(searchQuery)) {
                        queryEditText.setText(searchQuery);
                      }

                      // Each listener is given this fragment and calls back into it; they are
                      // bound again with every new header.
                      queryEditText.setOnEditorActionListener(new FollowerSaleSearchListener(MyFollowerSaleFragment.this));
                      micImageView.setOnClickListener(new VoiceSearchClickListener(MyFollowerSaleFragment.this));
                      searchImageView.setOnClickListener(new MyFollowerSaleSearchClickListener(MyFollowerSaleFragment.this));

                      StateButton resetButton = headerView.findViewById(R.id.reset_button);
                      resetButton.setOnClickListener(new MyFollowerSaleResetClickListener(MyFollowerSaleFragment.this));

                      leftButtonLayout = headerView.findViewById(R.id.left_button_layout);
                      rightButtonLayout = headerView.findViewById(R.id.right_button_layout);
                      reservationDateLayout = headerView.findViewById(R.id.reservation_date_layout);
                      reservationDateTextView = headerView.findViewById(R.id.reservation_date_text_view);
                      reservationCalendarImageView = headerView.findViewById(R.id.reservation_calendar_image_view);
                      reservationLeftButtonLayout = headerView.findViewById(R.id.reservation_left_button_layout);
                      reservationRightButtonLayout = headerView.findViewById(R.id.reservation_right_button_layout);
                      reservationButtonLayout = headerView.findViewById(R.id.reservation_button_layout);
                      currentReservationLayout = headerView.findViewById(R.id.current_reservation_layout);
                      currentReservationTextView = headerView.findViewById(R.id.current_reservation_text_view);
                      reservationCancelButtonLayout = headerView.findViewById(R.id.reservation_cancel_button_layout);
                      ConstraintLayout defaultSaleGradeLayout = headerView.findViewById(R.id.default_sale_grade_layout);
                      defaultSaleGradeTextView = headerView.findViewById(R.id.default_sale_grade_text_view);
                      noDataLayout = headerView.findViewById(R.id.no_data_layout);
                      TextView noDataTextView = headerView.findViewById(R.id.no_data_text_view);

                      adapter.addHeaderView(headerView);

                      SaleGradeReservation saleGradeReservation = response.getSaleGradeReservationData();
                      SaleGradeReservation defaultSaleGrade = response.getDefaultSaleGradeData();

                      // The current-reservation banner shows only when the reply carries
                      // reservation data, and its text is set empty when that data has none.
                      if (saleGradeReservation != null) {
                        currentReservationLayout.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(saleGradeReservation.getReservationText())) {
                          currentReservationTextView.setText(saleGradeReservation.getReservationText());
                        }
                        else {
                          currentReservationTextView.setText("");
                        }
                      }
                      else {
                        currentReservationLayout.setVisibility(View.GONE);
                      }

                      // With a non-empty default grade code, code "20000" picks text_guide_blog51
                      // and any other code text_guide_blog50; an empty code clears the label, and
                      // a null default leaves the label as inflated. This path reuses the message
                      // field.
                      if (defaultSaleGrade != null) {
                        if (!TextUtils.isEmpty(defaultSaleGrade.getSaleGradeCode())) {
                          message = activity.getString(R.string.text_guide_blog50);
                          if (defaultSaleGrade.getSaleGradeCode().equals("20000")) {
                            message = activity.getString(R.string.text_guide_blog51);
                          }

                          defaultSaleGradeTextView.setText(message);
                        }
                        else {
                          defaultSaleGradeTextView.setText("");
                        }
                      }

                      // Header actions are wired only after all header fields above are assigned,
                      // so the listeners can reach those widgets through the fragment.
                      defaultSaleGradeLayout.setOnClickListener(new MySaleGradeClickListener(MyFollowerSaleFragment.this));
                      leftButtonLayout.setOnClickListener(new MyFollowerSaleDialogClickListener(MyFollowerSaleFragment.this));
                      rightButtonLayout.setOnClickListener(new SaleConfirmClickListener(MyFollowerSaleFragment.this));
                      reservationDateLayout.setOnClickListener(new ReservationSaleClickListener(MyFollowerSaleFragment.this));
                      reservationCalendarImageView.setOnClickListener(new ReservationSaleGradeClickListener(MyFollowerSaleFragment.this));
                      reservationLeftButtonLayout.setOnClickListener(new PriceFilterClickListener(MyFollowerSaleFragment.this));
                      reservationRightButtonLayout.setOnClickListener(new MyFollowerSaleOptionClickListener(MyFollowerSaleFragment.this));
                      reservationButtonLayout.setOnClickListener(new MyFollowerSaleConfirmClickListener(MyFollowerSaleFragment.this));
                      reservationCancelButtonLayout.setOnClickListener(new MyFollowerSaleClickListener(MyFollowerSaleFragment.this));

                      // A null list shows the no-data layout with a zero count and never adds the
                      // scroll listener, so no more pages are requested; an empty but non-null
                      // list still takes this first branch.
                      if (followerInfoList != null) {
                        noDataLayout.setVisibility(View.GONE);

                        // The title count is the size of this first page's list, formatted by
                        // FormatUtils, put into text_guide_blog132 and rendered as HTML.
                        String followerCountMessage = String.format(getString(R.string.text_guide_blog132),
                                FormatUtils.formatCount(followerInfoList.size()));

                        titleTextView.setHtml(followerCountMessage);

                        adapter.setNewData(followerInfoList);

                        // The adapter's row callbacks point back to this fragment, so row taps
                        // land in its listener implementations.
                        adapter.profileClickListener = MyFollowerSaleFragment.this;
                        adapter.leftButtonClickListener = MyFollowerSaleFragment.this;
                        adapter.rightButtonClickListener = MyFollowerSaleFragment.this;
                        adapter.reservationDateClickListener = MyFollowerSaleFragment.this;
                        adapter.reservationCalendarClickListener = MyFollowerSaleFragment.this;
                        adapter.reservationButtonClickListener = MyFollowerSaleFragment.this;
                        adapter.reservationCancelClickListener = MyFollowerSaleFragment.this;

                        // Paging begins only once the first page is shown; refreshList removes
                        // this listener before the next page-1 load adds it again.
                        mRecyclerView.addOnScrollListener(scrollListener);
                      }
                      else {
                        noDataLayout.setVisibility(View.VISIBLE);

                        String followerCountMessage = String.format(getString(R.string.text_guide_blog52),
                                FormatUtils.formatCount(0));

                        titleTextView.setHtml(followerCountMessage);
                      }
                    }
                    else {
                      // Later pages only append rows and keep the page-1 header and its listeners.
                      List<FollowerInfo> followerInfoList = response.getFollowerList();

                      lastPage = response.getTotalPage();

                      // A null list on a later page adds nothing, but lastPage is still updated
                      // from the reply.
                      if (followerInfoList != null) {
                        adapter.addData(followerInfoList);
                      }
                    }
                  }
                  else {
                    AppUtils.showError(activity, resultCode, message);
                  }
                }
                else {
                  // response is still null only when no observer has stored a reply yet, and that
                  // case is reported as a connection failure.
                  MessageUtils.showToast(activity,
                          R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
              }
            };

    observable.subscribe(callback);
    // Registered in the fragment's disposables so this pending request is tracked with the others.
    disposables.add(callback);
  }

  // 판매등급신청
  public static void applyMySaleGrade(MyFollowerSaleFragment fragment) {
    // This static method takes the fragment explicitly and sends saleGradeId as the grade code,
    // with MyFollowerSaleLoadCallback receiving the reply. leftButtonLayout and rightButtonLayout
    // must already exist, which needs a successful page-1 load.
    final ApiService apiService =
            AppUtils.createApiService(fragment.activity, ApiService.class,
                    "https://service.example/", "postMeBlogAllFollowersSaleGrade", "");

    // Both header buttons are made unclickable before the request, so a repeated tap cannot send
    // it again while it is pending.
    fragment.leftButtonLayout.setClickable(false);
    fragment.rightButtonLayout.setClickable(false);

    final FollowerInfo followerInfo = new FollowerInfo();
    followerInfo.setSaleGradeCode(fragment.saleGradeId);

    final Observable<ApiResponse> observable =
            apiService.postSaleGrade(followerInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

    final MyFollowerSaleLoadCallback callback = new MyFollowerSaleLoadCallback(fragment);

    observable.subscribe(callback);
    fragment.disposables.add(callback);
  }

  // 판매등급예약신청
  public static void applyMyReservationSaleGrade(MyFollowerSaleFragment fragment, boolean isCancel) {
    // This sends reservationSaleGradeId, allReservationDate and isCancel as the new-reservation
    // flag, and FollowerSaleObserver receives the reply. allReservationDate is filled by onDateSet
    // when saleGradeType is "allReservationSaleGrade".
    final ApiService apiService =
            AppUtils.createApiService(fragment.activity, ApiService.class,
                    "https://service.example/", "postMeBlogAllFollowersSaleGradeReservation", "");

    // All three reservation buttons are made unclickable for the duration of the request.
    fragment.reservationButtonLayout.setClickable(false);
    fragment.reservationLeftButtonLayout.setClickable(false);
    fragment.reservationRightButtonLayout.setClickable(false);

    final FollowerInfo followerInfo = new FollowerInfo();
    followerInfo.setSaleGradeCode(fragment.reservationSaleGradeId);
    followerInfo.setReservationDate(fragment.allReservationDate);
    followerInfo.setNewReservation(isCancel);

    final Observable<ApiResponse> observable =
            apiService.postSaleGradeReservation(followerInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

    final FollowerSaleObserver callback = new FollowerSaleObserver(fragment);

    observable.subscribe(callback);
    fragment.disposables.add(callback);
  }

  // 하위판매원판매등급신청
  public final void applyFollowerSaleGrade(final FollowerInfo followerInfo, final int position, final View view) {
    // Applies the grade staged in a row's applySaleGradeCode to that one follower; position is the
    // adapter position that counts the header, and view is the tapped control.
    final ApiService apiService =
            AppUtils.createApiService(activity, ApiService.class,
                    "https://service.example/", "patchMeBlogFollowerSaleGrade", "");

    // The tapped view stays unclickable until the error or the completion path turns it back on.
    view.setClickable(false);

    // Only the follower id and the staged grade are sent, in a new object rather than the row item
    // itself.
    final FollowerInfo newFollowerInfo = new FollowerInfo();
    newFollowerInfo.setFollowerUserId(followerInfo.getFollowerUserId());
    newFollowerInfo.setSaleGradeCode(followerInfo.getApplySaleGradeCode());

    final Observable<ApiResponse> observable =
            apiService.updateBlogFollowerSaleGrade(newFollowerInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

    final DisposableObserver callback =
            new DisposableObserver() {

              @Override
              public void onNext(@NonNull Object apiResponse) {
                response = (ApiResponse) apiResponse;
              }

              @Override
              public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                view.setClickable(true);
                MessageUtils.showToast(activity,
                        R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
              }

              @Override
              public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                view.setClickable(true);

                if (response != null) {
                  int resultCode = response.getResponseStatusCode();
                  String serverMessage = response.getMessage();

                  message = activity.getString(R.string.error_message_exception);

                  if (!TextUtils.isEmpty(serverMessage)) {
                    message = serverMessage;
                  }

                  // On success a blank server message is replaced by text_finish_process before
                  // the toast.
                  if (resultCode == 0) {
                    if (TextUtils.isEmpty(serverMessage)) {
                      message = activity.getString(R.string.text_finish_process);
                    }

                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                    // the adapter position includes the header view
                    int innerPosition = position - 1;

                    ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                            .setSaleGradeCode(followerInfo.getApplySaleGradeCode());
                    ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                            .setApplySaleGradeCode("");

                    // The staged grade becomes the row's current grade and the stage is cleared;
                    // the "actionImmediatelySaleGradeFinish" payload redraws only that row, so a
                    // tap at adapter position 3 changes item 2.
                    adapter.notifyItemChanged(position, "actionImmediatelySaleGradeFinish");
                  }
                  else {
                    AppUtils.showError(activity, resultCode, message);
                  }
                }
                else {
                  MessageUtils.showToast(activity,
                          R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
              }
            };

    observable.subscribe(callback);
    disposables.add(callback);
  }

  // 팔로업판매등급예약신청
  public final void applyFollowerSaleGradeReservation(final FollowerInfo followerInfo, final int position,
                                                      final View view, boolean isCancel) {
    // Books the row's staged reservation grade and date for one follower, with isCancel passed as
    // the new-reservation flag. A result code of -2002 opens a choice dialog instead of showing
    // the error.
    final ApiService apiService =
            AppUtils.createApiService(activity, ApiService.class,
                    "https://service.example/", "postMeBlogFollowerSaleGradeReservation", "");

    view.setClickable(false);

    final FollowerInfo newFollowerInfo = new FollowerInfo();
    newFollowerInfo.setFollowerUserId(followerInfo.getFollowerUserId());
    newFollowerInfo.setSaleGradeCode(followerInfo.getApplyReservationSaleGradeCode());
    newFollowerInfo.setReservationDate(followerInfo.getApplyReservationDate());
    newFollowerInfo.setNewReservation(isCancel);

    final Observable<ApiResponse> observable =
            apiService.postBlogFollowerSaleGradeReservation(newFollowerInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

    final DisposableObserver callback =
            new DisposableObserver() {

              @Override
              public void onNext(@NonNull Object apiResponse) {
                response = (ApiResponse) apiResponse;
              }

              @Override
              public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                view.setClickable(true);
                MessageUtils.showToast(activity,
                        R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
              }

              @Override
              public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                view.setClickable(true);

                if (response != null) {
                  int resultCode = response.getResponseStatusCode();
                  String serverMessage = response.getMessage();

                  message = activity.getString(R.string.error_message_exception);

                  if (!TextUtils.isEmpty(serverMessage)) {
                    message = serverMessage;
                  }

                  if (resultCode == 0) {
                    // Reservation data is read from the reply so the row can take the grade, date
                    // and text the server returned.
                    SaleGradeReservation saleGradeReservation = response.getSaleGradeReservationData();

                    if (TextUtils.isEmpty(serverMessage)) {
                      message = activity.getString(R.string.text_finish_process);
                    }

                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                    // The working reservation dates are cleared once the server accepts the
                    // reservation.
                    reservationStartDate = "";
                    reservationDate = "";

                    // the adapter position includes the header view
                    int innerPosition = position - 1;

                    ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                            .setSaleGradeReservation(true);

                    // The row is marked reserved even when the reply has no reservation data;
                    // grade code, date and text are copied only when it does.
                    if (saleGradeReservation != null) {
                      ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                              .setReservationSaleGradeCode(saleGradeReservation.getSaleGradeCode());
                      ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                              .setSaleGradeReservationDate(saleGradeReservation.getReservationDate());
                      ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                              .setSaleGradeReservationText(saleGradeReservation.getReservationText());
                    }

                    ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                            .setApplyReservationSaleGradeCode("");
                    ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                            .setApplyReservationDate("");

                    // With the staged reservation grade and date cleared above, the
                    // "actionReservationSaleGradeFinish" payload redraws only this row.
                    adapter.notifyItemChanged(position, "actionReservationSaleGradeFinish");
                  }
                  else if (resultCode == -2002) {
                    // For result code -2002 a centered choice dialog that cannot be cancelled
                    // shows the server message; FollowerSaleDialogListener gets the same follower,
                    // position and view so its handling can refer back to this row.
                    DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
                    builder.setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                    builder.setCancelable(false);
                    builder.setOnClickListener(new FollowerSaleDialogListener(MyFollowerSaleFragment.this, followerInfo, position, view));
                    builder.setContentBackgroundResource(R.drawable.radius_default_white);
                    builder.setMargin(AppUtils.dpToPx(activity, 30f), 0, AppUtils.dpToPx(activity, 30f), 0);
                    builder.setInAnimation(R.anim.slide_in_bottom);
                    builder.setOutAnimation(R.anim.slide_out_bottom);

                    // The dialog's content view is looked up through the builder and filled with
                    // the resolved message.
                    TextView contentTextView = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);

                    contentTextView.setText(message);
                  }
                  else {
                    AppUtils.showError(activity, resultCode, message);
                  }
                }
                else {
                  MessageUtils.showToast(activity,
                          R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
              }
            };

    observable.subscribe(callback);
    disposables.add(callback);
  }

  /**
   * Reloads from page 1 with the current searchQuery, which must be set before the call; an empty
   * query only shows the text_input_search prompt and leaves the list as it is.
   */
  public final void searchFollowers() {
    if (!TextUtils.isEmpty(searchQuery)) {
      AppUtils.hideKeyboard(activity, queryEditText);
      refreshList();
    }
    else {
      AppUtils.showMessageDialog(activity,
              activity.getString(R.string.text_input_search), "", true);
    }
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick
  public void onBackClicked() {
    activity.onBackPressed();
  }

  /**
   * The scroll listener comes off first so a scroll during the reload cannot ask for page 2 of the
   * old list; lastPage 0 also blocks paging until the reply sets it, since 0 > 1 is false.
   */
  public final void refreshList() {
    mRecyclerView.removeOnScrollListener(scrollListener);
    currentPage = 1;
    lastPage = 0;
    // 추천인 목록 로드
    loadFollowers();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request code 1001 is handled as a speech-recognition result: the first entry of
    // EXTRA_RESULTS, the most likely match, becomes the search query and starts a search.
    if (requestCode == 1001) {
      // A cancel, or a result without a results list, only resets the voice state and the mic
      // icon.
      if (resultCode == Activity.RESULT_OK
              && Objects.requireNonNull(data).getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
        final ArrayList<String> voiceSearchResults =
                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (voiceSearchResults != null) {
          isVoiceSearching = false;
          micImageView.setImageResource(R.drawable.ic_mic);
          searchQuery = voiceSearchResults.get(0);
          queryEditText.setText(searchQuery);

          searchFollowers();
        }
      }
      else {
        isVoiceSearching = false;
        micImageView.setImageResource(R.drawable.ic_mic);
      }
    }
  }

  /**
   * Opens the picker on today with selectable days from tomorrow up to three months ahead, and the
   * choice arrives in onDateSet.
   */
  public final void showDatePicker() {
    final Calendar calendar = Calendar.getInstance();
    final int year = calendar.get(Calendar.YEAR);
    final int month = calendar.get(Calendar.MONTH);
    final int day = calendar.get(Calendar.DAY_OF_MONTH);

    final Calendar minimumDateCalendar = Calendar.getInstance();
    minimumDateCalendar.add(Calendar.DAY_OF_MONTH, 1);

    final Calendar maximumDateCalendar = Calendar.getInstance();
    maximumDateCalendar.add(Calendar.MONTH, 3);

    // An existing dialog is re-initialized instead of rebuilt; onDateSet nulls the field after a
    // selection, so reuse happens only when the last picker closed without one.
    if (datePickerDialog == null) {
      datePickerDialog = DatePickerDialog.newInstance(this, year, month, day);
    }
    else {
      datePickerDialog.initialize(this, year, month, day);
    }

    datePickerDialog.setMinDate(minimumDateCalendar);
    datePickerDialog.setMaxDate(maximumDateCalendar);
    // requireFragmentManager throws IllegalStateException if the fragment is not attached when
    // this runs.
    datePickerDialog.show(requireFragmentManager(), "Datepickerdialog");
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
    // The picker's month is zero-based as in Calendar, so 1 is added: month index 2 becomes 3 and
    // then "03".
    int howMonth = month + 1;
    String monthString = String.valueOf(howMonth);

    if (monthString.length() == 1) {
      monthString = MessageUtils.concat("0", monthString);
    }

    String dayString = String.valueOf(dayOfMonth);

    // Days below 10 get a leading zero the same way, so 7 becomes "07".
    if (dayString.length() == 1) {
      dayString = MessageUtils.concat("0", dayString);
    }

    // 판매등급예약
    if (saleGradeType.equals("reservationSaleGrade")) {
      // The date is stored as year-month-day with zero-padded parts, the form later sent as the
      // row's reservation date.
      reservationDate = year + "-" + monthString + "-" + dayString;

      // substring(2) keeps the last two digits of a four-digit year, and the label joins the parts
      // as yy/MM/dd before filling text_guide_blog82.
      String yearString = String.valueOf(year).substring(2);

      message = MessageUtils.appendToString(new StringBuilder().append(yearString).append("/").append(monthString),
              "/", dayString);
      message = String.format(activity.getString(R.string.text_guide_blog82), message);

      // The date and its label are staged on the row at selectedPosition and redrawn with the
      // "actionReservationDate" payload; without a saleGradeItem only reservationDate changes.
      if (saleGradeItem != null) {
        // the adapter position includes the header view
        int innerPosition = selectedPosition - 1;

        ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                .setApplyReservationDate(reservationDate);
        ((FollowerInfo) Objects.requireNonNull(adapter.getItem(innerPosition)))
                .setApplyReservationDateText(message);

        adapter.notifyItemChanged(selectedPosition, "actionReservationDate");
      }
    }
    // 전체판매등급예약
    else if (saleGradeType.equals("allReservationSaleGrade")) {
      // The header date is only stored and shown here, and applyMyReservationSaleGrade sends it
      // later.
      allReservationDate = year + "-" + monthString + "-" + dayString;

      String yearString = String.valueOf(year).substring(2);

      message = MessageUtils.appendToString(new StringBuilder().append(yearString).append("/").append(monthString),
              "/", dayString);
      message = String.format(activity.getString(R.string.text_guide_blog82), message);

      reservationDateTextView.setText(message);
    }

    // Cleared so that the next showDatePicker call creates a new dialog.
    datePickerDialog = null;
  }
}
