/*
 * Registers handlers for the app market paths on a BackendStub, and answers them from lists in the
 * shared store: apps with their specs, companies, users, favourites, orders, events and solutions.
 * The app list and the class listing filter apps by a name substring and by comma-joined industry
 * or field ids. The list sorts the hits with sortKey in descending order unless order is "asc",
 * and every paged answer cuts a page out with currentPage and pageSize. Favourite and order
 * handlers add rows to, remove rows from, or change the status of the shared appFavourites and
 * appOrders lists. A later purchase check sees those changes, and it counts an order only when the
 * order has an origin field and status 0. createOrder gives status 0 when money is zero and 1
 * otherwise, so validateIsBuy answers "0" only after such a zero-money order for the same app and
 * organisation. UpdateOrder moves only a status other than 0 or -1 to -1. Both yes-or-no checks
 * answer "0" for yes and "1" for no.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static server.CloudRoutes.MFG;
import static server.Routes.API;
import static server.Routes.CLOUD;
import static server.Routes.fail;
import static server.Routes.ok;
import static server.Routes.page;
import static server.Routes.parse;

/**
 * Stand-in for the endpoints of the app market (app store, search, detail, buying, hot apps, events, news).
 * Apps, their specifications and sellers, orders, favourites, events and the portal's solutions live in the
 * store (seed/market.json).
 * Orders belong to an organisation; an app counts as bought for an organisation only when an order that
 * the app created with createOrder is completed (a free trial or zero-money order is completed at once;
 * other orders stay unpaid, status 1).
 */
final class MarketRoutes {
    private static final String YY = "/yyzxApp/";

    private MarketRoutes() {
    }

