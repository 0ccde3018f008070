package com.taltedex.redpill.backend.model.dowant.order;

import com.taltedex.redpill.model.order.Gateway;
import com.taltedex.redpill.model.order.GatewayOptions;
import com.taltedex.redpill.model.order.Order;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Groups an order's payment data for Gson: gateway, gateway options under the key gateway_opts,
 * and the payment method. Building one from an Order always creates a fresh Method. It fills that
 * Method's id and name only when the order has a payment method, and takes the gateway and options
 * as the order returns them.
 */
public class Payment implements Serializable {

    @Expose
    private Gateway gateway;
    @Expose
    @SerializedName("gateway_opts")
    private GatewayOptions gatewayOptions;
    @Expose
    private Method method;

    public Payment() {
    }

    Payment(Order order) {
        // Method is created before the null check below, so method is never null after this
        // constructor, even for an order with no payment method.
        this.method = new Method();

        // Guards the two dereferences that follow; without it an order lacking a payment method
        // would throw NullPointerException here.
        if (order.getPaymentMethod() != null) {
            this.method.setId(order.getPaymentMethod().getId());
            this.method.setName(order.getPaymentMethod().getName());
        }

        // Assigned whether or not a payment method exists; a null gateway or options on the order
        // is kept as null.
        this.gateway = order.getGateway();
        this.gatewayOptions = order.getGatewayOptions();
    }

    /**
     * @return Payment gateway.
     */
    public Gateway getGateway() {
        return gateway;
    }

    /**
     * @param gateway Payment gateway.
     */
    public void setGateway(Gateway gateway) {
        this.gateway = gateway;
    }

    /**
     * @return Payment gateway options.
     */
    public GatewayOptions getGatewayOptions() {
        return gatewayOptions;
    }

    /**
     * @param gatewayOptions Payment gateway options.
     */
    public void setGatewayOptions(GatewayOptions gatewayOptions) {
        this.gatewayOptions = gatewayOptions;
    }

    /**
     * @return Payment method.
     */
    public Method getMethod() {
        return method;
    }

    /**
     * @param method Payment method.
     */
    public void setMethod(Method method) {
        this.method = method;
    }

}
