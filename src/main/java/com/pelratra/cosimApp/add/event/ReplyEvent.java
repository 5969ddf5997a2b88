package com.pelratra.cosimApp.add.event;

/**
 * Tells the feedback screens which list to reload; the code names the receiver (1210 reply
 * details, 1220 feedback list, 1230 feedback content).
 */
public class ReplyEvent {
    private int goToRefreshList;

    public ReplyEvent(int goToRefreshList) {
        this.goToRefreshList = goToRefreshList;
    }

    public int getGoToRefreshList() {
        return goToRefreshList;
    }
}
