/*
 * Wraps endpoints of the order service returned by RetrofitClient in static methods that each
 * return an RxJava 1 Observable of the parsed reply. Every endpoint method builds the same chain.
 * It calls one service method with the caller's arguments, some reordered and some joined by
 * values read from UserPrefs. It then passes any error to a new ErrorFunc through
 * onErrorResumeNext and subscribes on the IO scheduler. Upload methods first turn text fields and
 * file paths into a multipart/form-data body through buildMultipartBody, which pairs keys with
 * values by index and appends file parts made by MultipartPartFactory. The class holds no per-call
 * state; its only shared values are the two static fields.
 */
package com.zennerel.client.netwrok;

import com.zennerel.baselib.utils.StringUtils;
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
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.error2.ErrorFunc;
import com.zennerel.client.netwrok.upload.MultipartPartFactory;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 网络请求工具类：各接口请求统一做错误转换，并在 IO 线程订阅。
 */
public class ApiRequests {

	/**
	 * Public, static and not final, so one assignment anywhere in the process changes the value
	 * that every reader sees.
	 */
	public static int maxRetries = 10;

	/** 分页列表每页条数（美容师、秒杀列表按此请求与判断加载更多） */
	public static final int PAGE_SIZE = 16;

	// ========== 通用接口 ==========

