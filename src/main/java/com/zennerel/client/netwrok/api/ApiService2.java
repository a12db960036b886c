/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls for accounts, shop,
 * beautician and service listings, comments, diaries, orders and payment, wallet balance, cards,
 * stock pickup, group buying and bargaining. A caller obtains an implementation from a Retrofit
 * instance, calls a method and gets an rx Observable; subscribing sends one POST, and the reply is
 * decoded into the declared type, usually BaseEntity wrapping a payload class. Most calls send
 * url-encoded form fields, while the three uploads pass a prebuilt MultipartBody as the whole
 * request body. Nothing is stored between calls: identifiers such as user_id, order_id or
 * collage_act_id travel as form fields on every request, so each call depends only on its own
 * arguments and the server.
 */
package com.zennerel.client.netwrok.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_AppPermissionEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainCreateOrderEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainRecordEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceInfoEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeautyEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeautyParlorEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BindAccountEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpHonorEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpServiceEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtBookTimeEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcInfoEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcServiceEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CheckCollageEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderFinishEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageProjectDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageServiceEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageShareEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollectServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommentDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommnetEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ConsuRecordListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardUsedDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawCollageMoreEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawUserListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_IndexEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_MyCustomCardListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderCupListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrCustomEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailOlEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailQkEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrCustomEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListOlQkEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayByWxEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderPayMsgEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundContentEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListOlEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListStoreEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackRecordEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostOrderEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PostPayOrderEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PriceAmountEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_QuickAuthorityEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechRecordListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByWxEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RegisEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ShareContentEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StartAdEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollageMoreEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_StepCollagePerPricdEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UpdataEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserMemberDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WalletEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WechatLoginEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_CommentTagEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_MineProductEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductPickUpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductPickUpListEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_CityListEntity_V2;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_MoreSpikeEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_StartPopupEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CommentTagListEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CustomCardRechargeRecordEntity;
import com.zennerel.client.bean.NetEntity.v2_11_0.Net_ServiceRelationEntity;
import com.zennerel.client.bean.WechatBaseEntity;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService2{


    /*
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("Common/getVerifyCode")
    Observable<BaseEntity> getVerifyCode(@Field("user_mobile")String user_mobile, @Field("scene")String scene);

    /**
     * 提交验证码
     */
    @FormUrlEncoded
    @POST("Common/postCheckCode")
    Observable<BaseEntity> postCheckCode(@Field("user_mobile")String user_mobile, @Field("scene")String scene, @Field("verify_code")String verify_code);

    /*
     * 登陆
     */
    @FormUrlEncoded
    @POST("Reg/postLogin")
    Observable<BaseEntity<Net_LoginEntity>> postLogin(@Field("user_mobile")String user_mobile, @Field("user_psw")String user_psw);


    /*
     * 快捷登陆
     */
    @FormUrlEncoded
    @POST("Reg/postQuickLogin")
    Observable<BaseEntity<Net_LoginEntity>> postQuickLogin(@Field("user_mobile")String user_mobile, @Field("verify_code")String verify_code);


    /*
     * 注册
     */
    @FormUrlEncoded
    @POST("Reg/postRegister")
    Observable<BaseEntity<Net_RegisEntity>> postRegister(@Field("user_mobile")String user_mobile, @Field("user_psw")String user_psw
            , @Field("province_name")String province_name, @Field("city_name")String city_name);

    /*
     * 找回密码
     */
    @FormUrlEncoded
    @POST("Reg/postResetPw")
    Observable<BaseEntity> postResetPassword(@Field("user_mobile")String user_mobile, @Field("user_psw")String user_psw, @Field("user_repsw")String user_repsw);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("User/postChangePw")
    Observable<BaseEntity> postChangePassword(@Field("user_id")String user_id, @Field("old_pw")String old_pw, @Field("new_pw")String new_pw, @Field("new_repw")String new_repw);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("Account/postChangePayPw")
    Observable<BaseEntity> postChangePayPassword(@Field("user_id")String user_id, @Field("pay_psw")String pay_psw);


    /*
     * 获取城市列表
     */
    @FormUrlEncoded
    @POST("Common/getCityList")
    Observable<BaseEntity<Net_CityListEntity_V2>> getCityList(@Field("user_id")String user_id);


    /*
     * 获取APP首页
     */
    @FormUrlEncoded
    @POST("Index/getIndexMsg")
    Observable<BaseEntity<Net_IndexEntity>> getIndexMsgByCity(@Field("city_name")String city_name);

    /**
     * Asks the server about app updates, sending the installed version_code, version_name and
     * phone_type as three form fields and reading the answer as Net_UpdataEntity. All three
     * parameters are strings, so a numeric version code must be turned into text by the caller
     * first. A null argument is left out of the form by Retrofit rather than sent as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("Common/getCheckVer")
    Observable<BaseEntity<Net_UpdataEntity>> getCheckVersion(@Field("version_code") String version_code,@Field("version_name") String version_name,@Field("phone_type") String phone_type);

    /**
     * get startAd
     */
    @FormUrlEncoded
    @POST("Index/startAd")
    Observable<BaseEntity<Net_StartAdEntity>> getStartAd(@Field("city_name")String city_name);

    /**
     * Fetches the pop-ups to show at start-up, decoded as a list of Net_StartPopupEntity inside
     * BaseEntity. getStartAd sends only city_name and expects one object. This call instead is
     * keyed by user_id, app_id and app_location, and its reply is typed as a list, so callers
     * iterate the entries rather than read a single one.
     */
    @FormUrlEncoded
    @POST("Index/startPopup")
    Observable<BaseEntity<List<Net_StartPopupEntity>>> getStartPopupList(@Field("user_id") String user_id,@Field("app_id") String app_id,@Field("app_location") String app_location);

    /*
     * 获取APP首页
     */
    @FormUrlEncoded
    @POST("Index/getIndexMsg")
    Observable<BaseEntity<Net_IndexEntity>> getIndexMsgByLocation(@Field("user_id")String user_id,@Field("city_name")String city_name,
                                                                            @Field("longitude")String longitude,@Field("latitude")String latitude);


    /*
     * 获取美容院列表
     */
    @FormUrlEncoded
    @POST("Beautyparlor/getBpList")
    Observable<BaseEntity<List<Net_BeautyParlorEntity>>> getBeautyParlorList(@Field("user_id")String user_id,
                                                                       @Field("city_name")String city_name,@Field("bs_type")String bs_type,
                                                                       @Field("ser_id")String ser_id,@Field("longitude")String longitude,@Field("latitude")String latitude,
                                                                             @Field("brandcode") String brandcode,@Field("industryId") String industryId);


    /*
     * 美容院详情
     */
    @FormUrlEncoded
    @POST("Beautyparlor/getBpDetail")
    Observable<BaseEntity<Net_BpDetailEntity>> getBeautyParlorDetail(
            @Field("bp_id") String bp_id,@Field("user_id") String user_id,@Field("longitude") String longitude,@Field("latitude") String latitude);

    /*
     * 荣誉细节
     */
    @FormUrlEncoded
    @POST("Beautyparlor/getBpHonor")
    Observable<BaseEntity<Net_BpHonorEntity>> getBeautyParlorHonor(
            @Field("bp_id") String bp_id);

    /*
     * 美容院的服务列表
     */
    @FormUrlEncoded
    @POST("Services/getBpServiceList")
    Observable<BaseEntity<List<Net_BpServiceEntity>>> getBpServiceList(
            @Field("user_id") String user_id,@Field("bp_id") String bp_id,@Field("ser_type") String ser_type,
            @Field("city_name") String city_name,@Field("pages") int pages,@Field("nums") int nums);
    /*
     * 关联服务列表
     */
    @FormUrlEncoded
    @POST("Services/relationList")
    Observable<BaseEntity<List<Net_ServiceRelationEntity>>> getServiceRelationList(
            @Field("appcode") String appcode, @Field("user_id") String user_id,@Field("ser_ids") String ser_ids,
            @Field("city_name") String city_name,@Field("position") int position,
            @Field("industryId") String industryId, @Field("brandcode") String brandcode);

    /*
     *
     * 美容师列表
     */
    @FormUrlEncoded
    @POST("Beautician/getBtList")
    Observable<BaseEntity<List<Net_BeauticianEntity>>> getBeauticianList(
            @Field("user_id") String user_id,@Field("city_name") String city_name,@Field("bs_type") String bs_type,
            @Field("bp_id") String bp_id,@Field("ser_id") String ser_id,
            @Field("brandcode") String brandcode,@Field("industryId") String industryId,
            @Field("pages") int pages,@Field("nums") int nums);

    /*
    *
    * 美容师首页信息
    */
    @FormUrlEncoded
    @POST("Beautician/getBtData")
    Observable<BaseEntity<Net_BtcInfoEntity>> getBeauticianData(
            @Field("bt_id") String bt_id);

    /*
    * 美容师详情
    */
    @FormUrlEncoded
    @POST("Beautician/getBtDetail")
    Observable<BaseEntity<Net_BtcDetailEntity>> getBeauticianDetail(
            @Field("bt_id") String bt_id,@Field("user_id") String user_id,@Field("longitude") String longitude,@Field("latitude") String latitude);

    /**
     *  美容师可预约时间列表
     */
    @FormUrlEncoded
    @POST("Beautician/getBtBookTime")
    Observable<BaseEntity<Net_BtBookTimeEntity>> getBeauticianBookTime(@Field("bt_id") String bt_id, @Field("bp_id") String bp_id, @Field("select_time") String select_time);

    /*
     *
     * 美容师的服务列表
     */
    @FormUrlEncoded
    @POST("Services/getBtServiceList")
    Observable<BaseEntity<List<Net_BtcServiceEntity>>> getBeauticianServiceList(
            @Field("user_id") String user_id,@Field("bt_id") String bt_id,@Field("ser_type") String ser_type,
            @Field("city_name") String city_name,@Field("pages") int pages,@Field("nums") int nums);


    /*
     *
     * 服务详情
     */
    @FormUrlEncoded
    @POST("Services/getServiceDetail")
    Observable<BaseEntity<Net_ServiceDetailEntity>> getServiceDetail(
            @Field("user_id") String user_id,@Field("ser_id") String ser_id,
            @Field("city_name") String city_name,@Field("longitude") String longitude,@Field("latitude") String latitude);

    /*
     *
     * 服务列表
     */
    @FormUrlEncoded
    @POST("Services/getServiceList")
    Observable<BaseEntity<List<Net_ServiceListEntity>>> getServiceList(
            @Field("city_name") String city_name,@Field("user_id") String user_id,@Field("ser_type") String ser_type,
            @Field("pages") int pages,@Field("nums") int nums,@Field("brandcode") String brandcode,
            @Field("industryId") String industryId);

    /**
     * Posts to the same Services/getServiceList path as getServiceList, with the same seven fields
     * in the same order. It decodes the reply as a single Net_MoreSpikeEntity instead of a list,
     * so only the declared type changes how the JSON body is read. If the body does not fit the
     * chosen type, conversion fails and the Observable ends with onError. The caller must
     * therefore pick the method whose type matches what the server returns for its arguments.
     */
    @FormUrlEncoded
    @POST("Services/getServiceList")
    Observable<BaseEntity<Net_MoreSpikeEntity>> getMoreSpikeServiceList(
            @Field("city_name") String city_name,@Field("user_id") String user_id,@Field("ser_type") String ser_type,
            @Field("pages") int pages,@Field("nums") int nums,@Field("brandcode") String brandcode,
            @Field("industryId") String industryId);

    /*
     *
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("User/getCollectionList")
    Observable<BaseEntity<List<Net_BeautyEntity>>> getCollectionList(
            @Field("user_id") String user_id,@Field("city_name") String city_name,@Field("scene") String scene,
            @Field("longitude") String longitude,@Field("latitude") String latitude);



    /*
     * 评论详情
     */
    @FormUrlEncoded
    @POST("Comment/getCommentDetail")
    Observable<BaseEntity<Net_CommentDetailEntity>> getCommentDetail(
            @Field("order_id") String order_id);

    /*
     * 获取评论标签
     */
    @FormUrlEncoded
    @POST("Comment/getCommentTag")
    Observable<BaseEntity<Net_CommentTagListEntity>> getCommentTag(
            @Field("") String groupId);


    /**
     * Loads the comment tags for one target, identified by the pair group_id and group, as a list
     * of Net_CommentTagEntity. getCommentList below takes the same two keys as its first fields,
     * so both calls address the same target when given the same values.
     */
    @FormUrlEncoded
    @POST("Comment/getCommentTagList")
    Observable<BaseEntity<List<Net_CommentTagEntity>>> getCommentTagList(@Field("group_id") String group_id,@Field("group") String group);

    /*
     *
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("Comment/getCommentList")
    Observable<BaseEntity<List<Net_CommnetEntity>>> getCommentList(
            @Field("group_id") String group_id,@Field("group") String group,
            @Field("typeId") String typeId,@Field("pages") int pages,@Field("nums") int nums);

    /*
     * 收藏或取消收藏
     */
    @FormUrlEncoded
    @POST("User/postCollection")
    Observable<BaseEntity> postCollection(
            @Field("user_id") String user_id,@Field("scene_id") String scene_id,
            @Field("action") String action,@Field("scene") String scene);


    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("User/getCollectionList")
    Observable<BaseEntity<List<Net_CollectServiceListEntity>>> getCollectionList(@Field("user_id") String user_id,
                                                                                 @Field("city_name") String city_name, @Field("scene") String scene);

    /**
     * A third method on User/getCollectionList. It sends the same three fields as the
     * three-argument getCollectionList overload above but reads each entry as
     * Net_BeauticianEntity. The five-argument overload also sends longitude and latitude and
     * decodes Net_BeautyEntity items. The path alone does not fix the element type, so the caller
     * must choose the method whose type fits the collection being requested.
     */
    @FormUrlEncoded
    @POST("User/getCollectionList")
    Observable<BaseEntity<List<Net_BeauticianEntity>>> getCollectionBeauticianList(@Field("user_id") String user_id,
                                                                                     @Field("city_name") String city_name, @Field("scene") String scene);

    /*
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("User/getUserInfo")
    Observable<BaseEntity<Net_UserEntity>> getUserInfo(@Field("user_id")String user_id);



    /*
     * 更改昵称
     */
    @FormUrlEncoded
    @POST("User/postUserNickname")
    Observable<BaseEntity<Void>> postUserNickname(@Field("user_id")String user_id,@Field("user_name")String user_name);

    /*
     * 上传头像
     */
    @POST("User/postAvatar")
    Observable<BaseEntity> postAvatar(@Body MultipartBody body);


    /*
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("User/postUserFeedback")
    Observable<BaseEntity> postUserFeedback(@Field("user_id")String user_id,@Field("content")String content);

    /*
    * 身份信息列表
    */
    @FormUrlEncoded
    @POST("User/getUserMemberDetail")
    Observable<BaseEntity<Net_UserMemberDetailEntity>> getUserMemberDetail(@Field("user_id") String user_id);

    /*
    * 新增美肤圈
    */
    @POST("BeautifulDiary/postUserDiary")
    Observable<BaseEntity> postUserDiary(@Body MultipartBody body);


    /*
    * 删除美肤圈
    */
    @FormUrlEncoded
    @POST("BeautifulDiary/userDelDiary")
    Observable<BaseEntity> deleteUserDiary(@Field("diaryId")String diaryId, @Field("user_id")String user_id);




    /*
    * 美肤圈列表
    */
    @FormUrlEncoded
    @POST("BeautifulDiary/getUserDiaryList")
    Observable<BaseEntity<List<Net_DiaryListEntity>>> getUserDiaryList(@Field("user_id")String user_id,@Field("pages")int pages,@Field("nums")int nums);


    /*
    * 美肤圈详情
    */
    @FormUrlEncoded
    @POST("BeautifulDiary/getDiaryDetail")
    Observable<BaseEntity<Net_DiaryDetailEntity>> getDiaryDetail(@Field("diaryId")String diaryId,@Field("user_id")String user_id);



    /*
    *我的获取优惠券
    */
    @FormUrlEncoded
    @POST("Coupon/getUserOrderCouponList")
    Observable<BaseEntity<List<Net_OrderCupListEntity>>> getUserOrderCouponList
                                                        (@Field("user_id")String user_id,@Field("order_id")String order_id,@Field("pages")int pages,@Field("nums")int nums);


    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("Order/postOrder")
    Observable<BaseEntity<Net_PostOrderEntity>> postOrder(@Field("user_id")String user_id,
                                                        @Field("user_name") String user_name,
                                                        @Field("user_mobile")String user_mobile,
                                                        @Field("serType") String serType,
                                                        @Field("city_name") String city_name,
                                                        @Field("bp_id")String bp_id,
                                                        @Field("bt_id")String bt_id,
                                                        @Field("unit")String unit,
                                                        @Field("order_entity")String order_entity,
                                                        @Field("reserve_entity")String reserve_entity,
                                                        @Field("reserve_time")String reserve_time,
                                                        @Field("order_id")String order_id,
                                                        @Field("collage_entity")String collage_entity,
                                                        @Field("isRelation")String isRelation);



    /**
     * 提交支付订单
     */
    @FormUrlEncoded
    @POST("Order/postPayOrder")
    Observable<BaseEntity<Net_PostPayOrderEntity>> postPayOrder(@Field("user_id")String user_id,
                                                                 @Field("order_id") String order_id,
                                                                 @Field("coupon_id")String coupon_id);

    /**
     * 获取订单价格
     */
    @FormUrlEncoded
    @POST("Order/getPriceAmount")
    Observable<BaseEntity<Net_PriceAmountEntity>> getPriceAmount(@Field("user_id")String user_id,
                                                                 @Field("order_id") String order_id,
                                                                 @Field("coupon_id")String coupon_id);

    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("Notify/appPayNotify")
    Observable<BaseEntity> postOrderPayNotify(@Field("user_id")String user_id,
                                                                 @Field("order_id") String order_id,
                                                                 @Field("order_number")String order_number,
                                                                 @Field("pay_code")String pay_code,
                                                                 @Field("pay_result")String pay_result,
                                                                 @Field("pay_method")int pay_method,
                                                                 @Field("pay_psw")String pay_psw,
                                                                 @Field("price")String price);


    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("Order/getOrderList")
    Observable<BaseEntity<List<Net_OrderListDrEntity>>> getOrderListDr(
            @Field("user_id") String user_id,@Field("rtype") String rtype,
            @Field("scene") String scene,@Field("pages") int pages,@Field("nums") int nums);


    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("Order/getOrderDetail")
    Observable<BaseEntity<Net_OrderDetailDrEntity>> getOrderDetailDr(
            @Field("user_id") String user_id,
            @Field("order_id") String order_id,
            @Field("city_name") String city_name);


    /**
     * 余额
     */
    @FormUrlEncoded
    @POST("Account/getBalance")
    Observable<BaseEntity<Net_WalletEntity>> getBalance(
            @Field("user_id") String user_id);

    /**
     * 余额兑换
     */
    @FormUrlEncoded
    @POST("Account/postBalanceExchange")
    Observable<BaseEntity> postBalanceExchange(
            @Field("user_id") String user_id,@Field("code") String code);

    /**
     * 余额充值 --微信
     */
    @FormUrlEncoded
    @POST("Account/postBalanceRecharge")
    Observable<BaseEntity<Net_RechargeByWxEntity>> postBalanceRechargeByWx(
            @Field("user_id") String user_id,@Field("price") String price,
            @Field("pay_method") String pay_method);

    /**
     * 余额充值 --阿里
     */
    @FormUrlEncoded
    @POST("Account/postBalanceRecharge")
    Observable<BaseEntity<Net_RechargeByAliEntity>> postBalanceRechargeByAli(
            @Field("user_id") String user_id,@Field("price") String price,
            @Field("pay_method") String pay_method);

    /**
     * 余额充值支付
     */
    @FormUrlEncoded
    @POST("Account/rechargePay")
    Observable<BaseEntity> postRechargePay(
            @Field("user_id") String user_id,@Field("price") String price,
            @Field("pay_method") int pay_method,@Field("pay_code") String pay_code,
            @Field("recharge_number") String recharge_number);

    /**
     * 余额充值记录
     */
    @FormUrlEncoded
    @POST("Account/getBalanceRechargeRecord")
    Observable<BaseEntity<List<Net_RechRecordListEntity>>> getBalanceRechargeRecords(@Field("user_id") String user_id,
                                                                                   @Field("pages") int pages, @Field("nums") int nums);

    /**
     * 消费记录
     */
    @FormUrlEncoded
    @POST("Account/getConsumeRecord")
    Observable<BaseEntity<List<Net_ConsuRecordListEntity>>> getConsumeRecordList(@Field("user_id") String user_id,
                                                                               @Field("pages") int pages, @Field("nums") int nums);



    /**
     *
     * 美容师创建订单时是否显示服务项目
     */
    @FormUrlEncoded
    @POST("Services/checkServiceState")
    Observable<BaseEntity> checkServiceState(@Field("ser_id") String ser_id, @Field("city_name") String city_name);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("Order/postOrderAction")
    Observable<BaseEntity> postOrderAction(
            @Field("user_id") String user_id,
            @Field("order_id") String order_id,
            @Field("scene") String scene);


    //定值卡

    /**
     * 定制卡详情
     */
    @FormUrlEncoded
    @POST("Card/userCardDetail")
    Observable<BaseEntity<Net_CustomCardDetailEntity>> getCustomCardDetail(
            @Field("user_id") String user_id,
            @Field("user_card_id") String user_card_id);

    /**
     * 定制卡充值记录
     */
    @FormUrlEncoded
    @POST("Card/cardRechargeRecord")
    Observable<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>> getCardRechargeRecord(
            @Field("user_id") String user_id, @Field("user_card_id") String user_card_id,
            @Field("pages") int pages);

    /**
     * 使用记录
     */
    @FormUrlEncoded
    @POST("Card/cardOrderList")
    Observable<BaseEntity<List<Net_CustomCardUsedDetailEntity>>> getCardOrderList(
            @Field("user_id") String user_id, @Field("user_card_id") String user_card_id,
            @Field("pages") int pages);

    /**
     * 定制卡订单详情
     */
    @FormUrlEncoded
    @POST("Order/getOrderDetail")
    Observable<BaseEntity<Net_OrderDetailDrCustomEntity>> getOrderDetailDrCustom(
            @Field("user_id") String user_id,
            @Field("order_id") String order_id,
            @Field("city_name") String city_name);


    /**
     * 定制卡订单列表
     */
    @FormUrlEncoded
    @POST("Order/getOrderList")
    Observable<BaseEntity<List<Net_OrderListDrCustomEntity>>> getOrderListDrCustom(
            @Field("user_id") String user_id,@Field("rtype") String rtype,
            @Field("scene") String scene,@Field("pages") int pages,
            @Field("nums") int nums);


    /**
     * 获取订单支付信息
     */
    @FormUrlEncoded
    @POST("Order/getOrderPayMsg")
    Observable<BaseEntity<Net_OrderPayMsgEntity>> getOrderPayMsg(@Field("user_id")String user_id, @Field("order_id")String order_id);

    /**
     * 订单支付 --阿里
     */
    @FormUrlEncoded
    @POST("Order/postOrderPay")
    Observable<BaseEntity<Net_OrderPayByAliEntity>> postOrderPayByAli(
            @Field("user_id")String user_id, @Field("order_id")String order_id,
            @Field("pay_method")int pay_method);


    /**
     * 订单支付 --微信
     */
    @FormUrlEncoded
    @POST("Order/postOrderPay")
    Observable<BaseEntity<Net_OrderPayByWxEntity>> postOrderPayByWx(
            @Field("user_id")String user_id, @Field("order_id")String order_id,
            @Field("pay_method")int pay_method);
    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("Order/postOrderPay")
    Observable<BaseEntity> postOrderPay(
            @Field("user_id")String user_id, @Field("order_id")String order_id,
            @Field("pay_method")int pay_method);

    /**
     * 享受权益
     */
    @FormUrlEncoded
    @POST("Common/getRevList")
    Observable<BaseEntity<Net_AppPermissionEntity>> getRevList(@Field("user_id") String user_id);


    //---------------------------
    // 快速选择权益
    //---------------------------
    /**
     * 快速选择权益
     */
    @FormUrlEncoded
    @POST("Common/getCheckRevType")
    Observable<BaseEntity<Net_QuickAuthorityEntity>> getCheckRevType(
            @Field("user_id") String user_id,@Field("city_name") String city_name,@Field("scene") String scene);


    /**
     * Pages the user's packages filtered by scene. Paging works as in the other list calls here:
     * pages and nums are ints that Retrofit writes as decimal text. For example, pages 2 with nums
     * 10 goes out as pages=2&nums=10, and the server decides which rows that covers. A null
     * user_id or scene is omitted from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("User/getPackageList")
    Observable<BaseEntity<List<Net_PackListOlEntity>>> getPackageList(@Field("user_id") String user_id,
                                                                       @Field("scene") String scene,
                                                                       @Field("pages") int pages,
                                                                       @Field("nums") int nums);

    /**
     * 已使用的卡列表
     */
    @FormUrlEncoded
    @POST("User/getUsedPackageList")
    Observable<BaseEntity<List<Net_PackListOlEntity>>> getUsedPackageList(@Field("user_id") String user_id,
                                                                           @Field("pages") int pages,
                                                                           @Field("nums") int nums);

    /**
     * 卡使用记录
     */
    @FormUrlEncoded
    @POST("User/getPackageRecordList")
    Observable<BaseEntity<List<Net_PackRecordEntity>>> getPackageRecordList(@Field("user_id") String user_id,
                                                                             @Field("pages") int pages,
                                                                             @Field("nums") int nums);


    /**
     * 提交评论
     */
    @POST("Comment/postComment")
    Observable<BaseEntity> postComment(@Body MultipartBody mb);

    /**
     * 权益卡列表
     */
    @FormUrlEncoded
    @POST("User/getQuickList")
    Observable<BaseEntity<List<Net_PackListStoreEntity>>> getQuickList(@Field("user_id") String user_id,
                                                                     @Field("pages") int pages,
                                                                     @Field("nums") int nums);

    /**
     * 我的卡
     */
    @FormUrlEncoded
    @POST("Card/userCardList")
    Observable<BaseEntity<List<Net_MyCustomCardListEntity>>> getUserCardList(
            @Field("user_id") String user_id,@Field("type") int type,
            @Field("pages") int pages,@Field("nums") int nums);


    /**
     * 卡订单详情 -- 在线
     */
    @FormUrlEncoded
    @POST("Order/getOrderDetail")
    Observable<BaseEntity<Net_OrderDetailOlEntity>>
    getOrderDetail(@Field("user_id") String user_id,
                 @Field("order_id") String order_id,
                 @Field("city_name") String city_name);


    /**
     * 卡订单详情 -- 权益卡
     */
    @FormUrlEncoded
    @POST("Order/getOrderDetail")
    Observable<BaseEntity<Net_OrderDetailQkEntity>>
    getOrderDetailQk(@Field("user_id") String user_id,
                   @Field("order_id") String order_id,
                   @Field("city_name") String city_name);
    /**
     * 卡订单列表 -- 在线，权益卡
     */
    @FormUrlEncoded
    @POST("Order/getOrderList")
    Observable<BaseEntity<List<Net_OrderListOlQkEntity>>>
    getOrderListOl(@Field("user_id")String user_id,@Field("rtype")String rtype,
               @Field("scene")String scene,@Field("pages")int pages,
               @Field("nums")int nums);

    //---------------------------
    // 拼团
    //---------------------------
    @FormUrlEncoded
    @POST("Collage/collageService")
    Observable<BaseEntity<Net_CollageServiceEntity>> getCollageService(
            @Field("user_id") String user_id, @Field("city_name") String city_name, @Field("collage_act_id")String collage_act_id,
            @Field("cpp_id") String cpp_id, @Field("collage_id")String collage_id);




    /**
     * Fetches the refund information for one order as Net_OrderRefundContentEntity; it only reads
     * and submits nothing. postRefund below submits a refund, and getRefundDetail reads a refund's
     * detail. All three take the same user_id and order_id pair.
     */
    @FormUrlEncoded
    @POST("Order/getRefundMsg")
    Observable<BaseEntity<Net_OrderRefundContentEntity>>
    getRefundMsg(@Field("user_id") String user_id,
                 @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("Order/postRefund")
    Observable<BaseEntity> postRefund(
            @Field("user_id")String user_id,
            @Field("order_id")String order_id,
            @Field("scene")String scene,
            @Field("cardName")String cardName,
            @Field("cardNumber")String cardNumber,
            @Field("bankName")String bankName);

    /**
     * Reads the detail of a refund on one order as Net_OrderRefundDetailEntity, sending the same
     * two form fields as getRefundMsg; only the path and the response type differ.
     */
    @FormUrlEncoded
    @POST("Order/getRefundDetail")
    Observable<BaseEntity<Net_OrderRefundDetailEntity>>
    getRefundDetail(@Field("user_id") String user_id,
                 @Field("order_id") String order_id);

    /**
     * Lists the user's stock, optionally narrowed by keyword, decoded as one Net_MineProductEntity
     * rather than a list. The Java parameter order differs from most calls here, where user_id
     * leads: pages comes first, then user_id and keyword. Swapping the two string arguments still
     * compiles and would send the keyword as user_id. No nums field is sent, so the page size is
     * set by the server.
     */
    @FormUrlEncoded
    @POST("Stock/getUserStockList")
    Observable<BaseEntity<Net_MineProductEntity>>
    getUserStockList(@Field("pages") int pages,
                   @Field("user_id") String user_id, @Field("keyword") String keyword);

    /**
     * Pages the entries of one stock item, identified by stock_id. They are decoded as a list of
     * the nested ProductSourceListBean type inside Net_ProductDetailEntity, not as
     * Net_ProductDetailEntity itself. Only pages is sent, with no nums, so the page size is
     * whatever the server applies.
     */
    @FormUrlEncoded
    @POST("Stock/getUserStockDetail")
    Observable<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>>
    getUserStockDetail(@Field("stock_id") String stock_id,
                      @Field("user_id") String user_id,
                       @Field("pages") int pages);


    /**
     * Pages the user's pickup records with the same parameter order as getUserStockList: pages
     * first, then user_id and keyword. Results arrive as a list of Net_ProductPickUpListEntity.
     */
    @FormUrlEncoded
    @POST("Stock/getUserStockRecordList")
    Observable<BaseEntity<List<Net_ProductPickUpListEntity>>>
    getUserStockRecordList(@Field("pages") int pages,
                      @Field("user_id") String user_id, @Field("keyword") String keyword);

    /**
     * Reads one pickup record as Net_ProductPickUpDetailEntity. The record is named by the
     * camelCase key recordId, sent together with user_id.
     */
    @FormUrlEncoded
    @POST("Stock/getUserStockRecordDetail")
    Observable<BaseEntity<Net_ProductPickUpDetailEntity>>
    getUserStockRecordDetail(@Field("recordId") String recordId,
                       @Field("user_id") String user_id);


    /**
     * Sends a confirmation for one pickup record identified by recordId and user_id. The reply is
     * declared as a raw BaseEntity, so no typed payload is parsed from it.
     */
    @FormUrlEncoded
    @POST("Stock/userRecordSure")
    Observable<BaseEntity>
    confirmUserRecord(@Field("recordId") String recordId,
                             @Field("user_id") String user_id);

    /*
     * 分享内容
     */
    @FormUrlEncoded
    @POST("Share/postShareContent")
    Observable<BaseEntity<Net_ShareContentEntity>> postShareContent(@Field("scene")String scene, @Field("scene_id")String scene_id, @Field("city_name")String city_name);

    //---------------------------
    // 抽奖
    //---------------------------
    /*
     * 增加抽奖次数
     */
    @FormUrlEncoded
    @POST("https://api.beautyapp.example/index.php/lottery/Index/additional_num")
    Observable<WechatBaseEntity> addLotteryAdditionalNum(@Field("lottery_id")String lottery_id, @Field("type")int type, @Field("users_id")String users_id, @Field("source")int source);

    //---------------------------
    // 微信登陆注册
    //---------------------------
    /*
     * 微信登陆
     */
    @FormUrlEncoded
    @POST("https://api.beautyapp.example/index.php/collage/login/app_weixin_login")
    Observable<BaseEntity<Net_WechatLoginEntity>> postWechatLogin(@Field("code")String code, @Field("user_id")String user_id);

    /*
     * 微信绑定账号
     */
    @FormUrlEncoded
    @POST("https://api.beautyapp.example/index.php/collage/login/binding_account")
    Observable<BaseEntity<Net_BindAccountEntity>> postBindAccount(@Field("user_id")String user_id, @Field("weixin_user_id")String weixin_user_id);



    //---------------------------
    // 拼团
    //---------------------------
    @FormUrlEncoded
    @POST("Collage/collageActiInfo")
    Observable<BaseEntity<Net_CollageProjectDetailEntity>> getCollageActivityInfo(@Field("collage_act_id")String collage_act_id, @Field("user_id")String user_id, @Field("city_name")String city_name);

    /**
     * Lists further step group buys for one collage_act_id and user as Net_StepCollageMoreEntity
     * items. This call and the step, check and draw calls below all take collage_act_id, so
     * working on one activity means passing the same value to each.
     */
    @FormUrlEncoded
    @POST("Collage/stepCollageMore")
    Observable<BaseEntity<List<Net_StepCollageMoreEntity>>> getStepCollageMore(@Field("user_id")String user_id, @Field("collage_act_id")String collage_act_id);

    /**
     * Reads the per-person price data of a step activity, keyed only by collage_act_id and with no
     * user_id. The path keeps the spelling stepCollagePerPricd and must stay exactly so, because
     * it is the route the server matches; the method name spells it differently.
     */
    @FormUrlEncoded
    @POST("Collage/stepCollagePerPricd")
    Observable<BaseEntity<Net_StepCollagePerPricdEntity>> getStepCollagePerPrice(@Field("collage_act_id")String collage_act_id);

    /**
     * Checks a group buy for the given user and returns Net_CheckCollageEntity. Both
     * collage_act_id and collage_id are sent, and the server gets no other context, so both must
     * be supplied for the check to refer to a specific group.
     */
    @FormUrlEncoded
    @POST("Collage/checkCollage")
    Observable<BaseEntity<Net_CheckCollageEntity>> checkCollage(@Field("user_id")String user_id, @Field("collage_act_id")String collage_act_id, @Field("collage_id")String collage_id);

    /**
     * Loads further draw group buys for an activity and city as one Net_DrawCollageMoreEntity. Its
     * Java parameters run user_id, city_name, collage_act_id, while getDrawUserList below takes
     * user_id, collage_act_id, city_name. The form keys are named, so the order on the wire does
     * not matter. In Java, however, both are positional strings, so swapping them compiles and
     * sends wrong values.
     */
    @FormUrlEncoded
    @POST("Collage/drawCollageMore")
    Observable<BaseEntity<Net_DrawCollageMoreEntity>> drawCollageMore(@Field("user_id")String user_id, @Field("city_name")String city_name, @Field("collage_act_id")String collage_act_id);

    /**
     * Reads the user list of a draw activity as Net_DrawUserListEntity. It sends the same three
     * keys as drawCollageMore, but takes them in a different Java parameter order.
     */
    @FormUrlEncoded
    @POST("Collage/drawUserList")
    Observable<BaseEntity<Net_DrawUserListEntity>> getDrawUserList(@Field("user_id")String user_id, @Field("collage_act_id")String collage_act_id, @Field("city_name")String city_name);


    /**
     * Requests share content for one group, sending its id under the camelCase key collageId
     * rather than the collage_id key that checkCollage uses. The key must match what this route
     * reads, so the two field names are not interchangeable.
     */
    @FormUrlEncoded
    @POST("Collage/shareCollage")
    Observable<BaseEntity<Net_CollageShareEntity>> shareCollage(@Field("collageId")String collageId);


    /**
     * Pages the user's own group buys, filtered by two int codes, collageType and collageState.
     * These are sent as decimal text beside pages and nums. The method forwards the numbers
     * unchanged, so what each code selects is decided entirely by the server.
     */
    @FormUrlEncoded
    @POST("Collage/myCollage")
    Observable<BaseEntity<List<Net_CollageOrderListEntity>>> getMyCollageList(@Field("user_id")String user_id, @Field("collageType")int collageType, @Field("collageState")int collageState,
                                  @Field("pages")int pages, @Field("nums")int nums);

    /**
     * Reads a group buy's detail for an order, sending the order id under the camelCase key
     * orderId. getCollageOrderDetail next sends the same two keys to a different path and returns
     * Net_CollageOrderDetailEntity instead.
     */
    @FormUrlEncoded
    @POST("Collage/collageDetail")
    Observable<BaseEntity<Net_CollageDetailEntity>> getCollageDetail(
            @Field("user_id") String user_id, @Field("orderId")String orderId);


    /**
     * Reads the order side of a group buy with the same user_id and orderId keys as
     * getCollageDetail; only the path and the response type differ.
     */
    @FormUrlEncoded
    @POST("Collage/collageOrderDetail")
    Observable<BaseEntity<Net_CollageOrderDetailEntity>> getCollageOrderDetail(
            @Field("user_id") String user_id, @Field("orderId")String orderId);


    @FormUrlEncoded
    @POST("Order/orderFinish")
    Observable<BaseEntity<Net_CollageOrderFinishEntity>> finishCollageOrder(
            @Field("user_id") String user_id, @Field("order_id")String orderId);


    //---------------------------
    // 砍价
    //---------------------------

    /*
     * 砍价创建订单信息详情
     */
    @FormUrlEncoded
    @POST("Bargain/createOrder")
    Observable<BaseEntity<Net_BargainCreateOrderEntity>> postBargainCreateOrder(@Field("ser_id")String ser_id, @Field("user_id")String user_id, @Field("city_name")String city_name);

    /*
     * 砍价服务详情
     */
    @FormUrlEncoded
    @POST("Bargain/detail")
    Observable<BaseEntity<Net_BargainServiceDetailEntity>> getBargainServiceDetail(@Field("ser_id")String ser_id, @Field("user_id")String user_id, @Field("city_name")String city_name);

    /**
     * Reads service info for an existing bargain order as Net_BargainServiceInfoEntity. It is
     * keyed by order_id with user_id and city_name. postBargainCreateOrder and
     * getBargainServiceDetail above are keyed by ser_id instead.
     */
    @FormUrlEncoded
    @POST("Bargain/getServiceInfo")
    Observable<BaseEntity<Net_BargainServiceInfoEntity>> getBargainServiceInfo(
            @Field("order_id") String order_id,@Field("user_id") String user_id,
            @Field("city_name") String city_name);


    /*
     * 好友砍价记录
     */
    @FormUrlEncoded
    @POST("Bargain/friendBargainRecord")
    Observable<BaseEntity<List<Net_BargainRecordEntity>>> getFriendBargainRecords(@Field("user_id")int user_id, @Field("pages")int pages, @Field("nums")int nums);

    /**
     * Pages the user's bargain orders, filtered by a state string. This call takes user_id as a
     * String, but getFriendBargainRecords above takes user_id as an int, and getBargainOrderDetail
     * below takes order_id as an int. A caller holding those ids as strings must convert them
     * first. Integer.parseInt on a non-numeric id throws before any request is built.
     */
    @FormUrlEncoded
    @POST("Bargain/order")
    Observable<BaseEntity<List<Net_BargainOrderListEntity>>> getBargainOrderList(@Field("user_id")String user_id, @Field("state")String state, @Field("pages")int pages, @Field("nums")int nums);


    /*
     * 砍价订单详情
     */
    @FormUrlEncoded
    @POST("Bargain/orderDetail")
    Observable<BaseEntity<Net_BargainOrderDetailEntity>> getBargainOrderDetail(@Field("order_id")int order_id);

}
