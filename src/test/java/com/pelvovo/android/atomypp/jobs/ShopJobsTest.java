/*
 * Robolectric tests for the shop screens. They cover a blog's product list with search, a category
 * filter, grid mode and the gate for a blog the user does not follow; the option dialog that adds
 * to the cart; the quantity rules on product details; and quantity changes, selection and deletion
 * in the cart. Each test signs in, opens MainActivity on one fragment with AppHost.open, drives it
 * with AppHost's tap helpers, and reads results from visible text, toasts, fragment fields or
 * price views. The asserted totals build on a seeded cart that already holds one Vitamin C serum
 * at 32,000.
 */
package com.pelvovo.android.atomypp.jobs;

import static com.pelvovo.android.atomypp.AppHost.open;
import static com.pelvovo.android.atomypp.AppHost.tap;
import static com.pelvovo.android.atomypp.AppHost.tapId;
import static com.pelvovo.android.atomypp.AppHost.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvovo.android.atomypp.AppHost;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShopJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    @Test
    public void shopListsTheBlogsProductsFilteredBySearchAndThreeCategoryLevels() {
        AppHost.signIn("user01", "User01!");
        // Extras are key-value pairs, here blogId 1.
        MainActivity activity = open("BlogProductFragment", "blogId", 1);
        List<String> shown = AppHost.visibleContent(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Vitamin C serum", "Cleansing foam", "Daily multivitamin", "Green tea")));

        ((EditText) activity.findViewById(R.id.query_app_compat_edit_text)).setText("serum");
        // The query set on the edit text takes effect only when the search icon is tapped: "serum"
        // keeps "Vitamin C serum" and drops "Green tea".
        tapId(activity, R.id.search_image_view);
        shown = AppHost.visibleContent(activity);
        assertTrue(shown.toString(), shown.contains("Vitamin C serum") && !shown.contains("Green tea"));

        // Reset clears the search before the category filter so the two filters are not combined.
        tap(activity, "Reset");
        // Opens the category dialog, picks "Skin care" then "Foam", and applies the choice with
        // the dialog's choice button.
        tapId(activity, R.id.category_button_layout);
        tap(activity, "Skin care");
        tap(activity, "Foam");
        tapId(activity, R.id.dialog_category_choice_button_layout);
        shown = AppHost.visibleContent(activity);
        assertTrue(shown.toString(), shown.contains("Cleansing foam") && !shown.contains("Vitamin C serum"));
    }

    @Test
    public void gridModeListsTheProducts() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("BlogProductFragment", "blogId", 1);
        tapId(activity, R.id.grid_layout);
        List<String> shown = AppHost.visibleContent(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Vitamin C serum", "Cleansing foam")));
        // Grid mode is checked through the fragment's isGridMode field as well as through the
        // listed names.
        assertTrue(((BlogProductFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout)).isGridMode);
    }

    @Test
    public void shopOfABlogTheUserDoesNotFollowSendsToTheMainScreen() {
        AppHost.signIn("multi01", "Multi01!");
        MainActivity activity = open("BlogProductFragment", "blogId", 2);
        // For a blog multi01 does not follow, the screen shows the text_guide_blog127 toast and
        // MainActivity switches its targetFragment to MainFragment.
        assertEquals(activity.getString(R.string.text_guide_blog127), ShadowToast.getTextOfLatestToast());
        assertEquals("MainFragment", activity.targetFragment);
    }

    @Test
    public void optionDialogAddsTheChosenOptionAndAProductAlreadyInTheCartAsksFirst() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("BlogProductFragment", "blogId", 1);
        BlogProductFragment fragment = (BlogProductFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        tapInRow(activity, "Green tea", R.id.option_select_layout);
        View dialog = fragment.optionDialog.getWindow().getDecorView();
        // The second option spinner is set to index 1, and settle is called before the quantity
        // tap and the text check.
        fragment.option2Spinner.setSelection(1);
        AppHost.settle();
        dialog.findViewById(R.id.quantity_plus_text_view).performClick();
        // The list is in view order: name, minus, quantity (raised from 1 to 2), plus, the two
        // option values, price and the button label.
        assertEquals(List.of("Green tea", "-", "2", "+", "10 bags", "Mint", "32,000", "Add to cart"), texts(dialog));
        dialog.findViewById(R.id.cart_button).performClick();
        AppHost.settle();
        assertEquals("The product was added to your cart.", ShadowToast.getTextOfLatestToast());
        // The cart total goes from the seeded serum's 32,000 to 64,000 once the green tea is
        // added.
        assertEquals("64,000", ((TextView) activity.findViewById(R.id.cart_selling_price_text_view)).getText().toString());

        // The serum is already in the cart, so the cart icon asks first. Choosing label_add_new
        // adds another 32,000: 64,000 + 32,000 = 96,000.
        tapInRow(activity, "Vitamin C serum", R.id.cart_image_view);
        assertTrue(AppHost.visibleContent(activity).contains("This product is already in your cart. Add it again?"));
        tap(activity, activity.getString(R.string.label_add_new));
        assertEquals("96,000", ((TextView) activity.findViewById(R.id.cart_selling_price_text_view)).getText().toString());
    }

    /**
     * Gathers the non-empty text of visible views, depth-first, so the order matches the layout
     * order asserted in the option dialog test.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        // A view that is not VISIBLE (GONE or INVISIBLE) is skipped together with all its
        // children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews, so labels like "Add to cart" are collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void productDetailsAddTheChosenQuantityAndRefuseAQuantityBelowOne() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("ProductDetailsFragment", "partnerProductId", "P200", "blogId", 1, "isShopping", true);
        assertTrue(AppHost.visibleContent(activity).containsAll(List.of("Daily multivitamin", "45,000", "P200")));

        // At quantity 1 the minus button refuses and shows text_guide_product14, which is closed
        // with OK. The plus button then makes 2 × 45,000 = 90,000.
        tapId(activity, R.id.quantity_minus_text_view);
        assertTrue(AppHost.visibleContent(activity).contains(activity.getString(R.string.text_guide_product14)));
        tap(activity, "OK");
        tapId(activity, R.id.quantity_plus_text_view);
        assertEquals("90,000", ((TextView) activity.findViewById(R.id.total_selling_price_text_view)).getText().toString());
        tapId(activity, R.id.cart_image_view);
        assertEquals("The product was added to your cart.", ShadowToast.getTextOfLatestToast());
        // The seeded 32,000 plus the added 90,000 gives 122,000.
        assertEquals("122,000", ((TextView) activity.findViewById(R.id.cart_selling_price_text_view)).getText().toString());

        activity = open("ProductDetailsFragment", "partnerProductId", "P301", "blogId", 1, "isShopping", true);
        assertTrue(AppHost.visibleContent(activity).contains(activity.getString(R.string.label_discontinued)));

        // The product's HTML page loads no plain-http resources into a secure page.
        activity = open("ProductDetailsFragment", "partnerProductId", "P100", "blogId", 1, "isShopping", true);
        // The product page's WebView must be set to MIXED_CONTENT_NEVER_ALLOW.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) activity.findViewById(R.id.web_view)).getSettings().getMixedContentMode());
    }

    @Test
    public void cartChangesQuantitySelectionAndDeletesWithTheSumsFollowing() {
        AppHost.signIn("user01", "User01!");
        MainActivity activity = open("CartFragment", "isCartViewLink", true);
        assertTrue(AppHost.visibleContent(activity).containsAll(List.of("Mina Seller", "Vitamin C serum", "X 1", "Pay 32,000")));

        // The plus tap alone does not save anything. quantity_modify_layout sends it and shows the
        // toast, and the row and pay sum become 2 × 32,000 = 64,000.
        tapInRow(activity, "Vitamin C serum", R.id.quantity_plus_text_view);
        tapInRow(activity, "Vitamin C serum", R.id.quantity_modify_layout);
        assertEquals("The quantity was changed.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.visibleContent(activity).containsAll(List.of("X 2", "64,000", "Pay 64,000")));

        // Unchecking the serum takes it out of the pay sum, which drops to 0.
        tapInRow(activity, "Vitamin C serum", R.id.product_name_checkbox);
        assertTrue(AppHost.visibleContent(activity).contains("Pay 0"));
        // Deleting with nothing selected shows the text_guide_cart8 notice, closed with OK, and
        // removes nothing.
        tapId(activity, R.id.select_delete_layout);
        assertTrue(AppHost.visibleContent(activity).contains(activity.getString(R.string.text_guide_cart8)));
        tap(activity, "OK");

        // Selecting all and deleting asks with text_guide_cart6. After confirm_button the list
        // shows text_no_data.
        tapId(activity, R.id.all_select_checkbox);
        tapId(activity, R.id.select_delete_layout);
        assertTrue(AppHost.visibleContent(activity).contains(activity.getString(R.string.text_guide_cart6)));
        tapId(activity, R.id.confirm_button);
        List<String> shown = AppHost.visibleContent(activity);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.text_no_data)) && !shown.contains("Vitamin C serum"));
    }

}
