/*
 * Sends users to the login screen, shows and hides a single shared spinner dialog, and after login
 * asks the server for the account's admin identity. The identity is stored through PrefUtils, and
 * then the code opens the home screen or closes the calling activity, depending on where login
 * started. The string constants tag that starting point, and the int constants are the identity
 * codes kept in preferences; getAreaStr later reads those stored values back. Both
 * showProgressDialog overloads and hideProgressDialog work on one static dialog, so a hide must
 * come before a new dialog with another context or message is built.
 */
package com.pelratra.cosimApp.add.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.entity.AccountIdentity;
import com.pelratra.cosimApp.add.result.AccountIdentityResult;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.dto.AddUserDTO;
import com.pelratra.cosimApp.mine.ui.Login2Activity;

import java.util.Arrays;

public class LoginUtils {
    /**
     * Origin tags passed to Login2Activity and to getAccountIdentity, which compares against them
     * to decide whether to open the home screen or finish the caller after the identity lookup.
     */
    public static String BROWSERACTIVITY = "browserActivity";
    public static String HOME = "home";
    public static String SPLASH = "splash";
    public static String DONG_BEI_DA_XUE = "东北大学";

    public static String ALL= "0";
    public static String ANDROID = "1";
    public static String IOS = "2";


    /**
     * Identity codes stored through PrefUtils.setAccountIdentity: a null or empty identity list
     * maps to PERSONAL, otherwise the server's adminType string is parsed into one of these.
     */
    public static int REGION_ADMIN = 1;
    public static int CUSTOMIZE_ADMIN = 2;
    public static int PLATFORM_ADMIN = 0;
    public static int PERSONAL = 5;
    public static int COMPANY = 4;
    public static int MANUFACTURER = 3;

    /**
     * Compared with the status of the first identity entry: SHOW_MAP (0) turns the customize-admin
     * map flag on, and any other value turns it off.
     */
    public static int NO_SHOWMAP = 1;
    public static int SHOW_MAP = 0;


    //进入登录
    public static void startToLoginActivity(Context context) {
        context.startActivity(Login2Activity.createIntent(context,"personal"));
    }

    //从浏览器进入登录
    public static void startToLoginFromBrowser(Context context) {
        context.startActivity(Login2Activity.createIntent(context,BROWSERACTIVITY));
    }


    /**
     * Shared by both showProgressDialog overloads and hideProgressDialog; while it is non-null a
     * show call reuses it, keeping the message and context it was first built with.
     */
    private static ProgressDialog progressDialog;

    /**
     * 显示加载进度
     */
    public static void showProgressDialog(Context context,String msg) {
        if(progressDialog==null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(msg);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public static void showProgressDialog(Context context) {
        if(progressDialog==null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.loading));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * 隐藏加载进度
     */
    public static void hideProgressDialog() {
        if(progressDialog!=null) {
            if(progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Clearing the field lets the next show build a fresh dialog for the current context.
            progressDialog = null;
        }
    }


    /**
     * Builds the request from orgid and account. The callback writes identity to preferences only
     * when status is 200, but navigation by isToHomeActivity happens after any successful
     * response, whatever its status.
     */
    public static void getAccountIdentity(final Activity context, final String orgid, final String account, final String isToHomeActivity) {
        AddUserDTO dto = new AddUserDTO();
        dto.setAdminAccount(orgid);
        dto.setAccount(account);
        Add2ApiClient.checkAccountIdentity(context,dto, new CallBack<AccountIdentityResult>() {
            @Override
            public void onSuccess(AccountIdentityResult data) {
                if (data.getStatus()==200) {
                    // A null or empty list means the account has no admin role.
                    if (data.getAccountIdentity()==null||data.getAccountIdentity().size()==0){
                        PrefUtils.getInstance(context).setAccountIdentity(LoginUtils.PERSONAL);
                    } else {
                        // Only the first entry of the list is read; for this orgid, an entry with
                        // an empty admin account is also treated as PERSONAL.
                        if (orgid.equals("2350300")&&TextUtils.isEmpty(data.getAccountIdentity().get(0).getAdminAccount())) {
                            PrefUtils.getInstance(context).setAccountIdentity(PERSONAL);
                        } else {
                            PrefUtils.getInstance(context).setArea(data.getAccountIdentity().get(0).getArea());
                            PrefUtils.getInstance(context).setAccountIdentity(Integer.parseInt(data.getAccountIdentity().get(0).getAdminType()));
                            PrefUtils.getInstance(context).setAdminAccount(data.getAccountIdentity().get(0).getAdminAccount());

                            // Read back from preferences, so it holds the value just parsed from
                            // adminType.
                            if (PrefUtils.getInstance(context).getAccountIdentity()==CUSTOMIZE_ADMIN) {
                                if (data.getAccountIdentity().get(0).getStatus()==SHOW_MAP) {
                                    PrefUtils.getInstance(context).setZDYMapShow(true);
                                } else {
                                    PrefUtils.getInstance(context).setZDYMapShow(false);
                                }
                            }
                        }
                    }
                }

                // With SPLASH, a successful response neither navigates nor finishes; only the
                // error path sends SPLASH to home.
                if (isToHomeActivity.equals(HOME)) {
                    jumpToHomeActivity(context);
                } else if (isToHomeActivity.equals(BROWSERACTIVITY)) {
                    context.finish();

                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (isToHomeActivity.equals(HOME)||isToHomeActivity.equals(SPLASH)) {
                    jumpToHomeActivity(context);
                } else if (isToHomeActivity.equals(BROWSERACTIVITY)){
                    context.finish();

                }
            }
        });
    }

    private static void jumpToHomeActivity(Context context) {
        // Home opens only for a logged-in user; otherwise nothing happens.
        if (PrefUtils.getInstance(context).isLogin()) {
            context.startActivity(HomeActivity.createIntent(context, Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }



    /**
     * 获取自定义管理员的第一个区域
     */
    public static String getAreaStr(Context context) {
        // Returns the first comma-separated area, so a stored "a,b,c" gives "a"; returns "" for
        // identities other than customize admin or for an empty stored area.
        if (PrefUtils.getInstance(context).getAccountIdentity()!=CUSTOMIZE_ADMIN) {
            return "";
        } else if (TextUtils.isEmpty(PrefUtils.getInstance(context).getArea())) {
            return "";
        }
        if (PrefUtils.getInstance(context).getArea().contains(",")) {
            return Arrays.asList(PrefUtils.getInstance(context).getArea().split(",")).get(0);
        } else {
            return PrefUtils.getInstance(context).getArea();
        }
    }
}
