/*
 * Drives the follower sale-grade screens as a signed-in seller. The tests cover setting one
 * follower's grade or every follower's grade now, reserving a change for a picked day, replacing a
 * reservation and cancelling it, and the default grade for new followers. Each test taps real
 * views, then waits through until-based helpers for the toast, dialog or text that the
 * asynchronous backend answer produces. Results are read back through the same ApiService calls
 * the screens use. As the assertions show, the right button stands for grade 20000 and the left
 * for 10000, and the selected one takes primaryColor while the other shows grayColor.
 */
package com.pelvovo.android.atomypp.jobs;

import static com.pelvovo.android.atomypp.AppHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyDefaultSaleGradeFragment;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.FollowerInfo;
import app.api.model.SaleGradeReservation;
import app.util.AppUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SaleGradeJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        // Signing in after the backend starts makes the session belong to the fresh backend.
        AppHost.signIn("seller01", "Seller01!");
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    @Test
    public void setOneFollowersGradeNow() {
        MyFollowerSaleFragment fragment = salesScreen(open("MyFollowerSaleFragment"));

        // A single tap sets the grade with no confirmation; the row is looked up again for each
        // colour check so the assertion sees the row as currently bound.
        tap(row(fragment, "Joon User").findViewById(R.id.right_button_layout));

        toast("The sale grade was changed.");
        assertEquals("20000", stored("Joon User").getSaleGradeCode());
        assertEquals(fragment.primaryColor, color(row(fragment, "Joon User").findViewById(R.id.right_button_layout)));
        assertEquals(fragment.grayColor, color(row(fragment, "Joon User").findViewById(R.id.left_button_layout)));
    }

    @Test
    public void reserveAndCancelOneFollowersGradeChange() {
        MainActivity activity = open("MyFollowerSaleFragment");
        MyFollowerSaleFragment fragment = salesScreen(activity);

        // Reserving before a day is picked only toasts a guide message. After a day 7 ahead is
        // picked, the reservation is stored and its text shown with that day in ISO form.
        tap(row(fragment, "Joon User").findViewById(R.id.reservation_button_layout));
        toast(activity.getString(R.string.text_guide_blog80));

        Calendar first = pick(activity, row(fragment, "Joon User").findViewById(R.id.reservation_calendar_image_view), 7);
        tap(row(fragment, "Joon User").findViewById(R.id.reservation_button_layout));
        toast("The sale grade change was reserved.");
        shows(activity, "Changes to 20000 on " + iso(first));

        // Reserving again while a reservation exists asks whether to replace the earlier day;
        // confirming leaves the second day as the only stored reservation.
        Calendar second = pick(activity, row(fragment, "Joon User").findViewById(R.id.reservation_calendar_image_view), 14);
        tap(row(fragment, "Joon User").findViewById(R.id.reservation_button_layout));
        answer(activity, "A change to 20000 on " + iso(first) + " is already reserved. Replace it?");
        toast("The sale grade change was reserved.");
        assertEquals("Changes to 20000 on " + iso(second), stored("Joon User").getSaleGradeReservationText());
        shows(activity, "Changes to 20000 on " + iso(second));

        // Cancelling needs confirmation; afterwards the follower has no reservation and no
        // reservation text is left anywhere on screen.
        tap(row(fragment, "Joon User").findViewById(R.id.reservation_cancel_button_layout));
        answer(activity, activity.getString(R.string.text_guide_blog84));
        toast("The reservation was cancelled.");
        assertFalse(stored("Joon User").isSaleGradeReservation());
        assertFalse(AppHost.visibleContent(activity).toString().contains("Changes to"));
    }

    @Test
    public void setAllFollowersGradeNow() {
        MainActivity activity = open("MyFollowerSaleFragment");
        MyFollowerSaleFragment fragment = salesScreen(activity);

        // The screen-level right button applies 20000 to every follower after one confirmation,
        // and each listed row is checked for both stored code and colour.
        tap(fragment.rightButtonLayout);
        answer(activity, activity.getString(R.string.text_guide_blog91));

        toast("The sale grade of all followers was changed.");
        for (String name : new String[]{"Joon User", "Dae Multi"}) {
            assertEquals("20000", stored(name).getSaleGradeCode());
            assertEquals(fragment.primaryColor, color(row(fragment, name).findViewById(R.id.right_button_layout)));
        }
    }

    @Test
    public void reserveAndCancelAllFollowersGradeChange() {
        MainActivity activity = open("MyFollowerSaleFragment");
        MyFollowerSaleFragment fragment = salesScreen(activity);

        // An all-followers reservation needs both a day and a grade: with only a day the tap gives
        // a guide toast, and once the right button is chosen it asks for confirmation before
        // storing 20000.
        Calendar first = pick(activity, fragment.reservationCalendarImageView, 10);
        tap(fragment.reservationButtonLayout);
        toast(activity.getString(R.string.text_guide_blog79));
        tap(fragment.reservationRightButtonLayout);
        tap(fragment.reservationButtonLayout);
        answer(activity, activity.getString(R.string.text_guide_blog92));
        toast("The sale grade change of all followers was reserved.");
        shows(activity, "Changes to 20000 on " + iso(first));

        // This time the picker opens from the date layout and the grade switches to 10000. Two
        // dialogs follow: the usual confirmation, then the replace prompt naming the first day.
        Calendar second = pick(activity, fragment.reservationDateLayout, 20);
        tap(fragment.reservationLeftButtonLayout);
        tap(fragment.reservationButtonLayout);
        answer(activity, activity.getString(R.string.text_guide_blog92));
        answer(activity, "A change of all followers to 20000 on " + iso(first) + " is already reserved. Replace it?");
        toast("The sale grade change of all followers was reserved.");
        assertEquals("Changes to 10000 on " + iso(second), storedAllReservation());
        shows(activity, "Changes to 10000 on " + iso(second));

        tap(fragment.reservationCancelButtonLayout);
        answer(activity, activity.getString(R.string.text_guide_blog93));
        toast("The reservation was cancelled.");
        // After the cancel the backend holds no all-followers reservation and the
        // current-reservation layout is gone.
        assertNull(storedAllReservation());
        assertEquals(View.GONE, fragment.currentReservationLayout.getVisibility());
    }

    @Test
    public void defaultGradeForNewFollowers() {
        MainActivity sales = open("MyFollowerSaleFragment");
        // The default-grade screen opens as a new activity, so the started Intent is launched by
        // hand and the fragment is found by its tag.
        tap(sales.findViewById(R.id.default_sale_grade_layout));
        MainActivity activity = AppHost.launch(Shadows.shadowOf(sales).getNextStartedActivity());
        MyDefaultSaleGradeFragment fragment = (MyDefaultSaleGradeFragment)
                activity.getSupportFragmentManager().findFragmentByTag("MyDefaultSaleGradeFragment");
        shows(activity, "Mina Seller");
        assertEquals(fragment.primaryColor, color(fragment.mLeftButtonLayout));

        tap(fragment.mRightButtonLayout);
        toast("The default sale grade was changed.");
        assertEquals("20000", storedDefault().getDefaultSaleGradeData().getSaleGradeCode());
        // The stored code can be right before the screen recolours, so this waits for the right
        // button to take primaryColor.
        until(() -> color(fragment.mRightButtonLayout) == fragment.primaryColor);

        tap(fragment.mReservationButtonLayout);
        toast(activity.getString(R.string.text_guide_blog80));
        Calendar day = pick(activity, fragment.mReservationCalendarImageView, 5);
        tap(fragment.mReservationButtonLayout);
        toast("The default sale grade change was reserved.");
        assertEquals("Changes to 10000 on " + iso(day), storedDefault().getDefaultSaleGradeReservationData().getReservationText());
        shows(activity, "Changes to 10000 on " + iso(day));

        tap(fragment.mReservationCancelButtonLayout);
        answer(activity, activity.getString(R.string.text_guide_blog84));
        toast("The reservation was cancelled.");
        assertNull(storedDefault().getDefaultSaleGradeReservationData());
        until(() -> fragment.mCurrentReservationLayout.getVisibility() == View.GONE);
    }

    // -- helpers

    private static MyFollowerSaleFragment salesScreen(MainActivity activity) {
        return (MyFollowerSaleFragment) activity.getSupportFragmentManager().findFragmentByTag("MyFollowerSaleFragment");
    }

    private static View row(MyFollowerSaleFragment fragment, String name) {
        // Only children currently attached to the RecyclerView are scanned, so a row not laid out
        // is not found and the helper fails with AssertionError; children without a name view are
        // skipped.
        ViewGroup list = fragment.mRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nameView = list.getChildAt(i).findViewById(R.id.name_text_view);
            if (nameView != null && name.contentEquals(nameView.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    private static void tap(View view) {
        // Clearing toasts first keeps an earlier toast from satisfying the next toast check.
        // performClick must report a handled click, and settle lets the result post.
        ShadowToast.reset();
        assertTrue(view.performClick());
        AppHost.settle();
    }

    /** Runs the main looper until the condition holds (the backend's answer may come late). */
    private static void until(BooleanSupplier condition) {
        // A five-second wall-clock limit. Each pass settles the main looper once, so the condition
        // is re-tested after every round of posted work, and a condition that never holds fails
        // with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppHost.settle();
        }
    }

    private static void toast(String text) {
        // Waits for any toast, then requires its exact text, so a different toast fails at once
        // instead of waiting for the expected one.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void shows(MainActivity activity, String text) {
        until(() -> AppHost.visibleContent(activity).contains(text));
    }

    /** Waits for the dialog with this text and taps its OK button. */
    private static void answer(MainActivity activity, String text) {
        // The list is cleared on each pass so only views visible now count, and the last match is
        // taken as the dialog shown most recently.
        List<View> texts = new ArrayList<>();
        until(() -> {
            texts.clear();
            find(activity.getWindow().getDecorView(), R.id.content_text_view, texts);
            return !texts.isEmpty() && text.contentEquals(((TextView) texts.get(texts.size() - 1)).getText());
        });
        // Climbs from the message text to the first ancestor holding a confirm button, which is
        // that dialog's root.
        View dialog = texts.get(texts.size() - 1);
        while (dialog.findViewById(R.id.confirm_button) == null) dialog = (View) dialog.getParent();
        View confirm = dialog.findViewById(R.id.confirm_button);
        // Over a real network the answer comes after the dialog has slid out; DialogPlus shows
        // no new dialog while another is still attached, so the request waits for that here.
        TestScheduler network = new TestScheduler();
        // Any Schedulers.io() lookup made during the click gets the test scheduler, so the request
        // is queued rather than run. The finally block restores the normal io scheduler even if
        // the click assertion fails. Once the dialog detaches, triggerActions runs the queued
        // request and settle delivers its answer.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            assertTrue(confirm.performClick());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        until(() -> !confirm.isAttachedToWindow());
        network.triggerActions();
        AppHost.settle();
    }

    private static void find(View view, int id, List<View> out) {
        // Hidden views and their whole subtrees are skipped, so text inside a gone container never
        // matches; matches are gathered depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), id, out);
    }

    private static int color(View view) {
        // Throws ClassCastException if the background is not a plain ColorDrawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Taps the view that opens the date picker, picks the day `days` ahead and taps OK. */
    private static Calendar pick(MainActivity activity, View opener, int days) {
        // The click shows the picker through a fragment transaction, so pending transactions are
        // run before it is looked up by the library's tag.
        assertTrue(opener.performClick());
        activity.getSupportFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year, so 7 days from the 28th of a 30-day month gives
        // the 5th of the next. The time of day is kept, and iso ignores it.
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // OK goes through tap, so toasts are cleared and the main looper settled after the dialog
        // closes.
        tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        return day;
    }

    private static String storedAllReservation() {
        SaleGradeReservation reservation = followers("").getSaleGradeReservationData();
        // Null when the backend holds no all-followers reservation, which lets a test assertNull
        // after cancelling.
        return reservation == null ? null : reservation.getReservationText();
    }

    private static ApiResponse storedDefault() {
        return AppUtils.createApiService(RuntimeEnvironment.getApplication(), ApiService.class,
                "https://api.service.example/", "getMeBlogFollowerDefaultSaleGrade", "").getDefaultSaleGradeFollower().blockingFirst();
    }

    private static String iso(Calendar day) {
        // Locale.US keeps the digits ASCII whatever the default locale, matching the yyyy-MM-dd
        // day inside the expected reservation text.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    private static FollowerInfo stored(String name) {
        // Takes the first follower the name query returns, so the name must bring that follower up
        // first.
        return followers(name).getFollowerList().get(0);
    }

    /** The follower list as the backend holds it now, read the way the screen reads it. */
    private static ApiResponse followers(String query) {
        // Asks for page 1 of the general group; blockingFirst waits on the calling thread for the
        // single response.
        ApiService api = AppUtils.createApiService(RuntimeEnvironment.getApplication(), ApiService.class,
                "https://service.example/", "getMeBlogFollower", "");
        FollowerInfo body = new FollowerInfo();
        body.setPage(1);
        body.setQuery(query);
        body.setUserGroup("general");
        return api.postBlogFollower(body).blockingFirst();
    }
}
