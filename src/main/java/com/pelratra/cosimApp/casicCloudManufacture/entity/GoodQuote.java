package com.pelratra.cosimApp.casicCloudManufacture.entity;

/**
 * Element type of GoodQuoteDTO's prefer_list; no fields are read or written anywhere.
 */
public class GoodQuote {
}
