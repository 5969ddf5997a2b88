/*
 * Gson response type mapping the "results" array to IconsItem objects; the field is null if the
 * key is absent and empty for an empty array.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.IconsItem;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IconListResult extends Result {

    @SerializedName("results")
    private List<IconsItem> iconsItemList;

    public List<IconsItem> getIconsItemList() {
        return iconsItemList;
    }

    public void setIconsItemList(List<IconsItem> iconsItemList) {
        this.iconsItemList = iconsItemList;
    }
}
