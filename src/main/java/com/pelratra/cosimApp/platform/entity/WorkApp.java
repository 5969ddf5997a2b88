package com.pelratra.cosimApp.platform.entity;

/**
 * App tile of the workbench grids. imgurl is the icon address from the server; imgurl2, when set,
 * is a local drawable id used instead (the fixed publish and "more" tiles). applyStatus 0 marks an
 * app that is shown.
 */
public class WorkApp {
    private String id;
    private String appname;
    private String imgurl;
    private Integer imgurl2;
    private int applyStatus;

    public String getId() {
        return id;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public Integer getImgurl2() {
        return imgurl2;
    }

    public void setImgurl2(Integer imgurl2) {
        this.imgurl2 = imgurl2;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }
}
