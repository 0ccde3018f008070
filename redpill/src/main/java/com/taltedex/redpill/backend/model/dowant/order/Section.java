/*
 * Gson model of an order's item group, with an id and the items in it.
 */
package com.taltedex.redpill.backend.model.dowant.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A group of the items of an order.
 */
@Getter
@Setter
public class Section implements Serializable {

    @Expose @SerializedName("id") private String id;
    /**
     * Starts as an empty list, so a group sent without items has no items rather than null.
     */
    @Expose @SerializedName("items") private List<DowantOrderItem> items = new ArrayList<>();
}
