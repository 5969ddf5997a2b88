package com.pelratra.cosimApp.casicCloudManufacture.entity;

import android.graphics.Bitmap;

/**
 * A picked picture: its thumbnail (null when only the URL is known) and its path or URL.
 */
public class ImageBean {
    private Bitmap bitmap;
    private String path;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
