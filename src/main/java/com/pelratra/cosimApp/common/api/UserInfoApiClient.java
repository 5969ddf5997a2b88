/*
 * Gathers the app's remote calls as static methods on a BaseApiClient subclass. Each method is
 * void and sends one request without blocking for an answer. Each method follows the same three
 * steps. First it wraps the caller's CallBack in an AsyncCallBack tied to the expected result
 * class. Then it picks a URL. Last it hands the URL, the request object and the wrapper to an
 * inherited post or postVersion helper, so the outcome reaches the caller only through the
 * callback. The class holds no fields or shared state, so calls need no set order and do not
 * affect each other. The trailing boolean given to post is true for most calls and false for four
 * of them.
 */
package com.pelratra.cosimApp.common.api;

import android.content.Context;

import com.pelratra.cosimApp.casicCloudManufacture.dto.BackDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.BuyDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.BuyDetailDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.CancelDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.Pingjia2DTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.PingjiaDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO;
import com.pelratra.cosimApp.casicCloudManufacture.result.ExchangeDetailsResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.ExchangeListResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.GoodInfoResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.GoodQuoteResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.InquiryListResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineRequestListResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.QuoteListResult;
import com.pelratra.cosimApp.casicIndustrialMall.dto.AddressDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.BuyDetailsDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.BuyProductDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.EnsureExchangeDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.GetGoodsDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.JoinDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.LeaseDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.LeaseListDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallCreateOrderDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallOrderDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallQuoteDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.ProDetailDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.PuProductDTO;
import com.pelratra.cosimApp.casicIndustrialMall.dto.PublishSomeThingDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.AddressItem;
import com.pelratra.cosimApp.casicIndustrialMall.result.AddressListResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyDetailResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyDetailsResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyListResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyOrderResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.CtdListResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.LeaseDetailsResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.LeaseListResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallQuoteResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.MyProductResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.ProDetailsResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.ShoppingCarResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.WaitInviteResult;
import com.pelratra.cosimApp.common.dto.LoginDTO;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.dto.AppDTO;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.dto.CommonDTO;
import com.pelratra.cosimApp.home.dto.ReleaseBuyEntityDTO;
import com.pelratra.cosimApp.home.dto.RequestDetailsDTO;
import com.pelratra.cosimApp.home.result.AppMarketResult;
import com.pelratra.cosimApp.home.result.CloudSerDetailResult;
import com.pelratra.cosimApp.home.result.CompanyInfoResult;
import com.pelratra.cosimApp.home.result.LoginResult;
import com.pelratra.cosimApp.mine.dto.AdviceDTO;
import com.pelratra.cosimApp.mine.dto.MsgDTO;
import com.pelratra.cosimApp.mine.dto.OrgIdDTO;
import com.pelratra.cosimApp.mine.result.IsSmResult;
import com.pelratra.cosimApp.mine.result.MsgCountRsult;
import com.pelratra.cosimApp.mine.result.MyMsgResult;
import com.pelratra.cosimApp.mine.result.UpdateResult;

public class UserInfoApiClient extends BaseApiClient {

