package com.adyen.core.models;

import com.adyen.core.models.paymentdetails.InputDetail;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Adyen checkout core's PaymentMethod: one entry of the session's "paymentMethods":
 * its "type" (card, paypal, directEbanking ...), the "inputDetails" it needs, and the "redirectUrl"
 * of its payment page when it has one.
 */
public final class PaymentMethod {
    private final String type;
    private final String redirectUrl;
    private final List<InputDetail> inputDetails = new ArrayList<>();

    public PaymentMethod(JSONObject json) {
        type = json.optString("type");
        redirectUrl = json.optString("redirectUrl", null);
        JSONArray details = json.optJSONArray("inputDetails");
        for (int i = 0; details != null && i < details.length(); i++) {
            inputDetails.add(new InputDetail(details.optJSONObject(i)));
        }
    }

    public String getType() {
        return type;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public List<InputDetail> getInputDetails() {
        return inputDetails;
    }
}
