package com.pelratra.cosimApp.add.entity;

/**
 * A company under an admin account or manufacturer; orgId is numeric text.
 */
public class CtdEntity {
    private String orgId;
    private String name;

    public String getOrgId() {
        return orgId;
    }

    public String getName() {
        return name;
    }
}
