/*
 * Wraps a Payback under a single payback key, so Gson writes it as an object nested inside that
 * key. The constructor stores the given instance.
 */
package com.taltedex.redpill.backend.model.dowant.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DowantPayback {

    @SerializedName("payback")
    @Expose
    private Payback mPayback;

    public DowantPayback(Payback payback) {
        this.mPayback = payback;
    }

    public Payback getPayback() {
        return mPayback;
    }

    public void setPayback(Payback mPayback) {
        this.mPayback = mPayback;
    }

}
