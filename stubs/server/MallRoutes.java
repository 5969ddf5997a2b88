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
    static final String NEWS = "www.mfgportal.example";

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

        // the seller's own products, published or not
        stub.route(CLOUD, API + "provide/my_servicelist", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("mallProducts"), r)) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("tenant_id").getAsString().equals(user.get("org_id").getAsString())) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"product_id", "name", "amount", "create_time", "status"}) {
                        row.add(key, p.get(key));
                    }
                    row.add("classify", p.get("classify_name"));
                    row.addProperty("price", p.get("price").getAsDouble() > 0 ? p.get("price").getAsDouble() : -1);
                    row.add("ctdName", p.get("tenant_name"));
                    out.add(row);
                }
            }
            return ok("results", page(out, r));
        });

        // ---- purchase requests ----
        stub.route(CLOUD, API + "industry/inquiry/query/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("mallInquiries"), r)) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("status").getAsString().equals("1") && !q.get("release_mode").getAsString().equals("1")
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

        // the supplier's invitations (directed requests not yet quoted) and quotes
        stub.route(CLOUD, API + "industry/quotation/getMyToOfferList", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            String org = user.get("org_id").getAsString();
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("mallInquiries"), r)) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("release_mode").getAsString().equals("1") && q.get("company_id").getAsString().equals(org)
                        && q.get("status").getAsString().equals("1") && quoteOf(store, q, org) == null) {
                    out.add(inviteRow(q, "0", q.get("create_time").getAsString()));
                }
            }
            return ok("results", page(out, r));
        });
        stub.route(CLOUD, API + "industry/quotation/getMyOfferList", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("mallQuotes"), r)) {
                JsonObject quote = e.getAsJsonObject();
                JsonObject q = store.find("mallInquiries", "inquiry_id", quote.get("inquiry_id").getAsString());
                if (q != null && quote.get("tenant_id").getAsString().equals(user.get("org_id").getAsString())) {
                    // pending, preferred and rejected quotes show as 待审核, 已中标 and 已驳回
                    String shown = new String[]{"1", "3", "4"}[quote.get("status").getAsInt()];
                    out.add(inviteRow(q, shown, quote.get("create_time").getAsString()));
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

        stub.route(CLOUD, API + "industry/inquiry/my_querylist", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("mallInquiries"), r)) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("tenant_id").getAsString().equals(user.get("org_id").getAsString())
                        && (r.str("status").isEmpty() || q.get("status").getAsString().equals(r.str("status")))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"inquiry_id", "status", "create_time", "end_time", "pay_method",
                            "release_mode", "account"}) {
                        row.add(key, q.get(key));
                    }
                    row.add("inquiry_theme", q.get("theme"));
                    row.add("remark", q.get("details"));
                    row.addProperty("isBeyond", q.get("end_time").getAsString().compareTo(now()) < 0 ? "1" : "0");
                    out.add(row);
                }
            }
            return ok("results", page(out, r));
        });
        stub.route(CLOUD, API + "industry/inquiry/delete", r -> {
            JsonObject q = ownInquiry(store, r);
            if (q == null) {
                return fail(404, "采购需求不存在");
            }
            if (!java.util.Arrays.asList("0", "5", "7").contains(q.get("status").getAsString())) {
                return fail(400, "该采购不能删除");
            }
            store.list("mallInquiries").remove(q);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "industry/inquiry/release", r -> {
            JsonObject q = ownInquiry(store, r);
            if (q == null) {
                return fail(404, "采购需求不存在");
            }
            if (!q.get("status").getAsString().equals("0")) {
                return fail(400, "只能发布草稿");
            }
            // a directed request goes to its supplier at once; an open one waits for the platform's review
            q.addProperty("status", q.get("release_mode").getAsString().equals("1") ? "1" : "3");
            return ok(null, null);
        });
        stub.route(CLOUD, API + "industry/inquiry/withdraw", r -> {
            JsonObject q = ownInquiry(store, r);
            if (q == null) {
                return fail(404, "采购需求不存在");
            }
            String from = q.get("status").getAsString();
            if (r.str("status").equals("0") && (from.equals("1") || from.equals("3"))) {
                JsonArray quotes = store.list("mallQuotes");
                for (int i = quotes.size() - 1; i >= 0; i--) {
                    if (quotes.get(i).getAsJsonObject().get("inquiry_id").getAsString().equals(q.get("inquiry_id").getAsString())) {
                        quotes.remove(i);
                    }
                }
            } else if (!r.str("status").equals("5") || !from.equals("1")) {
                return fail(400, "该采购不能撤销或关闭");
            }
            q.addProperty("status", r.str("status"));
            return ok(null, null);
        });

        // ---- the buyer compares quotes, rejects or prefers one, and orders it ----
        stub.route(CLOUD, API + "industry/getQuote/getDemands", r -> {
            JsonObject q = ownInquiry(store, r);
            if (q == null) {
                return fail(404, "采购需求不存在");
            }
            JsonArray lines = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("release_list")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.addProperty("count", quotesOn(store, q, line.get("product_id").getAsString()).size());
                lines.add(line);
            }
            JsonObject data = new JsonObject();
            data.add("demand_list", lines);
            return ok("results", data);
        });
        stub.route(CLOUD, API + "industry/getQuote/getQuoteInfo", r -> {
            JsonObject q = ownInquiry(store, r);
            if (q == null) {
                return fail(404, "采购需求不存在");
            }
            JsonArray rows = new JsonArray();
            for (JsonObject quote : quotesOn(store, q, r.str("product_id"))) {
                rows.add(quoteRow(q, quote, r.str("product_id")));
            }
            JsonObject data = new JsonObject();
            data.add("quote_list", rows);
            return ok("results", data);
        });
        stub.route(CLOUD, API + "industry/preference/reject", r -> {
            JsonObject user = user(store, r);
            JsonObject quote = store.find("mallQuotes", "quote_id", r.str("id"));
            JsonObject q = quote == null ? null : store.find("mallInquiries", "inquiry_id", quote.get("inquiry_id").getAsString());
            if (user == null || q == null || !q.get("tenant_id").getAsString().equals(user.get("org_id").getAsString())) {
                return fail(404, "报价不存在");
            }
            if (!quote.get("status").getAsString().equals("0")) {
                return fail(400, "该报价已处理");
            }
            quote.addProperty("status", "2");
            return ok(null, null);
        });
        stub.route(CLOUD, API + "industry/preference/select", r -> {
            JsonObject q = ownInquiry(store, r);
            if (q == null) {
                return fail(404, "采购需求不存在");
            }
            if (!q.get("status").getAsString().equals("1")) {
                return fail(400, "该采购不在询价中");
            }
            JsonArray picks = r.data.has("prefer_list") ? r.data.getAsJsonArray("prefer_list") : new JsonArray();
            if (picks.size() == 0) {
                return fail(400, "请选择报价");
            }
            long preId = 0;
            for (JsonElement e : picks) {
                JsonObject pick = e.getAsJsonObject();
                JsonObject quote = store.find("mallQuotes", "quote_id", pick.get("quote_id").getAsString());
                if (quote == null || !quote.get("inquiry_id").getAsString().equals(q.get("inquiry_id").getAsString())
                        || !quote.get("status").getAsString().equals("0")) {
                    return fail(400, "报价不可优选");
                }
                int amount = pick.get("amount").getAsInt();
                if (amount <= 0 || amount > quoteLine(quote, pick.get("product_id").getAsString()).get("amount").getAsInt()) {
                    return fail(400, "优选数量不能大于报价数量");
                }
                quote.addProperty("status", "1");
                JsonObject pref = pick.deepCopy();
                preId = Long.parseLong(store.nextId());
                pref.addProperty("pre_id", preId);
                pref.addProperty("inquiry_id", q.get("inquiry_id").getAsLong());
                pref.addProperty("ordered", false);
                store.list("mallPreferences").add(pref);
            }
            q.addProperty("status", "2");
            JsonObject data = new JsonObject();
            data.addProperty("pre_id", preId);
            return ok("results", data);
        });
        stub.route(CLOUD, API + "industry/preference/getPerferInfo", r -> {
            JsonObject q = ownInquiry(store, r);
            JsonObject pref = q == null ? null : store.find("mallPreferences", "inquiry_id", q.get("inquiry_id").getAsString());
            if (pref == null) {
                return fail(404, "暂无优选信息");
            }
            JsonObject quote = store.find("mallQuotes", "quote_id", pref.get("quote_id").getAsString());
            JsonObject row = quoteRow(q, quote, pref.get("product_id").getAsString());
            JsonObject info = new JsonObject();
            info.add("pre_id", pref.get("pre_id"));
            info.add("preference_id", pref.get("pre_id"));
            info.add("product_id", pref.get("product_id"));
            info.add("releaseId", pref.get("product_id"));
            info.addProperty("tenant_id", quote.get("tenant_id").getAsString());
            info.add("tenant_name", quote.get("tenant_name"));
            info.add("shopName", row.get("name"));
            info.add("unit", row.get("unit"));
            info.add("material_code", row.get("material_code"));
            info.add("classify_name", q.get("classify_name"));
            info.addProperty("price", row.get("price").getAsString());
            info.addProperty("amount", row.get("amount").getAsString());
            info.addProperty("pre_amount", pref.get("amount").getAsString());
            info.add("goodRemark", pref.get("remark"));
            info.add("delitime", quote.get("deli_time"));
            return ok("results", info);
        });
        stub.route(CLOUD, API + "industry/order/create", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonObject pref = store.find("mallPreferences", "pre_id", r.str("preference_id"));
            JsonObject q = pref == null ? null : store.find("mallInquiries", "inquiry_id", pref.get("inquiry_id").getAsString());
            if (q == null || !q.get("tenant_id").getAsString().equals(user.get("org_id").getAsString())) {
                return fail(404, "优选信息不存在");
            }
            if (pref.get("ordered").getAsBoolean()) {
                return fail(400, "已生成订单");
            }
            if (r.str("address").isEmpty() || r.str("contact").isEmpty() || r.str("mobile").isEmpty()) {
                return fail(400, "请填写收货信息");
            }
            JsonObject quote = store.find("mallQuotes", "quote_id", pref.get("quote_id").getAsString());
            JsonObject line = quoteLine(quote, pref.get("product_id").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("product_id", pref.get("product_id").getAsLong());
            item.addProperty("name", lineOf(q, pref.get("product_id").getAsString()).get("name").getAsString());
            item.addProperty("amount", pref.get("amount").getAsInt());
            item.addProperty("price", number(line.get("price").getAsString()));
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject order = newOrder(store, user, r, quote.get("tenant_id").getAsString(), quote.get("tenant_name").getAsString(),
                    items, new JsonArray());
            order.addProperty("inquiry_id", q.get("inquiry_id").getAsLong());
            store.list("mallOrders").add(order);
            pref.addProperty("ordered", true);
            q.addProperty("status", "4");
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

        // ---- exchange and lease details, my exchange goods, exchange requests ----
        stub.route(CLOUD, API + "industryMall/barter/IndsutryGood/goodDetail", r -> {
            if (!r.token.isEmpty() && user(store, r) == null) {
                return fail(401, "token invalid");
            }
            JsonObject g = store.find("exchangeGoods", "id", r.str("id"));
            if (g == null) {
                return fail(404, "物品不存在");
            }
            JsonObject reply = ok("results", g);
            reply.add("company_id", g.get("company_id"));
            return reply;
        });
        stub.route(PORTAL, API + "industryMall/barter/IndsutryGood/getMyGoods", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("exchangeGoods"), r)) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("publisher_id").getAsString().equals(user.get("user_id").getAsString())
                        && g.get("goods_status").getAsString().equals("1")) {
                    out.add(g);
                }
            }
            return ok("results", page(out, r));
        });
        stub.route(CLOUD, API + "industryMall/barter/IndsutryGood/confirmChange", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonObject mine = store.find("exchangeGoods", "id", r.str("myGoods_id"));
            JsonObject wanted = store.find("exchangeGoods", "id", r.str("changeGoods_id"));
            String me = user.get("user_id").getAsString();
            if (mine == null || !mine.get("publisher_id").getAsString().equals(me)) {
                return fail(400, "请选择自己的物品");
            }
            if (wanted == null || !wanted.get("goods_status").getAsString().equals("1")
                    || wanted.get("publisher_id").getAsString().equals(me)) {
                return fail(400, "该物品不能交换");
            }
            if (r.str("goods_address").isEmpty() || r.str("remark").isEmpty()) {
                return fail(400, "请填写易物条件和联系地址");
            }
            JsonObject request = r.data.deepCopy();
            request.addProperty("id", store.nextId());
            request.addProperty("user_id", me);
            request.add("changeCompany_id", wanted.get("company_id"));
            request.add("changeUser_id", wanted.get("publisher_id"));
            request.addProperty("status", "0");
            request.addProperty("create_time", now());
            store.list("exchangeRequests").add(request);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "industryMall/lease/leaseReception/goodDetail", r -> {
            if (!r.token.isEmpty() && user(store, r) == null) {
                return fail(401, "token invalid");
            }
            JsonObject l = store.find("leases", "id", r.str("id"));
            return l == null ? fail(404, "租赁信息不存在") : ok("results", l);
        });

        // ---- publishing a product, an exchange item or a lease (photos come from the shared image upload) ----
        stub.route(CLOUD, API + "provide/release", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            String org = user.get("org_id").getAsString();
            if (org.isEmpty()) {
                return fail(403, "请使用企业账号发布产品");
            }
            if (r.str("name").isEmpty() || r.str("classify_name").isEmpty() || r.str("img_url").isEmpty()) {
                return fail(400, "请填写产品名称、分类和图片");
            }
            if (r.num("amount", -1) < 0 || r.num("min_number", 0) > r.num("amount", 0) || number(r.str("price")) < 0) {
                return fail(400, "库存、起订量或价格不正确");
            }
            JsonObject p = r.data.deepCopy();
            p.addProperty("product_id", Long.parseLong(store.nextId()));
            p.addProperty("tenant_id", Long.parseLong(org));
            JsonObject company = store.find("companies", "org_id", org);
            p.addProperty("tenant_name", company != null ? company.get("full_name").getAsString() : "");
            p.addProperty("create_time", r.str("production_date"));
            p.add("image_list", images(r.str("img_url")));
            p.addProperty("status", "3"); // awaiting the platform's review, like an open purchase request
            store.list("mallProducts").add(p);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "industryMall/barter/IndsutryGood/save", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            if (r.str("goods_name").isEmpty() || r.str("goods_class").isEmpty() || r.str("img_url").isEmpty()) {
                return fail(400, "请填写物品名称、分类和图片");
            }
            if (number(r.str("depreciation_price")) > number(r.str("org_price"))) {
                return fail(400, "折旧价不能高于原价");
            }
            JsonObject g = r.data.deepCopy();
            g.addProperty("id", store.nextId());
            g.addProperty("publisher_id", user.get("user_id").getAsString());
            g.addProperty("company_id", user.get("org_id").getAsString());
            JsonObject company = store.find("companies", "org_id", user.get("org_id").getAsString());
            g.addProperty("company_name", company != null ? company.get("full_name").getAsString() : user.get("fullname").getAsString());
            g.addProperty("goods_status", r.str("goods_status").equals("1") ? "1" : "0");
            g.addProperty("org_price", number(r.str("org_price")));
            g.addProperty("depreciation_price", number(r.str("depreciation_price")));
            g.addProperty("create_time", now().substring(0, 10));
            g.add("image_list", images(r.str("img_url")));
            store.list("exchangeGoods").add(g);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "industryMall/lease/leaseReception/save", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            if (r.str("device_name").isEmpty() || r.str("indestry").isEmpty() || r.str("img_url").isEmpty()) {
                return fail(400, "请填写设备名称、分类和图片");
            }
            JsonObject l = r.data.deepCopy();
            l.addProperty("id", store.nextId());
            l.addProperty("publisher_id", Long.parseLong(user.get("user_id").getAsString()));
            l.addProperty("company_id", user.get("org_id").getAsString());
            JsonObject company = store.find("companies", "org_id", user.get("org_id").getAsString());
            l.addProperty("company_name", company != null ? company.get("full_name").getAsString() : user.get("fullname").getAsString());
            l.addProperty("status", r.str("status").equals("1") ? "1" : "0");
            l.addProperty("deleted", "0");
            l.addProperty("create_time", now().substring(0, 10));
            l.add("image_list", images(r.str("img_url")));
            store.list("leases").add(l);
            return ok(null, null);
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
        // ---- mall news (a GET without a body) ----
        stub.route(NEWS, "/api/indexNews", r -> {
            JsonObject o = ok(null, null);
            o.add("data", store.list("mallNews"));
            return o;
        });

        // ---- orders, seen by the buyer (tenantId_buyer) and the supplier (tenantId_supp) ----
        stub.route(CLOUD, API + "industry/order/query/map", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            boolean seller = !r.str("tenantId_supp").isEmpty();
            JsonArray out = new JsonArray();
            for (JsonElement e : ordered(store.list("mallOrders"), r)) {
                JsonObject order = e.getAsJsonObject();
                if ((seller ? isSupplier(order, user) : isBuyer(order, user))
                        && (r.str("pay_status").isEmpty() || order.get("pay_status").getAsString().equals(r.str("pay_status")))) {
                    out.add(orderView(order, seller));
                }
            }
            return ok("results", page(out, r));
        });
        stub.route(CLOUD, API + "industry/order/query/details", r -> {
            JsonObject user = user(store, r);
            JsonObject order = store.find("mallOrders", "id", r.str("id"));
            if (user == null || order == null || !isBuyer(order, user) && !isSupplier(order, user)) {
                return fail(404, "订单不存在");
            }
            return ok("results", orderView(order, !isBuyer(order, user)));
        });
        stub.route(CLOUD, API + "industry/order/update_cancle", r -> orderStep(store, r, r.str("id"), true, "1", order -> {
            order.addProperty("pay_status", "7");
            order.addProperty("cancel_reason", r.str("cancel_reason"));
        }));
        stub.route(PORTAL, API + "industry/order/deliver_goods", r -> orderStep(store, r, r.str("id"), false, "1", order -> {
            if (r.str("logistics_org").isEmpty() || r.str("logistics_no").isEmpty()) {
                throw new IllegalArgumentException("请填写物流公司和物流单号");
            }
            order.addProperty("pay_status", "2");
            order.addProperty("rec_status", "0");
            order.addProperty("logistics_org", r.str("logistics_org"));
            order.addProperty("logistics_no", r.str("logistics_no"));
        }));
        stub.route(CLOUD, API + "industry/order/get_goods", r -> orderStep(store, r, r.str("id"), true, "2", order -> {
            if (!order.get("rec_status").getAsString().equals("0")) {
                throw new IllegalArgumentException("订单状态不正确");
            }
            order.addProperty("pay_status", "3");
        }));
        stub.route(CLOUD, API + "industry/order/updateReturns", r -> orderStep(store, r, r.str("id"), true, "2", order -> {
            if (!order.get("rec_status").getAsString().equals("0")
                    || !r.str("status").equals("9") && !r.str("status").equals("11")) {
                throw new IllegalArgumentException("订单状态不正确");
            }
            order.addProperty("rec_status", r.str("status"));
            order.addProperty("back_change_reason", r.str("back_change_reason"));
        }));
        stub.route(CLOUD, API + "industry/order/evaluateBuyer", r -> orderStep(store, r, r.str("order_id"), true, "3", order -> {
            rate(order, "buyer_score", r);
        }));
        stub.route(CLOUD, API + "industry/order/evaluateSupp", r -> orderStep(store, r, r.str("order_id"), false, "3", order -> {
            rate(order, "supplier_score", r);
        }));
    }

    /** Runs one step of an order for its buyer or its supplier, when the order is in the given pay status. */
    private static JsonObject orderStep(BackendStub.Store store, BackendStub.Request r, String id, boolean byBuyer,
                                        String payStatus, java.util.function.Consumer<JsonObject> step) {
        JsonObject user = user(store, r);
        if (user == null) {
            return fail(401, "token invalid");
        }
        JsonObject order = store.find("mallOrders", "id", id);
        if (order == null || !(byBuyer ? isBuyer(order, user) : isSupplier(order, user))) {
            return fail(404, "订单不存在");
        }
        if (!order.get("pay_status").getAsString().equals(payStatus)) {
            return fail(400, "订单状态不正确");
        }
        try {
            step.accept(order);
        } catch (IllegalArgumentException e) {
            return fail(400, e.getMessage());
        }
        return ok(null, null);
    }

    /** Stores a rating once; when both sides have rated, the order is complete. */
    private static void rate(JsonObject order, String side, BackendStub.Request r) {
        if (order.has(side)) {
            throw new IllegalArgumentException("已评价");
        }
        JsonObject score = r.data.deepCopy();
        order.add(side, score);
        if (order.has("buyer_score") && order.has("supplier_score")) {
            order.addProperty("pay_status", "4");
        }
    }

    private static boolean isBuyer(JsonObject order, JsonObject user) {
        String org = user.get("org_id").getAsString();
        return org.isEmpty() ? order.get("buyer_user_id").getAsString().equals(user.get("user_id").getAsString())
                : order.get("tenantId_buyer").getAsString().equals(org);
    }

    private static boolean isSupplier(JsonObject order, JsonObject user) {
        String org = user.get("org_id").getAsString();
        return !org.isEmpty() && order.get("tenantId_supp").getAsString().equals(org);
    }

    /** An order as one side sees it: score tells whether that side has rated. */
    private static JsonObject orderView(JsonObject order, boolean seller) {
        JsonObject view = order.deepCopy();
        view.addProperty("score", order.has(seller ? "supplier_score" : "buyer_score"));
        view.add("status", order.get("rec_status"));
        view.addProperty("supplier_status", order.get("pay_status").getAsString());
        view.addProperty("buyer_status", order.get("pay_status").getAsString());
        return view;
    }

    private static JsonObject createOrder(BackendStub.Store store, JsonObject user, BackendStub.Request r,
                                          String supplier, JsonArray goods) {
        JsonArray items = new JsonArray();
        JsonArray images = new JsonArray();
        String supplierName = "";
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            JsonObject p = store.find("mallProducts", "product_id", g.get("product_id").getAsString());
            int amount = g.get("amount").getAsInt();
            p.addProperty("amount", p.get("amount").getAsInt() - amount);
            supplierName = p.get("tenant_name").getAsString();
            JsonObject item = new JsonObject();
            item.add("product_id", p.get("product_id"));
            item.add("name", p.get("name"));
            item.addProperty("amount", amount);
            item.add("price", p.get("price"));
            items.add(item);
            images.addAll(p.getAsJsonArray("image_list"));
        }
        return newOrder(store, user, r, supplier, supplierName, items, images);
    }

    /** An order of the user's organisation from a supplier, awaiting payment. */
    private static JsonObject newOrder(BackendStub.Store store, JsonObject user, BackendStub.Request r,
                                       String supplier, String supplierName, JsonArray items, JsonArray images) {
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
        order.addProperty("supplier_name", supplierName);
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
        StringBuilder names = new StringBuilder();
        int totalAmount = 0;
        double totalPrice = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            int amount = item.get("amount").getAsInt();
            double price = item.get("price").getAsDouble();
            JsonObject line = new JsonObject();
            line.add("releaseId", item.get("product_id"));
            line.add("product_id", item.get("product_id"));
            line.addProperty("tenant_name", supplierName);
            line.add("capAndproName", item.get("name"));
            line.addProperty("amount", String.valueOf(amount));
            line.addProperty("price", String.valueOf(price));
            lines.add(line);
            names.append(names.length() == 0 ? "" : "、").append(item.get("name").getAsString());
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

    /** The user's own purchase request named by the request's inquiry_id, or null. */
    private static JsonObject ownInquiry(BackendStub.Store store, BackendStub.Request r) {
        JsonObject user = user(store, r);
        JsonObject q = store.find("mallInquiries", "inquiry_id", r.str("inquiry_id"));
        return user == null || q == null || !q.get("tenant_id").getAsString().equals(user.get("org_id").getAsString()) ? null : q;
    }

    /** The pending quotes on one product line of a purchase request. */
    private static java.util.List<JsonObject> quotesOn(BackendStub.Store store, JsonObject inquiry, String productId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<JsonObject>();
        for (JsonElement e : store.list("mallQuotes")) {
            JsonObject quote = e.getAsJsonObject();
            if (quote.get("inquiry_id").getAsString().equals(inquiry.get("inquiry_id").getAsString())
                    && quote.get("status").getAsString().equals("0") && quoteLine(quote, productId) != null) {
                out.add(quote);
            }
        }
        return out;
    }

    /** A quote's goods line for a product of the request, or null. */
    private static JsonObject quoteLine(JsonObject quote, String productId) {
        for (JsonElement e : quote.getAsJsonArray("goods_list")) {
            if (e.getAsJsonObject().get("release_id").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject lineOf(JsonObject inquiry, String productId) {
        for (JsonElement e : inquiry.getAsJsonArray("release_list")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** A quote as the buyer's quote lists read it. */
    private static JsonObject quoteRow(JsonObject inquiry, JsonObject quote, String productId) {
        JsonObject line = lineOf(inquiry, productId);
        JsonObject goods = quoteLine(quote, productId);
        JsonObject row = new JsonObject();
        row.add("quote_id", quote.get("quote_id"));
        row.addProperty("tenant_id", quote.get("tenant_id").getAsLong());
        row.add("tenant_name", quote.get("tenant_name"));
        row.addProperty("product_id", Long.parseLong(productId));
        row.add("name", line.get("name"));
        row.add("material_code", line.get("material_code"));
        row.add("unit", line.get("unit"));
        row.add("classify_name", inquiry.get("classify_name"));
        row.addProperty("price", number(goods.get("price").getAsString()));
        row.add("amount", goods.get("amount"));
        return row;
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

    /** A purchase request as the supplier's quote lists read it. */
    private static JsonObject inviteRow(JsonObject q, String quoteStatus, String time) {
        JsonObject row = new JsonObject();
        row.add("inquiry_id", q.get("inquiry_id"));
        row.add("tenant_name", q.get("tenant_name"));
        row.add("theme", q.get("theme"));
        row.addProperty("create_time", time);
        row.add("end_time", q.get("end_time"));
        row.add("inquiry_status", q.get("status"));
        row.addProperty("status", quoteStatus);
        return row;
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

    /** The image list of comma-joined image paths. */
    private static JsonArray images(String joined) {
        JsonArray out = new JsonArray();
        for (String path : joined.split(",")) {
            if (!path.trim().isEmpty()) {
                JsonObject image = new JsonObject();
                image.addProperty("imgUrl", path.trim());
                out.add(image);
            }
        }
        return out;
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
