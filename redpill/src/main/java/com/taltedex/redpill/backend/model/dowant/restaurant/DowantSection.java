/*
 * Gson model of a menu section. It links to its parent by name, holds its items, and holds the
 * per-day hours in which it is offered.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A menu section of the restaurant list API; availability lists the days and hours it is offered.
 */
@Getter
@Setter
public class DowantSection implements Serializable {

    @Expose @SerializedName("id") private String id;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("description") private String description;
    @Expose @SerializedName("pic") private String pic;
    /**
     * The parent is named, not referenced by id, so grouping has to match on this text.
     */
    @Expose @SerializedName("parent_section_name") private String parentSectionName;
    @Expose @SerializedName("items") private List<DowantRestaurantItem> items = new ArrayList<>();
    /**
     * A missing availability key leaves this list empty rather than null.
     */
    @Expose @SerializedName("availability") private List<SectionAvailability> availability = new ArrayList<>();
}
