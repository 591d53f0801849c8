/* Part of the backend stand-in (see BackendServer): one request's parameters, files and logged-in user. */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {

    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** Every value of each parameter, in order (e.g. carIds sent once per cart row). */
    private final Map<String, List<String>> all = new HashMap<>();
    private final Store store;

    Request(Store store, String path) {
        this.store = store;
        this.path = path;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String otherwise) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? otherwise : value;
    }

    public int intParam(String name, int otherwise) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (Exception e) {
            return otherwise;
        }
    }

    /** All values of a repeated parameter (also splits comma-separated values); empty when absent. */
    public List<String> values(String name) {
        List<String> values = new ArrayList<>();
        for (String value : all.getOrDefault(name, new ArrayList<String>())) {
            for (String one : value.split(",")) {
                if (!one.trim().isEmpty()) {
                    values.add(one.trim());
                }
            }
        }
        return values;
    }

    private void put(String name, String value) {
        params.put(name, value);
        all.computeIfAbsent(name, n -> new ArrayList<>()).add(value);
    }

    /** The user whose token the request carries, or null. */
    public JsonObject user() {
        return store.userByToken(param("token"));
    }

    void readQuery(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                put(BackendServer.decode(pair.substring(0, eq)), BackendServer.decode(pair.substring(eq + 1)));
            } else if (!pair.isEmpty()) {
                put(BackendServer.decode(pair), "");
            }
        }
    }

    void readMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = between(headers, "name=\"", "\"");
            if (name == null) {
                continue;
            }
            if (headers.contains("filename=\"")) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String from, String to) {
        int a = s.indexOf(from);
        if (a < 0) {
            return null;
        }
        int b = s.indexOf(to, a + from.length());
        return b < 0 ? null : s.substring(a + from.length(), b);
    }
}
