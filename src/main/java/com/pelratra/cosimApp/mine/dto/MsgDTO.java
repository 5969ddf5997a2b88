package com.pelratra.cosimApp.mine.dto;

/**
 * Request of the unified-message calls (count, list, mark read). Each call sets only the fields it
 * needs; unset fields are left out of the JSON.
 */
public class MsgDTO {
    private String app_key;
    private String status;
    private Long userId;
    private String id;
    private String type;
    private String receiver;
    private String systemId;
    private String page_no;
    private String page_size;

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
