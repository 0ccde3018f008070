/*
 * Holds a payback number and a flag for whether it is valid, mapped by Gson from payback_number
 * and valid. Both are stored as given. The flag is not derived from the number here and stays null
 * when absent.
 */
package com.taltedex.redpill.backend.model.dowant.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Payback implements Serializable {

    @SerializedName("payback_number")
    @Expose
    private String mPaybackNumber;
    @SerializedName("valid")
    @Expose
    private Boolean mPaybackNumberValid;

    public String getPaybackNumber() {
        return mPaybackNumber;
    }

    public void setPaybackNumber(String mPaybackNumber) {
        this.mPaybackNumber = mPaybackNumber;
    }

    /**
     * Returns the wrapper; check it for null before using it as a boolean.
     */
    public Boolean getPaybackNumberValid() {
        return mPaybackNumberValid;
    }

    public void setPaybackNumberValid(Boolean mPaybackNumberValid) {
        this.mPaybackNumberValid = mPaybackNumberValid;
    }

}
