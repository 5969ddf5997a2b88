/*
 * Gathers the app's server requests as static methods, each tying one endpoint to one request DTO
 * type and one result type. Every method wraps the caller's CallBack in an AsyncCallBack together
 * with the Context and a result class token, then hands the URL, the DTO and that wrapper to a
 * helper inherited from BaseApiClient: get, post or postFORMImage. No method returns a value,
 * keeps state or inspects its DTO, so any outcome reaches the caller only through the CallBack.
 * Several endpoints are reached by more than one method, differing only in name, DTO package or
 * result type.
 */
package com.pelratra.cosimApp.common.api;

import android.content.Context;

import com.pelratra.cosimApp.casicCloudManufacture.dto.CreateOrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.InquiryDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.NewOrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.OrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.OverOrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.PicDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.RequestOrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.SendProDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.getCountDTO;
import com.pelratra.cosimApp.casicCloudManufacture.result.CloudThridtList2Result;
import com.pelratra.cosimApp.casicCloudManufacture.result.CompanyInfoResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.InquiryListResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineRequestListResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineServiceResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.OrderDetailsResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.PicResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.QuoteListResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.RequestOrderDetailsResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.ServiceOrderResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.ServiceWaitResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallProductResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.MineExChangeResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.News2Result;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.dto.AppDTO;
import com.pelratra.cosimApp.home.dto.AppDetailDTO;
import com.pelratra.cosimApp.home.dto.AppUserDTO;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.dto.MallSortDTO;
import com.pelratra.cosimApp.home.dto.NewsDTO;
import com.pelratra.cosimApp.home.dto.PublishRequestDTO;
import com.pelratra.cosimApp.home.dto.QuoteDTO;
import com.pelratra.cosimApp.home.dto.QuoteListDTO;
import com.pelratra.cosimApp.home.dto.ReleaseServiceDTO;
import com.pelratra.cosimApp.home.dto.RequestDetailsDTO;
import com.pelratra.cosimApp.home.dto.ShowAppDTO;
import com.pelratra.cosimApp.home.dto.SolutionDTO;
import com.pelratra.cosimApp.home.result.AppDetailResult;
import com.pelratra.cosimApp.home.result.AppEntityResult;
import com.pelratra.cosimApp.home.result.CloudInquiryListResult;
import com.pelratra.cosimApp.home.result.CloudSerDetailResult;
import com.pelratra.cosimApp.home.result.CloudSortFristListResult;
import com.pelratra.cosimApp.home.result.CloudThridtListResult;
import com.pelratra.cosimApp.home.result.CtdResult;
import com.pelratra.cosimApp.home.result.GoodInfoResult;
import com.pelratra.cosimApp.home.result.GoodQuoteResult;
import com.pelratra.cosimApp.home.result.MallSortListResult;
import com.pelratra.cosimApp.home.result.NewsListResult;
import com.pelratra.cosimApp.home.result.RequsetDetailResult;
import com.pelratra.cosimApp.home.result.ShortCutResult;
import com.pelratra.cosimApp.home.result.SolutionResult;
import com.pelratra.cosimApp.home.result.SpecificationResult;
import com.pelratra.cosimApp.home.result.SupplierResult;
import com.pelratra.cosimApp.home.result.UsedAppResult;

/**
 * Has no fields and no instance members, so nothing is shared between calls here. Among the get
 * and post calls, the final boolean is false for the yyzxApp paths, the news feed, the org count,
 * the solution endpoint, the classify endpoints and the inquiry, capacity and provide query
 * endpoints. It is true for every other get or post in this class.
 */
