package com.adyen.core.models.paymentdetails;

import org.json.JSONObject;

/**
 * Stand-in for Adyen checkout core's InputDetail: one detail a payment method asks for (read from
 * the method's "inputDetails" in the session data: "key", "optional"), and the value filled in.
 */
public final class InputDetail {
    private final String key;
    private final boolean optional;
    private String value;

    public InputDetail(JSONObject json) {
        key = json.optString("key");
        optional = json.optBoolean("optional");
    }

    public String getKey() {
        return key;
    }

    public boolean isOptional() {
        return optional;
    }

    public String getValue() {
        return value;
    }

    void fill(String value) {
        this.value = value;
    }
}
