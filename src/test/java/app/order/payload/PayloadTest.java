/*
 * Checks that each order payload prints as a JSON object holding its one key, and that a null line
 * id gives an empty object rather than a null-valued key.
 */
package app.order.payload;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayloadTest {

    @Test
    public void payloadsSendTheirKeyOrNothing() {
        assertEquals("{\"line_id\":\"7\"}", new LineIdPayload("7").toString());
        assertEquals("{}", new LineIdPayload(null).toString());
        assertEquals("{\"delivery_date\":\"2026-12-20\"}", new DeliveryDatePayload("2026-12-20").toString());
    }
}
