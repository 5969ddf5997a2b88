/*
 * Gson target for the activity list reply: the JSON key conEventList fills activityEntities, which
 * ActivityListFragment reads through getActivityEntities after a successful request.
 */
package com.pelratra.cosimApp.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 云市场——活动
 */

public class ActivityListEntity {
    @SerializedName("conEventList")
    private List<ActivityEntity> activityEntities;


    @Override
    public String toString() {
        return "ActivityListEntity{" +
                "activityEntities=" + activityEntities +
                '}';
    }

    public List<ActivityEntity> getActivityEntities() {
        return activityEntities;
    }
}
