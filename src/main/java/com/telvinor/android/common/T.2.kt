package com.telvinor.android.common

// This file holds one section of the T object: the nested objects under
// restaurants that describe filter, emptystate, restaurant_card, categories, banners, general
// messages, info banners, dine-in texts, carousels, section titles and order type selection.
object T {

    /**
     * Every Triple below is (section, group, key). The first part is always "restaurants", the
     * second always repeats the enclosing object's name, and the third repeats the property name.
     * These are plain string literals, so renaming an object or property leaves the strings
     * unchanged. Any rename has to be made in both places by hand.
     */
    object restaurants {

        /**
         * The strings in this group are "filter". Any key added here must use that exact string as
         * its second part, not a variant of it.
         */
        object filter {
            /**
             * Triple equality compares the three strings. Two properties holding the same three
             * strings would therefore be equal, and only one key would really exist.
             */
            val reset_filters = Triple("restaurants", "filter", "reset_filters")
            val show_discounts_only = Triple("restaurants", "filter", "show_discounts_only")
            val free = Triple("restaurants", "filter", "free")
            val less_than_x = Triple("restaurants", "filter", "less_than_x")
            val x_or_less = Triple("restaurants", "filter", "x_or_less")
            val show_all = Triple("restaurants", "filter", "show_all")
            val restaurant_ratings = Triple("restaurants", "filter", "restaurant_ratings")
            val sort_by = Triple("restaurants", "filter", "sort_by")
            val show_x_results = Triple("restaurants", "filter", "show_x_results")
            val no_matching_restaurants = Triple("restaurants", "filter", "no_matching_restaurants")
            /**
             * The key here is "reset_filter", singular. It is a different key from "reset_filters"
             * above. Merging the two, or correcting one spelling to match the other, changes which
             * entry is looked up.
             */
            val reset_filter = Triple("restaurants", "filter", "reset_filter")
            val filter_results = Triple("restaurants", "filter", "filter_results")
            /**
             * This is the one-result counterpart of show_x_results above. Whichever of the two is
             * used, the key strings stay distinct.
             */
            val show_one_result = Triple("restaurants", "filter", "show_one_result")
            val number_reviews = Triple("restaurants", "filter", "number_reviews")
            val stampcards = Triple("restaurants", "filter", "stampcards")
            val save_my_preferences = Triple("restaurants", "filter", "save_my_preferences")
            val discounts = Triple("restaurants", "filter", "discounts")
            val discounts_and_savings = Triple("restaurants", "filter", "discounts_and_savings")
            val all_filters = Triple("restaurants", "filter", "all_filters")
            val sodexo = Triple("restaurants", "filter", "sodexo")
        }

        /**
         * The group string is "emptystate", written as one word, to match the object name. Writing
         * it as "empty_state" would produce a key that no entry here uses.
         */
        object emptystate {
            val no_pickup_restaurants = Triple("restaurants", "emptystate", "no_pickup_restaurants")
            val no_delivery_restaurants = Triple("restaurants", "emptystate", "no_delivery_restaurants")
            val no_pickup_restaurants_title = Triple("restaurants", "emptystate", "no_pickup_restaurants_title")
            val no_delivery_restaurants_title = Triple("restaurants", "emptystate", "no_delivery_restaurants_title")
            val no_address = Triple("restaurants", "emptystate", "no_address")
            val no_address_title = Triple("restaurants", "emptystate", "no_address_title")
            val loading_restaurants = Triple("restaurants", "emptystate", "loading_restaurants")
        }

        object restaurant_card {
            val best_sushi_long = Triple("restaurants", "restaurant_card", "best_sushi_long")
            val best_burger_long = Triple("restaurants", "restaurant_card", "best_burger_long")
            val best_pizza_long = Triple("restaurants", "restaurant_card", "best_pizza_long")
            val free_delivery_label = Triple("restaurants", "restaurant_card", "free_delivery_label")
            val free_single_word = Triple("restaurants", "restaurant_card", "free_single_word")
            val always_free_delivery_label = Triple("restaurants", "restaurant_card", "always_free_delivery_label")
            val fee_delivery_from_label = Triple("restaurants", "restaurant_card", "fee_delivery_from_label")
            val stampcard_support_label = Triple("restaurants", "restaurant_card", "stampcard_support_label")
            val stampcard = Triple("restaurants", "restaurant_card", "stampcard")
        }

        /**
         * The categories_popup and categories_filter groups have different second parts. A key
         * copied from one group into the other must have its middle string changed as well.
         */
        object categories_popup {
            val no_categories_found = Triple("restaurants", "categories_popup", "no_categories_found")
            val reset_button = Triple("restaurants", "categories_popup", "reset_button")
        }

        object categories_filter {
            val show_more = Triple("restaurants", "categories_filter", "show_more")
            val search = Triple("restaurants", "categories_filter", "search")
        }

