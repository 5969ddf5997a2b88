package com.pelratra.cosimApp.add.entity;

/**
 * A home grid icon (iconName) or hot-product card (graphicTitle, introduction): icon image and the
 * page it opens.
 */
public class IconsItem {
    private String iconName;
    private String graphicTitle;
    private String introduction;
    private String iconAddress;
    private String jumpAddress;

    public String getIconName() {
        return iconName;
    }

    public String getGraphicTitle() {
        return graphicTitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIconAddress() {
        return iconAddress;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }
}
