/*
 * Drives the blog screens of MainActivity end to end under Robolectric, against a backend that
 * each test starts and stops: own posts, writing and editing posts, certification, blog design,
 * liked posts, comments and follows. Each test signs in and opens a screen by its target fragment
 * name. It then acts through click, tap, inRow, inDialog and findText. Last, it checks the shown
 * text, the latest toast, the next started activity as read by startedTarget, and the backend
 * state read back through api(). Image picking is answered by pickImages, which writes small PNG
 * files into the app's files directory and serves them through MediaStoreProvider, registered
 * under the media store authority.
 */
package com.pelvovo.android.atomypp.jobs;

import static com.pelvovo.android.atomypp.AppHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.Comment;
import app.api.model.Post;
import app.util.AppUtils;

/**
 * The qualifiers fix a tall 360 by 1600 dp screen. inRow only walks rows that exist as
 * RecyclerView children, so the screen size decides which list rows the tests can reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyBlogJobsTest {

    @Before
    public void setUp() throws Exception {
        // The counts the tests assert (12 posts, 3 followers, 2 comments) assume the starting
        // backend data, so the backend is started before every test and stopped after it.
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so this asserts that the view
        // exists and really handles clicks. AppHost.settle is called next so the click's effects
        // are in place before the caller asserts.
        assertNotNull(view);
        assertTrue(view.performClick());
        AppHost.settle();
    }

    /** A finger's tap on the middle of the view: the touch goes to whichever view takes it. */
    private static void tap(View view) {
        // Window coordinates are used because the events go to the root view, which hit-tests them
        // from the window's origin.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Example: a 100 by 40 view at window position (20, 300) is touched at (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Unlike click, the DOWN/UP pair lets the view tree pick the receiver, so any parent that
        // intercepts touches gets the tap first.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms after the DOWN at the same point, so it reads as a short tap and not
        // a long press or a drag.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.settle();
    }

    /** The view with this id in the row-th list row that has one. */
    private static View inRow(MainActivity activity, int row, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only rows that are laid out as children are searched, in child order, so rows scrolled
        // out of view are never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // row counts down only on rows that contain the id. Trace for row 1: the first match
            // tests 1 == 0 (false) and leaves row at 0, and the second match tests 0 == 0 and is
            // returned. Null comes back when fewer rows have the id.
            if (view != null && row-- == 0) return view;
        }
        return null;
    }

    private static View inDialog(MainActivity activity, int id) {
        // Searches by id in the activity window's decor view; the first view found with that id is
        // returned.
        return activity.getWindow().getDecorView().findViewById(id);
    }

    private static List<String> shown(Activity activity) {
        return AppHost.visibleContent(activity);
    }

    private static ApiService api() {
        // A new ApiService is built on every call. The tests use it to read back on the backend
        // what the screen has just changed.
        return AppUtils.createApiService(RuntimeEnvironment.getApplication(), ApiService.class, "https://api.service.example/", "test", "");
    }

    private static String startedTarget(Activity activity) {
        // getNextStartedActivity consumes the intent it returns, so each call sees the next launch
        // and not the same one again.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Formats "target:id". postId is preferred, then blogId, then 0: a post launch gives
        // "MyPostModifyFragment:12", and a launch with neither extra gives
        // "MyPostWriteFragment:0".
        return next == null ? null : next.getStringExtra("targetFragment") + ":" + next.getIntExtra("postId", next.getIntExtra("blogId", 0));
    }

    /** The device's media store: serves the gallery's image files by id (picked1.png has id 1). */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The last path segment is the image id, so a URI ending in "/2" opens picked2.png
            // read-only. A non-numeric segment throws NumberFormatException, and a missing file
            // throws FileNotFoundException from ParcelFileDescriptor.open.
            return ParcelFileDescriptor.open(gallery(Integer.parseInt(uri.getLastPathSegment())), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so Robolectric can register it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Queries get no cursor at all; only openFile and getType serve the picked images.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as PNG, which matches the files pickImages writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert, delete and update change nothing and report no row affected.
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

    private static File gallery(int id) {
        // openFile and pickImages both name files through this, so image id 3 and picked3.png
        // always refer to the same file in the app's files directory.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked" + id + ".png");
    }

    /** The host's picker: hands back gallery images as the picked images. */
    private static void pickImages(MainActivity activity, int count) throws IOException {
        // Precondition: the screen must already have launched the picker activity. The assertion
        // fails if anything else was started first.
        Intent request = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.esafirm.imagepicker.features.ImagePickerActivity", request.getComponent().getClassName());
        // The provider is registered before the result is delivered, so the screen can open the
        // picked images through the media store authority.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ArrayList<Image> images = new ArrayList<>();
        // Ids run from 1 to count, so picking 2 writes picked1.png and picked2.png. Each file
        // overwrites any file left from an earlier pick.
        for (int i = 1; i <= count; i++) {
            File file = gallery(i);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 4 by 4 bitmap is enough to produce a real, decodable PNG file.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images.add(new Image(i, file.getName(), file.getAbsolutePath()));
        }
        // The images go back the way the picker answers: RESULT_OK plus the selected-images
        // parcelable list.
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_SELECTED_IMAGES, images));
        AppHost.settle();
    }

    @Test
    public void myPostsListsOwnPostsOpensThemByStatusAndDeletesOne() {
        AppHost.signIn("seller01", "Seller01!");
        MainActivity activity = open("MyPostFragment");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The signed-in seller starts with 12 posts in the list.
        assertEquals(12, list.getAdapter().getItemCount());

        // The first two rows lead to different screens: row 0 (post 12) to the edit screen and row
        // 1 (post 11) to the details screen.
        click(inRow(activity, 0, R.id.layout));
        assertEquals("MyPostModifyFragment:12", startedTarget(activity));
        click(inRow(activity, 1, R.id.layout));
        assertEquals("PostDetailsFragment:11", startedTarget(activity));

        // Deleting asks first: the confirm text must show, and only the dialog's confirm button
        // removes the post.
        click(inRow(activity, 0, R.id.delete_post_image_view));
        assertTrue(shown(activity).contains(activity.getString(R.string.text_confirm_delete)));
        click(inDialog(activity, R.id.confirm_button));

        // The row is gone both from the adapter and from the backend's total for page 1.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(11, api().getBlogPosts(1).blockingFirst().getTotalRow());

        click(activity.findViewById(R.id.write_button));
        assertEquals("MyPostWriteFragment:0", startedTarget(activity));
        click(activity.findViewById(R.id.header_modify_button_layout));
        assertEquals("MyBlogCertificationFragment:0", startedTarget(activity));
    }

    @Test
    public void myPostsOfAMemberWithoutBlogShowsTheSellerGuide() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("MyPostFragment");
        // A member without a blog gets the refusal toast as soon as the screen opens.
        assertEquals("Only sellers with a blog can do this.", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.write_button));
        assertTrue(shown(activity).contains(activity.getString(R.string.text_guide_blog_seller)));
        // The write button shows the seller guide instead of starting the write screen, so no
        // activity was started.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void writePostWithImagesAndLinkedProduct() throws IOException {
        AppHost.signIn("seller01", "Seller01!");
        // Storage and camera permissions are granted up front; after that, pickImages expects the
        // picker to be the next started activity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity activity = open("MyPostWriteFragment");
        assertFalse(activity.findViewById(R.id.progress_indicator_layout).isShown());
        assertFalse(shown(activity).contains(activity.getString(R.string.lbl_upload)));

        // Publishing without a photo stops with the no-photo toast.
        click(activity.findViewById(R.id.write_button));
        assertEquals(activity.getString(R.string.error_message_no_photo), ShadowToast.getTextOfLatestToast());
        // Linking a product before any photo is picked only shows a guide toast.
        click(activity.findViewById(R.id.product_link_image_view));
        assertEquals(activity.getString(R.string.text_guide_blog37), ShadowToast.getTextOfLatestToast());

        // The image button is tapped by touch, not clicked directly, so the touch goes through the
        // view tree.
        tap(activity.findViewById(R.id.image_choice_app_compat_button));
        pickImages(activity, 2);
        click(activity.findViewById(R.id.product_link_image_view));
        // With photos picked, the product link opens the product search dialog, which first lists
        // the serum.
        assertTrue(shown(activity).toString(), shown(activity).contains("Vitamin C serum"));
        // An empty query is refused with a toast. The query "tea" then filters the serum out.
        click(inDialog(activity, R.id.search_image_view));
        assertEquals(activity.getString(R.string.text_input_search), ShadowToast.getTextOfLatestToast());
        ((EditText) inDialog(activity, R.id.query_app_compat_edit_text)).setText("tea");
        click(inDialog(activity, R.id.search_image_view));
        assertFalse(shown(activity).contains("Vitamin C serum"));
        // Picking the first remaining row links its product, and the screen shows that product's
        // name.
        click(inRow(activity, 0, R.id.layout));
        assertEquals("Green tea", ((TextView) activity.findViewById(R.id.product_name_text_view)).getText().toString());

        ((EditText) activity.findViewById(R.id.texts_app_compat_edit_text)).setText("Two photos of my green tea.");
        click(activity.findViewById(R.id.write_button));
        assertEquals("Your post was published.", ShadowToast.getTextOfLatestToast());

        // The first post on page 1 is taken as the one just published. It is then read back by id
        // to check its text, product id P201 and two images.
        Post post = api().getBlogPosts(1).blockingFirst().getPostList().get(0);
        ApiResponse saved = api().getUrlContent("v1/me/blog/post/" + post.getPostId()).blockingFirst();
        assertEquals("Two photos of my green tea.", saved.getPostData().getTexts());
        assertEquals("P201", saved.getPostData().getPartnerProductId());
        assertEquals(2, saved.getPostData().getImageList().size());
    }

    @Test
    public void editPostMarksForbiddenWordsAndSaves() {
        AppHost.signIn("seller01", "Seller01!");
        // The edit screen is launched with an explicit intent because it needs postId 12.
        MainActivity activity = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("targetFragment", "MyPostModifyFragment").putExtra("postId", 12));
        assertTrue(shown(activity).toString(), shown(activity).contains("Please remove the marked words: scam, cure"));
        EditText texts = activity.findViewById(R.id.texts_app_compat_edit_text);
        assertEquals("This scam cure works overnight.", texts.getText().toString());
        // One background span marks each forbidden word found: "scam" and "cure" give 2.
        assertEquals(2, texts.getText().getSpans(0, texts.length(), BackgroundColorSpan.class).length);

        // Saving with empty text sets an error on the field instead of saving.
        texts.setText("");
        click(activity.findViewById(R.id.write_button));
        assertEquals(activity.getString(R.string.text_hint_texts), texts.getError().toString());
        texts.setText("This cream works overnight.");
        click(activity.findViewById(R.id.write_button));
        assertEquals("Your post was saved.", ShadowToast.getTextOfLatestToast());
        // After saving the cleaned text, the backend's status code for post 12 is "10".
        assertEquals("10", api().getUrlContent("v1/me/blog/post/12").blockingFirst().getPostData().getStatusCode());
    }

    @Test
    public void certificationShowsDenialThenRewriteDeniedPostAndRequest() {
        AppHost.signIn("seller02", "Seller02!");
        MainActivity activity = open("MyBlogCertificationFragment");
        // seller02 starts with a denied certification, so the denial reason and state are shown.
        assertTrue(shown(activity).toString(), shown(activity).contains("A post makes a medical claim."));
        assertTrue(shown(activity).contains("Denied"));
        // A request is refused while denied posts remain, even after it is confirmed.
        click(activity.findViewById(R.id.request_button));
        click(inDialog(activity, R.id.confirm_button));
        assertEquals("Please rewrite or delete the denied posts first.", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.denial_post_button));
        assertEquals("MyDenialPostFragment:0", startedTarget(activity));
        // The denial list is opened as a second activity; the first one stays open for the request
        // later.
        MainActivity denied = open("MyDenialPostFragment");
        assertTrue(shown(denied).toString(), shown(denied).contains("This tea cures colds."));
        // Rewriting first shows a guide. Confirming deletes the denied post and then starts the
        // write screen.
        click(inRow(denied, 0, R.id.rewrite_button_layout));
        assertTrue(shown(denied).contains(denied.getString(R.string.text_guide_blog122)));
        click(inDialog(denied, R.id.confirm_button));
        assertEquals("The post was deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals("MyPostWriteFragment:0", startedTarget(denied));

        // With no denied post left, the request shows its guide and, once confirmed, is sent and
        // shown as under review.
        click(activity.findViewById(R.id.request_button));
        assertTrue(shown(activity).contains(activity.getString(R.string.text_guide_blog110)));
        click(inDialog(activity, R.id.confirm_button));
        assertEquals("Your certification request was sent.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity).toString(), shown(activity).contains("Under review"));

        MainActivity guide = open("BlogCertificationGuideFragment");
        assertTrue(shown(guide).contains(guide.getString(R.string.text_certification_guide)));
        // The loading indicator must be hidden once the guide content has loaded.
        assertFalse(guide.findViewById(R.id.loading_indicator_layout).isShown());
    }

    @Test
    public void editBlogDesignIntroductionAndTopImage() throws IOException {
        AppHost.signIn("seller01", "Seller01!");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity activity = open("MyBlogDesignModifyFragment");
        EditText intro = activity.findViewById(R.id.introduction_app_compat_edit_text);
        assertEquals("Skin care and healthy days.", intro.getText().toString());

        // Changing the top image goes through the picker first and then the crop activity, which
        // must be started next.
        click(activity.findViewById(R.id.image_link_image_view));
        pickImages(activity, 1);
        Intent crop = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        // The picked PNG is written to the crop's output URI path and returned as the crop result,
        // so the screen uploads an image that exists.
        Uri output = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        Files.copy(gallery(1).toPath(),
                new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        Shadows.shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        AppHost.settle();
        assertEquals("Your blog image was changed.", ShadowToast.getTextOfLatestToast());
        // The account's top image no longer ends in images/6.png, so the upload replaced it.
        assertFalse(api().getAccount().blockingFirst().getMyBlogData().getTopImageUri().endsWith("images/6.png"));

        // An empty introduction sets an error on the field instead of saving.
        intro.setText("");
        click(activity.findViewById(R.id.write_button));
        assertEquals(activity.getString(R.string.text_guide_blog43), intro.getError().toString());
        intro.setText("Skin care, tea and healthy days.");
        click(activity.findViewById(R.id.write_button));
        assertEquals("Your blog design was saved.", ShadowToast.getTextOfLatestToast());
        assertEquals("Skin care, tea and healthy days.", api().getAccount().blockingFirst().getMyBlogData().getIntroduction());
    }

    @Test
    public void likedPostsListAndUnlike() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("MyPostLikeFragment");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // user01 starts with 2 liked posts.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shown(activity).toString(), shown(activity).contains("Weekend hiking tips for beginners."));
        // Tapping the first row's image opens post 2's details.
        click(inRow(activity, 0, R.id.post_image_view));
        assertEquals("PostDetailsFragment:2", startedTarget(activity));

        // Unliking asks first. After confirming, one row is left both in the adapter and on the
        // backend.
        click(inRow(activity, 0, R.id.like_image_view));
        assertTrue(shown(activity).contains(activity.getString(R.string.text_confirm_cancel_like)));
        click(inDialog(activity, R.id.confirm_button));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, api().getLikedBlogPosts(1).blockingFirst().getTotalRow());
    }

    @Test
    public void myCommentsListAndDeleteOne() {
        AppHost.signIn("seller01", "Seller01!");
        MainActivity activity = open("MyPostCommentFragment");
        // The header count, a comment's text and the post's blog name must all be shown.
        assertTrue(shown(activity).toString(), shown(activity).containsAll(List.of("2 comments", "Saving this for Monday.", "Hana Seller")));

        click(inRow(activity, 0, R.id.layout));
        assertEquals("PostDetailsFragment:13", startedTarget(activity));
        click(inRow(activity, 0, R.id.action_image_view));
        // The row's action opens a dialog; its delete item is found by its text in that dialog's
        // own window.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(findText(sheet.getWindow().getDecorView(), activity.getString(R.string.label_delete_link)));
        click(inDialog(activity, R.id.confirm_button));
        assertFalse(shown(activity).contains("Saving this for Monday."));
        // After deleting, one comment is left on the backend.
        assertEquals(1, api().getBlogPostComments(1).blockingFirst().getTotalRow());
    }

    @Test
    public void commentAndFollowerHeadersCountEveryRowNotOnlyTheFirstPage() {
        AppHost.signIn("seller01", "Seller01!");
        // Ten comments are added to post 2 through the API before the screen opens.
        for (int i = 0; i < 10; i++) {
            Comment comment = new Comment();
            comment.setPostId(2);
            comment.setTexts("Comment " + i);
            api().postBlogComment(comment).blockingFirst();
        }
        List<String> comments = shown(open("MyPostCommentFragment"));
        // The header must read 12, the 2 starting comments plus the 10 added.
        assertTrue(comments.toString(), comments.contains("12 comments"));

        Blog mina = new Blog();
        mina.setBlogId(1);
        for (int i = 0; i < 8; i++) {
            // Each pass signs in a new account and follows blog 1, which adds 8 followers.
            AccountJobsTest.signInWithKakao("fan" + i);
            api().postFollowingBlog(mina).blockingFirst();
        }
        // The session now belongs to the last new account, so the seller signs in again before
        // opening the followers screen.
        AppHost.signIn("seller01", "Seller01!");
        List<String> followers = shown(open("MyFollowerFragment"));
        // 3 starting followers plus 8 new ones give 11.
        assertTrue(followers.toString(), followers.contains("11 followers"));
    }

    private static View findText(View view, String text) {
        // Depth-first and in child order: the first TextView whose whole text equals the given
        // text wins, including the root itself. Null means no match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void followingBlogsSortByNameAndUnfollow() {
        AppHost.signIn("user01", "User01!");
        Blog mina = new Blog();
        mina.setBlogId(1);
        // Unfollowing and following blog 1 again leaves its follow the newest one, so it lists
        // first under the default order.
        api().deleteUrl("v1/me/following/blog/1").blockingFirst();
        api().postFollowingBlog(mina).blockingFirst();
        MainActivity activity = open("MyFollowingBlogFragment");
        assertEquals("[Mina Seller (3 followers), Hana Seller (2 followers)]", names(activity).toString());
        click(inRow(activity, 0, R.id.user_profile_image_view));
        assertEquals("BlogDetailsFragment:1", startedTarget(activity));

        // Sorting by name reverses the two rows.
        click(activity.findViewById(R.id.order_by_name_text_view));
        assertEquals("[Hana Seller (2 followers), Mina Seller (3 followers)]", names(activity).toString());

        // Row 0 is now the name-sorted first row, so the unfollow confirmed here removes the other
        // blog and leaves blog 1.
        click(inRow(activity, 0, R.id.follower_image_view));
        assertTrue(shown(activity).contains(activity.getString(R.string.text_confirm_unfollow)));
        click(inDialog(activity, R.id.confirm_button));
        assertEquals("[Mina Seller (3 followers)]", names(activity).toString());
        assertEquals(1, api().getFollowingBlogs(1, "new").blockingFirst().getBlogList().size());
    }

    private static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        // Only the lines that are blog rows end their follower count with " followers)"; headers
        // and other text are skipped.
        for (String line : shown(activity)) if (line.contains(" followers)")) names.add(line);
        return names;
    }

    @Test
    public void myFollowersListAndOpenFollowersBlog() {
        AppHost.signIn("seller01", "Seller01!");
        MainActivity activity = open("MyFollowerFragment");
        List<String> shown = shown(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("3 followers", "Joon User", "Hana Seller", "Dae Multi")));

        // Row 1 is the second row with a profile image, and it opens blog 2.
        click(inRow(activity, 1, R.id.user_profile_image_view));
        assertEquals("BlogDetailsFragment:2", startedTarget(activity));
    }
}
