/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, with a typed getter
 * and setter per key; string values go through the shared get and put helpers. Each setter writes
 * with apply, so the new value is readable in memory at once while the disk write happens later.
 * Since clear wipes every key in the file, all getters return their defaults afterwards, including
 * isLogin, which returns false.
 */
package com.pelratra.cosimApp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in session and the user's company details, kept in SharedPreferences. Strings default
 * to "" and flags to false, so a guest reads empty values.
 */
public class PrefUtils {
    private static final String PREF_NAME = "htyw_user";
    private static PrefUtils instance;
    private final SharedPreferences sp;

    private PrefUtils(Context context) {
        // Holding the application context keeps the singleton from retaining whichever activity
        // first asked for it.
        sp = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized stops two threads from both seeing null and building two instances; once the
     * instance exists, the context argument of later calls is ignored.
     */
    public static synchronized PrefUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PrefUtils(context);
        }
        return instance;
    }

    /**
     * Drops the whole session (log out).
     */
    public void clear() {
        // apply writes asynchronously, but reads made right after this call already see the
        // emptied file.
        sp.edit().clear().apply();
    }

    private String get(String key) {
        // A missing key reads as "", so callers cannot tell a value that was never set from one
        // that was set empty.
        return sp.getString(key, "");
    }

    private void put(String key, String value) {
        // The SharedPreferences editor treats a null value as removing the key, so the next get
        // for it returns "".
        sp.edit().putString(key, value).apply();
    }

    public boolean isLogin() {
        // False until setIsLogin(true) has been stored, and false again after clear.
        return sp.getBoolean("isLogin", false);
    }

    public void setIsLogin(boolean isLogin) {
        sp.edit().putBoolean("isLogin", isLogin).apply();
    }

    public boolean isPerson() {
        return sp.getBoolean("isPerson", false);
    }

    public void setIsPerson(boolean isPerson) {
        sp.edit().putBoolean("isPerson", isPerson).apply();
    }

    public boolean isTrueName() {
        // Stored under the key trueName, without the "is" prefix that the other flag keys use.
        return sp.getBoolean("trueName", false);
    }

    public void setTrueName(boolean trueName) {
        sp.edit().putBoolean("trueName", trueName).apply();
    }

    public boolean isAlias() {
        return sp.getBoolean("isAlias", false);
    }

    public void setIsAlias(boolean isAlias) {
        sp.edit().putBoolean("isAlias", isAlias).apply();
    }

    public boolean isZDYMapShow() {
        return sp.getBoolean("zdyMapShow", false);
    }

    public void setZDYMapShow(boolean show) {
        sp.edit().putBoolean("zdyMapShow", show).apply();
    }

    public int getAccountIdentity() {
        // -1 is returned when no identity has been stored, e.g. before the first login or after
        // clear.
        return sp.getInt("accountIdentity", -1);
    }

    public void setAccountIdentity(int identity) {
        sp.edit().putInt("accountIdentity", identity).apply();
    }

    public long getLoginTime() {
        // 0 is returned when no login time has been stored.
        return sp.getLong("loginTime", 0);
    }

    public void setLoginTime(long loginTime) {
        sp.edit().putLong("loginTime", loginTime).apply();
    }

    public String getToken() {
        // A guest, or a user after clear, gets "" here rather than null.
        return get("token");
    }

    public void setToken(String token) {
        put("token", token);
    }

    public String getRefreshToken() {
        return get("refreshToken");
    }

    public void setRefreshToken(String refreshToken) {
        put("refreshToken", refreshToken);
    }

    public String getAccount() {
        return get("account");
    }

    public void setAccount(String account) {
        put("account", account);
    }

    public void setAdminAccount(String adminAccount) {
        put("adminAccount", adminAccount);
    }

    public String getArea() {
        return get("area");
    }

    public void setArea(String area) {
        put("area", area);
    }

    public String getUserId() {
        return get("userId");
    }

    public void setUserId(String userId) {
        put("userId", userId);
    }

    public String getUserName() {
        return get("userName");
    }

    public void setUserName(String userName) {
        put("userName", userName);
    }

    public String getOrgId() {
        return get("orgId");
    }

    public void setOrgId(String orgId) {
        put("orgId", orgId);
    }

    public String getCellPhone() {
        return get("cellPhone");
    }

    public void setCellPhone(String cellPhone) {
        put("cellPhone", cellPhone);
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public String getPublisher() {
        return get("publisher");
    }

    public void setPublisher(String publisher) {
        put("publisher", publisher);
    }

    public String getContact() {
        return get("contact");
    }

    public void setContact(String contact) {
        put("contact", contact);
    }

    public String getCtdName() {
        return get("ctdName");
    }

    public void setCtdName(String ctdName) {
        put("ctdName", ctdName);
    }

    public String getCtdAddress() {
        return get("ctdAddress");
    }

    public void setCtdAddress(String ctdAddress) {
        put("ctdAddress", ctdAddress);
    }

    public String getCtdEmail() {
        return get("ctdEmail");
    }

    public void setCtdEmail(String ctdEmail) {
        put("ctdEmail", ctdEmail);
    }

    public String getCtdFax() {
        return get("ctdFax");
    }

    public void setCtdFax(String ctdFax) {
        put("ctdFax", ctdFax);
    }

    public String getCtdHomePhone() {
        return get("ctdHomePhone");
    }

    public void setCtdHomePhone(String ctdHomePhone) {
        put("ctdHomePhone", ctdHomePhone);
    }

    public String getCtdMobile() {
        return get("ctdMobile");
    }

    public void setCtdMobile(String ctdMobile) {
        put("ctdMobile", ctdMobile);
    }

    public String getCtdPostcode() {
        return get("ctdPostcode");
    }

    public void setCtdPostcode(String ctdPostcode) {
        put("ctdPostcode", ctdPostcode);
    }
}
