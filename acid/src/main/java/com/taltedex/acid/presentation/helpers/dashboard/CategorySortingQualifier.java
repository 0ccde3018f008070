/*
 * Turns a restaurant list into its categories, each paired with an int weight; QualifiedCategory
 * holds one such pair.
 */
package com.taltedex.acid.presentation.helpers.dashboard;

import com.taltedex.redpill.model.restaurant.Category;
import com.taltedex.redpill.model.restaurant.RestaurantList;

import java.util.List;

/**
 * Gives each category of a restaurant list the weight it is sorted by.
 */
public interface CategorySortingQualifier {

    List<QualifiedCategory> qualify(RestaurantList restaurants);

    /**
     * Both values are set at construction and never change afterwards.
     */
    class QualifiedCategory {
        private final int value;
        private final Category category;

        public QualifiedCategory(int value, Category category) {
            this.value = value;
            this.category = category;
        }

        public int getValue() {
            return value;
        }

        public Category getCategory() {
            return category;
        }
    }
}
