package com.pelratra.cosimApp.casicCloudManufacture.entity;

import java.io.Serializable;

/**
 * One picture of a product or service; imgUrl is relative to the image host. Serializable
 * because picture lists travel as Intent extras.
 */
public class ImageUrlItem implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
