package com.pelratra.cosimApp.casicCloudManufacture.entity;

/**
 * Element type of the home pages' unused product strip lists; no fields are read or written
 * anywhere.
 */
public class Products {
}
