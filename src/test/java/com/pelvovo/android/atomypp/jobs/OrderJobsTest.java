/*
 * Drives the ordering and selling screens under Robolectric, against a backend started and stopped
 * for each test: checkout from the cart, the payment page's return into the app, order history, a
 * seller's sale switches, and sales totals. Taps go through AppHost's tap helpers. Tests then read
 * the shown text, toasts, the next started activity, and the backend through cartLines. The
 * payment flow is chained: the cart starts a WebFragment page whose URL ends in the order id,
 * payPageRedirect gives that page an intent link, and the activity the link starts is launched as
 * the result screen.
 */
package com.pelvovo.android.atomypp.jobs;

import static com.pelvovo.android.atomypp.AppHost.open;
import static com.pelvovo.android.atomypp.AppHost.tap;
import static com.pelvovo.android.atomypp.AppHost.tapId;
import static com.pelvovo.android.atomypp.AppHost.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.pelvovo.android.atomypp.fragments.MySalesFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiService;
import app.api.model.CartItem;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /** The payment page's way back into the app: the intent link WebFragment catches. */
    private static MainActivity payPageRedirect(MainActivity payPage, String orderId, int status) {
        WebView web = payPage.findViewById(R.id.web_view);
        // The link carries the payment status and order id, and names this app's package, so the
        // web view client handles it inside the app. The returned boolean is not checked; what
        // counts is the activity the client starts.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "intent://atomy?group=order&status=" + status
                + "&order_id=" + orderId + "#Intent;scheme=atomy;package=" + payPage.getPackageName() + ";end");
        // That started activity is launched and returned, so the caller sees the result screen.
        // Precondition: the client must have started one.
        return AppHost.launch(Shadows.shadowOf(payPage).getNextStartedActivity());
    }

    /** The signed-in user's cart lines as the backend holds them. */
    private static List<CartItem> cartLines() {
        // The list is read from the backend, not from the screen. After a paid order the test
        // expects null here rather than an empty list.
        return AppUtils.createApiService(RuntimeEnvironment.getApplication(), ApiService.class, "https://api.shop.example/", "getMeCart", "")
                .getCart().blockingFirst().getCartList();
    }

    @Test
    public void cartOrderOpensThePaymentPageAndASellerSharesTheCart() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("CartFragment", "isCartViewLink", true);
        tapId(activity, R.id.order_layout);
        // Ordering from the cart starts a WebFragment whose url lies under the backend's pay/A
        // path.
        Intent payment = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("WebFragment", payment.getStringExtra("targetFragment"));
        assertTrue(payment.getStringExtra("url"), payment.getStringExtra("url").startsWith(AppHost.backend.baseUrl() + "pay/A"));

        AppHost.signIn("seller01", "Seller01!");
        MainActivity shop = open("BlogProductFragment", "blogId", 1);
        // The seller puts the serum from blog 1's shop into the cart before ordering.
        tapInRow(shop, "Vitamin C serum", R.id.cart_image_view);
        activity = open("CartFragment", "isCartViewLink", true);
        tapId(activity, R.id.order_layout);
        // For a seller, ordering offers to share the cart: the share guide shows, and confirming
        // opens a chooser.
        assertTrue(AppHost.visibleContent(activity).contains(activity.getString(R.string.text_guide_cart13)));
        tapId(activity, R.id.confirm_button);
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the send intent, so the text is read from its EXTRA_INTENT.
        String text = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Mina Seller recommends:\n- Vitamin C serum x1"));
    }

    @Test
    public void paymentResultFinishesAPaidOrderAndShowsTheFailureOfAnUnpaidOne() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("CartFragment", "isCartViewLink", true);
        tapId(activity, R.id.order_layout);
        MainActivity payPage = AppHost.launch(Shadows.shadowOf(activity).getNextStartedActivity());
        String url = payPage.getIntent().getStringExtra("url");
        // The order id is the url's last path segment: a url ending "/pay/A1003" gives "A1003".
        String orderId = url.substring(url.lastIndexOf('/') + 1);

        // Status 0 shows the failure guide, and the cart still has its one line.
        MainActivity result = payPageRedirect(payPage, orderId, 0);
        assertTrue(AppHost.visibleContent(result).contains(result.getString(R.string.text_guide_order9)));
        assertEquals(1, cartLines().size());

        // Only after the backend marks the order paid does status 1 show the success guide and
        // leave the cart empty.
        AppHost.backend.markOrderPaid(orderId);
        result = payPageRedirect(payPage, orderId, 1);
        assertTrue(AppHost.visibleContent(result).contains(result.getString(R.string.text_guide_order8)));
        assertNull(cartLines());
        tapId(result, R.id.order_button);
        MainActivity orders = AppHost.launch(Shadows.shadowOf(result).getNextStartedActivity());
        assertTrue(AppHost.visibleContent(orders).contains(orderId));
    }

    @Test
    public void myOrdersFilterByMonthOpenDetailsCancelPaymentAndTrack() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("MyOrderFragment", "isMainLink", true);
        MyOrderFragment fragment = (MyOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        // The spinner index is the current year minus the base year in this line, so in that base
        // year index 0 is picked.
        fragment.yearSpinner.setSelection(Calendar.getInstance().get(Calendar.YEAR) - 2026);
        AppHost.settle();
        // Each spinner change is settled on its own so the list reloads before the next filter.
        fragment.monthSpinner.setSelection(11);
        AppHost.settle();
        List<String> shown = AppHost.visibleContent(activity);
        // The chosen month shows A1001 and leaves out A1002.
        assertTrue(shown.toString(), shown.contains("A1001") && !shown.contains("A1002"));
        tapInRow(activity, "A1001", R.id.tracking_layout);
        Intent tracking = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AppHost.backend.baseUrl() + "web/tracking/A1001", tracking.getStringExtra("url"));

        // Reset clears the month filter, so A1002 can be found again.
        tap(activity, "Reset");
        tapInRow(activity, "A1002", R.id.order_details_text_view);
        activity = AppHost.launch(Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(AppHost.visibleContent(activity).containsAll(List.of("Payment complete", "12 Sample-ro, Seoul", "Daily multivitamin", "48,000")));
        // Cancelling asks first; after confirming, a toast and the cancelled guide show.
        tapId(activity, R.id.payment_cancel_button_layout);
        tapId(activity, R.id.confirm_button);
        assertEquals("The payment was cancelled.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.visibleContent(activity).contains(activity.getString(R.string.text_guide_order4)));
        // The order list is opened again to see the new status.
        activity = open("MyOrderFragment", "isMainLink", true);
        assertTrue(AppHost.visibleContent(activity).contains("Payment cancelled"));
    }

    @Test
    public void myProductsStopAndStartSaleAndRefuseALockedProduct() {
        AppHost.signIn("seller01", "Seller01!");
        MainActivity activity = open("MyProductModifyFragment");
        // Stopping the serum's sale asks first; after confirming, a toast says it is no longer on
        // sale.
        tapInRow(activity, "Vitamin C serum", R.id.sale_button_layout);
        assertTrue(AppHost.visibleContent(activity).contains(activity.getString(R.string.text_guide_product12)));
        tapId(activity, R.id.confirm_button);
        assertEquals("The product is no longer on sale in your blog.", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.query_app_compat_edit_text)).setText("pan");
        tapId(activity, R.id.search_image_view);
        assertTrue(AppHost.visibleContent(activity).containsAll(List.of("Frying pan", "Sell")));
        // Starting a sale takes no confirm step: the toast shows at once, and the row reads "On
        // sale".
        tapInRow(activity, "Frying pan", R.id.sale_button_layout);
        assertEquals("The product is now on sale in your blog.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.visibleContent(activity).contains("On sale"));

        ((EditText) activity.findViewById(R.id.query_app_compat_edit_text)).setText("knife");
        tapId(activity, R.id.search_image_view);
        // The knife set is locked, so its button shows a guide instead of changing the sale.
        tapInRow(activity, "Knife set", R.id.sale_button_layout);
        assertTrue(AppHost.visibleContent(activity).contains(activity.getString(R.string.text_guide_product13)));

        // The blog's shop now lists the frying pan and no longer lists the serum.
        activity = open("BlogProductFragment", "blogId", 1);
        List<String> shown = AppHost.visibleContent(activity);
        assertTrue(shown.toString(), shown.contains("Frying pan") && !shown.contains("Vitamin C serum"));
    }

    @Test
    public void mySalesSumThePickedPeriodAndRefuseAStartAfterTheEnd() {
        AppHost.signIn("seller01", "Seller01!");
        MainActivity activity = open("MySalesFragment");
        MySalesFragment fragment = (MySalesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        // The period starts on day 1 and ends on day 10, so the total leaves out the day-20 sale.
        pickDate(activity, fragment, R.id.start_date_text_view, 2026, 11, 1);
        pickDate(activity, fragment, R.id.end_date_text_view, 2026, 11, 10);
        tapId(activity, R.id.search_button);
        List<String> shown = AppHost.visibleContent(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("20,000", "15,000", "Joon User", "Hana Seller")) && !shown.contains("2026-11-20"));

        // A start after the end is refused with the date error toast.
        pickDate(activity, fragment, R.id.start_date_text_view, 2026, 11, 12);
        tapId(activity, R.id.search_button);
        assertEquals(activity.getString(R.string.error_input_search_date_past), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the date picker from the field and picks the day as a user's tap on it and on OK does. */
    private static void pickDate(MainActivity activity, MySalesFragment fragment, int field, int year, int month, int day) {
        // Tapping the field makes the fragment create datePickerDialog, so it is read only after
        // the tap.
        tapId(activity, field);
        DatePickerDialog picker = fragment.datePickerDialog;
        // The day is set as a tap on it would set it, and notifyOnDateListener hands it to the
        // fragment as the OK button does.
        picker.onDayOfMonthSelected(year, month, day);
        picker.notifyOnDateListener();
        // Closing the dialog and settling keeps it from staying on top when the next field is
        // tapped.
        picker.dismiss();
        AppHost.settle();
    }
}
