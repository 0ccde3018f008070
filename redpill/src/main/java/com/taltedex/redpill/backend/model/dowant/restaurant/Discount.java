package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The discount of an offer or coupon feature: type "percental" or "absolute" and its value; a
 * missing value reads as 0.
 */
@Getter
@Setter
public class Discount implements Serializable {

    @Expose @SerializedName("type") private String type;
    @Expose @SerializedName("value") private Double value = 0.0;
}
