package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One opening or preordering period of a restaurant, from start to end.
 */
@Getter
@Setter
public class OpeningTime implements Serializable {

    @Expose @SerializedName("start") private String start;
    @Expose @SerializedName("end") private String end;
}
