package com.pelratra.cosimApp.casicCloudManufacture.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures picked on the current publish form. The list is static so that PictureAdapter and
 * GalleryActivity see what the form added; each form clears it when it opens.
 */
public class Bimp {
    public static List<ImageBean> tempSelectBitmap = new ArrayList<>();

    public static List<ImageBean> getTempSelectBitmap() {
        return tempSelectBitmap;
    }
}
