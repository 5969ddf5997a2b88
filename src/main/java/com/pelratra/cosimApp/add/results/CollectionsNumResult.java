/*
 * Gson response model with two values: a nested "results" object whose "total" lands in
 * CollectTotal, and a top-level integer "count".
 */
package com.pelratra.cosimApp.add.results;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

public class CollectionsNumResult extends Result {

    /**
     * Package-private and nested, so the total is read as getCollectTotal().getTotal(), which
     * fails with a NullPointerException if "results" was absent.
     */
    @SerializedName("results")
    CollectTotal collectTotal;

    /**
     * Left at 0 when the key is missing.
     */
    @SerializedName("count")
    private int count;

    public CollectTotal getCollectTotal() {
        return collectTotal;
    }

    public void setCollectTotal(CollectTotal collectTotal) {
        this.collectTotal = collectTotal;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Non-static inner class whose field name "total" doubles as its JSON key.
     */
    public class CollectTotal {
        int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

}
