package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the login and token-refresh calls: the tokens and the signed-in user in "results".
 */
public class LoginResult extends Result {
    @SerializedName("results")
    private AccessToken accessToken;

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * Access and refresh token, and the user they belong to (ids, name, mobile, e-mail).
     */
    public static class AccessToken {
        private String token;
        private String refresh_token;
        private String user_id;
        private String org_id;
        private String fullname;
        private String mobile;
        private String email;

        public String getToken() {
            return token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getFullname() {
            return fullname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }
    }
}
