// Stand-in for the Odoo store server (see StoreServer): the store's data in memory, read from
// store.json, with the look-ups that the endpoints share.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Store {

    static final String LOGIN_HEADER = "Login";

    final JsonObject data;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load() throws IOException {
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("store.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    void register(StoreServer server) {
        SettingsEndpoints.register(server, this);
        CatalogEndpoints.register(server, this);
        AccountEndpoints.register(server, this);
        BagEndpoints.register(server, this);
    }

    JsonObject settings() {
        return data.getAsJsonObject("settings");
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The element of list whose field key equals value, or null. */
    JsonObject find(String list, String key, String value) {
        return find(list(list), key, value);
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The login string is Base64 of "email:password"; null when absent or wrong. */
    JsonObject customerForLogin(String header) {
        if (header == null || header.isEmpty()) {
            return null;
        }
        String login;
        try {
            login = new String(Base64.getDecoder().decode(header), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = login.indexOf(':');
        if (colon < 0) {
            return null;
        }
        JsonObject customer = find("customers", "email", login.substring(0, colon));
        return customer != null && customer.get("password").getAsString().equals(login.substring(colon + 1)) ? customer : null;
    }

    /** Every reply carries the outcome fields and store flags that the app's AppConfig reads. */
    void addCartState(JsonObject reply, JsonObject customer) {
        if (!reply.has("success")) {
            reply.addProperty("success", true);
        }
        int count = 0;
        if (customer != null) {
            for (JsonElement line : customer.getAsJsonArray("cart")) {
                count += line.getAsJsonObject().get("qty").getAsInt();
            }
        }
        reply.addProperty("cartCount", count);
        reply.addProperty("emailVerified", customer != null && customer.get("emailVerified").getAsBoolean());
        JsonObject settings = settings();
        reply.addProperty("allowReviewModule", settings.get("allowReviewModule").getAsBoolean());
        reply.addProperty("allowWishlistModule", settings.get("allowWishlistModule").getAsBoolean());
        reply.addProperty("gdprEnable", settings.get("gdprEnable").getAsBoolean());
        reply.addProperty("itemsPerPage", settings.get("itemsPerPage").getAsInt());
    }

    /** The reply to a call that needs a signed-in customer when none is. */
    static JsonObject accessDenied() {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("accessDenied", true);
        reply.addProperty("message", "Please sign in again.");
        return reply;
    }

    static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        return reply;
    }

    static JsonObject success(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("message", message);
        return reply;
    }

    /** An amount as the app shows it, e.g. "$29.00". */
    String money(double amount) {
        return settings().get("currency").getAsString() + String.format(Locale.ROOT, "%.2f", amount);
    }

    /** A 32x32 PNG of one solid colour, picked from the image's path, for every product image. */
    static byte[] placeholderPng(String path) throws IOException {
        int rgb = 0x404040 | (path.hashCode() & 0x7F7F7F);
        int size = 32;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length + 64];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        byte[] idat = new byte[length];
        System.arraycopy(buffer, 0, idat, 0, length);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        data.writeInt(body.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        data.write(typeBytes);
        data.write(body);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        data.writeInt((int) crc.getValue());
    }
}
