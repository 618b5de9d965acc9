// Stand-in for the Odoo store server (see StoreServer): its bag and checkout endpoints. The bag is
// the signed-in customer's "cart" lines; the checkout choices are kept on the customer under
// "checkout" until the order is placed. No payment is taken: an acquirer only records the choice.
package stub.server;

import static stub.server.AccountEndpoints.display;
import static stub.server.AccountEndpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Locale;

final class BagEndpoints {

    private interface CustomerEndpoint {
        JsonObject handle(JsonObject body, JsonObject customer);
    }

    static void register(StoreServer server, Store store) {
        on(server, "cart/get", (body, customer) -> bag(store, server, customer));
        on(server, "cart/updateQty", (body, customer) -> {
            JsonObject line = line(customer, body);
            int qty = body.has("qty") ? body.get("qty").getAsInt() : 0;
            JsonObject product = store.find("products", "id", line.get("productId").getAsString());
            if (qty < 1) {
                return Store.failure("The quantity must be at least 1.");
            }
            if (qty > product.get("qtyAvailable").getAsInt()) {
                return Store.failure("Only " + product.get("qtyAvailable").getAsInt() + " left in stock.");
            }
            line.addProperty("qty", qty);
            return bag(store, server, customer);
        });
        on(server, "cart/updateUom", (body, customer) -> {
            JsonObject line = line(customer, body);
            JsonObject product = store.find("products", "id", line.get("productId").getAsString());
            String uomId = text(body, "uomId");
            if (Store.find(product.getAsJsonArray("uoms"), "id", uomId) == null) {
                return Store.failure("This unit is not sold for " + product.get("name").getAsString() + ".");
            }
            line.addProperty("uomId", uomId);
            return bag(store, server, customer);
        });
        on(server, "cart/delete", (body, customer) -> {
            customer.getAsJsonArray("cart").remove(line(customer, body));
            return bag(store, server, customer);
        });
        on(server, "cart/moveToWishlist", (body, customer) -> {
            JsonObject line = line(customer, body);
            JsonArray wishlist = customer.getAsJsonArray("wishlist");
            if (!wishlist.contains(line.get("productId"))) {
                wishlist.add(line.get("productId"));
            }
            customer.getAsJsonArray("cart").remove(line);
            return bag(store, server, customer);
        });
        on(server, "cart/empty", (body, customer) -> {
            customer.add("cart", new JsonArray());
            checkout(customer).remove("coupon");
            return bag(store, server, customer);
        });

        on(server, "checkout/addresses", (body, customer) -> {
            JsonArray addresses = new JsonArray();
            for (JsonElement element : customer.getAsJsonArray("addresses")) {
                JsonObject address = new JsonObject();
                address.add("id", element.getAsJsonObject().get("id"));
                address.addProperty("displayName", display(element.getAsJsonObject()));
                addresses.add(address);
            }
            JsonObject reply = new JsonObject();
            reply.add("addresses", addresses);
            reply.add("canEditOrAddAddress", store.settings().get("canEditOrAddAddress"));
            reply.add("shippingAddressId", customer.get("shippingAddressId"));
            return reply;
        });
        on(server, "checkout/setAddress", (body, customer) -> {
            JsonArray addresses = customer.getAsJsonArray("addresses");
            if (Store.find(addresses, "id", text(body, "billingAddressId")) == null
                    || Store.find(addresses, "id", text(body, "shippingAddressId")) == null) {
                return Store.failure("Please choose one of your addresses.");
            }
            checkout(customer).addProperty("billingAddressId", text(body, "billingAddressId"));
            checkout(customer).addProperty("shippingAddressId", text(body, "shippingAddressId"));
            return new JsonObject();
        });
        on(server, "checkout/shippingMethods", (body, customer) -> {
            JsonArray methods = new JsonArray();
            for (JsonElement element : store.list("shippingMethods")) {
                JsonObject method = element.getAsJsonObject().deepCopy();
                method.addProperty("price", store.money(method.get("price").getAsDouble()));
                methods.add(method);
            }
            JsonObject reply = new JsonObject();
            reply.add("methods", methods);
            return reply;
        });
        on(server, "checkout/setShipping", (body, customer) -> {
            if (store.find("shippingMethods", "id", text(body, "shippingMethodId")) == null) {
                return Store.failure("Please choose a shipping method.");
            }
            String date = text(body, "delivery_date");
            if (!date.isEmpty()) {
                try {
                    if (LocalDate.parse(date).isBefore(LocalDate.now())) {
                        return Store.failure("The delivery date cannot be in the past.");
                    }
                } catch (DateTimeParseException e) {
                    return Store.failure("The delivery date is not a date (yyyy-mm-dd).");
                }
            }
            checkout(customer).addProperty("shippingMethodId", text(body, "shippingMethodId"));
            checkout(customer).addProperty("deliveryDate", date);
            return new JsonObject();
        });
        on(server, "checkout/paymentAcquirers", (body, customer) -> {
            JsonObject reply = new JsonObject();
            reply.add("methods", store.list("paymentAcquirers").deepCopy());
            return reply;
        });
        on(server, "checkout/setPayment", (body, customer) -> {
            if (store.find("paymentAcquirers", "id", text(body, "acquirerId")) == null) {
                return Store.failure("Please choose a payment method.");
            }
            checkout(customer).addProperty("paymentAcquirerId", text(body, "acquirerId"));
            return new JsonObject();
        });
        on(server, "checkout/review", (body, customer) -> review(store, server, customer));
        on(server, "checkout/applyCoupon", (body, customer) -> {
            if (store.find("coupons", "code", text(body, "code").toUpperCase(Locale.ROOT)) == null) {
                return Store.failure("The coupon code " + text(body, "code") + " is not valid.");
            }
            checkout(customer).addProperty("coupon", text(body, "code").toUpperCase(Locale.ROOT));
            return review(store, server, customer);
        });
        on(server, "checkout/removeCoupon", (body, customer) -> {
            checkout(customer).remove("coupon");
            return review(store, server, customer);
        });
        on(server, "checkout/placeOrder", (body, customer) -> placeOrder(store, customer));
    }

