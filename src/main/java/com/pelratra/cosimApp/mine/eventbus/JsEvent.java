package com.pelratra.cosimApp.mine.eventbus;

/**
 * An action sent by a web page through the JS bridge, e.g. "register_success" or "apply_ask".
 */
public class JsEvent {
    private String content;

    public JsEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
