package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;

/**
 * Parlors and beauticians: lists, details, honours, a beautician's work record and free times.
 */
final class ParlorEndpoints {

    private ParlorEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Beautyparlor/getBpList", (f, s) -> {
            JsonArray services = serviceIds(s, field(f, "ser_id"));
            JsonArray parlors = where(inCity(s, field(f, "city_name")), bp -> offersAll(bp, services));
            return parlors.size() == 0 ? empty() : ok(parlors);
        });
        e.put("Beautyparlor/getBpDetail", (f, s) -> {
            JsonObject bp = find(s, "parlors", "bpId", field(f, "bp_id"));
            if (bp == null) {
                return fail(3301, "门店不合法");
            }
            JsonObject detail = copy(bp);
            detail.addProperty("bpCollect", collected(s, f, "beautyparlor", str(bp, "bpId")));
            return ok(detail);
        });
        e.put("Beautyparlor/getBpHonor", (f, s) -> {
            JsonObject bp = find(s, "parlors", "bpId", field(f, "bp_id"));
            return bp == null ? fail(3301, "门店不合法") : ok(bp);
        });
        e.put("Beautician/getBtList", (f, s) -> {
            String bpId = field(f, "bp_id");
            JsonArray services = serviceIds(s, field(f, "ser_id"));
            JsonArray parlors = where(inCity(s, field(f, "city_name")),
                    bp -> (bpId.isEmpty() || str(bp, "bpId").equals(bpId)) && offersAll(bp, services));
            JsonArray out = new JsonArray();
            for (JsonElement bp : parlors) {
                for (JsonElement bt : s.getAsJsonArray("beauticians")) {
                    if (str(bt.getAsJsonObject(), "bpId").equals(str(bp.getAsJsonObject(), "bpId"))) {
                        out.add(beautician(s, str(bt.getAsJsonObject(), "btId")));
                    }
                }
            }
            return page(out, f);
        });
        e.put("Beautician/getBtData", (f, s) -> {
            JsonObject bt = find(s, "beauticians", "btId", field(f, "bt_id"));
            return bt == null ? fail(3201, "技师不合法") : ok(bt);
        });
        e.put("Beautician/getBtDetail", (f, s) -> {
            JsonObject bt = beautician(s, field(f, "bt_id"));
            if (bt == null) {
                return fail(3201, "技师不合法");
            }
            bt.addProperty("btCollect", collected(s, f, "beautician", str(bt, "btId")));
            return ok(bt);
        });
        e.put("Beautician/getBtBookTime", ParlorEndpoints::bookTimes);
    }

    /** The parlors of a city (empty: all). */
    static JsonArray inCity(JsonObject s, String city) {
        return where(s.getAsJsonArray("parlors"), bp -> city.isEmpty() || str(bp, "city").equals(city));
    }

    /** A beautician with its parlor's fields beside its own; null when there is none. */
    static JsonObject beautician(JsonObject s, String btId) {
        JsonObject bt = find(s, "beauticians", "btId", btId);
        if (bt == null) {
            return null;
        }
        JsonObject out = copy(find(s, "parlors", "bpId", str(bt, "bpId")));
        for (Map.Entry<String, JsonElement> field : bt.entrySet()) {
            out.add(field.getKey(), field.getValue());
        }
        return out;
    }

    private static String collected(JsonObject s, Map<String, String> f, String scene, String id) {
        return user(s, field(f, "user_id")) != null
                && ServiceEndpoints.collected(s, field(f, "user_id"), scene).contains(new JsonPrimitive(id)) ? "1" : "0";
    }

    /** The services named by a comma-joined ser_id field, as their service objects. */
    private static JsonArray serviceIds(JsonObject s, String joined) {
        JsonArray out = new JsonArray();
        for (String id : joined.split(",")) {
            JsonObject svc = find(s, "services", "serId", id.trim());
            if (svc != null) {
                out.add(svc);
            }
        }
        return out;
    }

    private static boolean offersAll(JsonObject bp, JsonArray services) {
        for (JsonElement svc : services) {
            if (!contains(svc.getAsJsonObject().get("bpIds"), str(bp, "bpId"))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A beautician's half-hour times, 10:00 to 20:00, on the day of select_time (seconds): past ones
     * are held ("obligate"), ones an open order has booked are "reserve", the rest free ("yes").
     */
    static StandInServer.Reply bookTimes(Map<String, String> f, JsonObject s) {
        JsonObject bt = beautician(s, field(f, "bt_id"));
        if (bt == null) {
            return fail(3201, "技师不合法");
        }
        long now = System.currentTimeMillis() / 1000;
        long selected = num(field(f, "select_time")) > 0 ? (long) num(field(f, "select_time")) : now;
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochSecond(selected).atZone(zone).toLocalDate();
        JsonArray times = new JsonArray();
        for (int minutes = 10 * 60; minutes < 20 * 60; minutes += 30) {
            long node = day.atTime(minutes / 60, minutes % 60).atZone(zone).toEpochSecond();
            JsonObject cell = new JsonObject();
            cell.addProperty("times", String.format("%02d:%02d", minutes / 60, minutes % 60));
            cell.addProperty("nodeTime", String.valueOf(node));
            cell.addProperty("status", node <= now ? "obligate" : booked(s, str(bt, "btId"), node) ? "reserve" : "yes");
            times.add(cell);
        }
        JsonObject reply = copy(bt);
        reply.addProperty("day", "7");
        reply.addProperty("nowTime", String.valueOf(now));
        reply.addProperty("unit", "30");
        reply.addProperty("timeSelect", "1");
        reply.add("dateList", times);
        return ok(reply);
    }

    /** Whether an unpaid or paid, not yet served order holds the beautician at that time. */
    static boolean booked(JsonObject s, String btId, long node) {
        for (JsonElement o : s.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            String state = str(order, "state");
            if (str(order, "btId").equals(btId) && ("1".equals(state) || "2".equals(state))
                    && str(order, "reserveTime").equals(String.valueOf(node))) {
                return true;
            }
        }
        return false;
    }
}