        /**
         * The digits belong to the name of the group. The middle string has to match them exactly.
         */
        object banner_euro2020 {
            val text = Triple("restaurants", "banner_euro2020", "text")
            val opt_in_title = Triple("restaurants", "banner_euro2020", "opt_in_title")
            val opt_in_subtitle = Triple("restaurants", "banner_euro2020", "opt_in_subtitle")
            val opt_in_accessibility = Triple("restaurants", "banner_euro2020", "opt_in_accessibility")
            val opt_out_title = Triple("restaurants", "banner_euro2020", "opt_out_title")
            val opt_out_subtitle = Triple("restaurants", "banner_euro2020", "opt_out_subtitle")
            val opt_out_accessibility = Triple("restaurants", "banner_euro2020", "opt_out_accessibility")
        }

        object general {
            val coronavirus_toast = Triple("restaurants", "general", "coronavirus_toast")
            val closed_for_delivery = Triple("restaurants", "general", "closed_for_delivery")
            val closed_for_pickup = Triple("restaurants", "general", "closed_for_pickup")
            val saved_preferences_switched_off = Triple("restaurants", "general", "saved_preferences_switched_off")
            val remove = Triple("restaurants", "general", "remove")
            val closed_for_order_type = Triple("restaurants", "general", "closed_for_order_type")
            val saved_partner_preferences_switched_off = Triple("restaurants", "general", "saved_partner_preferences_switched_off")
        }

        object info_banner {
            val pt_pickup = Triple("restaurants", "info_banner", "pt_pickup")
            val no_pickup = Triple("restaurants", "info_banner", "no_pickup")
            val pt_delivery = Triple("restaurants", "info_banner", "pt_delivery")
            val no_delivery = Triple("restaurants", "info_banner", "no_delivery")
        }

        object dine_in {
            val dine_in_title = Triple("restaurants", "dine_in", "dine_in_title")
            val tooltip_single_card_title = Triple("restaurants", "dine_in", "tooltip_single_card_title")
            val tooltip_multiple_cards_title = Triple("restaurants", "dine_in", "tooltip_multiple_cards_title")
            val tooltip_single_card_description = Triple("restaurants", "dine_in", "tooltip_single_card_description")
            val tooltip_multiple_cards_description = Triple("restaurants", "dine_in", "tooltip_multiple_cards_description")
            val modal_info_title = Triple("restaurants", "dine_in", "modal_info_title")
            val modal_info_description = Triple("restaurants", "dine_in", "modal_info_description")
            val no_location_title = Triple("restaurants", "dine_in", "no_location_title")
            val no_location_description = Triple("restaurants", "dine_in", "no_location_description")
            val no_results_title = Triple("restaurants", "dine_in", "no_results_title")
            val no_location_button = Triple("restaurants", "dine_in", "no_location_button")
            val no_results_description = Triple("restaurants", "dine_in", "no_results_description")
            val no_results_button = Triple("restaurants", "dine_in", "no_results_button")
        }

        object carousels {
            val last_orders_title = Triple("restaurants", "carousels", "last_orders_title")
            val stampcard_title = Triple("restaurants", "carousels", "stampcard_title")
            val deals_title = Triple("restaurants", "carousels", "deals_title")
        }

        /**
         * Each title here comes as a singular and plural pair, and each has a with_category
         * variant. Adding a new order type means adding all four keys, so that every count and
         * category case has one.
         */
        object section_titles {
            val delivery_plural = Triple("restaurants", "section_titles", "delivery_plural")
            val delivery_singular = Triple("restaurants", "section_titles", "delivery_singular")
            val pickup_plural = Triple("restaurants", "section_titles", "pickup_plural")
            val pickup_singular = Triple("restaurants", "section_titles", "pickup_singular")
            val dine_in_singular = Triple("restaurants", "section_titles", "dine_in_singular")
            val dine_in_plural = Triple("restaurants", "section_titles", "dine_in_plural")
            val delivery_with_category_plural = Triple("restaurants", "section_titles", "delivery_with_category_plural")
            val delivery_with_category_singular = Triple("restaurants", "section_titles", "delivery_with_category_singular")
            val pickup_with_category_plural = Triple("restaurants", "section_titles", "pickup_with_category_plural")
            val pickup_with_category_singular = Triple("restaurants", "section_titles", "pickup_with_category_singular")
            val dine_in_with_category_singular = Triple("restaurants", "section_titles", "dine_in_with_category_singular")
            val dine_in_with_category_plural = Triple("restaurants", "section_titles", "dine_in_with_category_plural")
        }

        /**
         * The name dine_in appears here as a property, and also as a sibling object under
         * restaurants. The two live in different scopes and do not clash. They resolve to
         * different Triples, because their second parts differ.
         */
        object order_type_selector {
            val delivery = Triple("restaurants", "order_type_selector", "delivery")
            val pickup = Triple("restaurants", "order_type_selector", "pickup")
            val dine_in = Triple("restaurants", "order_type_selector", "dine_in")
            val accessibility_copy = Triple("restaurants", "order_type_selector", "accessibility_copy")
        }
    }
}
