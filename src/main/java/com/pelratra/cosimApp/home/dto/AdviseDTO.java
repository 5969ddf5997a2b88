/*
 * Stores nine optional strings set one at a time, with no validation and no way to read them back
 * here, so one instance can carry any mix of list, SMS, reset or feedback fields a caller chooses.
 */
package com.pelratra.cosimApp.home.dto;

/**
 * Request body shared by the banner/graphic lists (terminal), SMS codes and password reset (mobile,
 * verifyCode, new_password) and the feedback calls (userId, feedbackContentId, message).
 */
public class AdviseDTO {
    private String terminal;
    private String userId;
    private String feedbackContentId;
    private String message;
    private String mobile;
    private String verifyCode;
    /**
     * new_password is stored alone; nothing here compares it with a confirmation or with the old
     * password, so any such check has to happen before setNew_password.
     */
    private String new_password;
    private String app_key;
    private String app_secret;

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFeedbackContentId(String feedbackContentId) {
        this.feedbackContentId = feedbackContentId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }
}