    /**
     * 统一登录用户登录接口
     *
     * @param context
     * @param dto
     * @param callBack
     */
    public static void loginAppCompany(Context context, LoginDTO dto,
                                 CallBack<LoginResult> callBack) {
        // The only call here that uses the four-argument post overload, with no trailing boolean,
        // so whatever that flag decides is left to BaseApiClient's own choice. The generic type on
        // AsyncCallBack, the CallBack parameter and the class literal all name LoginResult; when
        // copying this pattern for a new endpoint, change all three together so the wrapper and
        // the caller agree on one result type.
        AsyncCallBack<LoginResult> asyncCallBack = new AsyncCallBack<LoginResult>(
                context, callBack, LoginResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/login/enterprise";
        post(context, url, dto, asyncCallBack);
    }

    public static void getCompanyInfos(Context context,
							   CallBack<CompanyInfoResult> callBack) {
        // Passes null as the request data, so the caller supplies no parameters for this lookup;
        // only the context, the URL and the flag (true) reach post. Any new filter would need a
        // DTO argument added to this signature and passed in place of null.
        AsyncCallBack<CompanyInfoResult> asyncCallBack = new AsyncCallBack<CompanyInfoResult>(
                context, callBack, CompanyInfoResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/company/company_info";
        post(context, url, null, asyncCallBack, true);
    }
    public static void adviceToBackTest(Context context, AdviceDTO dto,
                                        CallBack<Result> callBack) {
        // Uses the same AdviceDTO, the same Result type and the same true flag as adviceToBack
        // below. The two differ only in the host of the fixed URL, so a caller chooses which
        // server receives the feedback by choosing the method, not by any setting.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://203.0.113.8:17081/aop-api-web/api/1.0/feedback/save";
        post(context, url, dto, asyncCallBack, true);
    }

    public static void adviceToBack(Context context, AdviceDTO dto,
                                    CallBack<Result> callBack) {
        // Sends the feedback DTO to the main API host and reports only a plain Result, so the
        // caller learns success or failure but gets no data object back.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/feedback/save";
        post(context, url, dto, asyncCallBack, true);
    }

    public static void getApplicationcategory(Context context,AppDTO dto,
                                            CallBack<AppMarketResult> callBack) {
        // The only URL in this class built by getAbsoluteUrl from a relative path rather than
        // written out in full, so its host follows the base that BaseApiClient holds. It is also
        // one of the four calls that pass false as post's last argument.
        AsyncCallBack<AppMarketResult> asyncCallBack = new AsyncCallBack<AppMarketResult>(
                context, callBack, AppMarketResult.class);
        String url = getAbsoluteUrl("yyzxApp/getApplicationcategory.ht");
        post(context, url, dto, asyncCallBack, false);
    }

    public static void deletePuBuyRelease(Context context,
                                          CommonDTO dto, CallBack<Result> callBack) {
        // Takes the home-package CommonDTO. An overload of the same name near the end of the class
        // takes the mall-package CommonDTO and posts to the same delete URL. Java picks the
        // overload from the argument's declared type, so both DTO classes reach one endpoint, and
        // a URL change must be made in both places.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/delete";
        post(context, url, dto, asyncCallBack, true);
    }

    public static void publishBuyRelease(Context context,
                                         ReleaseBuyEntityDTO dto, CallBack<Result> callBack) {
        // Sends a ReleaseBuyEntityDTO to the release path. publishBuyDraft and updatePuBuyRelease
        // take the same DTO type and differ only in the path, so one filled-in object can be saved
        // as a draft, released or updated, depending only on which method is called.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/release";
        post(context, url, dto, asyncCallBack, true);
    }
    public static void backPuBuyRelease(Context context,
                                        CommonDTO dto, CallBack<Result> callBack) {
        // Withdraw counterpart of the home-package delete above. It too has a same-named overload
        // taking the mall-package CommonDTO and pointing at the same withdraw URL, so both copies
        // must be kept in step.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/withdraw";
        post(context, url, dto, asyncCallBack, true);
    }



    /**
     * 获取报价商品信息
     * @param context
     * @param dto
     * @param callBack
     */
    public static void goodInfoData(Context context, QuoteListDTO dto,
								 CallBack<GoodInfoResult> callBack) {
        // One of four methods that take a QuoteListDTO (with quoteMallList, quoteMallGood and
        // quoteMallBack). Each endpoint reads whichever fields it needs from that shared shape, so
        // adding a field there affects the body of all four requests.
        AsyncCallBack<GoodInfoResult> asyncCallBack = new AsyncCallBack<GoodInfoResult>(
                context, callBack, GoodInfoResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/preference/getPerferInfo";
        post(context, url, dto, asyncCallBack,true);
    }


    /**
     * 创建商城order
     * @param context
     * @param dto
     * @param callBack
     */
    public static void createMallOrders(Context context, MallCreateOrderDTO dto,
								  CallBack<Result> callBack) {
        // Builds an order from a MallCreateOrderDTO. createOrders later in the class creates
        // orders from the shopping cart with a BuyProductDTO, so the caller picks the order source
        // by method and DTO type. Both report a plain Result.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/create";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 产品报价列表
     * @param context
     * @param dto
     * @param callBack
     */
    public static void quoteMallList(Context context, QuoteListDTO dto,
                                     CallBack<QuoteListResult> callBack) {
        // Shares its URL with inquiryMallList2, but this one sends a QuoteListDTO and expects a
        // QuoteListResult, while the other sends a QuoteDTO and expects a CtdListResult. The same
        // response is therefore read into two different result classes depending on the caller.
        AsyncCallBack<QuoteListResult> asyncCallBack = new AsyncCallBack<QuoteListResult>(
                context, callBack, QuoteListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/getQuote/getQuoteInfo";
        post(context, url, dto, asyncCallBack,true);
    }


    /**
     * 全网需求选中报价到商品
     * @param context
     * @param dto
     * @param callBack
     */
    public static void quoteMallGood(Context context, QuoteListDTO dto,
							  CallBack<GoodQuoteResult> callBack) {
        // Posts the same QuoteListDTO shape as the reject call below but to the select path, and
        // expects a GoodQuoteResult instead of a bare Result, so selecting a quote returns data
        // and rejecting one does not.
        AsyncCallBack<GoodQuoteResult> asyncCallBack = new AsyncCallBack<GoodQuoteResult>(
                context, callBack, GoodQuoteResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/preference/select";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 驳回报价
     * @param context
     * @param dto
     * @param callBack
     */
    public static void quoteMallBack(Context context, QuoteListDTO dto,
								 CallBack<Result> callBack) {
        // Reject counterpart of the select call above. The request body has the same type, and
        // only the path and the plain Result type differ.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/preference/reject";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 购物车列表
     * @param context
     * @param dto
     * @param callBack
     */
    public static void myShoppingCarList(Context context, CloudSortDTO dto,
							   CallBack<ShoppingCarResult> callBack) {
        // Lists the cart with a CloudSortDTO. The cart change calls below (add, update count,
        // delete) all take a JoinDTO instead, so listing and changing the cart use separate
        // request shapes.
        AsyncCallBack<ShoppingCarResult> asyncCallBack = new AsyncCallBack<ShoppingCarResult>(
                context, callBack, ShoppingCarResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/my_shoppingcartlist";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * 加入购物车
     * @param context
     * @param dto
     * @param callBack
     */
    public static void JoinShoppingCar(Context context, JoinDTO dto,
								 CallBack<Result> callBack) {
        // The first of three cart methods that share JoinDTO; updateShoppingCarCount and
        // deleteShoppingCarProduct follow. Each sends the whole DTO to its own path, so fields set
        // for one action travel along unused in the others' requests if the same object is reused.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/goods/shoppingCart";
        post(context, url, dto, asyncCallBack,true);
    }

    public static void updateShoppingCarCount(Context context, JoinDTO dto,
                                   CallBack<Result> callBack) {
        // Changes a cart item's count through the same JoinDTO used for adding. Only the path
        // separates an update from an add, so calling the wrong method with a correctly filled DTO
        // gives no compile-time sign.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/updateCount";
        post(context, url, dto, asyncCallBack,true);
    }

    public static void deleteShoppingCarProduct(Context context, JoinDTO dto,
                                             CallBack<Result> callBack) {
        // Removes a cart item with a JoinDTO and gets only a plain Result back, so the caller has
        // to request the list again to see the new cart.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/deleteGoods";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     *产品(商品)一级页请求
     * @param context
     * @param dto
     * @param callBack
     */
    public static void indsutryGoodList(Context context, CloudSortDTO dto,
                                             CallBack<ExchangeListResult> callBack) {
        // Fetches the exchange list into an ExchangeListResult. The detail calls below reuse
        // CloudSortDTO as the request shape, so one sort/filter DTO type serves both the list and
        // the detail lookup.
        AsyncCallBack<ExchangeListResult> asyncCallBack = new AsyncCallBack<ExchangeListResult>(
                context, callBack, ExchangeListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industryMall/barter/IndsutryGood/list";
        post(context, url, dto, asyncCallBack,true);
    }


    /**
     * 物品兑换详情
     * @param context
     * @param dto
     * @param callBack
     */
    public static void exchangeGoodInfo(Context context, CloudSortDTO dto,
                                        CallBack<ExchangeDetailsResult> callBack) {
        // Same URL, DTO type, result type and flag as exchangeGoodInfo2 just below. The two
        // methods send identical requests, so which one a caller uses makes no difference to the
        // request sent.
        AsyncCallBack<ExchangeDetailsResult> asyncCallBack = new AsyncCallBack<ExchangeDetailsResult>(
                context, callBack, ExchangeDetailsResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industryMall/barter/IndsutryGood/goodDetail";
        post(context, url, dto, asyncCallBack,true);
    }
    public static void exchangeGoodInfo2(Context context, CloudSortDTO dto,
                                        CallBack<ExchangeDetailsResult> callBack) {
        // Matches exchangeGoodInfo in every argument, so a change to the detail URL or result type
        // has to be repeated here to keep the two in step.
        AsyncCallBack<ExchangeDetailsResult> asyncCallBack = new AsyncCallBack<ExchangeDetailsResult>(
                context, callBack, ExchangeDetailsResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industryMall/barter/IndsutryGood/goodDetail";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 确认兑换申请
     * @param context
     * @param dto
     * @param callBack
     */
    public static void ensureExchange(Context context,EnsureExchangeDTO dto,
                                   CallBack<Result> callBack) {
        // Confirms an exchange with an EnsureExchangeDTO. Like the other write calls here it
        // expects a plain Result, so the outcome is success or failure only.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industryMall/barter/IndsutryGood/confirmChange";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 发布物品
     * @param context
     * @param dto
     * @param callBack
     */
    public static void publishSomeThing(Context context,PublishSomeThingDTO dto,
                                        CallBack<Result> callBack) {
        // Saves a new exchange item from a PublishSomeThingDTO to the save path under the same
        // group as the exchange list and detail calls.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industryMall/barter/IndsutryGood/save";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 租拼中心请求列表
     * @param context
     * @param dto
     * @param callBack
     */
    public static void leaseCenterList(Context context, LeaseListDTO dto,
							   CallBack<LeaseListResult> callBack) {
        // Lists lease entries with its own LeaseListDTO, while the two lease detail methods below
        // take CloudSortDTO, so paging or filtering fields for the list live in a different class
        // from those used for a detail lookup.
        AsyncCallBack<LeaseListResult> asyncCallBack = new AsyncCallBack<LeaseListResult>(
                context, callBack, LeaseListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industryMall/lease/leaseReception/list";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 租拼商品详情
     * @param context
     * @param dto
     * @param callBack
     */
    public static void leaseCenterDetails(Context context, CloudSortDTO dto,
							   CallBack<LeaseDetailsResult> callBack) {
        // Same URL, DTO, result type and flag as leaseCenterDetailsNo below. The two methods send
        // identical requests despite having different names.
        AsyncCallBack<LeaseDetailsResult> asyncCallBack = new AsyncCallBack<LeaseDetailsResult>(
                context, callBack, LeaseDetailsResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industryMall/lease/leaseReception/goodDetail";
        post(context, url, dto, asyncCallBack,true);
    }
    public static void leaseCenterDetailsNo(Context context, CloudSortDTO dto,
                                          CallBack<LeaseDetailsResult> callBack) {
        // Identical in every argument to leaseCenterDetails, so any change to the lease detail
        // endpoint must be made in both methods.
        AsyncCallBack<LeaseDetailsResult> asyncCallBack = new AsyncCallBack<LeaseDetailsResult>(
                context, callBack, LeaseDetailsResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industryMall/lease/leaseReception/goodDetail";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 发布租拼
     * @param context
     * @param dto
     * @param callBack
     */
    public static void publishingLease(Context context, LeaseDTO dto,
											 CallBack<Result> callBack) {
        // Publishes a lease from a LeaseDTO to the lease save path and reports a plain Result.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industryMall/lease/leaseReception/save";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 购买订单列表
     * @param context
     * @param dto
     * @param callBack
     */
    public static void myBuyOrderList(Context context, BuyDTO dto,
                                           CallBack<BuyOrderResult> callBack) {
        // Lists purchase orders using a BuyDTO and expects a BuyOrderResult. The matching detail
        // call below takes a different DTO, BuyDetailDTO.
        AsyncCallBack<BuyOrderResult> asyncCallBack = new AsyncCallBack<BuyOrderResult>(
                context, callBack, BuyOrderResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/query/map";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 购买订单详情
     * @param context
     * @param dto
     * @param callBack
     */
    public static void myBuyOrderDetails(Context context, BuyDetailDTO dto,
                                      CallBack<BuyDetailResult> callBack) {
        // Shares its URL with getOrderDetails, but sends a BuyDetailDTO and expects a
        // BuyDetailResult, while getOrderDetails sends a MallOrderDTO and expects a
        // MallQuoteResult. One endpoint is thus read into two result classes.
        AsyncCallBack<BuyDetailResult> asyncCallBack = new AsyncCallBack<BuyDetailResult>(
                context, callBack, BuyDetailResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/query/details";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 取消订单
     * @param context
     * @param dto
     * @param callBack
     */
    public static void cancelOrder(Context context, CancelDTO dto,
                                         CallBack<Result> callBack) {
        // Sends a CancelDTO to the order cancel path. canceSalelOrder below takes the same DTO
        // type but posts to the order ensure path, so the two differ only in which status change
        // they ask for.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/update_cancle";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * 确认订单
     * @param context
     * @param dto
     * @param callBack
     */
    public static void canceSalelOrder(Context context, CancelDTO dto,
                                   CallBack<Result> callBack) {
        // Despite its name, this posts to the order ensure path, not a cancel path, reusing
        // CancelDTO as the body. It is grouped with cancelOrder only by sharing that DTO type.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/update_ensure";
        post(context, url, dto, asyncCallBack,true);
    }


    /**
     * 收货
     * @param context
     * @param dto
     * @param callBack
     */
    public static void getGoods(Context context, GetGoodsDTO dto,
                                   CallBack<Result> callBack) {
        // Marks goods as received with a GetGoodsDTO and reports a plain Result.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/get_goods";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * 评价订单
     * @param context
     * @param dto
     * @param callBack
     */
    public static void pingjiaOrder(Context context, PingjiaDTO dto,
								 CallBack<Result> callBack) {
        // Sends a buyer-side evaluation with PingjiaDTO. The supplier-side call below uses a
        // different class, Pingjia2DTO, so the two evaluation forms carry separate fields.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/evaluateBuyer";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * 评价订单
     * @param context
     * @param dto
     * @param callBack
     */
    public static void pingjiaSaleOrder(Context context, Pingjia2DTO dto,
                                    CallBack<Result> callBack) {
        // Supplier-side evaluation with Pingjia2DTO, posted to the path next to the buyer one
        // above, with the same true flag and a plain Result.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/evaluateSupp";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 退货
     * @param context
     * @param dto
     * @param callBack
     */
    public static void backOrder(Context context, BackDTO dto,
                                        CallBack<Result> callBack) {
        // Requests a return for an order from a BackDTO and reports a plain Result.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/updateReturns";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     *根据交易单号查询信息
     * @param context
     * @param dto
     * @param callBack
     */
    public static void getOrderDetails(Context context, MallOrderDTO dto,
                         CallBack<MallQuoteResult> callBack) {
        // Looks up an order by trade number through the same details URL as myBuyOrderDetails, but
        // sends a MallOrderDTO and reads the reply as a MallQuoteResult, the type that quoteList
        // also uses for its list.
        AsyncCallBack<MallQuoteResult> asyncCallBack = new AsyncCallBack<MallQuoteResult>(
                context, callBack, MallQuoteResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/query/details";
        post(context, url, dto, asyncCallBack,true);
    }

    public static void getDetails(Context context, RequestDetailsDTO dto,
                                   CallBack<CloudSerDetailResult> callBack) {
        // Shares the inquiry details URL with getBuyDetails. This one sends a RequestDetailsDTO
        // with the flag true and expects a CloudSerDetailResult. getBuyDetails sends a
        // BuyDetailsDTO with the flag false and expects a BuyDetailsResult, so the same endpoint
        // is reached in two different ways.
        AsyncCallBack<CloudSerDetailResult> asyncCallBack = new AsyncCallBack<CloudSerDetailResult>(
                context, callBack, CloudSerDetailResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/details";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * 删除收货地址
     * @param context
     * @param dto
     * @param callBack
     */
    public static void deleteAddress(Context context, AddressDTO dto,
                                     CallBack<Result> callBack) {
        // Deletes an address with an AddressDTO. The list, add and update calls send an
        // AddressItem entity directly instead, so deleting is the only address call with its own
        // request class.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/address/delete";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * 收货地址列表
     * @param context
     * @param item
     * @param callBack
     */
    public static void getAddressList(Context context, AddressItem item,
                                     CallBack<AddressListResult> callBack) {
        // Posts an AddressItem as the request body to fetch the address list. The same entity type
        // is the body for add and update, so a caller may reuse one instance across these calls.
        AsyncCallBack<AddressListResult> asyncCallBack = new AsyncCallBack<AddressListResult>(
                context, callBack, AddressListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/address/list";
        post(context, url, item, asyncCallBack,true);
    }
    /**
     * One of the four calls that pass false as post's last argument. It sends a ProDetailDTO to
     * the provide details path and expects a ProDetailsResult.
     */
    public static void getProductDetails(Context context,ProDetailDTO dto,
                                                                          CallBack<ProDetailsResult> callBack) {
        AsyncCallBack<ProDetailsResult> asyncCallBack = new AsyncCallBack<ProDetailsResult>(
                context, callBack, ProDetailsResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/provide/query/details";
        post(context, url, dto, asyncCallBack,false);
    }
    /**
     * Reaches the same inquiry details URL as getDetails, but passes false instead of true as the
     * last post argument, with a different DTO and result class.
     */
    public static void getBuyDetails(Context context,BuyDetailsDTO dto,
                                                  CallBack<BuyDetailsResult> callBack) {
        AsyncCallBack<BuyDetailsResult> asyncCallBack = new AsyncCallBack<BuyDetailsResult>(
                context, callBack, BuyDetailsResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/details";
        post(context, url, dto, asyncCallBack,false);
    }

    /**
     * Submits a quotation from a MallQuoteDTO and reports a plain Result.
     */
    public static void setQuoteData(Context context, MallQuoteDTO dto,
								  CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/quotation/submit";
        post(context, url, dto, asyncCallBack,true);

    }

    /**
     * Releases a product from a PuProductDTO to the provide release path. mineProductsList later
     * reads back the caller's products from the same provide group.
     */
    public static void setPublishProduct(Context context, PuProductDTO dto,
									 CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/provide/release";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * Fetches demands into an InquiryListResult using a QuoteDTO. inquiryMallList2 below takes the
     * same DTO type but uses a different path and result class.
     */
    public static void inquiryMallList(Context context, QuoteDTO dto,
                                      CallBack<InquiryListResult> callBack) {
        AsyncCallBack<InquiryListResult> asyncCallBack = new AsyncCallBack<InquiryListResult>(
                context, callBack, InquiryListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/getQuote/getDemands";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * Uses the same URL as quoteMallList but a QuoteDTO body and a CtdListResult. Changing the
     * quote info endpoint means updating both methods.
     */
    public static void inquiryMallList2(Context context, QuoteDTO dto,
                                       CallBack<CtdListResult> callBack) {
        AsyncCallBack<CtdListResult> asyncCallBack = new AsyncCallBack<CtdListResult>(
                context, callBack, CtdListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/getQuote/getQuoteInfo";
        post(context, url, dto, asyncCallBack,true);
    }


    /**
     * Lists inquiries with a CloudSortDTO. It is one of the four calls that pass false as post's
     * final argument; the per-user list amBuyAll below passes true.
     */
    public static void getBuyList(Context context, CloudSortDTO dto,
 							  CallBack<BuyListResult> callBack) {
        AsyncCallBack<BuyListResult> asyncCallBack = new AsyncCallBack<BuyListResult>(
                context, callBack, BuyListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/query/list";
        post(context, url, dto, asyncCallBack,false);
    }

    /**
     * Fetches the caller's own inquiry list with a MineRequestDTO into a MineRequestListResult,
     * with the flag true.
     */
    public static void amBuyAll(Context context, MineRequestDTO dto,
                                CallBack<MineRequestListResult> callBack) {
        AsyncCallBack<MineRequestListResult> asyncCallBack = new AsyncCallBack<MineRequestListResult>(
                context, callBack, MineRequestListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/my_querylist";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * Saves a ReleaseBuyEntityDTO as a draft. The same object type is what publishBuyRelease and
     * updatePuBuyRelease send, so a draft and a release differ only by path.
     */
    public static void publishBuyDraft(Context context, ReleaseBuyEntityDTO dto,
                                       CallBack<Result> callBack) {
        AsyncCallBack<Result>asyncCallBack = new AsyncCallBack<Result>(context, callBack, Result.class);
		String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/draft";
		post(context, url, dto, asyncCallBack,true);
    }



    /**
     * Lists purchases into a MallQuoteResult, the same result class getOrderDetails uses, so that
     * class has to fit both the list reply and the single order reply.
     */
    public static void quoteList(Context context, CloudSortDTO dto,
                                   CallBack<MallQuoteResult> callBack) {
        AsyncCallBack<MallQuoteResult> asyncCallBack = new AsyncCallBack<MallQuoteResult>(
                context, callBack, MallQuoteResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/purchase/query/list";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * Updates an inquiry from the ReleaseBuyEntityDTO shared with the release and draft calls and
     * reports a plain Result.
     */
    public static void updatePuBuyRelease(Context context,
                                          ReleaseBuyEntityDTO dto,
                                          CallBack<Result> callBack){
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/update";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * Overload of the home-package delete method, picked at compile time when the argument is the
     * mall-package CommonDTO. The URL is the same as the other overload's.
     */
    public static void deletePuBuyRelease(Context context,
                                          com.pelratra.cosimApp.casicIndustrialMall.dto.CommonDTO dto,
                                          CallBack<Result> callBack){
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/delete";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * Overload of the withdraw call for the mall-package CommonDTO. It posts to the same withdraw
     * URL as its twin.
     */
    public static void backPuBuyRelease(Context context,
                                        com.pelratra.cosimApp.casicIndustrialMall.dto.CommonDTO dto,
                                        CallBack<Result> callBack){
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/inquiry/withdraw";
        post(context, url, dto, asyncCallBack,true);
    }



    /**
     * Lists the caller's products from a MallSortDTO into a MyProductResult. The two quote lists
     * below also take MallSortDTO.
     */
    public static void mineProductsList(Context context, MallSortDTO dto,
                                    CallBack<MyProductResult> callBack) {
        AsyncCallBack<MyProductResult> asyncCallBack = new AsyncCallBack<MyProductResult>(
                context, callBack, MyProductResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/provide/my_servicelist";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * Fetches quotes still waiting to be offered into a WaitInviteResult. mineQuoteList below uses
     * the same DTO and result types but a different path.
     */
    public static void waitInviteQuote(Context context, MallSortDTO dto,
                                       CallBack<WaitInviteResult> callBack) {
        AsyncCallBack<WaitInviteResult> asyncCallBack = new AsyncCallBack<WaitInviteResult>(
                context, callBack, WaitInviteResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/quotation/getMyToOfferList";
        post(context, url, dto, asyncCallBack,true);
    }
    public static void mineQuoteList(Context context, MallSortDTO dto,
                                      CallBack<WaitInviteResult> callBack) {
        // Same DTO and result type as waitInviteQuote, differing only in the path, so one
        // WaitInviteResult class has to fit the replies of both lists.
        AsyncCallBack<WaitInviteResult> asyncCallBack = new AsyncCallBack<WaitInviteResult>(
                context, callBack, WaitInviteResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/quotation/getMyOfferList";
        post(context, url, dto, asyncCallBack,true);
    }

    /**
     * 购物车生成订单
     * @param context
     * @param dto
     * @param callBack
     */
    public static void createOrders(Context context, BuyProductDTO dto,
                                     CallBack<Result> callBack) {
        // Creates orders from the shopping cart using a BuyProductDTO, separate from the direct
        // order call that takes a MallCreateOrderDTO.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/industry/order/createByShoppingCart";
        post(context, url, dto, asyncCallBack,true);
    }
    /**
     * 修改收货地址
     * @param context
     * @param item
     * @param callBack
     */
    public static void updateAddress(Context context, AddressItem item,
                                     CallBack<Result> callBack) {
        // Sends the whole AddressItem to the update path. The same type is used for add, so the
        // server, not this method, decides which record is changed from the fields that item
        // carries.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/address/update";
        post(context, url, item, asyncCallBack,true);
    }
    /**
     * 添加收货地址
     * @param context
     * @param item
     * @param callBack
     */
    public static void addAddress(Context context, AddressItem item,
                                     CallBack<Result> callBack) {
        // Adds an address by posting an AddressItem, the same entity type the list and update
        // calls send.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/address/add";
        post(context, url, item, asyncCallBack,true);
    }

    public static void userUnifyMessageList(Context context, MsgDTO dto,
                                              CallBack<MyMsgResult> callBack) {
        // One of three message calls (with readMessage and msgCount) that all send a MsgDTO. Each
        // endpoint uses its own fields from that shared shape, and each reads the reply into a
        // different result class.
        AsyncCallBack<MyMsgResult> asyncCallBack = new AsyncCallBack<MyMsgResult>(
                context, callBack, MyMsgResult.class);
        String url = "http://api.cloudplatform.example//api/1.0/unifyMessage/userUnifyMessageList";
        post(context, url, dto, asyncCallBack,true);
    }

    public static void identification(Context context, OrgIdDTO dto,
                                            CallBack<IsSmResult> callBack) {
        // Searches identification status with an OrgIdDTO and reads the reply into an IsSmResult.
        AsyncCallBack<IsSmResult> asyncCallBack = new AsyncCallBack<IsSmResult>(
                context, callBack, IsSmResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/identification/search";
        post(context, url, dto, asyncCallBack,true);
    }
    public static void readMessage(Context context, MsgDTO dto,
                                        CallBack<Result> callBack){
        // Marks messages read with a MsgDTO and gets only a plain Result back, so the caller must
        // call msgCount again to refresh a counter.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/unifyMessage/readMessage";
        post(context, url, dto, asyncCallBack,true);
    }
    public static void msgCount(Context context, MsgDTO dto,
                                 CallBack<MsgCountRsult> callBack){
        // Fetches the message count with the same MsgDTO type, reading the reply into a
        // MsgCountRsult.
        AsyncCallBack<MsgCountRsult> asyncCallBack = new AsyncCallBack<MsgCountRsult>(
                context, callBack, MsgCountRsult.class);
        String url = "http://api.cloudplatform.example/api/1.0/unifyMessage/count";
        post(context, url, dto, asyncCallBack,true);
    }
    public static void autoUpdate(Context context, CallBack<UpdateResult> callBack){
        // Version check goes through postVersion rather than post, with null as the body and no
        // flag argument; the request's parameters sit in the URL's own query string.
        AsyncCallBack<UpdateResult> asyncCallBack = new AsyncCallBack<UpdateResult>(
                context, callBack, UpdateResult.class);
        String url = "http://api.fir.im/apps/latest/<APP_ID>?api_token=<API_TOKEN>";
        postVersion(context, url, null, asyncCallBack);
    }
    public static void autoUpdateTest(Context context, CallBack<UpdateResult> callBack){
        // Same steps as autoUpdate, differing only in the URL passed to postVersion, so the result
        // type and callback handling are the same for both checks.
        AsyncCallBack<UpdateResult> asyncCallBack = new AsyncCallBack<UpdateResult>(
                context, callBack, UpdateResult.class);
        String url = "http://api.fir.im/apps/latest/<TEST_APP_ID>?api_token=<TEST_API_TOKEN>";
        postVersion(context, url, null, asyncCallBack);
    }
}
