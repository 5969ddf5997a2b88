/*
 * Every method is a static void request builder. It wraps callBack in an AsyncCallBack typed to
 * the expected result class, picks an address, and hands both to an inherited BaseApiClient helper
 * (getUrl, post, postNoData or get), so results reach the caller only through callBack.
 * Device-platform calls use fixed absolute addresses, app-store calls resolve a relative path with
 * getAbsoluteUrl, and news calls use get. The static app_key and access_token are the only state
 * shared between calls. getNewsList depends on getNewsTable having supplied a column address
 * first.
 */
package com.pelratra.cosimApp.add.api;

import android.content.Context;

import com.pelratra.cosimApp.add.dto.AppsDTO;
import com.pelratra.cosimApp.add.dto.CollectNewDTO;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.dto.DevicePointDTO;
import com.pelratra.cosimApp.add.dto.EquDTO;
import com.pelratra.cosimApp.add.result.AppsCompanyResult;
import com.pelratra.cosimApp.add.result.ColPointListResult;
import com.pelratra.cosimApp.add.result.CollectLvResult;
import com.pelratra.cosimApp.add.result.CompanyListResult;
import com.pelratra.cosimApp.add.result.CtdListResult;
import com.pelratra.cosimApp.add.result.DevHistory2Result;
import com.pelratra.cosimApp.add.result.DevHistoryResult;
import com.pelratra.cosimApp.add.result.DevPointVlueResult;
import com.pelratra.cosimApp.add.result.DevYXL2Result;
import com.pelratra.cosimApp.add.result.DevYXLResult;
import com.pelratra.cosimApp.add.result.DevicesListResult;
import com.pelratra.cosimApp.add.result.EquDetailsListResult;
import com.pelratra.cosimApp.add.result.HotAppsResult;
import com.pelratra.cosimApp.add.result.NewNewsListResult;
import com.pelratra.cosimApp.add.result.NewsTablesResult;
import com.pelratra.cosimApp.add.result.ThreeLvDataResult;
import com.pelratra.cosimApp.add.result.TokenResult;
import com.pelratra.cosimApp.add.results.AppDetailsListResult;
import com.pelratra.cosimApp.add.results.CollectionsNumResult;
import com.pelratra.cosimApp.add.results.DeviceCollectionPointListResult;
import com.pelratra.cosimApp.add.results.DeviceDataListResult;
import com.pelratra.cosimApp.add.results.DevicePointsResult;
import com.pelratra.cosimApp.add.results.DeviceWatchListResult;
import com.pelratra.cosimApp.add.results.FieldListResult;
import com.pelratra.cosimApp.add.results.OfficialDeviceListResult;
import com.pelratra.cosimApp.add.results.OrgListResult;
import com.pelratra.cosimApp.add.results.PreDataResult;
import com.pelratra.cosimApp.add.utils.HttpParamUtils;
import com.pelratra.cosimApp.common.api.AsyncCallBack;
import com.pelratra.cosimApp.common.api.BaseApiClient;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.dto.OrderListDTO;

/**
 * Device-platform, app-store and news requests. Requests declared with IllegalAccessException are
 * GETs whose query string is built from the DTO's non-null fields (HttpParamUtils.postParam2get); the
 * others post their DTO wrapped in BaseJson ("data").
 */
public class OfficialApiClient extends BaseApiClient {
    /**
     * Key and token of the device platform. Callers copy them into DeviceDTO, and the GET requests
     * send them as query parameters; a null value is left out of the query.
     */
    public static String app_key = "YOUR_APP_KEY";
    /**
     * Static and shared by every caller. Nothing in this class assigns it, and updateToken passes
     * its TokenResult to the callback without storing it here, so it stays null until code outside
     * this class sets it.
     */
    public static String access_token;

