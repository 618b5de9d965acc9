/*
 * Builds a paged product-list request for one category and sort order, whose toString adds "cid"
 * and "order" to the JSON the parent PagedRequest produces; the URL is held beside the body, not
 * written into it.
 */
package app.order.payload;

import android.content.Context;

import com.lorvilia.mobikul.odoo.helper.AccessHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSliderRequest extends PagedRequest {

    private static final String TAG = "ProductSliderRequestDat";

    private static final String KEY_CATEGORY_ID = "cid";
    private static final String ORDER = "order";

    private final String mUrl;
    private final String mCategoryId;
    private final String mOrderValue;

    public ProductSliderRequest(Context context, String url, int currentPage, String orderValue, String categoryId) {
        // The page size is taken from AccessHelper for the given context rather than from the
        // caller.
        super(currentPage, AccessHelper.getItemsPerPage(context));
        mUrl = url;
        mCategoryId = categoryId;
        mOrderValue = orderValue;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public String getOrderValue() {
        return mOrderValue;
    }

    public String getUrl() {
        // A null URL is reported as an empty string, so callers never receive null.
        return (mUrl != null) ? mUrl : "";
    }

    @Override
    public String toString() {
        JSONObject jsonRequestObject = new JSONObject();
        try {
            // The parent's output must parse as JSON; if it does not, the initial empty object is
            // kept and "{}" is returned without cid or order.
            jsonRequestObject = new JSONObject(super.toString());
            jsonRequestObject.put(KEY_CATEGORY_ID, getCategoryId());
            jsonRequestObject.put(ORDER, getOrderValue());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonRequestObject.toString();
    }

}
