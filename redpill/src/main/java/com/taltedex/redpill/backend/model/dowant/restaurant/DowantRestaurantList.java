/*
 * Wraps one page of restaurant results: pagination data, aggregates and a data list of
 * DowantRestaurant, on top of Errors. The data list starts as an empty ArrayList, so it is empty
 * rather than null until set. Each accessor stores or returns the reference it is given, with no
 * copying.
 */
package com.taltedex.redpill.backend.model.dowant.restaurant;

import com.taltedex.redpill.model.Pagination;
import com.taltedex.redpill.model.error.Errors;
import com.taltedex.redpill.model.restaurant.Aggregates;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DowantRestaurantList extends Errors implements Serializable {

    @Expose
    private Pagination pagination;
    @Expose
    private Aggregates aggregates;
    @Expose
    private List<DowantRestaurant> data = new ArrayList<>();

    /*
     * @return paging information
     */
    public Pagination getPagination() {
        return pagination;
    }

    /*
     * @param pagination paging information
     */
    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /*
     *
     * @return Aggregates.
     */
    public Aggregates getAggregates() {
        return aggregates;
    }

    /**
     * @param aggregates Aggregates.
     */
    public void setAggregates(Aggregates aggregates) {
        this.aggregates = aggregates;
    }

    /**
     * @return A list of dowantRestaurant.
     */
    public List<DowantRestaurant> getData() {
        // Returns the stored list itself, so changes by the caller show up here.
        return data;
    }

    /**
     * @param data A list of dowantRestaurant.
     */
    public void setData(List<DowantRestaurant> data) {
        // Accepts null, after which getData returns null instead of an empty list.
        this.data = data;
    }

}
