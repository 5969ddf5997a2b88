package com.pelratra.cosimApp.add.event;

/**
 * Posted when a company is picked, so the device-cloud dashboard switches to that organization.
 */
public class OrgEvent {
    private String orgId;
    private String name;

    public OrgEvent(String orgId, String name) {
        this.orgId = orgId;
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getName() {
        return name;
    }
}
