/*
 * Robolectric tests that open MainActivity on a post's detail page or its comment list, with a
 * backend started before each test and stopped after it. Each test signs in as a seeded user, or
 * stays a guest, and drives the screen by tapping views found by id or by visible text with the
 * helpers shared from BlogJobsTest. It then checks three things: the text on screen, the Intent
 * the activity started, and what the backend's API now returns for the same post, blog or comment.
 */
package com.pelvovo.android.atomypp.jobs;

import static com.pelvovo.android.atomypp.jobs.BlogJobsTest.backend;
import static com.pelvovo.android.atomypp.jobs.BlogJobsTest.open;
import static com.pelvovo.android.atomypp.jobs.BlogJobsTest.press;
import static com.pelvovo.android.atomypp.jobs.BlogJobsTest.sheet;
import static com.pelvovo.android.atomypp.jobs.BlogJobsTest.shown;
import static com.pelvovo.android.atomypp.jobs.BlogJobsTest.started;
import static com.pelvovo.android.atomypp.jobs.BlogJobsTest.tap;
import static com.pelvovo.android.atomypp.jobs.BlogJobsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.FullScreenActivity;
import com.pelvovo.android.atomypp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;

import app.api.ApiService;
import app.api.model.Comment;
import app.api.model.Post;
import app.util.AppUtils;

