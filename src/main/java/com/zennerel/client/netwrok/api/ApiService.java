/*
 * Declares the app's server calls as a Retrofit interface. Each method sends a form-encoded POST
 * to a path relative to the Retrofit base URL and returns an RxJava Observable of the entity the
 * response is parsed into. Every method sends an appcode field. The other fields carry ids, city,
 * paging and order details under the names given in their @Field annotations. Several paths are
 * shared: Reserve/opost backs three order-creation methods with different field sets and result
 * types, and Reserve/booktime backs two time-slot queries.
 */
package com.zennerel.client.netwrok.api;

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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    /**
     * 获取帮助中心FAQ和口碑营销FAQ
     *
     * @param appcode appcode
     */
    @FormUrlEncoded
    @POST("Sysarticle/helpCenter")
    Observable<HelpCentreEntity> getHelpCentre(@Field("appcode") String appcode);

    /**
     * 判断服务项目是否支持快速预约
     *
     * @param appcode appcode
     */
    @FormUrlEncoded
    @POST("Services/getQuickReservation")
    Observable<QuickUseStateEntity> getQuickUseState(@Field("appcode") String appcode, @Field("uid") String uid);


    /**
     * 获取多个协议
     *
     * @param appcode appcode
     */
    @FormUrlEncoded
    @POST("beautyparlor/barticle")
    Observable<AgreementEntity> getAgreement(@Field("appcode") String appcode, @Field("uid") String uid, @Field("type") int type);

    /**
     * 获取直接选择列表
     *
     * @param appcode                     appcode
     * @param pages                       pages
     */
    @FormUrlEncoded
    @POST("services/dlist")
    Observable<DirectChoseEntity> getDirectChoseList(@Field("appcode") String appcode, @Field("city") String city,
                                                     @Field("pages") int pages, @Field("PAGE_SIZE_DEF") int PAGE_SIZE_DEF);


    /**
     * 根据美容院获取美容师可预约时间
     *
     * @param appcode        appcode
     * @param bp_id         bp_id
     * @param beautician_id beautician_id
     */
    @FormUrlEncoded
    @POST("Reserve/booktime")
    Observable<BeauticianBookTimeEntity> getBeauticianBookTime(@Field("appcode") String appcode,
                                                               @Field("bp_id") String bp_id,
                                                               @Field("beautician_id") String beautician_id);

    /**
     * 获取直接选择可选美容师列表
     *
     * @param appcode   appcode
     * @param city      city
     * @param bp_id     bp_id
     * @param pages     pages
     */
    @FormUrlEncoded
    @POST("Beautician/QuickServerBlist")
    Observable<BeauticianQuickChoseEntity> getBeauticianQuickChose(@Field("appcode") String appcode,
                                                                   @Field("city") String city,
                                                                   @Field("bp_id") String bp_id,
                                                                   @Field("pages") int pages);

    /**
     * 获取用户优惠券列表
     *
     * @param appcode   appcode
     * @param city      city
     * @param uid      uid
     * @param type      type
     * @param pages     pages
     */
    @FormUrlEncoded
    @POST("Coupon/clist")
    Observable<MineCouponListEntity> getMineCouponList(@Field("appcode") String appcode,
                                                                   @Field("city") String city,
                                                                   @Field("uid") String uid,
                                                       @Field("type") int type,
                                                                   @Field("pages") int pages);

    /**
     * 创建在线订单
     *
     * @param appcode         appcode
     * @param type            type
     * @param reserve_time    reserve_time
     */
    @FormUrlEncoded
    @POST("Reserve/opost")
    Observable<OnlineCreOrderOneEntity> createOnlineOrder(@Field("appcode") String appcode,
                                                          @Field("uid") String uid,
                                                          @Field("nickname") String nickname,
                                                          @Field("mobile") String mobile,
                                                          @Field("stype") int stype,
                                                          @Field("type") int type,
                                                          @Field("service_id") String service_id,
                                                          @Field("address") String address,
                                                          @Field("location") String location,
                                                          @Field("bp_id") String bp_id,
                                                          @Field("beautician_id") String beautician_id,
                                                          @Field("reserve_time") String reserve_time);

    /**
     * 根据平台服务获取可预约时间
     *
     * @param appcode         appcode
     */
    @FormUrlEncoded
    @POST("Reserve/booktime")
    Observable<BeauticianBookTimeEntity> getBookTimeByService(@Field("appcode") String appcode,
                                                          @Field("city") String city,
                                                          @Field("service_id") String service_id2,
                                                          @Field("bp_id") String bp_id2,
                                                          @Field("beautician_id") String beautician_id,
                                                              @Field("pages") int pages);

    /**
     * 提交订单(直约)
     *
     * @param appcode         appcode
     */
    @FormUrlEncoded
    @POST("Reserve/opost")
    Observable<DirectCreOrderEntity> createDirectOrder(@Field("appcode") String appcode,
                                                       @Field("city") String city,
                                                       @Field("uid") String uid,
                                                       @Field("nickname") String nickname,
                                                       @Field("mobile") String mobile,
                                                       @Field("stype") int stype,
                                                       @Field("type") int type,
                                                       @Field("address") String address,
                                                       @Field("location") String location,
                                                       @Field("bp_id") String bp_id2,
                                                       @Field("beautician_id") String beautician_id,
                                                       @Field("upackage_service") String upackage_service);

    /**
     * 提交订单(快速预约)
     *
     * @param city city
     * @param uid uid
     * @param nickname nickname
     * @param mobile mobile
     * @param beautician_id beautician_id
     * @param type type
     * @param reserve_time reserve_time
     * @param address address
     * @param bp_id bp_id
     */
    @FormUrlEncoded
    @POST("Reserve/storereserve")
    Observable<QuickCommitEntity> createQuickCommit(@Field("appcode") String appcode,
                                                    @Field("city") String city,
                                                    @Field("uid") String uid,
                                                    @Field("nickname") String nickname,
                                                    @Field("mobile") String mobile,
                                                    @Field("type") int type,
                                                    @Field("address") String address,
                                                    @Field("bp_id") String bp_id,
                                                    @Field("beautician_id") String beautician_id,
                                                    @Field("reserve_time") String reserve_time);

    /**
     * 验证服务信息
     */
    @FormUrlEncoded
    @POST("Services/serviceCheck")
    Observable<DirectChoseCheckEntity> checkDirectChose(@Field("appcode") String appcode,
                                                       @Field("city") String city,
                                                       @Field("service_id") String service_id);

    /**
     * 创建在线订单
     *
     * @param appcode         appcode
     */
    @FormUrlEncoded
    @POST("Reserve/opost")
    Observable<OnlineCreOrderMultiEntity> createOnlineOrderMulti(@Field("appcode") String appcode,
                                                                 @Field("uid") String uid,
                                                                 @Field("nickname") String nickname,
                                                                 @Field("mobile") String mobile,
                                                                 @Field("stype") int stype,
                                                                 @Field("type") int type,
                                                                 @Field("service_id") String service_id,
                                                                 @Field("address") String address,
                                                                 @Field("location") String location,
                                                                 @Field("bp_id") String bp_id,
                                                                 @Field("beautician_id") String beautician_id,
                                                                 @Field("reserve_time") String reserve_time);

}
