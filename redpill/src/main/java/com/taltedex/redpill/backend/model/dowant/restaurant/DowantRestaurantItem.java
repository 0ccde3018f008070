package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A menu item of the restaurant list API. Sizes name their base item in baseProductId; the
 * selections and their options hang below flavors.
 */
@Getter
@Setter
public class DowantRestaurantItem implements Serializable {

    @Expose @SerializedName("id") private String id;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("description") private String description;
    @Expose @SerializedName("pic") private String pic;
    @Expose @SerializedName("base_product_id") private String baseProductId;
    @Expose @SerializedName("item_size") private String sizeName;
    @Expose @SerializedName("nutritional_details") private String nutritionalDetails;
    @Expose @SerializedName("price") private Double price;
    @Expose @SerializedName("tags") private List<String> tags = new ArrayList<>();
    @Expose @SerializedName("flavors") private Flavors flavors;
}
