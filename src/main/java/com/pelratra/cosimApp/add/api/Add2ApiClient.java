/*
 * Wraps each account, sign-in, home-content and feedback endpoint in a static method, and every
 * method takes the same three steps. It wraps the caller's CallBack in an AsyncCallBack bound to
 * the reply class, fixes the endpoint URL, and hands both, with the DTO, to BaseApiClient.post. No
 * state is kept between calls. A caller fills the DTO fields the endpoint expects and gets the
 * reply through its CallBack. The five feedback requests pass true as post's last argument, and
 * every other request passes false.
 */
package com.pelratra.cosimApp.add.api;

import android.content.Context;

import com.pelratra.cosimApp.add.result.AccountIdentityResult;
import com.pelratra.cosimApp.add.result.CtdListResult;
import com.pelratra.cosimApp.add.result.IconListResult;
import com.pelratra.cosimApp.add.result.SignResult;
import com.pelratra.cosimApp.add.results.AutoUpdateResult;
import com.pelratra.cosimApp.common.api.AsyncCallBack;
import com.pelratra.cosimApp.common.api.BaseApiClient;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.dto.LoginDTO;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.dto.AddUserDTO;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.home.result.BannerList2Result;
import com.pelratra.cosimApp.home.result.LoginResult;
import com.pelratra.cosimApp.home.result.ReplyListResult;

/**
 * Account, registration, feedback and home-content requests. Each posts its DTO wrapped in BaseJson
 * ("data"); the feedback requests also send the stored token in the body (access_token).
 */
