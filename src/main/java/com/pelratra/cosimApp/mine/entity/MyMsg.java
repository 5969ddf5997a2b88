package com.pelratra.cosimApp.mine.entity;

/**
 * One message of the user's message list. status "0" is unread, "1" read; sendTime is in
 * milliseconds.
 */
public class MyMsg {
    private String id;
    private String type;
    private String receiver;
    private String systemId;
    private String status;
    private String messageValue;
    private long sendTime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getStatus() {
        return status;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public long getSendTime() {
        return sendTime;
    }
}
