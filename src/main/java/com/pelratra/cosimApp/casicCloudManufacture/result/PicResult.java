package com.pelratra.cosimApp.casicCloudManufacture.result;

import com.pelratra.cosimApp.common.entity.Result;

/**
 * Reply of a picture upload. img_url, the stored picture's URL, sits at the top level next to
 * the status.
 */
public class PicResult extends Result {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
