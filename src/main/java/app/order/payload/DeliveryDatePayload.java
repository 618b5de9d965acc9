/*
 * Holds one delivery date and renders it, through toString, as a single-key JSON object for a
 * request body.
 */
package app.order.payload;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryDatePayload {

    private static final String DELIVERY_DATE = "delivery_date";
    String deliveryDate;

    public DeliveryDatePayload(String deliveryDate){
        this.deliveryDate = deliveryDate;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null date yields "{}".
            jsonObject.put(DELIVERY_DATE, deliveryDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
