package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

/**
 * Accounts: SMS codes (kept per phone and scene until used), login by password or code, register,
 * reset and change the password, the user's page, avatar, nickname, memberships and feedback.
 */
final class UserEndpoints {

    private static final Random RANDOM = new Random();

    private UserEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Common/getVerifyCode", (f, s) -> {
            String mobile = field(f, "user_mobile");
            String scene = field(f, "scene");
            if (!mobile.matches("1\\d{10}")) {
                return fail(1006, "短信发送失败");
            }
            boolean known = find(s, "users", "user_mobile", mobile) != null;
            if ("mobileReg".equals(scene) && known) {
                return fail(2002, "手机号已注册过");
            }
            if (("login".equals(scene) || "forgetPw".equals(scene) || "payPw".equals(scene)) && !known) {
                return fail(2001, "手机号未注册");
            }
            s.getAsJsonObject("smsCodes").addProperty(mobile + "/" + scene, String.format("%06d", RANDOM.nextInt(1000000)));
            return new StandInServer.Reply(1000, "验证码已发送", null);
        });
        e.put("Common/postCheckCode", (f, s) -> checkCode(s, field(f, "user_mobile"), field(f, "scene"), field(f, "verify_code"), false)
                ? ok() : fail(9020, "短信验证码错误"));
        e.put("Reg/postLogin", (f, s) -> {
            JsonObject user = find(s, "users", "user_mobile", field(f, "user_mobile"));
            if (user == null) {
                return fail(2001, "手机号未注册");
            }
            return str(user, "user_psw").equals(field(f, "user_psw")) ? ok(login(user)) : fail(2004, "密码错误");
        });
        e.put("Reg/postQuickLogin", (f, s) -> {
            JsonObject user = find(s, "users", "user_mobile", field(f, "user_mobile"));
            if (user == null) {
                return fail(2001, "手机号未注册");
            }
            return checkCode(s, field(f, "user_mobile"), "login", field(f, "verify_code"), true) ? ok(login(user)) : fail(9020, "短信验证码错误");
        });
        e.put("Reg/postRegister", (f, s) -> {
            String mobile = field(f, "user_mobile");
            if (find(s, "users", "user_mobile", mobile) != null) {
                return fail(2002, "手机号已注册过");
            }
            if (!mobile.matches("1\\d{10}") || field(f, "user_psw").isEmpty()) {
                return fail(2007, "注册失败");
            }
            JsonObject user = copy(s.getAsJsonArray("users").get(1).getAsJsonObject());
            user.addProperty("user_id", nextId(s));
            user.addProperty("user_mobile", mobile);
            user.addProperty("user_psw", field(f, "user_psw"));
            user.addProperty("pay_psw", "");
            user.addProperty("existPayPsw", "N");
            user.addProperty("balance", "0.00");
            user.addProperty("user_name", mobile.substring(0, 3) + "****" + mobile.substring(7));
            user.addProperty("user_img", host(s) + "/img/avatar-new.png");
            user.add("memberShip", new JsonArray());
            s.getAsJsonArray("users").add(user);
            JsonObject reply = new JsonObject();
            reply.add("userId", user.get("user_id"));
            reply.add("userMobile", user.get("user_mobile"));
            return ok(reply);
        });
        e.put("Reg/postResetPw", (f, s) -> {
            JsonObject user = find(s, "users", "user_mobile", field(f, "user_mobile"));
            if (user == null) {
                return fail(2001, "手机号未注册");
            }
            if (field(f, "user_psw").isEmpty() || !field(f, "user_psw").equals(field(f, "user_repsw"))) {
                return fail(2006, "两次密码不一致");
            }
            user.addProperty("user_psw", field(f, "user_psw"));
            return ok();
        });
        e.put("User/postChangePw", (f, s) -> {
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            if (!str(user, "user_psw").equals(field(f, "old_pw"))) {
                return fail(2005, "旧密码不对");
            }
            if (field(f, "new_pw").isEmpty() || !field(f, "new_pw").equals(field(f, "new_repw"))) {
                return fail(2006, "两次密码不一致");
            }
            user.addProperty("user_psw", field(f, "new_pw"));
            return ok();
        });
        e.put("User/getUserInfo", (f, s) -> {
            if (field(f, "user_id").isEmpty()) {
                // No one logged in: the app's links still come, under "data" of a 2007 reply.
                return new StandInServer.Reply(2007, "未登录", s.getAsJsonObject("links"));
            }
            JsonObject user = user(s, field(f, "user_id"));
            return user == null ? noUser() : ok(info(s, user));
        });
        e.put("User/postAvatar", (f, s) -> {
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            if (field(f, "up_img_avatar").isEmpty()) {
                return fail(2201, "用户资料更新失败");
            }
            user.addProperty("user_img", host(s) + "/img/" + nextId(s) + "-" + field(f, "up_img_avatar"));
            return ok();
        });
        e.put("User/postUserNickname", (f, s) -> {
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            if (field(f, "user_name").isEmpty()) {
                return fail(2201, "用户资料更新失败");
            }
            user.addProperty("user_name", field(f, "user_name"));
            return ok();
        });
        e.put("User/getUserMemberDetail", (f, s) -> {
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            JsonObject detail = login(user);
            detail.add("isWechat", user.get("isWechat"));
            detail.add("wechatName", user.get("wechatName"));
            detail.add("memberShip", user.get("memberShip"));
            return ok(detail);
        });
        e.put("User/postUserFeedback", (f, s) -> {
            if (user(s, field(f, "user_id")) == null) {
                return noUser();
            }
            if (field(f, "content").isEmpty()) {
                return fail(9031, "新增内容失败");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", field(f, "user_id"));
            feedback.addProperty("content", field(f, "content"));
            feedback.addProperty("time", now());
            s.getAsJsonArray("feedback").add(feedback);
            return ok();
        });
    }

    /** Whether the code is the one last sent to the phone for the scene; a used code is dropped when asked. */
    private static boolean checkCode(JsonObject s, String mobile, String scene, String code, boolean use) {
        JsonObject codes = s.getAsJsonObject("smsCodes");
        String key = mobile + "/" + scene;
        boolean right = !code.isEmpty() && code.equals(str(codes, key));
        if (right && use) {
            codes.remove(key);
        }
        return right;
    }

    private static JsonObject login(JsonObject user) {
        JsonObject login = new JsonObject();
        login.add("userId", user.get("user_id"));
        login.add("userMobile", user.get("user_mobile"));
        login.add("userName", user.get("user_name"));
        login.add("userAvatar", user.get("user_img"));
        login.add("userPsw", user.get("user_psw"));
        return login;
    }

    /** The user's page: name, avatar, balance, counts and the pages it links to. */
    private static JsonObject info(JsonObject s, JsonObject user) {
        String id = str(user, "user_id");
        JsonObject info = login(user);
        info.remove("userPsw");
        for (String key : new String[]{"balance", "isVip", "openDiary", "openCard", "openCollage", "openBargain"}) {
            info.add(key, user.get(key));
        }
        StringBuilder membership = new StringBuilder();
        for (JsonElement m : user.getAsJsonArray("memberShip")) {
            membership.append(membership.length() == 0 ? "" : "、").append(str(m.getAsJsonObject(), "bpName"));
        }
        info.addProperty("memberShip", membership.toString());
        info.addProperty("isMoreBelong", user.getAsJsonArray("memberShip").size() > 1 ? "1" : "0");
        for (Map.Entry<String, JsonElement> link : s.getAsJsonObject("links").entrySet()) {
            info.add(link.getKey(), link.getValue());
        }
        // The coupons page is the user's own.
        info.addProperty("couponUrl", str(s.getAsJsonObject("links"), "couponUrl") + "?user_id=" + id);
        info.addProperty("userCouponNum", String.valueOf(list(s, "coupons", id).size()));
        info.addProperty("newCouponPoint", "0");
        JsonArray packages = new JsonArray();
        for (JsonElement p : where(s.getAsJsonArray("packages"), p -> str(p, "user_id").equals(id))) {
            if (!packages.contains(p.getAsJsonObject().get("upackageId"))) {
                packages.add(p.getAsJsonObject().get("upackageId"));
            }
        }
        info.addProperty("userPackageNum", String.valueOf(packages.size()));
        info.addProperty("cardNum", String.valueOf(where(s.getAsJsonArray("cards"), c -> str(c, "user_id").equals(id)).size()));
        info.addProperty("noPayOrderPoint", String.valueOf(where(s.getAsJsonArray("orders"),
                o -> str(o, "user_id").equals(id) && "2".equals(str(o, "state"))).size()));
        // A flag ("1"), as the app reads it: the user holds products, so "my products" is listed.
        info.addProperty("stockPoint", where(s.getAsJsonArray("stocks"), r -> str(r, "user_id").equals(id)).size() > 0 ? "1" : "0");
        info.addProperty("userMsgPoint", "0");
        info.addProperty("openShare", "1");
        info.addProperty("openRed", "0");
        info.addProperty("redPoint", "0");
        info.addProperty("openCusSer", "1");
        return info;
    }
}
