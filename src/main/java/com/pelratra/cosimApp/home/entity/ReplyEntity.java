package com.pelratra.cosimApp.home.entity;

/**
 * One feedback entry or one message of its conversation. All values are text; unRead is the
 * number of unread replies, feedbackCategoryId is "1", "2" or "3".
 */
public class ReplyEntity {
    private String id;
    private String userId;
    private String account;
    private String feedbackContent;
    private String feedbackCategoryId;
    private String message;
    private String createTime;
    private String unRead;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getFeedbackCategoryId() {
        return feedbackCategoryId;
    }

    public String getMessage() {
        return message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUnRead() {
        return unRead;
    }
}
