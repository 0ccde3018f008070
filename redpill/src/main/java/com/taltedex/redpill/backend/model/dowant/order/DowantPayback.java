/*
 * Groups an order's payback data, which is a payback number, assumed and collected base points and
 * an error text, mapped by Gson to snake_case keys. DowantOrder always creates one of these and
 * fills all four fields from its Order without checks, so any field may be null.
 */
package com.taltedex.redpill.backend.model.dowant.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DowantPayback implements Serializable {

    @SerializedName("payback_number")
    @Expose
    private String paybackNumber;

    /**
     * Boxed Integers, so a missing point count stays null rather than becoming zero.
     */
    @SerializedName("assumed_base_points")
    @Expose
    private Integer assumedBasePoints;
    @SerializedName("collected_base_points")
    @Expose
    private Integer collectedBasePoints;
    /**
     * Sent and read under the JSON key error, although the Java name is paybackError.
     */
    @SerializedName("error")
    @Expose
    private String paybackError;

    public String getPaybackNumber() {
        return paybackNumber;
    }

    public void setPaybackNumber(String paybackNumber) {
        this.paybackNumber = paybackNumber;
    }

    public Integer getAssumedBasePoints() {
        return assumedBasePoints;
    }

    public void setAssumedBasePoints(Integer assumedBasePoints) {
        this.assumedBasePoints = assumedBasePoints;
    }

    public Integer getCollectedBasePoints() {
        return collectedBasePoints;
    }

    public void setCollectedBasePoints(Integer collectedBasePoints) {
        this.collectedBasePoints = collectedBasePoints;
    }

    public String getPaybackError() {
        return paybackError;
    }

    public void setPaybackError(String paybackError) {
        this.paybackError = paybackError;
    }
}
