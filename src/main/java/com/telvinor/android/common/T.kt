package com.telvinor.android.common

/**
 * Every entry is a Triple of module, section and key, and its first two strings repeat the names
 * of the enclosing objects. A new entry must copy them exactly, because nothing here checks that
 * the nesting and the strings agree.
 */
object T {
    /**
     * Keys for the 'restaurants' module.
     */
    object restaurants {
        /**
         * Keys for the header section.
         */
        object header {
            /**
             * Triple is a data class, so two entries built from the same three strings are equal
             * and hash alike. A lookup keyed by these values therefore matches on content, not on
             * which property was read.
             */
            val where_to_order = Triple("restaurants", "header", "where_to_order")

            val search_hint = Triple("restaurants", "header", "search_hint")

            val all_cuisines = Triple("restaurants", "header", "all_cuisines")

            val show_map = Triple("restaurants", "header", "show_map")

            val sort_relevant = Triple("restaurants", "header", "sort_relevant")

            val sort_newest = Triple("restaurants", "header", "sort_newest")

            val sort_avg_price = Triple("restaurants", "header", "sort_avg_price")

            val sort_popular = Triple("restaurants", "header", "sort_popular")

            val sort_rated = Triple("restaurants", "header", "sort_rated")

            val close_map = Triple("restaurants", "header", "close_map")

            val sort_distance = Triple("restaurants", "header", "sort_distance")

            val sort_delivery_costs = Triple("restaurants", "header", "sort_delivery_costs")

            val sort_min_amount = Triple("restaurants", "header", "sort_min_amount")

            val sort_alphabetical = Triple("restaurants", "header", "sort_alphabetical")

            val type_food = Triple("restaurants", "header", "type_food")

            val filtered_cuisines = Triple("restaurants", "header", "filtered_cuisines")

            val type_food_info = Triple("restaurants", "header", "type_food_info")

            val nav_sort = Triple("restaurants", "header", "nav_sort")

            val nav_filter = Triple("restaurants", "header", "nav_filter")

            val nav_mapview = Triple("restaurants", "header", "nav_mapview")

            val nav_search = Triple("restaurants", "header", "nav_search")

            val sort_estimated_delivery_time = Triple("restaurants", "header", "sort_estimated_delivery_time")

            val sort_best_match = Triple("restaurants", "header", "sort_best_match")

            val sort_reviews = Triple("restaurants", "header", "sort_reviews")

            val all_option_cuisines = Triple("restaurants", "header", "all_option_cuisines")

            val order_from_restaurants = Triple("restaurants", "header", "order_from_restaurants")

            /**
             * The counted and "_single" variants are separate keys. Nothing here chooses between
             * them by count, so whoever reads them must pick the right one.
             */
            val order_cuisine_from_number_restaurants = Triple("restaurants", "header", "order_cuisine_from_number_restaurants")

            val order_cuisine_from_restaurants_single = Triple("restaurants", "header", "order_cuisine_from_restaurants_single")

            val order_from_restaurants_single = Triple("restaurants", "header", "order_from_restaurants_single")

            val sort_ratings = Triple("restaurants", "header", "sort_ratings")

            val order_from_partners = Triple("restaurants", "header", "order_from_partners")

            val order_from_partners_single = Triple("restaurants", "header", "order_from_partners_single")

            val order_cuisine_from_number_partners = Triple("restaurants", "header", "order_cuisine_from_number_partners")

            val order_cuisine_from_partners_single = Triple("restaurants", "header", "order_cuisine_from_partners_single")

        }

        /**
         * Keys for the restaurant section.
         */
        object restaurant {
            /**
             * The first read of any member of an object builds all of that object's entries at
             * once. Every later read returns the same Triple instance. "open" is only a soft
             * modifier keyword and "new" is not reserved in Kotlin, so both are legal property
             * names.
             */
            val open = Triple("restaurants", "restaurant", "open")

            val preorder = Triple("restaurants", "restaurant", "preorder")

            val closed = Triple("restaurants", "restaurant", "closed")

            val minimum = Triple("restaurants", "restaurant", "minimum")

            val menu = Triple("restaurants", "restaurant", "menu")

            val reviews = Triple("restaurants", "restaurant", "reviews")

            val delivery_free = Triple("restaurants", "restaurant", "delivery_free")

            val not_found = Triple("restaurants", "restaurant", "not_found")

            val more_reviews = Triple("restaurants", "restaurant", "more_reviews")

            val preorder_time = Triple("restaurants", "restaurant", "preorder_time")

