/*
 * Holds one string that Gson reads and writes under the JSON key "name" and that the accessors
 * expose as navigatorName.
 */
package com.pelratra.cosimApp.home.dto;

import com.google.gson.annotations.SerializedName;

public class SolutionDTO {

    @SerializedName("name")
    private String navigatorName;

    public String getNavigatorName() {
        return navigatorName;
    }

    public void setNavigatorName(String navigatorName) {
        this.navigatorName = navigatorName;
    }
}
