/*
 * Builds the JSON body for one page of a list from a page index and a page size, turning the index
 * into an item offset; toString produces the body text.
 */
package app.order.payload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request body of a paged list: {"offset": page * itemsPerPage, "limit": itemsPerPage}. Pages
 * count from 0.
 */
public class PagedRequest {

    private static final String KEY_OFFSET = "offset";
    private static final String KEY_LIMIT = "limit";

    private final int mCurrentPage;
    private final int mItemsPerPage;

    public PagedRequest(int currentPage, int itemsPerPage) {
        mCurrentPage = currentPage;
        mItemsPerPage = itemsPerPage;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The offset is the number of items on earlier pages: page 2 with 20 per page gives
            // {"offset": 40, "limit": 20}, and page 0 always starts at offset 0.
            jsonObject.put(KEY_OFFSET, mCurrentPage * mItemsPerPage);
            jsonObject.put(KEY_LIMIT, mItemsPerPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
