package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The wallet: balance, recharge (its third-party payment is not had here: a recharge is credited
 * only when its payment result comes back as paid), the pay password and the records.
 */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Account/getBalance", (f, s) -> {
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            JsonObject wallet = new JsonObject();
            wallet.add("balance", user.get("balance"));
            wallet.add("existPayPsw", user.get("existPayPsw"));
            return ok(wallet);
        });
        e.put("Account/getBalanceRechargeRecord", (f, s) ->
                user(s, field(f, "user_id")) == null ? noUser() : page(list(s, "rechargeRecords", field(f, "user_id")), f));
        e.put("Account/getConsumeRecord", (f, s) ->
                user(s, field(f, "user_id")) == null ? noUser() : page(list(s, "consumeRecords", field(f, "user_id")), f));
        e.put("Account/postBalanceRecharge", AccountEndpoints::recharge);
        e.put("Account/rechargePay", (f, s) -> {
            // The payment result of a recharge: only a paid one ("9000") is credited, once.
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            JsonObject pending = s.getAsJsonObject("recharges").getAsJsonObject(field(f, "recharge_number"));
            if (pending == null || !"9000".equals(field(f, "pay_code"))) {
                return fail(6202, "支付超时");
            }
            s.getAsJsonObject("recharges").remove(field(f, "recharge_number"));
            user.addProperty("balance", money(num(str(user, "balance")) + num(str(pending, "price"))));
            JsonObject record = new JsonObject();
            record.addProperty("payMsg", "充值成功");
            record.addProperty("payDate", nowSeconds());
            record.add("payAmount", pending.get("price"));
            record.add("rechargeAmount", pending.get("price"));
            record.addProperty("payTypeTitle", "1".equals(str(pending, "pay_method")) ? "微信支付" : "支付宝");
            record.addProperty("payTypeTitleMsg", "");
            prepend(list(s, "rechargeRecords", str(user, "user_id")), record);
            return ok();
        });
        e.put("Account/postBalanceExchange", (f, s) -> {
            // A balance gift code: credited once, then spent.
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            JsonObject codes = s.getAsJsonObject("exchangeCodes");
            if (!codes.has(field(f, "code"))) {
                return fail(9999, "兑换码无效");
            }
            String amount = str(codes, field(f, "code"));
            codes.remove(field(f, "code"));
            user.addProperty("balance", money(num(str(user, "balance")) + num(amount)));
            return ok();
        });
        e.put("Account/postChangePayPw", (f, s) -> {
            JsonObject user = user(s, field(f, "user_id"));
            if (user == null) {
                return noUser();
            }
            String psw = field(f, "pay_psw");
            if (psw.equals(str(user, "user_psw"))) {
                return fail(2102, "支付密码与登录密码相同");
            }
            if (!psw.matches("\\d{6}")) {
                return fail(2103, "支付密码设置失败");
            }
            user.addProperty("pay_psw", psw);
            user.addProperty("existPayPsw", "Y");
            return ok();
        });
    }

    /** Starts a recharge of `price` by WeChat (pay_method 1) or Alipay (2): the payment parameters. */
    private static StandInServer.Reply recharge(Map<String, String> f, JsonObject s) {
        if (user(s, field(f, "user_id")) == null) {
            return noUser();
        }
        String method = field(f, "pay_method");
        if (num(field(f, "price")) <= 0 || !("1".equals(method) || "2".equals(method))) {
            return fail(9999, "操作失败");
        }
        String id = nextId(s);
        String number = "CZ" + id;
        JsonObject pending = new JsonObject();
        pending.addProperty("price", money(num(field(f, "price"))));
        pending.addProperty("pay_method", method);
        s.getAsJsonObject("recharges").add(number, pending);
        JsonObject reply = new JsonObject();
        reply.addProperty("rechargeId", id);
        reply.addProperty("rechargeNum", number);
        reply.add("payMsg", payParams(method, number, pending.get("price").getAsString()));
        return ok(reply);
    }

    /** What a payment app would be handed to pay: WeChat's prepay fields or Alipay's order string. */
    static JsonObject payParams(String method, String number, String price) {
        JsonObject params = new JsonObject();
        params.addProperty("orderNumber", number);
        if ("1".equals(method)) {
            // These WeChat fields are fixed placeholders, and the sign is a fixed string. In
            // WeChat Pay's unified-order reply, WeChat issues the prepay_id and the sign is
            // computed over the fields with the merchant key.
            params.addProperty("appid", "wx-stand-in");
            params.addProperty("mch_id", "stand-in");
            params.addProperty("nonce_str", number);
            params.addProperty("prepay_id", "prepay-" + number);
            params.addProperty("result_code", "SUCCESS");
            params.addProperty("return_code", "SUCCESS");
            params.addProperty("return_msg", "OK");
            params.addProperty("trade_type", "APP");
            params.addProperty("timestamp", nowSeconds());
            params.addProperty("sign", "stand-in");
        } else {
            // This string carries only out_trade_no and total_amount, unlike an Alipay app order
            // string, which is signed and carries the app id and business content.
            params.addProperty("orderInfo", "out_trade_no=" + number + "&total_amount=" + price);
        }
        return params;
    }

    /**
     * Pays from the balance: the user's pay password must match (2101) and the balance cover the
     * amount (6201); then the balance is lowered and a consumption record added.
     */
    static StandInServer.Reply payFromBalance(JsonObject s, JsonObject user, String payPsw, double amount,
            String serviceName, String orderNumber) {
        if (!"Y".equals(str(user, "existPayPsw")) || !str(user, "pay_psw").equals(payPsw)) {
            return fail(2101, "Y".equals(str(user, "existPayPsw")) ? "支付密码错误" : "请先设置支付密码");
        }
        double balance = num(str(user, "balance"));
        if (balance < amount) {
            return fail(6201, "钱包余额不足");
        }
        user.addProperty("balance", money(balance - amount));
        JsonObject record = new JsonObject();
        record.addProperty("payTime", nowSeconds());
        record.addProperty("serviceName", serviceName);
        record.addProperty("orderNum", orderNumber);
        record.addProperty("payAmount", money(amount));
        prepend(list(s, "consumeRecords", str(user, "user_id")), record);
        return ok();
    }
}
