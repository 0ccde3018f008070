/*
 * Wraps a set of restaurants with a total item count and category aggregates. The copy constructor
 * rebuilds the aggregates and each restaurant through their copy constructors, and
 * getNonEmptyCategoriesList filters the aggregated categories.
 */
package com.taltedex.redpill.model.restaurant;

import com.taltedex.redpill.utils.FunctionalKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.EqualsAndHashCode;
import rx.Observable;

/**
 * Equality and hash code cover aggregates, totalItems and data together.
 */
@EqualsAndHashCode
public class RestaurantList implements Serializable {

    private Aggregates aggregates;
    private int totalItems;
    private List<Restaurant> data = new ArrayList<>();

    public RestaurantList() {

    }

    @Deprecated
    public RestaurantList(RestaurantList that) {
        copyAggregates(that);
        totalItems = that.getTotalItems();
        copyData(that);
    }

    private void copyAggregates(RestaurantList that) {
        if (that.getAggregates() != null) {
            aggregates = new Aggregates(that.getAggregates());
        }
    }

    public Aggregates getAggregates() {
        return aggregates;
    }

    public void setAggregates(Aggregates aggregates) {
        this.aggregates = aggregates;
    }

    /**
     * Each restaurant goes through Restaurant's shallow copy constructor into this object's own
     * list, so the lists differ but each copy shares its inner objects with its source.
     */
    private void copyData(RestaurantList that) {
        if (that.getData() != null) {
            data.addAll(FunctionalKt.map(that.getData(), Restaurant::new));
        }
    }

    public List<Restaurant> getData() {
        return data;
    }

    public void setData(List<Restaurant> data) {
        this.data = data;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    /**
     * Keeps categories with a non-null count above zero, in their original order: counts 3, 0 and
     * null yield just the first; without aggregates or categories it returns an immutable empty
     * list.
     */
    public List<Category> getNonEmptyCategoriesList() {
        if (getAggregates() != null && getAggregates().getCategories() != null) {
            return Observable.from(getAggregates().getCategories())
                    .filter((category) -> category.getCount() != null && category.getCount() > 0)
                    .toList()
                    .toBlocking()
                    .first();
        }
        return Collections.emptyList();
    }

}