    /** Registers an endpoint that needs a signed-in customer. */
    private static void on(StoreServer server, String path, CustomerEndpoint endpoint) {
        server.on(path, (body, customer) -> {
            if (customer == null) {
                return Store.accessDenied();
            }
            try {
                return endpoint.handle(body, customer);
            } catch (IllegalArgumentException e) {
                return Store.failure(e.getMessage());
            }
        });
    }

    private static JsonObject line(JsonObject customer, JsonObject body) {
        JsonObject line = Store.find(customer.getAsJsonArray("cart"), "lineId", text(body, "line_id"));
        if (line == null) {
            throw new IllegalArgumentException("This line is no longer in your bag.");
        }
        return line;
    }

    private static JsonObject checkout(JsonObject customer) {
        if (!customer.has("checkout")) {
            customer.add("checkout", new JsonObject());
        }
        return customer.getAsJsonObject("checkout");
    }

    /** A cart line's unit price: the reduced price when set, times the chosen unit's factor. */
    private static double unitPrice(JsonObject product, JsonObject line) {
        double price = (product.has("reducedPrice") ? product.get("reducedPrice") : product.get("price")).getAsDouble();
        JsonObject uom = Store.find(product.getAsJsonArray("uoms"), "id", line.get("uomId").getAsString());
        return uom != null && uom.has("factor") ? price * uom.get("factor").getAsDouble() : price;
    }

    private static double subtotal(Store store, JsonObject customer) {
        double subtotal = 0;
        for (JsonElement element : customer.getAsJsonArray("cart")) {
            JsonObject line = element.getAsJsonObject();
            subtotal += unitPrice(store.find("products", "id", line.get("productId").getAsString()), line) * line.get("qty").getAsInt();
        }
        return subtotal;
    }

    private static double discount(Store store, JsonObject customer, double subtotal) {
        JsonObject checkout = checkout(customer);
        JsonObject coupon = checkout.has("coupon") ? store.find("coupons", "code", checkout.get("coupon").getAsString()) : null;
        return coupon == null ? 0 : subtotal * coupon.get("percent").getAsDouble() / 100;
    }

