/*
 * Carries one line id and turns it, through toString, into a JSON object of the form {"line_id":
 * id}.
 */
package app.order.payload;

import org.json.JSONException;
import org.json.JSONObject;

public class LineIdPayload {

    private final String KEY_LINE_ID = "line_id";
    private String mLineId;

    public LineIdPayload(String lineId) {
        this.mLineId = lineId;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            // On a JSONException the trace is printed and the object built so far is still
            // returned.
            jsonObject.put(KEY_LINE_ID, mLineId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

}
