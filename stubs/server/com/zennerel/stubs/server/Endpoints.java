package com.zennerel.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in server's endpoints, by path under the base URL. Each answers from the state and
 * the request's fields.
 */
final class Endpoints {

    interface Endpoint {
        StandInServer.Reply call(Map<String, String> f, JsonObject state);
    }

    static Map<String, Endpoint> all() {
        Map<String, Endpoint> e = new HashMap<>();
        // 钱包
        e.put("Account/getBalance", (f, s) -> {
            JsonObject user = user(s, f.get("user_id"));
            if (user == null) {
                return fail(2003, "登录超时");
            }
            JsonObject wallet = new JsonObject();
            wallet.add("balance", user.get("balance"));
            wallet.add("existPayPsw", user.get("existPayPsw"));
            return ok(wallet);
        });
        e.put("Account/getBalanceRechargeRecord", (f, s) -> page(list(s, "rechargeRecords", f.get("user_id")), f));
        return e;
    }

    static JsonObject user(JsonObject state, String userId) {
        for (JsonElement u : state.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** A user's list in a table of lists keyed by user id; empty when there is none. */
    static JsonArray list(JsonObject state, String table, String userId) {
        JsonObject lists = state.getAsJsonObject(table);
        return userId != null && lists.has(userId) ? lists.getAsJsonArray(userId) : new JsonArray();
    }

    /** Page `pages` (from 0) of `nums` items; an empty page is the 1003 reply. */
    static StandInServer.Reply page(JsonArray items, Map<String, String> f) {
        int nums = Integer.parseInt(f.get("nums"));
        int from = Integer.parseInt(f.get("pages")) * nums;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + nums); i++) {
            page.add(items.get(i));
        }
        return page.size() == 0 ? new StandInServer.Reply(1003, "返回内容为空", null) : ok(page);
    }

    static StandInServer.Reply ok(JsonElement data) {
        return new StandInServer.Reply(1000, "成功", data);
    }

    static StandInServer.Reply fail(int code, String message) {
        return new StandInServer.Reply(code, message, null);
    }
}
