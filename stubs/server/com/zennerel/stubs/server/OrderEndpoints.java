package com.zennerel.stubs.server;

import static com.zennerel.stubs.server.Endpoints.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Orders: booking (online, quick, direct, from a package, a bargain or a group-buy), the order
 * lists and details, coupons, paying (from the balance here; WeChat Pay and Alipay only get their
 * parameters and leave the order unpaid until a paid result comes back), cancel, delete, refund
 * and the order's review.
 */
final class OrderEndpoints {

    static final String UNPAID = "2";
    static final String PAID = "1";
    /** The pay methods' names by pay_method, as the order screens show them (7: charged to a member card). */
    private static final String[] PAY_NAMES = {"", "微信支付", "支付宝支付", "套餐支付", "钱包支付", "免支付", "线下支付", "会员卡支付"};

    private OrderEndpoints() {
    }

    static void register(Map<String, Endpoint> e) {
        e.put("Order/postOrder", OrderEndpoints::postOrder);
        e.put("Order/getOrderList", (f, s) -> {
            String userId = field(f, "user_id");
            if (user(s, userId) == null) {
                return noUser();
            }
            String scene = field(f, "scene");
            JsonArray mine = where(s.getAsJsonArray("orders"), o -> str(o, "user_id").equals(userId)
                    && str(o, "kind").equals(field(f, "rtype")) && !o.has("deleted") && inScene(o, scene));
            JsonArray views = new JsonArray();
            for (JsonElement o : reversed(mine)) {
                views.add(view(s, o.getAsJsonObject()));
            }
            return page(views, f);
        });
        e.put("Order/getOrderDetail", (f, s) -> withOrder(f, s, (user, order) -> ok(view(s, order))));
        e.put("Order/postOrderAction", (f, s) -> withOrder(f, s, (user, order) -> {
            String state = str(order, "state");
            // The app offers to cancel an unpaid order and a quick booking waiting for its service.
            if ("cancel".equals(field(f, "scene")) && (UNPAID.equals(state) || PAID.equals(state) && "quick".equals(str(order, "kind")))) {
                setState(order, "0");
                return new StandInServer.Reply(1000, "订单已取消", null);
            }
            if ("delete".equals(field(f, "scene")) && state.matches("[0458]")) {
                order.addProperty("deleted", "1");
                return new StandInServer.Reply(1000, "订单已删除", null);
            }
            return fail(9999, "当前订单状态不能操作");
        }));
        e.put("Order/getPriceAmount", (f, s) -> withOrder(f, s, (user, order) -> {
            JsonObject coupon = coupon(s, user, field(f, "coupon_id"), num(str(order, "orderPrice")));
            if (coupon == null && !field(f, "coupon_id").isEmpty()) {
                return fail(6103, "项目不支持优惠券");
            }
            double paid = afterCoupon(num(str(order, "orderPrice")), coupon);
            JsonObject amount = new JsonObject();
            amount.addProperty("orderPaidAmount", money(paid));
            amount.addProperty("reduceMoney", money(num(str(order, "orderPrice")) - paid));
            return ok(amount);
        }));
        e.put("Order/postPayOrder", (f, s) -> withOrder(f, s, (user, order) -> {
            if (!UNPAID.equals(str(order, "state"))) {
                return fail(9999, "订单已支付");
            }
            JsonObject coupon = coupon(s, user, field(f, "coupon_id"), num(str(order, "orderPrice")));
            if (coupon == null && !field(f, "coupon_id").isEmpty()) {
                return fail(6103, "项目不支持优惠券");
            }
            double paid = afterCoupon(num(str(order, "orderPrice")), coupon);
            order.addProperty("orderPaidAmount", money(paid));
            order.addProperty("couponId", coupon == null ? "" : str(coupon, "cuponId"));
            order.addProperty("couponName", coupon == null ? "" : str(coupon, "cuponName"));
            order.addProperty("couponPrice", money(num(str(order, "orderPrice")) - paid));
            JsonObject reply = new JsonObject();
            reply.add("orderId", order.get("orderId"));
            reply.add("orderNumber", order.get("orderNumber"));
            reply.add("orderPaidAmount", order.get("orderPaidAmount"));
            reply.addProperty("freePay", paid == 0 ? "1" : "0");
            return ok(reply);
        }));
        e.put("Order/getOrderPayMsg", OrderEndpoints::payMessage);
        e.put("Order/postOrderPay", (f, s) -> withOrder(f, s, (user, order) -> {
            String method = field(f, "pay_method");
            if ("5".equals(method)) {
                // The app cancels an unpaid order through the pay call with method 5.
                if (!UNPAID.equals(str(order, "state"))) {
                    return fail(9999, "当前订单状态不能操作");
                }
                setState(order, "0");
                return new StandInServer.Reply(1000, "订单已取消", null);
            }
            if (!UNPAID.equals(str(order, "state"))) {
                return fail(9999, "订单已支付");
            }
            if ("1".equals(method) || "2".equals(method)) {
                JsonObject params = AccountEndpoints.payParams(method, str(order, "orderNumber"), paid(order));
                if ("1".equals(method)) {
                    return ok(params);
                }
                JsonObject ali = new JsonObject();
                ali.add("payMsg", params);
                return ok(ali);
            }
            if ("4".equals(method)) {
                // The cashier then asks for the pay password, which Notify/appPayNotify checks.
                return new StandInServer.Reply(1000, "请输入支付密码", null);
            }
            return pay(s, user, order, method, field(f, "pay_psw"));
        }));
        e.put("Notify/appPayNotify", (f, s) -> withOrder(f, s, (user, order) -> {
            if (!UNPAID.equals(str(order, "state"))) {
                return fail(9999, "订单已支付");
            }
            String method = field(f, "pay_method");
            if ("4".equals(method)) {
                return pay(s, user, order, method, field(f, "pay_psw"));
            }
            if (!"9000".equals(field(f, "pay_code")) || !"success".equals(field(f, "pay_result"))) {
                return fail(6202, "支付超时");
            }
            return pay(s, user, order, method, "");
        }));
        e.put("Order/getRefundMsg", (f, s) -> withOrder(f, s, (user, order) -> {
            if (!PAID.equals(str(order, "state"))) {
                return fail(9999, "当前订单状态不能退款");
            }
            JsonObject refund = view(s, order);
            refund.add("refundAmount", refund.get("orderPaidAmount"));
            // The refund form reads the booked time in milliseconds.
            String reserveTime = str(order, "reserveTime");
            refund.addProperty("reserveTime", reserveTime.isEmpty() ? "" : String.valueOf(Long.parseLong(reserveTime) * 1000));
            refund.addProperty("refundContent", "退款将按原支付方式退回，1-3个工作日到账");
            refund.addProperty("refundUrl", host(s) + "/h5/refund-rules");
            return ok(refund);
        }));
        e.put("Order/postRefund", (f, s) -> withOrder(f, s, (user, order) -> {
            if (!PAID.equals(str(order, "state"))) {
                return fail(9999, "当前订单状态不能退款");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("scene", field(f, "scene"));
            refund.addProperty("cardName", field(f, "cardName"));
            refund.addProperty("carNumber", field(f, "cardNumber"));
            refund.addProperty("bankName", field(f, "bankName"));
            refund.addProperty("refundTime", now());
            refund.addProperty("state", "1");
            s.getAsJsonObject("refunds").add(str(order, "orderId"), refund);
            setState(order, "7");
            return new StandInServer.Reply(1000, "退款申请已提交", null);
        }));
        e.put("Order/getRefundDetail", (f, s) -> withOrder(f, s, (user, order) -> {
            JsonObject refund = s.getAsJsonObject("refunds").getAsJsonObject(str(order, "orderId"));
            if (refund == null) {
                return empty();
            }
            JsonObject detail = view(s, order);
            detail.add("refundAmount", detail.get("orderPaidAmount"));
            for (Map.Entry<String, JsonElement> field : refund.entrySet()) {
                detail.add(field.getKey(), field.getValue());
            }
            // The refund detail names the pay method from its code and shows the booked time as it comes.
            detail.add("payMethod", order.get("payMethod"));
            detail.addProperty("reserveTime", date(str(order, "reserveTime"), "yyyy-MM-dd HH:mm"));
            detail.addProperty("refundContent", "退款审核中，1-3个工作日到账");
            detail.addProperty("refundUrl", host(s) + "/h5/refund-rules");
            return ok(detail);
        }));
        e.put("Coupon/getUserOrderCouponList", (f, s) -> withOrder(f, s, (user, order) -> {
            double price = num(str(order, "orderPrice"));
            return orEmptyList(page(where(list(s, "coupons", str(user, "user_id")), c -> usable(c, price)), f));
        }));
        e.put("Comment/postComment", OrderEndpoints::postComment);
    }

    interface OrderAction {
        StandInServer.Reply call(JsonObject user, JsonObject order);
    }

    /** Runs the action on the user's order: 6501 when the user is not known, 9999 when the order is not theirs. */
    private static StandInServer.Reply withOrder(Map<String, String> f, JsonObject s, OrderAction action) {
        JsonObject user = user(s, field(f, "user_id"));
        if (user == null) {
            return fail(6501, "登录信息已失效，请重新登录");
        }
        JsonObject order = find(s, "orders", "orderId", field(f, "order_id"));
        if (order == null || !str(order, "user_id").equals(str(user, "user_id")) || order.has("deleted")) {
            return fail(9999, "订单不存在");
        }
        return action.call(user, order);
    }

    private static boolean inScene(JsonObject order, String scene) {
        String state = str(order, "state");
        switch (scene) {
            case "unpaid":
                return UNPAID.equals(state);
            case "unserved":
                return PAID.equals(state);
            case "uncomment":
                return "4".equals(state) && !"1".equals(str(order, "isComment"));
            case "refund":
                return "7".equals(state) || "8".equals(state);
            default:
                return true;
        }
    }

    static String stateName(String state) {
        switch (state) {
            case "0":
                return "已取消";
            case PAID:
                return "待服务";
            case UNPAID:
                return "待付款";
            case "4":
                return "已完成";
            case "7":
                return "退款中";
            case "8":
                return "已退款";
            default:
                return "处理中";
        }
    }

    static void setState(JsonObject order, String state) {
        order.addProperty("state", state);
        order.addProperty("stateName", stateName(state));
        if (!order.has("stateLog")) {
            order.add("stateLog", new JsonArray());
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("stateName", stateName(state));
        entry.addProperty("actionTime", nowSeconds());
        order.getAsJsonArray("stateLog").add(entry);
    }

    private static String paid(JsonObject order) {
        return order.has("orderPaidAmount") ? str(order, "orderPaidAmount") : str(order, "orderPrice");
    }

    /** An order as its list and detail screens read it: parlor, beautician, services, amounts and states. */
    static JsonObject view(JsonObject s, JsonObject order) {
        JsonObject v = copy(order);
        JsonObject user = user(s, str(order, "user_id"));
        v.addProperty("userName", order.has("userName") ? str(order, "userName") : str(user, "user_name"));
        v.addProperty("userMobile", order.has("userMobile") ? str(order, "userMobile") : str(user, "user_mobile"));
        JsonObject bp = find(s, "parlors", "bpId", str(order, "bpId"));
        JsonObject bt = find(s, "beauticians", "btId", str(order, "btId"));
        v.addProperty("bpName", str(bp, "bpName"));
        v.addProperty("bpAddress", str(bp, "bpAddress"));
        v.addProperty("btName", str(bt, "btName"));
        v.addProperty("btAvatar", str(bt, "btAvatar"));
        v.addProperty("btTel", str(bt, "btTel"));
        JsonArray services = new JsonArray();
        boolean pack = false;
        for (int i = 0; i < order.getAsJsonArray("serIds").size(); i++) {
            JsonObject svc = ServiceEndpoints.view(find(s, "services", "serId", order.getAsJsonArray("serIds").get(i).getAsString()));
            String n = order.getAsJsonArray("nums").get(i).getAsString();
            svc.addProperty("orderNums", n);
            svc.addProperty("serNum", n);
            svc.addProperty("serviceTotal", n);
            svc.addProperty("serviceRemain", PAID.equals(str(order, "state")) ? n : "0");
            svc.addProperty("type", "Y".equals(str(svc, "serTypeTag")) ? "0" : "1");
            svc.addProperty("isGift", "0");
            svc.addProperty("isChange", "0");
            pack |= "Y".equals(str(svc, "serTypeTag"));
            services.add(svc);
        }
        v.add("serviceList", services);
        JsonObject first = services.size() > 0 ? services.get(0).getAsJsonObject() : new JsonObject();
        for (String key : new String[]{"serId", "serName", "serTime", "serType", "serTypeTag", "serCoverPic", "sellingPrice", "serExpiry"}) {
            v.add(key, first.get(key));
        }
        if (str(order, "reserveTime").matches("\\d+")) {
            v.addProperty("reserveTimeEnd", String.valueOf(Long.parseLong(str(order, "reserveTime")) + 60 * (long) num(str(first, "serTime"))));
        }
        v.addProperty("isPackage", pack ? "1" : "0");
        v.addProperty("orderPaidAmount", paid(order));
        v.addProperty("freePay", num(paid(order)) == 0 ? "1" : "0");
        v.addProperty("remainTime", UNPAID.equals(str(order, "state")) ? "900" : "0");
        v.addProperty("isRefund", PAID.equals(str(order, "state")) || UNPAID.equals(str(order, "state")) ? "1" : "0");
        v.addProperty("isReply", "0");
        v.addProperty("isChange", "0");
        v.addProperty("changeState", "0");
        // How it was paid, as the refund form reads it: 1 online, 2 wallet (pay_method 4), 3 package (3).
        String payMethod = str(order, "payMethod");
        v.addProperty("payMethodState", "4".equals(payMethod) ? "2" : "3".equals(payMethod) ? "3" : "1");
        v.addProperty("payMethod", PAY_NAMES[(int) num(payMethod)]);
        v.addProperty("servicePhone", str(s.getAsJsonObject("links"), "servicePhone"));
        v.addProperty("orderRefundUrl", host(s) + "/h5/refund-rules");
        v.addProperty("remind", "");
        // coupon: a coupon was used, or (unpaid) the user holds coupons this order can take.
        int usable = where(list(s, "coupons", str(order, "user_id")), c -> usable(c, num(str(order, "orderPrice")))).size();
        v.addProperty("coupon", !str(order, "couponId").isEmpty() || UNPAID.equals(str(order, "state")) && usable > 0 ? "1" : "0");
        v.addProperty("couponNum", String.valueOf(usable));
        if (!order.has("stateLog")) {
            JsonArray log = new JsonArray();
            JsonObject entry = new JsonObject();
            entry.add("stateName", order.get("stateName"));
            entry.add("actionTime", order.get("orderTime"));
            log.add(entry);
            v.add("stateList", log);
        } else {
            v.add("stateList", order.get("stateLog"));
        }
        JsonObject card = find(s, "cards", "userCardId", str(order, "user_card_id"));
        if (card != null) {
            v.add("cardName", card.get("cardName"));
            v.add("cardPrice", card.get("cardPrice"));
            v.addProperty("isCard", "1");
            // The card order detail lists the payment: here one step, charged to the card.
            JsonObject charge = new JsonObject();
            for (String key : new String[]{"cardType", "cardTypeName", "cardName"}) {
                charge.add(key, card.get(key));
            }
            charge.addProperty("price", paid(order));
            charge.add("discountStrength", card.get("cardDiscount"));
            JsonObject step = new JsonObject();
            step.addProperty("payName", "会员卡支付");
            step.add("price", order.get("orderPrice"));
            step.addProperty("paidAmount", paid(order));
            step.addProperty("payTime", date(str(order, "orderTime"), "yyyy-MM-dd HH:mm"));
            step.addProperty("isCard", "1");
            step.add("cardInfo", new JsonArray());
            step.getAsJsonArray("cardInfo").add(charge);
            v.add("payAction", new JsonArray());
            v.getAsJsonArray("payAction").add(step);
            for (JsonElement svc : services) {
                svc.getAsJsonObject().addProperty("expiryTime", date(str(svc.getAsJsonObject(), "expiryTime"), "yyyy.MM.dd"));
            }
        }
        return v;
    }

    /** Books: checks the services, parlor, beautician and time, and creates the order. */
    private static StandInServer.Reply postOrder(Map<String, String> f, JsonObject s) {
        JsonObject user = user(s, field(f, "user_id"));
        if (user == null) {
            return noUser();
        }
        String type = field(f, "serType");
        JsonObject order = new JsonObject();
        JsonArray serIds = new JsonArray();
        JsonArray nums = new JsonArray();
        JsonArray packageUses = new JsonArray();
        double price = 0;
        if ("serBargain".equals(type) || "serCollage".equals(type)) {
            StandInServer.Reply refused = "serBargain".equals(type)
                    ? BargainEndpoints.book(s, user, field(f, "order_id"), order)
                    : CollageEndpoints.book(s, user, field(f, "collage_entity"), order);
            if (refused != null) {
                return refused;
            }
            serIds.add(order.get("serId"));
            nums.add(1);
            price = num(str(order, "orderPrice"));
        } else {
            // A booking from the user's packages names them in reserve_entity; order_entity is then empty.
            for (JsonElement e : jsonArray(field(f, "userPackage".equals(type) ? "reserve_entity" : "order_entity"))) {
                JsonObject entry = e.getAsJsonObject();
                JsonArray serList = entry.has("serList") ? entry.getAsJsonArray("serList") : new JsonArray();
                if ("userPackage".equals(type)) {
                    for (JsonElement item : serList) {
                        String serId = str(item.getAsJsonObject(), "serId");
                        int n = Math.max(1, item.getAsJsonObject().get("nums").getAsInt());
                        JsonObject row = packageRow(s, user, str(entry, "packageId"), serId);
                        if (row == null || num(str(row, "serviceRemain")) < n) {
                            return fail(6011, "套餐项目次数不够");
                        }
                        serIds.add(serId);
                        nums.add(n);
                        JsonObject use = new JsonObject();
                        use.add("upackageId", entry.get("packageId"));
                        use.addProperty("serId", serId);
                        use.addProperty("nums", n);
                        packageUses.add(use);
                    }
                    continue;
                }
                boolean single = "1".equals(str(entry, "type"));
                String serId = single && serList.size() > 0 ? str(serList.get(0).getAsJsonObject(), "serId") : str(entry, "packageId");
                int n = Math.max(1, single && serList.size() > 0 ? serList.get(0).getAsJsonObject().get("nums").getAsInt()
                        : entry.has("nums") ? entry.get("nums").getAsInt() : 1);
                JsonObject svc = find(s, "services", "serId", serId);
                if (svc == null) {
                    return fail(3001, "无此项目");
                }
                if (!"1".equals(str(svc, "onSale"))) {
                    return fail(3006, "该项目已下架");
                }
                serIds.add(serId);
                nums.add(n);
                price += ServiceEndpoints.price(svc) * n;
            }
        }
        if (serIds.size() == 0 && !"serQuick".equals(type)) {
            return fail(3002, "服务项目不合法");
        }
        String kind = "serQuick".equals(type) ? "quick"
                : "serDirect".equals(type) || "serBargain".equals(type) || "serCollage".equals(type) ? "direct" : "online";
        String bpId = field(f, "bp_id");
        String btId = field(f, "bt_id");
        if (!bpId.isEmpty() && find(s, "parlors", "bpId", bpId) == null || bpId.isEmpty() && !"direct".equals(kind)) {
            return fail(3301, "门店不合法");
        }
        if (!btId.isEmpty() && find(s, "beauticians", "btId", btId) == null) {
            return fail(3201, "技师不合法");
        }
        JsonArray times = jsonArray(field(f, "reserve_time"));
        String reserveTime = times.size() > 0 ? times.get(0).getAsString() : "";
        if (!"direct".equals(kind)) {
            if (reserveTime.isEmpty() || num(reserveTime) <= System.currentTimeMillis() / 1000) {
                return fail(6004, "预约时间不合法");
            }
            if (!btId.isEmpty() && ParlorEndpoints.booked(s, btId, (long) num(reserveTime))) {
                return fail(6004, "该时间已被预约，请选择其他时间");
            }
        }
        order.addProperty("serType", type);
        if (packageUses.size() > 0) {
            order.add("packageUses", packageUses);
        }
        create(s, order, user, kind, serIds, nums, bpId, btId, reserveTime, field(f, "user_name"), field(f, "user_mobile"), price);
        JsonObject reply = new JsonObject();
        reply.addProperty("orderId", order.get("orderId").getAsInt());
        reply.add("orderNumber", order.get("orderNumber"));
        reply.addProperty("paidAmount", money(price));
        return ok(reply);
    }

    /** Adds an order of the user: a quick booking needs no payment, any other waits for it. */
    static void create(JsonObject s, JsonObject order, JsonObject user, String kind, JsonArray serIds, JsonArray nums,
            String bpId, String btId, String reserveTime, String userName, String userMobile, double price) {
        String id = nextId(s);
        order.addProperty("orderId", id);
        order.addProperty("orderNumber", "HZ" + id);
        order.add("user_id", user.get("user_id"));
        order.addProperty("kind", kind);
        order.addProperty("userName", userName.isEmpty() ? str(user, "user_name") : userName);
        order.addProperty("userMobile", userMobile.isEmpty() ? str(user, "user_mobile") : userMobile);
        order.addProperty("bpId", bpId);
        order.addProperty("btId", btId);
        order.addProperty("reserveTime", reserveTime);
        order.addProperty("orderTime", nowSeconds());
        order.add("serIds", serIds);
        order.add("nums", nums);
        order.addProperty("orderPrice", money(price));
        order.addProperty("isComment", "0");
        order.addProperty("payMethod", "");
        setState(order, "quick".equals(kind) ? PAID : UNPAID);
        s.getAsJsonArray("orders").add(order);
    }

    private static JsonObject packageRow(JsonObject s, JsonObject user, String upackageId, String serId) {
        for (JsonElement p : s.getAsJsonArray("packages")) {
            JsonObject row = p.getAsJsonObject();
            if (str(row, "user_id").equals(str(user, "user_id")) && str(row, "upackageId").equals(upackageId)
                    && str(row, "serId").equals(serId)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Pays an unpaid order: from the balance (method 4, with the pay password), from a package
     * (3: its services left are lowered and the use recorded), or free (5, 6: only an order of 0);
     * WeChat Pay and Alipay (1, 2) only with their paid result.
     */
    private static StandInServer.Reply pay(JsonObject s, JsonObject user, JsonObject order, String method, String payPsw) {
        double amount = num(paid(order));
        if ("4".equals(method)) {
            StandInServer.Reply paid = AccountEndpoints.payFromBalance(s, user, payPsw, amount,
                    str(view(s, order), "serName"), str(order, "orderNumber"));
            if (paid.code != 1000) {
                return paid;
            }
        } else if (("5".equals(method) || "6".equals(method)) && amount > 0) {
            return fail(9999, "订单需要支付");
        } else if ("3".equals(method)) {
            if (!order.has("packageUses")) {
                return fail(6011, "套餐项目次数不够");
            }
            for (JsonElement u : order.getAsJsonArray("packageUses")) {
                JsonObject use = u.getAsJsonObject();
                JsonObject row = packageRow(s, user, str(use, "upackageId"), str(use, "serId"));
                int remain = (int) num(str(row, "serviceRemain")) - use.get("nums").getAsInt();
                row.addProperty("serviceRemain", String.valueOf(remain));
                if (remain == 0) {
                    // Used up: the package is listed as used, finished today.
                    row.addProperty("state", "2");
                    row.addProperty("finishDate", date(nowSeconds(), "yyyy-MM-dd"));
                }
            }
            JsonObject record = new JsonObject();
            record.add("orderNumber", order.get("orderNumber"));
            record.add("reserveTime", order.get("reserveTime"));
            record.addProperty("btName", str(find(s, "beauticians", "btId", str(order, "btId")), "btName"));
            record.addProperty("state", PAID);
            JsonArray used = new JsonArray();
            for (JsonElement u : order.getAsJsonArray("packageUses")) {
                JsonObject item = new JsonObject();
                item.add("serName", find(s, "services", "serId", str(u.getAsJsonObject(), "serId")).get("serName"));
                item.addProperty("serNum", str(u.getAsJsonObject(), "nums"));
                item.addProperty("state", "已预约");
                used.add(item);
            }
            record.add("serviceList", used);
            prepend(list(s, "packageRecords", str(user, "user_id")), record);
        }
        order.addProperty("payMethod", method);
        order.addProperty("orderPaidAmount", money(amount));
        list(s, "coupons", str(user, "user_id")).remove(couponOf(s.getAsJsonObject("coupons"), str(user, "user_id"), str(order, "couponId")));
        setState(order, PAID);
        BargainEndpoints.paid(s, order);
        CollageEndpoints.paid(s, order);
        return new StandInServer.Reply(1000, "支付成功", null);
    }

    private static JsonObject couponOf(JsonObject couponLists, String userId, String couponId) {
        if (couponId.isEmpty() || !couponLists.has(userId)) {
            return null;
        }
        for (JsonElement c : couponLists.getAsJsonArray(userId)) {
            if (str(c.getAsJsonObject(), "cuponId").equals(couponId)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject coupon(JsonObject s, JsonObject user, String couponId, double price) {
        JsonObject coupon = couponOf(s.getAsJsonObject("coupons"), str(user, "user_id"), couponId);
        return coupon != null && usable(coupon, price) ? coupon : null;
    }

    /** A cash coupon (type 1) needs the price to reach its threshold; a discount (type 2) always applies. */
    private static boolean usable(JsonObject coupon, double price) {
        return !"1".equals(str(coupon, "couponType")) || price >= num(str(coupon, "cuponreduceMax"));
    }

    private static double afterCoupon(double price, JsonObject coupon) {
        if (coupon == null) {
            return price;
        }
        double amount = num(str(coupon, "cuponAmount"));
        return Math.round(("2".equals(str(coupon, "couponType")) ? price * amount : Math.max(0, price - amount)) * 100) / 100.0;
    }

    /** The cashier's page: amount, time left and the pay methods; also for a bargain in progress. */
    private static StandInServer.Reply payMessage(Map<String, String> f, JsonObject s) {
        JsonObject user = user(s, field(f, "user_id"));
        if (user == null) {
            return fail(6501, "登录信息已失效，请重新登录");
        }
        JsonObject msg = new JsonObject();
        JsonObject order = find(s, "orders", "orderId", field(f, "order_id"));
        if (order != null && str(order, "user_id").equals(str(user, "user_id"))) {
            if (!UNPAID.equals(str(order, "state"))) {
                return fail(9999, "订单已支付");
            }
            msg.add("orderId", order.get("orderId"));
            msg.add("orderNumber", order.get("orderNumber"));
            msg.addProperty("orderPaidAmount", paid(order));
            msg.addProperty("serIds", order.getAsJsonArray("serIds").toString().replaceAll("[\\[\\]\"]", ""));
        } else {
            JsonObject bargain = BargainEndpoints.order(s, user, field(f, "order_id"));
            if (bargain == null) {
                return fail(9999, "订单不存在");
            }
            msg.add("orderId", bargain.get("orderId"));
            msg.addProperty("orderNumber", "KJ" + str(bargain, "orderId"));
            msg.add("orderPaidAmount", bargain.get("nowPrice"));
            msg.add("serIds", bargain.get("serviceId"));
        }
        msg.addProperty("remainTime", "900");
        msg.add("balance", user.get("balance"));
        JsonArray methods = new JsonArray();
        String[][] names = {{"4", "余额支付"}, {"1", "微信支付"}, {"2", "支付宝支付"}};
        for (String[] m : names) {
            JsonObject method = new JsonObject();
            method.addProperty("payMethod", Integer.parseInt(m[0]));
            method.addProperty("payName", m[1]);
            method.addProperty("payState", "1");
            methods.add(method);
        }
        msg.add("payMethodList", methods);
        return ok(msg);
    }

    /** The review of a finished order (multipart: scores, content, tags, pictures up_img_com_N). */
    private static StandInServer.Reply postComment(Map<String, String> f, JsonObject s) {
        return withOrder(f, s, (user, order) -> {
            if (!"4".equals(str(order, "state")) || "1".equals(str(order, "isComment"))) {
                return fail(6301, "订单已评价");
            }
            if (field(f, "cmnt_content").isEmpty()) {
                return fail(9031, "新增内容失败");
            }
            JsonObject v = view(s, order);
            JsonObject comment = new JsonObject();
            comment.addProperty("cmntId", nextId(s));
            comment.addProperty("group", "services");
            comment.add("group_id", v.get("serId"));
            comment.add("bpId", order.get("bpId"));
            comment.add("btId", order.get("btId"));
            comment.add("order_id", order.get("orderId"));
            for (String key : new String[]{"serName", "serCoverPic", "serTime", "sellingPrice", "serType", "btName", "bpName"}) {
                comment.add(key, v.get(key));
            }
            comment.add("userName", user.get("user_name"));
            comment.add("userMobile", user.get("user_mobile"));
            comment.add("userAvatar", user.get("user_img"));
            comment.addProperty("avgScore", field(f, "avg_score"));
            comment.addProperty("professionalScore", field(f, "professional_score"));
            comment.addProperty("punctualityScore", field(f, "punctuality_score"));
            comment.addProperty("communicationScore", field(f, "communication_score"));
            comment.addProperty("cmntContent", field(f, "cmnt_content"));
            comment.addProperty("cmntCreatetime", now());
            JsonArray thumbs = new JsonArray();
            for (int i = 1; f.containsKey("up_img_com_" + i); i++) {
                thumbs.add(host(s) + "/img/" + nextId(s) + "-" + f.get("up_img_com_" + i));
            }
            comment.add("cmntThumb", thumbs);
            comment.add("tag", tags(s, field(f, "tag")));
            comment.add("typeIds", thumbs.size() > 0 ? array("1", "2") : array("1"));
            JsonObject reply = new JsonObject();
            reply.addProperty("replyContent", "");
            reply.add("cmntThumb", new JsonArray());
            comment.add("replyList", reply);
            s.getAsJsonArray("comments").add(comment);
            order.addProperty("isComment", "1");
            return new StandInServer.Reply(1000, "评价成功", null);
        });
    }

    /** The review's tags, sent as ids or words, joined by commas or as a JSON array. */
    private static JsonArray tags(JsonObject s, String raw) {
        JsonArray out = new JsonArray();
        for (String token : raw.replaceAll("[\\[\\]\"]", "").split(",")) {
            String tag = token.trim();
            if (tag.isEmpty()) {
                continue;
            }
            for (Map.Entry<String, JsonElement> group : s.getAsJsonObject("commentTags").entrySet()) {
                if (group.getValue().isJsonArray()) {
                    for (JsonElement t : group.getValue().getAsJsonArray()) {
                        if (str(t.getAsJsonObject(), "tagId").equals(tag)) {
                            tag = str(t.getAsJsonObject(), "content");
                        }
                    }
                }
            }
            out.add(tag);
        }
        return out;
    }
}
