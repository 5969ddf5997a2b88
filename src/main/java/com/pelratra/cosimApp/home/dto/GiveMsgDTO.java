/*
 * Collects one consultation message through ten setters with no checks, so mobile and email are
 * kept as whatever string is passed, empty included.
 */
package com.pelratra.cosimApp.home.dto;

/**
 * Consultation message left from the project-ask form.
 */
public class GiveMsgDTO {
    private String consultName;
    private String question;
    private String name;
    private String companyName;
    private String position;
    private String mobile;
    private String email;
    private String remark;
    /**
     * type is a free string; nothing here limits which values it takes.
     */
    private String type;
    /**
     * operatorId is the one primitive field, so an instance that never calls setOperatorId still
     * holds 0 here rather than null.
     */
    private long operatorId;

    public void setConsultName(String consultName) {
        this.consultName = consultName;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }
}
