/*
 * Gson response type whose "results" key is a plain array of strings, with no entity class.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotAppsResult extends Result {

    @SerializedName("results")
    private List<String> hotApps;

    public List<String> getHotApps() {
        return hotApps;
    }

    public void setHotApps(List<String> hotApps) {
        this.hotApps = hotApps;
    }

    /**
     * Prints the list in List.toString form, such as [a, b], or "null" when unset.
     */
    @Override
    public String toString() {
        return "HotAppsResult{" +
                "hotApps=" + hotApps +
                '}';
    }
}
