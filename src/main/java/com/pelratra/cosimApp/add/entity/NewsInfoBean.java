package com.pelratra.cosimApp.add.entity;

/**
 * A news item; content is the article address that the detail page opens.
 */
public class NewsInfoBean {
    private String title;
    private String time;
    private String imgurl;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getContent() {
        return content;
    }
}
