/*
 * Registers the company, home-page, news and unread-message-count handlers, and holds the helpers
 * that MineRoutes also uses: token issue and lookup through the store's token maps, terminal
 * filtering, paging, lenient int parsing and the ok/fail reply shapes. One news list route is
 * registered for each newsTables item present when register runs, so a table added to the store
 * afterwards gets no route.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the backends' endpoints: the paths the app's API clients call, each doing its work
 * on the stand-in's store. Replies carry status / code / success the way the app's Result reads
 * them.
 */
final class Routes {
    static final String CLOUD = "api.cloudplatform.example";
    static final String API = "/api/1.0/";

    private Routes() {
    }

    static void register(final BackendStub stub) {
        final BackendStub.Store store = stub.store;

        // ---- company of the logged-in user ----
        stub.route(CLOUD, API + "company/company_info", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            return ok("results", store.find("companies", "org_id", user.get("org_id").getAsString()));
        });

        // ---- home page content ----
        stub.route(CLOUD, API + "banner/list", r -> ok("results", forTerminal(store.list("banners"), r.str("terminal"))));
        stub.route(CLOUD, API + "icon/list", r -> ok("results", forTerminal(store.list("icons"), r.str("terminal"))));
        stub.route(CLOUD, API + "graphic/list", r -> ok("results", forTerminal(store.list("graphics"), r.str("terminal"))));
        stub.route(CLOUD, API + "news/getNewsTable", r -> {
            JsonArray tables = new JsonArray();
            for (JsonElement e : store.list("newsTables")) {
                JsonObject t = new JsonObject();
                t.add("name", e.getAsJsonObject().get("name"));
                t.addProperty("url", "http://" + CLOUD + API + "news/list/" + e.getAsJsonObject().get("id").getAsString());
                tables.add(t);
            }
            return ok("data", tables);
        });
        for (JsonElement e : store.list("newsTables")) {
            final String table = e.getAsJsonObject().get("id").getAsString();
            stub.route(CLOUD, API + "news/list/" + table, r -> {
                int page = parse(r.query("page"), 0);
                int size = 10;
                JsonArray all = new JsonArray();
                for (JsonElement n : store.list("news")) {
                    if (n.getAsJsonObject().get("table").getAsString().equals(table)) {
                        all.add(n);
                    }
                }
                JsonObject list = new JsonObject();
                list.add("list", page(all, page * size, size));
                list.addProperty("total", all.size());
                return ok("data", list);
            });
        }

        // ---- messages ----
        stub.route(CLOUD, API + "unifyMessage/count", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            int unread = 0;
            for (JsonElement m : store.list("messages")) {
                JsonObject msg = m.getAsJsonObject();
                if (msg.get("userId").getAsString().equals(user.get("user_id").getAsString())
                        && msg.get("status").getAsString().equals("0")) {
                    unread++;
                }
            }
            JsonObject reply = ok(null, null);
            reply.addProperty("results", unread);
            return reply;
        });
    }

    /** Issues a fresh access and refresh token for the user. */
    static JsonObject login(BackendStub.Store store, JsonObject user) {
        String userId = user.get("user_id").getAsString();
        String token = "tok-" + userId + "-" + store.nextId();
        String refresh = "ref-" + userId + "-" + store.nextId();
        store.tokens.put(token, userId);
        store.refreshTokens.put(refresh, userId);
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.addProperty("refresh_token", refresh);
        for (String key : new String[]{"user_id", "org_id", "fullname", "mobile", "email"}) {
            t.add(key, user.get(key));
        }
        return ok("results", t);
    }

    /** The user that the request's token was issued to, or null. */
    static JsonObject user(BackendStub.Store store, BackendStub.Request r) {
        String userId = store.tokens.get(r.token);
        return userId == null ? null : store.find("users", "user_id", userId);
    }

    static JsonArray forTerminal(JsonArray items, String terminal) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (terminal.isEmpty() || !o.has("terminal") || o.get("terminal").getAsString().equals(terminal)) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonArray page(JsonArray all, int from, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("code", "200");
        o.addProperty("success", true);
        o.addProperty("msg", "success");
        if (key != null) {
            o.add(key, value);
        }
        return o;
    }

    static JsonObject fail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", String.valueOf(status));
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        return o;
    }
}
