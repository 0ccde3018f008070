package com.taltedex.redpill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Paging of a list response: the total count and the limit and offset of the page sent.
 */
@Getter
@Setter
public class Pagination implements Serializable {

    @Expose @SerializedName("total_items") private int totalItems;
    @Expose @SerializedName("limit") private int limit;
    @Expose @SerializedName("offset") private int offset;
}
