/*
 * Response type that Gson fills from JSON, taking the "results" array into a list of
 * AccountIdentity on top of whatever Result carries.
 */
package com.pelratra.cosimApp.add.result;

import com.pelratra.cosimApp.add.entity.AccountIdentity;
import com.pelratra.cosimApp.common.entity.Result;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountIdentityResult extends Result {

    /**
     * Left null by Gson when the response has no "results" key.
     */
    @SerializedName("results")
    List<AccountIdentity> accountIdentity;

    public List<AccountIdentity> getAccountIdentity() {
        return accountIdentity;
    }

    public void setAccountIdentity(List<AccountIdentity> accountIdentity) {
        this.accountIdentity = accountIdentity;
    }
}
