/*
 * Holds the values Gson reads from the JSON object that HomeResult maps from its "results" key,
 * with a getter and setter over each field. Fields carry @SerializedName where the JSON key
 * differs from the Java name, so renaming a field is safe but changing an annotation string
 * changes which key is read.
 */
package com.pelratra.cosimApp.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home {
    @SerializedName("msgflag")
    private int isHaveMsg;
    @SerializedName("photo")
    private String avatarUrl;
    @SerializedName("signflag")
    private boolean isSignIn;
    @SerializedName("adlist")
    private List<Ad> adList;
    @SerializedName("userType")
    private int userType;

    private int signInNum;
    private int signInMoney;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getSignInNum() {
        return signInNum;
    }

    public void setSignInNum(int signInNum) {
        this.signInNum = signInNum;
    }

    public int getIsHaveMsg() {
        return isHaveMsg;
    }

    public void setIsHaveMsg(int isHaveMsg) {
        this.isHaveMsg = isHaveMsg;
    }

    public int getSignInMoney() {
        return signInMoney;
    }

    public void setSignInMoney(int signInMoney) {
        this.signInMoney = signInMoney;
    }

    public List<Ad> getAdList() {
        return adList;
    }

    public void setAdList(List<Ad> adList) {
        this.adList = adList;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    /**
     * The parameter name differs from the field, so the bare assignment reaches the field without
     * this.
     */
    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
