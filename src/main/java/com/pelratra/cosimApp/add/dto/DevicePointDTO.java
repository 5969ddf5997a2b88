/*
 * Carries a device point request or result in three nested levels: an iotId and orgId pair at the
 * top, a list of Devices each with a devId, and under each device a list of Measurements holding a
 * page number and page size. Each field is a plain mutable field set through its setter, with no
 * validation or copying, so a list passed in is stored and returned as the same reference.
 * toString chains down the levels, so printing the top object prints every device and every
 * measurement.
 */
package com.pelratra.cosimApp.add.dto;

import java.util.List;

/**
 * 功能：设备测点 DTO
 */
public class DevicePointDTO {

    private String iotId; // 公司 id

    private String orgId; // 公司下分支机构 id

    private List<Devices> devices;


    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public List<Devices> getDevices() {
        return devices;
    }

    public void setDevices(List<Devices> devices) {
        this.devices = devices;
    }

    @Override
    public String toString() {
        return "DevicePointDTO{" +
                "iotId='" + iotId + '\'' +
                ", orgId='" + orgId + '\'' +
                ", devices=" + devices +
                '}';
    }

    public static class Devices {
        private String devId; // 设备 id
        private List<Measurements> measurements;

        @Override
        public String toString() {
            return "Devices{" +
                    "devId='" + devId + '\'' +
                    ", measurements=" + measurements +
                    '}';
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getDevId() {
            return devId;
        }

        public void setMeasurements(List<Measurements> measurements) {
            this.measurements = measurements;
        }

        public List<Measurements> getMeasurements() {
            return measurements;
        }

        /**
         * Declared without static, so each Measurements needs an enclosing Devices instance and is
         * created as device.new Measurements(); its int fields read 0 until set.
         */
        public class Measurements {
            private int currentPage; //当前页数
            private int pagesize; //每页条数

            @Override
            public String toString() {
                return "Measurements{" +
                        "currentPage=" + currentPage +
                        ", pagesize=" + pagesize +
                        '}';
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public void setPagesize(int pagesize) {
                this.pagesize = pagesize;
            }

            public int getPagesize() {
                return pagesize;
            }
        }

    }

}
