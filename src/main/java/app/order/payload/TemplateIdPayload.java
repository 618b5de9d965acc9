/*
 * Parses a template id string into an int when constructed and renders it through toString as a
 * JSON object with a numeric template_id.
 */
package app.order.payload;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateIdPayload {

    private final String KEY_TEMPLATE_ID = "template_id";
    private int mTemplateId;

    public TemplateIdPayload(String templateId) {
        // Integer.parseInt throws NumberFormatException for null or non-numeric text: "12" gives
        // {"template_id":12}, while "12a" fails here.
        this.mTemplateId = Integer.parseInt(templateId);
    }

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(KEY_TEMPLATE_ID, mTemplateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

}
