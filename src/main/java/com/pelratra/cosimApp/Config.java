package com.pelratra.cosimApp;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide constants: the API host, the messages for the client-side error codes, cache keys, and
 * the option lists shown in pickers or mapped from server codes by index.
 */
public class Config {

    /**
     * Host for relative API paths such as "yyzxApp/xxx.ht"; BaseApiClient.getAbsoluteUrl appends
     * them directly, so it keeps the trailing slash.
     */
    public static final String BASE_HOST_URL = "http://api.cloudplatform.example/";

    /** DataCacheUtils key of the app search history. */
    public static final String MY_APP_SEARCH_CACHE = "my_app_search_cache";

    /** SPUtils key of the id of the device last opened from the device lists. */
    public static final String MY_CURRENT_DEVID = "my_current_devid";

    /**
     * Toast texts for the client-side error codes: 1001 empty or unparseable reply, 1002 request
     * failed (transport error or non-2xx reply), 1003 no network connection.
     */
    public static Map<Integer, String> initErrorCodes() {
        Map<Integer, String> errorCodes = new HashMap<>();
        errorCodes.put(1001, "数据解析失败，请稍后重试");
        errorCodes.put(1002, "请求失败，请稍后重试");
        errorCodes.put(1003, "网络未连接，请检查网络设置");
        return errorCodes;
    }

    /** Accounts of the Chongqing admins; an account containing one of them counts as one. */
    public static String[] cqAdmin = {"cqadmin"};

    /** Condition of a used item (new_old), the second one is the default. */
    public static String[] NewOldClasses = {"全新", "二手"};

    /** Whether an exchange item is public: the first maps to is_public "1", the other to "0". */
    public static String[] IsOpenArray = {"内部公开", "不公开"};

    /** Whether an exchange item has flaws: the first maps to goods_flaw "0", the other to "1". */
    public static String[] IsBadArray = {"无缺陷", "有缺陷"};

    /** Who pays the price difference in an exchange, by index as is_difference "0", "1", "2". */
    public static String[] BUPrice = {"我方补差价", "对方补差价", "不补差价"};

    /** Lease pricing units (valuation_unit), also appended to the lease time: day, month, year. */
    public static String[] UnitArray = {"天", "月", "年"};

    /** Status of a user's own mall product, by status code "0" to "3". */
    public static String[] MallSaleStatus = {"草稿", "已发布", "已下架", "待审核"};

    /** Buyer status of a cloud-manufacturing order, by buyer_status "0" to "4". */
    public static String[] BuyStatus = {"待确认", "进行中", "待完成", "已完成", "已取消"};

    /** Supplier status of a cloud-manufacturing order, by supplier_status "0" to "3". */
    public static String[] SupplierStatus = {"待确认", "进行中", "已完成", "已取消"};

    /**
     * Mall order status by pay_status: codes "0" to "4" read the same index and "7" (cancel
     * requested) reads index 6; index 5 is not read.
     */
    public static String[] PayStatus = {"待付款", "待发货", "待收货", "待评价", "订单完成", "已收货", "取消订单中"};

    /** Mall payment types, by index as pay_type "0" and "1". */
    public static String[] MallPayArray = {"线下支付", "在线支付"};

    /** Payment methods of a cloud-manufacturing order, by pay_type "0" to "2". */
    public static String[] payArray = {"预付款", "货到付款", "分期付款"};

    /** Deal methods offered as a multiple choice (three check boxes). */
    public static String[] payArray2 = {"现金", "银行转账", "承兑汇票"};

    /** Payment methods picked when publishing, inquiring or ordering; the text itself is sent. */
    public static String[] payArray4 = {"预付款", "货到付款"};

    /**
     * Invoice types. The mall maps index 2, 1, 0 to invoice_type "0", "1", "2"; the cloud forms
     * send the text.
     */
    public static String[] invoideArray = {"增值税专用发票", "增值税普通发票", "不开发票"};

    /** Who bears the freight: the first is freight_borne "0", the other "1". */
    public static String[] fregihtArray = {"供应商承担", "采购商承担"};

    /** Delivery methods, by index as freight_borne "0" (free shipping) to "2". */
    public static String[] postStyle = {"包邮", "运费到付", "上门自提"};

    /** Release modes of a request: the first is release_mode "0", the second invites suppliers. */
    public static String[] releaseStyle = {"全网发布", "邀请供应商"};

    /** Urgency of a purchase request, by index as is_urgent "0" to "2". */
    public static String[] isJINJI2 = {"一般", "紧急", "特急"};

    /** Inspection report types of an order, by index as check_type "0" to "2". */
    public static String[] quaityTest = {"无需检验", "供方自检", "第三方检验"};

    /** Task types offered when publishing a request. */
    public static String[] missionStyle = {"产品采购", "委托加工"};

    /** Logistics company codes sent as logistics_org, paired by index with WuLiu2. */
    public static String[] WuLiu = {"shunfeng", "ems", "youzhengguonei", "yuantong", "shentong",
            "zhongtong", "yunda", "huitongkuaidi", "tiantian", "debangwuliu", "zhaijisong", "jd",
            "guotongkuaidi", "youshuwuliu", "annengwuliu", "zixingpeisong"};

    /** Logistics company names shown in the picker, paired by index with WuLiu. */
    public static String[] WuLiu2 = {"顺丰速运", "EMS", "邮政包裹", "圆通速递", "申通快递",
            "中通快递", "韵达快递", "百世快递", "天天快递", "德邦物流", "宅急送", "京东物流",
            "国通快递", "优速快递", "安能物流", "自行配送"};
}
