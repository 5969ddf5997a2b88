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
 * on api.mfgportal.example. The store holds "cloudCategories" (a three-level tree by parent_id),
 * "cloudDemands" (inquiries with status: 0 draft, 1 inquiring, 2 preferred, 3 to publish, 4
 * ordered, 5 closed, 6 deadline passed, 7 rejected; release_mode 0 = to all, 1 = to the invited
 * companies), "cloudServices" (status: 0 draft, 1 published, 2 taken down, 3 to review, 7
 * rejected) and "cloudQuotes". A demand's classify is its category path "A>B>C".
 */
final class CloudRoutes {
    static final String MFG = "api.mfgportal.example";
    static final String API = "/api/1.0/";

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
                quote.addProperty("status", "0");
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
