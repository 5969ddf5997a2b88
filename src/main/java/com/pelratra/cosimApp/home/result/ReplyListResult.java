package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.home.entity.ReplyEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the feedback list and of one feedback conversation: the entries in "results".
 */
public class ReplyListResult extends Result {
    @SerializedName("results")
    private List<ReplyEntity> replyEntityList;

    public List<ReplyEntity> getReplyEntityList() {
        return replyEntityList;
    }
}
