package com.pelratra.cosimApp.add.event;

/**
 * Run, fault and standby rates as display text (for example "12.50%") plus the number of faulty
 * devices, shown as a badge.
 */
public class LvEvent {
    private String runlv;
    private String badlv;
    private String waitlv;
    private int badNum;

    public LvEvent(String runlv, String badlv, String waitlv, int badNum) {
        this.runlv = runlv;
        this.badlv = badlv;
        this.waitlv = waitlv;
        this.badNum = badNum;
    }

    public String getRunlv() {
        return runlv;
    }

    public String getBadlv() {
        return badlv;
    }

    public String getWaitlv() {
        return waitlv;
    }

    public int getBadNum() {
        return badNum;
    }
}
