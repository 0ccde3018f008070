package com.adyen.core;

import android.content.Context;
import android.net.Uri;

import com.adyen.core.interfaces.PaymentRequestDetailsListener;
import com.adyen.core.interfaces.PaymentRequestListener;
import com.adyen.core.models.Payment;
import com.adyen.core.models.PaymentMethod;
import com.adyen.core.models.PaymentRequestResult;
import com.adyen.core.models.paymentdetails.InputDetail;
import com.adyen.core.models.paymentdetails.PaymentDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Adyen checkout core's PaymentRequest. It takes no money: it walks a payment through
 * the app's listeners (session data from the app's backend, method choice, details, the payment
 * page of a redirect method) and hands the app a Payment whose payload the app's backend verifies
 * and records.
 * <p>
 * Session data: the JSON that the backend's checkout setup returns, {"paymentData": "...",
 * "publicKey": "...", "paymentMethods": [{"type": "card", "inputDetails": [{"key": "cardToken"},
 * {"key": "storeDetails", "optional": true}]}, {"type": "paypal", "redirectUrl": "..."} ...]}.
 * Payload: base64url of {"paymentData": ..., "type": ..., "details": {key: value}}; a redirect method
 * gets it as the "payload" parameter of its page, which returns to the app with its own payload.
 */
public final class PaymentRequest {
    private final PaymentRequestListener listener;
    private final PaymentRequestDetailsListener detailsListener;
    private final String sdkToken = UUID.randomUUID().toString();
    private String paymentData;
    private String publicKey;
    private boolean finished;

    public PaymentRequest(Context context, PaymentRequestListener listener,
                          PaymentRequestDetailsListener detailsListener) {
        this.listener = listener;
        this.detailsListener = detailsListener;
    }

    public void start() {
        listener.onPaymentDataRequested(this, sdkToken, this::onPaymentData);
    }

    /** Ends the request: later callbacks are ignored and no result is reported. */
    public void cancel() {
        finished = true;
    }

    /** The session's key for encrypting card data, null until the session data came. */
    public String getPublicKey() {
        return publicKey;
    }

    private void onPaymentData(byte[] data) {
        if (finished) return;
        List<PaymentMethod> methods = new ArrayList<>();
        try {
            JSONObject session = new JSONObject(new String(data, StandardCharsets.UTF_8));
            paymentData = session.getString("paymentData");
            publicKey = session.optString("publicKey", null);
            JSONArray offered = session.getJSONArray("paymentMethods");
            for (int i = 0; i < offered.length(); i++) methods.add(new PaymentMethod(offered.getJSONObject(i)));
        } catch (JSONException e) {
            finish(new PaymentRequestResult(e));
            return;
        }
        detailsListener.onPaymentMethodSelectionRequired(this, new ArrayList<>(), methods, this::onPaymentMethod);
    }

    private void onPaymentMethod(PaymentMethod method) {
        if (finished) return;
        if (method.getInputDetails().isEmpty()) {
            submit(method, method.getInputDetails());
        } else {
            detailsListener.onPaymentDetailsRequired(this, method.getInputDetails(),
                    details -> onPaymentDetails(method, details));
        }
    }

    private void onPaymentDetails(PaymentMethod method, PaymentDetails details) {
        if (finished) return;
        for (InputDetail detail : details.getInputDetails()) {
            if (!detail.isOptional() && detail.getValue() == null) {
                finish(new PaymentRequestResult(new IllegalArgumentException("Missing payment detail " + detail.getKey())));
                return;
            }
        }
        submit(method, details.getInputDetails());
    }

    private void submit(PaymentMethod method, Collection<InputDetail> details) {
        String payload;
        try {
            JSONObject filled = new JSONObject();
            for (InputDetail detail : details) {
                if (detail.getValue() != null) filled.put(detail.getKey(), detail.getValue());
            }
            String json = new JSONObject().put("paymentData", paymentData).put("type", method.getType())
                    .put("details", filled).toString();
            payload = Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            finish(new PaymentRequestResult(e));
            return;
        }
        if (method.getRedirectUrl() == null) {
            finish(new PaymentRequestResult(new Payment(Payment.PaymentStatus.RECEIVED, payload)));
            return;
        }
        String page = Uri.parse(method.getRedirectUrl()).buildUpon().appendQueryParameter("payload", payload).build().toString();
        detailsListener.onRedirectRequired(this, page, uri -> {
            if (finished) return;
            Payment returned = new Payment(uri);
            finish(returned.getPayload() != null ? new PaymentRequestResult(returned)
                    : new PaymentRequestResult(new IllegalArgumentException("The payment page returned no payload")));
        });
    }

    private void finish(PaymentRequestResult result) {
        finished = true;
        listener.onPaymentResult(this, result);
    }
}
