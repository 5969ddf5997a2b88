/*
 * Gson reads the response's "results" object into MyMsgPage, whose myMsgList holds that page's
 * MyMsg entries; either stays null when the response lacks it.
 */
package com.pelratra.cosimApp.mine.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.mine.entity.MyMsg;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class MyMsgResult extends Result {

    @SerializedName("results")
    private MyMsgPage myMsg;

    public MyMsgPage getMyMsg() {
        return myMsg;
    }

    public static class MyMsgPage {
        private List<MyMsg> myMsgList;

        public List<MyMsg> getMyMsgList() {
            return myMsgList;
        }
    }
}