public class CommonApiClient extends BaseApiClient{
    /**
     * Sends a GET with null as the parameter object, so no query data is attached. getlistNews
     * requests the same URL but passes a getCountDTO and reads the reply as News2Result instead of
     * NewsListResult.
     */
    public static void getNewsList(Context context, CallBack<NewsListResult> callBack) {
        // Every method builds its wrapper this way, with the class token naming the same type as
        // the CallBack's type argument. A new method should keep the two matched the same way.
        AsyncCallBack<NewsListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, NewsListResult.class);
        get(context, "http://www.mfgportal.example/api/indexNews", null, asyncCallBack, false);
    }
    /**
     * Reuses the NewsDTO type as the POST body for the enterprise org-count endpoint, with the
     * reply typed as CtdResult.
     */
    public static void getCtdNumber(Context context, NewsDTO ddo,CallBack<CtdResult> callBack) {
        AsyncCallBack<CtdResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CtdResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/common/enterPrise/getOrgCount", ddo, asyncCallBack, false);
    }
    public static void appHomeSecond(Context context, AppDTO dto, CallBack<AppEntityResult> callBack) {
        AsyncCallBack<AppEntityResult> asyncCallBack = new AsyncCallBack<>(context, callBack, AppEntityResult.class);
        // Unlike the full URLs used elsewhere, yyzxApp paths are relative and go through the
        // inherited getAbsoluteUrl. A change to the base it prepends therefore moves every yyzxApp
        // call in this class at once.
        post(context, getAbsoluteUrl("yyzxApp/appHomeSecond.ht"), dto, asyncCallBack, false);
    }

    /**
     * Posts a SolutionDTO to the consult solution endpoint with the flag false.
     */
    public static void solution(Context context, SolutionDTO dto, CallBack<SolutionResult> callBack){
        AsyncCallBack<SolutionResult> asyncCallBack = new AsyncCallBack<>(context,callBack,SolutionResult.class);
        post(context,"http://api.mfgportal.example/api/1.0/consult/solution",dto,asyncCallBack,false);
    }
    /**
     * Matches solution in endpoint, DTO type, result type and flag, so either name produces the
     * same request.
     */
    public static void cloudAppsSolution(Context context, SolutionDTO dto,CallBack<SolutionResult> callBack){
        AsyncCallBack<SolutionResult> asyncCallBack = new AsyncCallBack<>(context, callBack,SolutionResult.class);
        post(context,"http://api.mfgportal.example/api/1.0/consult/solution",dto,asyncCallBack,false);
    }
    /**
     * Fetches the top level of the industry classification. The second- and third-level lists come
     * from getIndustrySecondOrThirdList, which posts the same DTO type to the others endpoint.
     * This overload takes home.dto.MallSortDTO. A twin further down takes the casicIndustrialMall
     * MallSortDTO and callback type, and the compiler picks one by the argument types.
     */
    public static void getIndustryFristList(Context context, MallSortDTO mallSortDTO, CallBack<MallSortListResult> back) {
        AsyncCallBack<MallSortListResult> asyncCallBack = new AsyncCallBack<>(context, back, MallSortListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/industry/classify/stair", mallSortDTO, asyncCallBack, false);
    }

    /**
     * Shares MallSortListResult with the top-level call, so one parser type serves every depth of
     * the industry tree.
     */
    public static void getIndustrySecondOrThirdList(Context context, MallSortDTO mallSortDTO, CallBack<MallSortListResult> back) {
        AsyncCallBack<MallSortListResult> asyncCallBack = new AsyncCallBack<>(context, back, MallSortListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/industry/classify/others", mallSortDTO, asyncCallBack, false);
    }

    /**
     * Requests capacity details with the flag false, using the same CloudSortDTO type that the
     * classification and list calls post.
     */
    public static void getSerDetail(Context context, CloudSortDTO dto, CallBack<CloudSerDetailResult> callBack) {
        AsyncCallBack<CloudSerDetailResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CloudSerDetailResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/capacity/query/details", dto, asyncCallBack, false);
    }

    /**
     * Overloaded by a method of the same name that takes the casicCloudManufacture QuoteDTO and
     * posts to the same delete endpoint. Both take CallBack<Result>, so a call with a literal null
     * DTO will not compile because neither overload is more specific.
     */
    public static void inquiryListDelete(Context context, QuoteDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/delete", dto, asyncCallBack, true);
    }

    /**
     * Posts a home.dto.QuoteListDTO to the preference info endpoint. The overload lower down takes
     * the casicCloudManufacture DTO and result types for the same URL.
     */
    public static void quoteGoodInfo(Context context, QuoteListDTO dto, CallBack<GoodInfoResult> callBack) {
        AsyncCallBack<GoodInfoResult> asyncCallBack = new AsyncCallBack<>(context, callBack, GoodInfoResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/preference/getPerferInfo", dto, asyncCallBack, true);
    }

    /**
     * Calls preference/select, the endpoint the casicCloudManufacture quoteGood overload also
     * uses. Its CallBack types differ between the two overloads, so the callback's type decides
     * which one is chosen even when the DTO is null.
     */
    public static void quoteGood(Context context, QuoteListDTO dto, CallBack<GoodQuoteResult> callBack) {
        AsyncCallBack<GoodQuoteResult> asyncCallBack = new AsyncCallBack<>(context, callBack, GoodQuoteResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/preference/select", dto, asyncCallBack, true);
    }

    /**
     * Posts to inquiry/release, the same URL that ensureRelease and the other inquiryListIsPublish
     * overload use, each with a different DTO type.
     */
    public static void inquiryListIsPublish(Context context, QuoteDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/release", dto, asyncCallBack, true);
    }

    /**
     * Overloaded further down by the casicCloudManufacture QuoteDTO variant on the same withdraw
     * endpoint.
     */
    public static void inquiryListWithDraw(Context context, QuoteDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/withdraw", dto, asyncCallBack, true);
    }

    /**
     * Uses the preference/reject endpoint, which the quoteBack overload taking the
     * casicCloudManufacture QuoteListDTO also uses.
     */
    public static void quoteBack(Context context, QuoteListDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/preference/reject", dto, asyncCallBack, true);
    }

    /**
     * Returns app details from a yyzxApp path. appinfospecifications posts the same AppDetailDTO
     * type for the specification data.
     */
    public static void appDetails(Context context,
                                  AppDetailDTO dto,
                                  CallBack<AppDetailResult> callBack){
        AsyncCallBack<AppDetailResult> asyncCallBack =new AsyncCallBack<>(context,callBack,AppDetailResult.class);
        post(context,getAbsoluteUrl("yyzxApp/appDetails.ht"),dto,asyncCallBack,false);
    }

    public static void appinfospecifications(Context context,
                                             AppDetailDTO dto,
                                             CallBack<SpecificationResult> callBack){
        AsyncCallBack<SpecificationResult> asyncCallBack = new AsyncCallBack<>(context,callBack,SpecificationResult.class);
        post(context,getAbsoluteUrl("yyzxApp/appinfospecifications.ht"),dto,asyncCallBack,false);
    }

    /**
     * Reads the recently used app list into UsedAppResult, the result type getValidityApplication
     * also uses.
     */
    public static void lastUseList(Context context,
                                   AppUserDTO dto,
                                   CallBack<UsedAppResult> callBack){
        AsyncCallBack<UsedAppResult> asyncCallBack = new AsyncCallBack<>(context,callBack,UsedAppResult.class);
        post(context,getAbsoluteUrl("yyzxApp/lastUseList.ht"),dto,asyncCallBack,false);
    }

    /**
     * Posts to the same lastUseList path as lastUseList but types the reply as the base Result. A
     * caller gets only what Result carries, not the UsedAppResult list.
     */
    public static void lastUseList2(Context context,
                                    AppUserDTO dto,
                                    CallBack<Result> callBack){
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context,callBack,Result.class);
        post(context,getAbsoluteUrl("yyzxApp/lastUseList.ht"),dto,asyncCallBack,false);
    }

    public static void getValidityApplication(Context context,
                                              AppUserDTO dto,
                                              CallBack<UsedAppResult> callBack){
        AsyncCallBack<UsedAppResult> asyncCallBack = new AsyncCallBack<>(context,callBack,UsedAppResult.class);
        post(context,getAbsoluteUrl("yyzxApp/getValidityApplication.ht"),dto,asyncCallBack,false);
    }

    /**
     * Sends a ShowAppDTO to the updateStatus path and gets back only the base Result.
     */
    public static void appUpdateStatus(Context context,
                                       ShowAppDTO dto,
                                       CallBack<Result> callBack){
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context,callBack,Result.class);
        post(context,getAbsoluteUrl("yyzxApp/updateStatus.ht"),dto,asyncCallBack,false);
    }

    /**
     * Posts an AppDTO, the DTO type appHomeSecond also takes, to the shortcut list path.
     */
    public static void shortcutList(Context context,
                                    AppDTO dto,
                                    CallBack<ShortCutResult> callBack){
        AsyncCallBack<ShortCutResult> asyncCallBack = new AsyncCallBack<>(context,callBack,ShortCutResult.class);
        post(context,getAbsoluteUrl("yyzxApp/shortcutlist.ht"),dto,asyncCallBack,false);
    }
    /**
     * Loads the first classification level. getCloudSecondOrThirdList requests deeper levels from
     * classify/others and shares the same CloudSortFristListResult type.
     */
    public static void getCloudFristList(Context context, CloudSortDTO dto, CallBack<CloudSortFristListResult> callBack) {
        AsyncCallBack<CloudSortFristListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CloudSortFristListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/classify/stair", dto, asyncCallBack, false);
    }

    public static void getCloudSecondOrThirdList(Context context, CloudSortDTO dto, CallBack<CloudSortFristListResult> callBack) {
        AsyncCallBack<CloudSortFristListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CloudSortFristListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/classify/others", dto, asyncCallBack, false);
    }

    /**
     * Makes the same request as getRequestSearchList: same URL, DTO type, result type and flag.
     */
    public static void getReMallList(Context context, CloudSortDTO dto, CallBack<CloudThridtListResult> callBack) {
        AsyncCallBack<CloudThridtListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CloudThridtListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/query/list", dto, asyncCallBack, false);
    }

    /**
     * Requests inquiry details and reads them as CloudSerDetailResult, the result type
     * getSerDetail uses for capacity details.
     */
    public static void getReMallDetail(Context context, RequestDetailsDTO dto, CallBack<CloudSerDetailResult> callBack) {
        AsyncCallBack<CloudSerDetailResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CloudSerDetailResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/query/details", dto, asyncCallBack, false);
    }

    /**
     * Sends the same request as getReMallDetail but types the reply as RequsetDetailResult, so the
     * caller chooses the model by choosing the method.
     */
    public static void getReMallDetail2(Context context, RequestDetailsDTO dto, CallBack<RequsetDetailResult> callBack) {
        AsyncCallBack<RequsetDetailResult> asyncCallBack = new AsyncCallBack<>(context, callBack, RequsetDetailResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/query/details", dto, asyncCallBack, false);
    }

    /**
     * Posts to capacity/query/list like getServiceSearchList, but reads the reply as
     * CloudThridtList2Result rather than CloudThridtListResult.
     */
    public static void getSerMallList(Context context, CloudSortDTO dto, CallBack<CloudThridtList2Result> callBack) {
        AsyncCallBack<CloudThridtList2Result> asyncCallBack = new AsyncCallBack<>(context, callBack, CloudThridtList2Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/capacity/query/list", dto, asyncCallBack, false);
    }

    /**
     * Makes the same request as getReMallList, under a second name.
     */
    public static void getRequestSearchList(Context context, CloudSortDTO dto, CallBack<CloudThridtListResult> callBack) {
        AsyncCallBack<CloudThridtListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CloudThridtListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/query/list", dto, asyncCallBack, false);
    }

    /**
     * Reads the capacity list into CloudThridtListResult, the same type the inquiry list calls
     * use, unlike getSerMallList.
     */
    public static void getServiceSearchList(Context context, CloudSortDTO dto, CallBack<CloudThridtListResult> callBack) {
        AsyncCallBack<CloudThridtListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CloudThridtListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/capacity/query/list", dto, asyncCallBack, false);
    }

    /**
     * Queries the demand list with the flag true, unlike the inquiry and capacity query lists
     * above, which pass false.
     */
    public static void getInquiryBody(Context context, CloudSortDTO dto, CallBack<CloudInquiryListResult> callBack) {
        AsyncCallBack<CloudInquiryListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CloudInquiryListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/demand/query/list", dto, asyncCallBack, true);
    }

    /**
     * Fetches the company list from the inquiry area with a CloudSortDTO body and the flag true.
     */
    public static void getSupplierList(Context context, CloudSortDTO dto, CallBack<SupplierResult> callBack) {
        AsyncCallBack<SupplierResult> asyncCallBack = new AsyncCallBack<>(context, callBack, SupplierResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/companyList", dto, asyncCallBack, true);
    }

    /**
     * Posts a PublishRequestDTO to inquiry/draft. ensureRelease and inviteCompany take the same
     * DTO type for the release and invite endpoints, and inquiryListIsUpdate takes it for the
     * update endpoint.
     */
    public static void saveDraftandRelease(Context context, PublishRequestDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/draft", dto, asyncCallBack, true);
    }

    /**
     * Posts to inquiry/release with a PublishRequestDTO. The two inquiryListIsPublish overloads
     * reach the same URL with QuoteDTO bodies.
     */
    public static void ensureRelease(Context context, PublishRequestDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/release", dto, asyncCallBack, true);
    }

    public static void inviteCompany(Context context, PublishRequestDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/invite/company", dto, asyncCallBack, true);
    }

    /**
     * Posts a ReleaseServiceDTO to capacity/draft. updateService sends the same DTO type to
     * capacity/update.
     */
    public static void releaseService(Context context, ReleaseServiceDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/capacity/draft", dto, asyncCallBack, true);
    }

    public static void updateService(Context context, ReleaseServiceDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/capacity/update", dto, asyncCallBack, true);
    }

    /**
     * Uploads through postFORMImage to the media host instead of the API host, with no flag
     * argument. How the PicDTO is encoded is left to that helper.
     */
    public static void uploadOnePic(Context context, PicDTO dto, CallBack<PicResult> callBack) {
        AsyncCallBack<PicResult> asyncCallBack = new AsyncCallBack<>(context, callBack, PicResult.class);
        postFORMImage(context, "http://media.mfgportal.example/upload/image", dto, asyncCallBack);
    }

    /**
     * Sends the PicDTO through the ordinary post helper to the multi-image endpoint on the API
     * host, unlike uploadOnePic, which uses the form helper.
     */
    public static void uploadMorePic(Context context, PicDTO dto, CallBack<PicResult> callBack) {
        AsyncCallBack<PicResult> asyncCallBack = new AsyncCallBack<>(context, callBack, PicResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/common/upload_multi_img", dto, asyncCallBack, true);
    }

    /**
     * Names the casicCloudManufacture QuoteDTO in full because the import list brings in
     * home.dto.QuoteDTO under the simple name.
     */
    public static void quotation(Context context, com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/quotation/submit", dto, asyncCallBack, true);
    }

    /**
     * Submits an InquiryDTO to the quaryToDemand endpoint and gets back only the base Result.
     */
    public static void submitInquiry(Context context, InquiryDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/quaryToDemand", dto, asyncCallBack, true);
    }

    /**
     * Lists the caller's inquiries as MineRequestListResult. waitQuote and sQuote take the same
     * MineRequestDTO type for the quotation lists.
     */
    public static void mineInquiryList(Context context, MineRequestDTO dto, CallBack<MineRequestListResult> callBack) {
        AsyncCallBack<MineRequestListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, MineRequestListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/my_querylist", dto, asyncCallBack, true);
    }

    /**
     * Twin of the earlier inquiryListDelete with the fully qualified casicCloudManufacture
     * QuoteDTO. Both hit the same URL with the same flag.
     */
    public static void inquiryListDelete(Context context, com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/delete", dto, asyncCallBack, true);
    }

    /**
     * Overload of inquiryListIsPublish for the casicCloudManufacture QuoteDTO, posting to the same
     * release endpoint.
     */
    public static void inquiryListIsPublish(Context context, com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/release", dto, asyncCallBack, true);
    }

    /**
     * Uses PublishRequestDTO rather than a QuoteDTO, so it has no overload clash with the other
     * inquiryList methods.
     */
    public static void inquiryListIsUpdate(Context context, PublishRequestDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/update", dto, asyncCallBack, true);
    }

    public static void inquiryListWithDraw(Context context, com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/inquiry/withdraw", dto, asyncCallBack, true);
    }

    /**
     * Loads the demands from getQuote into InquiryListResult. quoteList posts a QuoteListDTO to
     * getQuoteInfo for the quote entries.
     */
    public static void inquiryList(Context context, com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO dto, CallBack<InquiryListResult> callBack) {
        AsyncCallBack<InquiryListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, InquiryListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/getQuote/getDemands", dto, asyncCallBack, true);
    }

    public static void quoteList(Context context, com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO dto, CallBack<QuoteListResult> callBack) {
        AsyncCallBack<QuoteListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, QuoteListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/getQuote/getQuoteInfo", dto, asyncCallBack, true);
    }

    /**
     * Same endpoint and result as the home.dto quoteBack. Only the DTO's package differs, and a
     * literal null DTO is ambiguous between the two.
     */
    public static void quoteBack(Context context, com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/preference/reject", dto, asyncCallBack, true);
    }

    /**
     * Writes the result types in full because the imports bind GoodQuoteResult and GoodInfoResult
     * to the home.result classes. Here the reply becomes the casicCloudManufacture variant.
     */
    public static void quoteGood(Context context, com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO dto, CallBack<com.pelratra.cosimApp.casicCloudManufacture.result.GoodQuoteResult> callBack) {
        AsyncCallBack<com.pelratra.cosimApp.casicCloudManufacture.result.GoodQuoteResult> asyncCallBack = new AsyncCallBack<>(context, callBack, com.pelratra.cosimApp.casicCloudManufacture.result.GoodQuoteResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/preference/select", dto, asyncCallBack, true);
    }

    /**
     * Mirrors the home.dto quoteGoodInfo on the same URL. The differing CallBack type argument
     * lets the compiler tell the two overloads apart.
     */
    public static void quoteGoodInfo(Context context, com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO dto, CallBack<com.pelratra.cosimApp.casicCloudManufacture.result.GoodInfoResult> callBack) {
        AsyncCallBack<com.pelratra.cosimApp.casicCloudManufacture.result.GoodInfoResult> asyncCallBack = new AsyncCallBack<>(context, callBack, com.pelratra.cosimApp.casicCloudManufacture.result.GoodInfoResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/preference/getPerferInfo", dto, asyncCallBack, true);
    }

    /**
     * Makes the same request as createOrders: order/create with a CreateOrderDTO, Result and the
     * flag true.
     */
    public static void createOrder(Context context, CreateOrderDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/order/create", dto, asyncCallBack, true);
    }

    /**
     * Lists offers still to be made from getMyToOfferList. sQuote sends the same DTO type to
     * getMyOfferList, and both read the reply as ServiceWaitResult.
     */
    public static void waitQuote(Context context, MineRequestDTO dto, CallBack<ServiceWaitResult> callBack) {
        AsyncCallBack<ServiceWaitResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ServiceWaitResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/quotation/getMyToOfferList", dto, asyncCallBack, true);
    }

    public static void sQuote(Context context, MineRequestDTO dto, CallBack<ServiceWaitResult> callBack) {
        AsyncCallBack<ServiceWaitResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ServiceWaitResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/quotation/getMyOfferList", dto, asyncCallBack, true);
    }

    /**
     * Posts an OrderDTO to the order list. The same DTO type also drives the service list, status
     * update, delete and withdraw calls and the company info call below, so each endpoint reads
     * whichever of its fields it needs.
     */
    public static void mineServiceOrder(Context context, OrderDTO dto, CallBack<ServiceOrderResult> callBAck) {
        AsyncCallBack<ServiceOrderResult> asyncCallBack = new AsyncCallBack<>(context, callBAck, ServiceOrderResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/order/query/list", dto, asyncCallBack, true);
    }

    public static void mineServiceList(Context context, OrderDTO dto, CallBack<MineServiceResult> callBAck) {
        AsyncCallBack<MineServiceResult> asyncCallBack = new AsyncCallBack<>(context, callBAck, MineServiceResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/capacity/my_servicelist", dto, asyncCallBack, true);
    }

    /**
     * Changes a service's status through capacity/updateStatus and returns only the base Result.
     */
    public static void mineServiceListPublish(Context context, OrderDTO dto, CallBack<Result> callBAck) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBAck, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/capacity/updateStatus", dto, asyncCallBack, true);
    }

    public static void mineServiceListDelete(Context context, OrderDTO dto, CallBack<Result> callBAck) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBAck, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/capacity/delete", dto, asyncCallBack, true);
    }

    /**
     * Withdraws a service through capacity/withdraw, the capacity-side counterpart of the inquiry
     * withdraw calls.
     */
    public static void noShowing(Context context, OrderDTO dto, CallBack<Result> callBAck) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBAck, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/capacity/withdraw", dto, asyncCallBack, true);
    }

    /**
     * Fetches company info with the same OrderDTO type, reading the reply as CompanyInfoResult.
     */
    public static void companyInfo(Context context, OrderDTO dto, CallBack<CompanyInfoResult> callBAck) {
        AsyncCallBack<CompanyInfoResult> asyncCallBack = new AsyncCallBack<>(context, callBAck, CompanyInfoResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/company/company_info", dto, asyncCallBack, true);
    }

    /**
     * Looks up order details by inquiry through detailsByInquiryId. AllorderInfo calls
     * order/query/details with a RequestOrderDTO and a different result type.
     */
    public static void orderInfo(Context context, NewOrderDTO dto, CallBack<OrderDetailsResult> callBAck) {
        AsyncCallBack<OrderDetailsResult> asyncCallBack = new AsyncCallBack<>(context, callBAck, OrderDetailsResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/order/query/detailsByInquiryId", dto, asyncCallBack, true);
    }

    /**
     * casicIndustrialMall overload of getIndustryFristList. It differs from the home.dto version
     * only in the DTO and result packages and hits the same stair endpoint with the flag false.
     */
    public static void getIndustryFristList(Context context, com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO mallSortDTO, CallBack<com.pelratra.cosimApp.casicIndustrialMall.result.MallSortListResult> back) {
        AsyncCallBack<com.pelratra.cosimApp.casicIndustrialMall.result.MallSortListResult> asyncCallBack = new AsyncCallBack<>(context, back, com.pelratra.cosimApp.casicIndustrialMall.result.MallSortListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/industry/classify/stair", mallSortDTO, asyncCallBack, false);
    }

    /**
     * casicIndustrialMall overload of getIndustrySecondOrThirdList on the classify/others
     * endpoint.
     */
    public static void getIndustrySecondOrThirdList(Context context, com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO mallSortDTO, CallBack<com.pelratra.cosimApp.casicIndustrialMall.result.MallSortListResult> back) {
        AsyncCallBack<com.pelratra.cosimApp.casicIndustrialMall.result.MallSortListResult> asyncCallBack = new AsyncCallBack<>(context, back, com.pelratra.cosimApp.casicIndustrialMall.result.MallSortListResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/industry/classify/others", mallSortDTO, asyncCallBack, false);
    }

    /**
     * Lists industrial-mall products from provide/query/list, reusing the casicIndustrialMall
     * MallSortDTO that the classification overloads take.
     */
    public static void getProductList(Context context, com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO mallSortDTO, CallBack<MallProductResult> back) {
        AsyncCallBack<MallProductResult> asyncCallBack = new AsyncCallBack<>(context, back, MallProductResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/provide/query/list", mallSortDTO, asyncCallBack, false);
    }
    /**
     * Reads full order details as RequestOrderDetailsResult from order/query/details, unlike
     * orderInfo, which looks up by inquiry.
     */
    public static void AllorderInfo(Context context, RequestOrderDTO dto, CallBack<RequestOrderDetailsResult> callBAck) {
        AsyncCallBack<RequestOrderDetailsResult> asyncCallBack = new AsyncCallBack<>(context, callBAck, RequestOrderDetailsResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/order/query/details", dto, asyncCallBack, true);
    }
    /**
     * Same request as createOrder under a second name, so either can be called.
     */
    public static void createOrders(Context context, CreateOrderDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/order/create", dto, asyncCallBack, true);
    }
    /**
     * Posts an OverOrderDTO to order/finish. ensureOrder sends the same DTO type to order/confirm,
     * and both return only the base Result.
     */
    public static void overOrder(Context context, OverOrderDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/order/finish", dto, asyncCallBack, true);
    }
    public static void ensureOrder(Context context, OverOrderDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/order/confirm", dto, asyncCallBack, true);
    }

    /**
     * Posts a CloudSortDTO to the industry mall barter goods path and reads the reply as
     * MineExChangeResult.
     */
    public static void getMineYW(Context context, CloudSortDTO dto, CallBack<MineExChangeResult> callBack) {
        AsyncCallBack<MineExChangeResult> asyncCallBack = new AsyncCallBack<>(context, callBack, MineExChangeResult.class);
        post(context, "http://api.mfgportal.example/api/1.0/industryMall/barter/IndsutryGood/getMyGoods", dto, asyncCallBack, true);
    }

    /**
     * Sends a GET to the same news URL as getNewsList, but with a getCountDTO as parameters and
     * News2Result as the reply model.
     */
    public static void getlistNews(Context context, getCountDTO dto,CallBack<News2Result> callBack) {
        AsyncCallBack<News2Result> asyncCallBack = new AsyncCallBack<>(context, callBack, News2Result.class);
        get(context, "http://www.mfgportal.example/api/indexNews", dto, asyncCallBack, false);
    }

    /**
     * Posts a SendProDTO to the industry order deliver_goods endpoint with the flag true and
     * returns only the base Result.
     */
    public static void sendPro(Context context, SendProDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, "http://api.mfgportal.example/api/1.0/industry/order/deliver_goods", dto, asyncCallBack, true);
    }
}
