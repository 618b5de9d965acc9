/*
 * Robolectric tests of the sub-category screen, each run against the store server that ServerRule
 * starts for it. Every test opens SubCategoryActivity through an intent carrying a category id and
 * name, idles the main looper until the list has an adapter, then lays the list out at a fixed
 * size so the RecyclerView makes its row views before they are counted or clicked. The first test
 * follows a row click to the product catalog intent. The second swaps in an adapter fed six
 * locally parsed categories and checks the show more / show less toggle.
 */
package com.lorvilia.mobikul.odoo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.adapter.ShowMoreRvAdapter;
import app.model.catalog.Category;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryActivityTest {

    /**
     * A JUnit rule, so its before() has started the server and set the app's server URL before
     * open() builds any activity.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * setup() takes the activity through create, start and resume before get() returns it; replies
     * to requests it made may still be pending, which is why the tests call idleUntil.
     */
    private static SubCategoryActivity open(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("CATEGORY_ID", id)
                .putExtra("CATEGORY_NAME", name);
        return Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
    }

    /**
     * A RecyclerView makes row views only during a layout pass, so this measures and places the
     * view at exactly 1080 × 2000 px; getChildCount afterwards counts only the rows laid out in
     * that area.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }

    /** A category's sub-categories are listed; one opens that sub-category's products. */
    @Test
    public void subCategoryOpensItsCatalog() {
        SubCategoryActivity activity = open("1", "Clothing");
        RecyclerView rv = activity.mBinding.subCategoryRv;
        // Until the activity sets an adapter the list has no rows, so checking earlier would find
        // zero children.
        ServerRule.idleUntil(() -> rv.getAdapter() != null);
        layOut(rv);
        // Two rows with "Shirts" first is what the store server's data holds under category "1".
        assertEquals(2, rv.getChildCount());
        assertEquals("Shirts", ((TextView) rv.getChildAt(0)).getText().toString());

        // Robolectric does not launch the activity the click starts; it records the intent, which
        // getNextStartedActivity then takes.
        rv.getChildAt(0).performClick();

        Intent catalog = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatalogProductActivity.class.getName(), catalog.getComponent().getClassName());
        assertEquals(CatalogProductRequestType.GENERAL_CATEGORY, catalog.getSerializableExtra("CATALOG_PRODUCT_REQ_TYPE"));
        // "11" is the id of the clicked "Shirts" row, not of the parent category "1".
        assertEquals("11", catalog.getStringExtra("CATEGORY_ID"));
    }

    /** More than four sub-categories: four and "show more"; the toggle shows them all, then "show less". */
    @Test
    public void longListsToggleBetweenShowMoreAndShowLess() {
        SubCategoryActivity activity = open("2", "Home");
        List<Category> six = new Gson().fromJson("[{\"category_id\":\"a\",\"name\":\"A\"},{\"category_id\":\"b\",\"name\":\"B\"},"
                + "{\"category_id\":\"c\",\"name\":\"C\"},{\"category_id\":\"d\",\"name\":\"D\"},{\"category_id\":\"e\",\"name\":\"E\"},"
                + "{\"category_id\":\"f\",\"name\":\"F\"}]", new TypeToken<List<Category>>() { }.getType());
        RecyclerView rv = activity.mBinding.subCategoryRv;
        // Waiting for the activity's own adapter first means the adapter set on the next line is
        // not replaced by it afterwards.
        ServerRule.idleUntil(() -> rv.getAdapter() != null);
        rv.setAdapter(new ShowMoreRvAdapter(activity, six));
        layOut(rv);
        // Six categories give four category rows plus one show-more row: 4 + 1 = 5.
        assertEquals(5, rv.getChildCount());

        TextView toggle = rv.getChildAt(4).findViewById(com.metro.ecommerce3.R.id.show_more);
        toggle.performClick();
        layOut(rv);

        // After the toggle all six rows show plus the toggle row, 6 + 1 = 7, with the toggle last
        // at index 6.
        assertEquals(7, rv.getChildCount());
        assertEquals("Show less", ((TextView) rv.getChildAt(6).findViewById(com.metro.ecommerce3.R.id.show_more)).getText().toString());
    }
}
