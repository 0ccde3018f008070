package com.taltedex.redpill.backend.model.dowant.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The sub items of an order item: its ingredient sets, and in each set the chosen extras.
 */
@Getter
@Setter
public class Flavors implements Serializable {

    @Expose @SerializedName("id") private String id;
    @Expose @SerializedName("items") private List<DowantOrderItem> items = new ArrayList<>();
}
