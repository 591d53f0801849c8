/*
 * Stand-in for the tsnet backend: the one server behind every *.htm host the app names (m.shop.example,
 * m.mall.example, www.shop.example/tscommunity, ...). A small HTTP server on 127.0.0.1 (JDK HttpServer + Gson)
 * that keeps its state in memory, seeded from seed.json beside it, and answers in the app's BaseEntity shape
 * ({"status":"1001","msg":...,"rst":...}). The app reaches it through the system property tsnet.server.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {

    /** One endpoint: computes the answer (a BaseEntity-shaped map, or a raw String) from the request and the store. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    public static final String OK = "1001";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    public BackendServer(Store store) {
        this.store = store;
        MallApi.register(this);
        ShopApi.register(this);
        CartOrderApi.register(this);
        AccountApi.register(this);
        MarketApi.register(this);
        CommunityApi.register(this);
    }

    /** Starts a server on 127.0.0.1 with a free port, seeded from seed.json, and points the app at it. */
    public static BackendServer startForApp() throws IOException {
        BackendServer server = new BackendServer(Store.seeded());
        server.start(0);
        System.setProperty("tsnet.server", server.baseUrl());
        return server;
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The path an endpoint is known by: no host, no "/tscommunity" context, no doubled slashes. */
    static String key(String path) {
        String p = path.replaceAll("/+", "/");
        return p.startsWith("/tscommunity/") ? p.substring("/tscommunity".length()) : p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(store, exchange.getRequestURI().getPath());
        try {
            request.readQuery(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("multipart/form-data")) {
                request.readMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else {
                request.readQuery(new String(body, StandardCharsets.UTF_8));
            }
            Route route = routes.get(request.path.replaceAll("/+", "/"));
            route = route != null ? route : routes.get(key(request.path));
            route = route != null ? route : routes.get(request.path.substring(0, request.path.lastIndexOf('/') + 1)); // a folder's files
            Object answer = route == null ? fail("404", "no such endpoint: " + request.path) : route.handle(request);
            send(exchange, 200, answer instanceof String ? (String) answer : GSON.toJson(answer));
        } catch (Exception e) {
            send(exchange, 500, GSON.toJson(fail("500", String.valueOf(e))));
        }
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static Map<String, Object> ok(Object rst) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", OK);
        answer.put("msg", "成功");
        answer.put("rst", rst);
        return answer;
    }

    public static Map<String, Object> fail(String status, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("code", status);
        answer.put("msg", msg);
        return answer;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
