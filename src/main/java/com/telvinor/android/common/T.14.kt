package com.telvinor.android.common

// Holds the nested accessibility key groups for tipping, restaurant lists, reviews and
// distances. Each key is a triple of the group name, the section name and the key name.
object T {

    /**
     * Every Triple below repeats "accessibility" as its first element. The key carries that
     * string, not this object's name, so renaming the object leaves every key value unchanged.
     */
    object accessibility {
        object tip {
            /**
             * This shares the word "tip" with restaurant_list.tip below, but the section strings
             * differ. Because Triple compares by value, the two keys never compare equal.
             */
            val tipping_percentages = Triple("accessibility", "tip", "tipping_percentages")
        }

        /**
         * In each entry, the section and key strings repeat the enclosing object name and the
         * property name. New entries must keep that pattern by hand, because nothing here checks
         * that names and strings agree.
         */
        object restaurant_list {
            val cuisine_button = Triple("accessibility", "restaurant_list", "cuisine_button")
            val cuisine_hint = Triple("accessibility", "restaurant_list", "cuisine_hint")
            val sort_button = Triple("accessibility", "restaurant_list", "sort_button")
            val sort_hint = Triple("accessibility", "restaurant_list", "sort_hint")
            val filter_button = Triple("accessibility", "restaurant_list", "filter_button")
            val filter_hint = Triple("accessibility", "restaurant_list", "filter_hint")
            val filter_enabled = Triple("accessibility", "restaurant_list", "filter_enabled")
            val filter_disabled = Triple("accessibility", "restaurant_list", "filter_disabled")
            val restaurant_hint = Triple("accessibility", "restaurant_list", "restaurant_hint")
            val discount_button = Triple("accessibility", "restaurant_list", "discount_button")
            val discount_hint = Triple("accessibility", "restaurant_list", "discount_hint")
            val show_reviews_button = Triple("accessibility", "restaurant_list", "show_reviews_button")
            val show_reviews_hint = Triple("accessibility", "restaurant_list", "show_reviews_hint")
            val all_reviews_button = Triple("accessibility", "restaurant_list", "all_reviews_button")
            val all_reviews_hint = Triple("accessibility", "restaurant_list", "all_reviews_hint")
            val hide_reviews_button = Triple("accessibility", "restaurant_list", "hide_reviews_button")
            val hide_reviews_hint = Triple("accessibility", "restaurant_list", "hide_reviews_hint")
            val all_discounts_button = Triple("accessibility", "restaurant_list", "all_discounts_button")
            val all_discounts_hint = Triple("accessibility", "restaurant_list", "all_discounts_hint")
            val delivery_area_button = Triple("accessibility", "restaurant_list", "delivery_area_button")
            val delivery_area_hint = Triple("accessibility", "restaurant_list", "delivery_area_hint")
            val search_field = Triple("accessibility", "restaurant_list", "search_field")
            val search_hint = Triple("accessibility", "restaurant_list", "search_hint")
            val all_restaurant_button = Triple("accessibility", "restaurant_list", "all_restaurant_button")
            val all_restaurant_hint = Triple("accessibility", "restaurant_list", "all_restaurant_hint")
            val filter_close_hint = Triple("accessibility", "restaurant_list", "filter_close_hint")
            val filter_select_sub_hint = Triple("accessibility", "restaurant_list", "filter_select_sub_hint")
            val filter_deselect_sub_hint = Triple("accessibility", "restaurant_list", "filter_deselect_sub_hint")
            /**
             * The line is wrapped only for length. The key string still matches the property name
             * exactly.
             */
            val filter_deselect_main_cuisines_hint =
                Triple("accessibility", "restaurant_list", "filter_deselect_main_cuisines_hint")
            val filter_deselect_main_hint = Triple("accessibility", "restaurant_list", "filter_deselect_main_hint")
            val filter_select_main_hint = Triple("accessibility", "restaurant_list", "filter_select_main_hint")
            val filter_deselect_sub_cuisines_hint =
                Triple("accessibility", "restaurant_list", "filter_deselect_sub_cuisines_hint")
            val sub_cuisine = Triple("accessibility", "restaurant_list", "sub_cuisine")
            val delivery_costs = Triple("accessibility", "restaurant_list", "delivery_costs")
            val minimum_order_amount = Triple("accessibility", "restaurant_list", "minimum_order_amount")
            val average_delivery_time = Triple("accessibility", "restaurant_list", "average_delivery_time")
            /**
             * Only metric variants exist in this section. The distance group below also covers
             * yard and mile.
             */
            val distance_m = Triple("accessibility", "restaurant_list", "distance_m")
            val distance_km = Triple("accessibility", "restaurant_list", "distance_km")
            val restaurant_categories = Triple("accessibility", "restaurant_list", "restaurant_categories")
            val order_ahead = Triple("accessibility", "restaurant_list", "order_ahead")
            val order_ahead_unknown = Triple("accessibility", "restaurant_list", "order_ahead_unknown")
            val closed = Triple("accessibility", "restaurant_list", "closed")
            val rating = Triple("accessibility", "restaurant_list", "rating")
            /**
             * "new" is not a reserved word in Kotlin, so it works as a property name without
             * backticks.
             */
            val new = Triple("accessibility", "restaurant_list", "new")
            val tip = Triple("accessibility", "restaurant_list", "tip")
            val search_pagination_error = Triple("accessibility", "restaurant_list", "search_pagination_error")
            val eta_range = Triple("accessibility", "restaurant_list", "eta_range")
            val info_hint = Triple("accessibility", "restaurant_list", "info_hint")
            val info_button = Triple("accessibility", "restaurant_list", "info_button")
        }

        object review {
            /**
             * Eleven keys cover zero to five stars in half-star steps (5 / 0.5 + 1 = 11).
             * no_rating is a separate key and does not stand in for zero_stars, so an unrated
             * restaurant and a zero-star rating stay distinct.
             */
            val zero_stars = Triple("accessibility", "review", "zero_stars")
            val half_star = Triple("accessibility", "review", "half_star")
            val one_star = Triple("accessibility", "review", "one_star")
            val one_half_star = Triple("accessibility", "review", "one_half_star")
            val two_stars = Triple("accessibility", "review", "two_stars")
            val two_half_stars = Triple("accessibility", "review", "two_half_stars")
            val three_stars = Triple("accessibility", "review", "three_stars")
            val three_half_stars = Triple("accessibility", "review", "three_half_stars")
            val four_stars = Triple("accessibility", "review", "four_stars")
            val four_half_stars = Triple("accessibility", "review", "four_half_stars")
            val five_stars = Triple("accessibility", "review", "five_stars")
            val no_rating = Triple("accessibility", "review", "no_rating")
            val placed_on = Triple("accessibility", "review", "placed_on")
        }

        /**
         * Units span metric (meter, kilometer) and imperial (yard, mile), each as its own key.
         */
        object distance {
            val meter = Triple("accessibility", "distance", "meter")
            val kilometer = Triple("accessibility", "distance", "kilometer")
            val yard = Triple("accessibility", "distance", "yard")
            val mile = Triple("accessibility", "distance", "mile")
        }
    }
}
