/* Part of the backend stand-in (see BackendServer): the in-memory tables, seeded from seed.json, and the tokens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private int nextId = 1000;

    /** A store holding the tables of the seed files beside this class (one file per area; tables merge). */
    public static Store seeded() {
        Store store = new Store();
        for (String file : new String[]{"seed.json", "seed-shop.json", "seed-order.json", "seed-account.json", "seed-market.json", "seed-community.json"}) {
            try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
                JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                    store.table(table.getKey()).addAll(table.getValue().getAsJsonArray());
                }
            } catch (Exception e) {
                throw new IllegalStateException(file, e);
            }
        }
        return store;
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> new JsonArray());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    public JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        List<JsonObject> rows = where(table, row -> value.equals(str(row, field)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row under a new id (written to the given id field) and returns it. */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        row.addProperty(idField, String.valueOf(nextId++));
        table(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, Predicate<JsonObject> test) {
        JsonArray rows = table(table);
        boolean removed = false;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (test.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "userId"));
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null ? null : find("users", "userId", tokens.get(token));
    }

    public static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static double num(JsonObject row, String field) {
        try {
            String value = str(row, field);
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** The user's wallet row (fudou balance, locked fudou, MD5 of the payment password), made empty on first use. */
    public synchronized JsonObject wallet(String userId) {
        JsonObject wallet = find("wallets", "userId", userId);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("userId", userId);
            wallet.addProperty("fudou", "0.00");
            wallet.addProperty("locked", "0.00");
            table("wallets").add(wallet);
        }
        return wallet;
    }

    public String nextId() {
        synchronized (this) {
            return String.valueOf(nextId++);
        }
    }
}
