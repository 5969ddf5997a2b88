/*
 * Mutable carrier for a set of user profile values and a second set of ctd-prefixed contact
 * values, all kept as Strings with paired getters and setters. It has only the default
 * constructor, so every field starts as null. A sender fills in just the fields it has, and
 * receivers must expect null for any field it left unset.
 */
package com.pelratra.cosimApp.home.eventbus;

public class UserInfoEvent {
    private String userName;
    private String userMobile;
    private String userImgUrl;
    /**
     * isYanZheng is a String, not a boolean, so a receiver has to compare it against the exact
     * text the sender stored.
     */
    private String isYanZheng;

    /**
     * The ctd fields form a group separate from the user fields above; nothing in this class links
     * the two groups or keeps them consistent.
     */
    private String ctdName;
    private String ctdFax;
    private String ctdEmail;
    private String ctdMobile;
    private String ctdContact;
    private String ctdHomePhone;
    private String ctdId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public String getIsYanZheng() {
        return isYanZheng;
    }

    public void setIsYanZheng(String isYanZheng) {
        this.isYanZheng = isYanZheng;
    }




    public String getCtdName() {
        return ctdName;
    }

    public void setCtdName(String ctdName) {
        this.ctdName = ctdName;
    }

    public String getCtdFax() {
        return ctdFax;
    }

    public void setCtdFax(String ctdFax) {
        this.ctdFax = ctdFax;
    }

    public String getCtdEmail() {
        return ctdEmail;
    }

    public void setCtdEmail(String ctdEmail) {
        this.ctdEmail = ctdEmail;
    }

    public String getCtdMobile() {
        return ctdMobile;
    }

    public void setCtdMobile(String ctdMobile) {
        this.ctdMobile = ctdMobile;
    }

    public String getCtdContact() {
        return ctdContact;
    }

    public void setCtdContact(String ctdContact) {
        this.ctdContact = ctdContact;
    }

    public String getCtdHomePhone() {
        return ctdHomePhone;
    }

    public void setCtdHomePhone(String ctdHomePhone) {
        this.ctdHomePhone = ctdHomePhone;
    }

    public String getCtdId() {
        return ctdId;
    }

    public void setCtdId(String ctdId) {
        this.ctdId = ctdId;
    }
}
