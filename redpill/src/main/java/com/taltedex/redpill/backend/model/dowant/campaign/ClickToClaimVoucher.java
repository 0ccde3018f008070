/*
 * Wraps a single voucher string that Gson maps to and from the JSON key voucher.
 */
package com.taltedex.redpill.backend.model.dowant.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClickToClaimVoucher implements Serializable {

    /**
     * The field is public as well as having accessors, so callers may read or set it either way.
     */
    @SerializedName("voucher")
    @Expose
    public String voucher;

    /**
     * @return The voucher
     */
    public String getVoucher() {
        return voucher;
    }

    /**
     * @param voucher The voucher
     */
    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

}
