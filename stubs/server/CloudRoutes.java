package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static server.Routes.fail;
import static server.Routes.ok;
import static server.Routes.page;
import static server.Routes.user;

/**
 * Stand-in for the endpoints of cloud manufacturing (categories, demands, services, quotes, orders)
 * on api.mfgportal.example, and the picture upload on media.mfgportal.example. The store holds
 * "cloudCategories" (a three-level tree by parent_id), "cloudDemands" (inquiries with status: 0
 * draft, 1 inquiring, 2 preferred, 3 to publish, 4 ordered, 5 closed, 6 deadline passed, 7
 * rejected; release_mode 0 = to all, 1 = to the "invited" companies), "cloudServices" (status: 0
 * draft, 1 published, 2 taken down, 3 to review, 7 rejected), "cloudQuotes" (status: 1 awaiting
 * the buyer, 3 preferred, 4 rejected), "cloudPreferences" (the buyer's choice of a quote),
 * "cloudOrders" (buyer_status 0 to confirm, 2 to complete, 3 completed; supplier_status 0 to
 * confirm, 1 in progress, 2 completed), "cloudProducts" (each company's products, the inquiry
 * objects) and "cloudPictures" (uploaded photos). A demand's or service's classify is its category
 * path "A>B>C". The company of the token's user owns what it publishes.
 */
final class CloudRoutes {
    static final String MFG = "api.mfgportal.example";
    static final String API = "/api/1.0/";
    static final String MEDIA = "media.mfgportal.example";

    private CloudRoutes() {
    }

    static void register(final BackendStub stub) {
        final BackendStub.Store store = stub.store;

        // ---- categories: level 1, or the children of one category ----
        stub.route(MFG, API + "classify/stair", r -> ok("results", wrap(children(store, 0))));
        stub.route(MFG, API + "classify/others", r -> {
            if (find(store, "cloudCategories", "id", r.str("id")) == null) {
                return fail(404, "分类不存在");
            }
            return ok("results", wrap(children(store, Long.parseLong(r.str("id")))));
        });

        // ---- demand and service malls: open items, by category and name, newest first, paged ----
        stub.route(MFG, API + "inquiry/query/list", r -> ok("results",
                wrap(mallPage(store.list("cloudDemands"), "1", r, true))));
        stub.route(MFG, API + "capacity/query/list", r -> ok("results",
                wrap(mallPage(store.list("cloudServices"), "1", r, false))));

        // ---- details ----
        stub.route(MFG, API + "inquiry/query/details", r -> {
            JsonObject demand = find(store, "cloudDemands", "id", r.str("inquiry_id"));
            if (demand == null) {
                return fail(404, "需求不存在");
            }
            JsonObject detail = demand.deepCopy();
            detail.addProperty("isQuote", quotesOf(store, demand.get("id").getAsString()).size() > 0 ? "1" : "0");
            return ok("results", detail);
        });
        stub.route(MFG, API + "capacity/query/details", r -> {
            JsonObject service = find(store, "cloudServices", "id", r.str("id"));
            if (service == null) {
                return fail(404, "服务不存在");
            }
            JsonObject detail = service.deepCopy();
            boolean asked = false;
            for (JsonElement e : store.list("cloudDemands")) {
                asked |= text(e.getAsJsonObject(), "from_service").equals(service.get("id").getAsString());
            }
            detail.addProperty("isQuote", asked ? "1" : "0");
            return ok("results", detail);
        });

        // ---- a supplier quotes a demand: one quote per goods line ----
        stub.route(MFG, API + "quotation/submit", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            JsonObject demand = find(store, "cloudDemands", "id", r.str("inquiry_id"));
            if (demand == null || !text(demand, "status").equals("1")) {
                return fail(404, "需求不在询价中");
            }
            String org = text(u, "org_id");
            if (org.isEmpty() || org.equals(text(demand, "tenant_id"))) {
                return fail(403, "不能对本企业的需求报价");
            }
            if (!open(demand, org)) {
                return fail(403, "未受邀报价");
            }
            JsonArray goods = r.data.has("goods_list") ? r.data.getAsJsonArray("goods_list") : new JsonArray();
            if (goods.size() == 0) {
                return fail(400, "报价货物为空");
            }
            List<JsonObject> added = new ArrayList<JsonObject>();
            for (JsonElement g : goods) {
                JsonObject line = g.getAsJsonObject();
                JsonObject product = product(demand, text(line, "release_id"));
                if (product == null) {
                    return fail(404, "需求中没有该产品");
                }
                JsonObject quote = new JsonObject();
                quote.addProperty("quote_id", Long.parseLong(store.nextId()));
                quote.addProperty("inquiry_id", demand.get("id").getAsLong());
                quote.addProperty("product_id", product.get("id").getAsLong());
                quote.addProperty("tenant_id", Long.parseLong(org));
                quote.addProperty("tenant_name", companyName(store, org));
                quote.addProperty("user_id", text(u, "user_id"));
                quote.add("amount", line.get("amount"));
                quote.add("price", line.get("price"));
                quote.add("tax_rate", line.get("tax_rate"));
                for (String key : new String[]{"publisher", "delivery_remark", "description", "end_time", "address",
                        "mobile", "contact", "fax", "telephone", "performance_satisfied"}) {
                    quote.addProperty(key, r.str(key));
                }
                quote.addProperty("status", "1");
                quote.addProperty("create_time", today());
                added.add(quote);
            }
            for (JsonObject quote : added) {
                store.list("cloudQuotes").add(quote);
            }
            return ok(null, null);
        });

