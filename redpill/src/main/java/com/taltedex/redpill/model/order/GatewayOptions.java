package com.taltedex.redpill.model.order;

import java.util.HashMap;

/**
 * The payment gateway's options ("gateway_opts"), kept as the backend sends them so that they go
 * back unchanged with the order.
 */
public class GatewayOptions extends HashMap<String, Object> {
}
