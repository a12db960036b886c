package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Predicate;

/**
 * What the user holds: member cards (their services, recharges and the orders paid with them),
 * packages (services left, used ones, in-store ones, use records) and stock products with their
 * pickups.
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Card/userCardList", (f, s) -> {
            // type 1: cards in use (lossType 0); 2: used-up or expired ones.
            int type = intField(f, "type", -1);
            return mine(f, s, "cards", c -> type < 0 || "0".equals(str(c, "lossType")) == (type == 1));
        });
        e.put("Card/userCardDetail", (f, s) -> withCard(f, s, card -> ok(card)));
        e.put("Card/cardRechargeRecord", (f, s) -> withCard(f, s, card -> page(card.getAsJsonArray("rechargeRecords"), f)));
        e.put("Card/cardOrderList", (f, s) -> withCard(f, s, card -> {
            JsonArray orders = new JsonArray();
            for (JsonElement o : reversed(s.getAsJsonArray("orders"))) {
                if (str(o.getAsJsonObject(), "user_card_id").equals(str(card, "userCardId"))) {
                    orders.add(OrderEndpoints.view(s, o.getAsJsonObject()));
                }
            }
            return page(orders, f);
        }));
        e.put("User/getPackageList", (f, s) -> mine(f, s, "packages", p -> num(str(p, "serviceRemain")) > 0));
        e.put("User/getUsedPackageList", (f, s) -> mine(f, s, "packages", p -> num(str(p, "serviceRemain")) <= 0));
        e.put("User/getQuickList", (f, s) ->
                user(s, field(f, "user_id")) == null ? noUser() : page(list(s, "storePackages", field(f, "user_id")), f));
        e.put("User/getPackageRecordList", (f, s) ->
                user(s, field(f, "user_id")) == null ? noUser() : page(list(s, "packageRecords", field(f, "user_id")), f));
        e.put("Stock/getUserStockList", (f, s) -> {
            if (user(s, field(f, "user_id")) == null) {
                return noUser();
            }
            String keyword = field(f, "keyword");
            JsonArray page = pageOf(where(s.getAsJsonArray("stocks"), p -> str(p, "user_id").equals(field(f, "user_id"))
                    && str(p, "stockName").contains(keyword)), f);
            JsonObject products = new JsonObject();
            // A flag ("1"), as the app reads it: pickups wait to be confirmed.
            products.addProperty("stockPoint", where(s.getAsJsonArray("stockRecords"),
                    r -> str(r, "user_id").equals(field(f, "user_id")) && "0".equals(str(r, "recordState"))).size() > 0 ? "1" : "0");
            products.add("list", page);
            return ok(products);
        });
        e.put("Stock/getUserStockDetail", (f, s) -> {
            JsonObject stock = find(s, "stocks", "stockId", field(f, "stock_id"));
            return stock == null || !str(stock, "user_id").equals(field(f, "user_id"))
                    ? fail(9999, "产品不存在") : orEmptyList(page(stock.getAsJsonArray("sourceList"), f));
        });
        e.put("Stock/getUserStockRecordList", (f, s) -> {
            String keyword = field(f, "keyword");
            return orEmptyList(mine(f, s, "stockRecords",
                    r -> str(r, "orderNumber").contains(keyword) || str(r, "bpName").contains(keyword)));
        });
        e.put("Stock/getUserStockRecordDetail", (f, s) -> withRecord(f, s, record -> {
            JsonObject detail = copy(record);
            JsonArray items = new JsonArray();
            for (JsonElement id : record.getAsJsonArray("stockIds")) {
                items.add(find(s, "stocks", "stockId", id.getAsString()));
            }
            detail.add("list", items);
            return ok(detail);
        }));
        e.put("Stock/userRecordSure", (f, s) -> withRecord(f, s, record -> {
            if (!"0".equals(str(record, "recordState"))) {
                return fail(9999, "该提货单已确认");
            }
            record.addProperty("recordState", "1");
            record.addProperty("suretime", nowSeconds());
            return new StandInServer.Reply(1000, "确认提货成功", null);
        }));
    }

    interface ItemAction {
        StandInServer.Reply call(JsonObject item);
    }

    /** One page of the user's items of a table that pass the test. */
    private static StandInServer.Reply mine(Map<String, String> f, JsonObject s, String table,
            Predicate<JsonObject> test) {
        String userId = field(f, "user_id");
        if (user(s, userId) == null) {
            return noUser();
        }
        return page(where(s.getAsJsonArray(table), item -> str(item, "user_id").equals(userId) && test.test(item)), f);
    }

    private static StandInServer.Reply withCard(Map<String, String> f, JsonObject s, ItemAction action) {
        if (user(s, field(f, "user_id")) == null) {
            return noUser();
        }
        JsonObject card = find(s, "cards", "userCardId", field(f, "user_card_id"));
        return card == null || !str(card, "user_id").equals(field(f, "user_id")) ? fail(9999, "会员卡不存在") : action.call(card);
    }

    private static StandInServer.Reply withRecord(Map<String, String> f, JsonObject s, ItemAction action) {
        if (user(s, field(f, "user_id")) == null) {
            return noUser();
        }
        JsonObject record = find(s, "stockRecords", "recordId", field(f, "recordId"));
        return record == null || !str(record, "user_id").equals(field(f, "user_id")) ? fail(9999, "提货单不存在") : action.call(record);
    }
}
