package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Bargains: an activity (its id is the ser_id the app sends) sells a service whose price friends
 * cut down to the activity's floor. A user starts one bargain per activity (6001 for a second),
 * books it at the price reached, and the bargain is paid with that order.
 */
final class BargainEndpoints {

    private static final String[] STATE_NAMES = {"", "砍价中", "已过期", "已支付"};

    private BargainEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Bargain/detail", (f, s) -> {
            JsonObject activity = find(s, "bargains", "serId", field(f, "ser_id"));
            if (activity == null) {
                return fail(3001, "无此项目");
            }
            JsonObject detail = ServiceEndpoints.view(find(s, "services", "serId", str(activity, "serviceId")));
            for (Map.Entry<String, JsonElement> field : activity.entrySet()) {
                detail.add(field.getKey(), field.getValue());
            }
            detail.remove("productList");
            detail.remove("stepList");
            JsonObject mine = mine(s, field(f, "user_id"), str(activity, "serId"));
            detail.addProperty("orderState", mine == null ? "0" : "1");
            detail.addProperty("url", mine == null ? "" : str(view(s, mine), "url"));
            detail.addProperty("nowPrice", mine == null ? str(activity, "sellingPrice") : nowPrice(s, mine));
            detail.addProperty("reserveState", "1");
            detail.addProperty("moreCommentUrl", host(s) + "/h5/comments/" + str(activity, "serviceId"));
            return ok(detail);
        });
        e.put("Bargain/createOrder", (f, s) -> {
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            JsonObject activity = find(s, "bargains", "serId", field(f, "ser_id"));
            if (activity == null) {
                return fail(3001, "无此项目");
            }
            if (mine(s, str(user, "user_id"), str(activity, "serId")) != null) {
                return fail(6001, "每人只能砍价一次");
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderId", nextId(s));
            order.add("user_id", user.get("user_id"));
            order.add("activityId", activity.get("serId"));
            order.addProperty("state", "1");
            order.addProperty("stateName", STATE_NAMES[1]);
            order.addProperty("bargainPrice", "0.00");
            s.getAsJsonArray("bargainOrders").add(order);
            JsonObject reply = new JsonObject();
            reply.add("order_id", order.get("orderId"));
            reply.addProperty("price", nowPrice(s, order));
            reply.addProperty("url", str(view(s, order), "url"));
            return ok(reply);
        });
        e.put("Bargain/order", (f, s) -> {
            if (user(s, field(f, "user_id")) == null) {
                return noUser();
            }
            JsonArray out = new JsonArray();
            for (JsonElement o : reversed(s.getAsJsonArray("bargainOrders"))) {
                JsonObject order = o.getAsJsonObject();
                if (str(order, "user_id").equals(field(f, "user_id")) && str(order, "state").equals(field(f, "state"))) {
                    out.add(view(s, order));
                }
            }
            return page(out, f);
        });
        e.put("Bargain/orderDetail", (f, s) -> {
            JsonObject order = find(s, "bargainOrders", "orderId", field(f, "order_id"));
            if (order == null) {
                return fail(9999, "订单不存在");
            }
            JsonObject detail = view(s, order);
            JsonObject user = user(s, str(order, "user_id"));
            detail.addProperty("orderNumber", "KJ" + str(order, "orderId"));
            detail.add("userId", order.get("user_id"));
            detail.add("userName", user.get("user_name"));
            detail.add("userMobile", user.get("user_mobile"));
            detail.addProperty("orderPrice", str(detail, "marketPrice"));
            detail.addProperty("orderPaidAmount", nowPrice(s, order));
            detail.addProperty("buttonState", "1".equals(str(order, "state")) ? "1" : "0");
            detail.addProperty("telephone", str(s.getAsJsonObject("links"), "servicePhone"));
            JsonObject svc = ServiceEndpoints.view(find(s, "services", "serId", str(detail, "serviceId")));
            svc.addProperty("orderNums", "1");
            detail.add("serviceList", array());
            detail.getAsJsonArray("serviceList").add(svc);
            JsonObject step = new JsonObject();
            step.add("stateName", order.get("stateName"));
            step.addProperty("actionTime", nowSeconds());
            detail.add("stateList", array());
            detail.getAsJsonArray("stateList").add(step);
            return ok(detail);
        });
        e.put("Bargain/friendBargainRecord", (f, s) ->
                user(s, field(f, "user_id")) == null ? noUser() : page(list(s, "bargainHelpers", field(f, "user_id")), f));
        e.put("Bargain/getServiceInfo", (f, s) -> {
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            JsonObject order = order(s, user, field(f, "order_id"));
            if (order == null) {
                return fail(9999, "订单不存在");
            }
            JsonObject info = ServiceEndpoints.view(find(s, "services", "serId", str(order, "serviceId")));
            info.add("orderId", order.get("orderId"));
            info.add("sellingPrice", order.get("nowPrice"));
            info.addProperty("serTotal", "1");
            info.addProperty("dir_pur_type", "1");
            return ok(info);
        });
    }

    /** The user's bargain on an activity, whatever its state. */
    private static JsonObject mine(JsonObject s, String userId, String activityId) {
        for (JsonElement o : s.getAsJsonArray("bargainOrders")) {
            JsonObject order = o.getAsJsonObject();
            if (str(order, "user_id").equals(userId) && str(order, "activityId").equals(activityId)) {
                return order;
            }
        }
        return null;
    }

    private static String nowPrice(JsonObject s, JsonObject order) {
        JsonObject activity = find(s, "bargains", "serId", str(order, "activityId"));
        return money(Math.max(num(str(activity, "reservePrice")),
                num(str(activity, "sellingPrice")) - num(str(order, "bargainPrice"))));
    }

    /** A bargain as its list and detail read it: the activity's service and the price reached. */
    static JsonObject view(JsonObject s, JsonObject order) {
        JsonObject v = copy(find(s, "bargains", "serId", str(order, "activityId")));
        for (Map.Entry<String, JsonElement> field : order.entrySet()) {
            v.add(field.getKey(), field.getValue());
        }
        v.addProperty("nowPrice", nowPrice(s, order));
        v.addProperty("url", host(s) + "/h5/bargain/" + str(order, "orderId"));
        // The row's action: 1 opens the detail, 4 books at the floor price, 3 opens the web page.
        boolean inProgress = "1".equals(str(order, "state"));
        boolean reached = str(v, "nowPrice").equals(str(v, "reservePrice"));
        v.addProperty("operatState", inProgress ? reached ? "4" : "1" : "3");
        v.addProperty("buttonTxt", inProgress ? reached ? "立即购买" : "查看详情" : "3".equals(str(order, "state")) ? "查看订单" : "重新砍价");
        v.addProperty("remainTime", "1".equals(str(order, "state")) ? str(v, "countdown") : "0");
        v.addProperty("overTime", "");
        v.addProperty("invalidTimestamp", "");
        v.addProperty("payTimestamp", "");
        return v;
    }

    /** The user's bargain in progress with that id, as viewed; null when there is none. */
    static JsonObject order(JsonObject s, JsonObject user, String orderId) {
        JsonObject order = find(s, "bargainOrders", "orderId", orderId);
        return order == null || !str(order, "user_id").equals(str(user, "user_id")) || !"1".equals(str(order, "state"))
                ? null : view(s, order);
    }

    /** Books a bargain in progress at the price reached; the refusal, or null when booked. */
    static StandInServer.Reply book(JsonObject s, JsonObject user, String bargainOrderId, JsonObject order) {
        JsonObject bargain = order(s, user, bargainOrderId);
        if (bargain == null) {
            return fail(4002, "活动已结束");
        }
        order.add("serId", bargain.get("serviceId"));
        order.add("orderPrice", bargain.get("nowPrice"));
        order.addProperty("bargainOrderId", bargainOrderId);
        return null;
    }

    /** A paid order that came from a bargain makes the bargain paid. */
    static void paid(JsonObject s, JsonObject order) {
        JsonObject bargain = find(s, "bargainOrders", "orderId", str(order, "bargainOrderId"));
        if (bargain != null) {
            bargain.addProperty("state", "3");
            bargain.addProperty("stateName", STATE_NAMES[3]);
        }
    }
}
