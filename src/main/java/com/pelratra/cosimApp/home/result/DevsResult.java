/*
 * Gson response model for four counters read from the top level of the response rather than from a
 * "results" object. The keys tz_dev_count, tz_dev_online_count, hs_bigdata_count and
 * hs_bigdata_col_count map to devsCount, onlineCount, bigCount and bigColCount. Any key missing
 * from the JSON leaves its field at 0.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class DevsResult extends Result {

    @SerializedName("tz_dev_count")
    long devsCount;

    @SerializedName("tz_dev_online_count")
    long onlineCount;

    @SerializedName("hs_bigdata_count")
    long bigCount;

    @SerializedName("hs_bigdata_col_count")
    long bigColCount;

    public long getDevsCount() {
        return devsCount;
    }

    public void setDevsCount(long devsCount) {
        this.devsCount = devsCount;
    }

    public long getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public long getBigCount() {
        return bigCount;
    }

    public void setBigCount(long bigCount) {
        this.bigCount = bigCount;
    }

    public long getBigColCount() {
        return bigColCount;
    }

    public void setBigColCount(long bigColCount) {
        this.bigColCount = bigColCount;
    }
}
