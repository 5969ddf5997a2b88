/*
 * Gson response model that maps the JSON "data" array to a list of DevCollectionPoint, with a
 * toString that prints that list.
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.add.entity.DevCollectionPoint;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceCollectionPointListResult extends Result {
    @SerializedName("data")
    List<DevCollectionPoint> devCollectionPoints;

    /**
     * Returns the list bound from "data"; the setter writes the same field under the name
     * setCollectionPoints.
     */
    public List<DevCollectionPoint> getEquInfoBean() {
        return devCollectionPoints;
    }


    /**
     * Relies on the list's own toString, so a missing "data" prints as "devCollectionPoints=null".
     */
    @Override
    public String toString() {
        return "DeviceCollectionPointListResult{" +
                "devCollectionPoints=" + devCollectionPoints +
                '}';
    }

    public void setCollectionPoints(List<DevCollectionPoint> devCollectionPoints) {
        this.devCollectionPoints = devCollectionPoints;
    }
}
