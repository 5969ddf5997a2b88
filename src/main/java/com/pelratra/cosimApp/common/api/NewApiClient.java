/*
 * Wraps a set of server endpoints as static, asynchronous calls that return nothing. Each method
 * wraps the caller's CallBack in an AsyncCallBack tied to the class the response should be read
 * into. It then passes the request object and that wrapper to a request helper inherited from
 * BaseApiClient: post, postNoData or get. Most endpoints are paths under one prefix passed through
 * getAbsoluteUrl, while three calls use a fixed absolute address instead. No state is kept between
 * calls, so results reach the caller only through the callback.
 */
package com.pelratra.cosimApp.common.api;

import android.content.Context;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.dto.ActivityDTO;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.home.dto.BannerDTO;
import com.pelratra.cosimApp.home.dto.CollectDTO;
import com.pelratra.cosimApp.home.dto.DetailsDTO;
import com.pelratra.cosimApp.home.dto.DevsDTO;
import com.pelratra.cosimApp.home.dto.GiveMsgDTO;
import com.pelratra.cosimApp.home.dto.MakeOrderDTO;
import com.pelratra.cosimApp.home.dto.OrderListDTO;
import com.pelratra.cosimApp.home.result.ActivityListResult;
import com.pelratra.cosimApp.home.result.AdviseListResult;
import com.pelratra.cosimApp.home.result.AppOrderDetailsResult;
import com.pelratra.cosimApp.home.result.BannerListResult;
import com.pelratra.cosimApp.home.result.CollectListResult;
import com.pelratra.cosimApp.home.result.DevsListResult;
import com.pelratra.cosimApp.home.result.DevsResult;
import com.pelratra.cosimApp.home.result.HomeAppResult;
import com.pelratra.cosimApp.home.result.MakeOrderResult;
import com.pelratra.cosimApp.home.result.OrderListResult;
import com.pelratra.cosimApp.home.result.VerifyResult;

/**
 * Declares no fields, and every method is static, so calls need only a Context and never an
 * instance of this class.
 */
public class NewApiClient extends BaseApiClient{


	/**
	 * 收藏
	 * @param context
	 * @param collectParam
	 * @param callback
	 */
	public static void saveApplyCollect(final Context context, CollectDTO collectParam, CallBack<Result> callback) {
		// The class literal passed here tells the wrapper which type to build from the response;
		// it must match the CallBack's type parameter or the caller receives the wrong type.
		final AsyncCallBack<Result> asynCallback = new AsyncCallBack<Result>(context, callback, Result.class);
		// The same CollectDTO shape is reused for adding, removing, checking and listing
		// favourites, so only the endpoint path tells these requests apart.
		post(context, getAbsoluteUrl("yyzxApp/saveApplyCollect.ht"), collectParam, asynCallback, false);

	}


	/**
	 * 取消收藏
	 * @param context
	 * @param collectParam
	 * @param callback
	 */
	public static void delApplyCollect(final Context context, CollectDTO collectParam, CallBack<Result> callback) {
		// Built the same way as in saveApplyCollect; the two calls differ only in the path they
		// post to.
		final AsyncCallBack<Result> asynCallback = new AsyncCallBack<Result>(context, callback, Result.class);
		post(context, getAbsoluteUrl("yyzxApp/delApplyCollect.ht"), collectParam, asynCallback, false);

	}


	/**
	 * 查询是否购买
	 * @param context
	 * @param collectParam
	 * @param callback
	 */
	public static void validateIsBuy(final Context context, CollectDTO collectParam, CallBack<VerifyResult> callback) {
		// VerifyResult is the response type shared by the purchase check and the favourite check.
		final AsyncCallBack<VerifyResult> asynCallback = new AsyncCallBack<VerifyResult>(context, callback, VerifyResult.class);
		post(context, getAbsoluteUrl("yyzxApp/validateIsBuy.ht"), collectParam, asynCallback, false);

	}


