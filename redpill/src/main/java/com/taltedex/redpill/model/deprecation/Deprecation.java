/*
 * Gson model for a JSON object with status, url, message and market strings; it extends Errors, so
 * the same object also carries any errors array in the response.
 */
package com.taltedex.redpill.model.deprecation;

import com.taltedex.redpill.model.error.Errors;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Accessors drop the m prefix (getStatus, setUrl); toString prints only status and url, leaving
 * out message, market and inherited errors.
 */
@Getter
@Setter
@ToString(of = {"mStatus", "mUrl"})
@Accessors(prefix = "m")
public class Deprecation extends Errors {

    @Expose
    @SerializedName("status")
    private String mStatus;

    @Expose
    @SerializedName("url")
    private String mUrl;

    @Expose
    @SerializedName("message")
    private String mMessage;

    @Expose
    @SerializedName("market")
    private String mMarket;
}
