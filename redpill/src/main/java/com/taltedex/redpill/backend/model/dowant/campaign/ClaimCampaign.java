/*
 * Carries the user email and order id for a campaign claim, mapped by Gson to the keys user_email
 * and order_id.
 */
package com.taltedex.redpill.backend.model.dowant.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClaimCampaign implements Serializable {

    /**
     * The m-prefixed names never reach JSON, since each field has an explicit serialized name.
     */
    @Expose
    @SerializedName("user_email")
    private String mEmail;

    @Expose
    @SerializedName("order_id")
    private String mOrderId;

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }
}
