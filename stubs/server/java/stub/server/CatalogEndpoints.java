// Stand-in for the Odoo store server (see StoreServer): its catalog endpoints (product lists,
// categories, product pages, reviews) and the card actions (add to cart, add to wishlist).
package stub.server;

import static stub.server.AccountEndpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class CatalogEndpoints {

    static void register(StoreServer server, Store store) {
        server.on("catalog/products", (body, customer) -> products(server, store, body, customer));
        server.on("catalog/categories", (body, customer) -> {
            JsonObject reply = new JsonObject();
            reply.add("categories", SettingsEndpoints.categories(store, server, store.list("categories")));
            return reply;
        });
        server.on("product/get", (body, customer) -> {
            JsonObject product = store.find("products", "templateId", text(body, "template_id"));
            if (product == null) {
                return Store.failure("This product is no longer available.");
            }
            return page(server, store, product, customer);
        });
        server.on("cart/add", (body, customer) -> addToCart(store, body, customer));
        server.on("wishlist/add", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            JsonObject product = store.find("products", "id", text(body, "productId"));
            if (product == null) {
                return Store.failure("This product is no longer available.");
            }
            JsonArray wishlist = customer.getAsJsonArray("wishlist");
            if (!contains(wishlist, product.get("id").getAsString())) {
                wishlist.add(product.get("id").getAsString());
            }
            return Store.success(product.get("name").getAsString() + " was added to your wishlist.");
        });
        server.on("review/list", (body, customer) -> {
            JsonArray reviews = new JsonArray();
            for (JsonObject review : reviewsOf(store, text(body, "template_id"))) {
                reviews.add(review(review));
            }
            JsonObject reply = new JsonObject();
            reply.add("reviews", page(reviews, body));
            reply.addProperty("tcount", reviews.size());
            return reply;
        });
        server.on("review/add", (body, customer) -> {
            String templateId = text(body, "template_id");
            String title = text(body, "title").trim();
            int rating = body.has("rating") ? body.get("rating").getAsInt() : 0;
            if (store.find("products", "templateId", templateId) == null) {
                return Store.failure("This product is no longer available.");
            }
            if (title.isEmpty() || rating < 1 || rating > 5) {
                return Store.failure("A review needs a title and a rating from 1 to 5.");
            }
            JsonArray reviews = store.list("reviews");
            JsonObject review = new JsonObject();
            review.addProperty("id", String.valueOf(reviews.size() + 1));
            review.addProperty("templateId", templateId);
            review.addProperty("title", title);
            review.addProperty("description", text(body, "msg"));
            review.addProperty("rating", rating);
            review.addProperty("customerName", customer == null ? "Guest" : customer.get("name").getAsString());
            review.addProperty("likes", 0);
            review.addProperty("dislikes", 0);
            review.addProperty("date", java.time.LocalDate.now().toString());
            reviews.add(review);
            return Store.success("Thank you for your review.");
        });
        server.on("review/like", (body, customer) -> {
            JsonObject review = store.find("reviews", "id", text(body, "reviewId"));
            if (review == null) {
                return Store.failure("This review is no longer available.");
            }
            String field = body.has("like") && body.get("like").getAsBoolean() ? "likes" : "dislikes";
            review.addProperty(field, review.get(field).getAsInt() + 1);
            JsonObject reply = review(review);
            reply.addProperty("success", true);
            return reply;
        });
    }

    /** One page of the products of a category (with its sub-categories), a slider, a seller or a search. */
    private static JsonObject products(StoreServer server, Store store, JsonObject body, JsonObject customer) {
        String categoryId = text(body, "cid");
        String sliderId = text(body, "sliderId");
        String sellerId = text(body, "sellerId");
        String search = text(body, "search").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> candidates = new ArrayList<>();
        if (!sliderId.isEmpty()) {
            JsonObject slider = store.find("productSliders", "id", sliderId);
            if (slider != null) {
                for (JsonElement id : slider.getAsJsonArray("productIds")) {
                    candidates.add(store.find("products", "id", id.getAsString()));
                }
            }
        } else {
            for (JsonElement element : store.list("products")) {
                candidates.add(element.getAsJsonObject());
            }
        }
        List<String> categoryIds = new ArrayList<>();
        if (!categoryId.isEmpty()) {
            collectCategory(store.list("categories"), categoryId, false, categoryIds);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : candidates) {
            if ((categoryId.isEmpty() || categoryIds.contains(product.get("categoryId").getAsString()))
                    && (sellerId.isEmpty() || sellerId.equals(product.get("sellerId").getAsString()))
                    && (search.isEmpty() || product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search))) {
                found.add(product);
            }
        }
        String order = text(body, "order");
        if (order.isEmpty()) {
            order = store.settings().getAsJsonArray("sortData").get(0).getAsJsonArray().get(1).getAsString();
        }
        Comparator<JsonObject> comparator = order.startsWith("price")
                ? Comparator.comparingDouble(CatalogEndpoints::price)
                : Comparator.comparing(product -> product.get("name").getAsString());
        found.sort(order.endsWith("desc") ? comparator.reversed() : comparator);
        JsonArray products = new JsonArray();
        for (JsonObject product : found) {
            products.add(card(server, store, product, customer));
        }
        JsonObject reply = new JsonObject();
        reply.add("products", page(products, body));
        reply.addProperty("tcount", products.size());
        return reply;
    }

    /** Adds categoryId's ids and its descendants' to ids. */
    private static void collectCategory(JsonArray categories, String categoryId, boolean inside, List<String> ids) {
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            boolean match = inside || category.get("id").getAsString().equals(categoryId);
            if (match) {
                ids.add(category.get("id").getAsString());
            }
            collectCategory(category.getAsJsonArray("children"), categoryId, match, ids);
        }
    }

    /** The "offset" / "limit" slice of items (all of them without a limit). */
    private static JsonArray page(JsonArray items, JsonObject body) {
        int offset = body.has("offset") ? body.get("offset").getAsInt() : 0;
        int limit = body.has("limit") ? body.get("limit").getAsInt() : items.size();
        JsonArray page = new JsonArray();
        for (int i = Math.max(offset, 0); i < items.size() && i < offset + limit; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** A product as lists show it. */
    static JsonObject card(StoreServer server, Store store, JsonObject product, JsonObject customer) {
        JsonObject card = new JsonObject();
        card.addProperty("productId", product.get("id").getAsString());
        card.addProperty("templateId", product.get("templateId").getAsString());
        card.addProperty("name", product.get("name").getAsString());
        card.addProperty("priceUnit", store.money(product.get("price").getAsDouble()));
        card.addProperty("priceReduce", product.has("reducedPrice") ? store.money(product.get("reducedPrice").getAsDouble()) : "");
        card.addProperty("thumbNail", server.url() + product.getAsJsonArray("images").get(0).getAsString());
        boolean inStock = product.get("qtyAvailable").getAsInt() > 0;
        card.addProperty("inStock", inStock);
        card.addProperty("addToCartDisable", !inStock);
        card.addProperty("addedToWishlist", customer != null && contains(customer.getAsJsonArray("wishlist"), product.get("id").getAsString()));
        return card;
    }

    /** A product as its page shows it: the card with images, stock, seller, rating and alternatives. */
    private static JsonObject page(StoreServer server, Store store, JsonObject product, JsonObject customer) {
        JsonObject page = card(server, store, product, customer);
        JsonArray images = new JsonArray();
        for (JsonElement image : product.getAsJsonArray("images")) {
            images.add(server.url() + image.getAsString());
        }
        page.add("images", images);
        page.addProperty("description", product.get("description").getAsString());
        page.addProperty("forecastQuantity", product.get("forecastQty").getAsString());
        List<JsonObject> reviews = reviewsOf(store, product.get("templateId").getAsString());
        double total = 0;
        for (JsonObject review : reviews) {
            total += review.get("rating").getAsInt();
        }
        page.addProperty("productAvgRating", reviews.isEmpty() ? 0 : total / reviews.size());
        page.addProperty("totalReviewsAvailable", reviews.size());
        if (store.settings().get("marketplace").getAsBoolean()) {
            JsonObject seller = store.find("sellers", "id", product.get("sellerId").getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("marketplaceSellerId", seller.get("id").getAsString());
            info.addProperty("sellerName", seller.get("name").getAsString());
            info.addProperty("sellerProfileImage", server.url() + "images/seller-" + seller.get("id").getAsString() + ".png");
            double sellerTotal = 0;
            int sellerCount = 0;
            for (JsonElement element : store.list("products")) {
                JsonObject other = element.getAsJsonObject();
                if (other.get("sellerId").equals(seller.get("id"))) {
                    for (JsonObject review : reviewsOf(store, other.get("templateId").getAsString())) {
                        sellerTotal += review.get("rating").getAsInt();
                        sellerCount++;
                    }
                }
            }
            info.addProperty("averageRating", sellerCount == 0 ? 0 : sellerTotal / sellerCount);
            info.addProperty("message", "Sold and shipped by " + seller.get("name").getAsString() + ".");
            page.add("seller", info);
        }
        JsonArray alternatives = new JsonArray();
        for (JsonElement templateId : product.getAsJsonArray("alternatives")) {
            JsonObject alternative = store.find("products", "templateId", templateId.getAsString());
            if (alternative != null) {
                alternatives.add(card(server, store, alternative, customer));
            }
        }
        page.add("alternativeProducts", alternatives);
        return page;
    }

    static JsonObject addToCart(Store store, JsonObject body, JsonObject customer) {
        if (customer == null) {
            return Store.accessDenied();
        }
        JsonObject product = store.find("products", "id", text(body, "productId"));
        if (product == null) {
            return Store.failure("This product is no longer available.");
        }
        int qty = body.has("qty") ? body.get("qty").getAsInt() : 1;
        JsonArray cart = customer.getAsJsonArray("cart");
        JsonObject line = Store.find(cart, "productId", product.get("id").getAsString());
        int inCart = line == null ? 0 : line.get("qty").getAsInt();
        JsonObject reply;
        if (qty < 1) {
            reply = Store.failure("The quantity must be at least 1.");
        } else if (inCart + qty > product.get("qtyAvailable").getAsInt()) {
            reply = Store.failure("Only " + product.get("qtyAvailable").getAsInt() + " left in stock.");
        } else {
            if (line == null) {
                int lastId = 0;
                for (JsonElement element : cart) {
                    lastId = Math.max(lastId, Integer.parseInt(element.getAsJsonObject().get("lineId").getAsString().substring(1)));
                }
                line = new JsonObject();
                line.addProperty("lineId", "c" + (lastId + 1));
                line.addProperty("productId", product.get("id").getAsString());
                line.addProperty("qty", qty);
                line.addProperty("uomId", "1");
                cart.add(line);
            } else {
                line.addProperty("qty", inCart + qty);
            }
            reply = Store.success(qty + " added to your bag.");
        }
        reply.addProperty("productName", product.get("name").getAsString());
        return reply;
    }

    private static List<JsonObject> reviewsOf(Store store, String templateId) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement element : store.list("reviews")) {
            if (element.getAsJsonObject().get("templateId").getAsString().equals(templateId)) {
                reviews.add(element.getAsJsonObject());
            }
        }
        return reviews;
    }

    /** A review as the app reads it. */
    private static JsonObject review(JsonObject review) {
        JsonObject item = new JsonObject();
        item.addProperty("reviewId", review.get("id").getAsString());
        item.addProperty("title", review.get("title").getAsString());
        item.addProperty("msg", review.get("description").getAsString());
        item.addProperty("rating", review.get("rating").getAsInt());
        item.addProperty("customer", review.get("customerName").getAsString());
        item.addProperty("createDate", review.get("date").getAsString());
        item.addProperty("likes", review.get("likes").getAsString());
        item.addProperty("dislikes", review.get("dislikes").getAsString());
        return item;
    }

    private static double price(JsonObject product) {
        return (product.has("reducedPrice") ? product.get("reducedPrice") : product.get("price")).getAsDouble();
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
