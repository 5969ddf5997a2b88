package com.pelratra.cosimApp.mine.dto;

/**
 * Request of the feedback save call (UserInfoApiClient.adviceToBack): category "1", "2" or "3" and
 * the text.
 */
public class AdviceDTO {
    private String feedbackCategoryId;
    private String feedbackContent;

    public void setFeedbackCategoryId(String feedbackCategoryId) {
        this.feedbackCategoryId = feedbackCategoryId;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }
}
