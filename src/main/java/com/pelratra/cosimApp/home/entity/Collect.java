/*
 * Favourite entry filled reflectively: four text fields with getters only and no setters, so code
 * reads it but never changes it.
 */
package com.pelratra.cosimApp.home.entity;

/**
 * One app in the user's favourites.
 */
public class Collect {
    private String id;
    private String title;
    private String info;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getImg() {
        return img;
    }
}
