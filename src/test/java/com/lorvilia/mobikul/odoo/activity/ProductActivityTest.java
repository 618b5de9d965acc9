/*
 * Exercises the product detail screen under Robolectric against the same stub server rule, opening
 * it by template id and waiting until the product data is bound. Tests read the bound data and
 * views, click controls, then wait for the reply's effect or for a SweetAlertDialog of a given
 * type, using the waiter from CatalogProductActivityTest. Server data is changed before an action
 * to provoke a refusal, and read afterwards to confirm carts, wishlists and reviews. Small helpers
 * search the view tree for visible views by type or exact text, and lay views out at a fixed size
 * so RecyclerViews and pagers create their children.
 */
package com.lorvilia.mobikul.odoo.activity;

import static com.lorvilia.mobikul.odoo.activity.CatalogProductActivityTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.product.data.ProductData;
import app.ui.binding.AddReviewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.fragment.ProductReviewFragment;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;
import com.metro.ecommerce3.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;
import stub.server.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

    /**
     * A stored login the stub server accepts for its first customer, the same value the catalog
     * tests use.
     */
    private static final String ADA = "YWRhQGV4YW1wbGUuY29tOnNlY3JldA==";

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * PRODUCT_ID carries the template id, and the name is only a placeholder title; once open
     * returns, the bound data and its views can be read without further waiting.
     */
    private static ProductActivity open(String templateId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra("PRODUCT_ID", templateId)
                .putExtra("PRODUCT_NAME", "product " + templateId);
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> activity.mBinding.getData() != null);
        return activity;
    }

    /**
     * Only visible views are collected, so a gone error text or control is never matched. The view
     * itself comes before its descendants, which gives depth-first order, and the children of a
     * gone parent are still searched.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Returns the first visible TextView whose text matches exactly and fails the test otherwise,
     * so it serves as an assertion and as a way to find something to click.
     */
    private static TextView text(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /**
     * Without a layout pass, RecyclerViews and pagers attach no children and getChildAt returns
     * null; 1080 by 2000 is enough for the rows these tests touch.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }

    /**
     * The stub's first customer, the one the stored login acts for.
     */
    private JsonObject customer() {
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    /** The page shows the product's images, prices, stock, seller, description and rating; a tap shows the images full screen. */
    @Test
    public void pageShowsTheProduct() {
        ProductActivity activity = open("1");
        View root = activity.mBinding.getRoot();
        assertEquals("Oxford Shirt", activity.mBinding.productNameTv.getText().toString());
        assertEquals("$35.00", activity.mBinding.unitPriceTv.getText().toString());
        // Template 1 has both prices: the unit price of 35.00 and the reduced price of 29.00.
        assertEquals("$29.00", activity.mBinding.reducePriceTv.getText().toString());
        text(root, "Forecast quantity 20");
        text(root, "Metro Outfitters");
        text(root, "A cotton shirt with a button-down collar.");
        text(root, "2 customer reviews");
        assertEquals(View.VISIBLE, activity.mBinding.addToCartLayout.getVisibility());

        ViewPager images = activity.mBinding.productSliderViewPager;
        assertEquals(2, images.getAdapter().getCount());
        assertEquals(images.getLayoutParams().height, images.getHeight());
        // Laying out attaches the pager's pages so the first can be clicked.
        layOut(images);
        images.getChildAt(0).performClick();
        // The full-screen view is a dialog with its own pager over the same two images.
        Dialog fullScreen = ShadowDialog.getLatestDialog();
        assertTrue(fullScreen.isShowing());
        assertEquals(2, ((ViewPager) fullScreen.findViewById(R.id.images_view_pager)).getAdapter().getCount());

        // A reply with no reduced price shows the unit price alone, not struck through.
        activity.mBinding.setData(new Gson().fromJson("{\"name\": \"Tea Towel\", \"priceUnit\": \"$5.00\"}", ProductData.class));
        // Binding changes normally apply on the next frame; executing them now lets the views be
        // read at once.
        activity.mBinding.executePendingBindings();
        assertEquals(View.GONE, activity.mBinding.reducePriceTv.getVisibility());
        assertNull(activity.mBinding.unitPriceTv.getBackground());
    }

    /** With the server out of reach, the page stored on the last visit is shown, and the error told. */
    @Test
    public void storedPageIsShownWhenTheServerCannotBeReached() {
        // The online visit stores the page for template 7, so the second open, after stop, can
        // only get it from storage.
        open("7");
        server.stop();
        ProductActivity offline = open("7");
        assertEquals("Chef Knife", offline.mBinding.productNameTv.getText().toString());
        assertEquals(app.getString(R.string.error_network), ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    /** A product the store no longer has: the page tells the server's message, with no spinner. */
    @Test
    public void removedProductShowsTheServersMessage() {
        // Removing an entry from the server's products before opening makes its reply for template
        // 9 the not-available message.
        server.data().getAsJsonArray("products").remove(8);
        Intent intent = new Intent(app, ProductActivity.class).putExtra("PRODUCT_ID", "9").putExtra("PRODUCT_NAME", "Desk Lamp");
        // Built directly rather than through open, whose wait is for bound product data; here the
        // wait is for the not-available text instead.
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> activity.mBinding.productNotAvailableTv.isShown());
        assertEquals("This product is no longer available.", activity.mBinding.productNotAvailableTv.getText().toString());
        // isShown is false if the view or any ancestor is not visible, so this holds whether the
        // spinner or its parent is hidden.
        assertFalse(activity.findViewById(R.id.product_progress_bar).isShown());
    }

    /** An out-of-stock product says so and offers no "add to bag". */
    @Test
    public void outOfStockProductCannotBeAdded() {
        ProductActivity activity = open("3");
        text(activity.mBinding.getRoot(), "Out of stock");
        // Template 3 has no stock in the stub data, so the whole bag row is gone, not just
        // disabled.
        assertEquals(View.GONE, activity.mBinding.addToCartLayout.getVisibility());
    }

    /** The quantity button lists quantities; the one picked is the product's. */
    @Test
    public void quantityIsPickedFromTheList() {
        ProductActivity activity = open("1");
        activity.mBinding.qtyBtn.performClick();
        // The quantity button opens a dialog whose first RecyclerView lists the quantities; the
        // row at index 2 stands for 3.
        RecyclerView quantities = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class).get(0);
        layOut(quantities);
        quantities.getChildAt(2).performClick();
        // Idling the main looper lets the work queued by the click run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, activity.mBinding.getData().getQuantity());
        assertEquals("Qty 3", activity.mBinding.qtyBtn.getText().toString());
    }

    /** "add to bag" adds the chosen quantity to the customer's cart; the bag's count follows. */
    @Test
    public void addToBagAddsTheChosenQuantity() {
        AccessHelper.setCustomerLoginBase64Str(app, ADA);
        ProductActivity activity = open("1");
        // The add uses the quantity held on the bound data: 2 here gives a cart line of qty 2 and
        // a bag count of 2.
        activity.mBinding.getData().setQuantity(2);
        activity.mBinding.addToCartButton.performClick();
        ServerRule.idleUntil(() -> activity.mSupportFragmentManager.findFragmentByTag("CartSuccessDialogFragment") != null);

        JsonObject line = customer().getAsJsonArray("cart").get(0).getAsJsonObject();
        // The line is keyed by product id 101, not by template id 1 that opened the page.
        assertEquals("101", line.get("productId").getAsString());
        assertEquals(2, line.get("qty").getAsInt());
        assertEquals(2, activity.mCartCount);
    }

    /** More than the stock: the server's message in an error dialog, and the cart unchanged. */
    @Test
    public void addingMoreThanTheStockShowsTheServersMessage() {
        AccessHelper.setCustomerLoginBase64Str(app, ADA);
        ProductActivity activity = open("7");
        // Asking for 5 of template 7, which has only 3 in stock, is refused with the server's own
        // wording, and no cart line is made.
        activity.mBinding.getData().setQuantity(5);
        activity.mBinding.addToCartButton.performClick();
        SweetAlertDialog error = waitForDialog(SweetAlertDialog.ERROR_TYPE);
        assertEquals("Only 3 left in stock.", error.getContentText());
        assertEquals(0, customer().getAsJsonArray("cart").size());
    }

    /** Signed out, "add to bag" is refused: sign-in is offered and opened. */
    @Test
    public void refusedAddToBagOpensSignIn() {
        // No login is stored, so the add brings a warning whose confirm button opens sign-in,
        // naming this screen as the caller.
        ProductActivity activity = open("2");
        activity.mBinding.addToCartButton.performClick();
        waitForDialog(SweetAlertDialog.WARNING_TYPE).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("ProductActivity", signIn.getStringExtra("CALLING_ACTIVITY"));
    }

    /** The heart of a product in the wishlist takes it out and turns grey. */
    @Test
    public void heartRemovesFromWishlist() {
        AccessHelper.setCustomerLoginBase64Str(app, ADA);
        // Template 9 starts in the first customer's wishlist, so the heart offers removal.
        ProductActivity activity = open("9");
        assertTrue(activity.mBinding.getData().isAddedToWishlist());
        activity.mBinding.wishlistIcon.performClick();
        // The flag flips only after the server has agreed, so waiting on it means the server's
        // wishlist is already updated.
        ServerRule.idleUntil(() -> !activity.mBinding.getData().isAddedToWishlist());
        assertEquals(0, customer().getAsJsonArray("wishlist").size());
        assertEquals(R.drawable.ic_vector_wishlist_grey_24dp, shadowOf(activity.mBinding.wishlistIcon.getDrawable()).getCreatedFromResId());
    }

    /** A refused change leaves the heart as it was and tells the server's message. */
    @Test
    public void refusedWishlistChangeLeavesTheHeart() {
        AccessHelper.setCustomerLoginBase64Str(app, ADA);
        ProductActivity inWishlist = open("9");
        // Emptying the server's wishlist after the page loaded leaves the screen showing the
        // product as wishlisted, so its remove request is refused.
        customer().getAsJsonArray("wishlist").remove(0);
        inWishlist.mBinding.wishlistIcon.performClick();
        assertEquals("The product is not in your wishlist.", waitForDialog(SweetAlertDialog.ERROR_TYPE).getContentText());
        // A refusal leaves the flag, and so the heart, unchanged.
        assertTrue(inWishlist.mBinding.getData().isAddedToWishlist());

        ProductActivity notInWishlist = open("1");
        // Removing the first products entry after the page loaded makes the add request for
        // template 1 refused as unavailable.
        server.data().getAsJsonArray("products").remove(0);
        notInWishlist.mBinding.wishlistIcon.performClick();
        assertEquals("This product is no longer available.", waitForDialog(SweetAlertDialog.ERROR_TYPE).getContentText());
        assertFalse(notInWishlist.mBinding.getData().isAddedToWishlist());
    }

    /** Share sends the product's name and price; the seller's name lists the seller's products. */
    @Test
    public void shareAndSellerName() {
        ProductActivity activity = open("1");
        ArrayList<View> share = new ArrayList<>();
        // The share control is found by its content description, since it carries no visible text.
        activity.mBinding.getRoot().findViewsWithText(share, "Share", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        share.get(0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text is the name and unit price joined by a
        // space.
        assertEquals("Oxford Shirt $35.00", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Tapping the seller's name starts the catalog screen with the SELLER request type.
        text(activity.mBinding.getRoot(), "Metro Outfitters").performClick();
        Intent seller = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatalogProductRequestType.SELLER, seller.getSerializableExtra("CATALOG_PRODUCT_REQ_TYPE"));
        // A page size of 20 lets the seller's seven products come in one reply.
        AccessHelper.setItemsPerPage(app, 20);
        // The recorded intent is then launched for real, to check that it lists the seller's
        // products.
        CatalogProductActivity products = Robolectric.buildActivity(CatalogProductActivity.class, seller).setup().get();
        CatalogProductActivityTest.listOf(products, 7);
    }

    /** An alternative product opens its own page. */
    @Test
    public void alternativeProductOpensItsPage() {
        ProductActivity activity = open("1");
        RecyclerView alternatives = activity.mBinding.rvAlternativeProduct;
        // Laying out attaches the alternatives' rows; the first one leads to template 2.
        layOut(alternatives);
        alternatives.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("PRODUCT_ID"));
    }

    /** The reviews open over the page; a like is counted by the server, one on a removed review tells the server's message. */
    @Test
    public void reviewsAreListedAndLiked() {
        ProductActivity activity = open("1");
        ((View) text(activity.mBinding.getRoot(), "2 customer reviews").getParent()).performClick();
        // Fragment transactions commit asynchronously; idling lets the review fragment land in the
        // container before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ProductReviewFragment fragment = (ProductReviewFragment) activity.mSupportFragmentManager.findFragmentById(R.id.container);
        RecyclerView reviews = fragment.mBinding.reviewsRv;
        // Reviews come from their own request, and the adapter appears once that reply is bound.
        ServerRule.idleUntil(() -> reviews.getAdapter() != null);
        layOut(reviews);
        assertEquals(2, reviews.getChildCount());
        text(reviews.getChildAt(0), "Fits well");
        // The like count is found by its text: the first review starts at 2 likes, and one click
        // makes it 3 on screen and on the server.
        TextView like = text(reviews.getChildAt(0), "2");
        like.performClick();
        ServerRule.idleUntil(() -> like.getText().toString().equals("3"));
        assertEquals(3, server.data().getAsJsonArray("reviews").get(0).getAsJsonObject().get("likes").getAsInt());

        // Removing the second review from the server while it is still listed makes its like
        // refused.
        server.data().getAsJsonArray("reviews").remove(1);
        // The second review's like count reads 0, and that text is its like control.
        text(reviews.getChildAt(1), "0").performClick();
        assertEquals("This review is no longer available.", waitForDialog(SweetAlertDialog.ERROR_TYPE).getContentText());
    }

    /** A review without title or rating shows the form's errors, which clear as they are given; a full one is sent and counted. */
    @Test
    public void reviewIsWrittenAndSent() {
        ProductActivity activity = open("2");
        // The write-a-review text opens the form as a dialog; idling lets it show.
        text(activity.mBinding.getRoot(), app.getString(R.string.write_a_review)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The form's binding root is found by climbing from its rating bar until a view carries a
        // data binding.
        View formRoot = find(form, RatingBar.class).get(0);
        while (androidx.databinding.DataBindingUtil.getBinding(formRoot) == null) {
            formRoot = (View) formRoot.getParent();
        }
        AddReviewBinding binding = androidx.databinding.DataBindingUtil.getBinding(formRoot);
        TextView submit = text(form, app.getString(R.string.submit_review));

        // Submitting an empty form raises both errors: the required-field error on the first
        // TextInputLayout and the rate-product text.
        submit.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.required_field), String.valueOf(find(form, TextInputLayout.class).get(0).getError()));
        text(form, app.getString(R.string.error_rate_product));

        // Setting a rating clears its error straight away, before any second submit.
        find(form, RatingBar.class).get(0).setRating(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(find(form, TextView.class).stream().noneMatch(view -> view.getText().toString().equals(app.getString(R.string.error_rate_product))));
        binding.titleEt.setText("Light and cool");
        binding.descriptionEt.setText("Good for hot days.");
        submit.performClick();
        // The server holds three reviews beforehand, so a fourth entry means the review was sent.
        ServerRule.idleUntil(() -> server.data().getAsJsonArray("reviews").size() == 4);

        JsonObject review = server.data().getAsJsonArray("reviews").get(3).getAsJsonObject();
        assertEquals("2", review.get("templateId").getAsString());
        assertEquals(4, review.get("rating").getAsInt());
        assertEquals("Thank you for your review.", ShadowToast.getTextOfLatestToast());
        // The page's review total for template 2 goes from 0 to 1 once the send has been handled.
        ServerRule.idleUntil(() -> activity.mBinding.getData().getTotalReviewsAvailable() == 1);
    }
}
