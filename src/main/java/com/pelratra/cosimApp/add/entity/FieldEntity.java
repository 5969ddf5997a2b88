package com.pelratra.cosimApp.add.entity;

/**
 * An app-store filter option (field or industry); selected is local UI state.
 */
public class FieldEntity {
    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