public class Add2ApiClient extends BaseApiClient {
    /**
     * Registers a new personal account: mobile, verifycode, password, optional fullname.
     */
    public static void addNewID(Context context, AddUserDTO dto, CallBack<Result> callBack) {
        // Result.class tells AsyncCallBack which type to build from the reply. It has to match
        // CallBack<Result>, so change both together if the reply type changes.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        // The endpoint is spelled out in full, on the same host as Config.BASE_HOST_URL, rather
        // than given as a relative path.
        String url = "http://api.cloudplatform.example/api/1.0/user/addNewID";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Whether a mobile number is registered (status 200 = registered).
     */
    public static void isPhoneExistReq(Context context, AdviseDTO dto, CallBack<Result> callBack) {
        // Uses AdviseDTO, as the SMS, password-reset, mobile-login, home-content and feedback
        // calls do, while addNewID takes AddUserDTO.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/user/isPhoneExist";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Sends an SMS verification code to mobile.
     */
    public static void sendVerificationCodeReq(Context context, AdviseDTO dto, CallBack<Result> callBack) {
        // This is the only request here that delivers a code, and getBackPassWordReq and
        // mobileLoginReq both carry a verifyCode.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/user/sendVerificationCode";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Resets the password of mobile to new_password after checking verifyCode.
     */
    public static void getBackPassWordReq(Context context, AdviseDTO dto, CallBack<Result> callBack) {
        // Replies with a bare Result rather than LoginResult, so no session data comes back from a
        // password reset.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/user/getBackPassWord";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Password login of a personal account (username, password).
     */
    public static void loginAppPersonal(Context context, LoginDTO dto, CallBack<LoginResult> callBack) {
        // LoginResult is the reply type of the three login-related calls: password login, mobile
        // login and refreshToken.
        AsyncCallBack<LoginResult> asyncCallBack = new AsyncCallBack<LoginResult>(
                context, callBack, LoginResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/login/personal";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Login by mobile number and SMS verifyCode.
     */
    public static void mobileLoginReq(Context context, AdviseDTO dto, CallBack<LoginResult> callBack) {
        // Same reply type and same false flag as the password login; only the DTO type and the
        // endpoint differ.
        AsyncCallBack<LoginResult> asyncCallBack = new AsyncCallBack<LoginResult>(
                context, callBack, LoginResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/login/mobile";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Issues a new token pair for access_token/refresh_token.
     */
    public static void refreshToken(Context context, LoginDTO dto, CallBack<LoginResult> callBack) {
        // Takes LoginDTO like loginAppPersonal, so the tokens to be replaced travel as fields of
        // that DTO.
        AsyncCallBack<LoginResult> asyncCallBack = new AsyncCallBack<LoginResult>(
                context, callBack, LoginResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/login/refreshToken";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Role, area and map flag of account under adminAccount (the org id).
     */
    public static void checkAccountIdentity(Context context, AddUserDTO dto, CallBack<AccountIdentityResult> callBack) {
        // Reuses AddUserDTO, the registration DTO, to carry account and adminAccount. The role,
        // area and map flag come back in AccountIdentityResult.
        AsyncCallBack<AccountIdentityResult> asyncCallBack = new AsyncCallBack<AccountIdentityResult>(
                context, callBack, AccountIdentityResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/user/checkAccountIdentity";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Companies an admin account oversees, optionally only those of one area.
     */
    public static void enterpriseOverview(Context context, AddUserDTO dto, CallBack<CtdListResult> callBack) {
        // CtdListResult holds the company list. Leaving the area out of the DTO asks for every
        // company the admin oversees.
        AsyncCallBack<CtdListResult> asyncCallBack = new AsyncCallBack<CtdListResult>(
                context, callBack, CtdListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/enterprise/enterpriseOverview";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Whether the app or device id has an open sign request.
     */
    public static void hangSignReq(Context context, AddUserDTO dto, CallBack<SignResult> callBack) {
        // The DTO carries either an app id or a device id, and SignResult carries the answer.
        AsyncCallBack<SignResult> asyncCallBack = new AsyncCallBack<SignResult>(
                context, callBack, SignResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/sign/hangSign";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Home banners for a terminal.
     */
    public static void bannerListReq(Context context, AdviseDTO dto, CallBack<BannerList2Result> callBack) {
        // The banner, icon and graphic lists are each filtered by the terminal given in AdviseDTO.
        AsyncCallBack<BannerList2Result> asyncCallBack = new AsyncCallBack<BannerList2Result>(
                context, callBack, BannerList2Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/banner/list";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Home grid icons for a terminal.
     */
    public static void getIconsList(Context context, AdviseDTO dto, CallBack<IconListResult> callBack) {
        AsyncCallBack<IconListResult> asyncCallBack = new AsyncCallBack<IconListResult>(
                context, callBack, IconListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/icon/list";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Hot product cards for a terminal.
     */
    public static void getGraphicList(Context context, AdviseDTO dto, CallBack<IconListResult> callBack) {
        // Shares IconListResult with getIconsList, so hot products and grid icons are read as the
        // same item type.
        AsyncCallBack<IconListResult> asyncCallBack = new AsyncCallBack<IconListResult>(
                context, callBack, IconListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/graphic/list";
        post(context, url, dto, asyncCallBack, false);
    }

    /**
     * Latest Android release.
     */
    public static void getAutoUpdate(Context context, CallBack<AutoUpdateResult> callBack) {
        // Takes no DTO: null goes to post where the other calls pass their request object.
        AsyncCallBack<AutoUpdateResult> asyncCallBack = new AsyncCallBack<AutoUpdateResult>(
                context, callBack, AutoUpdateResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/version/getAutoUpdate";
        post(context, url, null, asyncCallBack, false);
    }

    /**
     * The user's feedback items.
     */
    public static void getUserReplyListReq(Context context, AdviseDTO dto, CallBack<ReplyListResult> callBack) {
        // Posted with true, like the other feedback calls, which send the stored access_token in
        // the body.
        AsyncCallBack<ReplyListResult> asyncCallBack = new AsyncCallBack<ReplyListResult>(
                context, callBack, ReplyListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/feedback/getUserReplyList";
        post(context, url, dto, asyncCallBack, true);
    }

    /**
     * Messages of one feedback item.
     */
    public static void getReplyMsgListReq(Context context, AdviseDTO dto, CallBack<ReplyListResult> callBack) {
        // Uses the same ReplyListResult as the item list. Here the DTO names one feedback item,
        // and the list holds its messages.
        AsyncCallBack<ReplyListResult> asyncCallBack = new AsyncCallBack<ReplyListResult>(
                context, callBack, ReplyListResult.class);
        String url = "http://api.cloudplatform.example/api/1.0/feedback/getReplyMsgList";
        post(context, url, dto, asyncCallBack, true);
    }

    /**
     * Adds a user message to a feedback item.
     */
    public static void addUserReplyReq(Context context, AdviseDTO dto, CallBack<Result> callBack) {
        // Replies with a bare Result; the message list itself comes only from getReplyMsgListReq.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/feedback/addUserReply";
        post(context, url, dto, asyncCallBack, true);
    }

    /**
     * Marks the replies of a feedback item as read.
     */
    public static void readMsgReq(Context context, AdviseDTO dto, CallBack<Result> callBack) {
        // Also a bare Result. The DTO names the feedback item whose replies get marked.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/feedback/readMsg";
        post(context, url, dto, asyncCallBack, true);
    }

    /**
     * Deletes a feedback item by id.
     */
    public static void deleteFeedBackItem(Context context, AddUserDTO dto, CallBack<Result> callBack) {
        // Takes AddUserDTO for the id, unlike the other feedback calls, which take AdviseDTO, yet
        // it is still posted with true.
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<Result>(
                context, callBack, Result.class);
        String url = "http://api.cloudplatform.example/api/1.0/feedback/delete";
        post(context, url, dto, asyncCallBack, true);
    }
}
