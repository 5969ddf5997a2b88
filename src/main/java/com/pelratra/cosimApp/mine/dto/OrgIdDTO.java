package com.pelratra.cosimApp.mine.dto;

/**
 * Request of the real-name check: the company (organisation) id.
 */
public class OrgIdDTO {
    private String orgId;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
