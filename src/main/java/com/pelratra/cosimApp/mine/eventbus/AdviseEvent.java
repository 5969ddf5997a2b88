package com.pelratra.cosimApp.mine.eventbus;

/**
 * The feedback form's current category code and text, posted by AdviseFragment on every change
 * and kept by AdviseCenterActivity for its submit button.
 */
public class AdviseEvent {
    private String msg;
    private String content;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