    /**
     * Devices of orgId, paged (currentPage, pagesize), optionally by name or devId.
     */
    public static void allDevices(Context context, DeviceDTO dto, CallBack<OfficialDeviceListResult> callBack) throws IllegalAccessException {
        // The Class given here must match callBack's type parameter; the same three-argument
        // pattern repeats in every method below, with only the result class changing.
        AsyncCallBack<OfficialDeviceListResult> asyncCallBack = new AsyncCallBack<OfficialDeviceListResult>(
                context, callBack, OfficialDeviceListResult.class);
        // The address is built before any network call, so if postParam2get throws
        // IllegalAccessException no request is sent and the exception propagates to the caller.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/allDevices", dto);
        // dto is handed to getUrl as well as being encoded into url, so the helper receives both
        // the finished query and the object it came from.
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Organizations below orgId, or matching name, paged.
     */
    public static void allOrgs(Context context, DeviceDTO dto, CallBack<OrgListResult> callBack) throws IllegalAccessException {
        AsyncCallBack<OrgListResult> asyncCallBack = new AsyncCallBack<OrgListResult>(
                context, callBack, OrgListResult.class);
        // Same GET pattern as allDevices. Whichever of orgId, name and the paging fields are set
        // on dto become query parameters.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/org/allOrgs", dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Companies of a province or city (cityId), paged.
     */
    public static void getCompanyList(Context context, DeviceDTO dto, CallBack<CompanyListResult> callBack) throws IllegalAccessException {
        AsyncCallBack<CompanyListResult> asyncCallBack = new AsyncCallBack<CompanyListResult>(
                context, callBack, CompanyListResult.class);
        // province and cityId are separate DeviceDTO fields. Because every non-null field is sent,
        // a city-level query should leave province unset unless the endpoint expects both.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/org/getCompanyList", dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Ungrouped devices and groups of orgId, or the devices of groupId.
     */
    public static void getDevIdGroups(Context context, DeviceDTO dto, CallBack<DevicesListResult> callBack) throws IllegalAccessException {
        AsyncCallBack<DevicesListResult> asyncCallBack = new AsyncCallBack<DevicesListResult>(
                context, callBack, DevicesListResult.class);
        // Whether the answer is the organization's top level or one group's contents depends only
        // on whether groupId is set on dto; the address stays the same.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/getDevIdGroups", dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Device counts per day of orgId.
     */
    public static void countsInfo(Context context, DeviceDTO dto, CallBack<DeviceDataListResult> callBack) throws IllegalAccessException {
        AsyncCallBack<DeviceDataListResult> asyncCallBack = new AsyncCallBack<DeviceDataListResult>(
                context, callBack, DeviceDataListResult.class);
        // The per-day counts come back as DeviceDataListResult; no date range is added here, so
        // any range must already be on dto.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/countsInfo", dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Collection-point total of orgId (count).
     */
    public static void mCollections(Context context, DeviceDTO dto, CallBack<CollectionsNumResult> callBack) throws IllegalAccessException {
        AsyncCallBack<CollectionsNumResult> asyncCallBack = new AsyncCallBack<CollectionsNumResult>(
                context, callBack, CollectionsNumResult.class);
        // Returns the same CollectionsNumResult type as getCollectionPoints, but reaches the
        // platform by GET with query parameters instead of a posted body.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/mCollections", dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Collection points of a device, with their latest values.
     */
    public static void getDevicesPointNum(Context context, DeviceDTO dto, String deviceId, CallBack<DeviceCollectionPointListResult> callBack) throws IllegalAccessException {
        AsyncCallBack<DeviceCollectionPointListResult> asyncCallBack = new AsyncCallBack<DeviceCollectionPointListResult>(
                context, callBack, DeviceCollectionPointListResult.class);
        // deviceId is concatenated into the path before postParam2get appends the query. A null
        // deviceId becomes the literal path segment "null".
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/getDevicesPointNum/" + deviceId, dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Value of point keyName of device devId; index 0 is the latest value.
     */
    public static void getDevicesPointVlue(Context context, DeviceDTO dto, int index, CallBack<DevPointVlueResult> callBack) throws IllegalAccessException {
        AsyncCallBack<DevPointVlueResult> asyncCallBack = new AsyncCallBack<DevPointVlueResult>(
                context, callBack, DevPointVlueResult.class);
        // For example, index 0 gives ".../device/getDevicesPointVlue/0", followed by the devId and
        // keyName query built from dto.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/getDevicesPointVlue/" + index, dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Run, standby and fault rates of a device (numbers).
     */
    public static void getDevYXL(Context context, DeviceDTO dto, String deviceId, CallBack<DevYXLResult> callBack) throws IllegalAccessException {
        AsyncCallBack<DevYXLResult> asyncCallBack = new AsyncCallBack<DevYXLResult>(
                context, callBack, DevYXLResult.class);
        // deviceId travels in the path rather than in dto, so setting devId on dto does not choose
        // the device here.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/getDevYXL/" + deviceId, dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Daily rates of devId between startTime and endTime (numbers).
     */
    public static void getDevHistory(Context context, DeviceDTO dto, CallBack<DevHistoryResult> callBack) throws IllegalAccessException {
        AsyncCallBack<DevHistoryResult> asyncCallBack = new AsyncCallBack<DevHistoryResult>(
                context, callBack, DevHistoryResult.class);
        // GET counterpart of getDevHistory2. It takes its time range from dto's startTime and
        // endTime and parses into DevHistoryResult rather than DevHistory2Result.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/getDevHistory", dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * History of point colId of devId between startTime and endTime, pagesize rows after pageEndRowKey.
     */
    public static void historicalDateByPointAndTime(Context context, DeviceDTO dto, CallBack<DeviceWatchListResult> callBack) throws IllegalAccessException {
        AsyncCallBack<DeviceWatchListResult> asyncCallBack = new AsyncCallBack<DeviceWatchListResult>(
                context, callBack, DeviceWatchListResult.class);
        // Same result class as getHstoricalDateByPointAndTime, but colId, devId, the time range
        // and pageEndRowKey all travel in the query string.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/historicalDateByPointAndTime", dto);
        getUrl(context, url, dto, asyncCallBack, false);
    }

    /**
     * Latest point values of the devices in body; head carries app_key and access_token as query.
     */
    public static void getDevicesPointVlueByPOST(Context context, DevicePointDTO body, DeviceDTO head, CallBack<DevicePointsResult> callBack) throws IllegalAccessException {
        // Unlike the other GET-style methods, this one builds its address from one DTO and sends a
        // second one as the request body.
        AsyncCallBack<DevicePointsResult> asyncCallBack = new AsyncCallBack<DevicePointsResult>(
                context, callBack, DevicePointsResult.class);
        // Only head is encoded into the query, so its app_key and access_token authenticate the
        // call. Any other non-null field set on head is added to the query as well.
        String url = HttpParamUtils.postParam2get("http://api.cloudplatform.example/api/1.0/device/getDevicesPointVlueByPOST", head);
        // body goes through postNoData rather than post, and none of its fields appear in the
        // query.
        postNoData(context, url, body, asyncCallBack, false);
    }

    /**
     * Run, standby and fault device counts of orgId.
     */
    public static void threeLv(Context context, DeviceDTO dto, CallBack<ThreeLvDataResult> callBack) {
        AsyncCallBack<ThreeLvDataResult> asyncCallBack = new AsyncCallBack<ThreeLvDataResult>(
                context, callBack, ThreeLvDataResult.class);
        // From here on the device-platform methods post dto as a body. postParam2get is not
        // called, so these declare no IllegalAccessException.
        String url = "http://api.cloudplatform.example/api/1.0/device/threeLv";
        // Any app_key or access_token set on dto is sent inside the posted body rather than as
        // query parameters.
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Collection-point total of orgId (results.total).
     */
    public static void getCollectionPoints(Context context, DeviceDTO dto, CallBack<CollectionsNumResult> callBack) {
        AsyncCallBack<CollectionsNumResult> asyncCallBack = new AsyncCallBack<CollectionsNumResult>(
                context, callBack, CollectionsNumResult.class);
        // Same result class as mCollections; here dto is posted rather than encoded into the
        // address.
        String url = "http://api.cloudplatform.example/api/1.0/device/getCollectionPoints";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Daily rates of a device for the last days (text values).
     */
    public static void getRates(Context context, DeviceDTO dto, String deviceId, CallBack<DevYXL2Result> callBack) {
        AsyncCallBack<DevYXL2Result> asyncCallBack = new AsyncCallBack<DevYXL2Result>(
                context, callBack, DevYXL2Result.class);
        // deviceId is appended to the path while dto is still posted as the body, so one request
        // carries both; a null deviceId makes the path end in "null".
        String url = "http://api.cloudplatform.example/api/1.0/device/getRates/" + deviceId;
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Daily rates of devId for the last seven days (text values).
     */
    public static void getDevHistory2(Context context, DeviceDTO dto, CallBack<DevHistory2Result> callBack) {
        AsyncCallBack<DevHistory2Result> asyncCallBack = new AsyncCallBack<DevHistory2Result>(
                context, callBack, DevHistory2Result.class);
        // POST counterpart of getDevHistory. The result type DevHistory2Result is separate because
        // the values arrive as text.
        String url = "http://api.cloudplatform.example/api/1.0/device/getDevHistory2";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * History of point colId of devId between startTime and endTime (orderType 1 = newest first), pagesize
     * rows after pageEndRowKey.
     */
    public static void getHstoricalDateByPointAndTime(Context context, DeviceDTO dto, CallBack<DeviceWatchListResult> callBack) {
        AsyncCallBack<DeviceWatchListResult> asyncCallBack = new AsyncCallBack<DeviceWatchListResult>(
                context, callBack, DeviceWatchListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/device/getHstoricalDateByPointAndTime";
        // Takes the same DeviceDTO fields as historicalDateByPointAndTime, posted in the body
        // instead of the query string.
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Devices in one state, paged.
     */
    public static void getEquList(Context context, EquDTO dto, CallBack<EquDetailsListResult> callBack) {
        // getEquList takes EquDTO, not DeviceDTO, so no app_key or access_token field can be sent
        // with this request.
        AsyncCallBack<EquDetailsListResult> asyncCallBack = new AsyncCallBack<EquDetailsListResult>(
                context, callBack, EquDetailsListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/device/getEquList";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Companies below orgId (manufacturer tree).
     */
    public static void getTree(Context context, CollectNewDTO dto, CallBack<CtdListResult> callBack) {
        // Uses CollectNewDTO rather than DeviceDTO. Like the collect/ methods below, it carries no
        // app_key or access_token field.
        AsyncCallBack<CtdListResult> asyncCallBack = new AsyncCallBack<CtdListResult>(
                context, callBack, CtdListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/org/getTree";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * New access token of the device platform.
     */
    public static void updateToken(Context context, CallBack<TokenResult> callBack) {
        AsyncCallBack<TokenResult> asyncCallBack = new AsyncCallBack<TokenResult>(
                context, callBack, TokenResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/token/updateToken";
        // The body is null, so this call carries no caller-supplied fields. The returned token
        // reaches only callBack and is not copied into access_token.
        post(context, url, null, asyncCallBack, false);
    }

    /**
     * Collection points of deviceId.
     */
    public static void getColIdList(Context context, CollectNewDTO dto, CallBack<ColPointListResult> callBack) {
        AsyncCallBack<ColPointListResult> asyncCallBack = new AsyncCallBack<ColPointListResult>(
                context, callBack, ColPointListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/collect/getColIdList";
        // Shares ColPointListResult with getCondition; only the final path segment differs between
        // the two calls.
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Fault limits and fault rates of the points of deviceId.
     */
    public static void getCondition(Context context, CollectNewDTO dto, CallBack<ColPointListResult> callBack) {
        AsyncCallBack<ColPointListResult> asyncCallBack = new AsyncCallBack<ColPointListResult>(
                context, callBack, ColPointListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/collect/getCondition";
        // The same CollectNewDTO type is posted as for getColIdList, so the deviceId set on it
        // selects the device.
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Saves the fault limits (minvalue, maxvalue) of point colId of deviceId.
     */
    public static void saveFault(Context context, CollectNewDTO dto, CallBack<Result> callBack) {
        // Parses into the common Result type rather than a dedicated result class, the same as
        // delFault.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/collect/saveFault";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Deletes the fault limits of point colId of deviceId.
     */
    public static void delFault(Context context, CollectNewDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/collect/delFault";
        // Same DTO type and address prefix as saveFault; only the last path segment picks delete
        // instead of save.
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Fault count and rate of deviceId.
     */
    public static void getRate(Context context, CollectNewDTO dto, CallBack<CollectLvResult> callBack) {
        AsyncCallBack<CollectLvResult> asyncCallBack = new AsyncCallBack<CollectLvResult>(
                context, callBack, CollectLvResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/collect/getRate";
        // Parses into CollectLvResult, a type no other method here uses.
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Value table of point colId: rows per page, page = page number or last rowKey.
     */
    public static void getTableData(Context context, CollectNewDTO dto, CallBack<PreDataResult> callBack) {
        AsyncCallBack<PreDataResult> asyncCallBack = new AsyncCallBack<PreDataResult>(
                context, callBack, PreDataResult.class);
        // page may hold either a page number or the last rowKey. Both are text because
        // CollectNewDTO.page is a String.
        String url = "http://api.cloudplatform.example/api/1.0/collect/getTableData";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * App-store fields (filter options).
     */
    public static void getAllField(Context context, OrderListDTO dto, CallBack<FieldListResult> callBack) {
        AsyncCallBack<FieldListResult> asyncCallBack = new AsyncCallBack<FieldListResult>(
                context, callBack, FieldListResult.class);
        // getAbsoluteUrl, inherited from BaseApiClient, builds this address from a relative
        // app-store path, unlike the fixed device-platform addresses above.
        String url = getAbsoluteUrl("yyzxApp/getAllField.ht");
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * App-store industries (filter options).
     */
    public static void getAllIndustry(Context context, OrderListDTO dto, CallBack<FieldListResult> callBack) {
        AsyncCallBack<FieldListResult> asyncCallBack = new AsyncCallBack<FieldListResult>(
                context, callBack, FieldListResult.class);
        // Same DTO type and result class as getAllField; only the path differs.
        String url = getAbsoluteUrl("yyzxApp/getAllIndustry.ht");
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Apps whose name contains appname, paged.
     */
    public static void getAppsDetailInfo(Context context, AppsDTO dto, CallBack<AppDetailsListResult> callBack) {
        AsyncCallBack<AppDetailsListResult> asyncCallBack = new AsyncCallBack<AppDetailsListResult>(
                context, callBack, AppDetailsListResult.class);
        String url = getAbsoluteUrl("yyzxApp/getAppsDetailInfo.ht");
        // AppsDTO fields that were never set are still null when the object is posted.
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Names of the hot apps.
     */
    public static void getHotApps(Context context, CallBack<HotAppsResult> callBack) {
        AsyncCallBack<HotAppsResult> asyncCallBack = new AsyncCallBack<HotAppsResult>(
                context, callBack, HotAppsResult.class);
        String url = getAbsoluteUrl("yyzxApp/getHotApps.ht");
        // A null body is posted because the hot-app list takes no filter or paging.
        post(context, url, null, asyncCallBack, false);
    }

    /**
     * The company (orgId) that sells an app.
     */
    public static void getStoreInfo(Context context, AppsDTO dto, CallBack<AppsCompanyResult> callBack) {
        AsyncCallBack<AppsCompanyResult> asyncCallBack = new AsyncCallBack<AppsCompanyResult>(
                context, callBack, AppsCompanyResult.class);
        String url = getAbsoluteUrl("yyzxApp/getStoreInfo.ht");
        // Posts the same AppsDTO type as getAppsDetailInfo but parses into AppsCompanyResult.
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * News columns; each url is the address of that column's list.
     */
    public static void getNewsTable(Context context, CallBack<NewsTablesResult> callBack) {
        AsyncCallBack<NewsTablesResult> asyncCallBack = new AsyncCallBack<NewsTablesResult>(
                context, callBack, NewsTablesResult.class);
        // News calls go through get with a null DTO, so the address alone defines the request.
        String url = "http://api.cloudplatform.example/api/1.0/news/getNewsTable";
        get(context, url, null, asyncCallBack, false);
    }

    /**
     * One page (from 0) of the news list at url, a column address from getNewsTable.
     */
    public static void getNewsList(Context context, String url, int page, CallBack<NewNewsListResult> callBack) {
        AsyncCallBack<NewNewsListResult> asyncCallBack = new AsyncCallBack<NewNewsListResult>(
                context, callBack, NewNewsListResult.class);
        // For example, url ".../news/list" with page 2 gives ".../news/list?page=2". Pages start
        // at 0. url must not already contain '?', because a '?' is always appended.
        String listUrl = url + "?page=" + page;
        get(context, listUrl, null, asyncCallBack, false);
    }
}
