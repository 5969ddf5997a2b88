package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import static server.Routes.API;
import static server.Routes.CLOUD;
import static server.Routes.fail;
import static server.Routes.login;
import static server.Routes.ok;

/**
 * Stand-in for the account endpoints: password, company and SMS-code login, token refresh, account
 * identity, registration, password reset, and the app-update entry with its download. SMS codes
 * are "sent" by printing them (the stand-in's SMS gateway) and kept in the store.
 */
final class AccountRoutes {
    static final String DOWNLOAD = "download.cloudplatform.example";
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(final BackendStub stub) {
        final BackendStub.Store store = stub.store;

        stub.route(CLOUD, API + "login/personal", r -> {
            JsonObject user = store.find("users", "account", r.str("username"));
            if (user == null || !user.get("password").getAsString().equals(r.str("password"))) {
                return fail(201, "账号或密码错误");
            }
            return login(store, user);
        });
        stub.route(CLOUD, API + "login/mobile", r -> {
            JsonObject user = store.find("users", "mobile", r.str("mobile"));
            if (user == null) {
                return fail(226, "该手机号未注册");
            }
            if (!useCode(store, r.str("mobile"), r.str("verifyCode"))) {
                return fail(202, "验证码错误");
            }
            return login(store, user);
        });
        stub.route(CLOUD, API + "login/refreshToken", r -> {
            String userId = store.refreshTokens.remove(r.str("refresh_token"));
            if (userId == null) {
                return fail(401, "登录已失效");
            }
            store.tokens.remove(r.str("access_token"));
            return login(store, store.find("users", "user_id", userId));
        });
        stub.route(CLOUD, API + "user/checkAccountIdentity", r -> {
            JsonObject user = store.find("users", "account", r.str("account"));
            if (user == null) {
                user = store.find("users", "mobile", r.str("account"));
            }
            JsonArray identities = new JsonArray();
            if (user != null && user.has("identity")) {
                identities.add(user.get("identity"));
            }
            return ok("results", identities);
        });
        stub.route(CLOUD, API + "user/isPhoneExist", r -> store.find("users", "mobile", r.str("mobile")) != null
                ? ok(null, null) : fail(226, "该手机号未注册"));
        stub.route(CLOUD, API + "user/sendVerificationCode", r -> {
            String mobile = r.str("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return fail(203, "手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(mobile, code);
            System.out.println("[sms to " + mobile + "] 验证码 " + code);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "user/addNewID", r -> {
            String mobile = r.str("mobile");
            if (store.find("users", "mobile", mobile) != null) {
                return fail(225, "该手机号已注册");
            }
            if (!useCode(store, mobile, r.str("verifycode"))) {
                return fail(202, "验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("user_id", store.nextId());
            user.addProperty("account", mobile);
            user.addProperty("password", r.str("password"));
            user.addProperty("org_id", "");
            user.addProperty("fullname", r.str("fullname"));
            user.addProperty("mobile", mobile);
            user.addProperty("email", "");
            store.list("users").add(user);
            return ok(null, null);
        });
        stub.route(CLOUD, API + "user/getBackPassWord", r -> {
            JsonObject user = store.find("users", "mobile", r.str("mobile"));
            if (user == null) {
                return fail(226, "该手机号未注册");
            }
            if (!useCode(store, r.str("mobile"), r.str("verifyCode"))) {
                return fail(202, "验证码错误");
            }
            user.addProperty("password", r.str("new_password"));
            return ok(null, null);
        });

        stub.route(CLOUD, API + "version/getAutoUpdate", r -> ok("results", store.root.get("appVersion")));
        String url = store.root.getAsJsonObject("appVersion").get("url").getAsString();
        stub.file(DOWNLOAD, url.substring(url.indexOf(DOWNLOAD) + DOWNLOAD.length()),
                "stand-in update package".getBytes(StandardCharsets.UTF_8));
    }

    /** True when the code is the last one sent to the number; a code works once. */
    private static boolean useCode(BackendStub.Store store, String mobile, String code) {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(mobile))) {
            return false;
        }
        store.smsCodes.remove(mobile);
        return true;
    }
}
