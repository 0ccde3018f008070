/*
 * Holds one delivery cost tier: the charge and the order-amount bounds it applies between. All
 * three start at zero, so a tier that is never set reads as free from zero to zero.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.math.BigDecimal;

/** The delivery cost for orders from one amount up to another. */
public class DeliveryCosts implements Serializable {
    private BigDecimal costs = BigDecimal.ZERO;
    private BigDecimal from = BigDecimal.ZERO;
    private BigDecimal to = BigDecimal.ZERO;

    public BigDecimal getCosts() { return costs; }

    public void setCosts(BigDecimal costs) { this.costs = costs; }

    public BigDecimal getFrom() { return from; }

    public void setFrom(BigDecimal from) { this.from = from; }

    public BigDecimal getTo() { return to; }

    public void setTo(BigDecimal to) { this.to = to; }
}
