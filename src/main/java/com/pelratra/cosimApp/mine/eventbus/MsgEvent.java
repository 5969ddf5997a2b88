package com.pelratra.cosimApp.mine.eventbus;

/**
 * Message news for the message icons and the message screen title: a count, or "haveMsg" when
 * there are unread messages.
 */
public class MsgEvent {
    private String msgCount;

    public String getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(String msgCount) {
        this.msgCount = msgCount;
    }
}