    static void register(final BackendStub stub) {
        final BackendStub.Store store = stub.store;

        // ---- store filters ----
        stub.route(CLOUD, YY + "getAllField.ht", r -> ok("results", paged(store.list("appFields"), r)));
        stub.route(CLOUD, YY + "getAllIndustry.ht", r -> ok("results", paged(store.list("appIndustries"), r)));

        // ---- app list: name search, industry / field filters, sort ----
        stub.route(CLOUD, YY + "getAppsDetailInfo.ht", r -> {
            String name = r.str("appname").trim();
            Set<String> industries = ids(r.str("industryIds"));
            Set<String> fields = ids(r.str("fieldIds"));
            List<JsonObject> hits = new ArrayList<JsonObject>();
            for (JsonElement e : store.list("apps")) {
                JsonObject app = e.getAsJsonObject();
                if ((name.isEmpty() || app.get("appname").getAsString().contains(name))
                        && matches(app.getAsJsonArray("industryIds"), industries)
                        && matches(app.getAsJsonArray("fieldIds"), fields)) {
                    hits.add(app);
                }
            }
            Comparator<JsonObject> by = sortKey(r.str("sortNum"));
            hits.sort("asc".equals(r.str("order")) ? by : by.reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject app : hits) {
                rows.add(listItem(store, app));
            }
            return ok("results", paged(rows, r));
        });

        // ---- apps of a first-level class (the app's field ids), paged ----
        stub.route(CLOUD, YY + "appHomeSecond.ht", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.list("apps")) {
                if (matches(e.getAsJsonObject().getAsJsonArray("fieldIds"), ids(r.str("appclassifyone")))) {
                    rows.add(listItem(store, e.getAsJsonObject()));
                }
            }
            return ok("results", paged(rows, r));
        });

        // ---- the portal's solutions under a navigator name: its groups and their entries ----
        stub.route(MFG, API + "consult/solution", r -> {
            JsonObject navigator = store.find("solutions", "navigatorname", r.str("name"));
            return navigator == null ? fail(404, "栏目不存在") : ok("results", navigator);
        });

        // ---- hot apps: the six best sellers ----
        stub.route(CLOUD, YY + "getHotApps.ht", r -> {
            List<JsonObject> apps = new ArrayList<JsonObject>();
            for (JsonElement e : store.list("apps")) {
                apps.add(e.getAsJsonObject());
            }
            apps.sort(sortKey("90").reversed());
            JsonArray names = new JsonArray();
            for (int i = 0; i < apps.size() && i < 6; i++) {
                names.add(apps.get(i).get("appname"));
            }
            return ok("results", names);
        });

        // ---- app detail, specifications, seller ----
        stub.route(CLOUD, YY + "appDetails.ht", r -> {
            JsonObject app = store.find("apps", "id", r.str("appId"));
            return app == null ? fail(404, "应用不存在") : ok("results", detail(app));
        });
        stub.route(CLOUD, YY + "appinfospecifications.ht", r -> {
            JsonObject app = store.find("apps", "id", r.str("appId"));
            return app == null ? fail(404, "应用不存在") : ok("results", app.get("specs"));
        });
        stub.route(CLOUD, YY + "getStoreInfo.ht", r -> {
            JsonObject company = store.find("companies", "org_id", r.str("orgId"));
            if (company == null) {
                return fail(404, "店铺不存在");
            }
            int apps = 0;
            for (JsonElement e : store.list("apps")) {
                if (e.getAsJsonObject().get("orgid").getAsString().equals(r.str("orgId"))) {
                    apps++;
                }
            }
            JsonObject info = new JsonObject();
            info.add("orgName", company.get("name"));
            info.add("createTime", company.get("settledTime"));
            info.addProperty("appCount", String.valueOf(apps));
            info.add("contact", company.get("connecter"));
            info.add("mobile", company.get("tel"));
            return ok("results", info);
        });
        // sign/hangSign is served by DeviceRoutes from the same "signs" list.

        // ---- favourites of a user ----
        stub.route(CLOUD, YY + "validateIsCollect.ht", r ->
                ok("results", new JsonPrimitive(favourite(store, r) == null ? "1" : "0")));
        stub.route(CLOUD, YY + "saveApplyCollect.ht", r -> {
            if (store.find("users", "user_id", r.str("userId")) == null) {
                return fail(401, "请先登录");
            }
            if (store.find("apps", "id", r.str("appId")) == null) {
                return fail(404, "应用不存在");
            }
            if (favourite(store, r) != null) {
                return fail(409, "已收藏");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", r.str("userId"));
            f.addProperty("appId", r.str("appId"));
            store.list("appFavourites").add(f);
            return ok(null, null);
        });
        stub.route(CLOUD, YY + "delApplyCollect.ht", r -> {
            JsonObject f = favourite(store, r);
            if (f == null) {
                return fail(404, "收藏不存在");
            }
            store.list("appFavourites").remove(f);
            return ok(null, null);
        });
        stub.route(CLOUD, YY + "getApplyCollectList.ht", r -> {
            if (store.find("users", "user_id", r.str("userId")) == null) {
                return fail(401, "请先登录");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.list("appFavourites")) {
                JsonObject app = store.find("apps", "id", e.getAsJsonObject().get("appId").getAsString());
                if (e.getAsJsonObject().get("userId").getAsString().equals(r.str("userId")) && app != null) {
                    JsonObject c = new JsonObject();
                    c.add("id", app.get("id"));
                    c.add("title", app.get("appname"));
                    c.add("info", app.get("synopsis"));
                    c.add("img", app.get("imgurl"));
                    rows.add(c);
                }
            }
            return ok("results", rows);
        });

        // ---- buying: purchase check, orders of an organisation ----
        stub.route(CLOUD, YY + "validateIsBuy.ht", r ->
                ok("results", new JsonPrimitive(bought(store, r.str("appId"), r.str("orgid")) ? "0" : "1")));
        stub.route(CLOUD, YY + "createOrder.ht", r -> {
            JsonObject user = store.find("users", "user_id", r.str("userId"));
            if (user == null) {
                return fail(401, "请先登录");
            }
            String org = r.str("orgid");
            if (org.isEmpty() || !org.equals(user.get("org_id").getAsString())) {
                return fail(403, "请以企业账号下单");
            }
            JsonObject app = store.find("apps", "id", r.str("appId"));
            if (app == null) {
                return fail(404, "应用不存在");
            }
            JsonObject spec = spec(app, r.str("ficationId"));
            if (spec == null) {
                return fail(400, "规格不存在");
            }
            int quantity = parse(r.str("quantity"), 0);
            if (quantity < 1) {
                return fail(400, "购买数量有误");
            }
            boolean trial = "0".equals(r.str("tryFlag")) || spec.get("price").getAsLong() == 0;
            if (trial && bought(store, app.get("id").getAsString(), org)) {
                return fail(409, "您已拥有应用试用权限");
            }
            long price = trial ? 0 : spec.get("price").getAsLong();
            String id = store.nextId();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("orderNo", String.format("APP%tY%<tm%<td%s", new java.util.Date(), id));
            order.add("appId", app.get("id"));
            order.addProperty("orgid", org);
            order.addProperty("userId", r.str("userId"));
            order.add("ficationId", spec.get("id"));
            order.addProperty("quantity", quantity);
            order.addProperty("price", price);
            order.addProperty("money", String.valueOf(price * quantity));
            order.addProperty("payComments", r.str("comments"));
            order.addProperty("status", price * quantity == 0 ? 0 : 1);
            order.addProperty("createTime", System.currentTimeMillis());
            order.addProperty("origin", "createOrder");
            store.list("appOrders").add(order);
            JsonObject made = new JsonObject();
            made.addProperty("orderId", Long.parseLong(id));
            return ok("results", made);
        });
        stub.route(CLOUD, YY + "orderlist.ht", r -> {
            String org = r.str("orgid");
            String status = r.str("status");
            List<JsonObject> hits = new ArrayList<JsonObject>();
            for (JsonElement e : store.list("appOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!org.isEmpty() && o.get("orgid").getAsString().equals(org)
                        && (status.isEmpty() || o.get("status").getAsString().equals(status))) {
                    hits.add(o);
                }
            }
            Comparator<JsonObject> byTime = Comparator.comparingLong(o -> o.get("createTime").getAsLong());
            hits.sort("0".equals(r.str("orderSeq")) ? byTime : byTime.reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject o : hits) {
                JsonObject app = store.find("apps", "id", o.get("appId").getAsString());
                JsonObject row = new JsonObject();
                row.add("id", o.get("id"));
                row.add("orderNo", o.get("orderNo"));
                row.add("money", o.get("money"));
                row.addProperty("quantity", o.get("quantity").getAsString());
                row.addProperty("createTime", o.get("createTime").getAsString());
                JsonObject my = new JsonObject();
                my.add("orderName", app.get("appname"));
                my.add("imgUrl", app.get("imgurl"));
                row.add("myOrders", my);
                rows.add(row);
            }
            JsonObject list = new JsonObject();
            list.add("appOrdOrderList", paged(rows, r));
            return ok("results", list);
        });
        stub.route(CLOUD, YY + "getOrderInfo.ht", r -> {
            JsonObject o = store.find("appOrders", "id", r.str("id"));
            if (o == null) {
                return fail(404, "订单不存在");
            }
            JsonObject app = store.find("apps", "id", o.get("appId").getAsString());
            JsonObject info = new JsonObject();
            for (String key : new String[]{"orderNo", "createTime", "status", "quantity", "price", "payComments"}) {
                info.add(key, o.get(key));
            }
            info.add("appDetails", detail(app));
            info.add("specifications", spec(app, o.get("ficationId").getAsString()));
            JsonObject seller = store.find("companies", "org_id", app.get("orgid").getAsString());
            if (seller != null) {
                JsonObject org = new JsonObject();
                org.add("name", seller.get("full_name"));
                org.add("tel", seller.get("tel"));
                info.add("serviceOrgInfo", org);
            }
            JsonObject wrap = new JsonObject();
            wrap.add("appOrdOrder", info);
            return ok("results", wrap);
        });
        // Cancels an order that is not completed or cancelled yet.
        stub.route(CLOUD, YY + "UpdateOrder.ht", r -> {
            JsonObject o = store.find("appOrders", "id", r.str("id"));
            if (o == null) {
                return fail(404, "订单不存在");
            }
            int status = o.get("status").getAsInt();
            if (status == -1) {
                return fail(400, "订单已取消");
            }
            if (status == 0) {
                return fail(400, "订单已完成，无法取消");
            }
            o.addProperty("status", -1);
            return ok(null, null);
        });

        // ---- events ----
        stub.route(CLOUD, YY + "conEventlist.ht", r -> {
            JsonArray hits = new JsonArray();
            for (JsonElement e : store.list("conEvents")) {
                if (r.str("status").isEmpty() || e.getAsJsonObject().get("status").getAsString().equals(r.str("status"))) {
                    hits.add(e);
                }
            }
            JsonObject list = new JsonObject();
            list.add("conEventList", paged(hits, r));
            return ok("results", list);
        });
    }

    /** The page (currentPage from 1, pageSize, 10 when absent) of a list. */
    private static JsonArray paged(JsonArray all, BackendStub.Request r) {
        int size = r.num("pageSize", 10);
        return page(all, (r.num("currentPage", 1) - 1) * size, size);
    }

    /** Comma-joined ids, e.g. "3,7"; empty means no filter. */
    private static Set<String> ids(String joined) {
        Set<String> out = new HashSet<String>();
        for (String s : Arrays.asList(joined.split(","))) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /** True when no ids are chosen or the app has one of them. */
    private static boolean matches(JsonArray appIds, Set<String> chosen) {
        if (chosen.isEmpty()) {
            return true;
        }
        for (JsonElement e : appIds) {
            if (chosen.contains(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Ascending order of a sort number: 90 sales, 93 shelf time, 99 points, else (95) the store's recommendation. */
    private static Comparator<JsonObject> sortKey(String sortNum) {
        switch (sortNum) {
            case "90":
                return Comparator.comparingInt(a -> a.get("ordercount").getAsInt());
            case "93":
                return Comparator.comparing(a -> a.get("shelfTime").getAsString());
            case "99":
                return Comparator.comparingDouble(a -> a.get("appGrade").getAsDouble());
            default:
                return Comparator.comparingInt(a -> a.get("recommend").getAsInt());
        }
    }

    /** A row of the store and search lists; the price is the lowest specification price. */
    private static JsonObject listItem(BackendStub.Store store, JsonObject app) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "imgurl", "appname", "appGrade", "ordercount", "synopsis", "payways"}) {
            row.add(key, app.get(key));
        }
        JsonObject seller = store.find("companies", "org_id", app.get("orgid").getAsString());
        row.add("orgName", seller == null ? null : seller.get("name"));
        double min = Double.MAX_VALUE;
        for (JsonElement s : app.getAsJsonArray("specs")) {
            min = Math.min(min, s.getAsJsonObject().get("price").getAsDouble());
        }
        row.addProperty("price", min == Double.MAX_VALUE ? 0 : min);
        return row;
    }

    private static JsonObject detail(JsonObject app) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "orgid", "appname", "imgurl", "synopsis", "authorization", "feedback",
                "payways", "dlup", "password", "dlurl", "appurl", "backurl"}) {
            d.add(key, app.get(key));
        }
        d.add("detailsList", app.get("details"));
        d.add("specList", app.get("specs"));
        return d;
    }

    private static JsonObject spec(JsonObject app, String specId) {
        for (JsonElement s : app.getAsJsonArray("specs")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(specId)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject favourite(BackendStub.Store store, BackendStub.Request r) {
        for (JsonElement e : store.list("appFavourites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsString().equals(r.str("userId")) && f.get("appId").getAsString().equals(r.str("appId"))) {
                return f;
            }
        }
        return null;
    }

    /** An order the app created for the app and organisation, completed (a trial, a zero-money order, or paid). */
    static boolean bought(BackendStub.Store store, String appId, String org) {
        for (JsonElement e : store.list("appOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("origin") && !org.isEmpty() && o.get("orgid").getAsString().equals(org)
                    && o.get("appId").getAsString().equals(appId) && o.get("status").getAsInt() == 0) {
                return true;
            }
        }
        return false;
    }
}