	/**
	 * 查询是否收藏
	 * @param context
	 * @param collectParam
	 * @param callback
	 */
	public static void validateIsCollect(final Context context, CollectDTO collectParam, CallBack<VerifyResult> callback) {
		final AsyncCallBack<VerifyResult> asynCallback = new AsyncCallBack<VerifyResult>(context, callback, VerifyResult.class);
		// The request body is a CollectDTO, the same type used in validateIsBuy, so both checks
		// take the same input shape.
		post(context, getAbsoluteUrl("yyzxApp/validateIsCollect.ht"), collectParam, asynCallback, false);

	}


	/**
	 * 创建订单
	 * @param context
	 * @param makeOrderParam
	 * @param callback
	 */
	public static void createOrder(final Context context, MakeOrderDTO makeOrderParam, CallBack<MakeOrderResult> callback) {
		// MakeOrderResult is the only response type here that is specific to order creation.
		final AsyncCallBack<MakeOrderResult> asynCallback = new AsyncCallBack<MakeOrderResult>(context, callback, MakeOrderResult.class);
		post(context, getAbsoluteUrl("yyzxApp/createOrder.ht"), makeOrderParam, asynCallback, false);

	}


	/**
	 * 获取订单列表
	 * @param context
	 * @param orderParam
	 * @param callback
	 */
	public static void orderList(final Context context, OrderListDTO orderParam, CallBack<OrderListResult> callback) {
		// The caller's OrderListDTO is sent as given, so any paging or filter values must already
		// be set on it.
		final AsyncCallBack<OrderListResult> asynCallback = new AsyncCallBack<OrderListResult>(context, callback, OrderListResult.class);
		post(context, getAbsoluteUrl("yyzxApp/orderlist.ht"), orderParam, asynCallback, false);

	}



	/**
	 * 获取订单详情
	 * @param context
	 * @param callback
	 */
	public static void getOrderInfo(final Context context, DetailsDTO getOrderInfoParam, CallBack<AppOrderDetailsResult> callback) {
		// DetailsDTO is the request type for both fetching and updating an order.
		final AsyncCallBack<AppOrderDetailsResult> asynCallback = new AsyncCallBack<AppOrderDetailsResult>(context, callback, AppOrderDetailsResult.class);
		post(context, getAbsoluteUrl("yyzxApp/getOrderInfo.ht"), getOrderInfoParam, asynCallback, false);

	}



	/**
	 * 	更新订单
	 * @param context
	 * @param callback
	 */
	public static void updateOrder(final Context context, DetailsDTO updateOrderParam, CallBack<Result> callback) {
		// Only a plain Result comes back, so the caller learns whether the update succeeded but
		// receives no changed order data.
		final AsyncCallBack<Result> asynCallback = new AsyncCallBack<Result>(context, callback, Result.class);
		post(context, getAbsoluteUrl("yyzxApp/UpdateOrder.ht"), updateOrderParam, asynCallback, false);

	}



	/**
	 * 小专家分享信息
	 * @param context
	 * @param callback
	 */
	public static void conResultSave(final Context context, AdviseDTO param, CallBack<Result> callback) {
		// AdviseDTO is sent both when saving a shared item and when listing them. The save returns
		// a plain Result.
		final AsyncCallBack<Result> asynCallback = new AsyncCallBack<Result>(context, callback, Result.class);
		post(context, getAbsoluteUrl("yyzxApp/conResultSave.ht"), param, asynCallback, false);

	}



	/**
	 * 小专家分享信息列表
	 * @param context
	 * @param callback
	 */
	public static void conResultList(final Context context, AdviseDTO param, CallBack<AdviseListResult> callback) {
		// The list call returns AdviseListResult, whereas the save above returns only a Result.
		final AsyncCallBack<AdviseListResult> asynCallback = new AsyncCallBack<AdviseListResult>(context, callback, AdviseListResult.class);
		post(context, getAbsoluteUrl("yyzxApp/conResultList.ht"), param, asynCallback, false);

	}



	/**
	 * 收藏列表
	 * @param context
	 * @param callback
	 */
	public static void getApplyCollectList(final Context context, CollectDTO param, CallBack<CollectListResult> callback) {
		// Lists favourites with the same CollectDTO used to add and remove them.
		final AsyncCallBack<CollectListResult> asynCallback = new AsyncCallBack<CollectListResult>(context, callback, CollectListResult.class);
		post(context, getAbsoluteUrl("yyzxApp/getApplyCollectList.ht"), param, asynCallback, false);

	}



