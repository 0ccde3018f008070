package com.taltedex.redpill.backend.model.dowant.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The payment method of an order, by id and name.
 */
@Getter
@Setter
public class Method implements Serializable {

    @Expose @SerializedName("id") private String id;
    @Expose @SerializedName("name") private String name;
}
