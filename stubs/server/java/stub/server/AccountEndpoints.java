// Stand-in for the Odoo store server (see StoreServer): its account endpoints (sign-in, sign-up,
// password reset, mobile number codes, account info, addresses, orders, wishlist, notifications).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Locale;
import java.util.Random;

final class AccountEndpoints {

    private static final Random RANDOM = new Random();

    static void register(StoreServer server, Store store) {
        server.on("customer/login", (body, customer) -> {
            JsonObject signedIn = store.customerForLogin(text(body, "login"));
            if (signedIn == null || signedIn.has("active") && !signedIn.get("active").getAsBoolean()) {
                return Store.failure("The e-mail address or the password is wrong.");
            }
            return loginReply(signedIn);
        });
        server.on("customer/signup", (body, customer) -> {
            String email = text(body, "email").trim();
            if (email.isEmpty() || text(body, "password").isEmpty() || text(body, "name").trim().isEmpty()) {
                return Store.failure("Name, e-mail and password are required.");
            }
            if (store.find("customers", "email", email) != null) {
                return Store.failure("An account with this e-mail address already exists.");
            }
            JsonObject created = new JsonObject();
            created.addProperty("id", String.valueOf(nextId(store.list("customers"), 1)));
            created.addProperty("name", text(body, "name").trim());
            created.addProperty("email", email);
            created.addProperty("password", text(body, "password"));
            created.addProperty("phone", "");
            created.addProperty("isSeller", body.has("isSeller") && body.get("isSeller").getAsBoolean());
            created.addProperty("profileURL", text(body, "profileURL"));
            created.addProperty("emailVerified", false);
            created.addProperty("profileImage", "images/avatar-" + created.get("id").getAsString() + ".png");
            created.add("addresses", new JsonArray());
            created.add("cart", new JsonArray());
            created.add("wishlist", new JsonArray());
            created.add("orders", new JsonArray());
            store.list("customers").add(created);
            return loginReply(created);
        });
        server.on("customer/terms", (body, customer) -> {
            boolean marketplace = body.has("marketplace") && body.get("marketplace").getAsBoolean();
            JsonObject reply = new JsonObject();
            reply.add("termsAndConditions", store.settings().get(marketplace ? "marketplaceTerms" : "termsAndConditions"));
            return reply;
        });
        server.on("customer/resetPassword", (body, customer) -> {
            String email = text(body, "email").trim();
            if (store.find("customers", "email", email) == null) {
                return Store.failure("No account has the e-mail address " + email + ".");
            }
            return Store.success("A link to reset your password was sent to " + email + ".");
        });

        // The mobile number's code; with no text messages here, the reply tells the code.
        server.on("customer/otp/send", (body, customer) -> {
            String mobile = text(body, "mobile").trim();
            if (!mobile.matches("\\+?[0-9]{6,15}")) {
                return Store.failure("Enter a valid mobile number.");
            }
            String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
            otps(store).addProperty(mobile, code);
            return Store.success("A code was sent to " + mobile + ": " + code);
        });
        server.on("customer/otp/verify", (body, customer) -> {
            String mobile = text(body, "mobile").trim();
            JsonObject otps = otps(store);
            if (!otps.has(mobile) || !otps.get(mobile).getAsString().equals(text(body, "otp").trim())) {
                return Store.failure("The code is wrong.");
            }
            otps.remove(mobile);
            if (customer != null) {
                customer.addProperty("phone", mobile);
                customer.addProperty("phoneVerified", true);
            }
            return Store.success("Your mobile number " + mobile + " is verified.");
        });

        server.on("customer/dashboard", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            JsonObject reply = new JsonObject();
            JsonArray addresses = customer.getAsJsonArray("addresses");
            reply.addProperty("billingAddress", addresses.size() > 0 ? display(addresses.get(0).getAsJsonObject()) : "");
            JsonObject shipping = shippingAddress(customer);
            reply.addProperty("shippingAddress", shipping == null ? "" : display(shipping));
            JsonArray orders = orderRows(store, customer);
            JsonArray recent = new JsonArray();
            for (int i = 0; i < Math.min(3, orders.size()); i++) {
                recent.add(orders.get(i));
            }
            reply.add("recentOrders", recent);
            return reply;
        });
        server.on("customer/account/save", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            String name = text(body, "name").trim();
            if (name.isEmpty()) {
                return Store.failure("The name is required.");
            }
            if (body.has("changePassword") && body.get("changePassword").getAsBoolean()) {
                if (!customer.get("password").getAsString().equals(text(body, "oldPassword"))) {
                    return Store.failure("The current password is wrong.");
                }
                if (text(body, "newPassword").length() < 6) {
                    return Store.failure("The new password is too short.");
                }
                customer.addProperty("password", text(body, "newPassword"));
            }
            customer.addProperty("name", name);
            JsonObject reply = customerFields(server, customer);
            reply.addProperty("message", "Your account information was saved.");
            return reply;
        });
        server.on("customer/email/verify", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            customer.addProperty("emailVerificationRequested", true);
            return Store.success("A verification mail was sent to " + customer.get("email").getAsString() + ".");
        });
        server.on("customer/deactivate", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            if ("permanent".equals(text(body, "type"))) {
                store.list("customers").remove(customer);
                return Store.success("Your account was deleted.");
            }
            customer.addProperty("active", false);
            return Store.success("Your account was deactivated.");
        });
        server.on("customer/gdpr/request", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            customer.addProperty("gdprRequested", true);
            return Store.success("Your data is ready to download.");
        });
        server.on("customer/gdpr/download", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            if (!customer.has("gdprRequested")) {
                return Store.failure("Request your data first.");
            }
            JsonObject data = customer.deepCopy();
            data.remove("password");
            JsonObject reply = new JsonObject();
            reply.add("customer", data);
            return reply;
        });
        server.on("customer/profileImage", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            byte[] image;
            try {
                image = Base64.getDecoder().decode(text(body, "image"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                return Store.failure("The picture could not be read.");
            }
            int version = customer.has("profileImageVersion") ? customer.get("profileImageVersion").getAsInt() + 1 : 1;
            customer.addProperty("profileImageVersion", version);
            customer.addProperty("profileImageData", text(body, "image"));
            customer.addProperty("profileImage", "images/avatar-" + customer.get("id").getAsString() + "-" + version + ".png");
            return customerFields(server, customer);
        });

        server.on("customer/addresses", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            JsonArray addresses = customer.getAsJsonArray("addresses");
            JsonObject reply = new JsonObject();
            reply.addProperty("billingAddress", addresses.size() > 0 ? display(addresses.get(0).getAsJsonObject()) : "");
            JsonArray others = new JsonArray();
            for (int i = 1; i < addresses.size(); i++) {
                JsonObject address = addresses.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", address.get("id"));
                row.addProperty("displayName", display(address));
                others.add(row);
            }
            reply.add("addresses", others);
            return reply;
        });
        server.on("customer/address", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            JsonObject address = address(customer, text(body, "id"));
            return address == null ? Store.failure("No such address.") : address.deepCopy();
        });
        server.on("customer/address/save", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            for (String key : new String[]{"name", "phone", "street", "city", "zip"}) {
                if (text(body, key).trim().isEmpty()) {
                    return Store.failure("The " + key + " is required.");
                }
            }
            JsonArray addresses = customer.getAsJsonArray("addresses");
            JsonObject address;
            if (text(body, "id").isEmpty()) {
                address = new JsonObject();
                address.addProperty("id", String.valueOf(nextAddressId(store)));
                address.addProperty("country", "");
                addresses.add(address);
            } else {
                address = Store.find(addresses, "id", text(body, "id"));
                if (address == null) {
                    return Store.failure("No such address.");
                }
            }
            for (String key : new String[]{"name", "phone", "street", "city", "zip"}) {
                address.addProperty(key, text(body, key).trim());
            }
            return Store.success("The address was saved.");
        });
        server.on("customer/address/delete", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            JsonArray addresses = customer.getAsJsonArray("addresses");
            JsonObject address = Store.find(addresses, "id", text(body, "id"));
            if (address == null) {
                return Store.failure("No such address.");
            }
            if (addresses.get(0).equals(address)) {
                return Store.failure("The billing address can't be deleted.");
            }
            addresses.remove(address);
            if (customer.has("shippingAddressId") && customer.get("shippingAddressId").getAsString().equals(text(body, "id"))) {
                customer.remove("shippingAddressId");
            }
            return Store.success("The address was deleted.");
        });
        server.on("customer/address/setShipping", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            JsonObject address = address(customer, text(body, "id"));
            if (address == null) {
                return Store.failure("No such address.");
            }
            customer.add("shippingAddressId", address.get("id"));
            return Store.success("The default shipping address was changed.");
        });

        server.on("customer/orders", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            JsonObject reply = new JsonObject();
            reply.add("orders", orderRows(store, customer));
            return reply;
        });
        server.on("customer/order", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            JsonObject order = Store.find(customer.getAsJsonArray("orders"), "id", text(body, "id"));
            if (order == null) {
                return Store.failure("No such order.");
            }
            JsonObject reply = new JsonObject();
            reply.add("name", order.get("name"));
            JsonArray items = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("lines")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject product = store.find("products", "id", line.get("productId").getAsString());
                double subtotal = line.get("subtotal").getAsDouble();
                JsonObject item = new JsonObject();
                item.addProperty("qty", line.get("qty").getAsString());
                item.add("name", line.get("name"));
                item.addProperty("price_unit", store.money(line.get("price").getAsDouble()));
                item.addProperty("price_tax", store.money(subtotal * store.data.get("taxRate").getAsDouble()));
                item.addProperty("price_total", store.money(subtotal));
                item.addProperty("thumbNail", product == null ? "" : server.url() + product.getAsJsonArray("images").get(0).getAsString());
                item.add("state", order.get("state"));
                item.addProperty("discount", line.has("discount") && line.get("discount").getAsDouble() > 0 ? line.get("discount").getAsString() + "%" : "");
                items.add(item);
            }
            reply.add("items", items);
            // Only payments and deliveries recorded on the order are listed; an order placed here has none.
            JsonArray transactions = new JsonArray();
            if (order.has("transactions")) {
                for (JsonElement paid : order.getAsJsonArray("transactions")) {
                    JsonObject transaction = new JsonObject();
                    transaction.add("reference", paid.getAsJsonObject().get("reference"));
                    transaction.add("date", paid.getAsJsonObject().get("date"));
                    transaction.addProperty("amount", store.money(paid.getAsJsonObject().get("amount").getAsDouble()));
                    transactions.add(transaction);
                }
            }
            reply.add("transactions", transactions);
            reply.add("delivery_orders", order.has("deliveries") ? order.get("deliveries").deepCopy() : new JsonArray());
            return reply;
        });

        server.on("customer/wishlist", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            JsonArray items = new JsonArray();
            for (JsonElement id : customer.getAsJsonArray("wishlist")) {
                JsonObject product = store.find("products", "id", id.getAsString());
                if (product == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("id", product.get("id"));
                item.add("productId", product.get("id"));
                item.add("templateId", product.get("templateId"));
                item.add("name", product.get("name"));
                item.addProperty("priceUnit", store.money(product.get("price").getAsDouble()));
                item.addProperty("priceReduce", product.has("reducedPrice") ? store.money(product.get("reducedPrice").getAsDouble()) : "");
                item.addProperty("thumbNail", server.url() + product.getAsJsonArray("images").get(0).getAsString());
                item.addProperty("addToCartDisable", product.get("qtyAvailable").getAsInt() <= 0);
                items.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("wishLists", items);
            reply.addProperty("WishlistCount", items.size());
            return reply;
        });
        server.on("wishlist/remove", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            return removeFromWishlist(customer, text(body, "productId")) ? Store.success("The product was removed from your wishlist.")
                    : Store.failure("The product is not in your wishlist.");
        });
        server.on("customer/wishlist/toBag", (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            String productId = text(body, "productId");
            if (!removeFromWishlist(customer, productId)) {
                return Store.failure("The product is not in your wishlist.");
            }
            // Adds one unit as cart/add does; a product that cart/add refuses stays in the wishlist.
            JsonObject reply = CatalogEndpoints.addToCart(store, body, customer);
            if (reply.get("success").getAsBoolean()) {
                reply.addProperty("message", reply.get("productName").getAsString() + " was moved to your bag.");
            } else {
                customer.getAsJsonArray("wishlist").add(productId);
            }
            return reply;
        });

        server.on("customer/notifications", (body, customer) -> {
            JsonArray messages = new JsonArray();
            for (JsonElement element : store.list("notifications")) {
                JsonObject notification = element.getAsJsonObject();
                JsonObject message = new JsonObject();
                message.add("title", notification.get("title"));
                message.add("body", notification.get("body"));
                message.add("create_date", notification.get("date"));
                messages.add(message);
            }
            JsonObject reply = new JsonObject();
            reply.add("all_notification_messages", messages);
            return reply;
        });
    }

    /** The reply of sign-in and sign-up: the customer that is signed in. */
    private static JsonObject loginReply(JsonObject customer) {
        JsonObject login = new JsonObject();
        login.add("customerId", customer.get("id"));
        login.add("customerName", customer.get("name"));
        login.add("customerEmail", customer.get("email"));
        JsonObject reply = new JsonObject();
        reply.add("login", login);
        return reply;
    }

    /** The customer's details with the home page's field names. */
    private static JsonObject customerFields(StoreServer server, JsonObject customer) {
        JsonObject reply = new JsonObject();
        reply.add("customerId", customer.get("id"));
        reply.add("customerName", customer.get("name"));
        reply.add("customerEmail", customer.get("email"));
        reply.addProperty("customerProfileImage", server.url() + customer.get("profileImage").getAsString());
        reply.add("isSeller", customer.get("isSeller"));
        return reply;
    }

    /** The customer's orders, newest first, as rows of the order list. */
    private static JsonArray orderRows(Store store, JsonObject customer) {
        JsonArray rows = new JsonArray();
        JsonArray orders = customer.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", order.get("id"));
            row.add("name", order.get("name"));
            row.add("create_date", order.get("date"));
            row.addProperty("amount_total", store.money(order.get("total").getAsDouble()));
            row.add("status", order.get("state"));
            rows.add(row);
        }
        return rows;
    }

    /** The customer's address of that id; "billing" and "shipping" name the billing and shipping address. */
    private static JsonObject address(JsonObject customer, String id) {
        JsonArray addresses = customer.getAsJsonArray("addresses");
        if ("billing".equals(id)) {
            return addresses.size() > 0 ? addresses.get(0).getAsJsonObject() : null;
        }
        return "shipping".equals(id) ? shippingAddress(customer) : Store.find(addresses, "id", id);
    }

    /** The chosen shipping address, or else the billing (first) address. */
    private static JsonObject shippingAddress(JsonObject customer) {
        JsonArray addresses = customer.getAsJsonArray("addresses");
        if (customer.has("shippingAddressId")) {
            JsonObject address = Store.find(addresses, "id", customer.get("shippingAddressId").getAsString());
            if (address != null) {
                return address;
            }
        }
        return addresses.size() > 0 ? addresses.get(0).getAsJsonObject() : null;
    }

    private static boolean removeFromWishlist(JsonObject customer, String productId) {
        JsonArray wishlist = customer.getAsJsonArray("wishlist");
        for (int i = 0; i < wishlist.size(); i++) {
            if (wishlist.get(i).getAsString().equals(productId)) {
                wishlist.remove(i);
                return true;
            }
        }
        return false;
    }

    private static JsonObject otps(Store store) {
        if (!store.data.has("otps")) {
            store.data.add("otps", new JsonObject());
        }
        return store.data.getAsJsonObject("otps");
    }

    /** An address on one line, as the address lists show it. */
    static String display(JsonObject address) {
        return address.get("name").getAsString() + ", " + address.get("street").getAsString() + ", "
                + address.get("city").getAsString() + " " + address.get("zip").getAsString()
                + (address.has("country") && !address.get("country").getAsString().isEmpty() ? ", " + address.get("country").getAsString() : "");
    }

    private static int nextId(JsonArray list, int first) {
        int next = first;
        for (JsonElement element : list) {
            next = Math.max(next, Integer.parseInt(element.getAsJsonObject().get("id").getAsString()) + 1);
        }
        return next;
    }

    private static int nextAddressId(Store store) {
        int next = 1;
        for (JsonElement customer : store.list("customers")) {
            next = Math.max(next, nextId(customer.getAsJsonObject().getAsJsonArray("addresses"), 1));
        }
        return next;
    }

    /** A text field of a request body; "" when it is missing. */
    static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }
}
