package com.zennerel.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's endpoints, by path under the base URL, one class per group; each answers
 * from the state and the request's fields. Below: what the groups share.
 */
final class Endpoints {

    interface Endpoint {
        StandInServer.Reply call(Map<String, String> f, JsonObject state);
    }

    static Map<String, Endpoint> all() {
        Map<String, Endpoint> e = new HashMap<>();
        ServiceEndpoints.register(e);
        ParlorEndpoints.register(e);
        HomeEndpoints.register(e);
        AccountEndpoints.register(e);
        UserEndpoints.register(e);
        OrderEndpoints.register(e);
        BargainEndpoints.register(e);
        CollageEndpoints.register(e);
        MineEndpoints.register(e);
        DiaryEndpoints.register(e);
        LegacyEndpoints.register(e);
        return e;
    }

    // ---------- state ----------

    /** The first item of a table whose field holds the value, or null. */
    static JsonObject find(JsonObject s, String table, String key, String value) {
        for (JsonElement item : s.getAsJsonArray(table)) {
            if (str(item.getAsJsonObject(), key).equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The items of an array that pass the test, in order. */
    static JsonArray where(JsonArray items, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            if (test.test(item.getAsJsonObject())) {
                out.add(item);
            }
        }
        return out;
    }

    static JsonArray reversed(JsonArray items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            out.add(items.get(i));
        }
        return out;
    }

    static JsonObject user(JsonObject s, String userId) {
        return userId == null || userId.isEmpty() ? null : find(s, "users", "user_id", userId);
    }

    /** A user's list in a table of lists keyed by user id, made empty on first use. */
    static JsonArray list(JsonObject s, String table, String userId) {
        JsonObject lists = s.getAsJsonObject(table);
        if (!lists.has(userId)) {
            lists.add(userId, new JsonArray());
        }
        return lists.getAsJsonArray(userId);
    }

    /** Puts an item first (lists are newest first). */
    static void prepend(JsonArray items, JsonElement item) {
        items.add(item);
        for (int i = items.size() - 1; i > 0; i--) {
            items.set(i, items.get(i - 1));
        }
        items.set(0, item);
    }

    static String nextId(JsonObject s) {
        int id = s.get("nextId").getAsInt() + 1;
        s.addProperty("nextId", id);
        return String.valueOf(id);
    }

    static String host(JsonObject s) {
        return str(s, "host");
    }

    // ---------- fields ----------

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String field(Map<String, String> f, String key) {
        String value = f.get(key);
        return value == null ? "" : value.trim();
    }

    static int intField(Map<String, String> f, String key, int fallback) {
        try {
            return Integer.parseInt(field(f, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double num(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", Math.max(0, value));
    }

    static boolean contains(JsonElement array, String value) {
        return array != null && array.isJsonArray() && array.getAsJsonArray().contains(new JsonPrimitive(value));
    }

    /** A copy of an object, so that adding reply fields leaves the state as it is. */
    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** A JSON array sent as a form field ("[1,2]"); anything else is an empty array. */
    static JsonArray jsonArray(String value) {
        try {
            JsonElement e = new JsonParser().parse(value);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    static JsonArray array(String... values) {
        JsonArray out = new JsonArray();
        for (String value : values) {
            out.add(value);
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String nowSeconds() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** A time in epoch seconds in the form a screen shows as it comes; "" when there is none. */
    static String date(String seconds, String pattern) {
        return seconds.isEmpty() ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }

    // ---------- replies ----------

    /** Page `pages` (from 0) of `nums` items (10 when the request has none); an empty page is 1003. */
    static StandInServer.Reply page(JsonArray items, Map<String, String> f) {
        JsonArray page = pageOf(items, f);
        return page.size() == 0 ? empty() : ok(page);
    }

    /** A page reply, but an empty page as 1000 with an empty list, as the lists with no 1003 case read it. */
    static StandInServer.Reply orEmptyList(StandInServer.Reply page) {
        return page.code == 1003 ? ok(new JsonArray()) : page;
    }

    static JsonArray pageOf(JsonArray items, Map<String, String> f) {
        int nums = Math.max(1, intField(f, "nums", 10));
        int from = Math.max(0, intField(f, "pages", 0)) * nums;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + nums); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    static StandInServer.Reply ok(JsonElement data) {
        return new StandInServer.Reply(1000, "成功", data);
    }

    static StandInServer.Reply ok() {
        return ok(null);
    }

    /** An ApiService (v1.4.8) reply: its fields stand beside respCode. */
    static StandInServer.Reply flat(JsonObject fields) {
        return new StandInServer.Reply(1000, "成功", fields, true);
    }

    static StandInServer.Reply empty() {
        return new StandInServer.Reply(1003, "返回内容为空", null);
    }

    static StandInServer.Reply fail(int code, String message) {
        return new StandInServer.Reply(code, message, null);
    }

    static StandInServer.Reply noUser() {
        return fail(2003, "登录超时");
    }
}
