/*
 * Result holding one order from a history details answer. The order is null until set.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.deprecateddata.Order;

public class HistoryDetailsRequestResult extends RequestResult {
    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
