/*
 * Robolectric tests for the home feed, banners, blog main, top blogs, search, a blog's page,
 * following and blog records, each against the AppHost backend. open builds a MainActivity intent
 * from a fragment name and key/value extras. views and collect walk the visible view tree. tap and
 * press click the first match or its nearest clickable ancestor and then settle. started reads the
 * next intent Robolectric recorded, and backend reads the stored state through ApiService to
 * confirm what a tap changed.
 */
package com.pelvovo.android.atomypp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.util.AppUtils;

/** Home feed, banners, blog main, top blogs, blog search, a blog, follow, blog records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BlogJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /**
     * Extras come as key, value pairs. Integer and Boolean values become int and boolean extras,
     * and anything else is cast to String. For example, open("BlogDetailsFragment", "blogId", 2)
     * puts int 2 under blogId. An odd count, or a value of another type, throws.
     */
    static MainActivity open(String target, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("targetFragment", target);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) intent.putExtra((String) extras[i], (Integer) v);
            else if (v instanceof Boolean) intent.putExtra((String) extras[i], (Boolean) v);
            else intent.putExtra((String) extras[i], (String) v);
        }
        return AppHost.launch(intent);
    }

    /** The visible views with this id (or, with id 0, the text views showing this text), in layout order. */
    static List<View> views(View root, int id, String text) {
        // Collects in pre-order, parent before children, which is the layout order callers pick
        // from with get(0) or get(1).
        List<View> out = new ArrayList<>();
        collect(root, id, text, out);
        return out;
    }

    private static void collect(View v, int id, String text, List<View> out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so matches inside hidden
        // or gone containers never count.
        if (v.getVisibility() != View.VISIBLE) return;
        // With id 0 the whole text must equal the given text via contentEquals; otherwise only the
        // id is compared.
        if (id != 0 ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, text, out);
    }

    static void tap(Activity a, int id) {
        // Takes the first visible match; when there is none, get(0) throws
        // IndexOutOfBoundsException.
        press(views(a.getWindow().getDecorView(), id, null).get(0));
    }

    static void tap(Activity a, String text) {
        press(views(a.getWindow().getDecorView(), 0, text).get(0));
    }

    /** Taps the view as a finger would: the nearest view around it that takes clicks gets it. */
    static void press(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // Clicks whichever view the loop stopped at, which is the topmost view if none has a
        // listener. AppHost.settle() then runs before the caller checks anything.
        v.performClick();
        AppHost.settle();
    }

    /** Picks an item of the action sheet the screen shows. */
    static void sheet(MainActivity a, String item) {
        // The sheet is the DialogFragment tagged "actionSheet". Every Button in its window whose
        // text equals item is clicked.
        Dialog dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("actionSheet")).getDialog();
        for (View b : views(dialog.getWindow().getDecorView(), 0, item)) if (b instanceof Button) b.performClick();
        AppHost.settle();
    }

    static List<String> shown(Activity a) {
        return AppHost.visibleContent(a);
    }

    static Intent started(Activity a) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started activities in order, and null means none is left.
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** What the backend holds now, read as the app reads it. */
    static ApiResponse backend(String path) {
        // Reads the path synchronously with blockingFirst, so a test can check stored follow or
        // record state right after a tap.
        return AppUtils.createApiService(RuntimeEnvironment.getApplication(), ApiService.class, "https://api.shop.example/", "test", "")
                .getUrlData(path).blockingFirst();
    }

    @Test
    public void homeFeedShowsBannersTopBlogsAndPostsAndOpensThem() {
        MainActivity a = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        List<String> s = shown(a);
        assertTrue(s.toString(), s.contains("[banner_image_view]") && s.contains("Top blogs") && s.contains("Hand cream for cold hands."));
        // The serum-free hand cream post must be laid out above the Sunday post, so the feed order
        // is checked, not just its content.
        assertTrue(s.indexOf("Hand cream for cold hands.") < s.indexOf("A slow Sunday at home."));
        RecyclerView circles = ((MainFragment) a.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout)).blogRecyclerView;
        // The blog row holds more than one item, each narrower than half the row.
        assertTrue(circles.getChildCount() > 1 && circles.getChildAt(0).getWidth() < circles.getWidth() / 2);
        // The first post image and first profile image in layout order open post 11 and blog 1.
        tap(a, R.id.post_image_view);
        Intent post = started(a);
        assertEquals("PostDetailsFragment", post.getStringExtra("targetFragment"));
        assertEquals(11, post.getIntExtra("postId", 0));
        tap(a, R.id.user_profile_image_view);
        Intent blog = started(a);
        assertEquals("BlogDetailsFragment", blog.getStringExtra("targetFragment"));
        assertEquals(1, blog.getIntExtra("blogId", 0));
    }

    @Test
    public void bannerTapIsCountedAndOpensItsPage() {
        MainActivity a = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        tap(a, R.id.banner_image_view);
        Intent page = started(a);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The first banner opens its web page with ACTION_VIEW, and the backend counts one click
        // for banner 1.
        assertEquals(AppHost.backend.baseUrl() + "web/banner/1", page.getDataString());
        assertEquals(1, AppHost.backend.bannerClicks(1));

        ((RecyclerView) a.findViewById(R.id.banner_scroll_view)).scrollToPosition(1);
        // After scrolling to position 1, the first visible banner_image_view belongs to banner 2.
        // That banner opens BannerDetailsFragment with its image URL and is counted too.
        AppHost.settle();
        tap(a, R.id.banner_image_view);
        Intent details = started(a);
        assertEquals("BannerDetailsFragment", details.getStringExtra("targetFragment"));
        assertEquals(AppHost.backend.baseUrl() + "images/62.png", details.getStringExtra("url"));
        assertEquals(1, AppHost.backend.bannerClicks(2));
    }

    @Test
    public void blogMainSwitchesToListAndSortsByPopularity() {
        MainActivity a = open("BlogFragment");
        List<String> s = shown(a);
        assertTrue(s.toString(), s.contains("Popular blogs") && s.contains("New blogs") && s.contains("Hana Seller"));
        // Thirteen post images are visible on the tall screen before switching to the list.
        assertEquals(13, views(a.getWindow().getDecorView(), R.id.post_image_view, null).size());

        // vertical_layout switches to the list, which shows post text. Popular ordering then puts
        // the serum post above the hiking one.
        tap(a, R.id.vertical_layout);
        assertTrue(shown(a).toString(), shown(a).contains("Hand cream for cold hands."));
        tap(a, R.id.order_by_popular_text_view);
        s = shown(a);
        assertTrue(s.toString(), s.indexOf("My morning routine with the vitamin C serum.") >= 0
                && s.indexOf("My morning routine with the vitamin C serum.") < s.indexOf("Weekend hiking tips for beginners."));
    }

    @Test
    public void topBlogsListFollowersAndFollowToggles() {
        MainActivity guest = open("TopBlogFragment");
        // A guest's follow tap shows the text_login_forcing message instead of following.
        tap(guest, R.id.follower_image_view);
        assertTrue(shown(guest).toString(), shown(guest).contains(guest.getString(R.string.text_login_forcing)));

        AppHost.signIn("multi01", "Multi01!");
        MainActivity a = open("TopBlogFragment");
        assertTrue(shown(a).toString(), shown(a).contains("2 top blogs") && shown(a).contains("Hana Seller (2 followers)"));

        // Index 1 is the second follower button in layout order, on the blog with 2 followers.
        // Following needs no confirmation, raises the count to 3, and the backend reports the
        // follow.
        press(views(a.getWindow().getDecorView(), R.id.follower_image_view, null).get(1));
        assertTrue(shown(a).toString(), shown(a).contains("Hana Seller (3 followers)"));
        assertTrue(backend("v1/blog/user?page=1&blog_id=2").getBlogData().isFollowing());

        // Unfollowing asks first. After confirm the count is back to 2 and the backend reports no
        // follow.
        press(views(a.getWindow().getDecorView(), R.id.follower_image_view, null).get(1));
        tap(a, R.id.confirm_button);
        assertTrue(shown(a).toString(), shown(a).contains("Hana Seller (2 followers)"));
        assertFalse(backend("v1/blog/user?page=1&blog_id=2").getBlogData().isFollowing());
    }

    @Test
    public void searchFromRecentQueryShowsMatchingBlogs() {
        AppHost.signIn("user01", "User01!");
        MainActivity search = open("SearchFragment");
        // The signed-in user's recent queries are listed. Tapping one starts SearchResultFragment
        // with it as the query.
        assertTrue(shown(search).toString(), shown(search).containsAll(List.of("serum", "hiking", "tea")));
        tap(search, "hiking");
        Intent result = started(search);
        assertEquals("SearchResultFragment", result.getStringExtra("targetFragment"));
        assertEquals("hiking", result.getStringExtra("query"));

        // The recorded intent is launched as it is, and only the matching blog is shown.
        MainActivity a = AppHost.launch(result);
        assertTrue(shown(a).toString(), shown(a).contains("Mina Seller") && !shown(a).contains("Hana Seller"));
        tap(a, R.id.user_profile_image_view);
        assertEquals(1, started(a).getIntExtra("blogId", 0));
        // Reopened search lists "hiking" before "serum", so a query just used moves ahead.
        List<String> recent = shown(open("SearchFragment"));
        assertTrue(recent.toString(), recent.indexOf("hiking") < recent.indexOf("serum"));
    }

    @Test
    public void searchWithoutHitsOrWordSaysSo() {
        // A query with no hits shows text_guide_search4. Clearing every query field and searching
        // shows text_input_search.
        MainActivity a = open("SearchResultFragment", "query", "zebra");
        assertTrue(shown(a).toString(), shown(a).contains(a.getString(R.string.text_guide_search4)));

        views(a.getWindow().getDecorView(), R.id.query_app_compat_edit_text, null).forEach(v -> ((TextView) v).setText(""));
        tap(a, R.id.search_image_view);
        assertTrue(shown(a).toString(), shown(a).contains(a.getString(R.string.text_input_search)));
    }

    @Test
    public void blogShowsItsOwnerIntroAndPosts() {
        MainActivity a = open("BlogDetailsFragment", "blogId", 2);
        List<String> s = shown(a);
        assertTrue(s.toString(), s.contains("Hana Seller (2 followers)") && s.contains("Home cooking and kitchen tools."));
        assertEquals(2, views(a.getWindow().getDecorView(), R.id.post_image_view, null).size());
    }

    @Test
    public void sellerUnfollowsAfterConfirmingAndFollowsAgain() {
        AppHost.signIn("seller02", "Seller02!");
        MainActivity a = open("BlogDetailsFragment", "blogId", 1);
        // This seller starts out following blog 1. The tap asks to confirm unfollowing, and
        // confirming toasts text_guide_blog56, drops the count to 2 and clears the follow on the
        // backend.
        tap(a, R.id.follower_image_view);
        assertTrue(shown(a).contains(a.getString(R.string.text_confirm_unfollow)));
        tap(a, R.id.confirm_button);
        assertEquals(a.getString(R.string.text_guide_blog56), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(a).toString(), shown(a).contains("Mina Seller (2 followers)"));
        assertFalse(backend("v1/blog/user?page=1&blog_id=1").getBlogData().isFollowing());

        // Following again needs no confirmation, shows text_guide_blog55 and brings the count back
        // to 3.
        tap(a, R.id.follower_image_view);
        assertTrue(shown(a).toString(), shown(a).contains(a.getString(R.string.text_guide_blog55)) && shown(a).contains("Mina Seller (3 followers)"));
        assertTrue(backend("v1/blog/user?page=1&blog_id=1").getBlogData().isFollowing());
    }

    @Test
    public void onlyTheOwnerDeletesABlogRecord() {
        AppHost.signIn("seller02", "Seller02!");
        MainActivity other = open("BlogRecordFragment", "blogId", 1, "headerTitle", "Mina Seller");
        // Another seller sees the record, but the delete button is not visible.
        assertTrue(shown(other).contains("My first blog design.") && other.findViewById(R.id.delete_button).getVisibility() != View.VISIBLE);

        AppHost.signIn("seller01", "Seller01!");
        MainActivity a = open("BlogRecordFragment", "blogId", 1, "headerTitle", "Mina Seller");
        assertTrue(shown(a).toString(), shown(a).contains("My first blog design."));

        // The owner deletes after confirming. The record leaves the list, and the backend's record
        // list for blog 1 reads null.
        tap(a, R.id.delete_button);
        assertTrue(shown(a).contains(a.getString(R.string.text_confirm_delete2)));
        tap(a, R.id.confirm_button);
        assertEquals("The record was deleted.", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(a).toString(), shown(a).contains("My first blog design."));
        assertNull(backend("v1/blog/record/1").getBlogModifyList());
    }
}
