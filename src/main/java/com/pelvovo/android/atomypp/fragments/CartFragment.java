/*
 * Shows the user's shopping cart and lets them select, delete and order its items. onViewCreated
 * sets up the header and calls loadCart. loadCart fetches the cart, fills the list, profile area,
 * totals and checkbox, and records the item counts and membership flag. The select-all and delete
 * handlers put their items into the shared selectionManager payload and send it through
 * patchCartSelect or deleteCart, which call loadCart again after a status-0 reply. Every request
 * stores its reply in the shared cartResponse field in onNext and reads it back in onComplete.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.CartItem;
import app.api.model.CartSummary;
import app.api.model.Product;
import app.common.MessageUtils;
import app.ui.listeners.CartNonScrollingLayoutManager;
import app.ui.listeners.CartPaymentCallback;
import app.ui.listeners.CartShareCallback;
import app.util.AppUtils;
import app.util2.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.CartAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as every cart-adapter listener, and loadCart attaches it to each new adapter. It is also
 * MainActivity's back-press handler, registered in onCreate.
 */
public class CartFragment extends BaseFragment implements
        CartAdapter.OnOptionListener,
        CartAdapter.OnProductClickListener,
        CartAdapter.OnDeleteListener,
        CartAdapter.OnSelectChangeListener,
        CartAdapter.OnQuantityChangeListener,
        CartAdapter.CartItemListener,
        MainActivity.BackPressHandler
{
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.button_layout_line) @SuppressLint("NonConstantResourceId") public View mButtonLayoutLine;
    @BindView(R.id.button_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mButtonLayout;
    @SuppressLint("NonConstantResourceId") @BindView(R.id.order_layout) public ConstraintLayout mOrderLayout;
    @BindView(R.id.order_text_view) @SuppressLint("NonConstantResourceId") public TextView mOrderTextView;
    @BindView(R.id.select_delete_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mSelectDeleteLayout;
    @BindView(R.id.select_delete_text_view) @SuppressLint("NonConstantResourceId") public TextView mSelectDeleteTextView;
    @BindView(R.id.user_profile_image_view) @SuppressLint("NonConstantResourceId") public CircleImageView mUserProfileImageView;
    @BindView(R.id.name_text_view) @SuppressLint("NonConstantResourceId") public TextView mNameTextView;
    @BindView(R.id.all_select_checkbox) @SuppressLint("NonConstantResourceId") public CheckBox mAllSelectCheckbox;

    @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLoadingIndicator;
    @BindView(R.id.no_data_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mNoDataLayout;
    @BindView(R.id.no_data_text_view) @SuppressLint("NonConstantResourceId") public TextView mNoDataTextView;
    @BindView(R.id.cart_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mCartLayout;
    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId") public TextView mHeaderCenterTextView;
    @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_right_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderRightLayout;
    @BindView(R.id.header_right_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderRightImageView;
    @BindView(R.id.nested_scroll_view) @SuppressLint("NonConstantResourceId") public NestedScrollView mNestedScrollView;

    @BindView(R.id.recycler_view) @SuppressLint("NonConstantResourceId") public RecyclerView mRecyclerView;

    /**
     * Holds the most recent reply from any of the cart requests. Overlapping requests write to
     * this one field, so an onComplete reads whatever reply arrived last.
     */
    public ApiResponse cartResponse = null;

    public CartAdapter cartAdapter;
    /**
     * Scratch text reused for error dialogs, the order label, the delete label and dialog content.
     * Each use assigns it before reading it.
     */
    public String dialogText = "";

    /**
     * Set when onBlogClicked opens the blog screen, and cleared again in onResume.
     */
    public boolean blogLinkOpened = false;

    /**
     * Read from the fragment arguments in onCreate. When this or mainLink is true, back press
     * opens the main screen instead of the normal back navigation.
     */
    public boolean intentLink = false;
    public boolean mainLink = false;

    /**
     * Request body for both the delete and select calls. Its cart list is replaced just before
     * each call, so it carries only the items for that call.
     */
    public Product selectionManager = new Product();

    /**
     * Null until a successful load returns a list. The select and delete handlers do nothing while
     * it is null.
     */
    public List<CartItem> cartItems = null;
    /**
     * Recomputed from scratch on each successful load. Both counts stay 0 when the list is null.
     */
    public int totalCount = 0;
    public int selectedCount = 0;
    /**
     * Taken from the blog data of the last load that had one, and kept unchanged when a load has
     * none. Starts at 0.
     */
    public int blogId = 0;

    public Blog memberInfo = null;
    /**
     * Only updated when the reply carries member data, so a reply without it keeps the previous
     * value. It picks the order label text and which order request onOrderClicked sends.
     */
    public boolean isMember = false;

    /**
     * For the linked entries, a fresh main screen is started. Otherwise the handler is cleared for
     * the duration of onBackPressed and restored afterward, so MainActivity sees no handler set
     * during that call.
     */
    @Override
    public void handleBackPress() {

        if (intentLink || mainLink) {
            openMainFragment();
        } else {

            // Main Activity Back Handler Reset
            ((MainActivity) activity).backPressHandler = null;

            activity.onBackPressed();

            // Main Activity Back Handler Set
            ((MainActivity) activity).backPressHandler = this;
        }
    }

    /**
     * Starts a new MainActivity whose extras name the main fragment as the target. The current
     * activity is not finished here.
     */
    public final void openMainFragment() {

        Bundle bundle;

        bundle = MessageUtils.createBundle("targetFragment", "MainFragment");

        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * Sends selectionManager's cart list to the delete endpoint. A status-0 reply reloads the
     * whole cart through loadCart. A nonzero status shows an error with the server message, or the
     * generic exception text when that message is empty. A missing reply or a failed request shows
     * the network toast.
     */
    public final void deleteCart(@NonNull View view)
    {

        ApiService apiService = AppUtils.createApiService(activity,
                ApiService.class,
                "https://api.shop.example/",
                "deleteMeCart",
                "");

        // Keeps the view unclickable while the request is in flight. Both onError and onComplete
        // turn it back on, so a failed call does not leave it disabled.
        view.setClickable(false);

        disposables.add(apiService.deleteCart(selectionManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ApiResponse>()
                {
                    @Override
                    public void onNext(@NonNull ApiResponse apiResponse)
                    {
                        cartResponse = apiResponse;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable)
                    {

                        // Hide Progressbar
                        mLoadingIndicator.setVisibility(View.GONE);
                        view.setClickable(true);

                        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete() {
                        // Hide Progressbar
                        mLoadingIndicator.setVisibility(View.GONE);
                        view.setClickable(true);

                        // Status 0 counts as success. When no reply arrived, the 0 default never
                        // reaches the success branch because the null check below runs first.
                        final int statusCode = cartResponse != null ? cartResponse.getResponseStatusCode() : 0;
                        final String message = cartResponse != null ? cartResponse.getMessage() : null;
                        // The generic error text is the default, and a non-empty server message
                        // replaces it.
                        dialogText = activity.getString(R.string.error_message_exception);

                        if (!TextUtils.isEmpty(message)) {
                            dialogText = message;
                        }

                        if (cartResponse != null) {
                            if (statusCode == 0) {
                                loadCart();
                            } else {
                                AppUtils.showError(activity, statusCode, dialogText);
                            }
                        } else {
                            MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                        }
                    }
                }));
    }

    /**
     * Same flow as deleteCart, but it sends selectionManager to the select endpoint.
     * onSelectClicked passes the all-select checkbox as the view to disable.
     */
    public final void patchCartSelect(@NonNull View view)
    {

        ApiService apiService = AppUtils.createApiService(activity,
                ApiService.class,
                "https://api.shop.example/",
                "patchMeCartSelect",
                "");

        view.setClickable(false);

        disposables.add(apiService.selectCart(selectionManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ApiResponse>()
                {
                    @Override
                    public void onNext(@NonNull ApiResponse apiResponse)
                    {
                        cartResponse = apiResponse;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable)
                    {

                        // Hide Progressbar
                        mLoadingIndicator.setVisibility(View.GONE);
                        view.setClickable(true);

                        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete() {
                        // Hide Progressbar
                        mLoadingIndicator.setVisibility(View.GONE);
                        view.setClickable(true);

                        final int statusCode = cartResponse != null ? cartResponse.getResponseStatusCode() : 0;
                        final String message = cartResponse != null ? cartResponse.getMessage() : null;
                        dialogText = activity.getString(R.string.error_message_exception);

                        if (!TextUtils.isEmpty(message)) {
                            dialogText = message;
                        }

                        if (cartResponse != null) {
                            if (statusCode == 0) {
                                loadCart();
                            } else {
                                AppUtils.showError(activity, statusCode, dialogText);
                            }
                        } else {
                            MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                        }
                    }
                }));
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMainClicked() {
        openMainFragment();
    }

    /**
     * Users who need to log in for the blog details screen get the login dialog instead. Otherwise
     * it opens MainActivity targeting that screen, with the blogId from the last load (0 if no
     * load has carried a blog).
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBlogClicked() {
        if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            blogLinkOpened = true;

            Bundle bundle;

            bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
            bundle.putInt("blogId", blogId);

            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

    }


    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    /**
     * Shows the loading indicator and fetches the cart. A status-0 reply replaces the cached
     * items, counts and membership flag and redraws the list and labels. Other outcomes show the
     * same error and toast handling as deleteCart. Each call to it opens a new subscription.
     */
    public final void loadCart()
    {

        ApiService apiService = AppUtils.createApiService(activity,
                ApiService.class,
                "https://api.shop.example/",
                "getMeCart",
                "");

        mLoadingIndicator.setVisibility(View.VISIBLE);

        disposables.add(apiService.getCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ApiResponse>()
                {
                    @Override
                    public void onNext(@NonNull ApiResponse apiResponse)
                    {
                        cartResponse = apiResponse;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable)
                    {

                        // Hide Progressbar
                        mLoadingIndicator.setVisibility(View.GONE);

                        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete() {
                        // Hide Progressbar
                        mLoadingIndicator.setVisibility(View.GONE);

                        final int statusCode = cartResponse != null ? cartResponse.getResponseStatusCode() : 0;
                        final String message = cartResponse != null ? cartResponse.getMessage() : null;
                        dialogText = activity.getString(R.string.error_message_exception);

                        if (!TextUtils.isEmpty(message)) {
                            dialogText = message;
                        }

                        if (cartResponse != null) {
                            if (statusCode == 0) {
                                // Code for Success

                                Blog blog = cartResponse.getBlogData();
                                CartSummary cartSum = null;

                                cartItems = cartResponse.getCartList();
                                cartSum = cartResponse.getCartSumData();

                                memberInfo = cartResponse.getMyBlogData();
                                if(memberInfo != null) {
                                    isMember = AppUtils.hasItems(memberInfo);
                                }

                                // Counters are reset before recounting, so repeated loads do not
                                // add up.
                                totalCount = 0;
                                selectedCount = 0;

                                // A null list switches to the empty-cart layout. An empty but
                                // non-null list still shows the cart layout: totalCount 0 equals
                                // selectedCount 0, so the checkbox becomes checked and the delete
                                // label shows the plain delete text.
                                if (cartItems != null) {

                                    mCartLayout.setVisibility(View.VISIBLE);

                                    mNoDataLayout.setVisibility(View.GONE);

                                    mButtonLayoutLine.setVisibility(View.VISIBLE);
                                    mButtonLayout.setVisibility(View.VISIBLE);

                                    // blogId and the name change only when blog data is present.
                                    // Without it, only the profile image is reset and the name
                                    // text keeps its previous value.
                                    if (blog != null) {
                                        blogId = blog.getBlogId();

                                        if (!TextUtils.isEmpty(blog.getProfileImageUri())) {
                                            // Glide shows the regular profile image as a thumbnail
                                            // while the large thumbnail loads into the same view.
                                            // The error drawable is attached only to the thumbnail
                                            // request.
                                            RequestBuilder<Drawable> imageRequest = Glide.with(activity)
                                                    .load(blog.getProfileLargeThumbnailUri()).format(DecodeFormat.PREFER_ARGB_8888)
                                                    .placeholder(2131230932);
                                            imageRequest.thumbnail(Glide.with(activity).load(blog.getProfileImageUri())
                                                    .placeholder(2131230932).error(2131230933));
                                            imageRequest.into(mUserProfileImageView);
                                        } else {
                                            mUserProfileImageView.setImageResource(2131230933);
                                        }

                                        if (!TextUtils.isEmpty(blog.getName())) {
                                            mNameTextView.setText(blog.getName());
                                        } else {
                                            mNameTextView.setText("");
                                        }
                                    }
                                    else {
                                        mUserProfileImageView.setImageResource(2131230933);
                                    }

                                    // A new layout manager and adapter are built on every
                                    // successful load, replacing the previous ones. The listeners
                                    // are attached right after the new data is set.
                                    LinearLayoutManager linearLayoutManager = new CartNonScrollingLayoutManager(CartFragment.this, activity);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    mRecyclerView.setLayoutManager(linearLayoutManager);

                                    cartAdapter = new CartAdapter(activity);
                                    mRecyclerView.setAdapter(cartAdapter);

                                    cartAdapter.setNewData(cartItems);

                                    cartAdapter.optionListener = CartFragment.this;
                                    cartAdapter.productClickListener = CartFragment.this;
                                    cartAdapter.quantityChangeListener = CartFragment.this;
                                    cartAdapter.selectChangeListener = CartFragment.this;
                                    cartAdapter.deleteListener = CartFragment.this;
                                    cartAdapter.itemListener = CartFragment.this;

                                    // The label text depends on membership. Empty price text
                                    // blanks the label, and a null summary leaves whatever text it
                                    // already had.
                                    if (cartSum != null) {
                                        if(isMember) {
                                            dialogText = String.format(activity.getString(R.string.text_guide_cart11), cartSum.getSelectedSellingPriceText());
                                        } else {
                                            dialogText = String.format(activity.getString(R.string.text_guide_cart3), cartSum.getSelectedSellingPriceText());
                                        }

                                        if (!TextUtils.isEmpty(cartSum.getSelectedSellingPriceText())) {
                                            mOrderTextView.setText(dialogText);
                                        } else {
                                            mOrderTextView.setText("");
                                        }
                                    }

                                    if (cartItems != null) {
                                        totalCount = cartItems.size();

                                        // Example: 3 items with 2 selected gives totalCount 3 and
                                        // selectedCount 2, so the checkbox is unchecked and the
                                        // delete label is formatted with "2".
                                        for (CartItem item : cartItems) {
                                            if (item.isSelected()) {
                                                selectedCount++;
                                            }
                                        }

                                        // Check the all-select box only when every item is selected
                                        if (totalCount == selectedCount) {
                                            mAllSelectCheckbox.setChecked(true);
                                        } else {
                                            mAllSelectCheckbox.setChecked(false);
                                        }

                                        // With nothing selected, the label falls back to the plain
                                        // delete text.
                                        if (selectedCount > 0) {
                                            dialogText = String.format(
                                                    activity.getString(R.string.text_guide_cart1),
                                                    String.valueOf(selectedCount));
                                        } else {
                                            dialogText = activity.getString(R.string.label_delete);
                                        }

                                        mSelectDeleteTextView.setText(dialogText);
                                    }

                                } else {
                                    mCartLayout.setVisibility(View.GONE);

                                    mNoDataLayout.setVisibility(View.VISIBLE);

                                    mButtonLayoutLine.setVisibility(View.GONE);
                                    mButtonLayout.setVisibility(View.GONE);
                                }

                            } else {
                                AppUtils.showError(activity, statusCode, dialogText);
                            }
                        } else {
                            MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                        }
                    }
                }));
    }


    /**
     * Reads the link flags from the arguments. Missing keys read as false. It then registers as
     * MainActivity's back handler, which assumes the host activity is a MainActivity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        if (getArguments() != null)
        {

            getArguments().getBoolean("isCartViewLink");
            mainLink = getArguments().getBoolean("isMainLink");
            intentLink = getArguments().getBoolean("isIntentLink");
        }

        // Main Activity Back Handler Set
        ((MainActivity) activity).backPressHandler = this;
    }


    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        // Binding here fills the view fields before onViewCreated and loadCart use them.
        View view = inflater.inflate(R.layout.fragment_cart, container, false);

        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }


    @Override
    public void onDestroyView()
    {

        super.onDestroyView();
    }


    /**
     * Members first see a confirmation dialog, and confirming posts a share request handled by
     * CartShareCallback. Non-members go straight to the order request handled by
     * CartPaymentCallback. Both paths show the indicator and disable the order layout, and this
     * method does not re-enable either one itself.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onOrderClicked() {

        if(isMember) {
            DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);

            dialogBuilder.setContentWidth(-1).setContentHeight(-2)
                    .setContentHolder(new ViewHolder(R.layout.dialog_message_choice))
                    .setCancelable(false)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogController, View view) {

                            if (view.getId() == R.id.confirm_button) {
                                dialogController.dismiss();

                                ApiService apiService = AppUtils.createApiService(activity,
                                        ApiService.class,
                                        "https://api.shop.example/",
                                        "postMeCartShare",
                                        "");

                                mLoadingIndicator.setVisibility(View.VISIBLE);
                                mOrderLayout.setClickable(false);

                                Product product = new Product();
                                product.setShareType(2);

                                disposables.add(apiService.postCartShare(product)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new CartShareCallback(CartFragment.this)));

                            } else if (view.getId() == R.id.cancel_button) {
                                dialogController.dismiss();
                            }
                        }
                    })
                    .setContentBackgroundResource(R.drawable.radius_default_white)
                    .setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0)
                    .setInAnimation(R.anim.slide_in_bottom)
                    .setOutAnimation(R.anim.slide_out_bottom);

            TextView contentTextView;
            // The message text is set on the dialog's content view after the builder is
            // configured, by looking up that view through the builder.
            contentTextView = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);
            contentTextView.setText(activity.getString(R.string.text_guide_cart13));

        } else {
            ApiService apiService = AppUtils.createApiService(activity,
                    ApiService.class,
                    "https://api.shop.example/",
                    "getMeOrderAtomyRequest",
                    "");

            mLoadingIndicator.setVisibility(View.VISIBLE);
            mOrderLayout.setClickable(false);

            disposables.add(apiService.getVendorOrderRequest()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CartPaymentCallback(CartFragment.this)));
        }
    }


    /**
     * With a loaded cart and nothing selected, it only shows a guidance message. Otherwise it
     * collects the selected items into selectionManager and asks for confirmation, with one text
     * when every item is chosen and another showing the count. Example: 5 items with 2 selected
     * gives the count message for 2, and 5 of 5 gives the delete-all message.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onSelectDeleteClicked() {

        if(cartItems != null) {

            if (selectedCount == 0) {
                mRecyclerView.setFocusable(false);
                AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_cart8),
                        "", true);

            } else {

                // The count and the list grow together, so deleteCount always equals
                // deleteItems.size().
                ArrayList<CartItem> deleteItems = new ArrayList<>();
                int deleteCount = 0;

                for (CartItem item : cartItems) {
                    if(item.isSelected()) {
                        deleteItems.add(item);
                        deleteCount++;
                    }
                }

                // The list is built when the button is clicked, so confirming deletes the items
                // that were selected then, even if the selection changes while the dialog is open.
                selectionManager.setCartList(deleteItems);

                if(deleteCount == totalCount) {
                    dialogText = activity.getString(R.string.text_guide_cart6);
                }
                else {
                    dialogText = String.format(activity.getString(R.string.text_guide_cart7), FormatUtils.formatCount(deleteCount));
                }

                mRecyclerView.setFocusable(false);

                DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);

                dialogBuilder.setContentWidth(-2).setContentHeight(-2)
                        .setContentHolder(new ViewHolder(R.layout.dialog_message_choice))
                        .setCancelable(false)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialogController, View view) {
                                if (view.getId() == R.id.confirm_button) {
                                    dialogController.dismiss();

                                    // Each selected row is redrawn before the request goes out.
                                    // indexOf returns the first equal element, so items that
                                    // compare equal would map to the same row.
                                    for (CartItem item : cartItems) {
                                        if(item.isSelected()) {
                                            cartAdapter.notifyItemChanged(cartItems.indexOf(item));
                                        }
                                    }

                                    // Passes the delete layout so deleteCart disables it until the
                                    // request ends. A successful delete reloads the cart.
                                    deleteCart(mSelectDeleteLayout);

                                } else if (view.getId() == R.id.cancel_button) {
                                    dialogController.dismiss();
                                }
                            }
                        })
                        .setContentBackgroundResource(R.drawable.radius_default_white)
                        .setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0)
                        .setInAnimation(R.anim.slide_in_bottom)
                        .setOutAnimation(R.anim.slide_out_bottom);


                TextView textView;
                textView = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);

                textView.setText(dialogText);
            }
        }
    }


    /**
     * Reads the checkbox state after the click has toggled it, applies that state to every cached
     * item, and then sends the whole list. A status-0 reply reloads the cart, which replaces these
     * local changes with the server's data.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onSelectClicked() {

        if(cartItems != null) {

            boolean isSelect = mAllSelectCheckbox.isChecked();

            for(CartItem cartItem:cartItems) {
                cartItem.setSelected(isSelect);
            }

            // The full list is sent, including items whose selection did not change.
            selectionManager.setCartList(cartItems);

            patchCartSelect(mAllSelectCheckbox);

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the flag set by onBlogClicked whenever the fragment resumes.
        if(blogLinkOpened) {
            blogLinkOpened = false;
        }
    }

    /**
     * Sets up the header's left image, title and right image, then starts the first load. Because
     * this runs every time the view is created, a recreated view always fetches the cart again.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.label_cart));

        mHeaderRightLayout.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setImageResource(2131230818);

        loadCart();
    }
}
