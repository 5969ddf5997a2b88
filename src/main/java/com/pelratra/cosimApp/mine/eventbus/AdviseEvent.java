package com.pelratra.cosimApp.mine.eventbus;

/**
 * The feedback form's current category code and text.
 */
public class AdviseEvent {
    private String msg;
    private String content;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
