package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static server.Routes.API;
import static server.Routes.CLOUD;
import static server.Routes.fail;
import static server.Routes.ok;
import static server.Routes.user;

/**
 * Stand-in for the endpoints of the industrial mall (categories, products, cart checkout, purchase
 * requests, exchange, lease, delivery addresses, orders). Store lists: industryClassify (three
 * levels, parent_id), mallProducts and mallInquiries (status "1" = published), exchangeGoods
 * (goods_status "1"), leases (status "1"), addresses (per user_id) and mallOrders (one per
 * supplier and checkout, with the buyer's and the supplier's org).
 */
final class MallRoutes {
    static final String PORTAL = "api.mfgportal.example";

    private MallRoutes() {
    }

    static void register(final BackendStub stub) {
        final BackendStub.Store store = stub.store;

        // ---- industry categories ----
        stub.route(PORTAL, API + "industry/classify/stair", r -> {
            int levels = r.num("levels", 1);
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("industryClassify")) {
                if (e.getAsJsonObject().get("levels").getAsInt() == levels) {
                    out.add(e);
                }
            }
            return ok("results", array(out));
        });
        stub.route(PORTAL, API + "industry/classify/others", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("industryClassify")) {
                if (e.getAsJsonObject().get("parent_id").getAsString().equals(r.str("id"))) {
                    out.add(e);
                }
            }
            return ok("results", array(out));
        });

        // ---- products ----
        stub.route(PORTAL, API + "provide/query/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("mallProducts"), r)) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("status").getAsString().equals("1")
                        && has(p, "name", r.str("name")) && has(p, "classify_name", r.str("classify"))) {
                    out.add(p);
                }
            }
            return ok("results", page(out, r));
        });
        stub.route(CLOUD, API + "provide/query/details", r -> {
            JsonObject p = store.find("mallProducts", "product_id", r.str("product_id"));
            return p == null ? fail(404, "产品不存在") : ok("results", p);
        });

        // ---- purchase requests ----
        stub.route(CLOUD, API + "industry/inquiry/query/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("mallInquiries"), r)) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("status").getAsString().equals("1")
                        && has(q, "theme", r.str("name")) && has(q, "classify_name", r.str("classify_name"))) {
                    out.add(q);
                }
            }
            return ok("results", page(out, r));
        });

        // details of one purchase request; getBuyDetails reads itemList, the edit form product_list
        stub.route(CLOUD, API + "industry/inquiry/details", r -> {
            JsonObject q = store.find("mallInquiries", "inquiry_id", r.str("inquiry_id"));
            if (q == null) {
                return fail(404, "采购需求不存在");
            }
            JsonObject view = q.deepCopy();
            view.add("itemList", q.get("release_list"));
            view.add("product_list", q.get("release_list"));
            JsonObject user = user(store, r);
            boolean quoted = user != null && quoteOf(store, q, user.get("org_id").getAsString()) != null;
            view.addProperty("isQuote", quoted || !q.get("status").getAsString().equals("1") ? "1" : "0");
            return ok("results", view);
        });

        // the buyer's purchase catalogue, from which a request's product is picked
        stub.route(CLOUD, API + "purchase/query/list", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("purchaseCatalogue")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("org_id").getAsString().equals(user.get("org_id").getAsString()) && has(item, "name", r.str("name"))) {
                    out.add(item);
                }
            }
            return ok("results", page(out, r));
        });

        // ---- the buyer's purchase requests ----
        stub.route(CLOUD, API + "industry/inquiry/draft", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            String org = user.get("org_id").getAsString();
            if (org.isEmpty()) {
                return fail(403, "请使用企业账号发布采购");
            }
            String status = r.str("status");
            if (!status.equals("0") && !status.equals("1") && !status.equals("3")) {
                return fail(400, "状态不正确");
            }
            String problem = checkInquiry(r, org);
            if (problem != null) {
                return fail(400, problem);
            }
            JsonObject q = new JsonObject();
            q.addProperty("inquiry_id", Long.parseLong(store.nextId()));
            q.addProperty("tenant_id", org);
            JsonObject company = store.find("companies", "org_id", org);
            q.addProperty("tenant_name", company != null ? company.get("full_name").getAsString() : "");
            q.addProperty("publisher_id", user.get("user_id").getAsString());
            q.addProperty("create_time", now().substring(0, 10));
            q.addProperty("img_url", "");
            q.addProperty("status", status);
            fillInquiry(q, r);
            store.list("mallInquiries").add(q);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "industry/inquiry/update", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            String org = user.get("org_id").getAsString();
            JsonObject q = store.find("mallInquiries", "inquiry_id", r.str("inquiry_id"));
            if (q == null || !q.get("tenant_id").getAsString().equals(org)) {
                return fail(404, "采购需求不存在");
            }
            if (!q.get("status").getAsString().equals("0")) {
                return fail(400, "只能修改草稿");
            }
            String problem = checkInquiry(r, org);
            if (problem != null) {
                return fail(400, problem);
            }
            fillInquiry(q, r);
            q.addProperty("status", "0");
            return ok(null, null);
        });

        // ---- quotes of suppliers ----
        stub.route(CLOUD, API + "industry/quotation/submit", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            String org = user.get("org_id").getAsString();
            JsonObject q = store.find("mallInquiries", "inquiry_id", r.str("inquiry_id"));
            if (q == null) {
                return fail(404, "采购需求不存在");
            }
            if (org.isEmpty()) {
                return fail(403, "请使用企业账号报价");
            }
            if (q.get("tenant_id").getAsString().equals(org)) {
                return fail(403, "不能对本企业的采购报价");
            }
            if (!q.get("status").getAsString().equals("1")) {
                return fail(400, "该采购不在询价中");
            }
            if (quoteOf(store, q, org) != null) {
                return fail(400, "您已报价");
            }
            JsonArray goods = r.data.has("goods_list") ? r.data.getAsJsonArray("goods_list") : new JsonArray();
            if (goods.size() == 0) {
                return fail(400, "请填写报价产品");
            }
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("amount").getAsInt() <= 0 || number(g.get("price").getAsString()) <= 0) {
                    return fail(400, "单价和数量须大于0");
                }
            }
            JsonObject quote = new JsonObject();
            String id = store.nextId();
            quote.addProperty("quote_id", Long.parseLong(id));
            quote.addProperty("inquiry_id", q.get("inquiry_id").getAsLong());
            quote.addProperty("tenant_id", org);
            JsonObject company = store.find("companies", "org_id", org);
            quote.addProperty("tenant_name", company != null ? company.get("full_name").getAsString() : r.str("tenant_name"));
            for (String key : new String[]{"publisher", "description", "attachment", "end_time", "address", "mobile",
                    "contact", "fax", "telephone", "quote_number", "deli_time"}) {
                quote.addProperty(key, r.str(key));
            }
            quote.add("goods_list", goods);
            quote.addProperty("status", "0");
            quote.addProperty("create_time", now());
            store.list("mallQuotes").add(quote);
            return ok(null, null);
        });

        // ---- exchange and lease centres (guests may browse; a token sent must be valid) ----
        stub.route(CLOUD, API + "industryMall/barter/IndsutryGood/list", r -> {
            if (!r.token.isEmpty() && user(store, r) == null) {
                return fail(401, "token invalid");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("exchangeGoods"), r)) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("goods_status").getAsString().equals("1")
                        && has(g, "goods_name", r.str("goods_name")) && has(g, "goods_class", r.str("goods_class"))) {
                    out.add(g);
                }
            }
            return ok("results", page(out, r));
        });
        stub.route(CLOUD, API + "industryMall/lease/leaseReception/list", r -> {
            if (!r.token.isEmpty() && user(store, r) == null) {
                return fail(401, "token invalid");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("leases"), r)) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("status").getAsString().equals("1")
                        && has(l, "device_name", r.str("device_name")) && has(l, "indestry", r.str("indestry_str"))) {
                    out.add(l);
                }
            }
            return ok("results", page(out, r));
        });

        // ---- delivery addresses of the logged-in user ----
        stub.route(CLOUD, API + "address/list", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonObject address = new JsonObject();
            address.add("list", addressesOf(store, user));
            return ok("results", address);
        });
        stub.route(CLOUD, API + "address/add", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            if (r.str("contact").isEmpty() || r.str("mobile").isEmpty() || r.str("address").isEmpty()) {
                return fail(400, "收货人、手机号和地址不能为空");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", Long.parseLong(store.nextId()));
            a.addProperty("user_id", user.get("user_id").getAsString());
            store.list("addresses").add(a);
            fillAddress(store, user, a, r);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "address/update", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonObject a = addressOf(store, user, r.str("address_id"));
            if (a == null) {
                return fail(404, "地址不存在");
            }
            if (r.str("contact").isEmpty() || r.str("mobile").isEmpty() || r.str("address").isEmpty()) {
                return fail(400, "收货人、手机号和地址不能为空");
            }
            fillAddress(store, user, a, r);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "address/delete", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonObject a = addressOf(store, user, r.str("address_id"));
            if (a == null) {
                return fail(404, "地址不存在");
            }
            store.list("addresses").remove(a);
            return ok(null, null);
        });

        // ---- checkout: one order per supplier, stock taken from the products ----
        stub.route(CLOUD, API + "industry/order/createByShoppingCart", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            if (r.str("address").isEmpty()) {
                return fail(400, "请选择收货地址");
            }
            JsonArray goods = r.data.has("list") ? r.data.getAsJsonArray("list") : new JsonArray();
            if (goods.size() == 0) {
                return fail(400, "请选择商品");
            }
            Map<String, JsonArray> bySupplier = new LinkedHashMap<String, JsonArray>();
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                JsonObject p = store.find("mallProducts", "product_id", g.get("product_id").getAsString());
                int amount = g.has("amount") ? g.get("amount").getAsInt() : 0;
                if (p == null || !p.get("status").getAsString().equals("1")) {
                    return fail(404, "产品不存在或已下架");
                }
                if (amount <= 0 || amount > p.get("amount").getAsInt()) {
                    return fail(400, p.get("name").getAsString() + "库存不足");
                }
                String supplier = p.get("tenant_id").getAsString();
                if (!bySupplier.containsKey(supplier)) {
                    bySupplier.put(supplier, new JsonArray());
                }
                bySupplier.get(supplier).add(g);
            }
            JsonArray ids = new JsonArray();
            for (Map.Entry<String, JsonArray> e : bySupplier.entrySet()) {
                JsonObject order = createOrder(store, user, r, e.getKey(), e.getValue());
                store.list("mallOrders").add(order);
                ids.add(order.get("id"));
            }
            return ok("results", ids);
        });
    }

    private static JsonObject createOrder(BackendStub.Store store, JsonObject user, BackendStub.Request r,
                                          String supplier, JsonArray goods) {
        String id = store.nextId();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("order_id", Long.parseLong(id));
        order.addProperty("buyer_user_id", user.get("user_id").getAsString());
        order.addProperty("tenantId_buyer", user.get("org_id").getAsString());
        JsonObject buyerOrg = store.find("companies", "org_id", user.get("org_id").getAsString());
        order.addProperty("buyer_name", buyerOrg != null ? buyerOrg.get("full_name").getAsString()
                : user.get("fullname").getAsString());
        order.addProperty("tenantId_supp", supplier);
        for (String key : new String[]{"publisher", "contact", "mobile", "remark", "pay_type", "invoice_type"}) {
            order.addProperty(key, r.str(key));
        }
        order.addProperty("receive_address", r.str("address"));
        order.addProperty("freight_borne", r.num("freight_borne", 0));
        order.addProperty("pay_status", "0");
        order.addProperty("rec_status", "0");
        order.addProperty("score", false);
        order.addProperty("create_time", now());
        JsonArray lines = new JsonArray();
        JsonArray images = new JsonArray();
        StringBuilder names = new StringBuilder();
        int totalAmount = 0;
        double totalPrice = 0;
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            JsonObject p = store.find("mallProducts", "product_id", g.get("product_id").getAsString());
            int amount = g.get("amount").getAsInt();
            double price = p.get("price").getAsDouble();
            p.addProperty("amount", p.get("amount").getAsInt() - amount);
            order.addProperty("supplier_name", p.get("tenant_name").getAsString());
            JsonObject line = new JsonObject();
            line.addProperty("releaseId", p.get("product_id").getAsLong());
            line.addProperty("product_id", p.get("product_id").getAsLong());
            line.addProperty("tenant_name", p.get("tenant_name").getAsString());
            line.addProperty("capAndproName", p.get("name").getAsString());
            line.addProperty("amount", String.valueOf(amount));
            line.addProperty("price", String.valueOf(price));
            lines.add(line);
            images.addAll(p.getAsJsonArray("image_list"));
            names.append(names.length() == 0 ? "" : "、").append(p.get("name").getAsString());
            totalAmount += amount;
            totalPrice += amount * price;
        }
        order.addProperty("capAndproName", names.toString());
        order.addProperty("total_amount", totalAmount);
        order.addProperty("total_price", String.valueOf(totalPrice));
        order.add("release_list", lines);
        order.add("image_list", images);
        return order;
    }

    /** What a purchase-request form lacks, or null. */
    private static String checkInquiry(BackendStub.Request r, String org) {
        if (r.str("theme").isEmpty() || r.str("end_time").isEmpty() || r.str("classify_name").isEmpty()) {
            return "请填写主题、分类和截止时间";
        }
        JsonArray lines = r.data.has("release_list") ? r.data.getAsJsonArray("release_list") : new JsonArray();
        if (lines.size() == 0) {
            return "请添加产品";
        }
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (!line.has("amount") || line.get("amount").getAsInt() <= 0) {
                return "需求数量须大于0";
            }
        }
        if (r.str("release_mode").equals("1")
                && (r.num("invitedTenant_id", 0) == 0 || r.str("invitedTenant_id").equals(org))) {
            return "请邀请其他企业的供应商";
        }
        return null;
    }

    /** Copies the form into a stored request under the names its detail screens read. */
    private static void fillInquiry(JsonObject q, BackendStub.Request r) {
        for (java.util.Map.Entry<String, JsonElement> e : r.data.entrySet()) {
            if (!e.getKey().equals("inquiry_id") && !e.getKey().equals("status")) {
                q.add(e.getKey(), e.getValue());
            }
        }
        q.addProperty("pay_demand", r.str("pay_method"));
        q.addProperty("account", r.str("deal_method"));
        q.addProperty("details", r.str("remark"));
        q.addProperty("company_id", r.num("invitedTenant_id", 0));
        q.addProperty("company_name", r.str("invitedTenant_name"));
        for (JsonElement e : q.getAsJsonArray("release_list")) {
            e.getAsJsonObject().addProperty("deli_time", r.str("deli_time"));
        }
    }

    /** The quote an organisation gave on a purchase request, or null. */
    private static JsonObject quoteOf(BackendStub.Store store, JsonObject inquiry, String org) {
        for (JsonElement e : store.list("mallQuotes")) {
            JsonObject quote = e.getAsJsonObject();
            if (quote.get("inquiry_id").getAsString().equals(inquiry.get("inquiry_id").getAsString())
                    && quote.get("tenant_id").getAsString().equals(org)) {
                return quote;
            }
        }
        return null;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonArray addressesOf(BackendStub.Store store, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("addresses")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user.get("user_id").getAsString())) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject addressOf(BackendStub.Store store, JsonObject user, String id) {
        for (JsonElement e : addressesOf(store, user)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Copies the form's fields; a new default address takes the flag from the user's others. */
    private static void fillAddress(BackendStub.Store store, JsonObject user, JsonObject a, BackendStub.Request r) {
        for (String key : new String[]{"contact", "mobile", "telephone", "post_code", "address"}) {
            a.addProperty(key, r.str(key));
        }
        String isDefault = r.str("is_default").equals("1") ? "1" : "0";
        if (isDefault.equals("1")) {
            for (JsonElement e : addressesOf(store, user)) {
                e.getAsJsonObject().addProperty("is_default", "0");
            }
        }
        a.addProperty("is_default", isDefault);
    }

    /** True when the filter is empty or the item's field contains it. */
    private static boolean has(JsonObject item, String field, String filter) {
        return filter.isEmpty() || (item.has(field) && item.get(field).getAsString().contains(filter));
    }

    /** Newest first for order "desc", else as stored. */
    private static JsonArray ordered(JsonArray items, BackendStub.Request r) {
        if (!r.str("order").equals("desc")) {
            return items;
        }
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            out.add(items.get(i));
        }
        return out;
    }

    /** The page that page_no (from 1) and page_size ask for, with the total. */
    private static JsonObject page(JsonArray all, BackendStub.Request r) {
        int size = r.num("page_size", 10);
        int from = (Math.max(1, r.num("page_no", 1)) - 1) * size;
        JsonObject o = array(Routes.page(all, from, size));
        o.addProperty("total", all.size());
        return o;
    }

    private static JsonObject array(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("result_array", items);
        return o;
    }
}