    /** The bag: its lines and the summary's price lines (subtotal, discount, tax, grand total). */
    private static JsonObject bag(Store store, StoreServer server, JsonObject customer) {
        double taxRate = store.data.get("taxRate").getAsDouble();
        JsonArray items = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray("cart")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = store.find("products", "id", line.get("productId").getAsString());
            double price = unitPrice(product, line);
            JsonObject item = new JsonObject();
            item.add("lineId", line.get("lineId"));
            item.add("name", product.get("name"));
            item.addProperty("thumbNail", server.url() + product.getAsJsonArray("images").get(0).getAsString());
            item.addProperty("priceUnit", store.money(price));
            item.addProperty("total", store.money(price * line.get("qty").getAsInt()));
            item.add("qty", line.get("qty"));
            item.add("uomId", line.get("uomId"));
            // The line's current unit first, then the others.
            JsonArray uoms = new JsonArray();
            for (JsonElement uom : product.getAsJsonArray("uoms")) {
                if (uom.getAsJsonObject().get("id").getAsString().equals(line.get("uomId").getAsString())) {
                    item.add("uomName", uom.getAsJsonObject().get("name"));
                    uoms.add(uom.deepCopy());
                }
            }
            for (JsonElement uom : product.getAsJsonArray("uoms")) {
                if (!uom.getAsJsonObject().get("id").getAsString().equals(line.get("uomId").getAsString())) {
                    uoms.add(uom.deepCopy());
                }
            }
            item.add("uoms", uoms);
            items.add(item);
        }
        double subtotal = subtotal(store, customer);
        double discount = discount(store, customer, subtotal);
        // Tax is taken here at one store-wide rate on the discounted subtotal. Odoo instead
        // computes taxes per order line from the taxes set on each product.
        double tax = (subtotal - discount) * taxRate;
        JsonObject reply = new JsonObject();
        // The cart id here is only the id the next placed order would get, and no order record
        // exists until placeOrder. In Odoo eCommerce, the cart is itself a draft sale order with
        // its own id.
        reply.addProperty("cartId", String.valueOf(nextOrderId(store)));
        reply.add("items", items);
        reply.add("subtotal", priceLine("Subtotal", store.money(subtotal)));
        JsonArray discounts = new JsonArray();
        if (discount > 0) {
            discounts.add(priceLine("Coupon " + checkout(customer).get("coupon").getAsString(), "-" + store.money(discount)));
        }
        reply.add("discounts", discounts);
        reply.add("tax", priceLine(String.format(Locale.ROOT, "Tax (%.0f%%)", taxRate * 100), store.money(tax)));
        reply.add("grandtotal", priceLine("Grand total", store.money(subtotal - discount + tax)));
        return reply;
    }

    /** The order under review: the bag with the checkout's addresses, delivery, payment and coupon. */
    private static JsonObject review(Store store, StoreServer server, JsonObject customer) {
        JsonObject checkout = checkout(customer);
        JsonObject reply = bag(store, server, customer);
        JsonObject billing = address(customer, checkout, "billingAddressId");
        JsonObject shipping = address(customer, checkout, "shippingAddressId");
        reply.addProperty("billingAddress", billing == null ? "" : display(billing));
        reply.addProperty("shippingAddress", shipping == null ? "" : display(shipping));
        JsonObject method = shippingMethod(store, checkout);
        double subtotal = subtotal(store, customer);
        double taxed = (subtotal - discount(store, customer, subtotal)) * (1 + store.data.get("taxRate").getAsDouble());
        if (method != null) {
            JsonObject delivery = new JsonObject();
            delivery.add("name", method.get("name"));
            delivery.addProperty("total", store.money(method.get("price").getAsDouble()));
            reply.add("delivery", delivery);
            taxed += method.get("price").getAsDouble();
        }
        reply.add("grandtotal", priceLine("Grand total", store.money(taxed)));
        JsonObject acquirer = checkout.has("paymentAcquirerId") ? store.find("paymentAcquirers", "id", checkout.get("paymentAcquirerId").getAsString()) : null;
        reply.addProperty("paymentAcquirer", acquirer == null ? "" : acquirer.get("name").getAsString());
        JsonObject coupon = new JsonObject();
        coupon.addProperty("coupon", checkout.has("coupon"));
        coupon.addProperty("msg", checkout.has("coupon") ? "Coupon " + checkout.get("coupon").getAsString() + " applied." : "");
        reply.add("coupon", coupon);
        reply.addProperty("showTermsNCondition", store.settings().get("termAndCondition").getAsBoolean());
        return reply;
    }

    /** Turns the bag into an order of the customer (state "sent": no payment has been taken) and empties it. */
    private static JsonObject placeOrder(Store store, JsonObject customer) {
        JsonObject checkout = checkout(customer);
        JsonArray cart = customer.getAsJsonArray("cart");
        if (cart.isEmpty()) {
            return Store.failure("Your bag is empty.");
        }
        if (address(customer, checkout, "billingAddressId") == null || address(customer, checkout, "shippingAddressId") == null) {
            return Store.failure("Please choose your billing and shipping address.");
        }
        JsonObject method = shippingMethod(store, checkout);
        if (method == null && store.settings().get("allowShipping").getAsBoolean()) {
            return Store.failure("Please choose a shipping method.");
        }
        if (!checkout.has("paymentAcquirerId")) {
            return Store.failure("Please choose a payment method.");
        }
        double taxRate = store.data.get("taxRate").getAsDouble();
        JsonArray lines = new JsonArray();
        for (JsonElement element : cart) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = store.find("products", "id", line.get("productId").getAsString());
            double price = unitPrice(product, line);
            JsonObject orderLine = new JsonObject();
            orderLine.add("productId", line.get("productId"));
            orderLine.add("name", product.get("name"));
            orderLine.add("qty", line.get("qty"));
            orderLine.addProperty("price", price);
            orderLine.addProperty("subtotal", price * line.get("qty").getAsInt());
            lines.add(orderLine);
        }
        double subtotal = subtotal(store, customer);
        double untaxed = subtotal - discount(store, customer, subtotal);
        double shipping = method == null ? 0 : method.get("price").getAsDouble();
        int id = nextOrderId(store);
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("name", String.format(Locale.ROOT, "SO%04d", id));
        order.addProperty("date", LocalDate.now().toString());
        order.addProperty("state", "sent");
        order.add("lines", lines);
        // These amounts are stored as unrounded doubles, unlike Odoo, whose monetary fields are
        // rounded to the currency's precision.
        order.addProperty("amountUntaxed", untaxed);
        order.addProperty("tax", untaxed * taxRate);
        order.addProperty("total", untaxed * (1 + taxRate) + shipping);
        order.add("shippingMethodId", method == null ? null : method.get("id"));
        order.add("paymentAcquirerId", checkout.get("paymentAcquirerId"));
        order.add("billingAddressId", checkout.get("billingAddressId"));
        order.add("shippingAddressId", checkout.get("shippingAddressId"));
        order.add("deliveryDate", checkout.has("deliveryDate") && !checkout.get("deliveryDate").getAsString().isEmpty() ? checkout.get("deliveryDate") : null);
        customer.getAsJsonArray("orders").add(order);
        customer.add("cart", new JsonArray());
        customer.remove("checkout");
        JsonObject reply = Store.success("Your order " + order.get("name").getAsString() + " has been placed.");
        reply.add("orderName", order.get("name"));
        reply.add("amount", order.get("total"));
        reply.add("currencyCode", store.settings().get("currencyCode"));
        return reply;
    }

    private static int nextOrderId(Store store) {
        int last = 0;
        for (JsonElement customer : store.list("customers")) {
            for (JsonElement order : customer.getAsJsonObject().getAsJsonArray("orders")) {
                last = Math.max(last, Integer.parseInt(order.getAsJsonObject().get("id").getAsString()));
            }
        }
        return last + 1;
    }

    private static JsonObject address(JsonObject customer, JsonObject checkout, String key) {
        return checkout.has(key) ? Store.find(customer.getAsJsonArray("addresses"), "id", checkout.get(key).getAsString()) : null;
    }

    private static JsonObject shippingMethod(Store store, JsonObject checkout) {
        return checkout.has("shippingMethodId") ? store.find("shippingMethods", "id", checkout.get("shippingMethodId").getAsString()) : null;
    }

    private static JsonObject priceLine(String title, String value) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("value", value);
        return line;
    }
}
