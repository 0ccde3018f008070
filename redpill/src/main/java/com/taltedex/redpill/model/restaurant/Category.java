package com.taltedex.redpill.model.restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * A restaurant category of the list aggregates; uriSearch is the search uri that lists it.
 */
@Getter
@Setter
@EqualsAndHashCode
public class Category implements Serializable {

    @Expose private String name;
    @Expose private Integer count;
    @Expose @SerializedName("uri_search") private String uriSearch;
}
