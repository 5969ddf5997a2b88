/*
 * Holds four status values, run, bad, wait and close, as Strings set together by the constructor
 * and changeable afterwards through setters.
 */
package com.pelratra.cosimApp.add.entity;

public class RunHistoryEntity {

    /**
     * All four parameters are Strings, so swapping their order still compiles; callers must pass
     * them as run, bad, wait, close, and there is no no-argument constructor.
     */
    public RunHistoryEntity(String run, String bad, String wait, String close) {
        this.run = run;
        this.bad = bad;
        this.wait = wait;
        this.close = close;
    }

    //运行
    private String run;

    //故障
    private String bad;

    //状态等待
    private String wait;

    //关机
    private String close;

    public String getRun() {
        return run;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public String getBad() {
        return bad;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public String getWait() {
        return wait;
    }

    public void setWait(String wait) {
        this.wait = wait;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }
}
