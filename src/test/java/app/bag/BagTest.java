/*
 * Drives the bag screen under Robolectric against a server whose JSON data the tests seed and read
 * back directly through the ServerRule. Each test puts lines in the signed-in customer's cart,
 * then opens the bag through the app's own navigation. It then acts on rows, dialogs and buttons
 * found by walking the view tree for shown text. Every server call is asynchronous, so each step
 * waits with ServerRule.idleUntil until both the server's data and the screen reflect it.
 */
package app.bag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.NavigationHelper;
import com.metro.ecommerce3.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.ItemBagBinding;
import cn.pedant.SweetAlert.SweetAlertDialog;
import stub.server.ServerRule;

/** The bag, its lines and the server's totals. */
@RunWith(RobolectricTestRunner.class)
public class BagTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the last reply arrive, so no progress dialog outlives the test. */
    @After
    public void idleUntilTheRepliesArrive() {
        // Ends once the newest dialog is not a SweetAlert, is not of the progress kind, or is no
        // longer showing, which is when the last request has been answered.
        ServerRule.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog)
                || ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() != SweetAlertDialog.PROGRESS_TYPE
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Reads the first entry of the server's customers array afresh on each call, so changes the
     * server makes while handling requests are seen.
     */
    private JsonObject ada() {
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    /** Signs Ada in with a shirt (29.00 reduced, two units in a pack of 2) x2 and a linen shirt (42.00) in her bag. */
    private BagActivity openBag() {
        // The stored login string is what the app sends with its requests; it must be set before
        // the bag opens so that the cart is fetched for this customer.
        AccessHelper.setCustomerLoginBase64Str(app, "YWRhQGV4YW1wbGUuY29tOnNlY3JldA==");
        ada().add("cart", JsonParser.parseString("[{\"lineId\": \"c1\", \"productId\": \"101\", \"qty\": 2, \"uomId\": \"1\"},"
                + "{\"lineId\": \"c2\", \"productId\": \"102\", \"qty\": 1, \"uomId\": \"1\"}]"));
        NavigationHelper.goToBag(app);
        // The intent comes from the app's own navigation call, so the bag starts with exactly the
        // extras the app passes.
        Intent intent = shadowOf(app).getNextStartedActivity();
        BagActivity bag = Robolectric.buildActivity(BagActivity.class, intent).setup().get();
        // The adapter is set only once the cart reply arrives, so rows cannot be read before this.
        ServerRule.idleUntil(() -> rows(bag).getAdapter() != null);
        return bag;
    }

    private static RecyclerView rows(BagActivity bag) {
        return bag.findViewById(R.id.products_rv);
    }

    private static ItemBagBinding row(BagActivity bag, int position) {
        RecyclerView rv = rows(bag);
        // A RecyclerView under Robolectric creates no view holders until it is measured and laid
        // out; the 1000 by 2000 box holds both rows, and without it
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals the string; a hidden view
     * with the same text does not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View root(BagActivity bag) {
        return bag.getWindow().getDecorView();
    }

    /**
     * Scans the cart in the server's data for the line id and returns null once that line has been
     * removed.
     */
    private JsonObject line(String lineId) {
        for (int i = 0; i < ada().getAsJsonArray("cart").size(); i++) {
            JsonObject line = ada().getAsJsonArray("cart").get(i).getAsJsonObject();
            if (line.get("lineId").getAsString().equals(lineId)) {
                return line;
            }
        }
        return null;
    }

    @Test
    public void theBagShowsTheServersTotalsAndChangesQuantityAndUnit() {
        BagActivity bag = openBag();
        // The totals come from the server: 2 x 29.00 + 42.00 = 100.00 before tax, 10.00 tax and
        // 110.00 in all.
        assertEquals(2, rows(bag).getAdapter().getItemCount());
        assertTrue(shows(root(bag), "$100.00"));
        assertTrue(shows(root(bag), "$10.00"));
        assertTrue(shows(root(bag), "$110.00"));

        row(bag, 0).qtyBtn.performClick();
        RecyclerView qtyList = ShadowDialog.getLatestDialog().findViewById(R.id.qty_rv);
        qtyList.measure(0, 0);
        qtyList.layout(0, 0, 500, 2000);
        // The quantity list starts at 1, so position 2 is quantity 3; the wait then expects 3 x
        // 29.00 + 42.00 = 129.00 plus 10% tax, which is 141.90.
        qtyList.findViewHolderForAdapterPosition(2).itemView.performClick();
        ServerRule.idleUntil(() -> line("c1").get("qty").getAsInt() == 3 && shows(root(bag), "$141.90"));

        // Choosing the second unit moves line c1 to uomId "2", priced at 58.00, and 3 x 58.00 +
        // 42.00 gives the 216.00 checked next.
        row(bag, 0).uomSpinner.setSelection(1);
        ServerRule.idleUntil(() -> "2".equals(line("c1").get("uomId").getAsString()) && shows(root(bag), "$58.00"));
        assertTrue(shows(root(bag), "$216.00"));
    }

    @Test
    public void deletingAndMovingTheLinesLeavesTheEmptyBag() {
        BagActivity bag = openBag();
        // Deletes the second row (line c2), leaving only c1 in both the server's cart and the
        // adapter.
        row(bag, 1).deleteIv.performClick();
        ServerRule.idleUntil(() -> ada().getAsJsonArray("cart").size() == 1 && rows(bag).getAdapter().getItemCount() == 1);
        // Moving the last line to the wishlist empties the cart, after which the empty-bag
        // container becomes visible and product 101 is in the wishlist.
        clickText(root(bag), app.getString(R.string.move_to_wishlist));
        ServerRule.idleUntil(() -> ada().getAsJsonArray("cart").size() == 0 && bag.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        assertTrue(ada().getAsJsonArray("wishlist").contains(new com.google.gson.JsonPrimitive("101")));
        assertTrue(shows(root(bag), app.getString(R.string.empty_bag)));

        clickText(bag.findViewById(R.id.container), app.getString(R.string.continue_shopping));
        assertEquals(HomeActivity.class.getName(), shadowOf(bag).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyBagEmptiesTheServersBag() {
        BagActivity bag = openBag();
        clickText(root(bag), app.getString(R.string.empty_bag_action));
        ServerRule.idleUntil(() -> ada().getAsJsonArray("cart").size() == 0 && bag.findViewById(R.id.container).getVisibility() == View.VISIBLE);
    }

    /**
     * Clicks every shown TextView in the tree whose text matches, and keeps descending into all
     * children even after a match.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
