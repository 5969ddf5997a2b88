package com.pelratra.cosimApp.home.entity;

import com.pelratra.cosimApp.platform.entity.ShortCut;

import java.util.List;

/**
 * Holder of the workbench shortcut groups.
 */
public class ShortCutEntity {
    private List<ShortCut> shortCutList;

    public List<ShortCut> getShortCutList() {
        return shortCutList;
    }
}
