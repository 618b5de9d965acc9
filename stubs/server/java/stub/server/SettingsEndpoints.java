// Stand-in for the Odoo store server (see StoreServer): the store's settings, the home page and
// the search suggestions. Names shown to the customer come in the language of the "Lang" header
// when store.json's translations have them.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class SettingsEndpoints {

    static void register(StoreServer server, Store store) {
        server.on("app/settings", (body, customer) -> {
            JsonObject settings = store.settings();
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"allowShipping", "allowResetPassword", "allowSignup", "termAndCondition", "marketplace", "currency", "sortData", "appVersionCode"}) {
                reply.add(key, settings.get(key));
            }
            return reply;
        });
        server.on("app/home", (body, customer) -> {
            JsonObject reply = new JsonObject();
            JsonArray banners = new JsonArray();
            for (JsonElement element : store.list("banners")) {
                JsonObject banner = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("url", server.url() + banner.get("image").getAsString());
                item.addProperty("bannerType", banner.get("type").getAsString());
                item.addProperty("id", banner.get("targetId").getAsString());
                item.addProperty("title", translate(store, server, banner.get("targetName").getAsString()));
                banners.add(item);
            }
            reply.add("bannerImages", banners);
            JsonArray featured = new JsonArray();
            for (JsonElement element : store.list("featuredCategories")) {
                JsonObject category = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("categoryId", category.get("categoryId").getAsString());
                item.addProperty("categoryName", translate(store, server, category.get("categoryName").getAsString()));
                item.addProperty("url", server.url() + category.get("image").getAsString());
                featured.add(item);
            }
            reply.add("featuredCategories", featured);
            JsonArray sliders = new JsonArray();
            for (JsonElement element : store.list("productSliders")) {
                JsonObject slider = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", slider.get("id").getAsString());
                item.addProperty("title", translate(store, server, slider.get("title").getAsString()));
                item.addProperty("sliderMode", slider.get("sliderMode").getAsString());
                JsonArray products = new JsonArray();
                for (JsonElement id : slider.getAsJsonArray("productIds")) {
                    products.add(CatalogEndpoints.card(server, store, store.find("products", "id", id.getAsString()), customer));
                }
                item.add("products", products);
                sliders.add(item);
            }
            reply.add("productSliders", sliders);
            reply.add("categories", categories(store, server, store.list("categories")));
            reply.add("languageMap", store.settings().get("languages"));
            if (customer != null) {
                reply.addProperty("customerId", customer.get("id").getAsString());
                reply.addProperty("customerName", customer.get("name").getAsString());
                reply.addProperty("customerEmail", customer.get("email").getAsString());
                reply.addProperty("customerProfileImage", server.url() + customer.get("profileImage").getAsString());
                reply.addProperty("isSeller", customer.get("isSeller").getAsBoolean());
            }
            return reply;
        });
        // The products whose name holds the typed text, as the search bar suggests them.
        server.on("search/suggestions", (body, customer) -> {
            String query = body.has("query") ? body.get("query").getAsString().trim().toLowerCase(Locale.ROOT) : "";
            JsonArray products = new JsonArray();
            if (!query.isEmpty()) {
                for (JsonElement element : store.list("products")) {
                    JsonObject product = element.getAsJsonObject();
                    if (product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                        products.add(CatalogEndpoints.card(server, store, product, customer));
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("products", products);
            reply.addProperty("tcount", products.size());
            return reply;
        });
    }

    /** The category tree with the app's field names. */
    static JsonArray categories(Store store, StoreServer server, JsonArray tree) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : tree) {
            JsonObject category = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("category_id", category.get("id").getAsString());
            item.addProperty("name", translate(store, server, category.get("name").getAsString()));
            item.add("children", categories(store, server, category.getAsJsonArray("children")));
            categories.add(item);
        }
        return categories;
    }

    /** The text in the request's language, or as stored when store.json has no translation. */
    private static String translate(Store store, StoreServer server, String text) {
        JsonObject translations = store.data.getAsJsonObject("translations");
        String language = server.language();
        if (translations == null || language == null || !translations.has(language)) {
            return text;
        }
        JsonObject words = translations.getAsJsonObject(language);
        return words.has(text) ? words.get(text).getAsString() : text;
    }
}