/** A post: its page, like, report, full-screen images, comments and replies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PostJobsTest {

    /**
     * Runs before each test and is paired with stopBackend in tearDown, so every test talks to a
     * backend that is running only for its own duration.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /**
     * Writes into the first view with id texts_app_compat_edit_text under the window's decor view,
     * which is the comment input. Tests call this before tapping write_text_view to send the text.
     */
    private static void type(MainActivity a, String text) {
        ((EditText) views(a.getWindow().getDecorView(), R.id.texts_app_compat_edit_text, null).get(0)).setText(text);
    }

    @Test
    public void postShowsImagesTextCommentsAndOpensItsProduct() {
        AppHost.signIn("user01", "User01!");
        // Arguments after the fragment name are key-value pairs, here postId 1.
        MainActivity a = open("PostDetailsFragment", "postId", 1);
        List<String> s = shown(a);
        assertTrue(s.toString(), s.containsAll(List.of("My morning routine with the vitamin C serum.", "1 / 2",
                "View all 3 comments", "Which serum is it?", "Looks great!", "[link_product_image_view]")));
        // user01 gets no edit link on post 1, unlike the owner test below that opens the page with
        // isModifyLayoutShowing set.
        assertFalse(s.toString(), s.contains(a.getString(R.string.lbl_edit_link)));

        tap(a, R.id.link_product_image_view);
        Intent product = started(a);
        // getIntExtra defaults to 0, so a missing blogId extra fails the check against 1 instead
        // of passing silently.
        assertEquals("ProductDetailsFragment", product.getStringExtra("targetFragment"));
        assertEquals("P100", product.getStringExtra("partnerProductId"));
        assertEquals(1, product.getIntExtra("blogId", 0));
    }

    @Test
    public void ownerOpensTheEditLinkOfAPostFromMyPosts() {
        AppHost.signIn("seller01", "Seller01!");
        MainActivity a = open("PostDetailsFragment", "postId", 2, "isModifyLayoutShowing", true);
        tap(a, a.getString(R.string.lbl_edit_link));
        Intent edit = started(a);
        assertEquals("MyPostModifyFragment", edit.getStringExtra("targetFragment"));
        assertEquals(2, edit.getIntExtra("postId", 0));
    }

    @Test
    public void unfollowFromThePostPageThenTheNextTapFollowsAgain() {
        AppHost.signIn("seller02", "Seller02!");
        MainActivity a = open("PostDetailsFragment", "postId", 1);
        // The first tap on the follow icon only asks for confirmation, and the unfollow happens on
        // confirm_button, as the backend's isFollowing then reads false.
        tap(a, R.id.follower_image_view);
        tap(a, R.id.confirm_button);
        assertFalse(backend("v1/blog/user?page=1&blog_id=1").getBlogData().isFollowing());

        // Once the user is not following, the same icon follows straight away: no confirm text
        // appears and the backend reads true again.
        tap(a, R.id.follower_image_view);
        assertFalse(shown(a).toString(), shown(a).contains(a.getString(R.string.text_confirm_unfollow)));
        assertTrue(backend("v1/blog/user?page=1&blog_id=1").getBlogData().isFollowing());
    }

    @Test
    public void likeAndUnlikeChangeTheCountAndGuestMustLogIn() {
        // No signIn before this open, so the page is seen as a guest and a like tap brings up the
        // login prompt instead of changing the count.
        MainActivity guest = open("PostDetailsFragment", "postId", 1);
        assertFalse(shown(guest).contains(guest.getString(R.string.lbl_edit_link)));
        tap(guest, R.id.like_image_view);
        assertTrue(shown(guest).contains(guest.getString(R.string.text_login_forcing)));

        AppHost.signIn("user01", "User01!");
        MainActivity a = open("PostDetailsFragment", "postId", 1);
        // The asserts imply post 1 starts liked by user01 with two likes: the first tap unlikes (2
        // to 1, isGoodPost false) and the second likes again (1 to 2, true).
        tap(a, R.id.like_image_view);
        assertEquals("1", ((android.widget.TextView) a.findViewById(R.id.like_count_text_view)).getText().toString());
        assertFalse(backend("v1/blog/post/1").getPostData().isGoodPost());
        tap(a, R.id.like_image_view);
        assertEquals("2", ((android.widget.TextView) a.findViewById(R.id.like_count_text_view)).getText().toString());
        assertTrue(backend("v1/blog/post/1").getPostData().isGoodPost());
    }

    @Test
    public void reportAfterConfirmHidesThePostFromTheReporter() {
        AppHost.signIn("user01", "User01!");
        MainActivity a = open("PostDetailsFragment", "postId", 2);
        tap(a, R.id.header_right_layout);
        // Picks the sheet entry whose text is text_guide_blog6, and the report then still waits
        // for confirm_button.
        sheet(a, a.getString(R.string.text_guide_blog6));
        assertTrue(shown(a).contains(a.getString(R.string.text_confirm_report)));
        tap(a, R.id.confirm_button);

        assertEquals("Thank you. The post was reported.", ShadowToast.getTextOfLatestToast());
        // Only the first page of the newest-first main list is checked for the absence of post 2.
        for (Post p : backend("v1/blog/main?page=1&order_by=new").getPostList()) assertTrue(p.getPostId() != 2);
    }

    @Test
    public void imageTapOpensAllImagesFullScreen() {
        AppHost.signIn("user01", "User01!");
        MainActivity a = open("PostDetailsFragment", "postId", 13);
        tap(a, R.id.image_view);
        Intent gallery = started(a);
        assertEquals(FullScreenActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(3, gallery.getStringArrayListExtra("imageList").size());

        // The activity is built from the captured Intent so it gets the same imageList extra,
        // three entries for post 13.
        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class, gallery).setup().get();
        AppHost.settle();
        assertTrue(AppHost.visibleContent(full).toString(), AppHost.visibleContent(full).contains("[image]"));
    }

    @Test
    public void commentsShowRepliesAndCommentAndReplyAreWritten() throws Exception {
        AppHost.signIn("seller02", "Seller02!");
        MainActivity a = open("CommentFragment", "postId", 1);
        assertFalse(shown(a).contains(a.getString(R.string.lbl_cancel_reply)));
        // format_reply_show filled with "1" is the toggle label for a comment with one reply, and
        // after opening, the same toggle reads format_reply_hidden.
        tap(a, String.format(a.getString(R.string.format_reply_show), "1"));
        assertTrue(shown(a).toString(), shown(a).contains("The one linked below the photos."));
        tap(a, String.format(a.getString(R.string.format_reply_hidden), "1"));
        assertFalse(shown(a).contains("The one linked below the photos."));

        // Tapping write with an empty input sends nothing and puts the comment hint on the input
        // as its error.
        tap(a, R.id.write_text_view);
        assertEquals(a.getString(R.string.text_hint_comment),
                ((EditText) views(a.getWindow().getDecorView(), R.id.texts_app_compat_edit_text, null).get(0)).getError().toString());

        type(a, "Thanks for the tip");
        tap(a, R.id.write_text_view);
        assertTrue(shown(a).toString(), shown(a).contains("Thanks for the tip"));

        // Takes the third reply_write_text_view in view order, and the prompt that follows names
        // the author being answered.
        press(views(a.getWindow().getDecorView(), R.id.reply_write_text_view, null).get(2));
        assertTrue(shown(a).toString(), shown(a).contains(String.format(a.getString(R.string.format_reply1), "Joon User")));
        type(a, "Same here");
        tap(a, R.id.write_text_view);
        assertTrue(shown(a).toString(), shown(a).contains("Same here"));
        // The reply is stored under comment 1 as the first entry of its first reply page.
        assertEquals("Same here", backend("v1/blog/post-comment-reply?page=1&comment_id=1").getCommentList().get(0).getTexts());

        // A "more" page that fails is asked for again by the next tap.
        ApiService api = AppUtils.createApiService(RuntimeEnvironment.getApplication(), ApiService.class, "https://api.shop.example/", "test", "");
        // Ten more replies are posted straight through the API, bypassing the UI, and
        // blockingFirst waits for each to finish, so comment 1's label reads 11 when the screen is
        // reopened.
        for (int i = 1; i <= 10; i++) {
            Comment reply = new Comment();
            reply.setPostId(1);
            reply.setTargetCommentId(1);
            reply.setTexts("Reply " + i);
            api.postBlogComment(reply).blockingFirst();
        }
        a = open("CommentFragment", "postId", 1);
        tap(a, String.format(a.getString(R.string.format_reply_show), "11"));
        // The port is kept so the backend can be restarted on the same address the app already
        // calls. While it is stopped, the "more" tap fails with the network toast, and after the
        // restart the same tap loads the page holding "Reply 10".
        int port = URI.create(AppHost.backend.baseUrl()).getPort();
        AppHost.backend.stop();
        tap(a, R.id.more_view_layout);
        assertEquals(a.getString(R.string.error_message_network_connection_fail), ShadowToast.getTextOfLatestToast());
        AppHost.backend.start(port);
        tap(a, R.id.more_view_layout);
        assertTrue(shown(a).toString(), shown(a).contains("Reply 10"));
    }
}