            val total_deals_message = Triple("restaurants", "restaurant", "total_deals_message")

            val deals_near_you = Triple("restaurants", "restaurant", "deals_near_you")

            val show_all = Triple("restaurants", "restaurant", "show_all")

            val deals_label = Triple("restaurants", "restaurant", "deals_label")

            val show_all_discounts = Triple("restaurants", "restaurant", "show_all_discounts")

            val pickup_products_unavailable = Triple("restaurants", "restaurant", "pickup_products_unavailable")

            val delivery_products_unavailable = Triple("restaurants", "restaurant", "delivery_products_unavailable")

            val pickup_restaurant_unavailable = Triple("restaurants", "restaurant", "pickup_restaurant_unavailable")

            val delivery_restaurant_unavailable = Triple("restaurants", "restaurant", "delivery_restaurant_unavailable")

            val delivery_restaurants_unavailable = Triple("restaurants", "restaurant", "delivery_restaurants_unavailable")

            val pickup_restaurants_unavailable = Triple("restaurants", "restaurant", "pickup_restaurants_unavailable")

            val distance = Triple("restaurants", "restaurant", "distance")

            val distance_unknown = Triple("restaurants", "restaurant", "distance_unknown")

            val pickup_only = Triple("restaurants", "restaurant", "pickup_only")

            val delivery_only = Triple("restaurants", "restaurant", "delivery_only")

            val tip = Triple("restaurants", "restaurant", "tip")

            val new = Triple("restaurants", "restaurant", "new")

            val estimated_delivery_time = Triple("restaurants", "restaurant", "estimated_delivery_time")

            val minutes_abbreviation = Triple("restaurants", "restaurant", "minutes_abbreviation")

            val opens_at = Triple("restaurants", "restaurant", "opens_at")

            val favorite = Triple("restaurants", "restaurant", "favorite")

            val no_delivery_restaurants = Triple("restaurants", "restaurant", "no_delivery_restaurants")

            val no_restaurant_current_location = Triple("restaurants", "restaurant", "no_restaurant_current_location")

            val about_restaurant = Triple("restaurants", "restaurant", "about_restaurant")

            /**
             * This key's third string differs from no_delivery_restaurants, so the two entries are
             * unequal and refer to separate texts. Respelling either string changes which text is
             * looked up.
             */
            val no_delivery_restauranrts = Triple("restaurants", "restaurant", "no_delivery_restauranrts")

            val preorder_time_abbrev = Triple("restaurants", "restaurant", "preorder_time_abbrev")

            val promoted = Triple("restaurants", "restaurant", "promoted")

            val contact_button = Triple("restaurants", "restaurant", "contact_button")

            val not_available_current_location = Triple("restaurants", "restaurant", "not_available_current_location")

        }

        /**
         * Keys for the postcode section.
         */
        object postcode {
            val no_countries_message = Triple("restaurants", "postcode", "no_countries_message")

            val no_restaurants_message = Triple("restaurants", "postcode", "no_restaurants_message")

            val delivery_area_empty_message = Triple("restaurants", "postcode", "delivery_area_empty_message")

            val delivery_area_dialog_title = Triple("restaurants", "postcode", "delivery_area_dialog_title")

            val delivery_area_dialog_message = Triple("restaurants", "postcode", "delivery_area_dialog_message")

            val map_postcode = Triple("restaurants", "postcode", "map_postcode")

            val map_district = Triple("restaurants", "postcode", "map_district")

        }

        /**
         * Keys for the map section.
         */
        object map {
            /**
             * A section holding a single key still uses the same three-part shape, so callers can
             * treat every entry alike.
             */
            val back = Triple("restaurants", "map", "back")

        }

        /**
         * Keys for the search section.
         */
        object search {
            val no_restaurants_found = Triple("restaurants", "search", "no_restaurants_found")

            val reset_search = Triple("restaurants", "search", "reset_search")

            val search_restaurants_hint = Triple("restaurants", "search", "search_restaurants_hint")

            val no_delivery_restaurants_your_area = Triple("restaurants", "search", "no_delivery_restaurants_your_area")

        }

        /**
         * Keys for the bottombar section.
         */
        object bottombar {
            /**
             * These entries are not equal to the header's nav_search, nav_filter and nav_mapview
             * entries, because the section string differs even where the last part is similar.
             */
            val search_button = Triple("restaurants", "bottombar", "search_button")

            val filter_button = Triple("restaurants", "bottombar", "filter_button")

            val map_button = Triple("restaurants", "bottombar", "map_button")

        }

    }

}
