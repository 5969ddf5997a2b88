package com.pelratra.cosimApp.platform.entity;

import java.util.List;

/**
 * Quick-link entry of the workbench. A category (typeNameCode) holds its links in shortCutList;
 * a link has a title, an icon path relative to the image host, an address and a status (0 =
 * valid).
 */
public class ShortCut {
    private String title;
    private String imgUrl;
    private String httpUrl;
    private String typeNameCode;
    private int status;
    private List<ShortCut> shortCutList;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public String getTypeNameCode() {
        return typeNameCode;
    }

    public int getStatus() {
        return status;
    }

    public List<ShortCut> getShortCutList() {
        return shortCutList;
    }
}
