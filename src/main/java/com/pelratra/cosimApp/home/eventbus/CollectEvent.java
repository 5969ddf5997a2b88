package com.pelratra.cosimApp.home.eventbus;

/**
 * Tells the favourites screen how many favourites the list holds (text), for its title.
 */
public class CollectEvent {
    private String size;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
