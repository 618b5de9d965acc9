// Stand-in for the Odoo store server that the app talks to (the real one can't be had here): a
// small HTTP server on a loopback port, with an in-memory store seeded from store.json beside it.
// Each endpoint that the app's connection class calls does its real work on that store.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StoreServer {

    /** One endpoint: gets the request body and the signed-in customer (or null), returns the reply. */
    interface Endpoint {
        JsonObject handle(JsonObject body, JsonObject customer);
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    final Store store;
    private String language;

    private StoreServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        store.register(this);
        http.createContext("/", this::serve);
    }

    /** Starts on a free loopback port with a fresh copy of store.json. */
    public static StoreServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StoreServer server = new StoreServer(http, Store.load());
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The "Lang" header of the request being answered (the app's chosen language), or null. */
    String language() {
        return language;
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", Store.placeholderPng(path));
                return;
            }
            Endpoint endpoint = endpoints.get(path.substring(1));
            if (endpoint == null) {
                send(exchange, 404, "application/json", "{\"success\":false,\"message\":\"No such page\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = readBody(exchange.getRequestBody());
            JsonObject customer = store.customerForLogin(exchange.getRequestHeaders().getFirst(Store.LOGIN_HEADER));
            JsonObject reply;
            synchronized (store) {
                language = exchange.getRequestHeaders().getFirst("Lang");
                reply = endpoint.handle(body, customer);
            }
            store.addCartState(reply, customer);
            send(exchange, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("success", false);
            error.addProperty("message", String.valueOf(e.getMessage()));
            send(exchange, 400, "application/json", new Gson().toJson(error).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        JsonElement element = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
