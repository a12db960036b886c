package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Services: lists (by kind, industry, parlor, beautician; flash sale), detail, related services,
 * their comments, share content and the user's favourites (services, parlors, beauticians).
 */
final class ServiceEndpoints {

    private static final String[] LISTS = {"serTag", "serBannerList", "giftList", "subServiceList", "serDescList",
            "productList", "stepList", "salProductList", "notBuyId"};

    private ServiceEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Services/getServiceList", (f, s) -> {
            String type = field(f, "ser_type");
            JsonArray services = onSale(s, field(f, "city_name"), kind(type), field(f, "industryId"));
            if (!"spike".equals(type)) {
                return orEmptyList(page(views(services), f));
            }
            JsonArray page = pageOf(spikeList(services), f);
            JsonObject spike = copy(s.getAsJsonObject("spike"));
            spike.add("data", page);
            return ok(spike);
        });
        e.put("Services/getServiceDetail", (f, s) -> {
            JsonObject svc = find(s, "services", "serId", field(f, "ser_id"));
            if (svc == null) {
                return fail(3001, "无此项目");
            }
            if (!"1".equals(str(svc, "onSale"))) {
                return fail(3006, "该项目已下架");
            }
            JsonObject detail = view(svc);
            detail.add("bpDataList", firstParlor(s, svc));
            boolean collected = user(s, field(f, "user_id")) != null
                    && collected(s, field(f, "user_id"), "services").contains(svc.get("serId"));
            detail.addProperty("serCollect", collected ? "1" : "0");
            detail.addProperty("purchase", 0);
            detail.addProperty("activityState", "N");
            return ok(detail);
        });
        e.put("Services/checkServiceState", (f, s) -> {
            JsonObject svc = find(s, "services", "serId", field(f, "ser_id"));
            return svc == null ? fail(3001, "无此项目") : "1".equals(str(svc, "onSale")) ? ok() : fail(3006, "该项目已下架");
        });
        e.put("Services/relationList", ServiceEndpoints::relations);
        e.put("Services/getBpServiceList", (f, s) -> orEmptyList(page(atParlor(s, field(f, "bp_id"), field(f, "ser_type")), f)));
        e.put("Services/getBtServiceList", (f, s) -> {
            JsonObject bt = find(s, "beauticians", "btId", field(f, "bt_id"));
            return bt == null ? fail(3201, "技师不合法") : orEmptyList(page(atParlor(s, str(bt, "bpId"), field(f, "ser_type")), f));
        });
        e.put("Comment/getCommentList", (f, s) -> {
            String type = field(f, "typeId");
            return page(reversed(where(comments(s, f), c -> type.isEmpty() || "0".equals(type) || contains(c.get("typeIds"), type))), f);
        });
        e.put("Comment/getCommentTagList", (f, s) -> {
            JsonArray comments = comments(s, f);
            JsonArray tags = new JsonArray();
            for (JsonElement t : s.getAsJsonArray("commentTypes")) {
                JsonObject tag = copy(t.getAsJsonObject());
                String type = str(tag, "typeId");
                tag.addProperty("count", String.valueOf("0".equals(type) ? comments.size()
                        : where(comments, c -> contains(c.get("typeIds"), type)).size()));
                tags.add(tag);
            }
            return ok(tags);
        });
        e.put("Comment/getCommentDetail", (f, s) -> {
            JsonObject comment = find(s, "comments", "order_id", field(f, "order_id"));
            return comment == null ? fail(6304, "评价详情为空") : ok(comment);
        });
        e.put("Comment/getCommentTag", (f, s) -> ok(s.get("commentTags")));
        e.put("Share/postShareContent", ServiceEndpoints::share);
        e.put("User/postCollection", ServiceEndpoints::collect);
        e.put("User/getCollectionList", (f, s) -> {
            String scene = field(f, "scene");
            if (user(s, field(f, "user_id")) == null) {
                return noUser();
            }
            JsonArray out = new JsonArray();
            for (JsonElement id : collected(s, field(f, "user_id"), scene)) {
                JsonObject item = "services".equals(scene) ? find(s, "services", "serId", id.getAsString())
                        : "beautyparlor".equals(scene) ? find(s, "parlors", "bpId", id.getAsString())
                        : ParlorEndpoints.beautician(s, id.getAsString());
                if ("beautician".equals(scene) && item != null) {
                    // this list gives the good score as a number; BeauticianAdapter2 adds the "%"
                    item.addProperty("btGoodScore", str(item, "btGoodScore").replace("%", ""));
                }
                if (item != null) {
                    out.add("services".equals(scene) ? view(item) : item);
                }
            }
            return out.size() == 0 ? empty() : ok(out);
        });
    }

    /** The serType of a request's ser_type: online "0", direct "2", anything else all. */
    static String kind(String serType) {
        return "online".equals(serType) ? "0" : "direct".equals(serType) ? "2" : "";
    }

    /** The services on sale, in a city, of a serType and an industry (empty: any). */
    static JsonArray onSale(JsonObject s, String city, String serType, String industryId) {
        return where(s.getAsJsonArray("services"), svc -> "1".equals(str(svc, "onSale"))
                && (city.isEmpty() || contains(svc.get("cities"), city))
                && (serType.isEmpty() || str(svc, "serType").equals(serType))
                && (industryId.isEmpty() || str(svc, "industryId").equals(industryId)));
    }

    static boolean soldIn(JsonObject s, String serId, String city) {
        return onSale(s, city, "", "").contains(find(s, "services", "serId", serId));
    }

    /** A service as the lists and the detail read it: every list present. */
    static JsonObject view(JsonObject svc) {
        JsonObject v = copy(svc);
        for (String list : LISTS) {
            if (!v.has(list)) {
                v.add(list, new JsonArray());
            }
        }
        return v;
    }

    static JsonArray views(JsonArray services) {
        JsonArray out = new JsonArray();
        for (JsonElement svc : services) {
            out.add(view(svc.getAsJsonObject()));
        }
        return out;
    }

    /** The flash-sale services, each at its flash-sale price. */
    static JsonArray spikeList(JsonArray services) {
        JsonArray out = new JsonArray();
        for (JsonElement svc : services) {
            JsonObject spike = svc.getAsJsonObject().getAsJsonObject("spike");
            if (spike != null) {
                JsonObject item = view(svc.getAsJsonObject());
                for (Map.Entry<String, JsonElement> field : spike.entrySet()) {
                    item.add(field.getKey(), field.getValue());
                }
                out.add(item);
            }
        }
        return out;
    }

    /** The price a service sells at now: its flash-sale price while it has one. */
    static double price(JsonObject svc) {
        JsonObject spike = svc.getAsJsonObject("spike");
        return num(str(spike != null ? spike : svc, "sellingPrice"));
    }

    private static JsonObject firstParlor(JsonObject s, JsonObject svc) {
        return find(s, "parlors", "bpId", svc.getAsJsonArray("bpIds").get(0).getAsString());
    }

    private static JsonArray atParlor(JsonObject s, String bpId, String serType) {
        return views(where(onSale(s, "", kind(serType), ""), svc -> contains(svc.get("bpIds"), bpId)));
    }

    /** Services bought together with the given ones ("[38007, 38210]"), else others of the same industry. */
    private static StandInServer.Reply relations(Map<String, String> f, JsonObject s) {
        JsonArray given = new JsonArray();
        for (String id : field(f, "ser_ids").replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (!id.isEmpty()) {
                given.add(id);
            }
        }
        JsonArray related = new JsonArray();
        String industry = "";
        for (JsonElement id : given) {
            JsonObject svc = find(s, "services", "serId", id.getAsString());
            if (svc != null && svc.has("relation")) {
                related.addAll(svc.getAsJsonArray("relation"));
            }
            industry = industry.isEmpty() ? str(svc, "industryId") : industry;
        }
        String industryId = industry;
        JsonArray out = new JsonArray();
        for (JsonElement svc : onSale(s, field(f, "city_name"), "", "")) {
            JsonObject o = svc.getAsJsonObject();
            if (!given.contains(o.get("serId")) && (related.size() > 0 ? related.contains(o.get("serId"))
                    : str(o, "industryId").equals(industryId))) {
                JsonObject item = view(o);
                item.add("rContent", o.get("serDesc"));
                item.add("rEffect", o.get("matchEffect"));
                out.add(item);
            }
        }
        return out.size() == 0 ? empty() : ok(out);
    }

    /** The comments of a service, beautician or parlor (group and group_id). */
    private static JsonArray comments(JsonObject s, Map<String, String> f) {
        String group = field(f, "group");
        String id = field(f, "group_id");
        String key = "beautician".equals(group) ? "btId" : "beautyparlor".equals(group) ? "bpId" : "group_id";
        return where(s.getAsJsonArray("comments"), c -> str(c, key).equals(id));
    }

    private static StandInServer.Reply share(Map<String, String> f, JsonObject s) {
        String scene = field(f, "scene");
        String id = field(f, "scene_id");
        JsonObject share = new JsonObject();
        if ("beautician".equals(scene)) {
            JsonObject bt = ParlorEndpoints.beautician(s, id);
            if (bt == null) {
                return fail(3201, "技师不合法");
            }
            share.addProperty("shareTitle", str(bt, "btName") + " · " + str(bt, "bpName"));
            share.add("shareSubtitle", bt.get("btDesc"));
            share.add("sharePic", bt.get("btAvatar"));
        } else {
            JsonObject svc = find(s, "services", "serId", id);
            if (svc == null) {
                return fail(3001, "无此项目");
            }
            share.add("shareTitle", svc.get("serName"));
            share.addProperty("shareSubtitle", str(svc, "serDesc"));
            share.add("sharePic", svc.get("serCoverPic"));
        }
        share.addProperty("shareUrl", host(s) + "/h5/share/" + scene + "/" + id);
        share.addProperty("shareQQUrl", host(s) + "/h5/share/" + scene + "/" + id + "?to=qq");
        return ok(share);
    }

    /** Collects (action "collect") or uncollects ("cancel") a service, parlor or beautician. */
    private static StandInServer.Reply collect(Map<String, String> f, JsonObject s) {
        String scene = field(f, "scene");
        String id = field(f, "scene_id");
        if (user(s, field(f, "user_id")) == null) {
            return noUser();
        }
        JsonObject target = "services".equals(scene) ? find(s, "services", "serId", id)
                : "beautyparlor".equals(scene) ? find(s, "parlors", "bpId", id)
                : "beautician".equals(scene) ? find(s, "beauticians", "btId", id) : null;
        if (target == null) {
            return fail(3004, "关注目标不存在");
        }
        JsonArray ids = collected(s, field(f, "user_id"), scene);
        JsonPrimitive key = new JsonPrimitive(id);
        if ("collect".equals(field(f, "action"))) {
            if (ids.contains(key)) {
                return fail(3005, "不能重复关注");
            }
            ids.add(key);
            return new StandInServer.Reply(1000, "收藏成功", null);
        }
        ids.remove(key);
        return new StandInServer.Reply(1000, "已取消收藏", null);
    }

    /** The ids a user collected in a scene (services, beautyparlor, beautician). */
    static JsonArray collected(JsonObject s, String userId, String scene) {
        JsonObject lists = s.getAsJsonObject("collections");
        if (!lists.has(userId)) {
            lists.add(userId, new JsonObject());
        }
        JsonObject mine = lists.getAsJsonObject(userId);
        if (!mine.has(scene)) {
            mine.add(scene, new JsonArray());
        }
        return mine.getAsJsonArray(scene);
    }
}
