package com.taltedex.redpill.backend.model.dowant.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Body of the request that opens a new order at a restaurant.
 */
@Getter
@Setter
public class CreateOrderBody {

    @Expose @SerializedName("restaurant_id") private Integer restaurantId;
}
