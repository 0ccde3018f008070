/*
 * Holds the reduced price and offer id of one order item as Gson-exposed fields under the keys
 * reduced_price and offer_id. The package-private constructor copies both from an OrderItem and
 * turns a missing offer id into an empty string.
 */
package com.taltedex.redpill.backend.model.dowant.order;

import com.taltedex.redpill.model.order.OrderItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offer {

    @Expose
    @SerializedName("reduced_price")
    private Double reducedPrice;
    @Expose
    @SerializedName("offer_id")
    private String offerId;

    /**
     * @return Reduced price.
     */
    public Double getReducedPrice() {
        return reducedPrice;
    }

    /**
     * @param reducedPrice Reduced price.
     */
    public void setReducedPrice(Double reducedPrice) {
        this.reducedPrice = reducedPrice;
    }

    /**
     * @return Offer id.
     */
    public String getOfferId() {
        return offerId;
    }

    /**
     * @param offerId Offer id.
     */
    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public Offer() {
    }

    Offer(OrderItem orderItem) {
        this.reducedPrice = orderItem.getReducedPrice();
        this.offerId = extractOfferId(orderItem);
    }

    /**
     * When the item has no offer id, an empty string is stored instead of null, so an Offer built
     * this way never has a null offerId; a reduced price that is null is still copied as null.
     */
    private String extractOfferId(OrderItem orderItem) {
        String itemOfferId = orderItem.getOfferId();
        return itemOfferId == null ? "" : itemOfferId;
    }

}
