/*
 * Carries one product id and renders it through toString as a single-key JSON object keyed
 * "productId" in camel case.
 */
package app.order.payload;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductIdPayload {

    private final String KEY_PRODUCT_ID = "productId";
    private String mProductId;

    public ProductIdPayload(String productId) {
        this.mProductId = productId;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            // A null id stores no key, so toString then returns "{}".
            jsonObject.put(KEY_PRODUCT_ID, mProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

}
