package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The hours of one day (a number as text) in which a section is offered.
 */
@Getter
@Setter
public class SectionAvailability implements Serializable {

    @Expose @SerializedName("day") private String day;
    @Expose @SerializedName("hours") private List<Hour> hours = new ArrayList<>();
}
