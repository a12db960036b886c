package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The web pages the app opens in its WebViews, by path: plain HTML made from the state and the
 * query. Their links use the app's own app:// scheme where its bridge handles them (into opens a
 * detail: 0 a parlor, 2 a service; share opens the share sheet).
 */
final class WebPages {

    private WebPages() {
    }

    /** The page at the path, or null when there is none. */
    static String page(String path, Map<String, String> q, JsonObject s) {
        switch (path) {
            case "/h5/walk":
                return walk(field(q, "city_name"), s);
            case "/h5/coupons":
                return coupons(field(q, "user_id"), s);
            case "/h5/help":
                return help(s.getAsJsonObject("helpCentre"));
            case "/h5/service":
                return html(str(agreement(s), "title"), "<p>" + str(agreement(s), "content") + "</p>");
            case "/h5/about":
                return html("关于我们", "<p>版本 " + str(s.getAsJsonObject("version"), "version") + "</p><p>客服电话 "
                        + str(s.getAsJsonObject("links"), "servicePhone") + "</p>");
            default:
                JsonObject bargain = path.startsWith("/h5/bargain/") ? find(s, "bargainOrders", "orderId", path.substring(12)) : null;
                return bargain == null ? null : bargain(BargainEndpoints.view(s, bargain), host(s) + path);
        }
    }

    /** The city's parlors and the services sold there, each opening its detail. */
    private static String walk(String city, JsonObject s) {
        StringBuilder body = new StringBuilder();
        for (JsonElement p : where(s.getAsJsonArray("parlors"), bp -> str(bp, "city").equals(city))) {
            JsonObject bp = p.getAsJsonObject();
            body.append(link("app://into?type=0&id=" + str(bp, "bpId"), str(bp, "bpName")))
                    .append("<p>").append(str(bp, "bpAddress")).append("</p>");
        }
        for (JsonElement e : ServiceEndpoints.onSale(s, city, "", "")) {
            JsonObject svc = e.getAsJsonObject();
            body.append(link("app://into?type=2&id=" + str(svc, "serId"), str(svc, "serName") + " ￥" + money(ServiceEndpoints.price(svc))));
        }
        return html("逛逛", body.toString());
    }

    /** The user's coupons (the query's user_id). */
    private static String coupons(String userId, JsonObject s) {
        StringBuilder body = new StringBuilder();
        for (JsonElement c : user(s, userId) == null ? new JsonArray() : list(s, "coupons", userId)) {
            JsonObject coupon = c.getAsJsonObject();
            body.append("<p>").append(str(coupon, "cuponName")).append(" · ").append(str(coupon, "coverDescribe"))
                    .append(" · 有效期至").append(str(coupon, "cuponEffecTime")).append("</p>");
        }
        return html("我的优惠券", body.length() == 0 ? "<p>暂无优惠券</p>" : body.toString());
    }

    /** The service agreement. */
    private static JsonObject agreement(JsonObject s) {
        return s.getAsJsonObject("agreements").getAsJsonObject("1");
    }

    private static String help(JsonObject help) {
        StringBuilder body = new StringBuilder("<p>" + str(help, "content") + "</p>");
        for (JsonElement item : help.getAsJsonArray("list")) {
            body.append("<h2>").append(str(item.getAsJsonObject(), "title")).append("</h2><p>")
                    .append(str(item.getAsJsonObject(), "content")).append("</p>");
        }
        return html(str(help, "title"), body.toString());
    }

    /** A bargain's progress: the price reached, and links to ask friends to help and to see the service. */
    private static String bargain(JsonObject b, String url) {
        return html(str(b, "serName"), "<p>" + str(b, "stateName") + "：已砍" + money(num(str(b, "bargainPrice")))
                + "元，现价 ￥" + str(b, "nowPrice") + "，底价 ￥" + str(b, "reservePrice") + "</p>"
                + link("app://share?title=" + str(b, "serName") + "&link=" + url + "&imgUrl=" + str(b, "serCoverPic")
                + "&content=帮我砍一刀", "邀请好友帮砍")
                + link("app://into?type=2&id=" + str(b, "serviceId"), "查看项目"));
    }

    private static String link(String href, String text) {
        return "<p><a href=\"" + href + "\">" + text + "</a></p>";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
