/*
 * Runs the app from the splash screen into HomeActivity under Robolectric, with a ServerRule whose
 * JSON the tests edit, read back or stop. launch() drives the splash until it finishes or shows a
 * dialog and returns the intent it started. home() builds the home screen from that intent and
 * waits until the drawer's categories and the HomeFragment's page data have arrived. Tests then
 * click views found by position or text and read the intent each click starts. Settings and pages
 * the splash saves carry over to later launches within a test, which the offline tests rely on.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.handler.home.RateAppDialogFragment;
import app.home.data.HomePageResponse;
import app.ui.binding.MaterialSearchViewBinding;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.activity.SplashScreenActivity;
import com.lorvilia.mobikul.odoo.activity.SubCategoryActivity;
import com.lorvilia.mobikul.odoo.fragment.AccountFragment;
import com.lorvilia.mobikul.odoo.fragment.HomeFragment;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.metro.ecommerce3.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.ServerRule;

/**
 * The start and the home screen's parts, run as a user runs them against the
 * store server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {

    /**
     * Each test gets fresh server data, which it can edit before launching or stop to simulate
     * having no connection.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** Runs the launcher and returns the intent it opens the home screen with. */
    private static Intent launch() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash either finishes after starting the home screen or stays with an error dialog;
        // waiting for either one covers both outcomes.
        ServerRule.idleUntil(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() != null);
        // Null when the splash started nothing, as when it is offline with nothing stored.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static HomeActivity home(Intent intent) {
        // visible() attaches the window, so that views report isShown and menu items can be
        // clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        // All three conditions are needed, because the drawer categories, the HomeFragment and its
        // page data each arrive separately.
        ServerRule.idleUntil(() -> home.mBinding.categoryRv.getAdapter() != null
                && home.mSupportFragmentManager.findFragmentById(R.id.container) instanceof HomeFragment
                && ((HomeFragment) home.mSupportFragmentManager.findFragmentById(R.id.container)).mBinding.getHomePageResponse() != null);
        return home;
    }

    private static HomeFragment homeFragment(HomeActivity home) {
        return (HomeFragment) home.mSupportFragmentManager.findFragmentById(R.id.container);
    }

    /**
     * Returns the intent the click started, or null when it started none.
     */
    private static Intent clicked(Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchStoresTheSettingsAndOpensTheHomePage() {
        Intent intent = launch();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The page is handed over as a parcelable extra, and its first slider's first product
        // carries the reduced price already formatted.
        HomePageResponse page = intent.getParcelableExtra(HomeActivity.HOME_PAGE_RESPONSE);
        assertEquals(2, page.getBannerImages().size());
        assertEquals("Oxford Shirt", page.getProductSliders().get(0).getProducts().get(0).getName());
        assertEquals("$29.00", page.getProductSliders().get(0).getProducts().get(0).getPriceReduce());
        // Before leaving, the splash stores the store's settings: currency, the marketplace
        // switch, items per page and the sort options.
        assertEquals("$", AccessHelper.getCurrency(RuntimeEnvironment.getApplication()));
        assertTrue(AccessHelper.isMarketplaceAllowed(RuntimeEnvironment.getApplication()));
        assertEquals(4, AccessHelper.getItemsPerPage(RuntimeEnvironment.getApplication()));
        assertEquals("price asc", ((OdooApplication) RuntimeEnvironment.getApplication()).getSortData().get(1).get(1));
    }

    /** The splash's update note shows when the store's settings name a newer app version than this one. */
    @Test
    public void aNewerAppVersionShowsTheUpdateNote() {
        // Runs the splash with the settings' appVersionCode at 1 and then at 2; the note is
        // expected only for the value above 1.
        for (int version = 1; version <= 2; version++) {
            server.data().getAsJsonObject("settings").addProperty("appVersionCode", version);
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            ServerRule.idleUntil(splash::isFinishing);
            assertEquals(version > 1, splash.mBinding.updateTv.isShown());
        }
    }

    @Test
    public void offlineTheStoredPagesAreShownAndTheUserIsTold() {
        // A first launch while online stores the pages that the second, offline launch falls back
        // on.
        launch();
        server.stop();
        Intent intent = launch();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = home(intent);
        // The three featured categories come from the stored page, while a showing SweetAlert
        // tells the user about the failed request.
        assertEquals(3, homeFragment(home).mBinding.featuredCategoryRv.getAdapter().getItemCount());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineWithNothingStoredTheSplashShowsTheError() {
        server.stop();
        // With no stored pages, the splash starts nothing and keeps its error dialog open.
        assertNull(launch());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void homePageOpensCategoriesBannersAndProducts() {
        HomeActivity home = home(launch());
        HomeFragment fragment = homeFragment(home);

        // The second featured category opens the catalog as a featured-category request for
        // category 21.
        Intent category = clicked(home, fragment.mBinding.featuredCategoryRv.getChildAt(1));
        assertEquals(CatalogProductActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(CatalogProductRequestType.FEATURED_CATEGORY, category.getSerializableExtra("CATALOG_PRODUCT_REQ_TYPE"));
        assertEquals("21", category.getStringExtra("CATEGORY_ID"));

        // The banner pager's first page holds the banner view as its first child; clicking it
        // opens category 11.
        Intent banner = clicked(home, ((ViewGroup) fragment.mBinding.bannerViewPager.getChildAt(0)).getChildAt(0));
        assertEquals("11", banner.getStringExtra("CATEGORY_ID"));

        // In the slider list's first row, child 1 is the RecyclerView of that slider's products.
        RecyclerView products = (RecyclerView) ((ViewGroup) fragment.mBinding.productSliderRv.getChildAt(0)).getChildAt(1);
        Intent product = clicked(home, products.getChildAt(0));
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1", product.getStringExtra("PRODUCT_ID"));
    }

    @Test
    public void drawerOpensTheCatalogAndReloadsThePageInTheChosenLanguage() {
        HomeActivity home = home(launch());
        // A drawer category opens its subcategories, not the catalog.
        Intent subCategories = clicked(home, findText(home.mBinding.categoryRv, "Clothing"));
        assertEquals(SubCategoryActivity.class.getName(), subCategories.getComponent().getClassName());
        assertEquals("1", subCategories.getStringExtra("CATEGORY_ID"));

        TextView language = findText(home.mBinding.navStartScrollView, "Language");
        language.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the language list is fr_FR; choosing it saves the language and reloads the
        // drawer, whose categories then come back in French.
        shadowOf(dialog.getListView()).performItemClick(1);
        assertEquals("fr_FR", AccessHelper.getLanguage(home));
        ServerRule.idleUntil(() -> findText(home.mBinding.categoryRv, "Vêtements") != null);

        Intent marketplace = clicked(home, findText(home.mBinding.navStartScrollView, "Marketplace"));
        assertEquals(CatalogProductActivity.class.getName(), marketplace.getComponent().getClassName());
    }

    @Test
    public void rateAppPromptComesEveryFifthOpeningAndLaterClosesIt() {
        Intent intent = launch();
        HomeActivity fourth = null;
        // Builds the home screen four times from one intent; each build counts as one opening, and
        // none of them shows the prompt.
        for (int i = 0; i < 4; i++) {
            fourth = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        }
        // Runs pending main-looper work, so a prompt added asynchronously would already be
        // present.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findPrompt(fourth));
        // The fifth opening is the one that shows the prompt.
        HomeActivity fifth = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RateAppDialogFragment prompt = findPrompt(fifth);
        assertNotNull(prompt);
        // Clicking Later removes the prompt fragment once the looper has run.
        findText(prompt.getView(), "Later").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findPrompt(fifth));
    }

    @Test
    public void bottomBarSwitchesScreensAndShowsTheBagCount() {
        // Signs the customer in and gives the server cart one line of 2 units, which appears as
        // the count on the bag tab.
        AccessHelper.setCustomerLoginBase64Str(RuntimeEnvironment.getApplication(), "YWRhQGV4YW1wbGUuY29tOnNlY3JldA==");
        server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("cart").add(
                JsonParser.parseString("{\"lineId\": \"c1\", \"productId\": \"101\", \"qty\": 2, \"uomId\": \"1\"}"));
        HomeActivity home = home(launch());
        assertEquals("Bag (2)", home.mBinding.bottomNavigation.getTabWithId(R.id.tab_bag).getText().toString());

        home.mBinding.bottomNavigation.getTabWithId(R.id.tab_account).performClick();
        // The tab switch runs as pending main-looper work, so it is idled before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.mSupportFragmentManager.findFragmentById(R.id.container) instanceof AccountFragment);

        home.mBinding.bottomNavigation.getTabWithId(R.id.tab_bag).performClick();
        // Tapping the bag tab leaves the account tab selected.
        assertTrue(home.mBinding.bottomNavigation.getTabWithId(R.id.tab_account).isSelected());
    }

    @Test
    public void searchSuggestsAsTheUserTypesAndOpensTheCatalogForTheQuery() {
        HomeActivity home = home(launch());
        // The search menu item opens the search view over the home screen.
        shadowOf(home).clickMenuItem(R.id.menu_item_search);
        MaterialSearchViewBinding search = home.mBinding.searchView.getBinding();
        assertTrue(home.mBinding.searchView.isSearchOpen());
        search.etSearch.setText("shirt");
        // Suggestions are fetched as the text changes; the adapter appears with the reply, here
        // five products for "shirt".
        ServerRule.idleUntil(() -> search.suggestionProductsRv.getAdapter() != null);
        assertEquals(5, search.suggestionProductsRv.getAdapter().getItemCount());

        // The keyboard's search action opens the catalog for the typed query, closes the search
        // view and puts the query first in the history.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent catalog = shadowOf(home).getNextStartedActivity();
        assertEquals(CatalogProductRequestType.SEARCH, catalog.getSerializableExtra("CATALOG_PRODUCT_REQ_TYPE"));
        assertEquals("shirt", catalog.getStringExtra("CATEGORY_NAME"));
        assertFalse(home.mBinding.searchView.isSearchOpen());
        assertEquals("shirt", home.mBinding.searchView.getHistory().get(0));
    }

    @Test
    public void searchWithNoMatchShowsNoSuggestionsAndAnEmptyQueryOpensNothing() {
        HomeActivity home = home(launch());
        home.mBinding.searchView.openSearch();
        MaterialSearchViewBinding search = home.mBinding.searchView.getBinding();
        search.etSearch.setText("zzz");
        // Waits for the suggestion data itself, since with no match the list is never shown; it
        // stays GONE.
        ServerRule.idleUntil(() -> search.getSearchSuggestionData() != null);
        assertEquals(View.GONE, search.suggestionProductsRv.getVisibility());
        // Clearing the field leaves an empty query, and the search action then starts nothing.
        search.actionClear.performClick();
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Native graphics mode makes Robolectric draw real pixels, so the drawn words and the QR code
     * can be read back from the bitmaps.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraSearchOpensTheCatalogForTheWordsOrTheCodeInThePicture() throws Exception {
        HomeActivity home = home(launch());
        Bitmap words = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(words);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(72);
        // Dark 72-pixel text on a white background gives the recognizer a single readable line.
        canvas.drawText("Linen Shirt", 40, 110, paint);
        assertEquals("Linen Shirt", scan(home, "Scan as text", words).getStringExtra("CATEGORY_NAME"));

        // Encodes the product name into a 200 by 200 QR matrix, which is then copied into a
        // bitmap.
        BitMatrix code = new QRCodeWriter().encode("Oxford Shirt", BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int i = 0; i < pixels.length; i++) {
            // Fills the pixels row by row: i % 200 is the column and i / 200 the row, so pixel 201
            // is column 1 of row 1.
            pixels[i] = code.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE;
        }
        Intent catalog = scan(home, "Scan as product", Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888));
        assertEquals(CatalogProductRequestType.SEARCH, catalog.getSerializableExtra("CATALOG_PRODUCT_REQ_TYPE"));
        assertEquals("Oxford Shirt", catalog.getStringExtra("CATEGORY_NAME"));

        // A blank bitmap holds neither words nor a code, so nothing opens and a toast says so.
        assertNull(scan(home, "Scan as text", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(home.getString(R.string.nothing_read_in_picture), ShadowToast.getTextOfLatestToast());
    }

    /** Chooses the camera search from the search bar, hands the camera's picture back and returns what opens. */
    private static Intent scan(HomeActivity home, String choice, Bitmap picture) {
        // The search view must be open before its camera action can be clicked.
        home.mBinding.searchView.openSearch();
        home.mBinding.searchView.getBinding().actionCamera.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Runs the main looper so that the choice dialog's content is in place before it is
        // searched for the choice.
        shadowOf(Looper.getMainLooper()).idle();
        findText(dialog.getWindow().getDecorView(), choice).performClick();
        // Picking a choice closes the dialog before the camera is started.
        assertFalse(dialog.isShowing());
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Hands the picture back in the "data" extra, where an ACTION_IMAGE_CAPTURE result carries
        // its thumbnail bitmap.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        return shadowOf(home).getNextStartedActivity();
    }

    private static RateAppDialogFragment findPrompt(HomeActivity home) {
        // Looks the prompt up by its fragment tag, so it returns null when no prompt is showing.
        return (RateAppDialogFragment) home.getSupportFragmentManager().findFragmentByTag(RateAppDialogFragment.TAG);
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text; there is no
        // isShown check here, so hidden views match too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
