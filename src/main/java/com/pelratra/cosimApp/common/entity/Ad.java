package com.pelratra.cosimApp.common.entity;

/**
 * One advertisement of the home data ("adlist"); no field of it is read.
 */
public class Ad {
}
