package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Group-buys: an activity sells a service at a tier's price (type 1: tiers by group size; type 2:
 * a lottery among the members). A user opens a group or joins one by booking it (postOrder
 * serCollage) and becomes a member when that order is paid; a full group has succeeded.
 */
final class CollageEndpoints {

    private CollageEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Collage/collageActiInfo", (f, s) -> {
            JsonObject act = find(s, "collages", "collageActId", field(f, "collage_act_id"));
            if (act == null) {
                return fail(3001, "无此项目");
            }
            JsonObject svc = ServiceEndpoints.view(find(s, "services", "serId", str(act, "serId")));
            JsonObject detail = copy(act);
            for (String key : new String[]{"serDescList", "subServiceList", "giftList", "salProductList", "serReserveNum",
                    "useDesc", "effect", "serFunction", "brandcode"}) {
                detail.add(key, svc.get(key));
            }
            JsonArray products = new JsonArray();
            for (JsonElement p : svc.getAsJsonArray("productList")) {
                products.add(p.getAsJsonObject().get("productName"));
            }
            detail.add("productList", products);
            JsonArray forming = forming(s, act);
            detail.add("currentCollage", forming);
            detail.addProperty("moreCollage", forming.size() > 2 ? "1" : "0");
            detail.addProperty("surpGroupNum", String.valueOf(forming.size()));
            detail.addProperty("peopleJoin", String.valueOf(members(s, act).size()));
            detail.addProperty("currentCollageInfoStr", forming.size() + "个团正在拼");
            detail.addProperty("startEndTime", str(act, "startTime") + " 至 " + str(act, "endTime"));
            JsonObject order = orderOf(s, field(f, "user_id"), str(act, "collageActId"));
            detail.addProperty("orderId", str(order, "orderId"));
            detail.addProperty("collageId", str(order, "collageId"));
            return ok(detail);
        });
        e.put("Collage/collageService", (f, s) -> {
            JsonObject act = find(s, "collages", "collageActId", field(f, "collage_act_id"));
            if (act == null) {
                return fail(3001, "无此项目");
            }
            JsonObject svc = ServiceEndpoints.view(find(s, "services", "serId", str(act, "serId")));
            svc.add("collagePersion", act.get("collagePersion"));
            svc.add("collageType", act.get("collageType"));
            JsonObject group = find(s, "collageGroups", "collageId", field(f, "collage_id"));
            svc.add("sellingPrice", tier(act, group == null ? field(f, "cpp_id") : str(group, "cppId")).get("sellingPrice"));
            JsonObject bp = ParlorEndpoints.inCity(s, field(f, "city_name")).size() > 0
                    ? ParlorEndpoints.inCity(s, field(f, "city_name")).get(0).getAsJsonObject() : null;
            svc.add("bpDataList", bp == null ? new JsonObject() : bp);
            JsonObject bt = bp == null ? null : find(s, "beauticians", "bpId", str(bp, "bpId"));
            svc.add("btDataList", bt == null ? new JsonObject() : bt);
            return ok(svc);
        });
        e.put("Collage/checkCollage", (f, s) -> {
            if (user(s, field(f, "user_id")) == null) {
                return noUser();
            }
            if (orderOf(s, field(f, "user_id"), field(f, "collage_act_id")) != null) {
                return fail(6001, "每人只能参团一次");
            }
            JsonObject group = find(s, "collageGroups", "collageId", field(f, "collage_id"));
            if (!field(f, "collage_id").isEmpty() && (group == null || !"1".equals(str(group, "state")))) {
                return fail(4002, "该团已结束");
            }
            JsonObject check = new JsonObject();
            check.addProperty("join", "1");
            return ok(check);
        });
        e.put("Collage/stepCollageMore", (f, s) -> {
            JsonObject act = find(s, "collages", "collageActId", field(f, "collage_act_id"));
            JsonArray forming = act == null ? new JsonArray() : forming(s, act);
            return forming.size() == 0 ? empty() : ok(forming);
        });
        e.put("Collage/stepCollagePerPricd", (f, s) -> {
            JsonObject act = find(s, "collages", "collageActId", field(f, "collage_act_id"));
            if (act == null) {
                return fail(3001, "无此项目");
            }
            JsonObject prices = new JsonObject();
            prices.add("serId", act.get("serId"));
            prices.add("serCoverPic", act.get("serCoverPic"));
            prices.add("priceMin", act.get("collagePriceMin"));
            prices.add("priceMax", act.get("collagePriceMax"));
            prices.add("list", act.get("tiers"));
            return ok(prices);
        });
        e.put("Collage/drawCollageMore", (f, s) -> {
            JsonObject act = find(s, "collages", "collageActId", field(f, "collage_act_id"));
            if (act == null) {
                return fail(3001, "无此项目");
            }
            JsonObject draw = new JsonObject();
            draw.add("state", act.get("collageState"));
            draw.add("collageName", act.get("collageName"));
            draw.add("serviceCover", act.get("serCoverPic"));
            draw.add("serviceTime", act.get("serTime"));
            draw.addProperty("drawNums", String.valueOf(members(s, act).size()));
            draw.addProperty("lackPersonNum", String.valueOf(Math.max(0, (int) num(str(act, "collagePersion")) - members(s, act).size())));
            draw.add("collageTopicUrl", act.get("collageTopicUrl"));
            draw.add("originalPrice", act.get("marketPrice"));
            draw.add("reservePrice", act.get("sellingPrice"));
            return ok(draw);
        });
        e.put("Collage/drawUserList", (f, s) -> {
            JsonObject act = find(s, "collages", "collageActId", field(f, "collage_act_id"));
            if (act == null) {
                return fail(3001, "无此项目");
            }
            JsonObject draw = new JsonObject();
            draw.add("state", act.get("collageState"));
            draw.add("drawtime", act.get("drawtime"));
            draw.add("endtime", act.get("endTime"));
            draw.add("personNums", act.get("collagePersion"));
            draw.addProperty("finalPersonNums", String.valueOf(members(s, act).size()));
            draw.add("userList", members(s, act));
            return ok(draw);
        });
        e.put("Collage/shareCollage", (f, s) -> {
            JsonObject group = find(s, "collageGroups", "collageId", field(f, "collageId"));
            if (group == null) {
                return fail(9999, "该团不存在");
            }
            JsonObject act = find(s, "collages", "collageActId", str(group, "collageActId"));
            JsonObject share = new JsonObject();
            share.add("serviceCover", act.get("serCoverPic"));
            share.add("collageActName", act.get("collageName"));
            share.addProperty("collageContnet", "还差" + lack(s, group) + "人成团，快来一起拼吧");
            share.addProperty("url", host(s) + "/h5/collage/" + str(group, "collageId"));
            return ok(share);
        });
        e.put("Collage/myCollage", (f, s) -> {
            String userId = field(f, "user_id");
            if (user(s, userId) == null) {
                return noUser();
            }
            int type = intField(f, "collageType", 0);
            int state = intField(f, "collageState", 0);
            JsonArray out = new JsonArray();
            for (JsonElement o : reversed(s.getAsJsonArray("orders"))) {
                JsonObject order = o.getAsJsonObject();
                if (str(order, "user_id").equals(userId) && order.has("collageId")) {
                    JsonObject item = listItem(s, order);
                    if ((type <= 0 || str(item, "collageType").equals(String.valueOf(type)))
                            && (state <= 0 || str(item, "state").equals(String.valueOf(state)))) {
                        out.add(item);
                    }
                }
            }
            return page(out, f);
        });
        e.put("Collage/collageDetail", (f, s) -> withOrder(f, s, "orderId", order -> ok(groupView(s, order))));
        e.put("Collage/collageOrderDetail", (f, s) -> withOrder(f, s, "orderId", order -> {
            JsonObject detail = OrderEndpoints.view(s, order);
            for (Map.Entry<String, JsonElement> field : listItem(s, order).entrySet()) {
                detail.add(field.getKey(), field.getValue());
            }
            detail.add("serviceCover", detail.get("serCoverPic"));
            detail.add("serviceName", detail.get("serName"));
            detail.add("serviceId", detail.get("serId"));
            detail.addProperty("stateNote", str(detail, "stateName"));
            detail.addProperty("collageState", str(detail, "state"));
            detail.addProperty("isCoupon", "0");
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponTitle", "");
            coupon.addProperty("money", "0.00");
            detail.add("couponList", coupon);
            detail.add("expireTime", detail.get("serExpiry"));
            return ok(detail);
        }));
        e.put("Order/orderFinish", (f, s) -> withOrder(f, s, "order_id", order -> {
            JsonObject done = groupView(s, order);
            done.add("orderId", order.get("orderId"));
            done.add("orderNumber", order.get("orderNumber"));
            return ok(done);
        }));
    }

    interface GroupAction {
        StandInServer.Reply call(JsonObject order);
    }

    private static StandInServer.Reply withOrder(Map<String, String> f, JsonObject s, String idField, GroupAction action) {
        if (user(s, field(f, "user_id")) == null) {
            return noUser();
        }
        JsonObject order = find(s, "orders", "orderId", field(f, idField));
        if (order == null || !str(order, "user_id").equals(field(f, "user_id")) || !order.has("collageId")) {
            return fail(9999, "订单不存在");
        }
        return action.call(order);
    }

    private static JsonObject tier(JsonObject act, String cppId) {
        for (JsonElement t : act.getAsJsonArray("tiers")) {
            if (str(t.getAsJsonObject(), "cppId").equals(cppId)) {
                return t.getAsJsonObject();
            }
        }
        return act.getAsJsonArray("tiers").get(0).getAsJsonObject();
    }

    private static int lack(JsonObject s, JsonObject group) {
        JsonObject act = find(s, "collages", "collageActId", str(group, "collageActId"));
        return Math.max(0, (int) num(str(tier(act, str(group, "cppId")), "personNums")) - group.getAsJsonArray("members").size());
    }

    /** The groups of an activity still taking members, as its page lists them. */
    private static JsonArray forming(JsonObject s, JsonObject act) {
        JsonArray out = new JsonArray();
        for (JsonElement g : s.getAsJsonArray("collageGroups")) {
            JsonObject group = g.getAsJsonObject();
            if (str(group, "collageActId").equals(str(act, "collageActId")) && "1".equals(str(group, "state"))) {
                JsonObject leader = group.getAsJsonArray("members").get(0).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("collageId", group.get("collageId"));
                item.add("userId", group.get("userId"));
                item.add("userAvatar", leader.get("headerimg"));
                item.add("userMobile", leader.get("mobile"));
                item.addProperty("canBuy", "1");
                item.add("personNum", tier(act, str(group, "cppId")).get("personNums"));
                item.add("reservePrice", tier(act, str(group, "cppId")).get("sellingPrice"));
                item.add("remainTime", group.get("remainTime"));
                item.addProperty("lackPersonNum", String.valueOf(lack(s, group)));
                out.add(item);
            }
        }
        return out;
    }

    /** Every member of an activity's groups. */
    private static JsonArray members(JsonObject s, JsonObject act) {
        JsonArray out = new JsonArray();
        for (JsonElement g : s.getAsJsonArray("collageGroups")) {
            if (str(g.getAsJsonObject(), "collageActId").equals(str(act, "collageActId"))) {
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("members")) {
                    JsonObject member = copy(m.getAsJsonObject());
                    member.addProperty("type", str(member, "userId").equals(str(g.getAsJsonObject(), "userId")) ? "1" : "0");
                    out.add(member);
                }
            }
        }
        return out;
    }

    /** The user's group-buy order of an activity, if any. */
    private static JsonObject orderOf(JsonObject s, String userId, String actId) {
        for (JsonElement o : s.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (str(order, "user_id").equals(userId) && str(order, "collageActId").equals(actId) && !"0".equals(str(order, "state"))) {
                return order;
            }
        }
        return null;
    }

    /** A group-buy order in "my group-buys": 2 to pay, 1 forming, 3 waiting for the draw, 4 succeeded. */
    private static JsonObject listItem(JsonObject s, JsonObject order) {
        JsonObject act = find(s, "collages", "collageActId", str(order, "collageActId"));
        JsonObject group = find(s, "collageGroups", "collageId", str(order, "collageId"));
        String state = OrderEndpoints.UNPAID.equals(str(order, "state")) ? "2"
                : "1".equals(str(group, "state")) ? "1" : "2".equals(str(act, "collageType")) ? "3" : "4";
        String[] names = {"", "拼团中", "待支付", "待开奖", "拼团成功"};
        JsonObject item = new JsonObject();
        item.add("orderId", order.get("orderId"));
        item.add("collageId", order.get("collageId"));
        item.add("collageActId", order.get("collageActId"));
        item.add("serName", act.get("serName"));
        item.add("serCoverPic", act.get("serCoverPic"));
        item.add("sellingPrice", order.get("orderPrice"));
        item.add("collageType", act.get("collageType"));
        item.addProperty("state", state);
        item.addProperty("stateName", names[Integer.parseInt(state)]);
        item.add("collageEndtime", group.get("remainTime"));
        item.addProperty("orderExpire", "900");
        item.addProperty("drawExpire", "86400");
        item.addProperty("lackPersonNum", String.valueOf(lack(s, group)));
        return item;
    }

    /** The order's group: its members' pictures, how many are missing, its price. */
    private static JsonObject groupView(JsonObject s, JsonObject order) {
        JsonObject group = find(s, "collageGroups", "collageId", str(order, "collageId"));
        JsonObject act = find(s, "collages", "collageActId", str(group, "collageActId"));
        JsonObject tier = tier(act, str(group, "cppId"));
        JsonObject v = new JsonObject();
        v.add("collageId", group.get("collageId"));
        v.add("collageActName", act.get("collageName"));
        v.add("collageType", act.get("collageType"));
        v.add("state", group.get("state"));
        v.add("reservePrice", tier.get("sellingPrice"));
        v.add("servicePrice", tier.get("sellingPrice"));
        v.add("personNums", tier.get("personNums"));
        v.add("serviceCover", act.get("serCoverPic"));
        v.add("serviceTime", act.get("serTime"));
        v.addProperty("peopleJoin", String.valueOf(group.getAsJsonArray("members").size()));
        v.addProperty("reduceMoney", money(num(str(act, "marketPrice")) - num(str(tier, "sellingPrice"))));
        v.addProperty("lackPersonNum", String.valueOf(lack(s, group)));
        v.add("remainTime", group.get("remainTime"));
        v.addProperty("currentCollageInfoStr", "还差" + lack(s, group) + "人成团");
        JsonArray heads = new JsonArray();
        for (JsonElement m : group.getAsJsonArray("members")) {
            JsonObject head = new JsonObject();
            head.add("headerimg", m.getAsJsonObject().get("headerimg"));
            head.addProperty("grouper", str(m.getAsJsonObject(), "userId").equals(str(group, "userId")) ? "1" : "0");
            head.addProperty("isMember", true);
            heads.add(head);
        }
        v.add("currentCollPersHeaderArr", heads);
        return v;
    }

    /**
     * Books a group-buy (collage_entity: [{collageActId, collageId, cppId, serId}]): joins the
     * named group or opens a new one; the refusal, or null when booked.
     */
    static StandInServer.Reply book(JsonObject s, JsonObject user, String collageEntity, JsonObject order) {
        JsonArray entries = jsonArray(collageEntity);
        JsonObject entry = entries.size() > 0 ? entries.get(0).getAsJsonObject() : new JsonObject();
        JsonObject act = find(s, "collages", "collageActId", str(entry, "collageActId"));
        if (act == null) {
            return fail(3001, "无此项目");
        }
        if (orderOf(s, str(user, "user_id"), str(act, "collageActId")) != null) {
            return fail(6001, "每人只能参团一次");
        }
        JsonObject group;
        if (!str(entry, "collageId").isEmpty() && !"0".equals(str(entry, "collageId"))) {
            group = find(s, "collageGroups", "collageId", str(entry, "collageId"));
            if (group == null || !"1".equals(str(group, "state")) || lack(s, group) == 0) {
                return fail(4002, "该团已结束");
            }
        } else {
            group = new JsonObject();
            group.addProperty("collageId", nextId(s));
            group.add("collageActId", act.get("collageActId"));
            group.addProperty("cppId", str(tier(act, str(entry, "cppId")), "cppId"));
            group.add("userId", user.get("user_id"));
            group.addProperty("state", "0");
            group.addProperty("remainTime", "86400");
            group.add("members", new JsonArray());
            s.getAsJsonArray("collageGroups").add(group);
        }
        order.add("serId", act.get("serId"));
        order.add("orderPrice", tier(act, str(group, "cppId")).get("sellingPrice"));
        order.add("collageId", group.get("collageId"));
        order.add("collageActId", act.get("collageActId"));
        return null;
    }

    /** A paid group-buy order makes its user a member; the group succeeds when full. */
    static void paid(JsonObject s, JsonObject order) {
        JsonObject group = find(s, "collageGroups", "collageId", str(order, "collageId"));
        if (group == null) {
            return;
        }
        JsonObject user = user(s, str(order, "user_id"));
        JsonObject member = new JsonObject();
        member.add("userId", user.get("user_id"));
        String mobile = str(user, "user_mobile");
        member.addProperty("mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        member.add("headerimg", user.get("user_img"));
        member.addProperty("createtime", now());
        group.getAsJsonArray("members").add(member);
        group.addProperty("state", lack(s, group) == 0 ? "2" : "1");
    }
}
