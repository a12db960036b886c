package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The start and home: start ad and popups, the home page of a city, the city list, the update
 * check, booking permissions, the help centre and the agreement (the last two are ApiService's
 * flat replies).
 */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Index/startAd", (f, s) -> ok(s.get("startAd")));
        e.put("Index/startPopup", (f, s) ->
                list(where(s.getAsJsonArray("startPopups"), p -> str(p, "app_location").equals(field(f, "app_location")))));
        e.put("Index/getIndexMsg", HomeEndpoints::index);
        e.put("Common/getCityList", (f, s) -> {
            JsonObject cities = new JsonObject();
            cities.add("list", s.get("cities"));
            return ok(cities);
        });
        e.put("Common/getCheckVer", HomeEndpoints::checkVersion);
        e.put("Common/getRevList", (f, s) -> {
            if (user(s, field(f, "user_id")) == null) {
                return noUser();
            }
            JsonObject permission = new JsonObject();
            for (String kind : new String[]{"online", "quick", "direct", "numberSetting"}) {
                permission.addProperty(kind, "1");
            }
            return ok(permission);
        });
        e.put("Common/getCheckRevType", (f, s) -> {
            // Quick booking goes to the parlor the user is a member of, in the requested city.
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            for (JsonElement member : user.getAsJsonArray("memberShip")) {
                JsonObject bp = find(s, "parlors", "bpName", str(member.getAsJsonObject(), "bpName"));
                if (bp != null && str(bp, "city").equals(field(f, "city_name"))) {
                    JsonObject quick = new JsonObject();
                    quick.add("bpId", bp.get("bpId"));
                    quick.add("bpName", bp.get("bpName"));
                    quick.add("bpAddress", bp.get("bpAddress"));
                    quick.addProperty("setBp", "1");
                    return ok(quick);
                }
            }
            return fail(6021, "非店内会员");
        });
        e.put("Sysarticle/helpCenter", (f, s) -> flat(s.getAsJsonObject("helpCentre")));
        e.put("beautyparlor/barticle", (f, s) -> {
            JsonObject agreement = s.getAsJsonObject("agreements").getAsJsonObject(field(f, "type"));
            return agreement == null ? fail(3001, "无此内容") : flat(agreement);
        });
    }

    private static StandInServer.Reply list(JsonArray items) {
        return items.size() == 0 ? empty() : ok(items);
    }

    /** The home page of a city: its services by kind and industry, flash sale, activities, beauticians and parlors. */
    private static StandInServer.Reply index(Map<String, String> f, JsonObject s) {
        String city = field(f, "city_name");
        JsonArray services = ServiceEndpoints.onSale(s, city, "", "");
        JsonObject home = new JsonObject();
        home.add("bannerList", s.get("banners"));
        home.add("messageList", s.get("messages"));
        home.add("salesTopic", s.get("topics"));
        for (Map.Entry<String, JsonElement> link : s.getAsJsonObject("links").entrySet()) {
            home.add(link.getKey(), link.getValue());
        }
        for (Map.Entry<String, JsonElement> spike : s.getAsJsonObject("spike").entrySet()) {
            home.add(spike.getKey(), spike.getValue());
        }
        JsonArray seckill = ServiceEndpoints.spikeList(services);
        home.addProperty("spikeNum", String.valueOf(seckill.size()));
        home.add("seckillList", seckill);
        home.add("recServiceList", views(where(services, svc -> !svc.has("spike"))));
        home.add("onlineList", views(where(services, svc -> str(svc, "serType").equals("0"))));
        home.add("directList", views(where(services, svc -> str(svc, "serType").equals("2"))));
        JsonArray groups = new JsonArray();
        for (JsonElement industry : s.getAsJsonArray("industries")) {
            String id = str(industry.getAsJsonObject(), "industryId");
            JsonArray list = views(where(services, svc -> str(svc, "industryId").equals(id)));
            if (list.size() > 0) {
                JsonObject group = copy(industry.getAsJsonObject());
                group.addProperty("serTitleType", "0");
                // Which "more" list the industry opens: 1 online only, 2 direct only, 3 both.
                boolean online = where(list, svc -> str(svc, "serType").equals("0")).size() > 0;
                boolean direct = where(list, svc -> str(svc, "serType").equals("2")).size() > 0;
                group.addProperty("serTypeNumber", online && direct ? "3" : direct ? "2" : "1");
                group.add("list", list);
                groups.add(group);
            }
        }
        home.add("serviceList", groups);
        home.add("bargainList", activities(s, city));
        JsonArray parlors = ParlorEndpoints.inCity(s, city);
        home.add("bpList", parlors);
        home.add("btList", where(s.getAsJsonArray("beauticians"), bt -> contains(ids(parlors), str(bt, "bpId"))));
        JsonObject user = user(s, field(f, "user_id"));
        home.addProperty("userMsgPoint", user == null ? "0" : "1");
        home.addProperty("userMsgContent", user == null ? "" : "您有新的优惠券");
        return ok(home);
    }

    private static JsonArray views(JsonArray services) {
        JsonArray out = new JsonArray();
        for (JsonElement svc : services) {
            out.add(ServiceEndpoints.view(svc.getAsJsonObject()));
        }
        return out;
    }

    private static JsonArray ids(JsonArray parlors) {
        JsonArray out = new JsonArray();
        for (JsonElement bp : parlors) {
            out.add(bp.getAsJsonObject().get("bpId"));
        }
        return out;
    }

    /**
     * Home's activity entries: each bargain (type 1) and group-buy (type 2) whose service is sold in
     * the city. Their activityState is home's own: 1 sold out, 3 ended, 4 taken down, else open.
     */
    private static JsonArray activities(JsonObject s, String city) {
        JsonArray out = new JsonArray();
        for (JsonElement b : s.getAsJsonArray("bargains")) {
            JsonObject bargain = b.getAsJsonObject();
            if (ServiceEndpoints.soldIn(s, str(bargain, "serviceId"), city)) {
                JsonObject entry = copy(bargain);
                entry.addProperty("type", 1);
                entry.add("activityId", bargain.get("serId"));
                entry.add("sellingPrice", bargain.get("reservePrice"));
                entry.addProperty("reserveState", "1");
                out.add(entry);
            }
        }
        for (JsonElement c : s.getAsJsonArray("collages")) {
            JsonObject collage = c.getAsJsonObject();
            if (ServiceEndpoints.soldIn(s, str(collage, "serId"), city)) {
                JsonObject entry = copy(collage);
                entry.addProperty("type", 2);
                entry.add("activityId", collage.get("collageActId"));
                entry.addProperty("collagePersionStr", str(collage, "collagePersion") + "人团");
                entry.addProperty("collageTypeStr", "1".equals(str(collage, "collageType")) ? "阶梯团" : "抽奖团");
                entry.addProperty("activityState", "1".equals(str(collage, "collageState")) ? "0" : "3");
                entry.add("serTag", array("拼团"));
                out.add(entry);
            }
        }
        return out;
    }

    /** 8000 with the new version when the server's is newer than the app's code/name, else 8001. */
    private static StandInServer.Reply checkVersion(Map<String, String> f, JsonObject s) {
        JsonObject version = s.getAsJsonObject("version");
        int byCode = Integer.compare(toInt(str(version, "versionCode")),
                toInt(field(f, "version_code")));
        if (byCode > 0 || byCode == 0 && compareNames(str(version, "version"), field(f, "version_name")) > 0) {
            return new StandInServer.Reply(8000, "有更新版本", version);
        }
        return fail(8001, "当前app已是最新版本，无需更新");
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Compares dotted version names part by part ("1.10" is newer than "1.9"). */
    private static int compareNames(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int c = Integer.compare(i < pa.length ? toInt(pa[i]) : 0, i < pb.length ? toInt(pb[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
