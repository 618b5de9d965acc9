/*
 * Drives the catalog product screen under Robolectric against a stub server rule whose JSON data
 * each test can read or change. Each test opens the screen through open, which packs the request
 * type, id and name into the intent and waits for the drawer's home-page reply. listOf then lays
 * the list out until paging has loaded the expected number of rows. Assertions read bindings and
 * views, or the server's stored customers, carts and wishlists, to see what a click changed.
 * Stored preferences such as page size, grid mode and the customer login are written through
 * AccessHelper before opening, and grid mode is reset at the end of the test that sets it.
 */
package com.lorvilia.mobikul.odoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductGridItemBinding;
import app.ui.binding.ItemCatalogProductListBinding;

import com.google.gson.JsonElement;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.metro.ecommerce3.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import stub.server.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class CatalogProductActivityTest {

    /**
     * The rule's data is the stub server's state: tests edit it before an action to shape the
     * reply, and read it afterwards to check what the screen sent; stop() leaves later requests
     * unanswered.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A page size of 4 is smaller than the six Clothing products, so the first reply brings 4 rows
     * and a second request is needed for the last 2.
     */
    @Before
    public void setUp() {
        // what the splash screen keeps from the store's settings
        AccessHelper.setItemsPerPage(app, 4);
    }

    /**
     * Static, like listOf, waitForDialog and the finders, so ProductActivityTest can reuse them;
     * it returns only once the drawer's reply is bound, so later waits see replies to their own
     * requests.
     */
    static CatalogProductActivity open(CatalogProductRequestType type, String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogProductActivity.class)
                .putExtra("CATALOG_PRODUCT_REQ_TYPE", type)
                .putExtra("CATEGORY_ID", id)
                .putExtra("CATEGORY_NAME", name);
        // setup() takes the activity through create, start, resume and visible, so its first
        // requests are already sent when it returns.
        CatalogProductActivity activity = Robolectric.buildActivity(CatalogProductActivity.class, intent).setup().get();
        // The drawer's categories arrive too; a late reply would undo the cart count of a later call.
        ServerRule.idleUntil(() -> activity.mBinding.getHomePageResponse() != null);
        return activity;
    }

    /** Lays the list out (as a screen would, which asks for the next page) until it holds count rows. */
    static RecyclerView listOf(CatalogProductActivity activity, int count) {
        RecyclerView rv = activity.mBinding.productCatalogRv;
        ServerRule.idleUntil(() -> {
            // The box is a fixed 1080 by 4000, tall enough to attach every row. getChildCount
            // therefore matches the item count only after every page has arrived: with 4 per page
            // and 6 products, the early checks see 4 items and 4 children, and only after the
            // second reply do both reach 6.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() == count;
        });
        return rv;
    }

    /**
     * Casts to the list-mode row binding, so it only works outside grid mode; it takes position as
     * a child index, which holds because listOf has attached every row.
     */
    private static String nameAt(RecyclerView rv, int position) {
        return ((ItemCatalogProductListBinding) DataBindingUtil.getBinding(rv.getChildAt(position))).productName.getText().toString();
    }

    /** A category lists its products (and its sub-categories'), page after page, in a list or a grid. */
    @Test
    public void categoryListsItsProductsPageByPageAsListOrGrid() {
        CatalogProductActivity activity = open(CatalogProductRequestType.GENERAL_CATEGORY, "1", "Clothing");
        // the first page holds 4 of the 6 products; the next comes as the list is laid out
        RecyclerView rv = listOf(activity, 6);
        // The header gives the total across both pages, not the 4 rows of the first reply.
        assertEquals("6 results found", activity.mBinding.productCountTv.getText().toString());
        assertTrue(DataBindingUtil.getBinding(rv.getChildAt(0)) instanceof ItemCatalogProductListBinding);

        // The floating button toggles between list and grid, and the choice is saved through
        // AccessHelper.
        activity.mBinding.floatingButton.performClick();

        assertTrue(AccessHelper.isGridview(app));
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);
        // Changing the layout manager rebinds rows with the grid item layout, so the list is laid
        // out again before the first child's binding is read.
        listOf(activity, 6);
        assertTrue(DataBindingUtil.getBinding(rv.getChildAt(0)) instanceof ProductGridItemBinding);
        // In grid mode the button shows the list icon, which offers the way back; Robolectric's
        // shadow records the resource the drawable came from.
        assertEquals(R.drawable.ic_vector_list, shadowOf(activity.mBinding.floatingButton.getDrawable()).getCreatedFromResId());
        // The grid flag is stored, so it is cleared here or later tests would open in grid mode.
        AccessHelper.setGridview(app, false);
    }

    /** A slider's "view all" and a search list their own products; nothing found shows the empty state. */
    @Test
    public void sliderAndSearchListTheirProductsAndNothingFoundShowsTheEmptyState() {
        // A slider is keyed by slider id 2 and yields 3 products; a search passes no category id
        // and uses the name extra as its query.
        listOf(open(CatalogProductRequestType.PRODUCT_SLIDER, "2", "Best sellers"), 3);
        RecyclerView found = listOf(open(CatalogProductRequestType.SEARCH, null, "shirt"), 5);
        assertEquals("Denim Shirt", nameAt(found, 0));

        CatalogProductActivity none = open(CatalogProductRequestType.SEARCH, null, "umbrella");
        // With no match, the container holds a single child, the empty-state view, instead of the
        // list.
        ServerRule.idleUntil(() -> none.mBinding.container.getChildCount() == 1);
        android.view.ViewGroup empty = (android.view.ViewGroup) none.mBinding.container.getChildAt(0);
        assertEquals(View.GONE, none.mBinding.productCountTv.getVisibility());
        // The empty view's second child is its message text.
        assertEquals(app.getString(R.string.no_products_found), ((android.widget.TextView) empty.getChildAt(1)).getText().toString());
        // its button leads back to the home screen
        findButton(empty).performClick();
        // Robolectric records started intents instead of launching them, so the next one shows
        // where the button leads.
        assertEquals(HomeActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawer's sort options and categories reload the list from the server. */
    @Test
    public void drawerSortsAndFiltersTheList() {
        ((OdooApplication) app).setSortData(Arrays.asList(Arrays.asList("Name", "name asc"), Arrays.asList("Price: high to low", "price desc")));
        // The drawer builds its sort radio buttons from the application's sort data, so that data
        // is set before opening; the second option is price descending.
        CatalogProductActivity activity = open(CatalogProductRequestType.FEATURED_CATEGORY, "11", "Shirts");
        assertEquals("Denim Shirt", nameAt(listOf(activity, 5), 0));

        RadioGroup sort = activity.mBinding.filterLayout.findViewById(R.id.sort_radio_group);
        sort.getChildAt(1).performClick();
        // Detaching the adapter makes listOf wait for the adapter set by the reloaded reply;
        // otherwise it would pass at once on the five rows already shown.
        activity.mBinding.productCatalogRv.setAdapter(null);
        // Denim 45, Linen 42, Flannel 39, Poplin 31, Oxford 29 (reduced)
        assertEquals("Denim Shirt", nameAt(listOf(activity, 5), 0));
        // The rows are already laid out, so this second listOf returns at once.
        assertEquals("Oxford Shirt", nameAt(listOf(activity, 5), 4));

        RecyclerView categories = activity.mBinding.filterLayout.findViewById(R.id.filter_drawer_rv);
        // The drawer's category list fills from the home-page reply; its second row is a category
        // with two products, Chef Knife first.
        ServerRule.idleUntil(() -> categories.getAdapter() != null && categories.getChildCount() == 3);
        categories.getChildAt(1).performClick();
        activity.mBinding.productCatalogRv.setAdapter(null);
        RecyclerView home = listOf(activity, 2);
        assertEquals("Chef Knife", nameAt(home, 0));
        assertEquals("2 results found", activity.mBinding.productCountTv.getText().toString());
    }

    /** Offline, each category shows the page stored for it when it was last opened, and the error is told. */
    @Test
    public void offlineEachCategoryShowsItsStoredPage() {
        // The rename happens before the online visit, so seeing it offline shows the page came
        // from what was stored then.
        server.data().getAsJsonArray("products").get(6).getAsJsonObject().addProperty("name", "Bread Knife");
        listOf(open(CatalogProductRequestType.GENERAL_CATEGORY, "21", "Kitchen"), 2);
        // A later visit to another category checks that stored pages are kept per category id and
        // that id 21's page is not overwritten.
        listOf(open(CatalogProductRequestType.GENERAL_CATEGORY, "3", "Electronics"), 1);
        server.stop();
        // Built directly rather than through open, whose wait for the drawer's home-page reply
        // depends on a reachable server.
        Intent intent = new Intent(app, CatalogProductActivity.class)
                .putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogProductRequestType.GENERAL_CATEGORY)
                .putExtra("CATEGORY_ID", "21");
        RecyclerView offline = listOf(Robolectric.buildActivity(CatalogProductActivity.class, intent).setup().get(), 2);
        assertEquals("Bread Knife", nameAt(offline, 0));
        assertEquals(app.getString(R.string.error_network), waitForDialog(SweetAlertDialog.ERROR_TYPE).getContentText());
    }

    /**
     * Reads the first customer's wishlist ids as strings straight from the server data.
     */
    private static List<String> wishlist(ServerRule server) {
        List<String> ids = new java.util.ArrayList<>();
        for (JsonElement id : server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("wishlist")) {
            ids.add(id.getAsString());
        }
        return ids;
    }

    /** The heart of a card adds the product to the customer's wishlist and turns red. */
    @Test
    public void cardHeartAddsToWishlist() {
        // A stored login the stub server accepts, so cart and wishlist requests act on its first
        // customer.
        AccessHelper.setCustomerLoginBase64Str(app, "YWRhQGV4YW1wbGUuY29tOnNlY3JldA==");
        RecyclerView rv = listOf(open(CatalogProductRequestType.GENERAL_CATEGORY, "21", "Kitchen"), 2);
        ItemCatalogProductListBinding card = DataBindingUtil.getBinding(rv.getChildAt(0));
        // findImageButton returns the first ImageButton in depth order, which on this card is the
        // heart.
        android.widget.ImageButton icon = findImageButton(card.getRoot());
        assertEquals(View.VISIBLE, icon.getVisibility());

        icon.performClick();
        // The reply flips the card's data flag; waiting on it makes sure the server has recorded
        // the change before its data is read.
        ServerRule.idleUntil(() -> card.getData().isAddedToWishlist());

        assertTrue(wishlist(server).contains("107"));
        assertEquals(R.drawable.ic_vector_wishlist_red_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** A login the server refuses: the heart offers sign-in and opens the sign-in screen. */
    @Test
    public void refusedWishlistOpensSignIn() {
        // A stored login the server refuses, so the wishlist request brings a warning and adds
        // nothing.
        AccessHelper.setCustomerLoginBase64Str(app, "YWRhQGV4YW1wbGUuY29tOndyb25n");
        CatalogProductActivity activity = open(CatalogProductRequestType.GENERAL_CATEGORY, "3", "Electronics");
        RecyclerView rv = listOf(activity, 1);
        findImageButton(rv.getChildAt(0)).performClick();
        SweetAlertDialog warning = waitForDialog(SweetAlertDialog.WARNING_TYPE);

        // Confirming the warning is what starts sign-in, and the caller's name travels as
        // CALLING_ACTIVITY.
        warning.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("CatalogProductActivity", signIn.getStringExtra("CALLING_ACTIVITY"));
        // Refused, the app stays signed out and the server's wishlist keeps only the id it already
        // held.
        assertFalse(AccessHelper.isLoggedIn(app));
        assertEquals(Arrays.asList("109"), wishlist(server));
    }

    /** "add to bag" on a card adds a line to the customer's cart and shows the added dialog. */
    @Test
    public void cardAddsProductToBag() {
        AccessHelper.setCustomerLoginBase64Str(app, "YWRhQGV4YW1wbGUuY29tOnNlY3JldA==");
        CatalogProductActivity activity = open(CatalogProductRequestType.GENERAL_CATEGORY, "21", "Kitchen");
        // The second card's first Button is its "add to bag".
        ItemCatalogProductListBinding card = DataBindingUtil.getBinding(listOf(activity, 2).getChildAt(1));
        findButton(card.getRoot()).performClick();
        // The added dialog is a fragment under this tag; its presence means the reply has been
        // handled.
        ServerRule.idleUntil(() -> activity.mSupportFragmentManager.findFragmentByTag("CartSuccessDialogFragment") != null);

        JsonElement line = server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("cart").get(0);
        assertEquals("108", line.getAsJsonObject().get("productId").getAsString());
        assertEquals(1, line.getAsJsonObject().get("qty").getAsInt());
        // The screen's cart count follows the quantities in the cart: one line of qty 1 gives 1.
        assertEquals(1, activity.mCartCount);
    }

    static SweetAlertDialog waitForDialog(int type) {
        // Type and showing state are checked together, so a dialog of another type, or one no
        // longer showing, keeps the wait going.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == type
                && ShadowDialog.getLatestDialog().isShowing());
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search that checks the view itself before its children in order, and returns the
     * first ImageButton or null.
     */
    static android.widget.ImageButton findImageButton(View view) {
        if (view instanceof android.widget.ImageButton) {
            return (android.widget.ImageButton) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ImageButton found = findImageButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The same search for Button; ImageButton extends ImageView, not Button, so the two finders
     * never return the same view.
     */
    static android.widget.Button findButton(View view) {
        if (view instanceof android.widget.Button) {
            return (android.widget.Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.Button found = findButton(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
