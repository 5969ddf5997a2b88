/*
 * Gson response type for a paged equipment list. "data" is an object holding a "list" array of
 * EquDetails and a "pageBean" object with the total count. Callers go through getMyData, then
 * getEquDetailsList or getPageBean().getTotalCount().
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.EquDetails;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EquDetailsListResult extends Result {

    @SerializedName("data")
    MyData myData;

    public MyData getMyData() {
        return myData;
    }

    public void setMyData(MyData myData) {
        this.myData = myData;
    }

    /**
     * The lower-case type name is shared with the field in MyData, so the accessors refer to it as
     * EquDetailsListResult.pageBean.
     */
    public class pageBean{
        /**
         * Stays 0 if the pageBean object lacks totalCount.
         */
        long totalCount;

        public long getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }
    }
    public class MyData{
        @SerializedName("list")
        protected List<EquDetails> equDetailsList;
        @SerializedName("pageBean")
        pageBean pageBean;

        public EquDetailsListResult.pageBean getPageBean() {
            return pageBean;
        }

        public void setPageBean(EquDetailsListResult.pageBean pageBean) {
            this.pageBean = pageBean;
        }

        public List<EquDetails> getEquDetailsList() {
            return equDetailsList;
        }

        public void setEquDetailsList(List<EquDetails> equDetailsList) {
            this.equDetailsList = equDetailsList;
        }
    }


}
