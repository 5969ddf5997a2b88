package com.pelratra.cosimApp.mine.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

/**
 * Real-name check of the user's company: sm is 0 when not verified.
 */
public class IsSmResult extends Result {

    @SerializedName("results")
    private IsSm isSm;

    public IsSm getIsSm() {
        return isSm;
    }

    public static class IsSm {
        private int sm;

        public int getSm() {
            return sm;
        }
    }
}
