package com.pelratra.cosimApp.mine.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

/**
 * Number of the user's messages with the requested status (unread: "0").
 */
public class MsgCountRsult extends Result {

    @SerializedName("results")
    private int msgCount;

    public int getMsgCount() {
        return msgCount;
    }
}
