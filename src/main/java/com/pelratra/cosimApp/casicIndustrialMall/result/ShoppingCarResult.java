/*
 * Two-level Gson response type: "results" becomes a ShoppingCar, which holds two integer counts
 * and the "result_array" list of Product entries.
 */
package com.pelratra.cosimApp.casicIndustrialMall.result;

import com.pelratra.cosimApp.casicIndustrialMall.entity.Product;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingCarResult extends Result {
    @SerializedName("results")
    private ShoppingCar result;

    public ShoppingCar getResult() {
        return result;
    }

    public void setResult(ShoppingCar result) {
        this.result = result;
    }

    public class ShoppingCar{
        private int return_number;
        private int total_number;

        public int getReturn_number() {
            return return_number;
        }

        public void setReturn_number(int return_number) {
            this.return_number = return_number;
        }

        public int getTotal_number() {
            return total_number;
        }

        public void setTotal_number(int total_number) {
            this.total_number = total_number;
        }

        public List<Product> getCarLists() {
            return carLists;
        }

        public void setCarLists(List<Product> carLists) {
            this.carLists = carLists;
        }

        /**
         * The JSON key is "result_array", not the field name. The list stays null if that key is
         * missing.
         */
        @SerializedName("result_array")
        private List<Product> carLists;
    }
}
