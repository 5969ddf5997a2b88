package com.pelratra.cosimApp.casicCloudManufacture.view;

/**
 * One line of a scrolling advertisement strip; info is the text shown.
 */
public class AdvertisementObject {
    public String info;
}