	/**
	 * 答疑留言
	 * @param context
	 * @param callback
	 */
	public static void saveMsgData(final Context context, GiveMsgDTO param, CallBack<Result> callback) {
		// Reads the reply as a plain Result.
		final AsyncCallBack<Result> asynCallback = new AsyncCallBack<Result>(context, callback, Result.class);
		// The fixed absolute address does not go through getAbsoluteUrl, so changing the base used
		// there will not redirect this call.
		post(context, "http://api.platform.example/api/1.0/consult/saveData", param, asynCallback, false);

	}


	/**
	 * 服务笔记列表
	 * @param context
	 * @param param
	 * @param callback
	 */
	public static void conNoteList(final Context context, BannerDTO param, CallBack<BannerListResult> callback) {
		// BannerDTO is the request type for the note list, the event list and the home data; only
		// the response class differs between them.
		final AsyncCallBack<BannerListResult> asynCallback = new AsyncCallBack<BannerListResult>(context, callback, BannerListResult.class);
		post(context, getAbsoluteUrl("yyzxApp/conNoteList.ht"), param, asynCallback, false);

	}


	/**
	 * 活动列表
	 * @param context
	 * @param param
	 * @param callback
	 */
	public static void conEventlist(final Context context, BannerDTO param, CallBack<ActivityListResult> callback) {
		// The response is read as ActivityListResult.
		final AsyncCallBack<ActivityListResult> asynCallback = new AsyncCallBack<ActivityListResult>(context, callback, ActivityListResult.class);
		post(context, getAbsoluteUrl("yyzxApp/conEventlist.ht"), param, asynCallback, false);


	}


	/**
	 * 获取活动信息
	 * @param context
	 * @param param
	 * @param callback
	 */
	public static void getConEvent(final Context context, ActivityDTO param, CallBack<BannerListResult> callback) {
		final AsyncCallBack<BannerListResult> asynCallback = new AsyncCallBack<BannerListResult>(context, callback, BannerListResult.class);
		// Posts the ActivityDTO to its own path under the shared prefix.
		post(context, getAbsoluteUrl("yyzxApp/getConEvent.ht"), param, asynCallback, false);


	}


	/**
	 * 首页数据
	 * @param context
	 * @param param
	 * @param callback
	 */
	public static void conHeaderlist(final Context context, BannerDTO param, CallBack<HomeAppResult> callback) {
		// HomeAppResult carries the home screen data for this request.
		final AsyncCallBack<HomeAppResult> asynCallback = new AsyncCallBack<HomeAppResult>(context, callback, HomeAppResult.class);
		post(context, getAbsoluteUrl("yyzxApp/conHeaderlist.ht"), param, asynCallback, false);


	}


	/**
	 * 获取板块名称，小专家
	 * @param context
	 * @param developerParam
	 * @param callback
	 */
	public static void getProvinceAndDevs(final Context context, DevsDTO developerParam, CallBack<DevsListResult> callback) {
		// The local variable reuses the name callBack, differing from the parameter callback only
		// in letter case, so edits must keep the two apart.
		final AsyncCallBack<DevsListResult> callBack = new AsyncCallBack<DevsListResult>(context, callback, DevsListResult.class);
		// Uses postNoData rather than post, and a fixed absolute address rather than
		// getAbsoluteUrl.
		postNoData(context, "http://ds.platform.example/api/getProvinceAndDevs.ht", developerParam, callBack, false);
	}

	/**
	 * Takes no request object. It is read into DevsResult rather than the DevsListResult of
	 * getProvinceAndDevs.
	 */
	public static void getProvinceAndDevs2(final Context context, CallBack<DevsResult> callback){
		// Builds the wrapper the same way as the other calls, passing DevsResult.class as the type
		// to read the response into.
		final AsyncCallBack<DevsResult> callBack = new AsyncCallBack<DevsResult>(context, callback, DevsResult.class);
		get(context, "http://www.platform.example/api/v1.0/index/data", null, callBack, false);
	}

}