        // ---- a buyer asks a service's supplier: the inquiry becomes a demand invited to that supplier ----
        stub.route(MFG, API + "inquiry/quaryToDemand", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            JsonObject service = find(store, "cloudServices", "id", r.str("release_id"));
            if (service == null || !text(service, "status").equals("1")) {
                return fail(404, "服务不存在");
            }
            if (text(u, "org_id").equals(text(service, "tenant_id"))) {
                return fail(403, "不能向本企业询价");
            }
            if (r.num("amount", 0) <= 0) {
                return fail(400, "采购数量不正确");
            }
            String id = store.nextId();
            JsonObject demand = new JsonObject();
            demand.addProperty("id", Long.parseLong(id));
            demand.addProperty("name", r.str("inquiry_theme"));
            demand.addProperty("theme", r.str("inquiry_theme"));
            demand.add("classify", service.get("classify"));
            demand.addProperty("tenant_id", text(u, "org_id"));
            demand.addProperty("tenant", companyName(store, text(u, "org_id")));
            demand.addProperty("user_id", text(u, "user_id"));
            demand.addProperty("status", "1");
            demand.addProperty("release_mode", "1");
            JsonArray invited = new JsonArray();
            invited.add(text(service, "tenant_id"));
            demand.add("invited", invited);
            demand.add("from_service", service.get("id"));
            demand.addProperty("create_time", today());
            demand.addProperty("end_time", r.str("end_time"));
            demand.addProperty("contact_name", r.str("contact"));
            demand.addProperty("mobile", text(u, "mobile"));
            demand.addProperty("email", r.str("email"));
            demand.addProperty("address", r.str("address"));
            demand.addProperty("pay_demand", r.str("pay_method"));
            demand.addProperty("invoice_type", r.str("invoice_type"));
            demand.addProperty("freight_borne", r.str("freight_borne"));
            demand.addProperty("deal_method", r.str("deal_method"));
            demand.addProperty("publisher", r.str("publisher"));
            demand.add("image_list", service.get("image_list"));
            JsonObject product = new JsonObject();
            product.addProperty("id", Long.parseLong(id) * 10 + 1);
            product.addProperty("product_id", Long.parseLong(id) * 10 + 1);
            product.add("name", service.get("name"));
            product.add("code", service.get("code"));
            product.add("material_code", service.get("code"));
            product.add("description", service.get("description"));
            product.add("classify_name", service.get("classify_name"));
            product.add("unit", service.get("unit"));
            product.addProperty("amount", r.num("amount", 0));
            product.addProperty("deli_time", r.str("deli_time"));
            JsonArray products = new JsonArray();
            products.add(product);
            demand.add("product_list", products);
            store.list("cloudDemands").add(demand);
            return ok(null, null);
        });

        buyer(stub);
        supplier(stub);
        services(stub);
    }

    /** The buyer's side: inquiry objects, suppliers, publishing and managing demands, quotes to order. */
    static void buyer(final BackendStub stub) {
        final BackendStub.Store store = stub.store;

        // the buyer company's own products, as inquiry objects
        stub.route(MFG, API + "demand/query/list", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : store.list("cloudProducts")) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "tenant_id").equals(text(u, "org_id")) && text(p, "name").contains(r.str("name"))) {
                    items.add(p);
                }
            }
            return ok("results", wrap(paged(items, r)));
        });
        // companies to invite, by name
        stub.route(MFG, API + "inquiry/companyList", r -> {
            if (user(store, r) == null) {
                return fail(401, "请先登录");
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : store.list("companies")) {
                JsonObject c = e.getAsJsonObject();
                if (text(c, "org_id").matches("\\d+") && text(c, "name").contains(r.str("tenant_name"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("tenantIdSup", Long.parseLong(text(c, "org_id")));
                    item.add("suppliersName", c.get("name"));
                    items.add(item);
                }
            }
            return ok("results", wrap(paged(items, r)));
        });

        // a new demand: draft "0", released to all "3" (to publish), or to the invited supplier "1"
        stub.route(MFG, API + "inquiry/draft", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            String status = r.str("status");
            if (!status.matches("[013]")) {
                return fail(400, "状态不正确");
            }
            JsonObject demand = new JsonObject();
            demand.addProperty("id", Long.parseLong(store.nextId()));
            demand.addProperty("tenant_id", text(u, "org_id"));
            demand.addProperty("tenant", companyName(store, text(u, "org_id")));
            demand.addProperty("user_id", text(u, "user_id"));
            demand.addProperty("create_time", today());
            String error = fillDemand(store, demand, r);
            if (error != null) {
                return fail(400, error);
            }
            demand.addProperty("status", status);
            store.list("cloudDemands").add(demand);
            return ok(null, null);
        });
        stub.route(MFG, API + "inquiry/update", r -> {
            JsonObject demand = own(store, r, "cloudDemands", "inquiry_id");
            if (demand == null) {
                return fail(404, "需求不存在");
            }
            if (!text(demand, "status").matches("[07]") || !r.str("status").matches("[013]")) {
                return fail(400, "该需求不能编辑");
            }
            JsonObject changed = demand.deepCopy();
            String error = fillDemand(store, changed, r);
            if (error != null) {
                return fail(400, error);
            }
            changed.addProperty("status", r.str("status"));
            for (String key : changed.keySet()) {
                demand.add(key, changed.get(key));
            }
            return ok(null, null);
        });
        // row actions of my demands
        stub.route(MFG, API + "inquiry/release", r -> {
            JsonObject demand = own(store, r, "cloudDemands", "inquiry_id");
            if (demand == null || !text(demand, "status").equals("0")) {
                return fail(400, "只有草稿可以发布");
            }
            boolean invited = text(demand, "release_mode").equals("1") && demand.getAsJsonArray("invited").size() > 0;
            demand.addProperty("status", invited ? "1" : "3");
            return ok(null, null);
        });
        stub.route(MFG, API + "inquiry/withdraw", r -> {
            JsonObject demand = own(store, r, "cloudDemands", "inquiry_id");
            if (demand == null) {
                return fail(404, "需求不存在");
            }
            String from = text(demand, "status");
            String to = r.str("status");
            if (to.equals("0") && from.equals("1") || to.equals("5") && from.matches("[16]")) {
                demand.addProperty("status", to);
                return ok(null, null);
            }
            return fail(400, "当前状态不能" + (to.equals("5") ? "关闭" : "撤销"));
        });
        stub.route(MFG, API + "inquiry/delete", r -> {
            JsonObject demand = own(store, r, "cloudDemands", "inquiry_id");
            if (demand == null || !text(demand, "status").matches("[07]")) {
                return fail(400, "只有草稿可以删除");
            }
            store.list("cloudDemands").remove(demand);
            return ok(null, null);
        });
        stub.route(MFG, API + "inquiry/my_querylist", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            List<JsonObject> mine = new ArrayList<JsonObject>();
            for (JsonElement e : store.list("cloudDemands")) {
                JsonObject d = e.getAsJsonObject();
                if (ownedBy(d, u) && (r.str("status").isEmpty() || text(d, "status").equals(r.str("status")))) {
                    mine.add(d);
                }
            }
            newestFirst(mine, "id");
            JsonArray items = new JsonArray();
            for (JsonObject d : mine) {
                JsonObject item = new JsonObject();
                item.add("inquiry_id", d.get("id"));
                item.add("inquiry_theme", d.get("name"));
                item.add("status", d.get("status"));
                boolean beyond = text(d, "status").equals("1") && !text(d, "end_time").isEmpty()
                        && text(d, "end_time").compareTo(today()) < 0;
                item.addProperty("isBeyond", beyond ? "1" : "0");
                item.add("create_time", d.get("create_time"));
                item.add("end_time", d.get("end_time"));
                item.add("pay_method", d.get("pay_demand"));
                item.add("release_mode", d.get("release_mode"));
                item.addProperty("remark", text(firstProduct(d), "description"));
                items.add(item);
            }
            return ok("results", wrap(paged(items, r)));
        });

        // quotes of my demand: per product with counts, then per product
        stub.route(MFG, API + "getQuote/getDemands", r -> {
            JsonObject demand = own(store, r, "cloudDemands", "inquiry_id");
            if (demand == null) {
                return fail(404, "需求不存在");
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : demand.getAsJsonArray("product_list")) {
                JsonObject p = e.getAsJsonObject();
                int count = 0;
                for (JsonObject q : quotesOf(store, text(demand, "id"))) {
                    count += text(q, "product_id").equals(text(p, "id")) && !text(q, "status").equals("4") ? 1 : 0;
                }
                JsonObject item = new JsonObject();
                item.add("proId", p.get("id"));
                item.add("product_id", p.get("id"));
                item.add("name", p.get("name"));
                item.add("code", p.get("code"));
                item.add("unit", p.get("unit"));
                item.add("amount", p.get("amount"));
                item.add("price", p.get("offerprice"));
                item.addProperty("count", count);
                items.add(item);
            }
            JsonObject results = new JsonObject();
            results.add("demand_list", items);
            return ok("results", results);
        });
        stub.route(MFG, API + "getQuote/getQuoteInfo", r -> {
            JsonObject demand = own(store, r, "cloudDemands", "inquiry_id");
            JsonObject product = demand == null ? null : product(demand, r.str("release_id"));
            if (product == null) {
                return fail(404, "需求不存在");
            }
            JsonArray items = new JsonArray();
            for (JsonObject q : quotesOf(store, text(demand, "id"))) {
                if (text(q, "product_id").equals(text(product, "id")) && !text(q, "status").equals("4")) {
                    JsonObject item = new JsonObject();
                    item.add("proId", q.get("quote_id"));
                    item.add("quote_id", q.get("quote_id"));
                    item.add("quoteEnpId", q.get("tenant_id"));
                    item.add("tenant_id", q.get("tenant_id"));
                    item.add("companyName", q.get("tenant_name"));
                    item.add("tenant_name", q.get("tenant_name"));
                    item.add("product_id", product.get("id"));
                    item.add("name", product.get("name"));
                    item.add("code", product.get("code"));
                    item.add("unit", product.get("unit"));
                    item.add("classify", demand.get("classify"));
                    item.add("price", q.get("price"));
                    item.add("amount", q.get("amount"));
                    items.add(item);
                }
            }
            JsonObject results = new JsonObject();
            results.add("quote_list", items);
            return ok("results", results);
        });
        stub.route(MFG, API + "preference/reject", r -> {
            JsonObject quote = find(store, "cloudQuotes", "quote_id", r.str("quote_id"));
            JsonObject demand = quote == null ? null : find(store, "cloudDemands", "id", text(quote, "inquiry_id"));
            JsonObject u = user(store, r);
            if (u == null || demand == null || !ownedBy(demand, u) || !text(quote, "status").equals("1")) {
                return fail(400, "报价不存在");
            }
            quote.addProperty("status", "4");
            return ok(null, null);
        });
        // the preferred quote: amount up to the quoted one; the demand becomes preferred
        stub.route(MFG, API + "preference/select", r -> {
            JsonObject demand = own(store, r, "cloudDemands", "inquiry_id");
            JsonArray picks = r.data.has("prefer_list") ? r.data.getAsJsonArray("prefer_list") : new JsonArray();
            if (demand == null || !text(demand, "status").equals("1") || picks.size() == 0) {
                return fail(400, "该需求不能优选");
            }
            List<JsonObject> chosen = new ArrayList<JsonObject>();
            for (JsonElement e : picks) {
                JsonObject pick = e.getAsJsonObject();
                JsonObject quote = find(store, "cloudQuotes", "quote_id", text(pick, "quote_id"));
                if (quote == null || !text(quote, "inquiry_id").equals(text(demand, "id")) || !text(quote, "status").equals("1")) {
                    return fail(400, "报价不存在");
                }
                int amount = pick.has("amount") ? pick.get("amount").getAsInt() : 0;
                if (amount <= 0 || amount > quote.get("amount").getAsInt()) {
                    return fail(400, "优选数量不能大于报价数量");
                }
                chosen.add(quote);
            }
            long preId = 0;
            for (int i = 0; i < chosen.size(); i++) {
                JsonObject quote = chosen.get(i);
                JsonObject pick = picks.get(i).getAsJsonObject();
                JsonObject pre = new JsonObject();
                preId = Long.parseLong(store.nextId());
                pre.addProperty("pre_id", preId);
                pre.add("inquiry_id", demand.get("id"));
                pre.add("quote_id", quote.get("quote_id"));
                pre.add("product_id", quote.get("product_id"));
                pre.add("tenant_id", quote.get("tenant_id"));
                pre.add("tenant_name", quote.get("tenant_name"));
                pre.add("price", quote.get("price"));
                pre.add("quote_amount", quote.get("amount"));
                pre.add("amount", pick.get("amount"));
                pre.addProperty("remark", text(pick, "remark"));
                pre.addProperty("create_time", today());
                store.list("cloudPreferences").add(pre);
                quote.addProperty("status", "3");
            }
            demand.addProperty("status", "2");
            JsonObject results = new JsonObject();
            results.addProperty("pre_id", preId);
            return ok("results", results);
        });
        stub.route(MFG, API + "preference/getPerferInfo", r -> {
            JsonObject demand = own(store, r, "cloudDemands", "inquiry_id");
            JsonObject pre = demand == null ? null : last(store, "cloudPreferences", "inquiry_id", text(demand, "id"));
            if (pre == null) {
                return fail(404, "暂无优选信息");
            }
            JsonObject product = product(demand, text(pre, "product_id"));
            JsonObject info = new JsonObject();
            info.add("preference_id", pre.get("pre_id"));
            info.add("pre_id", pre.get("pre_id"));
            info.add("releaseId", pre.get("product_id"));
            info.add("product_id", pre.get("product_id"));
            info.addProperty("tenantId", text(pre, "tenant_id"));
            info.addProperty("tenant_id", text(pre, "tenant_id"));
            info.add("tenantName", pre.get("tenant_name"));
            info.add("tenant_name", pre.get("tenant_name"));
            info.add("shopName", product.get("name"));
            info.add("unit", product.get("unit"));
            info.add("code", product.get("code"));
            info.add("material_code", product.get("code"));
            info.add("classify_name", product.get("classify_name"));
            info.addProperty("price", text(pre, "price"));
            info.addProperty("amount", text(pre, "quote_amount"));
            info.addProperty("pre_amount", text(pre, "amount"));
            info.add("goodRemark", pre.get("remark"));
            info.addProperty("delitime", text(product, "deli_time").isEmpty() ? text(demand, "deli_time") : text(product, "deli_time"));
            return ok("results", info);
        });

        // the buyer turns the preferred quote into an order; the demand shows as ordered
        stub.route(MFG, API + "order/create", r -> {
            JsonObject u = user(store, r);
            JsonObject pre = find(store, "cloudPreferences", "pre_id", r.str("preference_id"));
            JsonObject demand = pre == null ? null : find(store, "cloudDemands", "id", text(pre, "inquiry_id"));
            if (u == null || demand == null || !ownedBy(demand, u)) {
                return fail(404, "优选信息不存在");
            }
            if (!text(demand, "status").equals("2")) {
                return fail(400, "该需求已下单");
            }
            JsonObject product = product(demand, text(pre, "product_id"));
            JsonObject order = new JsonObject();
            order.addProperty("id", store.nextId());
            order.add("inquiry_id", demand.get("id"));
            order.add("preference_id", pre.get("pre_id"));
            order.add("product_id", pre.get("product_id"));
            order.add("product_name", product.get("name"));
            order.add("code", product.get("code"));
            order.addProperty("buyer_id", text(demand, "tenant_id"));
            order.add("buyer_name", demand.get("tenant"));
            order.addProperty("supplier_id", text(pre, "tenant_id"));
            order.add("supplier_name", pre.get("tenant_name"));
            order.addProperty("buyer_status", "0");
            order.addProperty("supplier_status", "0");
            order.addProperty("price", text(pre, "price"));
            order.addProperty("total_amount", text(pre, "amount"));
            order.addProperty("total_price", r.str("total_pay"));
            order.addProperty("tax_rate", r.str("taxrate"));
            order.addProperty("receive_company", r.str("receiver"));
            order.addProperty("receive_address", r.str("address"));
            order.addProperty("receive_postcode", r.str("zip_code"));
            order.addProperty("deli_time", r.str("delivery_date"));
            for (String key : new String[]{"check_type", "pay_type", "invoice_type", "freight_borne", "contact",
                    "mobile", "telephone", "email", "remark", "publisher"}) {
                order.addProperty(key, r.str(key));
            }
            order.addProperty("create_time", today());
            store.list("cloudOrders").add(order);
            demand.addProperty("status", "4");
            return ok(null, null);
        });
        stub.route(MFG, API + "order/query/detailsByInquiryId", r -> {
            JsonObject u = user(store, r);
            JsonObject order = find(store, "cloudOrders", "inquiry_id", r.str("id"));
            if (u == null || order == null || !party(order, u)) {
                return fail(404, "订单不存在");
            }
            JsonObject details = new JsonObject();
            details.add("per_id", order.get("id"));
            details.add("name", order.get("product_name"));
            details.add("tenant_name", order.get("supplier_name"));
            details.add("code", order.get("code"));
            details.add("amount", order.get("total_amount"));
            details.add("price", order.get("price"));
            details.add("deli_time", order.get("deli_time"));
            JsonObject results = new JsonObject();
            results.add("details", details);
            return ok("results", results);
        });
    }

    /** The supplier's side and the orders of both parties. */
    static void supplier(final BackendStub stub) {
        final BackendStub.Store store = stub.store;

        // inquiring demands open to my company that it has not quoted yet, and those it has
        stub.route(MFG, API + "quotation/getMyToOfferList", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            String org = text(u, "org_id");
            List<JsonObject> waiting = new ArrayList<JsonObject>();
            for (JsonElement e : store.list("cloudDemands")) {
                JsonObject d = e.getAsJsonObject();
                if (!org.isEmpty() && text(d, "status").equals("1") && !text(d, "tenant_id").equals(org)
                        && open(d, org) && quoted(store, d, org) == null) {
                    waiting.add(d);
                }
            }
            return ok("results", wrap(paged(waitItems(store, waiting, org), r)));
        });
        stub.route(MFG, API + "quotation/getMyOfferList", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            String org = text(u, "org_id");
            List<JsonObject> quotedOnes = new ArrayList<JsonObject>();
            for (JsonElement e : store.list("cloudDemands")) {
                JsonObject d = e.getAsJsonObject();
                if (!org.isEmpty() && quoted(store, d, org) != null) {
                    quotedOnes.add(d);
                }
            }
            return ok("results", wrap(paged(waitItems(store, quotedOnes, org), r)));
        });

        // orders: type 1 the ones I buy, type 2 the ones I supply
        stub.route(MFG, API + "order/query/list", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            String side = r.num("order_type", 1) == 2 ? "supplier_id" : "buyer_id";
            List<JsonObject> mine = new ArrayList<JsonObject>();
            for (JsonElement e : store.list("cloudOrders")) {
                if (text(e.getAsJsonObject(), side).equals(text(u, "org_id"))) {
                    mine.add(e.getAsJsonObject());
                }
            }
            newestFirst(mine, "id");
            JsonArray items = new JsonArray();
            for (JsonObject o : mine) {
                JsonObject item = o.deepCopy();
                item.addProperty("total_price", parseDouble(text(o, "total_price")));
                items.add(item);
            }
            return ok("results", wrap(paged(items, r)));
        });
        stub.route(MFG, API + "order/query/details", r -> {
            JsonObject u = user(store, r);
            JsonObject order = find(store, "cloudOrders", "id", r.str("id"));
            if (u == null || order == null || !party(order, u)) {
                return fail(404, "订单不存在");
            }
            JsonObject details = order.deepCopy();
            JsonArray goods = new JsonArray();
            JsonObject line = new JsonObject();
            line.add("price", order.get("price"));
            line.addProperty("amount", parse(text(order, "total_amount")));
            line.addProperty("release_id", parse(text(order, "product_id")));
            line.addProperty("tax_rate", parseDouble(text(order, "tax_rate")));
            goods.add(line);
            details.add("productInfos", goods);
            return ok("results", details);
        });
        // the supplier confirms, then the buyer completes
        stub.route(MFG, API + "order/confirm", r -> {
            JsonObject u = user(store, r);
            JsonObject order = find(store, "cloudOrders", "id", r.str("id"));
            if (u == null || order == null || !text(order, "supplier_id").equals(text(u, "org_id"))
                    || !text(order, "supplier_status").equals("0")) {
                return fail(400, "订单不能确认");
            }
            order.addProperty("supplier_status", "1");
            order.addProperty("buyer_status", "2");
            return ok(null, null);
        });
        stub.route(MFG, API + "order/finish", r -> {
            JsonObject u = user(store, r);
            JsonObject order = find(store, "cloudOrders", "id", r.str("id"));
            if (u == null || order == null || !text(order, "buyer_id").equals(text(u, "org_id"))
                    || !text(order, "buyer_status").equals("2")) {
                return fail(400, "订单不能完成");
            }
            order.addProperty("buyer_status", "3");
            order.addProperty("supplier_status", "2");
            return ok(null, null);
        });
    }

    /** My services: publish with uploaded photos, edit, list, and change their status. */
    static void services(final BackendStub stub) {
        final BackendStub.Store store = stub.store;

        // one photo as multipart part "image"; the stand-in keeps it and answers its url
        stub.route(MEDIA, "/upload/image", r -> {
            byte[] image = part(r.body, "image");
            if (image == null || image.length == 0) {
                return fail(400, "图片为空");
            }
            String url = "capacity/upload/" + store.nextId() + ".jpg";
            JsonObject picture = new JsonObject();
            picture.addProperty("img_url", url);
            picture.addProperty("size", image.length);
            picture.addProperty("data", java.util.Base64.getEncoder().encodeToString(image));
            store.list("cloudPictures").add(picture);
            JsonObject reply = ok(null, null);
            reply.addProperty("img_url", url);
            return reply;
        });
        stub.route(MFG, API + "capacity/draft", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (!r.str("status").matches("[03]")) {
                return fail(400, "状态不正确");
            }
            JsonObject service = new JsonObject();
            service.addProperty("id", Long.parseLong(store.nextId()));
            service.addProperty("tenant_id", text(u, "org_id"));
            service.addProperty("tenant", companyName(store, text(u, "org_id")));
            service.addProperty("user_id", text(u, "user_id"));
            service.addProperty("create_time", today());
            String error = fillService(store, service, r);
            if (error != null) {
                return fail(400, error);
            }
            service.addProperty("status", r.str("status"));
            store.list("cloudServices").add(service);
            return ok(null, null);
        });
        stub.route(MFG, API + "capacity/update", r -> {
            JsonObject service = own(store, r, "cloudServices", "id");
            if (service == null) {
                return fail(404, "服务不存在");
            }
            if (!text(service, "status").matches("[027]")) {
                return fail(400, "该服务不能编辑");
            }
            JsonObject changed = service.deepCopy();
            String error = fillService(store, changed, r);
            if (error != null) {
                return fail(400, error);
            }
            for (String key : changed.keySet()) {
                service.add(key, changed.get(key));
            }
            service.addProperty("status", "0");
            return ok(null, null);
        });
        stub.route(MFG, API + "capacity/my_servicelist", r -> {
            JsonObject u = user(store, r);
            if (u == null) {
                return fail(401, "请先登录");
            }
            List<JsonObject> mine = new ArrayList<JsonObject>();
            for (JsonElement e : store.list("cloudServices")) {
                if (ownedBy(e.getAsJsonObject(), u)) {
                    mine.add(e.getAsJsonObject());
                }
            }
            newestFirst(mine, "id");
            JsonArray items = new JsonArray();
            for (JsonObject o : mine) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "status", "name", "classify", "code", "create_time", "amount", "price"}) {
                    item.add(key, o.get(key));
                }
                items.add(item);
            }
            return ok("results", wrap(paged(items, r)));
        });
        // publish a draft, re-list a taken-down or resubmit a rejected service: to review
        stub.route(MFG, API + "capacity/updateStatus", r -> {
            JsonObject service = own(store, r, "cloudServices", "id");
            if (service == null || !text(service, "status").matches("[027]")) {
                return fail(400, "当前状态不能发布");
            }
            service.addProperty("status", "3");
            return ok(null, null);
        });
        stub.route(MFG, API + "capacity/withdraw", r -> {
            JsonObject service = own(store, r, "cloudServices", "id");
            if (service == null || !text(service, "status").equals("1")) {
                return fail(400, "当前状态不能下架");
            }
            service.addProperty("status", "2");
            return ok(null, null);
        });
        stub.route(MFG, API + "capacity/delete", r -> {
            JsonObject service = own(store, r, "cloudServices", "id");
            if (service == null || text(service, "status").equals("1")) {
                return fail(400, "已发布的服务请先下架");
            }
            store.list("cloudServices").remove(service);
            return ok(null, null);
        });
    }

    /** Fills a demand from the publish form (PublishRequestDTO); null when it is complete. */
    static String fillDemand(BackendStub.Store store, JsonObject d, BackendStub.Request r) {
        JsonArray lines = r.data.has("releaseList") && r.data.get("releaseList").isJsonArray()
                ? r.data.getAsJsonArray("releaseList") : new JsonArray();
        if (r.str("theme").isEmpty() || r.str("classify_name").isEmpty() || lines.size() == 0) {
            return "需求信息不完整";
        }
        JsonArray invited = new JsonArray();
        if (r.str("release_mode").equals("1")) {
            if (store.find("companies", "org_id", r.str("invitedTenant_id")) == null) {
                return "请添加一个供应商";
            }
            invited.add(r.str("invitedTenant_id"));
        }
        d.addProperty("name", r.str("theme"));
        d.addProperty("theme", r.str("theme"));
        d.addProperty("classify", r.str("classify_name"));
        d.addProperty("release_mode", r.str("release_mode").equals("1") ? "1" : "0");
        d.add("invited", invited);
        d.addProperty("pay_demand", r.str("pay_method"));
        d.addProperty("details", r.str("remark"));
        d.addProperty("delivery_schedule", r.str("delivery"));
        d.addProperty("contact_name", r.str("contact"));
        for (String key : new String[]{"end_time", "deli_time", "is_urgent", "show_expected", "deal_method", "invoice_type",
                "freight_borne", "address", "mobile", "telephone", "email", "fax", "publisher", "operator", "attachment_path"}) {
            d.addProperty(key, r.str(key));
        }
        String[] path = r.str("classify_name").split(">");
        JsonArray products = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            long id = Long.parseLong(store.nextId());
            p.addProperty("id", id);
            p.add("product_id", line.get("rel_id"));
            p.add("name", line.get("name"));
            p.add("code", line.get("proCode"));
            p.add("material_code", line.get("proCode"));
            p.add("unit", line.get("unit"));
            p.add("amount", line.get("amount"));
            p.addProperty("price", 0);
            p.add("offerprice", line.get("expected_unit_price"));
            p.add("description", line.get("description"));
            p.addProperty("classify_name", path[path.length - 1]);
            p.addProperty("deli_time", r.str("deli_time"));
            products.add(p);
        }
        d.add("product_list", products);
        if (!d.has("image_list")) {
            d.add("image_list", new JsonArray());
        }
        return null;
    }

    /** Fills a service from the publish form (ReleaseServiceDTO); null when it is complete. */
    static String fillService(BackendStub.Store store, JsonObject s, BackendStub.Request r) {
        JsonArray images = new JsonArray();
        for (String url : r.str("img_url").split(",")) {
            if (!url.trim().isEmpty()) {
                JsonObject image = new JsonObject();
                image.addProperty("imgUrl", url.trim());
                images.add(image);
            }
        }
        if (r.str("name").isEmpty() || r.str("classify_name").isEmpty() || images.size() == 0) {
            return "服务信息不完整";
        }
        String[] path = r.str("classify_name").split(">");
        s.addProperty("name", r.str("name"));
        s.addProperty("code", r.str("proCode"));
        s.addProperty("classify", r.str("classify_name"));
        s.addProperty("classify_name", path[path.length - 1]);
        s.addProperty("classify_code", r.str("classify_code"));
        s.addProperty("price", r.num("price", -1));
        s.addProperty("amount", r.num("amount", 0));
        s.addProperty("price_explanation", r.str("price_remark"));
        s.addProperty("pay_demand", r.str("pay_remark"));
        s.addProperty("contact_name", r.str("contact"));
        s.addProperty("contact_mobile", r.str("mobile"));
        for (String key : new String[]{"description", "unit", "details", "address", "publisher"}) {
            s.addProperty(key, r.str(key));
        }
        s.add("image_list", images);
        return null;
    }

    /** The rows of the supplier's quote lists for these demands. */
    static JsonArray waitItems(BackendStub.Store store, List<JsonObject> demands, String org) {
        newestFirst(demands, "id");
        JsonArray items = new JsonArray();
        for (JsonObject d : demands) {
            JsonObject quote = quoted(store, d, org);
            JsonObject item = new JsonObject();
            item.add("inquiry_id", d.get("id"));
            item.add("name", d.get("tenant"));
            item.add("theme", d.get("name"));
            item.add("end_time", d.get("end_time"));
            item.add("create_time", d.get("create_time"));
            item.add("inquiry_status", d.get("status"));
            item.addProperty("status", quote == null ? "0" : text(quote, "status"));
            item.addProperty("remark", text(firstProduct(d), "description"));
            items.add(item);
        }
        return items;
    }

    /** The record named by the request's id key when it belongs to the user's company. */
    static JsonObject own(BackendStub.Store store, BackendStub.Request r, String list, String idKey) {
        JsonObject u = user(store, r);
        JsonObject o = find(store, list, "id", r.str(idKey));
        return u == null || o == null || !ownedBy(o, u) ? null : o;
    }

    static boolean ownedBy(JsonObject o, JsonObject user) {
        String org = text(user, "org_id");
        return org.isEmpty() ? text(o, "user_id").equals(text(user, "user_id")) : text(o, "tenant_id").equals(org);
    }

    /** True when the demand is released to all or invites the company. */
    static boolean open(JsonObject demand, String org) {
        if (!text(demand, "release_mode").equals("1")) {
            return true;
        }
        for (JsonElement e : demand.getAsJsonArray("invited")) {
            if (e.getAsString().equals(org)) {
                return true;
            }
        }
        return false;
    }

    static boolean party(JsonObject order, JsonObject user) {
        String org = text(user, "org_id");
        return !org.isEmpty() && (text(order, "buyer_id").equals(org) || text(order, "supplier_id").equals(org));
    }

    /** The company's quote on the demand, or null. */
    static JsonObject quoted(BackendStub.Store store, JsonObject demand, String org) {
        for (JsonObject q : quotesOf(store, text(demand, "id"))) {
            if (text(q, "tenant_id").equals(org)) {
                return q;
            }
        }
        return null;
    }

    static JsonObject last(BackendStub.Store store, String list, String key, String value) {
        JsonObject found = null;
        for (JsonElement e : store.list(list)) {
            if (text(e.getAsJsonObject(), key).equals(value)) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    static JsonObject firstProduct(JsonObject demand) {
        JsonArray products = demand.getAsJsonArray("product_list");
        return products == null || products.size() == 0 ? new JsonObject() : products.get(0).getAsJsonObject();
    }

    static void newestFirst(List<JsonObject> items, String key) {
        items.sort((a, b) -> Long.compare(parse(text(b, key)), parse(text(a, key))));
    }

    static JsonArray paged(JsonArray items, BackendStub.Request r) {
        int size = r.num("page_size", 10);
        return page(items, (Math.max(1, r.num("page_no", 1)) - 1) * size, size);
    }

    static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The content of the named part of a multipart/form-data body, or null. */
    static byte[] part(byte[] body, String name) {
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        if (!text.startsWith("--") || lineEnd < 0) {
            return null;
        }
        String boundary = text.substring(0, lineEnd);
        for (String section : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd > 0 && section.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                String content = section.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /** The categories under a parent (0: level 1) as {id, name}. */
    static JsonArray children(BackendStub.Store store, long parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("cloudCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("parent_id").getAsLong() == parent) {
                JsonObject item = new JsonObject();
                item.add("id", c.get("id"));
                item.add("name", c.get("name"));
                out.add(item);
            }
        }
        return out;
    }

    /**
     * One page of the items with the status that are open to all, whose category path holds the
     * classify (a name of any level, or a path from the top) and whose name holds the search term.
     */
    static JsonArray mallPage(JsonArray all, String status, BackendStub.Request r, boolean demands) {
        String classify = r.str("classify");
        String name = r.str("name");
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (!text(o, "status").equals(status) || demands && !text(o, "release_mode").equals("0")) {
                continue;
            }
            if (!classify.isEmpty() && !inCategory(text(o, "classify"), classify)) {
                continue;
            }
            if (!name.isEmpty() && !text(o, "name").toLowerCase().contains(name.toLowerCase())) {
                continue;
            }
            hits.add(o);
        }
        hits.sort((a, b) -> text(a, "create_time").compareTo(text(b, "create_time")));
        if (!r.str("order").equals("asc")) {
            java.util.Collections.reverse(hits);
        }
        JsonArray items = new JsonArray();
        for (JsonObject o : hits) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name", "tenant", "classify", "create_time", "end_time", "price", "image_list"}) {
                if (o.has(key)) {
                    item.add(key, o.get(key));
                }
            }
            JsonArray images = o.has("image_list") ? o.getAsJsonArray("image_list") : new JsonArray();
            item.addProperty("img_url", images.size() > 0 ? text(images.get(0).getAsJsonObject(), "imgUrl") : "");
            items.add(item);
        }
        int size = r.num("page_size", 10);
        return page(items, (Math.max(1, r.num("page_no", 1)) - 1) * size, size);
    }

    static boolean inCategory(String path, String classify) {
        if (path.equals(classify) || path.startsWith(classify + ">")) {
            return true;
        }
        for (String level : path.split(">")) {
            if (level.equals(classify)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject wrap(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("result_array", items);
        return o;
    }

    static JsonObject find(BackendStub.Store store, String list, String key, String value) {
        return value.isEmpty() ? null : store.find(list, key, value);
    }

    static JsonObject product(JsonObject demand, String id) {
        for (JsonElement e : demand.getAsJsonArray("product_list")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<JsonObject> quotesOf(BackendStub.Store store, String inquiryId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : store.list("cloudQuotes")) {
            if (text(e.getAsJsonObject(), "inquiry_id").equals(inquiryId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static String companyName(BackendStub.Store store, String orgId) {
        JsonObject company = orgId.isEmpty() ? null : store.find("companies", "org_id", orgId);
        return company == null ? "" : text(company, "name");
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
