/*
 * Wraps each remote call the app makes through RetrofitClient's user service in an RxJava
 * Observable with a common tail. Every static method sends the shared appCode first, and most also
 * send the shared city, then forwards the caller's arguments in the order the service method
 * declares them. Each returned Observable hands any error to an ErrorFunc, whose Observable takes
 * over the stream, and subscribes on the IO scheduler. Nothing is sent until a caller subscribes,
 * and no observeOn is applied, so switching back to a UI thread is left to the caller.
 */
package com.zennerel.client.netwrok;

import com.google.gson.Gson;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.BeauticianBookTimeEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.BeauticianQuickChoseEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.DirectChoseCheckEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.DirectChoseEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.DirectCreOrderEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.MineCouponListEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.OnlineCreOrderMultiEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.OnlineCreOrderOneEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.QuickCommitEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.QuickUseStateEntity;
import com.zennerel.client.netwrok.error2.ErrorFunc;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * @Def: 网络请求 Api选择库
 */

public class ObservableApi {
    /**
     * Seconds since the epoch, computed once when the class is initialized, so the value stays
     * fixed for the life of the process rather than changing per request.
     */
    private static String timestamp = "" + System.currentTimeMillis() / 1000;
    /**
     * Sent as the first argument of every request below.
     */
    private static String appCode = "HZJLF003";
    /**
     * Public and mutable, so any code may reassign it. Every later call that sends city picks up
     * the new value: quick chose, book time by service, direct chose and its check, quick commit,
     * direct order and coupon list. An Observable built before the change keeps the old value,
     * because the argument is read when the method runs.
     */
    public static String city = "杭州";
    private static Gson gson = new Gson();

    /**
     * 获取快点使用状态 getQuickUseState
     */
    public static Observable<QuickUseStateEntity> getQuickUseState(String item) {
        // Every method uses the same tail. onErrorResumeNext swaps a failed stream for the one
        // ErrorFunc supplies, so subscribers see ErrorFunc's output instead of the raw network
        // error. subscribeOn moves the subscription, and so the request, onto the IO pool.
        return RetrofitClient.getUserService().getQuickUseState(appCode, item)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }


    /**
     * 单个项目获取技师时间
     */
    public static Observable<BeauticianBookTimeEntity> getBeauticianBookTime(String itemIds, String date,String tech_num) {
        // The single-item variant inserts city after appCode and sends a fixed 0 as the final
        // argument. The caller's itemIds, date and tech_num pass through unchanged.
        return RetrofitClient.getUserService().getBookTimeByService(appCode, city,itemIds, date,tech_num,0)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 单个项目获取技师列表
     */
    public static Observable<BeauticianQuickChoseEntity> getBeauticianQuickChose(String id, int techType) {
        return RetrofitClient.getUserService().getBeauticianQuickChose(appCode, city, id, techType)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 多个项目获取技师时间
     */
    public static Observable<BeauticianBookTimeEntity> getBeauticianBookTimes(String ids, String booktimeStr) {
        // The multi-item variant uses a different service method that takes no city. ids and
        // booktimeStr are forwarded as given.
        return RetrofitClient.getUserService().getBeauticianBookTime(appCode, ids, booktimeStr)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }


    /**
     * 直选技师
     */
    public static Observable<DirectChoseEntity> getDirectChose(int section_id, int serve_type) {
        return RetrofitClient.getUserService().getDirectChoseList(appCode, city, section_id, serve_type)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 直选技师排班检查
     */
    public static Observable<DirectChoseCheckEntity> getDirectChoseCheck(String id) {
        return RetrofitClient.getUserService().checkDirectChose(appCode, city, id)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 在线下单
     */
    public static Observable<OnlineCreOrderOneEntity> createOnlineOrderOne(String userId,String item, String technician_id, int coupons_id, int gift_id, String temp, String date, String card_id, String al_pass, String final_sum, String remarks) {
        // The eleven caller arguments go through unchanged after appCode, and no city is sent,
        // unlike createDirectOrder. coupons_id and gift_id are ints while the rest are strings, so
        // amounts such as final_sum travel as text with no check here.
        return RetrofitClient.getUserService().createOnlineOrder(appCode,userId,item,technician_id,coupons_id,gift_id,temp,date,card_id,al_pass,final_sum,remarks)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 在线下单 （多项）
     */
    public static Observable<OnlineCreOrderMultiEntity> createOnlineOrderMulti(String userId,String item, String technician_id, int coupons_id, int gift_id, String temp, String date, String card_id, String al_pass, String final_sum, String remarks) {
        // Takes the same argument list as createOnlineOrderOne but sends it to a separate
        // multi-item service method, which yields an OnlineCreOrderMultiEntity.
        return RetrofitClient.getUserService().createOnlineOrderMulti(appCode,userId,item,technician_id,coupons_id,gift_id,temp,date,card_id,al_pass,final_sum,remarks)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 快速下单提交数据
     */
    public static Observable<QuickCommitEntity> quickCommit(String userid, String item_id, String remark, int technician_id, String mobile, String tech_num, String sign, String to_name) {
        // technician_id is an int here, while the order methods take it as a String. city goes
        // between appCode and userid.
        return RetrofitClient.getUserService().createQuickCommit(appCode, city, userid, item_id, remark, technician_id, mobile, tech_num, sign, to_name)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 技师下单
     */
    public static Observable<DirectCreOrderEntity> createDirectOrder(String userId,String item, String technician_id, int coupons_id, int gift_id, String date, String card_id, String al_pass, String final_sum, String remarks) {
        // Compared with createOnlineOrderOne, temp is absent and city is inserted after appCode.
        return RetrofitClient.getUserService().createDirectOrder(appCode,city,userId,item,technician_id,coupons_id,gift_id,date,card_id,al_pass,final_sum,remarks)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 用户协议
     */
    public static Observable<AgreementEntity> getAgreement(String key, int type) {
        return RetrofitClient.getUserService().getAgreement(appCode,key,type)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 帮助中心
     */
    public static Observable<HelpCentreEntity> getHelpCentre() {
        // Takes no caller input; only appCode is sent.
        return RetrofitClient.getUserService().getHelpCentre(appCode)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 优惠券(我的)
     */
    public static Observable<MineCouponListEntity> getMineCouponList(String item_id, int status, int isGroup) {
        // Results depend on the current value of city as well as on the item_id, status and
        // isGroup filters.
        return RetrofitClient.getUserService().getMineCouponList(appCode,city,item_id,status,isGroup)
                .onErrorResumeNext(new ErrorFunc())
                .subscribeOn(Schedulers.io());
    }

}
