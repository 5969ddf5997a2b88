/*
 * Wraps the company-information reply: it extends Result and adds only the payload, a single
 * company record (not a list) held in data.
 */
package com.pelratra.cosimApp.home.result;

import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the company-information call: the company's names and contact details in "results".
 */
public class CompanyInfoResult extends Result {
    /**
     * The JSON key is results although the field is named data; changing the annotation value
     * breaks the mapping, and a reply without that key leaves data null.
     */
    @SerializedName("results")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The company: short and full name, contact person, phones, fax, e-mail, address and postcode.
     */
    public static class Data {
        /**
         * All company fields are text, phones and postcode included, so leading zeros are kept; a
         * key missing from the reply leaves its field null.
         */
        private String name;
        private String full_name;
        private String connecter;
        private String tel;
        private String homephone;
        private String fax;
        private String email;
        private String address;
        private String postcode;

        public String getName() {
            return name;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getConnecter() {
            return connecter;
        }

        public String getTel() {
            return tel;
        }

        public String getHomephone() {
            return homephone;
        }

        public String getFax() {
            return fax;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getPostcode() {
            return postcode;
        }
    }
}
