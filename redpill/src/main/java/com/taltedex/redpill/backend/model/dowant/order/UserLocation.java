/*
 * Gson model of the coordinates sent with an order. Gson uses the no-argument constructor, and
 * code in this package can build one from an Order.
 */
package com.taltedex.redpill.backend.model.dowant.order;

import com.taltedex.redpill.model.order.Order;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Where the user was when ordering.
 */
@Getter
@Setter
@NoArgsConstructor
public class UserLocation implements Serializable {

    @Expose @SerializedName("latitude") private Double latitude;
    @Expose @SerializedName("longitude") private Double longitude;

    /**
     * This constructor is package-private, and it copies the Order's user-location latitude and
     * longitude as boxed values, so nulls stay null.
     */
    UserLocation(Order order) {
        latitude = order.getUserLocationLatitude();
        longitude = order.getUserLocationLongitude();
    }
}
