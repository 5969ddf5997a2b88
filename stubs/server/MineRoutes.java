/*
 * Registers handlers on a BackendStub for the workbench, messages, feedback, real-name and
 * consultation requests, each reading and editing the shared store's lists in place. The nine
 * handlers for real-name state, messages and feedback first resolve the caller with Routes.user
 * from the request token and answer fail(401) when that gives null; the four workbench handlers
 * skip that check and filter by the userId or orgid sent in the request. Replies are built with
 * Routes.ok and fail, and list replies are sliced with Routes.page. Feedback replies carry a read
 * flag that unread counts and readMsg sets, and deleting a feedback also deletes its replies.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import static server.Routes.API;
import static server.Routes.CLOUD;
import static server.Routes.fail;
import static server.Routes.ok;
import static server.Routes.page;
import static server.Routes.user;

/**
 * Stand-in for the endpoints of the Workbench, Mine tab and Mine section (apps in use, messages, app orders, favourites, feedback).
 * The apps a user holds are the store's "userApps" (one item per user and app: authorMode "1"
 * bought / "2" used, applyStatus 0 shown on the workbench, endTime of validity, lastUseTime);
 * "shortcuts" are the quick-link groups; "messages", "feedbacks" with "feedbackReplies",
 * "identifications" (real-name state per company) and "consultations" are kept in the store.
 */
final class MineRoutes {
    static final String PLATFORM = "api.platform.example";

    private MineRoutes() {
    }

