package com.pelratra.cosimApp.add.entity;

/**
 * A device of an organization. status is the state code (1000 run, 2000 standby, 3000 fault,
 * 4000 off); stateTime is the epoch milliseconds of the last state change as text; kjsc the power-on
 * minutes; number the device number and type its model.
 */
public class EquInfoBean {
    private String id;
    private String title;
    private String number;
    private String type;
    private String status;
    private String kjsc;
    private String mname;
    private String time;
    private String address;
    private String stateTime;
    private long orgId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKjsc() {
        return kjsc;
    }

    public void setKjsc(String kjsc) {
        this.kjsc = kjsc;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public String getStateTime() {
        return stateTime;
    }

    public long getOrgId() {
        return orgId;
    }
}
