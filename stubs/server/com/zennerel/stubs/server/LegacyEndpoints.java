package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * The v1.4.8 booking endpoints (ApiService, flat replies): quick-booking state, direct services,
 * a beautician's times and list, coupons, booking online / direct / quick, and the direct check.
 */
final class LegacyEndpoints {

    private LegacyEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Services/getQuickReservation", (f, s) -> {
            JsonObject user = user(s, field(f, "uid"));
            if (user == null) {
                return noUser();
            }
            JsonArray member = user.getAsJsonArray("memberShip");
            JsonObject bp = member.size() == 0 ? null : find(s, "parlors", "bpName", str(member.get(0).getAsJsonObject(), "bpName"));
            if (bp == null) {
                return fail(6021, "非店内会员");
            }
            JsonObject state = new JsonObject();
            state.add("bp_id", bp.get("bpId"));
            state.add("bpName", bp.get("bpName"));
            state.add("address", bp.get("bpAddress"));
            state.addProperty("setBp", "1");
            return flat(state);
        });
        e.put("services/dlist", (f, s) -> {
            Map<String, String> paging = new java.util.HashMap<>(f);
            paging.put("nums", field(f, "PAGE_SIZE_DEF"));
            return page(ServiceEndpoints.views(ServiceEndpoints.onSale(s, field(f, "city"), "2", "")), paging);
        });
        e.put("Reserve/booktime", (f, s) -> {
            Map<String, String> times = new java.util.HashMap<>();
            times.put("bt_id", field(f, "beautician_id"));
            times.put("bp_id", field(f, "bp_id"));
            return ParlorEndpoints.bookTimes(times, s);
        });
        e.put("Beautician/QuickServerBlist", (f, s) -> page(where(s.getAsJsonArray("beauticians"),
                bt -> str(bt, "bpId").equals(field(f, "bp_id"))), f));
        e.put("Coupon/clist", (f, s) ->
                user(s, field(f, "uid")) == null ? noUser() : page(list(s, "coupons", field(f, "uid")), f));
        e.put("Reserve/opost", LegacyEndpoints::book);
        e.put("Reserve/storereserve", LegacyEndpoints::book);
        e.put("Services/serviceCheck", (f, s) -> {
            for (JsonElement id : jsonArray(field(f, "service_id"))) {
                JsonObject svc = find(s, "services", "serId", id.getAsString());
                if (svc == null || !"1".equals(str(svc, "onSale"))) {
                    return fail(3006, "该项目已下架");
                }
            }
            return flat(new JsonObject());
        });
    }

    /**
     * Books online (service_id: a JSON array of ids), direct (upackage_service: [{package_id:[..],
     * service_id:[..]}]) or quick (Reserve/storereserve, no service) at a parlor with a beautician.
     */
    private static StandInServer.Reply book(Map<String, String> f, JsonObject s) {
        JsonObject user = user(s, field(f, "uid"));
        if (user == null) {
            return noUser();
        }
        JsonArray ids = jsonArray(field(f, "service_id"));
        for (JsonElement entry : jsonArray(field(f, "upackage_service"))) {
            ids.addAll(entry.getAsJsonObject().getAsJsonArray("service_id"));
        }
        boolean quick = !f.containsKey("service_id") && !f.containsKey("upackage_service");
        JsonArray serIds = new JsonArray();
        JsonArray nums = new JsonArray();
        double price = 0;
        for (JsonElement id : ids) {
            JsonObject svc = find(s, "services", "serId", id.getAsString());
            if (svc == null || !"1".equals(str(svc, "onSale"))) {
                return fail(3006, "该项目已下架");
            }
            serIds.add(id.getAsString());
            nums.add(1);
            price += ServiceEndpoints.price(svc);
        }
        if (find(s, "parlors", "bpId", field(f, "bp_id")) == null) {
            return fail(3301, "门店不合法");
        }
        if (!quick && serIds.size() == 0) {
            return fail(3002, "服务项目不合法");
        }
        JsonArray times = jsonArray(field(f, "reserve_time"));
        String time = times.size() > 0 ? times.get(0).getAsString() : field(f, "reserve_time");
        JsonObject order = new JsonObject();
        OrderEndpoints.create(s, order, user, quick ? "quick" : f.containsKey("upackage_service") ? "direct" : "online",
                serIds, nums, field(f, "bp_id"), field(f, "beautician_id"), seconds(time), field(f, "nickname"),
                field(f, "mobile"), quick ? 0 : price);
        JsonObject reply = new JsonObject();
        reply.add("orderId", order.get("orderId"));
        reply.add("order_id", order.get("orderId"));
        return flat(reply);
    }

    /** "2018-01-16 16:00" as epoch seconds; "" when it is no such time. */
    private static String seconds(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }
}