    static void register(final BackendStub stub) {
        final BackendStub.Store store = stub.store;

        // ---- workbench: my apps, frequently used, quick links ----
        stub.route(CLOUD, "/yyzxApp/getValidityApplication.ht", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            JsonArray apps = new JsonArray();
            for (JsonElement e : store.list("userApps")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("userId").getAsString().equals(r.str("userId"))
                        && (r.str("authorMode").isEmpty() || a.get("authorMode").getAsString().equals(r.str("authorMode")))
                        && a.get("endTime").getAsString().compareTo(today) >= 0) {
                    apps.add(a);
                }
            }
            return ok("results", apps);
        });
        stub.route(CLOUD, "/yyzxApp/lastUseList.ht", r -> {
            List<JsonObject> used = new ArrayList<JsonObject>();
            for (JsonElement e : store.list("userApps")) {
                JsonObject a = e.getAsJsonObject();
                if (!r.str("orgid").isEmpty() && a.get("orgid").getAsString().equals(r.str("orgid")) && a.has("lastUseTime")) {
                    used.add(a);
                }
            }
            used.sort((a, b) -> Long.compare(b.get("lastUseTime").getAsLong(), a.get("lastUseTime").getAsLong()));
            JsonArray apps = new JsonArray();
            List<String> seen = new ArrayList<String>();
            for (JsonObject a : used) {
                if (!seen.contains(a.get("id").getAsString())) {
                    seen.add(a.get("id").getAsString());
                    apps.add(a);
                }
            }
            return ok("results", apps);
        });
        stub.route(CLOUD, "/yyzxApp/updateStatus.ht", r -> {
            for (JsonElement e : store.list("userApps")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("userId").getAsString().equals(r.str("userId")) && a.get("id").getAsString().equals(r.str("appId"))) {
                    a.addProperty("applyStatus", r.num("status", 0));
                    return ok(null, null);
                }
            }
            return fail(404, "没有该应用");
        });
        stub.route(CLOUD, "/yyzxApp/shortcutlist.ht", r -> {
            int size = r.num("pageSize", 10);
            JsonObject entity = new JsonObject();
            entity.add("shortCutList", page(store.list("shortcuts"), (r.num("currentPage", 1) - 1) * size, size));
            return ok("results", entity);
        });

        // ---- Mine tab: real-name state of the company ----
        stub.route(CLOUD, API + "identification/search", r -> {
            if (user(store, r) == null) {
                return fail(401, "token invalid");
            }
            JsonObject found = store.find("identifications", "orgId", r.str("orgId"));
            JsonObject sm = new JsonObject();
            sm.addProperty("sm", found == null ? 0 : found.get("sm").getAsInt());
            return ok("results", sm);
        });

        // ---- messages (the unread count is in Routes) ----
        stub.route(CLOUD, API + "unifyMessage/userUnifyMessageList", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            List<JsonObject> mine = new ArrayList<JsonObject>();
            for (JsonElement m : store.list("messages")) {
                if (m.getAsJsonObject().get("userId").getAsString().equals(user.get("user_id").getAsString())) {
                    mine.add(m.getAsJsonObject());
                }
            }
            mine.sort((a, b) -> Long.compare(b.get("sendTime").getAsLong(), a.get("sendTime").getAsLong()));
            JsonArray all = new JsonArray();
            for (JsonObject m : mine) {
                all.add(m);
            }
            int size = r.num("page_size", 10);
            JsonObject results = new JsonObject();
            results.add("myMsgList", page(all, (r.num("page_no", 1) - 1) * size, size));
            return ok("results", results);
        });
        stub.route(CLOUD, API + "unifyMessage/readMessage", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonObject msg = store.find("messages", "id", r.str("id"));
            if (msg == null || !msg.get("userId").getAsString().equals(user.get("user_id").getAsString())) {
                return fail(404, "消息不存在");
            }
            msg.addProperty("status", "1");
            return ok(null, null);
        });

        // ---- feedback centre ----
        stub.route(CLOUD, API + "feedback/save", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            if (r.str("feedbackContent").trim().isEmpty()) {
                return fail(201, "请输入反馈内容");
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", store.nextId());
            item.add("userId", user.get("user_id"));
            item.add("account", user.get("account"));
            item.addProperty("feedbackCategoryId", r.str("feedbackCategoryId").isEmpty() ? "1" : r.str("feedbackCategoryId"));
            item.addProperty("feedbackContent", r.str("feedbackContent"));
            item.addProperty("createTime", now());
            store.list("feedbacks").add(item);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "feedback/getUserReplyList", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("feedbacks")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("userId").getAsString().equals(user.get("user_id").getAsString())) {
                    JsonObject row = f.deepCopy();
                    row.addProperty("unRead", String.valueOf(unread(store, f.get("id").getAsString())));
                    list.add(row);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            return ok("results", newestFirst);
        });
        stub.route(CLOUD, API + "feedback/getReplyMsgList", r -> {
            if (user(store, r) == null) {
                return fail(401, "token invalid");
            }
            JsonArray replies = new JsonArray();
            for (JsonElement e : store.list("feedbackReplies")) {
                if (e.getAsJsonObject().get("feedbackContentId").getAsString().equals(r.str("feedbackContentId"))) {
                    replies.add(e);
                }
            }
            return ok("results", replies);
        });
        stub.route(CLOUD, API + "feedback/addUserReply", r -> {
            JsonObject user = user(store, r);
            JsonObject feedback = store.find("feedbacks", "id", r.str("feedbackContentId"));
            if (user == null) {
                return fail(401, "token invalid");
            }
            if (feedback == null || !feedback.get("userId").getAsString().equals(user.get("user_id").getAsString())) {
                return fail(404, "反馈不存在");
            }
            if (r.str("message").trim().isEmpty() || r.str("message").length() > 120) {
                return fail(201, "回复内容应为1-120字");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", store.nextId());
            reply.addProperty("feedbackContentId", r.str("feedbackContentId"));
            reply.add("userId", user.get("user_id"));
            reply.add("account", user.get("account"));
            reply.addProperty("message", r.str("message"));
            reply.addProperty("createTime", now());
            reply.addProperty("read", true);
            store.list("feedbackReplies").add(reply);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "feedback/readMsg", r -> {
            if (user(store, r) == null) {
                return fail(401, "token invalid");
            }
            for (JsonElement e : store.list("feedbackReplies")) {
                JsonObject reply = e.getAsJsonObject();
                if (reply.get("feedbackContentId").getAsString().equals(r.str("feedbackContentId"))) {
                    reply.addProperty("read", true);
                }
            }
            return ok(null, null);
        });
        stub.route(CLOUD, API + "feedback/delete", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return fail(401, "token invalid");
            }
            JsonObject feedback = store.find("feedbacks", "id", r.str("id"));
            if (feedback == null || !feedback.get("userId").getAsString().equals(user.get("user_id").getAsString())) {
                return fail(404, "反馈不存在");
            }
            store.list("feedbacks").remove(feedback);
            for (Iterator<JsonElement> it = store.list("feedbackReplies").iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("feedbackContentId").getAsString().equals(r.str("id"))) {
                    it.remove();
                }
            }
            return ok(null, null);
        });

        // ---- solution consultation form ----
        stub.route(PLATFORM, API + "consult/saveData", r -> {
            if (store.find("users", "user_id", r.str("operatorId")) == null) {
                return fail(401, "用户不存在");
            }
            JsonObject ask = r.data.deepCopy();
            ask.addProperty("id", store.nextId());
            ask.addProperty("createTime", now());
            store.list("consultations").add(ask);
            return ok(null, null);
        });
    }

    /** Platform replies of a feedback item that the user has not read yet. */
    private static int unread(BackendStub.Store store, String feedbackId) {
        int n = 0;
        for (JsonElement e : store.list("feedbackReplies")) {
            JsonObject reply = e.getAsJsonObject();
            if (reply.get("feedbackContentId").getAsString().equals(feedbackId) && !reply.get("read").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
