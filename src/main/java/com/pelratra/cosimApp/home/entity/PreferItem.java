package com.pelratra.cosimApp.home.entity;

/**
 * One preferred quote of an inquiry, sent with the select/reject calls.
 */
public class PreferItem {
}