	/** 获取首页数据 */
	public static Observable<BaseEntity<Net_IndexEntity>> fetchIndex(String userId) {
		// The chain used by every endpoint method below. The service call builds the request
		// Observable. onErrorResumeNext hands any error to a fresh ErrorFunc, whose returned
		// Observable replaces the failed stream. subscribeOn(Schedulers.io()) moves subscription
		// onto RxJava's IO pool. No observeOn is added here, so the caller picks the thread that
		// handles results.
		return RetrofitClient.getOrderService()
				.getIndexMsgByCity(userId)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_IndexEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取首页数据 */
	public static Observable<BaseEntity<Net_IndexEntity>> fetchIndexFiltered(String userId, String cityId,
			String position, String tag) {
		// Arguments reach getIndexMsgByLocation as userId, cityId, tag, position, so the last two
		// swap places compared with this method's own parameters. Callers follow this method's
		// order and the swap happens only here.
		return RetrofitClient.getOrderService()
				.getIndexMsgByLocation(userId, cityId, tag, position)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_IndexEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取启动广告 */
	public static Observable<BaseEntity<Net_StartAdEntity>> fetchStartAd(String token) {
		// Sends the single token to getStartAd; the start-ad payload comes back inside the usual
		// BaseEntity wrapper.
		return RetrofitClient.getOrderService()
				.getStartAd(token)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_StartAdEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取微信基础数据 */
	public static Observable<WechatBaseEntity> fetchWechatBase(String position, int time, String userId,
			int model) {
		// Here the payload type is WechatBaseEntity itself, not a BaseEntity wrapper, so the
		// ErrorFunc is typed to WechatBaseEntity. The four arguments go to addLotteryAdditionalNum
		// in the order received.
		return RetrofitClient.getOrderService()
				.addLotteryAdditionalNum(position, time, userId, model)
				.onErrorResumeNext(new ErrorFunc<WechatBaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 用户认证 ==========

	/** 注册 */
	public static Observable<BaseEntity<Net_RegisEntity>> registerUser(String mobile, String clientType,
			String userType, String authCode) {
		// All four registration values are strings and reach postRegister unchanged and in order;
		// the reply carries a Net_RegisEntity.
		return RetrofitClient.getOrderService()
				.postRegister(mobile, clientType, userType, authCode)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_RegisEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 登录 */
	public static Observable<BaseEntity<Net_LoginEntity>> loginWithPassword(String mobile, String password) {
		// Password login and code login below both resolve to Net_LoginEntity, so one result
		// handler can serve both; this variant calls postLogin with mobile and password.
		return RetrofitClient.getOrderService()
				.postLogin(mobile, password)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_LoginEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 登录 */
	public static Observable<BaseEntity<Net_LoginEntity>> loginWithCode(String mobile, String code) {
		// Code-based variant: mobile and code go to postQuickLogin, and the reply has the same
		// type as password login.
		return RetrofitClient.getOrderService()
				.postQuickLogin(mobile, code)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_LoginEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取用户信息 */
	public static Observable<BaseEntity<Net_UserEntity>> fetchUser(String userId) {
		// Looks the user up by id alone through getUserInfo.
		return RetrofitClient.getOrderService()
				.getUserInfo(userId)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_UserEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Sends userId and data to postUserNickname. The reply type is BaseEntity<Void>, so success is
	 * read from the wrapper alone and there is no payload to unpack.
	 */
	public static Observable<BaseEntity<Void>> updateUserInfo(String userId, String data) {
		return RetrofitClient.getOrderService()
				.postUserNickname(userId, data)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Void>>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Forwards userId and flag to postUserFeedback and returns a raw BaseEntity, as the other
	 * untyped action methods here do; callers read only the wrapper's own fields.
	 */
	public static Observable<BaseEntity> postSimpleAction(String userId, String flag) {
		return RetrofitClient.getOrderService()
				.postUserFeedback(userId, flag)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * The four strings go to postChangePassword in the order given, and the reply is an untyped
	 * BaseEntity.
	 */
	public static Observable<BaseEntity> submitFormQuad(String userId, String date, String type, String tag) {
		return RetrofitClient.getOrderService()
				.postChangePassword(userId, date, type, tag)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取收藏服务列表 */
	public static Observable<BaseEntity<List<Net_CollectServiceListEntity>>> fetchCollectServices(String userId,
			String pageSize, String skip) {
		// pageSize and skip are strings here, unlike the int paging of the wallet lists, so
		// callers format the numbers themselves. This calls the three-argument getCollectionList.
		return RetrofitClient.getOrderService()
				.getCollectionList(userId, pageSize, skip)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_CollectServiceListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 技师 ==========

	/** 获取技师列表 */
	public static Observable<BaseEntity<List<Net_BeauticianEntity>>> fetchBeauticians(String btmId, String city,
			String adCode) {
		// btmId, city and adCode go to getCollectionBeauticianList in that order; the payload is a
		// list of beauticians.
		return RetrofitClient.getOrderService()
				.getCollectionBeauticianList(btmId, city, adCode)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_BeauticianEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取美容列表 */
	public static Observable<BaseEntity<List<Net_BeautyEntity>>> fetchBeauties(String cat1, String user,
			String principal, String time, String day) {
		// Uses the five-argument getCollectionList. fetchCollectServices calls a three-argument
		// method of the same name, and Java picks between the two by argument count and types.
		return RetrofitClient.getOrderService()
				.getCollectionList(cat1, user, principal, time, day)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_BeautyEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 服务列表 ==========

	/** 获取服务列表 */
	public static Observable<BaseEntity<List<Net_ServiceListEntity>>> fetchServiceList(String tagId, String type,
			String principal, int branch, int level, String lastpay, String user) {
		// Seven arguments pass through unchanged. branch and level are ints and the rest are
		// strings, so swapping two neighbouring string parameters still compiles.
		return RetrofitClient.getOrderService()
				.getServiceList(tagId, type, principal, branch, level, lastpay, user)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_ServiceListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 秒杀 ==========

	/** 获取更多秒杀 */
	public static Observable<BaseEntity<Net_MoreSpikeEntity>> fetchMoreSpike(String level, String age,
			String principal, int user, int branch, String vip, String surplus) {
		// user and branch are the only ints among the seven arguments, and getMoreSpikeServiceList
		// receives all of them in this method's order.
		return RetrofitClient.getOrderService()
				.getMoreSpikeServiceList(level, age, principal, user, branch, vip, surplus)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_MoreSpikeEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 服务详情 ==========

	/** 获取服务详情 */
	public static Observable<BaseEntity<Net_ServiceDetailEntity>> fetchServiceDetail(String userId, String address,
			String id, String phone, String level) {
		// Five strings go to getServiceDetail in the same order. Because they share one type, the
		// compiler cannot catch a swapped pair.
		return RetrofitClient.getOrderService()
				.getServiceDetail(userId, address, id, phone, level)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_ServiceDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 服务关联 ==========

	/** 获取关联服务列表 */
	public static Observable<BaseEntity<List<Net_ServiceRelationEntity>>> fetchServiceRelations(String storeId,
			String address, String level, String color, int page, String position, String fd) {
		// page is the only int and travels in fifth place; the other six strings keep their
		// positions for getServiceRelationList.
		return RetrofitClient.getOrderService()
				.getServiceRelationList(storeId, address, level, color, page, position, fd)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_ServiceRelationEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取技师列表 */
	public static Observable<BaseEntity<List<Net_BeauticianEntity>>> fetchBeauticianPage(String userId, String zone,
			String time, String lng, String lat, String bed, String address, int filter, int orderBy) {
		// Nine arguments pass to getBeauticianList in unchanged order. Seven are strings, and
		// filter and orderBy are the two trailing ints.
		return RetrofitClient.getOrderService()
				.getBeauticianList(userId, zone, time, lng, lat, bed, address, filter, orderBy)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_BeauticianEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 评论 ==========

	/** 获取评论列表 */
	public static Observable<BaseEntity<List<Net_CommnetEntity>>> fetchComments(String id, String type,
			String principal, int user, int branch) {
		// id, type and principal are strings, user and branch ints, all passed to getCommentList
		// as given.
		return RetrofitClient.getOrderService()
				.getCommentList(id, type, principal, user, branch)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_CommnetEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取评论标签 */
	public static Observable<BaseEntity<List<Net_CommentTagEntity>>> fetchCommentTags(String date, String type) {
		// Sends date and type to getCommentTagList and returns a list of tags. fetchCommentTagList
		// calls the separate getCommentTag and returns one Net_CommentTagListEntity instead.
		return RetrofitClient.getOrderService()
				.getCommentTagList(date, type)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_CommentTagEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 线上订单 ==========

	/** 获取线上订单列表 */
	public static Observable<BaseEntity<List<Net_OrderListOlQkEntity>>> fetchOnlineOrders(String token, String type,
			String permit, int page, int size) {
		// page and size are ints in the last two positions; token, type and permit are strings
		// ahead of them.
		return RetrofitClient.getOrderService()
				.getOrderListOl(token, type, permit, page, size)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_OrderListOlQkEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 直接预订订单 ==========

	/** 获取直接预订订单列表 */
	public static Observable<BaseEntity<List<Net_OrderListDrEntity>>> fetchDirectOrders(String userId, String limit,
			String ol, int raw, int model) {
		// limit and ol are strings and raw and model are ints, handed to getOrderListDr unchanged.
		return RetrofitClient.getOrderService()
				.getOrderListDr(userId, limit, ol, raw, model)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_OrderListDrEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 订单详情 ==========

	/** 获取线上订单详情 */
	public static Observable<BaseEntity<Net_OrderDetailOlEntity>> fetchOnlineOrderDetail(String userId,
			String token) {
		// Adds a third argument, the city name from UserPrefs. It is read when this method runs on
		// the caller's thread, not at subscription, so a city change made after this call does not
		// reach this request.
		return RetrofitClient.getOrderService()
				.getOrderDetail(userId, token, UserPrefs.getCityName())
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_OrderDetailOlEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取直接预订订单详情 */
	public static Observable<BaseEntity<Net_OrderDetailDrEntity>> fetchDirectOrderDetail(String userId, String id,
			String model) {
		// Three strings go straight to getOrderDetailDr. No preference value is added, unlike the
		// online and quick detail calls.
		return RetrofitClient.getOrderService()
				.getOrderDetailDr(userId, id, model)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_OrderDetailDrEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取定制预订订单详情 */
	public static Observable<BaseEntity<Net_OrderDetailDrCustomEntity>> fetchCustomOrderDetail(String userId,
			String id, String model) {
		// Same shape as fetchDirectOrderDetail, but calls getOrderDetailDrCustom and parses a
		// Net_OrderDetailDrCustomEntity.
		return RetrofitClient.getOrderService()
				.getOrderDetailDrCustom(userId, id, model)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_OrderDetailDrCustomEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取快捷订单详情 */
	public static Observable<BaseEntity<Net_OrderDetailQkEntity>> fetchQuickOrderDetail(String userId, String token) {
		// Like fetchOnlineOrderDetail, appends UserPrefs.getCityName(), read at the moment this
		// method is called.
		return RetrofitClient.getOrderService()
				.getOrderDetailQk(userId, token, UserPrefs.getCityName())
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_OrderDetailQkEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取退款详情 */
	public static Observable<BaseEntity<Net_OrderRefundDetailEntity>> fetchRefundDetail(String userId, String academy) {
		// Both refund reads take the same (userId, academy) pair. This one calls getRefundDetail,
		// and the next calls getRefundMsg with a different result type.
		return RetrofitClient.getOrderService()
				.getRefundDetail(userId, academy)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_OrderRefundDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取退款内容 */
	public static Observable<BaseEntity<Net_OrderRefundContentEntity>> fetchRefundContent(String userId, String academy) {
		// Same arguments as fetchRefundDetail, sent to getRefundMsg and parsed as
		// Net_OrderRefundContentEntity.
		return RetrofitClient.getOrderService()
				.getRefundMsg(userId, academy)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_OrderRefundContentEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 订单操作 ==========

	public static Observable<BaseEntity> submitOrderAction(String userId, String card, String token, String net,
			String model, String address) {
		// Six strings go in order to postRefund, and the reply is an untyped BaseEntity with no
		// payload type.
		return RetrofitClient.getOrderService()
				.postRefund(userId, card, token, net, model, address)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Forwards to postOrderAction with id and count as strings; the caller converts any number to
	 * text first.
	 */
	public static Observable<BaseEntity> updateOrderState(String userId, String id, String count) {
		return RetrofitClient.getOrderService()
				.postOrderAction(userId, id, count)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/** 提交支付订单 */
	public static Observable<BaseEntity<Net_PostPayOrderEntity>> submitPayOrder(String userId, String day,
			String delete) {
		// postPayOrder returns a Net_PostPayOrderEntity; day and delete pass through as given.
		return RetrofitClient.getOrderService()
				.postPayOrder(userId, day, delete)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_PostPayOrderEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取支付信息 */
	public static Observable<BaseEntity<Net_OrderPayMsgEntity>> fetchPayMessage(String userId, String day) {
		// Reads payment information for (userId, day) from getOrderPayMsg.
		return RetrofitClient.getOrderService()
				.getOrderPayMsg(userId, day)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_OrderPayMsgEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 微信支付 */
	public static Observable<BaseEntity<Net_OrderPayByWxEntity>> payByWechat(String userId, String order,
			int customer) {
		// The WeChat and Alipay variants take the same (userId, order, customer) arguments and
		// differ only in endpoint and result type, so the caller chooses the method by payment
		// channel.
		return RetrofitClient.getOrderService()
				.postOrderPayByWx(userId, order, customer)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_OrderPayByWxEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 支付宝支付 */
	public static Observable<BaseEntity<Net_OrderPayByAliEntity>> payByAlipay(String userId, String order,
			int customer) {
		// Alipay counterpart of payByWechat: same three arguments, sent to postOrderPayByAli.
		return RetrofitClient.getOrderService()
				.postOrderPayByAli(userId, order, customer)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_OrderPayByAliEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Sends out, order and customer to postOrderPay and returns an untyped BaseEntity.
	 */
	public static Observable<BaseEntity> cancelPayment(String out, String order, int customer) {
		return RetrofitClient.getOrderService()
				.postOrderPay(out, order, customer)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Eight arguments reach postOrderPayNotify in order; customer is the only int among them.
	 */
	public static Observable<BaseEntity> submitPaymentDetails(String userId, String device, String id,
			String address, String level, int customer, String out, String order) {
		return RetrofitClient.getOrderService()
				.postOrderPayNotify(userId, device, id, address, level, customer, out, order)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 钱包 ==========

	/** 获取钱包信息 */
	public static Observable<BaseEntity<Net_WalletEntity>> fetchWallet(String userId) {
		// Reads the balance for userId through getBalance.
		return RetrofitClient.getOrderService()
				.getBalance(userId)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_WalletEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取充值记录 */
	public static Observable<BaseEntity<List<Net_RechRecordListEntity>>> fetchRechargeRecords(String userId,
			int page, int pageSize) {
		// page and pageSize are ints, unlike the string paging in fetchCollectServices; they go to
		// getBalanceRechargeRecords after userId.
		return RetrofitClient.getOrderService()
				.getBalanceRechargeRecords(userId, page, pageSize)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_RechRecordListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取消费记录 */
	public static Observable<BaseEntity<List<Net_ConsuRecordListEntity>>> fetchConsumeRecords(String userId,
			int page, int pageSize) {
		// Same paging shape as fetchRechargeRecords, sent to getConsumeRecordList.
		return RetrofitClient.getOrderService()
				.getConsumeRecordList(userId, page, pageSize)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_ConsuRecordListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Two strings go to postBalanceExchange; the reply is an untyped BaseEntity.
	 */
	public static Observable<BaseEntity> submitWalletRequest(String tag, String location) {
		return RetrofitClient.getOrderService()
				.postBalanceExchange(tag, location)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * The single int sits third, between two strings, when passed to postRechargePay; the
	 * remaining strings keep their order.
	 */
	public static Observable<BaseEntity> submitCustomRequest(String userId, String type, int longValue, String value,
			String time) {
		return RetrofitClient.getOrderService()
				.postRechargePay(userId, type, longValue, value, time)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取订单 Cup 列表 */
	public static Observable<BaseEntity<List<Net_OrderCupListEntity>>> fetchOrderCups(String token,
			String userToken, int lng, int lengthValue) {
		// lng and lengthValue are ints and go last to getUserOrderCouponList, after the two string
		// tokens.
		return RetrofitClient.getOrderService()
				.getUserOrderCouponList(token, userToken, lng, lengthValue)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_OrderCupListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 充值 ==========

	/** 微信充值 */
	public static Observable<BaseEntity<Net_RechargeByWxEntity>> rechargeByWechat(String pageNum, String token,
			String hold) {
		// WeChat and Alipay recharge take the same three strings; this one calls
		// postBalanceRechargeByWx.
		return RetrofitClient.getOrderService()
				.postBalanceRechargeByWx(pageNum, token, hold)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_RechargeByWxEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 支付宝充值 */
	public static Observable<BaseEntity<Net_RechargeByAliEntity>> rechargeByAlipay(String pageNum, String token,
			String hold) {
		// Alipay counterpart, sending the same three strings to postBalanceRechargeByAli.
		return RetrofitClient.getOrderService()
				.postBalanceRechargeByAli(pageNum, token, hold)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_RechargeByAliEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 预约 ==========

	/** 获取预约时间 */
	public static Observable<BaseEntity<Net_BtBookTimeEntity>> fetchBookTime(String token, String date, String time) {
		// token, date and time go to getBeauticianBookTime in that order.
		return RetrofitClient.getOrderService()
				.getBeauticianBookTime(token, date, time)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BtBookTimeEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 美容院 ==========

	/** 获取美容院列表 */
	public static Observable<BaseEntity<List<Net_BeautyParlorEntity>>> fetchBeautyParlors(String userId,
			String cityName, String bsType, String serId, String longitude, String latitude, String brandCode,
			String industryId) {
		// Eight strings go unchanged to getBeautyParlorList. With every parameter a String,
		// argument order is the only thing that ties each value to its field.
		return RetrofitClient.getOrderService()
				.getBeautyParlorList(userId, cityName, bsType, serId, longitude, latitude, brandCode, industryId)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_BeautyParlorEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	public static Observable<BaseEntity> submitPackAction(String userId, String id) {
		// Sends userId and id to getVerifyCode and returns an untyped BaseEntity.
		return RetrofitClient.getOrderService()
				.getVerifyCode(userId, id)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 版本更新 ==========

	/** 检查版本更新 */
	public static Observable<BaseEntity<Net_UpdataEntity>> checkUpdate(String cityInitial, String level,
			String cityName) {
		// cityInitial, level and cityName are forwarded to getCheckVersion as given.
		return RetrofitClient.getOrderService()
				.getCheckVersion(cityInitial, level, cityName)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_UpdataEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== App 权限 ==========

	/** 获取 App 权限 */
	public static Observable<BaseEntity<Net_AppPermissionEntity>> fetchAppPermission(String key) {
		// Sends one key to getRevList and parses a Net_AppPermissionEntity.
		return RetrofitClient.getOrderService()
				.getRevList(key)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_AppPermissionEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取快捷权限 */
	public static Observable<BaseEntity<Net_QuickAuthorityEntity>> fetchQuickAuthority(String userId, String fk,
			String channel) {
		// userId, fk and channel go to getCheckRevType in order.
		return RetrofitClient.getOrderService()
				.getCheckRevType(userId, fk, channel)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_QuickAuthorityEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 评论详情 ==========

	/** 获取评论详情 */
	public static Observable<BaseEntity<Net_CommentDetailEntity>> fetchCommentDetail(String userId) {
		// Fetches the comment detail through getCommentDetail with userId alone.
		return RetrofitClient.getOrderService()
				.getCommentDetail(userId)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CommentDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 打包记录 ==========

	/** 获取打包记录 */
	public static Observable<BaseEntity<List<Net_PackRecordEntity>>> fetchPackRecords(String userId,
			int select, int buy) {
		// select and buy are ints that follow userId into getPackageRecordList.
		return RetrofitClient.getOrderService()
				.getPackageRecordList(userId, select, buy)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_PackRecordEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取线上打包列表 */
	public static Observable<BaseEntity<List<Net_PackListOlEntity>>> fetchOnlinePackList(String userId, int money,
			int state) {
		// money and state are ints, passed after userId to getUsedPackageList.
		return RetrofitClient.getOrderService()
				.getUsedPackageList(userId, money, state)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_PackListOlEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取线上打包列表 */
	public static Observable<BaseEntity<List<Net_PackListOlEntity>>> fetchOnlinePackListFiltered(String userId,
			String user, int servers, int id) {
		// Same result type as fetchOnlinePackList, but a different endpoint, getPackageList, with
		// four arguments, two of them ints.
		return RetrofitClient.getOrderService()
				.getPackageList(userId, user, servers, id)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_PackListOlEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取门店打包列表 */
	public static Observable<BaseEntity<List<Net_PackListStoreEntity>>> fetchStorePackList(String userId,
			int good, int discount) {
		// good and discount are ints passed after userId to getQuickList; the reply is a list of
		// store entries.
		return RetrofitClient.getOrderService()
				.getQuickList(userId, good, discount)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_PackListStoreEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 分享 ==========

	/** 获取分享内容 */
	public static Observable<BaseEntity<Net_ShareContentEntity>> fetchShareContent(String petId, String wxCode,
			String day) {
		// postShareContent is a POST-named call that still returns a payload, a
		// Net_ShareContentEntity.
		return RetrofitClient.getOrderService()
				.postShareContent(petId, wxCode, day)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_ShareContentEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * 提交评论（含图片上传）
	 *
	 * @param userId    用户 ID
	 * @param id        订单 ID
	 * @param update    平均评分
	 * @param userToken 专业评分
	 * @param address   守时评分
	 * @param type      沟通评分
	 * @param cupSize   内容
	 * @param name      图片路径列表
	 * @param btCount   标签
	 */
	public static Observable<BaseEntity> submitCommentWithImages(String userId, String id, String update,
			String userToken, String address, String type, String cupSize, List<String> name, String btCount) {
		// Form field names matched to values by index. The two arrays must keep the same length
		// and order, or buildMultipartBody logs an error and returns null instead of a body.
		String[] keys = new String[]{"user_id", "order_id", "avg_score", "professional_score",
				"punctuality_score", "communication_score", "cmnt_content", "tag"};
		// Order mirrors keys: update goes out as avg_score, userToken as professional_score,
		// address as punctuality_score, type as communication_score, cupSize as cmnt_content and
		// btCount as tag.
		String[] values = new String[]{userId, id, update, userToken, address, type, cupSize, btCount};
		// Stays null when there are no images. buildMultipartBody then adds no file parts, because
		// it decides by the path list, not this one.
		List<String> namesList = null;
		if (name != null && name.size() > 0) {
			namesList = new ArrayList<>(name.size());
			for (int i = 0; i < name.size(); i++) {
				// Numbering starts at 1. For example, three paths get the names up_img_com_1,
				// up_img_com_2 and up_img_com_3, one per path in the same order.
				namesList.add("up_img_com_" + (i + 1));
			}
		}
		// The image paths are the caller's own list, and part names pair with them by position in
		// namesList.
		MultipartBody body = buildMultipartBody(keys, values, name, namesList);

		// The body, file parts included, is built on the caller's thread before subscribeOn
		// applies, so that work runs wherever this method is called.
		return RetrofitClient.getOrderService().postComment(body)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取评论标签列表 */
	public static Observable<BaseEntity<Net_CommentTagListEntity>> fetchCommentTagList() {
		return RetrofitClient.getOrderService()
				.getCommentTag("")
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CommentTagListEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 美容院详情 ==========

	/** 获取美容院荣誉 */
	public static Observable<BaseEntity<Net_BpHonorEntity>> fetchBeautyHonor(String arr) {
		// Sends arr to getBeautyParlorHonor and parses a single honor entity.
		return RetrofitClient.getOrderService()
				.getBeautyParlorHonor(arr)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BpHonorEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取美容院详情 */
	public static Observable<BaseEntity<Net_BpDetailEntity>> fetchBeautyDetail(String userId, String id,
			String order, String level) {
		// userId, id, order and level go to getBeautyParlorDetail in the same order.
		return RetrofitClient.getOrderService()
				.getBeautyParlorDetail(userId, id, order, level)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BpDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取美容院服务列表（接口参数顺序为 id 在前） */
	public static Observable<BaseEntity<List<Net_BpServiceEntity>>> fetchBeautyServices(String userId, String id,
			String type, String number, int day, int card) {
		// Example: fetchBeautyServices("u1", "p9", ...) sends p9 first and u1 second; type,
		// number, day and card follow unchanged.
		return RetrofitClient.getOrderService()
				.getBpServiceList(id, userId, type, number, day, card)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_BpServiceEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 美容师 ==========

	/** 获取美容师服务列表（接口参数顺序为 id 在前） */
	public static Observable<BaseEntity<List<Net_BtcServiceEntity>>> fetchBtcServices(String userId, String id,
			String type, String cms, int day, int card) {
		// Mirrors fetchBeautyServices: the first two arguments swap before the call, and cms takes
		// the place of number.
		return RetrofitClient.getOrderService()
				.getBeauticianServiceList(id, userId, type, cms, day, card)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_BtcServiceEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取美容师详情 */
	public static Observable<BaseEntity<Net_BtcDetailEntity>> fetchBtcDetail(String userId, String id, String temp,
			String return_) {
		// return_ carries a trailing underscore because return is a reserved word in Java; it is
		// passed as the fourth argument.
		return RetrofitClient.getOrderService()
				.getBeauticianDetail(userId, id, temp, return_)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BtcDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取美容师信息 */
	public static Observable<BaseEntity<Net_BtcInfoEntity>> fetchBtcInfo(String userId) {
		// Reads beautician data with userId alone through getBeauticianData.
		return RetrofitClient.getOrderService()
				.getBeauticianData(userId)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BtcInfoEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * login, key, time and e go to postCollection in order, and the reply is untyped.
	 */
	public static Observable<BaseEntity> submitBtcAction(String login, String key, String time, String e) {
		return RetrofitClient.getOrderService()
				.postCollection(login, key, time, e)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Calls postResetPassword with userId, data and type and returns the raw wrapper.
	 */
	public static Observable<BaseEntity> submitAppointment(String userId, String data, String type) {
		return RetrofitClient.getOrderService()
				.postResetPassword(userId, data, type)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Calls postCheckCode with userId, id and module; the caller reads success from the untyped
	 * BaseEntity.
	 */
	public static Observable<BaseEntity> cancelAppointment(String userId, String id, String module) {
		return RetrofitClient.getOrderService()
				.postCheckCode(userId, id, module)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Sends userId and mobile to postChangePayPassword and returns an untyped BaseEntity.
	 */
	public static Observable<BaseEntity> fetchMemberUnused(String userId, String mobile) {
		return RetrofitClient.getOrderService()
				.postChangePayPassword(userId, mobile)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 头像上传 ==========

	/** 上传头像 */
	public static Observable<BaseEntity> uploadAvatar(String userId, String state) {
		// user_id is the only text field. Keys and values each hold one entry, so
		// buildMultipartBody's checks pass here.
		String[] keys = new String[]{"user_id"};
		String[] values = new String[]{userId};
		// Starts empty rather than null, so an avatar call without a file still hands
		// buildMultipartBody a list and gets a body with the text field only.
		List<String> path = new ArrayList<>();
		List<String> namesList = null;
		// The path and its part name are added only when StringUtils.isEmpty rejects state;
		// otherwise the request carries user_id alone.
		if (!StringUtils.isEmpty(state)) {
			path.add(state);
			namesList = new ArrayList<>(1);
			// One fixed part name for the single file, paired by position with the one path.
			namesList.add("up_img_avatar");
		}
		// Built eagerly on the calling thread, as in the other upload methods.
		MultipartBody body = buildMultipartBody(keys, values, path, namesList);

		return RetrofitClient.getOrderService().postAvatar(body)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 价格 ==========

	/** 获取价格金额 */
	public static Observable<BaseEntity<Net_PriceAmountEntity>> fetchPriceAmount(String userId,
			String originalPrice, String systemData) {
		// userId, originalPrice and systemData go to getPriceAmount unchanged.
		return RetrofitClient.getOrderService()
				.getPriceAmount(userId, originalPrice, systemData)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_PriceAmountEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 提交订单 ==========

	/** 提交订单 */
	public static Observable<BaseEntity<Net_PostOrderEntity>> submitOrder(String userId, String host,
			String cityName, String partId, String courseId, String birthday, String latitude, String longitude,
			String title, String name, String phoneNum, String adCode, String screenshot, String url) {
		// Fourteen strings reach postOrder in the order received. A caller that swaps neighbours
		// such as latitude and longitude still compiles, so order must match this signature.
		return RetrofitClient.getOrderService()
				.postOrder(userId, host, cityName, partId, courseId, birthday, latitude, longitude,
						title, name, phoneNum, adCode, screenshot, url)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_PostOrderEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 日记 ==========

	/** 获取日记详情 */
	public static Observable<BaseEntity<Net_DiaryDetailEntity>> fetchDiaryDetail(String userId, String value) {
		// Reads one diary entry by userId and value through getDiaryDetail.
		return RetrofitClient.getOrderService()
				.getDiaryDetail(userId, value)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_DiaryDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 构建 MultipartBody（通用） */
	public static MultipartBody buildMultipartBody(String[] keys, String[] values, List<String> path,
			List<String> names) {
		// A null or empty key array yields null instead of a body. This check also means any body
		// that is built has at least one form part, which OkHttp's MultipartBody.Builder.build()
		// requires.
		if (keys == null || keys.length == 0) {
			Logger.e("keys为空！");
			return null;
		}
		// Keys and values pair by index, so unequal lengths would leave a key without a value or
		// the reverse; the method logs and returns null instead. Example: two keys with three
		// values return null.
		if (keys.length != values.length) {
			Logger.e("keys - values 数量不一致！");
			return null;
		}

		MultipartBody.Builder builder = new MultipartBody.Builder();
		if (keys.length > 0) {
			for (int i = 0; i < keys.length; i++) {
				// A null value is sent with empty text rather than left out, so the server still
				// receives every key. For example, values {"u1", null} for the diary keys send
				// user_id as u1 and diaryContent with no text.
				builder.addFormDataPart(keys[i], values[i] == null ? "" : values[i]);
			}
		}

		// File parts are built only when at least one path is given; the names list, possibly
		// null, goes to MultipartPartFactory with the paths.
		if (path != null && path.size() > 0) {
			List<MultipartBody.Part> files = MultipartPartFactory.createParts(path, names);
			// A null list from the factory adds no file parts, and the text fields are still sent.
			if (files != null) {
				for (int i = 0; i < files.size(); i++) {
					// File parts are appended in the factory's list order, after all text fields.
					builder.addPart(files.get(i));
				}
			}
		}

		// FORM makes the body multipart/form-data; without this OkHttp's builder defaults to
		// multipart/mixed.
		builder.setType(MultipartBody.FORM);

		return builder.build();
	}

	/** 发布日记（含图片上传） */
	public static Observable<BaseEntity> submitDiary(String userId, String token, List<String> data) {
		// diaryContent carries the token argument, and the two fields pair with the values by
		// index.
		String[] keys = new String[]{"user_id", "diaryContent"};
		String[] values = new String[]{userId, token};
		List<String> namesList = null;
		if (data != null && data.size() > 0) {
			namesList = new ArrayList<>(data.size());
			for (int i = 0; i < data.size(); i++) {
				// Example: two images become up_img_diary_1 and up_img_diary_2, following the
				// order of data.
				namesList.add("up_img_diary_" + (i + 1));
			}
		}
		// A null or empty data list reaches buildMultipartBody unchanged, which then sends the two
		// text fields only.
		MultipartBody body = buildMultipartBody(keys, values, data, namesList);

		// The multipart body goes to postUserDiary, and the reply is an untyped BaseEntity.
		return RetrofitClient.getOrderService().postUserDiary(body)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Sends userId and wechatId to deleteUserDiary and returns the raw wrapper.
	 */
	public static Observable<BaseEntity> likeDiary(String userId, String wechatId) {
		return RetrofitClient.getOrderService()
				.deleteUserDiary(userId, wechatId)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 获取日记列表 ==========

	/** 获取日记列表 */
	public static Observable<BaseEntity<List<Net_DiaryListEntity>>> fetchDiaryList(String userId, int book,
			int block) {
		// book and block are ints passed after userId to getUserDiaryList.
		return RetrofitClient.getOrderService()
				.getUserDiaryList(userId, book, block)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_DiaryListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 获取定制订单列表 ==========

	/** 获取定制订单列表 */
	public static Observable<BaseEntity<List<Net_OrderListDrCustomEntity>>> fetchCustomOrderList(String userId,
			String token, String ret, int size, int code) {
		// token and ret are strings and size and code ints, forwarded in order to
		// getOrderListDrCustom.
		return RetrofitClient.getOrderService()
				.getOrderListDrCustom(userId, token, ret, size, code)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_OrderListDrCustomEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 砍价相关接口 ==========

	/** 获取砍价记录列表 */
	public static Observable<BaseEntity<List<Net_BargainRecordEntity>>> fetchBargainRecords(int page, int pageSize,
			int status) {
		// Takes no user id; the three ints go to getFriendBargainRecords as page, pageSize and
		// status.
		return RetrofitClient.getOrderService()
				.getFriendBargainRecords(page, pageSize, status)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_BargainRecordEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取砍价订单列表 */
	public static Observable<BaseEntity<List<Net_BargainOrderListEntity>>> fetchBargainOrders(String userId,
			String token, int page, int pageSize) {
		// page and pageSize are ints following the two strings userId and token.
		return RetrofitClient.getOrderService()
				.getBargainOrderList(userId, token, page, pageSize)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_BargainOrderListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取砍价订单详情 */
	public static Observable<BaseEntity<Net_BargainOrderDetailEntity>> fetchBargainOrderDetail(int id) {
		// Takes only an int id, with no user or token argument, and returns one bargain order.
		return RetrofitClient.getOrderService()
				.getBargainOrderDetail(id)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BargainOrderDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取砍价服务信息 */
	public static Observable<BaseEntity<Net_BargainServiceInfoEntity>> fetchBargainServiceInfo(String day,
			String max, String min) {
		// day, max and min go to getBargainServiceInfo in that order.
		return RetrofitClient.getOrderService()
				.getBargainServiceInfo(day, max, min)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BargainServiceInfoEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取砍价服务详情 */
	public static Observable<BaseEntity<Net_BargainServiceDetailEntity>> fetchBargainServiceDetail(String userId,
			String id, String token) {
		// userId, id and token are forwarded unchanged to getBargainServiceDetail.
		return RetrofitClient.getOrderService()
				.getBargainServiceDetail(userId, id, token)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BargainServiceDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 创建砍价订单 */
	public static Observable<BaseEntity<Net_BargainCreateOrderEntity>> createBargainOrder(String user_id,
			String tcDt, String fd) {
		// user_id, tcDt and fd go to postBargainCreateOrder, which returns a
		// Net_BargainCreateOrderEntity.
		return RetrofitClient.getOrderService()
				.postBargainCreateOrder(user_id, tcDt, fd)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BargainCreateOrderEntity>>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 会员相关接口 ==========

	/** 获取会员详情 */
	public static Observable<BaseEntity<Net_UserMemberDetailEntity>> fetchMemberDetail(String userId) {
		// Reads member details for userId through getUserMemberDetail.
		return RetrofitClient.getOrderService()
				.getUserMemberDetail(userId)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_UserMemberDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Sends userId and id to checkServiceState and returns an untyped BaseEntity.
	 */
	public static Observable<BaseEntity> fetchMemberPack(String userId, String id) {
		return RetrofitClient.getOrderService()
				.checkServiceState(userId, id)
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}

	// ========== 拼团相关接口 ==========

	/** 获取拼团订单列表 */
	public static Observable<BaseEntity<List<Net_CollageOrderListEntity>>> fetchCollageOrders(String userId, int code,
			int sub, int util, int extra) {
		// Four ints follow userId into getMyCollageList in this method's order.
		return RetrofitClient.getOrderService()
				.getMyCollageList(userId, code, sub, util, extra)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_CollageOrderListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取拼团订单详情 */
	public static Observable<BaseEntity<Net_CollageOrderDetailEntity>> fetchCollageOrderDetail(String userId,
			String type) {
		// userId and type go to getCollageOrderDetail.
		return RetrofitClient.getOrderService()
				.getCollageOrderDetail(userId, type)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CollageOrderDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取拼团项目详情 */
	public static Observable<BaseEntity<Net_CollageProjectDetailEntity>> fetchCollageProjectDetail(String type,
			String model, String colId) {
		// type, model and colId are forwarded to getCollageActivityInfo as given.
		return RetrofitClient.getOrderService()
				.getCollageActivityInfo(type, model, colId)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CollageProjectDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取拼团订单完成信息 */
	public static Observable<BaseEntity<Net_CollageOrderFinishEntity>> fetchCollageOrderFinish(String userId,
			String order) {
		// A call named finishCollageOrder that returns a payload, Net_CollageOrderFinishEntity,
		// for (userId, order).
		return RetrofitClient.getOrderService()
				.finishCollageOrder(userId, order)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CollageOrderFinishEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取拼团分享内容 */
	public static Observable<BaseEntity<Net_CollageShareEntity>> fetchCollageShare(String token) {
		// Sends one token to shareCollage.
		return RetrofitClient.getOrderService()
				.shareCollage(token)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CollageShareEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取拼团抽奖更多数据 */
	public static Observable<BaseEntity<Net_DrawCollageMoreEntity>> fetchDrawCollageMore(String uid, String bt,
			String bh) {
		// uid, bt and bh go to drawCollageMore in order.
		return RetrofitClient.getOrderService()
				.drawCollageMore(uid, bt, bh)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_DrawCollageMoreEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取拼团抽奖用户列表 */
	public static Observable<BaseEntity<Net_DrawUserListEntity>> fetchDrawUserList(String cms, String pth,
			String fd) {
		// cms, pth and fd are forwarded to getDrawUserList unchanged.
		return RetrofitClient.getOrderService()
				.getDrawUserList(cms, pth, fd)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_DrawUserListEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取阶梯拼团更多数据 */
	public static Observable<BaseEntity<List<Net_StepCollageMoreEntity>>> fetchStepCollageMore(String cols,
			String type) {
		// Returns a list of step-group entries from getStepCollageMore for cols and type.
		return RetrofitClient.getOrderService()
				.getStepCollageMore(cols, type)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_StepCollageMoreEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取拼团服务 */
	public static Observable<BaseEntity<Net_CollageServiceEntity>> fetchCollageService(String type, String code,
			String pid, String num, String pieces) {
		// Five strings reach getCollageService in order; none is converted here.
		return RetrofitClient.getOrderService()
				.getCollageService(type, code, pid, num, pieces)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CollageServiceEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取阶梯拼团人均价格 */
	public static Observable<BaseEntity<Net_StepCollagePerPricdEntity>> fetchStepCollagePrice(String colid) {
		// Looks up the per-person price by colid alone.
		return RetrofitClient.getOrderService()
				.getStepCollagePerPrice(colid)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_StepCollagePerPricdEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 检查拼团 */
	public static Observable<BaseEntity<Net_CheckCollageEntity>> checkCollage(String key, String bt, String cat) {
		// key, bt and cat go to checkCollage, which parses a Net_CheckCollageEntity.
		return RetrofitClient.getOrderService()
				.checkCollage(key, bt, cat)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CheckCollageEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取拼团详情 */
	public static Observable<BaseEntity<Net_CollageDetailEntity>> fetchCollageDetail(String colId, String number) {
		// colId and number are forwarded to getCollageDetail.
		return RetrofitClient.getOrderService()
				.getCollageDetail(colId, number)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CollageDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 绑定账号 */
	public static Observable<BaseEntity<Net_BindAccountEntity>> bindAccount(String colid, String year) {
		// colid and year are sent to postBindAccount in that order.
		return RetrofitClient.getOrderService()
				.postBindAccount(colid, year)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_BindAccountEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 微信登录 */
	public static Observable<BaseEntity<Net_WechatLoginEntity>> loginWithWechat(String code) {
		// Adds the stored user id from UserPrefs as the second argument, read when this method is
		// called, so the WeChat code goes out with whatever id was stored at that moment.
		return RetrofitClient.getOrderService()
				.postWechatLogin(code, UserPrefs.getUserId())
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_WechatLoginEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取定制卡列表 */
	public static Observable<BaseEntity<List<Net_MyCustomCardListEntity>>> fetchCustomCardList(String userId,
			int type, int page, int pageSize) {
		// type, page and pageSize are ints following userId into getUserCardList.
		return RetrofitClient.getOrderService()
				.getUserCardList(userId, type, page, pageSize)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_MyCustomCardListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取定制卡详情 */
	public static Observable<BaseEntity<Net_CustomCardDetailEntity>> fetchCustomCardDetail(String user, String id) {
		// user and id go to getCustomCardDetail.
		return RetrofitClient.getOrderService()
				.getCustomCardDetail(user, id)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CustomCardDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取定制卡已用详情 */
	public static Observable<BaseEntity<List<Net_CustomCardUsedDetailEntity>>> fetchCustomCardUsedDetails(
			String type, String birth, int text) {
		// type and birth are strings and text an int, passed in order to getCardOrderList.
		return RetrofitClient.getOrderService()
				.getCardOrderList(type, birth, text)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_CustomCardUsedDetailEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取定制卡充值记录 */
	public static Observable<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>> fetchCustomCardRechargeRecords(
			String user, String key, int clientVersion) {
		// clientVersion is an int passed third after the strings user and key.
		return RetrofitClient.getOrderService()
				.getCardRechargeRecord(user, key, clientVersion)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取开屏弹窗 */
	public static Observable<BaseEntity<List<Net_StartPopupEntity>>> fetchStartPopups(String cityId,
			String position, String autos) {
		// cityId, position and autos are forwarded to getStartPopupList and come back as a list.
		return RetrofitClient.getOrderService()
				.getStartPopupList(cityId, position, autos)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_StartPopupEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取城市列表 */
	public static Observable<BaseEntity<Net_CityListEntity_V2>> fetchCityList(String v) {
		// Sends the single string v to getCityList.
		return RetrofitClient.getOrderService()
				.getCityList(v)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_CityListEntity_V2>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取我的产品 */
	public static Observable<BaseEntity<Net_MineProductEntity>> fetchMineProduct(int desc, String address,
			String price) {
		// desc is an int placed first, ahead of two strings, for getUserStockList.
		return RetrofitClient.getOrderService()
				.getUserStockList(desc, address, price)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_MineProductEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取产品来源列表 */
	public static Observable<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>> fetchProductSources(
			String funds, String luck, int add) {
		// The result is the nested ProductSourceListBean list from Net_ProductDetailEntity, not a
		// whole detail entity, although the endpoint is getUserStockDetail.
		return RetrofitClient.getOrderService()
				.getUserStockDetail(funds, luck, add)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取产品自提列表 */
	public static Observable<BaseEntity<List<Net_ProductPickUpListEntity>>> fetchProductPickUpList(int bunks,
			String level, String cats) {
		// bunks is an int placed first, followed by level and cats, for getUserStockRecordList.
		return RetrofitClient.getOrderService()
				.getUserStockRecordList(bunks, level, cats)
				.onErrorResumeNext(new ErrorFunc<BaseEntity<List<Net_ProductPickUpListEntity>>>())
				.subscribeOn(Schedulers.io());
	}

	/** 获取产品自提详情 */
	public static Observable<BaseEntity<Net_ProductPickUpDetailEntity>> fetchProductPickUpDetail(String user) {
		// Pairs the given value with the user id read from UserPrefs at call time.
		return RetrofitClient.getOrderService()
				.getUserStockRecordDetail(user, UserPrefs.getUserId())
				.onErrorResumeNext(new ErrorFunc<BaseEntity<Net_ProductPickUpDetailEntity>>())
				.subscribeOn(Schedulers.io());
	}

	/**
	 * Calls confirmUserRecord with the given value and the stored user id from UserPrefs, read
	 * when this method runs.
	 */
	public static Observable<BaseEntity> cancelProductPickUp(String user) {
		return RetrofitClient.getOrderService()
				.confirmUserRecord(user, UserPrefs.getUserId())
				.onErrorResumeNext(new ErrorFunc<BaseEntity>())
				.subscribeOn(Schedulers.io());
	}
}
