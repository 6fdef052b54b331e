/*
 * Drives the life plan screens end to end under Robolectric, against a backend that AppHost starts
 * before each test and stops after it, so every test begins from the same seeded data. Each test
 * opens a MainActivity on one target fragment, then clicks views through a helper that lets
 * pending work settle. It then checks the visible text, the latest toast, and which fragment the
 * next started activity targets. Results are confirmed on the server side by calling ApiService
 * directly with blocking reads. Image selection is faked by answering the picker intent and then
 * the cropper intent, with a test ContentProvider registered under the MediaStore authority to
 * serve the picked file.
 */
package com.pelvovo.android.atomypp.jobs;

import static com.pelvovo.android.atomypp.AppHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.github.mikephil.charting.charts.RadarChart;
import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.LifePlanFragment;
import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.rey.material.widget.Slider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.LifePlan;
import app.util.AppUtils;

/**
 * The 360x1600dp screen lets many list rows be laid out at once, which row() and graphRow() rely
 * on because findViewHolderForAdapterPosition only returns holders for rows that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LifePlanJobsTest {

    @Before
    public void setUp() throws Exception {
        // Started fresh per test so likes, graph choices and deletions made by one test never
        // reach another.
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    @Test
    public void lifePlanHomeShowsPlannersAndPlansAndOpensThem() {
        MainActivity activity = open("LifePlanFragment");
        List<String> shown = shown(activity);
        // The shown list is passed as the assertion message so a failure prints everything that
        // was visible.
        assertTrue(shown.toString(), shown.containsAll(List.of("Mina Seller", "Hana Seller", "Read 20 books", "Learn Spanish", "Family trip")));
        TextView explanation = activity.findViewById(R.id.life_plan_explanation_text_view);
        // The explanation starts on the first category; tapping the fourth category image below
        // swaps it to that category's text.
        assertTrue(explanation.getText().toString().startsWith("Health"));

        click(activity.findViewById(R.id.life_plan4_image_view));
        assertTrue(explanation.getText().toString().startsWith("Growth"));
        click(row(activity, R.id.life_plan_user_recycler_view, 1).findViewById(R.id.user_layout));
        // started() formats intents without a lifePlanId as target:lifePlanUserId:blogId, so this
        // expects planner 3 with blog 2 for the second planner row.
        assertEquals("BlogLifePlanFragment:3:2", started(activity));
        LifePlanFragment home = (LifePlanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        // The plan list is read from the fragment's own field and its first holder is clicked;
        // "LifePlanDetailsFragment:6" means that intent carried lifePlanId 6.
        click(home.mLifePlanRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout));
        assertEquals("LifePlanDetailsFragment:6", started(activity));
        click(activity.findViewById(R.id.life_plan_user_more_layout));
        assertEquals("LifePlanUserListFragment:0:0", started(activity));
        click(activity.findViewById(R.id.header_right_layout));
        assertEquals("SearchFragment:0:0", started(activity));
    }

    @Test
    public void allLifePlansAndAllPlannersAreListed() {
        MainActivity plans = open("LifePlanListFragment");
        // Six is the full number of seeded life plans, counted from the adapter rather than from
        // visible rows.
        assertEquals(6, ((RecyclerView) plans.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(shown(plans).containsAll(List.of("Learn Spanish", "Family trip", "Read 20 books")));
        click(row(plans, R.id.recycler_view, 1).findViewById(R.id.layout));
        assertEquals("LifePlanDetailsFragment:5", started(plans));

        MainActivity users = open("LifePlanUserListFragment");
        List<String> shown = shown(users);
        // The planner list keeps a fixed order, checked by the position of each name in the
        // visible text.
        assertTrue(shown.toString(), shown.indexOf("Mina Seller") < shown.indexOf("Hana Seller"));
        click(row(users, R.id.recycler_view, 0).findViewById(R.id.user_layout));
        assertEquals("BlogLifePlanFragment:1:1", started(users));
    }

    @Test
    public void someonesLifePlansShowTheRadarGraphAndSections() {
        // Signed in, so the like state and counts below reflect this user.
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("BlogLifePlanFragment", "lifePlanUserId", 1, "blogId", 1);
        List<String> shown = shown(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Life plan of Mina Seller", "2", "Cook at home", "Health", "Growth")));
        // The "no plans yet" label must be absent when the planner has plans.
        assertFalse(shown.toString(), shown.contains(activity.getString(R.string.lbl_no_plans_yet)));
        RadarChart chart = activity.findViewById(R.id.blog_life_plan_chart);
        // The radar chart's axis labels are the category names of the planner's graph entries, in
        // graph order.
        assertEquals("Exercise", chart.getXAxis().getFormattedLabel(0));
        assertEquals("Saving", chart.getXAxis().getFormattedLabel(1));

        // Tapping the fourth section's title opens that section, so its plan titles become visible
        // and its first row can be clicked.
        click(activity.findViewById(R.id.blog_life_plan_life_plan_4_title_layout));
        assertTrue(shown(activity).contains("Read 20 books"));
        click(row(activity, R.id.blog_life_plan_life_plan_4_recycler_view, 0).findViewById(R.id.layout));
        assertEquals("LifePlanDetailsFragment:4", started(activity));

        click(activity.findViewById(R.id.blog_life_plan_blog_tab_layout));
        assertTrue(shown(activity).contains("Skin care and healthy days."));

        // The same planner view is reachable through the other fragment name; blogId 0 is passed
        // for a planner without a blog.
        MainActivity user = open("LifePlanUserDetailsFragment", "lifePlanUserId", 3, "blogId", 0);
        assertTrue(shown(user).containsAll(List.of("Life plan of Hana Seller", "Family trip", "1")));
    }

    @Test
    public void likeAndUnlikeSomeonesLifePlan() {
        MainActivity guest = open("LifePlanUserDetailsFragment", "lifePlanUserId", 3);
        click(guest.findViewById(R.id.like_layout));
        // A guest's like tap only shows the login prompt and changes nothing on the server.
        assertTrue(shown(guest).contains(guest.getString(R.string.text_login_forcing)));

        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("LifePlanUserDetailsFragment", "lifePlanUserId", 3);
        click(activity.findViewById(R.id.like_layout));
        assertEquals("You like this life plan.", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) activity.findViewById(R.id.like_text_view)).getText().toString());
        // The like is checked on the server too, not only in the count text.
        assertTrue(planUser(3).isGood());

        MainActivity blog = open("BlogLifePlanFragment", "lifePlanUserId", 1, "blogId", 1);
        TextView likes = blog.findViewById(R.id.blog_life_plan_like_text_view);
        // This user already likes planner 1 in the seeded data, so the first tap unlikes it (count
        // 2 to 1) and the second likes it again (1 to 2).
        click(blog.findViewById(R.id.blog_life_plan_like_layout));
        assertEquals("1", likes.getText().toString());
        assertFalse(planUser(1).isGood());
        click(blog.findViewById(R.id.blog_life_plan_like_layout));
        assertEquals("2", likes.getText().toString());
        assertTrue(planUser(1).isGood());
    }

    @Test
    public void lifePlanEntryShowsItsDetailsAndFinishNote() {
        MainActivity activity = open("LifePlanDetailsFragment", "lifePlanId", 4);
        List<String> shown = shown(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Reading", "Growth", "Read 20 books", "2026-06-04", "100%", "One book every two weeks.")));
        // The finish note stays hidden until its row is tapped.
        click(activity.findViewById(R.id.finish_texts_layout));
        assertTrue(shown(activity).contains("Done in November!"));
        // Plan 2 has no finish note, so its screen never shows the finish note label.
        assertFalse(shown(open("LifePlanDetailsFragment", "lifePlanId", 2)).contains(activity.getString(R.string.lbl_finish_note)));
    }

    @Test
    public void myDashboardSavesTheGraphOfEightChosenPlans() {
        AppHost.signIn("seller01", "Seller01!");
        // Each pair is a category1 id and a category2 id; these four extra plans give the graph
        // settings enough cards to fill the chosen set.
        for (int[] c : new int[][]{{2, 202}, {3, 301}, {3, 302}, {4, 402}}) addPlan(c[0], c[1], "Plan " + c[1]);
        MainActivity activity = open("MyLifePlanUserDetailsFragment");
        assertTrue(shown(activity).containsAll(List.of("Life plan of Mina Seller", "Cook at home")));
        click(activity.findViewById(R.id.write_button));
        assertEquals("MyLifePlanWriteFragment:0:0", started(activity));

        click(activity.findViewById(R.id.life_plan_graph_setting_button));
        // Choosing only the first card of list 1 and saving is refused with
        // text_guide_life_plan25.
        click(graphRow(activity, 1, 0));
        assertEquals(activity.getString(R.string.text_guide_life_plan25), saveGraph(activity));
        // Each pair is a category list (1-4) and a card position; after these five more taps the
        // save succeeds.
        for (int[] at : new int[][]{{2, 0}, {3, 0}, {3, 1}, {4, 0}, {4, 1}}) click(graphRow(activity, at[0], at[1]));
        assertEquals("Your life plan graph was saved.", saveGraph(activity));

        RadarChart chart = activity.findViewById(R.id.chart);
        assertEquals(8, graph().size());
        // The chart's eighth axis label equals the eighth saved graph entry's category name, so
        // the chart follows the server's list order.
        assertEquals(graph().get(7).getLifePlanCategory2Name(), chart.getXAxis().getFormattedLabel(7));
    }

    @Test
    public void graphChoiceRefusesASecondOfTheSameItemOrAThirdOfTheSameCategory() {
        AppHost.signIn("seller01", "Seller01!");
        addPlan(1, 103, "Sleep early");
        addPlan(2, 201, "Save more");
        MainActivity activity = open("MyLifePlanUserDetailsFragment");
        click(activity.findViewById(R.id.life_plan_graph_setting_button));
        // After row 1 of list 1, also choosing row 0 of list 1 is refused with
        // text_guide_life_plan27, and a card from list 2 after that is refused with
        // text_guide_life_plan26.
        click(graphRow(activity, 1, 1));
        click(graphRow(activity, 1, 0));
        assertEquals(activity.getString(R.string.text_guide_life_plan27), ShadowToast.getTextOfLatestToast());
        click(graphRow(activity, 2, 0));
        assertEquals(activity.getString(R.string.text_guide_life_plan26), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writeALifePlanWithCategoryTextsAndImage() throws IOException {
        AppHost.signIn("seller02", "Seller02!");
        // Both permissions are granted beforehand so the image picker opens without a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity activity = open("MyLifePlanWriteFragment");
        // Opening the category2 choice before a main category is picked shows
        // text_guide_life_plan14 instead of choices.
        click(activity.findViewById(R.id.category2_layout));
        assertTrue(shown(activity).contains(activity.getString(R.string.text_guide_life_plan14)));
        click(activity.findViewById(R.id.confirm_button));

        // Picking the second main category image makes its sub-categories, "Investing" among them,
        // available.
        click(activity.findViewById(R.id.life_plan2_image_view));
        click(activity.findViewById(R.id.category2_layout));
        click(byText(activity, "Investing"));
        assertEquals("Investing", ((TextView) activity.findViewById(R.id.life_plan_category2_text_view)).getText().toString());
        ((EditText) activity.findViewById(R.id.title_app_compat_edit_text)).setText("Buy index funds");
        click(activity.findViewById(R.id.write_button));
        // Saving with a title but no image or texts is refused with text_guide_life_plan17.
        assertTrue(shown(activity).contains(activity.getString(R.string.text_guide_life_plan17)));
        click(activity.findViewById(R.id.confirm_button));

        click(activity.findViewById(R.id.image_layout));
        pickAndCrop(activity);
        ((EditText) activity.findViewById(R.id.texts_app_compat_edit_text)).setText("A little every month.");
        click(activity.findViewById(R.id.write_button));
        assertEquals("Your life plan was saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The new plan is looked for as the first entry of the second category list on the server.
        LifePlan plan = api().getMyLifePlanMain().blockingFirst().getLifePlan2List().get(0);
        assertEquals("Buy index funds", plan.getTitle());
        assertEquals("Investing", plan.getLifePlanCategory2Name());
        assertFalse(plan.getTopImageUri().isEmpty());
    }

    @Test
    public void viewAndDeleteMyLifePlan() {
        AppHost.signIn("seller01", "Seller01!");
        MainActivity activity = open("MyLifePlanDetailsFragment", "lifePlanId", 2);
        // Plan 2 is seeded with these texts and a 30% achievement rate and no finish note.
        assertTrue(shown(activity).containsAll(List.of("Cook at home", "Five dinners a week.", "30%")));
        assertFalse(shown(activity).contains(activity.getString(R.string.lbl_finish_note)));
        click(activity.findViewById(R.id.modify_button));
        assertEquals("MyLifePlanModifyFragment:2", started(activity));

        click(activity.findViewById(R.id.delete_button));
        assertTrue(shown(activity).contains(activity.getString(R.string.text_confirm_delete)));
        click(activity.findViewById(R.id.confirm_button));
        assertEquals("Your life plan was deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Only one plan is left in category 1 after the delete.
        assertEquals(1, api().getMyLifePlanMain().blockingFirst().getLifePlan1List().size());

        MainActivity graphPlan = open("MyLifePlanDetailsFragment", "lifePlanId", 1);
        click(graphPlan.findViewById(R.id.delete_button));
        // Plan 1 gets text_guide_life_plan33 rather than the delete confirmation.
        assertTrue(shown(graphPlan).contains(graphPlan.getString(R.string.text_guide_life_plan33)));
    }

    @Test
    public void editMyLifePlanRateTextsAndImages() throws IOException {
        AppHost.signIn("seller01", "Seller01!");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity activity = open("MyLifePlanModifyFragment", "lifePlanId", 2);
        // Kept so the image swap below can be compared against the server value.
        String image = myPlan(2).getTopImageUri();
        // Each image change is saved to the server as soon as the crop returns, before the write
        // button is used.
        click(activity.findViewById(R.id.image_link_modify_image_view));
        pickAndCrop(activity);
        assertEquals("The photo was changed.", ShadowToast.getTextOfLatestToast());
        assertFalse(image.equals(myPlan(2).getTopImageUri()));
        click(activity.findViewById(R.id.finish_image_link_image_view));
        pickAndCrop(activity);
        assertFalse(myPlan(2).getFinishImageUri().isEmpty());

        EditText title = activity.findViewById(R.id.title_app_compat_edit_text);
        assertEquals("Cook at home", title.getText().toString());
        title.setText("");
        click(activity.findViewById(R.id.write_button));
        // An empty title is refused with text_guide_life_plan16, shown as the field's error rather
        // than as a toast.
        assertEquals(activity.getString(R.string.text_guide_life_plan16), String.valueOf(title.getError()));

        title.setText("Cook at home daily");
        // Lets delayed main-thread work run out before the slider is set.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((Slider) activity.findViewById(R.id.achievement_rate_slider)).setValue(100, false);
        click(activity.findViewById(R.id.write_button));
        EditText finish = activity.findViewById(R.id.finish_texts_app_compat_edit_text);
        // A 100% rate with an empty finish text is refused with text_guide_life_plan32 on that
        // field.
        assertEquals(activity.getString(R.string.text_guide_life_plan32), String.valueOf(finish.getError()));
        finish.setText("Every day now.");
        click(activity.findViewById(R.id.write_button));
        assertEquals("Your life plan was saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        LifePlan plan = myPlan(2);
        assertEquals("Cook at home daily", plan.getTitle());
        assertEquals(100, plan.getAchievementRate());
        assertEquals("Every day now.", plan.getFinishTexts());
    }

    @Test
    public void lifePlansILikedAreListed() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("MyLikeLifePlanUserFragment");
        // The header text is text_guide_blog58 formatted with the liked count "1".
        assertTrue(shown(activity).containsAll(List.of(String.format(activity.getString(R.string.text_guide_blog58), "1"), "Mina Seller", "Read 20 books")));
        click(row(activity, R.id.recycler_view, 1).findViewById(R.id.user_layout));
        assertEquals("BlogLifePlanFragment:1:1", started(activity));
        // Each liked-planner row holds its own nested plan list, whose first card opens plan 4.
        RecyclerView plans = row(activity, R.id.recycler_view, 1).findViewById(R.id.life_plan_recycler_view);
        click(plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout));
        assertEquals("LifePlanDetailsFragment:4", started(activity));
    }

    private static List<String> shown(Activity activity) {
        // Collects the visible text of the activity through AppHost.
        return AppHost.visibleContent(activity);
    }

    private static void click(View view) {
        // performClick returns true only if a click listener ran, so a view that ignores taps
        // fails here; settle() then lets the resulting work finish before the next check.
        assertTrue(view.performClick());
        AppHost.settle();
    }

    private static View row(Activity activity, int listId, int position) {
        // Searches the activity's own window, so it does not find lists inside a separate dialog
        // window.
        RecyclerView list = activity.getWindow().getDecorView().findViewById(listId);
        // Throws if that position is not laid out, because the holder lookup then returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The clickable view holding the visible text. */
    private static View byText(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        // Uses the first match in depth-first order and climbs from it to the nearest ancestor
        // that has a click listener.
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static void find(View view, String text, List<TextView> out) {
        // An invisible view's whole subtree is skipped, so text under a hidden parent is never
        // matched.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) out.add((TextView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, out);
    }

    /** The graph settings dialog of my dashboard. */
    private static com.orhanobut.dialogplus.DialogPlus graphDialog(MainActivity activity) {
        // Reads the dialog field of the fragment in the content frame, so the settings dialog must
        // already be open.
        return ((MyLifePlanUserDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout)).dialog;
    }

    /** A plan card in the graph settings dialog: category list 1-4 and position. */
    private static View graphRow(MainActivity activity, int list, int position) {
        // Index 0 is unused so that list numbers 1-4 index the array directly.
        int[] ids = {0, R.id.life_plan1_recycler_view, R.id.life_plan2_recycler_view, R.id.life_plan3_recycler_view, R.id.life_plan4_recycler_view};
        RecyclerView recycler = (RecyclerView) graphDialog(activity).findViewById(ids[list]);
        // Scrolls and then settles so the card at that position is bound before its holder is
        // looked up.
        recycler.scrollToPosition(position);
        AppHost.settle();
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout);
    }

    private static String saveGraph(MainActivity activity) {
        click(graphDialog(activity).findViewById(R.id.write_button));
        // Returns the string "null" if the save showed no toast.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks a newer start.
        // For example, an intent with lifePlanId 6 yields "LifePlanDetailsFragment:6", and one
        // with neither id yields "SearchFragment:0:0".
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next == null) return null;
        String target = next.getStringExtra("targetFragment");
        if (next.hasExtra("lifePlanId")) return target + ":" + next.getIntExtra("lifePlanId", 0);
        return target + ":" + next.getIntExtra("lifePlanUserId", 0) + ":" + next.getIntExtra("blogId", 0);
    }

    private static ApiService api() {
        // A new client is built on each call and is used to read the server's state directly,
        // outside the screens.
        return AppUtils.createApiService(RuntimeEnvironment.getApplication(), ApiService.class, "https://api.example/", "test", "");
    }

    private static app.api.model.LifePlanFeedItem planUser(int lifePlanUserId) {
        return api().getUrlValue("v1/life/plan/user/" + lifePlanUserId).blockingFirst().getLifePlanUserData();
    }

    private static LifePlan myPlan(int lifePlanId) {
        return api().getUrlData("v1/me/life/plan/" + lifePlanId).blockingFirst().getLifePlanData();
    }

    private static List<LifePlan> graph() {
        return api().getMyLifePlanMain().blockingFirst().getLifePlanGraphList();
    }

    /** Another plan of the signed-in user, written as the write screen sends it. */
    private static void addPlan(int category1, int category2, String title) {
        LifePlan plan = new LifePlan();
        plan.setLifePlanCategory1Id(category1);
        plan.setLifePlanCategory2Id(category2);
        plan.setTitle(title);
        plan.setTexts(title + ".");
        ApiResponse response = api().postLifePlan(plan).blockingFirst();
        // A nonzero status code fails the test, with the server's message as the assertion text.
        assertEquals(response.getMessage(), 0, response.getResponseStatusCode());
    }

    /** The host's picker and cropper: hand back an image file as picked and cropped. */
    private static void pickAndCrop(MainActivity activity) throws IOException {
        // The click that launched this must have started the image picker activity, which is
        // checked first.
        Intent request = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.esafirm.imagepicker.features.ImagePickerActivity", request.getComponent().getClassName());
        // Registers the test provider under the MediaStore authority so the app can open the
        // picked image by id.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File file = MediaStoreProvider.gallery("7");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 PNG is enough for a real image file to exist at the gallery path.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> images = new ArrayList<>();
        // Id 7 matches gallery("7") because the provider maps the last path segment back to the
        // file.
        images.add(new Image(7, file.getName(), file.getAbsolutePath()));
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_SELECTED_IMAGES, images));
        AppHost.settle();
        Intent crop = Shadows.shadowOf(activity).getNextStartedActivity();
        // The cropper intent names the output Uri, and the app later reads the cropped image from
        // there.
        Uri output = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        // Copying the picked file to that path makes the cropped result an existing image before
        // the OK result is delivered.
        java.nio.file.Files.copy(file.toPath(), new File(output.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Shadows.shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        AppHost.settle();
    }

    /** The device's media store: serves gallery image files by id. */
    public static class MediaStoreProvider extends ContentProvider {
        static File gallery(String id) {
            return new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery" + id + ".png");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The Uri's last segment is the id, so content ending in "7" opens the gallery7.png
            // file read-only.
            return ParcelFileDescriptor.open(gallery(uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
