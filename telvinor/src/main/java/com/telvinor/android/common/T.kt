/*
 * Holds the app's translation lookup keys as a tree of nested singleton objects: each leaf
 * property is a Triple of three strings (an area, a group inside it and a key name), so a call
 * site writes T.area.group.key and gets the whole key from one reference instead of typing three
 * literals. Each nested object compiles to its own class and is built on its first access,
 * creating its triples once and handing the same instances to every caller. Most groups spell out
 * all three literals; some build them from private const names, which works wherever those
 * constants sit because the compiler inlines them. The Kotlin path and the strings usually match,
 * but only the strings travel with the triple, so where an object's name differs from its second
 * part the strings decide the key.
 */
package com.telvinor.android.common

import kotlin.Triple

/**
 * These suppressions only silence static-analysis naming and style warnings. The objects and
 * properties are lower-case snake_case so each Kotlin path reads like the key strings it holds.
 * They produce no code and do not change any key, so renaming a property to satisfy a naming rule
 * changes nothing at runtime, but it does break every call site that uses the old path.
 */
@Suppress("ClassNaming", "ObjectNaming", "MayBeConstant", "ClassName", "ConstPropertyName")
object T {
    /**
     * Keys for the 'restaurants' module.
     */
    @Suppress("UNUSED", "MaxLineLength")
    object restaurants {
        /**
         * Keys for the header section.
         */
        object header {
            /**
             * Every leaf is a read-only Triple. Triple compares and hashes by its three
             * components, so T.restaurants.header.where_to_order equals a separately built
             * Triple("restaurants", "header", "where_to_order") and can stand in for it as a map
             * key or inside a `when` branch. Its toString is "(restaurants, header,
             * where_to_order)", which is what shows up if a key is logged. A caller can also
             * unpack it with val (area, group, key) = this triple.
             */
            val where_to_order = Triple("restaurants", "header", "where_to_order")

            /**
             * The first two parts are the same for every property in this group, so the third part
             * alone tells its keys apart. A new header key needs a new third part that no other
             * property in this group uses. If it repeated one, the two properties would be equal
             * triples and would resolve to the same entry.
             */
            val search_hint = Triple("restaurants", "header", "search_hint")

            val all_cuisines = Triple("restaurants", "header", "all_cuisines")

            val show_map = Triple("restaurants", "header", "show_map")

            /**
             * The sort_ keys are separate fixed properties. Nothing in this object maps a sort
             * order to a key, so whatever picks one of them must name the property directly, and
             * adding a sort option means adding a property here with its exact third-part string.
             */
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

            /**
             * type_food and type_food_info are different third parts and so different keys. A
             * shared prefix in the string means nothing to Triple equality, which compares whole
             * strings, so neither key matches the other.
             */
            val type_food = Triple("restaurants", "header", "type_food")

            val filtered_cuisines = Triple("restaurants", "header", "filtered_cuisines")

            val type_food_info = Triple("restaurants", "header", "type_food_info")

            val nav_sort = Triple("restaurants", "header", "nav_sort")

            val nav_filter = Triple("restaurants", "header", "nav_filter")

            val nav_mapview = Triple("restaurants", "header", "nav_mapview")

            val nav_search = Triple("restaurants", "header", "nav_search")

            /**
             * Long third parts are stored as written, with no shortening or case change. A lookup
             * has to use the full string "sort_estimated_delivery_time" exactly, down to each
             * underscore.
             */
            val sort_estimated_delivery_time = Triple("restaurants", "header", "sort_estimated_delivery_time")

            val sort_best_match = Triple("restaurants", "header", "sort_best_match")

            val sort_reviews = Triple("restaurants", "header", "sort_reviews")

            val all_option_cuisines = Triple("restaurants", "header", "all_option_cuisines")

            /**
             * order_from_restaurants and order_from_restaurants_single are two separate keys. This
             * table holds both but chooses between neither; a caller that shows one or the other
             * depending on a count makes that choice and names the property it wants.
             */
            val order_from_restaurants = Triple("restaurants", "header", "order_from_restaurants")

            /**
             * Like its neighbours, this key is only a name. Any count or cuisine a caller puts
             * into the looked-up text is handled outside this object, which stores no arguments
             * and formats nothing.
             */
            val order_cuisine_from_number_restaurants = Triple("restaurants", "header", "order_cuisine_from_number_restaurants")

            val order_cuisine_from_restaurants_single = Triple("restaurants", "header", "order_cuisine_from_restaurants_single")

            val order_from_restaurants_single = Triple("restaurants", "header", "order_from_restaurants_single")

            val sort_ratings = Triple("restaurants", "header", "sort_ratings")

            /**
             * The partners variants sit in the same group as the restaurants variants, so they
             * share the first two parts ("restaurants", "header") and differ only in the third
             * part, for example "order_from_partners" against "order_from_restaurants".
             */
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
             * The second part here is the singular "restaurant", so T.restaurants.restaurant.open
             * is ("restaurants", "restaurant", "open"). It can never equal a key from the "header"
             * group of the same area, even where a third part is shared.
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

            /**
             * preorder_time and preorder_time_abbrev (further down this group) are distinct keys.
             * Declaration order inside an object has no effect on lookups; it only sets the order
             * in which the triples are built when the object is first touched.
             */
            val preorder_time = Triple("restaurants", "restaurant", "preorder_time")

            val total_deals_message = Triple("restaurants", "restaurant", "total_deals_message")

            val deals_near_you = Triple("restaurants", "restaurant", "deals_near_you")

            /**
             * A show_all key also exists in the filter group of this area. The two stay apart
             * because their second parts differ: ("restaurants", "restaurant", "show_all") and
             * ("restaurants", "filter", "show_all") are unequal triples, so a maintainer has to
             * pick the path whose group matches the screen.
             */
            val show_all = Triple("restaurants", "restaurant", "show_all")

            val deals_label = Triple("restaurants", "restaurant", "deals_label")

            val show_all_discounts = Triple("restaurants", "restaurant", "show_all_discounts")

            val pickup_products_unavailable = Triple("restaurants", "restaurant", "pickup_products_unavailable")

            val delivery_products_unavailable = Triple("restaurants", "restaurant", "delivery_products_unavailable")

            val pickup_restaurant_unavailable = Triple("restaurants", "restaurant", "pickup_restaurant_unavailable")

            val delivery_restaurant_unavailable = Triple("restaurants", "restaurant", "delivery_restaurant_unavailable")

            val delivery_restaurants_unavailable = Triple("restaurants", "restaurant", "delivery_restaurants_unavailable")

            val pickup_restaurants_unavailable = Triple("restaurants", "restaurant", "pickup_restaurants_unavailable")

            /**
             * distance and distance_unknown are two fixed keys. Nothing here decides which one
             * applies; that happens wherever a distance is or isn't known and the matching
             * property is read.
             */
            val distance = Triple("restaurants", "restaurant", "distance")

            val distance_unknown = Triple("restaurants", "restaurant", "distance_unknown")

            val pickup_only = Triple("restaurants", "restaurant", "pickup_only")

            val delivery_only = Triple("restaurants", "restaurant", "delivery_only")

            val tip = Triple("restaurants", "restaurant", "tip")

            /**
             * `new` is not a reserved word in Kotlin, so this property needs no backticks, unlike
             * the `continue` properties elsewhere in T. Call sites write
             * T.restaurants.restaurant.new directly.
             */
            val new = Triple("restaurants", "restaurant", "new")

            val estimated_delivery_time = Triple("restaurants", "restaurant", "estimated_delivery_time")

            val minutes_abbreviation = Triple("restaurants", "restaurant", "minutes_abbreviation")

            /**
             * The third part is a bare key name. A time or other value that a caller shows
             * alongside this text never passes through this table.
             */
            val opens_at = Triple("restaurants", "restaurant", "opens_at")

            val favorite = Triple("restaurants", "restaurant", "favorite")

            val no_delivery_restaurants = Triple("restaurants", "restaurant", "no_delivery_restaurants")

            val no_restaurant_current_location = Triple("restaurants", "restaurant", "no_restaurant_current_location")

            val about_restaurant = Triple("restaurants", "restaurant", "about_restaurant")

            val no_delivery_restauranrts = Triple("restaurants", "restaurant", "no_delivery_restauranrts")

            val preorder_time_abbrev = Triple("restaurants", "restaurant", "preorder_time_abbrev")

            val promoted = Triple("restaurants", "restaurant", "promoted")

            val contact_button = Triple("restaurants", "restaurant", "contact_button")

            /**
             * This is the last key of the group. Adding a key here only needs one more property,
             * since no list or registry of properties is kept that would also need updating.
             */
            val not_available_current_location = Triple("restaurants", "restaurant", "not_available_current_location")

        }

        /**
         * Keys for the postcode section.
         */
        object postcode {
            /**
             * The postcode group's triples start with ("restaurants", "postcode"). The same third
             * part in another group, such as a no_restaurants_message elsewhere, would not
             * collide, because the full triple differs.
             */
            val no_countries_message = Triple("restaurants", "postcode", "no_countries_message")

            val no_restaurants_message = Triple("restaurants", "postcode", "no_restaurants_message")

            val delivery_area_empty_message = Triple("restaurants", "postcode", "delivery_area_empty_message")

            val delivery_area_dialog_title = Triple("restaurants", "postcode", "delivery_area_dialog_title")

            val delivery_area_dialog_message = Triple("restaurants", "postcode", "delivery_area_dialog_message")

            /**
             * map_postcode and map_district are separate keys in the postcode group, not in the
             * map group further down. Their second part is "postcode", so they resolve to
             * ("restaurants", "postcode", ...) entries.
             */
            val map_postcode = Triple("restaurants", "postcode", "map_postcode")

            val map_district = Triple("restaurants", "postcode", "map_district")

        }

        /**
         * Keys for the map section.
         */
        object map {
            /**
             * The map group has a single key. A one-member object still becomes its own class and
             * is built on first access like the larger groups.
             */
            val back = Triple("restaurants", "map", "back")

        }

        /**
         * Keys for the search section.
         */
        object search {
            /**
             * The search group under restaurants is unrelated to the top-level search object near
             * the end of T: here the first part is "restaurants", there it is "search". Keys with
             * the same third part in the two never match.
             */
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
             * The bottombar keys share their third parts' suffix _button. As with every group,
             * only whole-string equality counts, so "search_button" here and "search_button" under
             * another group are still different triples.
             */
            val search_button = Triple("restaurants", "bottombar", "search_button")

            val filter_button = Triple("restaurants", "bottombar", "filter_button")

            val map_button = Triple("restaurants", "bottombar", "map_button")

        }



        /**
         * This group has no KDoc, unlike the groups above it, but it is still nested in
         * restaurants. T.restaurants.filter.free is therefore ("restaurants", "filter", "free").
         */
        object filter {
            val reset_filters = Triple("restaurants", "filter", "reset_filters")
            val show_discounts_only = Triple("restaurants", "filter", "show_discounts_only")
            val free = Triple("restaurants", "filter", "free")
            /**
             * less_than_x and x_or_less are fixed key names. The letter x is part of the string
             * and is not replaced by anything in this file, so a lookup must use the literal third
             * part.
             */
            val less_than_x = Triple("restaurants", "filter", "less_than_x")
            val x_or_less = Triple("restaurants", "filter", "x_or_less")
            val show_all = Triple("restaurants", "filter", "show_all")
            val restaurant_ratings = Triple("restaurants", "filter", "restaurant_ratings")
            val sort_by = Triple("restaurants", "filter", "sort_by")
            val show_x_results = Triple("restaurants", "filter", "show_x_results")
            val no_matching_restaurants = Triple("restaurants", "filter", "no_matching_restaurants")
            /**
             * reset_filter here and reset_filters at the top of this group are two different third
             * parts and so two separate keys. Triple equality does not treat a trailing letter as
             * optional.
             */
            val reset_filter = Triple("restaurants", "filter", "reset_filter")
            val filter_results = Triple("restaurants", "filter", "filter_results")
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
         * The second part is "emptystate" with no underscore. Groups named empty_state elsewhere
         * in T use "empty_state", so for example ("restaurants", "emptystate", "title") would not
         * match a ("restaurants", "empty_state", ...) entry, even though the Kotlin names look
         * close.
         */
        object emptystate {
            val no_pickup_restaurants = Triple("restaurants", "emptystate", "no_pickup_restaurants")
            val no_delivery_restaurants = Triple("restaurants", "emptystate", "no_delivery_restaurants")
            /**
             * The _title keys are separate entries from the untitled keys above. A screen that
             * shows both a heading and a body reads two properties and gets two triples.
             */
            val no_pickup_restaurants_title = Triple("restaurants", "emptystate", "no_pickup_restaurants_title")
            val no_delivery_restaurants_title = Triple("restaurants", "emptystate", "no_delivery_restaurants_title")
            val no_address = Triple("restaurants", "emptystate", "no_address")
            val no_address_title = Triple("restaurants", "emptystate", "no_address_title")
            val loading_restaurants = Triple("restaurants", "emptystate", "loading_restaurants")
        }

        /**
         * The restaurant_card group uses an underscore in both its Kotlin name and its second
         * part, so the path T.restaurants.restaurant_card matches the string "restaurant_card"
         * exactly.
         */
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
         * A short group with two keys. The object is built only when a caller first reads one of
         * its properties, independently of the other restaurants groups.
         */
        object categories_popup {
            val no_categories_found = Triple("restaurants", "categories_popup", "no_categories_found")
            val reset_button = Triple("restaurants", "categories_popup", "reset_button")
        }

        /**
         * The show_more key here and show_more under T.menu.menu_2 differ in both their first and
         * second parts, so the two triples are never equal.
         */
        object categories_filter {
            val show_more = Triple("restaurants", "categories_filter", "show_more")
            val search = Triple("restaurants", "categories_filter", "search")
        }

        /**
         * The opt_in_ and opt_out_ keys come in pairs, but nothing here chooses between the two
         * states. A caller reads the property that matches its state, and each property is a
         * separate fixed triple.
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

        /**
         * The general group under restaurants differs from the general groups under other areas
         * only in its first part. ("restaurants", "general", x) and a ("takeaway", "general", x)
         * key are different even for equal x.
         */
        object general {
            val coronavirus_toast = Triple("restaurants", "general", "coronavirus_toast")
            val closed_for_delivery = Triple("restaurants", "general", "closed_for_delivery")
            val closed_for_pickup = Triple("restaurants", "general", "closed_for_pickup")
            val saved_preferences_switched_off = Triple("restaurants", "general", "saved_preferences_switched_off")
            val remove = Triple("restaurants", "general", "remove")
            /**
             * closed_for_order_type sits next to closed_for_delivery and closed_for_pickup as its
             * own key. The table stores all three and does not derive one from the others.
             */
            val closed_for_order_type = Triple("restaurants", "general", "closed_for_order_type")
            val saved_partner_preferences_switched_off = Triple("restaurants", "general", "saved_partner_preferences_switched_off")
        }

        /**
         * The info_banner keys pair a prefix with an order mode in the third part. Which one is
         * read is up to the caller, since this object holds no state and no selector.
         */
        object info_banner {
            val pt_pickup = Triple("restaurants", "info_banner", "pt_pickup")
            val no_pickup = Triple("restaurants", "info_banner", "no_pickup")
            val pt_delivery = Triple("restaurants", "info_banner", "pt_delivery")
            val no_delivery = Triple("restaurants", "info_banner", "no_delivery")
        }

        /**
         * The dine_in group's second part is "dine_in". Other areas (checkout, order_details) have
         * dine_in groups with other first parts, so their keys stay apart.
         */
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

        /**
         * The carousels group holds three title keys. Each _title suffix is part of its third
         * string, not a separate field of the triple.
         */
        object carousels {
            val last_orders_title = Triple("restaurants", "carousels", "last_orders_title")
            val stampcard_title = Triple("restaurants", "carousels", "stampcard_title")
            val deals_title = Triple("restaurants", "carousels", "deals_title")
        }

        /**
         * The section_titles group keeps singular and plural variants as separate keys. Choosing
         * by count is not done here, so a new order mode needs both a _singular and a _plural
         * property added by hand.
         */
        object section_titles {
            val delivery_plural = Triple("restaurants", "section_titles", "delivery_plural")
            val delivery_singular = Triple("restaurants", "section_titles", "delivery_singular")
            val pickup_plural = Triple("restaurants", "section_titles", "pickup_plural")
            val pickup_singular = Triple("restaurants", "section_titles", "pickup_singular")
            val dine_in_singular = Triple("restaurants", "section_titles", "dine_in_singular")
            val dine_in_plural = Triple("restaurants", "section_titles", "dine_in_plural")
            /**
             * The _with_category_ variants are separate keys from the plain ones. A caller that
             * has a category reads these, and the table itself does not combine or fall back
             * between them.
             */
            val delivery_with_category_plural = Triple("restaurants", "section_titles", "delivery_with_category_plural")
            val delivery_with_category_singular = Triple("restaurants", "section_titles", "delivery_with_category_singular")
            val pickup_with_category_plural = Triple("restaurants", "section_titles", "pickup_with_category_plural")
            val pickup_with_category_singular = Triple("restaurants", "section_titles", "pickup_with_category_singular")
            val dine_in_with_category_singular = Triple("restaurants", "section_titles", "dine_in_with_category_singular")
            val dine_in_with_category_plural = Triple("restaurants", "section_titles", "dine_in_with_category_plural")
        }

        /**
         * Here dine_in is a third part, so T.restaurants.order_type_selector.dine_in is
         * ("restaurants", "order_type_selector", "dine_in"). It is not the same as the dine_in
         * group object above, which is a different Kotlin member.
         */
        object order_type_selector {
            val delivery = Triple("restaurants", "order_type_selector", "delivery")
            val pickup = Triple("restaurants", "order_type_selector", "pickup")
            val dine_in = Triple("restaurants", "order_type_selector", "dine_in")
            val accessibility_copy = Triple("restaurants", "order_type_selector", "accessibility_copy")
        }


        /**
         * This group builds its triples from SCREEN_NAME and SECTION_NAME declared at its end.
         * Both are private const vals, so the compiler writes their literal values into each
         * Triple call, and the properties above them get the right strings even though they come
         * first in the text. If const were removed, they would become ordinary properties
         * initialised in declaration order, after the triples that read them, and that order would
         * start to matter.
         */
        object popup_euro2020_T {
            /**
             * With the constants inlined, this triple is ("restaurants", "popup_euro2020_T",
             * "opt_in_accessibility"). Because SECTION_NAME carries the exact object name, keys in
             * this group never equal the same third parts in a banner group that has a different
             * second part.
             */
            val opt_in_accessibility = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_accessibility")
            val opt_out_accessibility = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_accessibility")
            val opt_in_title_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_title_popup")
            val opt_out_title_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_title_popup")
            val opt_in_body_text1_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_body_text2_popup")
            val opt_out_body_text1_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_body_text2_popup")
            /**
             * The mixed-case identifier and third part are kept exactly as written. String
             * equality is case-sensitive, so a lookup with a lower-cased name would not match this
             * key.
             */
            val iOS_disclaimer_popup = Triple(SCREEN_NAME, SECTION_NAME, "iOS_disclaimer_popup")
            val opt_in_accessibility_ios = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_accessibility_ios")
            val opt_out_accessibility_ios = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_accessibility_ios")
            /**
             * Being private, the constants cannot be read from outside this object. Their values
             * still leave it inside every triple built from them, so changing SECTION_NAME here
             * changes every key in this group at once.
             */
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "popup_euro2020_T"
        }

        /**
         * This group has the same layout as the one above, with SECTION_NAME set to its own object
         * name. A third part that appears in both groups, such as "opt_in_title_popup", gives two
         * unequal triples because the second parts differ.
         */
        object popup_euro2020_TP {
            val opt_in_title_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_title_popup")
            val opt_in_body_text1_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_body_text2_popup")
            val opt_in_accessibility = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_accessibility")
            val opt_out_accessibility = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_accessibility")
            val opt_out_title_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_title_popup")
            val opt_out_body_text1_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_body_text2_popup")
            val opt_in_accessibility_ios = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_accessibility_ios")
            val opt_out_accessibility_ios = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_accessibility_ios")
            /**
             * These are again const and declared last. The inlining that makes that order work in
             * the group above applies here too.
             */
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "popup_euro2020_TP"
        }

        /**
         * The constants here come before the triples, so they would be read in order even without
         * const. They are still const and inlined, so the triples hold the same literals either
         * way.
         */
        object banner_treatmas2021 {
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "banner_treatmas2021"
            val opt_in_title = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_title")
            val opt_in_subtitle = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_subtitle")
            val opt_out_title = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_title")
            val opt_out_subtitle = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_subtitle")
            val opt_in_accessibility = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_accessibility")
            val opt_out_accessibility = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_accessibility")
        }

        /**
         * Same pattern: the constants first, then triples built from them. The opt_out_ side has a
         * body_text3 key that the opt_in_ side lacks; the two sides are independent properties,
         * and nothing requires them to pair up.
         */
        object popup_treatmas2021 {
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "popup_treatmas2021"
            val opt_in_title_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_title_popup")
            val opt_out_title_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_title_popup")
            val opt_in_body_text1_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_body_text2_popup")
            val opt_out_body_text1_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_body_text2_popup")
            val opt_out_body_text3_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_body_text3_popup")
            /**
             * The accessibility keys in this group carry a _popup suffix in their third part, so
             * they differ from opt_in_accessibility keys in the banner groups even apart from the
             * second part.
             */
            val opt_in_accessibility_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_accessibility_popup")
            val opt_out_accessibility_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_accessibility_popup")
        }

        /**
         * Each group with its own SECTION_NAME holds its own copy of the constants. Both are
         * private to the object, so two groups may reuse the names SCREEN_NAME and SECTION_NAME
         * without clashing.
         */
        object banner_unilever2022 {
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "banner_unilever2022"
            val title = Triple(SCREEN_NAME, SECTION_NAME, "title")
            val subtitle = Triple(SCREEN_NAME, SECTION_NAME, "subtitle")
            val accessibility = Triple(SCREEN_NAME, SECTION_NAME, "accessibility")
        }

        /**
         * The body_text1 and body_text2 keys are separate entries. The declaration order, with
         * accessibility between them, has no effect on how they are looked up.
         */
        object popup_unilever2022 {
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "popup_unilever2022"
            val title = Triple(SCREEN_NAME, SECTION_NAME, "title")
            val body_text1 = Triple(SCREEN_NAME, SECTION_NAME, "body_text1")
            val accessibility = Triple(SCREEN_NAME, SECTION_NAME, "accessibility")
            val body_text2 = Triple(SCREEN_NAME, SECTION_NAME, "body_text2")
        }

        /**
         * This group's constants give triples of the form ("restaurants", "popup_omnibus", x). The
         * last member is find_out_more, distinct from the find_out_more_cta key in T.menu.omnibus,
         * whose first two parts also differ.
         */
        object popup_omnibus {
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "popup_omnibus"
            val title = Triple(SCREEN_NAME, SECTION_NAME, "title")
            val message = Triple(SCREEN_NAME, SECTION_NAME, "message")
            val find_out_more = Triple(SCREEN_NAME, SECTION_NAME, "find_out_more")
        }
    }


    // This file holds one section of the T object: the nested objects under
    // restaurants that describe filter, emptystate, restaurant_card, categories, banners, general
    // messages, info banners, dine-in texts, carousels, section titles and order type selection.

    // Translation keys as (screen, section, key) triples.

    @Suppress("UNUSED", "MaxLineLength")
    object menu {

        /**
         * From here on the first part is "menu". T.menu.header.free is ("menu", "header", "free"),
         * so it never equals the restaurants area's header keys, and distance_unknown here is a
         * different key from the one in T.restaurants.restaurant.
         */
        object header {
            private const val SCREEN_NAME = "menu"
            private const val SECTION_NAME = "header"
            val product_search_hint = Triple(SCREEN_NAME, SECTION_NAME, "product_search_hint")
            val menu_tab = Triple(SCREEN_NAME, SECTION_NAME, "menu_tab")
            val reviews_tab = Triple(SCREEN_NAME, SECTION_NAME, "reviews_tab")
            val deals_tab = Triple(SCREEN_NAME, SECTION_NAME, "deals_tab")
            val info_tab = Triple(SCREEN_NAME, SECTION_NAME, "info_tab")
            /**
             * minimum_costs and delivery_costs are plain keys. No cost value is stored in or
             * passed through this table.
             */
            val minimum_costs = Triple(SCREEN_NAME, SECTION_NAME, "minimum_costs")
            val delivery_costs = Triple(SCREEN_NAME, SECTION_NAME, "delivery_costs")
            val free = Triple(SCREEN_NAME, SECTION_NAME, "free")
            val distance_unknown = Triple(SCREEN_NAME, SECTION_NAME, "distance_unknown")
            val info_tab_pickup = Triple(SCREEN_NAME, SECTION_NAME, "info_tab_pickup")
            val stampcard_info = Triple(SCREEN_NAME, SECTION_NAME, "stampcard_info")
        }

        /**
         * The Kotlin object is named menu_2, but SECTION_NAME is "menu", so T.menu.menu_2.cancel
         * is ("menu", "menu", "cancel"). The group the lookup sees is "menu", not "menu_2".
         * Renaming the object changes only call sites, while changing SECTION_NAME changes every
         * key in it.
         */
        object menu_2 {
            private const val SCREEN_NAME = "menu"
            private const val SECTION_NAME = "menu"
            val categories_list = Triple(SCREEN_NAME, SECTION_NAME, "categories_list")
            val choose_category = Triple(SCREEN_NAME, SECTION_NAME, "choose_category")
            val close_sidedishes = Triple(SCREEN_NAME, SECTION_NAME, "close_sidedishes")
            val category_available_time = Triple(SCREEN_NAME, SECTION_NAME, "category_available_time")
            val product_unavailable = Triple(SCREEN_NAME, SECTION_NAME, "product_unavailable")
            val restaurant_closed = Triple(SCREEN_NAME, SECTION_NAME, "restaurant_closed")
            /**
             * choice_of and choice_more are separate keys. This group stores no counts or limits;
             * it only names the texts.
             */
            val choice_of = Triple(SCREEN_NAME, SECTION_NAME, "choice_of")
            val choice_more = Triple(SCREEN_NAME, SECTION_NAME, "choice_more")
            val search_results = Triple(SCREEN_NAME, SECTION_NAME, "search_results")
            val product_category = Triple(SCREEN_NAME, SECTION_NAME, "product_category")
            val popular_dishes = Triple(SCREEN_NAME, SECTION_NAME, "popular_dishes")
            val product_available_time = Triple(SCREEN_NAME, SECTION_NAME, "product_available_time")
            val reorder_missing_products = Triple(SCREEN_NAME, SECTION_NAME, "reorder_missing_products")
            val choose_sidedish = Triple(SCREEN_NAME, SECTION_NAME, "choose_sidedish")
            val pickup_product_unavailable = Triple(SCREEN_NAME, SECTION_NAME, "pickup_product_unavailable")
            val delivery_product_unavailable = Triple(SCREEN_NAME, SECTION_NAME, "delivery_product_unavailable")
            val pickup_restaurant_unavailable = Triple(SCREEN_NAME, SECTION_NAME, "pickup_restaurant_unavailable")
            val delivery_restaurant_unavailable = Triple(SCREEN_NAME, SECTION_NAME, "delivery_restaurant_unavailable")
            /**
             * choose_size and size are distinct third parts, so they resolve to distinct entries.
             * A size value itself is never part of the key.
             */
            val choose_size = Triple(SCREEN_NAME, SECTION_NAME, "choose_size")
            val size = Triple(SCREEN_NAME, SECTION_NAME, "size")
            val select = Triple(SCREEN_NAME, SECTION_NAME, "select")
            val select_only = Triple(SCREEN_NAME, SECTION_NAME, "select_only")
            val sidedishes_general_error = Triple(SCREEN_NAME, SECTION_NAME, "sidedishes_general_error")
            val from_price = Triple(SCREEN_NAME, SECTION_NAME, "from_price")
            val minimum_exclusion = Triple(SCREEN_NAME, SECTION_NAME, "minimum_exclusion")
            val for_sidedish = Triple(SCREEN_NAME, SECTION_NAME, "for_sidedish")
            val minimum_exclusion_basket = Triple(SCREEN_NAME, SECTION_NAME, "minimum_exclusion_basket")
            val category_description_show_less = Triple(SCREEN_NAME, SECTION_NAME, "category_description_show_less")
            val category_description_read_more = Triple(SCREEN_NAME, SECTION_NAME, "category_description_read_more")
            val no_prod_found = Triple(SCREEN_NAME, SECTION_NAME, "no_prod_found")
            val show_more = Triple(SCREEN_NAME, SECTION_NAME, "show_more")
            val show_less = Triple(SCREEN_NAME, SECTION_NAME, "show_less")
            /**
             * A long third part such as "product_unavailable_for_order_type" has to match
             * character for character, since the triple holds the full string and compares it
             * whole.
             */
            val product_unavailable_for_order_type = Triple(SCREEN_NAME, SECTION_NAME, "product_unavailable_for_order_type")
            val cancel = Triple(SCREEN_NAME, SECTION_NAME, "cancel")
            /**
             * continue is a reserved word in Kotlin, so the property name needs backticks and call
             * sites write T.menu.menu_2.`continue`. The third part is the plain string "continue",
             * so the backticks never reach the key.
             */
            val `continue` = Triple(SCREEN_NAME, SECTION_NAME, "continue")
            val read_less = Triple(SCREEN_NAME, SECTION_NAME, "read_less")
        }

        /**
         * The review group writes out its literals instead of using constants. The result has the
         * same shape: T.menu.review.anonymous is ("menu", "review", "anonymous").
         */
        object review {
            val anonymous = Triple("menu", "review", "anonymous")
            val food_rating = Triple("menu", "review", "food_rating")
            val delivery_rating = Triple("menu", "review", "delivery_rating")
            val pickup_rating = Triple("menu", "review", "pickup_rating")
            /**
             * sunday is a single key here. Nothing in this group maps other days or dates to keys.
             */
            val sunday = Triple("menu", "review", "sunday")
            val overall_score = Triple("menu", "review", "overall_score")
            val total_reviews = Triple("menu", "review", "total_reviews")
        }

        /**
         * The info group is the largest in menu. Its properties are independent: building the
         * group creates every triple in it on the first access to any one of them, in declaration
         * order.
         */
        object info {
            val address = Triple("menu", "info", "address")
            val opening_hours = Triple("menu", "info", "opening_hours")
            val delivery_today = Triple("menu", "info", "delivery_today")
            val delivery_tomorrow = Triple("menu", "info", "delivery_tomorrow")
            val delivery_costs = Triple("menu", "info", "delivery_costs")
            val delivery = Triple("menu", "info", "delivery")
            val delivery_from = Triple("menu", "info", "delivery_from")
            val payment = Triple("menu", "info", "payment")
            val closed = Triple("menu", "info", "closed")
            val delivery_costs_from_to = Triple("menu", "info", "delivery_costs_from_to")
            val restaurant_no_address = Triple("menu", "info", "restaurant_no_address")
            val delivery_times = Triple("menu", "info", "delivery_times")
            val pickup_times = Triple("menu", "info", "pickup_times")
            val basket_expired = Triple("menu", "info", "basket_expired")
            val back_to_menu = Triple("menu", "info", "back_to_menu")
            val basket_expired_header = Triple("menu", "info", "basket_expired_header")
            /**
             * The aa_ keys are fixed properties. This file never builds one from an index or
             * letter, so supporting a further code means adding a property with its exact third
             * part.
             */
            val aa_additives = Triple("menu", "info", "aa_additives")
            val aa_allergens = Triple("menu", "info", "aa_allergens")
            val aa_substances = Triple("menu", "info", "aa_substances")
            val aa_disclaimer = Triple("menu", "info", "aa_disclaimer")
            val aa_additives_1 = Triple("menu", "info", "aa_additives_1")
            /**
             * The order in the source follows string order, not numeric order: aa_additives_10
             * comes right after aa_additives_1. That order has no effect on lookups, since each
             * key is reached by its own property.
             */
            val aa_additives_10 = Triple("menu", "info", "aa_additives_10")
            val aa_additives_11 = Triple("menu", "info", "aa_additives_11")
            val aa_additives_12 = Triple("menu", "info", "aa_additives_12")
            val aa_additives_13 = Triple("menu", "info", "aa_additives_13")
            val aa_additives_14 = Triple("menu", "info", "aa_additives_14")
            val aa_additives_2 = Triple("menu", "info", "aa_additives_2")
            val aa_additives_3 = Triple("menu", "info", "aa_additives_3")
            val aa_additives_4 = Triple("menu", "info", "aa_additives_4")
            val aa_additives_5 = Triple("menu", "info", "aa_additives_5")
            val aa_additives_6 = Triple("menu", "info", "aa_additives_6")
            val aa_additives_7 = Triple("menu", "info", "aa_additives_7")
            val aa_additives_8 = Triple("menu", "info", "aa_additives_8")
            val aa_additives_9 = Triple("menu", "info", "aa_additives_9")
            /**
             * The letter-suffixed keys, from _a onwards, are separate third parts from the
             * numbered ones. "aa_additives_a" and "aa_additives_1" are different strings and so
             * different keys.
             */
            val aa_additives_a = Triple("menu", "info", "aa_additives_a")
            val aa_additives_b = Triple("menu", "info", "aa_additives_b")
            val aa_additives_c = Triple("menu", "info", "aa_additives_c")
            val aa_additives_d = Triple("menu", "info", "aa_additives_d")
            val aa_additives_e = Triple("menu", "info", "aa_additives_e")
            val aa_additives_f = Triple("menu", "info", "aa_additives_f")
            val aa_additives_g = Triple("menu", "info", "aa_additives_g")
            val aa_additives_h = Triple("menu", "info", "aa_additives_h")
            val aa_additives_i = Triple("menu", "info", "aa_additives_i")
            val aa_additives_j = Triple("menu", "info", "aa_additives_j")
            val aa_additives_k = Triple("menu", "info", "aa_additives_k")
            val aa_additives_l = Triple("menu", "info", "aa_additives_l")
            val aa_additives_m = Triple("menu", "info", "aa_additives_m")
            val aa_additives_n = Triple("menu", "info", "aa_additives_n")
            val aa_additives_o = Triple("menu", "info", "aa_additives_o")
            val aa_additives_p = Triple("menu", "info", "aa_additives_p")
            val aa_additives_s = Triple("menu", "info", "aa_additives_s")
            /**
             * aa_additives_q comes after aa_additives_s in the source. Declaration order only
             * affects the order of construction, so this has no effect on which text a key finds.
             */
            val aa_additives_q = Triple("menu", "info", "aa_additives_q")
            /**
             * The aa_additives_new_ keys are a separate family from the unprefixed ones above. For
             * example, "aa_additives_new_1" and "aa_additives_1" are different third parts.
             */
            val aa_additives_new_1 = Triple("menu", "info", "aa_additives_new_1")
            /**
             * Sub-indexed names such as aa_additives_new_1_1 are single fixed strings. The triple
             * does not split them into a code and a sub-code; the whole third part is compared.
             */
            val aa_additives_new_1_1 = Triple("menu", "info", "aa_additives_new_1_1")
            val aa_additives_new_2 = Triple("menu", "info", "aa_additives_new_2")
            val aa_additives_new_2_1 = Triple("menu", "info", "aa_additives_new_2_1")
            val aa_additives_new_2_2 = Triple("menu", "info", "aa_additives_new_2_2")
            val aa_additives_new_2_3 = Triple("menu", "info", "aa_additives_new_2_3")
            val aa_additives_new_3 = Triple("menu", "info", "aa_additives_new_3")
            val aa_additives_new_4 = Triple("menu", "info", "aa_additives_new_4")
            val aa_additives_new_5 = Triple("menu", "info", "aa_additives_new_5")
            val aa_additives_new_6 = Triple("menu", "info", "aa_additives_new_6")
            val aa_additives_new_7 = Triple("menu", "info", "aa_additives_new_7")
            val aa_additives_new_8 = Triple("menu", "info", "aa_additives_new_8")
            val aa_additives_new_9 = Triple("menu", "info", "aa_additives_new_9")
            val aa_additives_new_9_1 = Triple("menu", "info", "aa_additives_new_9_1")
            val aa_additives_new_9_2 = Triple("menu", "info", "aa_additives_new_9_2")
            val aa_additives_new_10 = Triple("menu", "info", "aa_additives_new_10")
            val aa_additives_new_10_1 = Triple("menu", "info", "aa_additives_new_10_1")
            val aa_additives_new_10_2 = Triple("menu", "info", "aa_additives_new_10_2")
            val aa_additives_new_11 = Triple("menu", "info", "aa_additives_new_11")
            val aa_additives_new_12 = Triple("menu", "info", "aa_additives_new_12")
            val aa_additives_new_13 = Triple("menu", "info", "aa_additives_new_13")
            val aa_additives_new_14 = Triple("menu", "info", "aa_additives_new_14")
            val aa_additives_new_15 = Triple("menu", "info", "aa_additives_new_15")
            val aa_additives_new_15_1 = Triple("menu", "info", "aa_additives_new_15_1")
            val aa_additives_new_15_2 = Triple("menu", "info", "aa_additives_new_15_2")
            val aa_additives_new_15_3 = Triple("menu", "info", "aa_additives_new_15_3")
            /**
             * The two-letter suffixes in this family (_wh, _ry and the rest) are kept as written.
             * Nothing in this file explains or expands them, and lookups compare them as plain
             * strings.
             */
            val aa_additives_new_a = Triple("menu", "info", "aa_additives_new_a")
            val aa_additives_new_wh = Triple("menu", "info", "aa_additives_new_wh")
            val aa_additives_new_ry = Triple("menu", "info", "aa_additives_new_ry")
            val aa_additives_new_ba = Triple("menu", "info", "aa_additives_new_ba")
            val aa_additives_new_oa = Triple("menu", "info", "aa_additives_new_oa")
            val aa_additives_new_sp = Triple("menu", "info", "aa_additives_new_sp")
            val aa_additives_new_ka = Triple("menu", "info", "aa_additives_new_ka")
            val aa_additives_new_b = Triple("menu", "info", "aa_additives_new_b")
            val aa_additives_new_c = Triple("menu", "info", "aa_additives_new_c")
            val aa_additives_new_d = Triple("menu", "info", "aa_additives_new_d")
            val aa_additives_new_e = Triple("menu", "info", "aa_additives_new_e")
            val aa_additives_new_f = Triple("menu", "info", "aa_additives_new_f")
            val aa_additives_new_g = Triple("menu", "info", "aa_additives_new_g")
            val aa_additives_new_h = Triple("menu", "info", "aa_additives_new_h")
            val aa_additives_new_al = Triple("menu", "info", "aa_additives_new_al")
            val aa_additives_new_ha = Triple("menu", "info", "aa_additives_new_ha")
            val aa_additives_new_wa = Triple("menu", "info", "aa_additives_new_wa")
            val aa_additives_new_ca = Triple("menu", "info", "aa_additives_new_ca")
            val aa_additives_new_pe = Triple("menu", "info", "aa_additives_new_pe")
            val aa_additives_new_br = Triple("menu", "info", "aa_additives_new_br")
            val aa_additives_new_pi = Triple("menu", "info", "aa_additives_new_pi")
            val aa_additives_new_ma = Triple("menu", "info", "aa_additives_new_ma")
            val aa_additives_new_qu = Triple("menu", "info", "aa_additives_new_qu")
            val aa_additives_new_l = Triple("menu", "info", "aa_additives_new_l")
            val aa_additives_new_m = Triple("menu", "info", "aa_additives_new_m")
            val aa_additives_new_n = Triple("menu", "info", "aa_additives_new_n")
            val aa_additives_new_o = Triple("menu", "info", "aa_additives_new_o")
            val aa_additives_new_p = Triple("menu", "info", "aa_additives_new_p")
            val aa_additives_new_r = Triple("menu", "info", "aa_additives_new_r")
            /**
             * aa_alcohol, aa_caffeine and aa_deposit follow the same ("menu", "info", x) pattern
             * as the additive keys. They are separate properties and not part of any numbered
             * series.
             */
            val aa_alcohol = Triple("menu", "info", "aa_alcohol")
            val aa_caffeine = Triple("menu", "info", "aa_caffeine")
            val aa_deposit = Triple("menu", "info", "aa_deposit")
            /**
             * aa_price_per_litre and aa_price_per_litre_pickup, further down, are distinct keys.
             * Any choice between delivery and pickup variants is made by whoever reads them.
             */
            val aa_price_per_litre = Triple("menu", "info", "aa_price_per_litre")
            val additives_and_allergens = Triple("menu", "info", "additives_and_allergens")
            val weight_volume_in_gram = Triple("menu", "info", "weight_volume_in_gram")
            val price_per_kg_delivery = Triple("menu", "info", "price_per_kg_delivery")
            val price_per_kg_pickup = Triple("menu", "info", "price_per_kg_pickup")
            val vol_in_litre = Triple("menu", "info", "vol_in_litre")
            val aa_price_per_litre_pickup = Triple("menu", "info", "aa_price_per_litre_pickup")
            val nutrition_title = Triple("menu", "info", "nutrition_title")
            val aa_dialog_title = Triple("menu", "info", "aa_dialog_title")
            val aa_disclaimer_v2 = Triple("menu", "info", "aa_disclaimer_v2")
            val aa_email_subject = Triple("menu", "info", "aa_email_subject")
            val disclaimer_cs_name = Triple("menu", "info", "disclaimer_cs_name")
            val above_amount = Triple("menu", "info", "above_amount")
            val aa_caffeine_basic = Triple("menu", "info", "aa_caffeine_basic")
            /**
             * The third part "no_AA" keeps its upper case, and string equality is case-sensitive,
             * so a key built as "no_aa" would not equal this triple.
             */
            val no_AA = Triple("menu", "info", "no_AA")
            val aa_unavailable_title = Triple("menu", "info", "aa_unavailable_title")
            val aa_unavailable_text = Triple("menu", "info", "aa_unavailable_text")
            val smiley_rating = Triple("menu", "info", "smiley_rating")
            val allergens_verified_by_restaurant = Triple("menu", "info", "allergens_verified_by_restaurant")
            /**
             * aa_additives_g_italics is a key of its own. It does not modify aa_additives_g; the
             * two are unrelated as far as this table goes.
             */
            val aa_additives_g_italics = Triple("menu", "info", "aa_additives_g_italics")
            val ch_aa_question = Triple("menu", "info", "ch_aa_question")
            /**
             * This is the last key of the info group. Adding a key means appending a property
             * here; no index or count elsewhere in this object needs updating.
             */
            val ch_aa_body = Triple("menu", "info", "ch_aa_body")

        }


		/**
		 * The tab indentation in this and the following groups has no effect. These objects are
		 * nested in menu like the ones above, so their first part is "menu".
		 */
		object addition {
			/**
			 * A call split over two lines is still one Triple call. T.menu.addition.addition_max
			 * is ("menu", "addition", "addition_max").
			 */
			val addition_max = Triple("menu", "addition",
					"addition_max")
			val addition_min = Triple("menu", "addition",
					"addition_min")
			val addition_min_max = Triple("menu", "addition",
					"addition_min_max")
		}

		/**
		 * The colophon group has a property also named colophon. Object and property names live in
		 * separate scopes, so T.menu.colophon.colophon compiles and gives ("menu", "colophon",
		 * "colophon").
		 */
		object colophon {
			val owner = Triple("menu", "colophon", "owner")
			val restaurant_vat = Triple("menu", "colophon",
					"restaurant_vat")
			val commercial_register = Triple("menu", "colophon",
					"commercial_register")
			val registration_number = Triple("menu", "colophon",
					"registration_number")
			val email = Triple("menu", "colophon", "email")
			val colophon = Triple("menu", "colophon", "colophon")
			val dispute_resolution = Triple("menu", "colophon",
					"dispute_resolution")
			/**
			 * companyregisternr and companyregister are separate keys, and so are
			 * commercial_register and registration_number above. Lookups compare the full third
			 * part, so similar names never stand in for one another.
			 */
			val companyregisternr = Triple("menu", "colophon",
					"companyregisternr")
			val companyregister = Triple("menu", "colophon",
					"companyregister")
			val legal_representative = Triple("menu", "colophon",
					"legal_representative")
			val fax = Triple("menu", "colophon", "fax")
			val legal_acting_on_behalf = Triple("menu",
					"colophon", "legal_acting_on_behalf")
			val send_us_an_email = Triple("menu", "colophon",
					"send_us_an_email")
		}

		/**
		 * The location group under menu holds two keys with first part "menu". It is a different
		 * group from T.takeaway.location and from the top-level T.location object.
		 */
		object location {
			val enter_location = Triple("menu", "location",
					"enter_location")
			val cannot_deliver = Triple("menu", "location",
					"cannot_deliver")
		}

		/**
		 * age_verification under menu and age_verification under foodtracker share a second part
		 * but differ in their first part, so their keys never match.
		 */
		object age_verification {
			val consent_header = Triple("menu",
					"age_verification", "consent_header")
			val consent_body = Triple("menu", "age_verification",
					"consent_body")
			val consent_body_guidance = Triple("menu",
					"age_verification", "consent_body_guidance")
			val consent_yes_cta = Triple("menu",
					"age_verification", "consent_yes_cta")
			val consent_no_cta = Triple("menu",
					"age_verification", "consent_no_cta")
			/**
			 * The age_restricted_ keys are separate fixed properties. Nothing here picks one by
			 * the number in its name; a caller reads the property it needs.
			 */
			val age_restricted_16 = Triple("menu",
					"age_verification", "age_restricted_16")
			val age_restricted_18 = Triple("menu",
					"age_verification", "age_restricted_18")
			val age_restricted_21 = Triple("menu",
					"age_verification", "age_restricted_21")
			val age_restricted_25 = Triple("menu",
					"age_verification", "age_restricted_25")
			/**
			 * The _reorder variants are separate keys from consent_header and consent_body. This
			 * group does not fall back from one to the other.
			 */
			val consent_header_reorder = Triple("menu",
					"age_verification", "consent_header_reorder")
			val consent_body_reorder = Triple("menu",
					"age_verification", "consent_body_reorder")
		}

		/**
		 * Here the group name and each third part share a long prefix, and every string is stored
		 * in full. A lookup must match "deeplink_viapush_switchcountrieserror" as the second part
		 * exactly, with no shortened form.
		 */
		object deeplink_viapush_switchcountrieserror {
			val deeplink_viapush_switchcountriesheader = Triple("menu",
					"deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesheader")
			val deeplink_viapush_switchcountriesbody = Triple("menu",
					"deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesbody")
			val deeplink_viapush_switchcountriesyes = Triple("menu",
					"deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesyes")
			val deeplink_viapush_switchcountriesno = Triple("menu",
					"deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesno")
		}

		/**
		 * This group's name and third parts share the prefix deeplink_viapusherror. It is a
		 * different group from deeplink_viapush_switchcountrieserror, so even same-suffix keys
		 * would not collide.
		 */
		object deeplink_viapusherror {
			val deeplink_viapusherrorheader = Triple("menu",
					"deeplink_viapusherror", "deeplink_viapusherrorheader")
			val deeplink_viapusherrorbody = Triple("menu",
					"deeplink_viapusherror", "deeplink_viapusherrorbody")
			val deeplink_viapusherrorcta = Triple("menu",
					"deeplink_viapusherror", "deeplink_viapusherrorcta")
		}

        // -------------------------------------------------------------------------
        // MENU
        // -------------------------------------------------------------------------

        object deeplink_viapush_restaurantunavailable {
            /**
             * This group is still inside menu, so its triples start with "menu". Its properties
             * are listed body, header, cta; that order has no effect on lookups.
             */
            val deeplink_viapush_restaurantunavailablebody = Triple("menu", "deeplink_viapush_restaurantunavailable", "deeplink_viapush_restaurantunavailablebody")
            val deeplink_viapush_restaurantunavailableheader = Triple("menu", "deeplink_viapush_restaurantunavailable", "deeplink_viapush_restaurantunavailableheader")
            val deeplink_viapush_restaurantunavailablecta = Triple("menu", "deeplink_viapush_restaurantunavailable", "deeplink_viapush_restaurantunavailablecta")
        }

        /**
         * share_url_message here is ("menu", "share_menu", "share_url_message"). The same third
         * part under T.foodtracker.social_media is ("foodtracker", "social_media",
         * "share_url_message"), which is a different key.
         */
        object share_menu {
            val share_url_message = Triple("menu", "share_menu", "share_url_message")
            val share_menu_button = Triple("menu", "share_menu", "share_menu_button")
        }

        /**
         * The omnibus group under menu differs from the popup_omnibus group under restaurants in
         * both its first and second parts, so none of their keys overlap.
         */
        object omnibus {
            val trader_status = Triple("menu", "omnibus", "trader_status")
            val review_declaration_header = Triple("menu", "omnibus", "review_declaration_header")
            val review_declaration_body = Triple("menu", "omnibus", "review_declaration_body")
            val find_out_more_cta = Triple("menu", "omnibus", "find_out_more_cta")
        }
    }

    // Holds the nested menu.review and menu.info objects, whose properties are triples of
    // translation key parts.

    // One slice of the translation key table. Each key is a triple of section, group and key name.
    // Further keys of menu.info (aa_additives_new_f, aa_alcohol, aa_caffeine, aa_deposit, aa_caffeine_basic,
    // aa_additives_g_italics, aa_dialog_title, aa_price_per_litre, additives_and_allergens, ch_aa_body and others)
    // are declared in the other slices.

    // Nested groups of translation keys for the menu, basket and foodtracker areas,
    // each key stored as a triple of area, group and key name.

    object basket {
        /**
         * The basket area begins here. The padding after checkout is whitespace only;
         * T.basket.bottom.checkout is ("basket", "bottom", "checkout").
         */
        object bottom {
            val checkout       = Triple("basket", "bottom", "checkout")
            val minimum_warning = Triple("basket", "bottom", "minimum_warning")
            val minimum_reached = Triple("basket", "bottom", "minimum_reached")
            val minimum_zero_reached = Triple("basket", "bottom", "minimum_zero_reached")
        }

        // Keys of the "basket" group inside the basket area
        object basket_group {
            /**
             * The Kotlin object is basket_group, but every triple in it has "basket" as its second
             * part. T.basket.basket_group.free is therefore ("basket", "basket", "free"). Renaming
             * the object would not change the keys, and changing the literals would.
             */
            val delivery_costs = Triple("basket", "basket", "delivery_costs")
            val free = Triple("basket", "basket", "free")
            val delivery_until = Triple("basket", "basket", "delivery_until")
            val delivery_between = Triple("basket", "basket", "delivery_between")
            val basket_empty = Triple("basket", "basket", "basket_empty")
            val transaction_costs = Triple("basket", "basket", "transaction_costs")
            val voucher_discount = Triple("basket", "basket", "voucher_discount")
            val remark_cancel = Triple("basket", "basket", "remark_cancel")
            val remark_add = Triple("basket", "basket", "remark_add")
            val remark_box_title = Triple("basket", "basket", "remark_box_title")
            val remark_delete = Triple("basket", "basket", "remark_delete")
            val remark_edit = Triple("basket", "basket", "remark_edit")
            val remark_example = Triple("basket", "basket", "remark_example")
            val only_excluded_products_warning = Triple("basket", "basket", "only_excluded_products_warning")
            val remark_done = Triple("basket", "basket", "remark_done")
            /**
             * delivery_cost here and delivery_costs at the top of this group are different third
             * parts and so different keys. Each resolves to its own entry.
             */
            val delivery_cost = Triple("basket", "basket", "delivery_cost")
            val pickup_notification = Triple("basket", "basket", "pickup_notification")
            val dine_in = Triple("basket", "basket", "dine_in")
            val dine_in_notification = Triple("basket", "basket", "dine_in_notification")
            val service_fee = Triple("basket", "basket", "service_fee")
            val dine_in_pickup_notification = Triple("basket", "basket", "dine_in_pickup_notification")
            val dine_in_remove_items = Triple("basket", "basket", "dine_in_remove_items")
            val dine_in_remove_item = Triple("basket", "basket", "dine_in_remove_item")
            /**
             * voucher_mov_amount_remaining is only a key. Any amount shown with it is supplied by
             * the caller and never stored here.
             */
            val voucher_mov_amount_remaining = Triple("basket", "basket", "voucher_mov_amount_remaining")
        }

        /**
         * The cta keys enabled and disabled are separate entries. Nothing in this object tracks
         * which state applies.
         */
        object cta {
            val disabled = Triple("basket", "cta", "disabled")
            val enabled = Triple("basket", "cta", "enabled")
            val gotobasket = Triple("basket", "cta", "gotobasket")
            val gotocheckout = Triple("basket", "cta", "gotocheckout")

        }

        /**
         * The notes group's keys add_note, edit_note and the rest also appear as third parts in
         * T.productnote.productnote_2, but there the first two parts are ("productnote",
         * "productnote"), so the triples differ.
         */
        object notes {
            val add_note = Triple("basket", "notes", "add_note")
            val add_note_for = Triple("basket", "notes", "add_note_for")
            val edit_note = Triple("basket", "notes", "edit_note")
            val edit_note_for = Triple("basket", "notes", "edit_note_for")
            val save = Triple("basket", "notes", "save")
            val remove = Triple("basket", "notes", "remove")
        }

        /**
         * subtotal and the mov_ keys of the list group carry no amounts. mov_remaining_value names
         * a text only.
         */
        object list {
            val subtotal = Triple("basket", "list", "subtotal")
            val mov_remaining_value = Triple("basket", "list", "mov_remaining_value")
            val mov_not_reached_message = Triple("basket", "list", "mov_not_reached_message")
        }

        /**
         * This group uses "empty_state" with an underscore. That differs from the restaurants
         * area's "emptystate", so the second parts never match across the two.
         */
        object empty_state {
            val title = Triple("basket", "empty_state", "title")
            val description = Triple("basket", "empty_state", "description")
            val button = Triple("basket", "empty_state", "button")
        }

        object snackbar {
            /**
             * The space before each comma in these calls is whitespace only and does not enter the
             * strings. The triple is ("basket", "snackbar", "snackbar_message").
             */
            val snackbar_message = Triple("basket" ,"snackbar", "snackbar_message")
            val snackbar_action = Triple("basket" ,"snackbar", "snackbar_action")
        }

        object dialog {
            /**
             * The dialog group holds a single key, and its Kotlin path is T.basket.dialog. Dialog
             * groups under takeaway and checkout are separate objects with other first parts.
             */
            val delivery_product_pricemismatch_text = Triple("basket", "dialog", "delivery_product_pricemismatch_text")
        }

        object switch_order_mode {
            /**
             * The switch_order_mode group keeps _single and _plural variants as separate keys.
             * Nothing here chooses between them by count; the caller does.
             */
            val price_changes_single = Triple("basket","switch_order_mode", "price_changes_single")
            val price_changes_plural = Triple("basket","switch_order_mode", "price_changes_plural")
            val availability_changes_single = Triple("basket","switch_order_mode", "availability_changes_single")
            val availability_changes_plural = Triple("basket","switch_order_mode", "availability_changes_plural")
            val button_cancel = Triple("basket","switch_order_mode", "button_cancel")
            val button_confirm = Triple("basket","switch_order_mode", "button_confirm")
        }
    }

    /**
     * The foodtracker area's groups below have their own first part "foodtracker". The column
     * alignment inside popup is whitespace only.
     */
    object foodtracker {
        object popup {
            /**
             * thankyou and thankyou_tablet are separate keys. This table does not check the
             * device; whoever reads the property makes that choice.
             */
            val thankyou               = Triple("foodtracker", "popup", "thankyou")
            val thankyou_tablet               = Triple("foodtracker", "popup", "thankyou_tablet")
            val tweet                  = Triple("foodtracker", "popup", "tweet")
            val show_route             = Triple("foodtracker", "popup", "show_route")
            val forgot_something       = Triple("foodtracker", "popup", "forgot_something")
            val new_order              = Triple("foodtracker", "popup", "new_order")
            val order_faster           = Triple("foodtracker", "popup", "order_faster")
            val sign_up                = Triple("foodtracker", "popup", "sign_up")
            val help                   = Triple("foodtracker", "popup", "help")
            val contact_us             = Triple("foodtracker", "popup", "contact_us")
            val order_id               = Triple("foodtracker", "popup", "order_id")
            val select_twitter_app     = Triple("foodtracker", "popup", "select_twitter_app")
            val missing_ordernumber   = Triple("foodtracker", "popup", "missing_ordernumber")
            /**
             * tweet_message and tweet_message_short are two separate entries. A caller reads
             * whichever one fits; the table does not shorten one into the other.
             */
            val tweet_message         = Triple("foodtracker", "popup", "tweet_message")
            val tweet_message_short   = Triple("foodtracker", "popup", "tweet_message_short")
            val mail_fail             = Triple("foodtracker", "popup", "mail_fail")
            val mail_subject          = Triple("foodtracker", "popup", "mail_subject")
            val mail_body             = Triple("foodtracker", "popup", "mail_body")
            val tweet_fail            = Triple("foodtracker", "popup", "tweet_fail")
            val thankyou_more         = Triple("foodtracker", "popup", "thankyou_more")
            val pickup_keep_ordernumber = Triple("foodtracker", "popup", "pickup_keep_ordernumber")
            val note                  = Triple("foodtracker", "popup", "note")
            val place_new_order       = Triple("foodtracker", "popup", "place_new_order")
            val order_reference       = Triple("foodtracker", "popup", "order_reference")
            val cust_support          = Triple("foodtracker", "popup", "cust_support")
            val your_order            = Triple("foodtracker", "popup", "your_order")
            val button_need_help      = Triple("foodtracker", "popup", "button_need_help")
        }

        object app_review {
            /**
             * The app_review group's rate_ keys name texts only. The group holds no rating state
             * and no schedule for showing them.
             */
            val rate_title   = Triple("foodtracker", "app_review", "rate_title")
            val rate_message = Triple("foodtracker", "app_review", "rate_message")
            val rate_now     = Triple("foodtracker", "app_review", "rate_now")
            val rate_later   = Triple("foodtracker", "app_review", "rate_later")
            val rate_cancel  = Triple("foodtracker", "app_review", "rate_cancel")
        }

        object social_media {
            /**
             * The social_media group is separate from popup even where themes overlap, and its
             * keys start with ("foodtracker", "social_media").
             */
            val share_tracking_link = Triple("foodtracker", "social_media", "share_tracking_link")
            val tweet_order         = Triple("foodtracker", "social_media", "tweet_order")
            val share_url_message   = Triple("foodtracker", "social_media", "share_url_message")
        }

        object age_verification {
            /**
             * These keys share the second part "age_verification" with the group under menu, but
             * their first part is "foodtracker", so they are different keys.
             */
            val id_reminder_header = Triple("foodtracker", "age_verification", "id_reminder_header")
            val id_reminder_body = Triple("foodtracker", "age_verification", "id_reminder_body")
        }
    }

    // Nested objects hold (namespace, group, key) triples for the takeaway header, sidebar, dialog and location texts.
    object takeaway {
        /**
         * The loyalty_shop group holds one key, ("takeaway", "loyalty_shop", "title"). The
         * loyalty_shop key in the sidebar group below is ("takeaway", "sidebar", "loyalty_shop"),
         * which is a different triple.
         */
        object loyalty_shop {
            val title = Triple("takeaway", "loyalty_shop", "title")
        }
        object header {
            /**
             * where_to_order also exists under T.restaurants.header. Here the first part differs,
             * so ("takeaway", "header", "where_to_order") is a separate key.
             */
            val where_to_order = Triple("takeaway", "header", "where_to_order")
            val postcode_button = Triple("takeaway", "header", "postcode_button")
            val postcode_hint = Triple("takeaway", "header", "postcode_hint")
            val postcode_label = Triple("takeaway", "header", "postcode_label")
            val select_vietnam_city = Triple("takeaway", "header", "select_vietnam_city")
            val select_vietnam_district = Triple("takeaway", "header", "select_vietnam_district")
            val delivery = Triple("takeaway", "header", "delivery")
            val pickup = Triple("takeaway", "header", "pickup")
            /**
             * switched_to_pickup, switched_to_delivery and switched_to_dine_in (at the end of this
             * group) are three separate keys. Adding an order mode needs its own property.
             */
            val switched_to_pickup = Triple("takeaway", "header", "switched_to_pickup")
            val switched_to_delivery = Triple("takeaway", "header", "switched_to_delivery")
            val prefilled_streetname_and_housenumber = Triple("takeaway", "header", "prefilled_streetname_and_housenumber")
            val poland_address_example = Triple("takeaway", "header", "poland_address_example")
            val hint_no_delivery_area_found = Triple("takeaway", "header", "hint_no_delivery_area_found")
            val hint_did_you_mean = Triple("takeaway", "header", "hint_did_you_mean")
            val inputstreetexample = Triple("takeaway", "header", "inputstreetexample")
            val address_street_hint = Triple("takeaway", "header", "address_street_hint")
            val switched_to_dine_in = Triple("takeaway", "header", "switched_to_dine_in")
        }
        object sidebar {
            /**
             * The sidebar group is large, and building it creates every triple in it on the first
             * access to any one of its properties. Keys in it are unique only within ("takeaway",
             * "sidebar"), and the same third part elsewhere is a different key.
             */
            val login_header = Triple("takeaway", "sidebar", "login_header")
            val login_facebook = Triple("takeaway", "sidebar", "login_facebook")
            val login_email = Triple("takeaway", "sidebar", "login_email")
            val order_history = Triple("takeaway", "sidebar", "order_history")
            val favorites = Triple("takeaway", "sidebar", "favorites")
            val help = Triple("takeaway", "sidebar", "help")
            val country = Triple("takeaway", "sidebar", "country")
            val language = Triple("takeaway", "sidebar", "language")
            val video = Triple("takeaway", "sidebar", "video")
            val colofon = Triple("takeaway", "sidebar", "colofon")
            val email_client_selector = Triple("takeaway", "sidebar", "email_client_selector")
            val mail_feedback = Triple("takeaway", "sidebar", "mail_feedback")
            val mail_cs = Triple("takeaway", "sidebar", "mail_cs")
            val mail_subject_feedback = Triple("takeaway", "sidebar", "mail_subject_feedback")
            val mail_subject_cs = Triple("takeaway", "sidebar", "mail_subject_cs")
            /**
             * mail_feedback_body and the mail_subject_ keys are separate entries. Suffixes such as
             * _wph and _and are part of each third part as written and are never split off.
             */
            val mail_feedback_body = Triple("takeaway", "sidebar", "mail_feedback_body")
            val mail_subject_cs_wph = Triple("takeaway", "sidebar", "mail_subject_cs_wph")
            val mail_subject_feedback_wph = Triple("takeaway", "sidebar", "mail_subject_feedback_wph")
            val mail_subject_cs_and = Triple("takeaway", "sidebar", "mail_subject_cs_and")
            val mail_subject_feedback_and = Triple("takeaway", "sidebar", "mail_subject_feedback_and")
            val tutorial = Triple("takeaway", "sidebar", "tutorial")
            val language_unavailable = Triple("takeaway", "sidebar", "language_unavailable")
            val settings = Triple("takeaway", "sidebar", "settings")
            val info = Triple("takeaway", "sidebar", "info")
            val user_account = Triple("takeaway", "sidebar", "user_account")
            val user_data = Triple("takeaway", "sidebar", "user_data")
            val login_or = Triple("takeaway", "sidebar", "login_or")
            val loyalty_shop = Triple("takeaway", "sidebar", "loyalty_shop")
            val loyalty_points = Triple("takeaway", "sidebar", "loyalty_points")
            val loyalty_shop_error = Triple("takeaway", "sidebar", "loyalty_shop_error")
            val loyalty_points_not_loggedin = Triple("takeaway", "sidebar", "loyalty_points_not_loggedin")
            val loyalty_points_not_available = Triple("takeaway", "sidebar", "loyalty_points_not_available")
            val mail_order_number = Triple("takeaway", "sidebar", "mail_order_number")
            val terms_and_conditions = Triple("takeaway", "sidebar", "terms_and_conditions")
            val change_language = Triple("takeaway", "sidebar", "change_language")
            /**
             * greeting is a bare key. Any name a caller shows with it never becomes part of the
             * triple.
             */
            val greeting = Triple("takeaway", "sidebar", "greeting")
            val personal_info_button = Triple("takeaway", "sidebar", "personal_info_button")
            val logout_button = Triple("takeaway", "sidebar", "logout_button")
            val privacy_policy_button = Triple("takeaway", "sidebar", "privacy_policy_button")
            val sign_in_button = Triple("takeaway", "sidebar", "sign_in_button")
            val sign_up_button = Triple("takeaway", "sidebar", "sign_up_button")
            val inbox_button = Triple("takeaway", "sidebar", "inbox_button")
            val order_history_button = Triple("takeaway", "sidebar", "order_history_button")
            val select_country = Triple("takeaway", "sidebar", "select_country")
            val select_language = Triple("takeaway", "sidebar", "select_language")
            val sign_in_facebook_button = Triple("takeaway", "sidebar", "sign_in_facebook_button")
            val forgot_password = Triple("takeaway", "sidebar", "forgot_password")
            val loyalty_points_abbreviation = Triple("takeaway", "sidebar", "loyalty_points_abbreviation")
            val mail_subject_case = Triple("takeaway", "sidebar", "mail_subject_case")
            val dh_faq_toast = Triple("takeaway", "sidebar", "dh_faq_toast")
            val faq = Triple("takeaway", "sidebar", "faq")
            val frequently_asked_questions = Triple("takeaway", "sidebar", "frequently_asked_questions")
            /**
             * Each _faq_toast key is its own property. Nothing here picks one from a country code;
             * the caller names the property.
             */
            val ch_faq_toast = Triple("takeaway", "sidebar", "ch_faq_toast")
            val fr_faq_toast = Triple("takeaway", "sidebar", "fr_faq_toast")
            val sign_in_google_button = Triple("takeaway", "sidebar", "sign_in_google_button")
            val contact_us = Triple("takeaway", "sidebar", "contact_us")
            val points_programme_unavailable = Triple("takeaway", "sidebar", "points_programme_unavailable")
            val giftcards_shop = Triple("takeaway", "sidebar", "giftcards_shop")
            val scoober_driver_link = Triple("takeaway", "sidebar", "scoober_driver_link")
            val stampcards = Triple("takeaway", "sidebar", "stampcards")
        }
        object dialog {
            /**
             * The dialog group holds generic dialog texts under ("takeaway", "dialog"). yes and no
             * are plain identifiers, not reserved words, so they need no backticks.
             */
            val notification_title = Triple("takeaway", "dialog", "notification_title")
            val foodtracker_message = Triple("takeaway", "dialog", "foodtracker_message")
            val connection_problem_title = Triple("takeaway", "dialog", "connection_problem_title")
            val connection_problem_message = Triple("takeaway", "dialog", "connection_problem_message")
            val date_incorrect_title = Triple("takeaway", "dialog", "date_incorrect_title")
            /**
             * The _android suffix is part of the third part string. Nothing in this file selects
             * it by platform; it is read like any other property.
             */
            val date_incorrect_message_android = Triple("takeaway", "dialog", "date_incorrect_message_android")
            val update_title = Triple("takeaway", "dialog", "update_title")
            val loading_title = Triple("takeaway", "dialog", "loading_title")
            val loading_message = Triple("takeaway", "dialog", "loading_message")
            val close_dialog = Triple("takeaway", "dialog", "close_dialog")
            val cancel_dialog = Triple("takeaway", "dialog", "cancel_dialog")
            val select_dialog = Triple("takeaway", "dialog", "select_dialog")
            val update_download = Triple("takeaway", "dialog", "update_download")
            val confirm_dialog = Triple("takeaway", "dialog", "confirm_dialog")
            val yes = Triple("takeaway", "dialog", "yes")
            val no = Triple("takeaway", "dialog", "no")
        }
        object location {
            /**
             * T.takeaway.location and the top-level T.location are different objects. Their keys
             * start with "takeaway" and "location" respectively, so a same-named third part never
             * matches across them.
             */
            val location_search_message = Triple("takeaway", "location", "location_search_message")
            val nolocation = Triple("takeaway", "location", "nolocation")
            val gps_cancel_message_android = Triple("takeaway", "location", "gps_cancel_message_android")
            val location_problem_android = Triple("takeaway", "location", "location_problem_android")
            val timeout = Triple("takeaway", "location", "timeout")
            val location_problem_iphone = Triple("takeaway", "location", "location_problem_iphone")
            val google_no_results = Triple("takeaway", "location", "google_no_results")
            val vietnam_no_area = Triple("takeaway", "location", "vietnam_no_area")
            val current_location = Triple("takeaway", "location", "current_location")
        }

        /**
         * Triple as <app> <screen> <key>
         */

        object login_dialog {
            /**
             * The missing spaces after commas in this group are formatting only.
             * T.takeaway.login_dialog.login is ("takeaway", "login_dialog", "login").
             */
            val user_name = Triple("takeaway","login_dialog", "user_name")
            val login = Triple("takeaway","login_dialog", "login")
            val password = Triple("takeaway","login_dialog", "password")
            val sign_up = Triple("takeaway","login_dialog", "sign_up")
            val forgot_password = Triple("takeaway","login_dialog", "forgot_password")
            val no_user_name = Triple("takeaway","login_dialog", "no_user_name")
            val no_password = Triple("takeaway","login_dialog", "no_password")
            val login_failed = Triple("takeaway","login_dialog", "login_failed")
            val logout = Triple("takeaway","login_dialog", "logout")
            val current_profile = Triple("takeaway","login_dialog", "current_profile")
            val logged_in = Triple("takeaway","login_dialog", "logged_in")
            val import_orders_message = Triple("takeaway","login_dialog", "import_orders_message")
            val import_orders_button = Triple("takeaway","login_dialog", "import_orders_button")
            val import_order_message = Triple("takeaway","login_dialog", "import_order_message")
            val register = Triple("takeaway","login_dialog", "register")
            val session_expired = Triple("takeaway","login_dialog", "session_expired")
            val reset_password_button = Triple("takeaway","login_dialog", "reset_password_button")
            val reset_password_message = Triple("takeaway","login_dialog", "reset_password_message")
            val reset_password = Triple("takeaway","login_dialog", "reset_password")
            val reset_password_success = Triple("takeaway","login_dialog", "reset_password_success")
            /**
             * reset_password_error_2 and reset_password_error_3 are separate fixed keys. Nothing
             * here maps an error number to a key; each is its own property.
             */
            val reset_password_error_2 = Triple("takeaway","login_dialog", "reset_password_error_2")
            val reset_password_error_3 = Triple("takeaway","login_dialog", "reset_password_error_3")
            val enter_password = Triple("takeaway","login_dialog", "enter_password")
            val enter_hint = Triple("takeaway","login_dialog", "enter_hint")
            val just_eat_error = Triple("takeaway","login_dialog", "just_eat_error")
        }

        object favorite_dialog {
            /**
             * The favorite_dialog group uses the spelling "favorite". The top-level favourites
             * group uses "favourites", and those strings are never treated as the same.
             */
            val favorite_saved_postcode = Triple("takeaway","favorite_dialog", "favorite_saved_postcode")
            val no_favorites = Triple("takeaway","favorite_dialog", "no_favorites")
            val favorite_added = Triple("takeaway","favorite_dialog", "favorite_added")
            val favorite_removed = Triple("takeaway","favorite_dialog", "favorite_removed")
            val lieferando_upgrade = Triple("takeaway","favorite_dialog", "lieferando_upgrade")
            val favorite_temporarily_unavailable = Triple("takeaway","favorite_dialog", "favorite_temporarily_unavailable")
            val select_all = Triple("takeaway","favorite_dialog", "select_all")
            /**
             * The double space after = is formatting only. The triple is ("takeaway",
             * "favorite_dialog", "restaurant_closed_error_message").
             */
            val restaurant_closed_error_message =  Triple("takeaway","favorite_dialog", "restaurant_closed_error_message")
            val back_to_list =  Triple("takeaway","favorite_dialog", "back_to_list")
        }

        object order_history_dialog {
            /**
             * The order_history_dialog keys name fields of a past order. None of them stores order
             * data; they only name the texts.
             */
            val reorder = Triple("takeaway","order_history_dialog", "reorder")
            val paid_with = Triple("takeaway","order_history_dialog", "paid_with")
            val total = Triple("takeaway","order_history_dialog", "total")
            val discount = Triple("takeaway","order_history_dialog", "discount")
            val delivery_address = Triple("takeaway","order_history_dialog", "delivery_address")
            val login_message = Triple("takeaway","order_history_dialog", "login_message")
            val no_history = Triple("takeaway","order_history_dialog", "no_history")
            val order_history_info = Triple("takeaway","order_history_dialog", "order_history_info")
            val pickup_address = Triple("takeaway","order_history_dialog", "pickup_address")
            val paid_at_restaurant = Triple("takeaway","order_history_dialog", "paid_at_restaurant")
            val no_pickup = Triple("takeaway","order_history_dialog", "no_pickup")
            val lieferando_upgrade = Triple("takeaway","order_history_dialog", "lieferando_upgrade")
            val delivered_on = Triple("takeaway","order_history_dialog", "delivered_on")
            val food_tracker = Triple("takeaway","order_history_dialog", "food_tracker")
            val ordered_on = Triple("takeaway","order_history_dialog", "ordered_on")
        }

        object refresh_header {
            /**
             * The refresh_header group holds singular and plural variants for minutes, hours and
             * days as six separate keys. Choosing by elapsed time is left to the caller.
             */
            val last_update_minute = Triple("takeaway","refresh_header", "last_update_minute")
            val last_update_minutes = Triple("takeaway","refresh_header", "last_update_minutes")
            val last_update_hour = Triple("takeaway","refresh_header", "last_update_hour")
            val last_update_hours = Triple("takeaway","refresh_header", "last_update_hours")
            val last_update_day = Triple("takeaway","refresh_header", "last_update_day")
            val last_update_days = Triple("takeaway","refresh_header", "last_update_days")
            val release_to_refresh = Triple("takeaway","refresh_header", "release_to_refresh")
            val pull_to_refresh = Triple("takeaway","refresh_header", "pull_to_refresh")
            val loading_refresh = Triple("takeaway","refresh_header", "loading_refresh")
        }

        object out_of_app {
            /**
             * The out_of_app payment_ keys are separate entries for each outcome name. This table
             * does not map payment results to keys.
             */
            val buttontext = Triple("takeaway","out_of_app", "buttontext")
            val doctitle = Triple("takeaway","out_of_app", "doctitle")
            val payment_success = Triple("takeaway","out_of_app", "payment_success")
            val payment_failed = Triple("takeaway","out_of_app", "payment_failed")
            val payment_cancelled = Triple("takeaway","out_of_app", "payment_cancelled")
            val payment_finalized = Triple("takeaway","out_of_app", "payment_finalized")
            val no_javascript = Triple("takeaway","out_of_app", "no_javascript")
            val return_to_app = Triple("takeaway","out_of_app", "return_to_app")
        }

        object social_login {
            /**
             * The social_login group here has second part "social_login". The top-level
             * T.social_login object uses "social_login" as its first part instead, so ("takeaway",
             * "social_login", x) and ("social_login", y, x) never match.
             */
            val social_missing_info = Triple("takeaway","social_login", "social_missing_info")
            val social_created_connection = Triple("takeaway","social_login", "social_created_connection")
            val social_created_account = Triple("takeaway","social_login", "social_created_account")
            val social_facebook_login = Triple("takeaway","social_login", "social_facebook_login")
            val social_google_login = Triple("takeaway","social_login", "social_google_login")
            val social_default_error = Triple("takeaway","social_login", "social_default_error")
            val social_existing_account = Triple("takeaway","social_login", "social_existing_account")
            val social_expired = Triple("takeaway","social_login", "social_expired")
            val social_existing_account_generic = Triple("takeaway","social_login", "social_existing_account_generic")
        }

        object reviews {
            /**
             * The reviews group under takeaway is separate from T.menu.review and
             * T.accessibility.review, since its first and second parts differ from both.
             */
            val review_dialog_title = Triple("takeaway","reviews", "review_dialog_title")
            val review_your_order = Triple("takeaway","reviews", "review_your_order")
            val review_social_description = Triple("takeaway","reviews", "review_social_description")
            val review_social_caption = Triple("takeaway","reviews", "review_social_caption")
        }

        object notification {
            /**
             * new_messages and more are bare keys. Any count shown with them never becomes part of
             * the triple.
             */
            val new_messages = Triple("takeaway","notification", "new_messages")
            val more = Triple("takeaway","notification", "more")
            val welcome_bulgaria_romania = Triple("takeaway","notification", "welcome_bulgaria_romania")
            val notification_channel_name = Triple("takeaway","notification", "notification_channel_name")
        }

        object polygon {
            /**
             * The polygon group's delivery_address is ("takeaway", "polygon", "delivery_address"),
             * a different key from ("takeaway", "order_history_dialog", "delivery_address") above.
             */
            val delivery_address = Triple("takeaway","polygon", "delivery_address")
            val check_deliverability = Triple("takeaway","polygon", "check_deliverability")
            val no_delivery = Triple("takeaway","polygon", "no_delivery")
            val address_invalid = Triple("takeaway","polygon", "address_invalid")
            val hint_restaurantlist_favorites = Triple("takeaway","polygon", "hint_restaurantlist_favorites")
            val hint_orderhistory = Triple("takeaway","polygon", "hint_orderhistory")
            val city_hint = Triple("takeaway","polygon", "city_hint")
            val streetname_and_housenumber = Triple("takeaway","polygon", "streetname_and_housenumber")
        }

        object country_popup {
            /**
             * select_country here and select_country in the sidebar group differ in their second
             * part, so they are separate keys.
             */
            val select_country = Triple("takeaway","country_popup", "select_country")
            val country_unavailable = Triple("takeaway","country_popup", "country_unavailable")
        }

        object general {
            /**
             * The general group under takeaway holds error and retry texts. It is distinct from
             * T.restaurants.general, since the first parts differ.
             */
            val error_message = Triple("takeaway", "general", "error_message")
            val connection_error_title = Triple("takeaway", "general", "connection_error_title")
            val connection_error_description = Triple("takeaway", "general", "connection_error_description")
            val try_again_button = Triple("takeaway", "general", "try_again_button")
        }

        /**
         * The explicit Triple<String, String, String> types in this group are exactly what Kotlin
         * would infer. They change nothing about the keys or how they compare with untyped
         * properties elsewhere.
         */
        object takeaway_pay_overview{
            val daily_allowance: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "daily_allowance")
            val monthly_allowance: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "monthly_allowance")
            val today_balance : Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "today_balance")
            val monthly_balance: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "monthly_balance")
            val limit: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "limit")
            val daily_allowance_total: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "daily_allowance_total")
            val monthly_allowance_total: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "monthly_allowance_total")
            val unavailable_due_time_or_location: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "unavailable_due_time_or_location")
            val extra_info: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "extra_info")
            val extra_questions: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "extra_questions")
            /**
             * connection_error_title here and connection_error_title in the general group above
             * differ in their second part, so a caller must pick the path matching its screen.
             */
            val connection_error_title: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "connection_error_title")
            val connection_error_description: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "connection_error_description")
            val connection_error_button: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "connection_error_button")
            val unavailable_menu: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "unavailable_menu")
            val balance_left: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "balance_left")
        }
        object personal_info{
            /**
             * The personal_info group also writes out its types. The _dh and _eat_ch suffixes are
             * part of each third part as written and are never interpreted here.
             */
            val dialog_title: Triple<String, String, String> = Triple("takeaway", "personal_info", "dialog_title")
            val subscribe_toast: Triple<String, String, String> = Triple("takeaway", "personal_info", "subscribe_toast")
            val unsubscribe_toast: Triple<String, String, String> = Triple("takeaway", "personal_info", "unsubscribe_toast")
            val enter_name: Triple<String, String, String> = Triple("takeaway", "personal_info","enter_name")
            val checkout_message: Triple<String, String, String> = Triple("takeaway", "personal_info", "checkout_message")
            val order_info_title: Triple<String, String, String> = Triple("takeaway", "personal_info", "order_info_title")
            val order_info_message: Triple<String, String, String> = Triple("takeaway", "personal_info", "order_info_message")
            val toggle_title: Triple<String, String, String> = Triple("takeaway", "personal_info", "toggle_title")
            val toggle_message: Triple<String, String, String> = Triple("takeaway", "personal_info", "toggle_message")
            val checkout_message_dh: Triple<String, String, String> = Triple("takeaway", "personal_info", "checkout_message_dh")
            val toggle_message_dh: Triple<String, String, String> = Triple("takeaway", "personal_info", "toggle_message_dh")
            val save_button: Triple<String, String, String> = Triple("takeaway", "personal_info", "save_button")
            val signup_title: Triple<String, String, String> = Triple("takeaway", "personal_info", "signup_title")
            val login_subscribe_toast: Triple<String, String, String> = Triple("takeaway", "personal_info", "login_subscribe_toast")
            val login_unsubscribe_toast: Triple<String, String, String> = Triple("takeaway", "personal_info", "login_unsubscribe_toast")
            val toggle_message_eat_ch: Triple<String, String, String> = Triple("takeaway", "personal_info", "toggle_message_eat_ch")
        }
        object verification_code_dialog {
            val verification_code = Triple("takeaway", "verification_code_dialog", "verification_code")
            val code_sent = Triple("takeaway", "verification_code_dialog", "code_sent")
            val code_invalid = Triple("takeaway", "verification_code_dialog", "code_invalid")
            val code_sent_recurring_payment = Triple("takeaway", "verification_code_dialog", "code_sent_recurring_payment")
            val code_expired = Triple("takeaway", "verification_code_dialog", "code_expired")
            val title = Triple("takeaway", "verification_code_dialog", "title")
            val code_expired_short = Triple("takeaway", "verification_code_dialog", "code_expired_short")
            /**
             * continue is a reserved word, so the property needs backticks:
             * T.takeaway.verification_code_dialog.`continue`. Its triple's third part is the plain
             * "continue".
             */
            val `continue` = Triple("takeaway", "verification_code_dialog", "continue")
            val resend_button = Triple("takeaway", "verification_code_dialog", "resend_button")
            val sign_in_button = Triple("takeaway", "verification_code_dialog", "sign_in_button")
        }

        object create_account {
            /**
             * The create_account group lists error and label keys together. Each is a separate
             * ("takeaway", "create_account", x) triple, and declaration order has no effect.
             */
            val incorrect_password = Triple("takeaway", "create_account", "incorrect_password")
            val missing_name = Triple("takeaway", "create_account", "missing_name")
            val deprecated_email_incorrect = Triple("takeaway", "create_account", "deprecated_email_incorrect")
            val error_password_requirement = Triple("takeaway", "create_account", "error_password_requirement")
            val error_service_not_available = Triple("takeaway", "create_account", "error_service_not_available")
            val send = Triple("takeaway", "create_account", "send")
            val email_already_exists = Triple("takeaway", "create_account", "email_already_exists")
            val incorrect_repeat_password = Triple("takeaway", "create_account", "incorrect_repeat_password")
            val repeat_password = Triple("takeaway", "create_account", "repeat_password")
            val accountname = Triple("takeaway", "create_account", "accountname")
            val missing_password = Triple("takeaway", "create_account", "missing_password")
            val missing_repeated_password = Triple("takeaway", "create_account", "missing_repeated_password")
            val missing_email = Triple("takeaway", "create_account", "missing_email")
            val verification_signup_terms = Triple("takeaway", "create_account", "verification_signup_terms")
            val verification_almost_there = Triple("takeaway", "create_account", "verification_almost_there")
            val verification_succeeded = Triple("takeaway", "create_account", "verification_succeeded")
            val verification_email_already_used = Triple("takeaway", "create_account", "verification_email_already_used")
            val verification_login_email_unverified = Triple("takeaway", "create_account", "verification_login_email_unverified")
            val verification_resend_email = Triple("takeaway", "create_account", "verification_resend_email")
            val verification_did_not_receive = Triple("takeaway", "create_account", "verification_did_not_receive")
            val verification_forget_password = Triple("takeaway", "create_account", "verification_forget_password")
            val verification_dialog_title = Triple("takeaway", "create_account", "verification_dialog_title")
            val register = Triple("takeaway", "create_account", "register")
            val already_registered = Triple("takeaway", "create_account", "already_registered")
            val email_address = Triple("takeaway", "create_account", "email_address")
            val confirm_password = Triple("takeaway", "create_account", "confirm_password")
            /**
             * or is not a reserved word in Kotlin (it is the name of an infix function), so it
             * works as a property name without backticks.
             */
            val or = Triple("takeaway", "create_account", "or")
            val optin_subscription = Triple("takeaway", "create_account", "optin_subscription")
            val verification_signup_terms_with_points = Triple("takeaway", "create_account", "verification_signup_terms_with_points")
            val terms_of_use = Triple("takeaway", "create_account", "terms_of_use")
            val terms_of_use_of_points_collection = Triple("takeaway", "create_account", "terms_of_use_of_points_collection")
            val privacy_statement = Triple("takeaway", "create_account", "privacy_statement")
        }




        object card_form {
            /**
             * The card_form group holds one key per failure name. No result code is mapped to a
             * key here; callers read the property that matches.
             */
            val error_payment_refused = Triple("takeaway", "card_form", "error_payment_refused")
            val cancel_payment = Triple("takeaway", "card_form", "cancel_payment")
            val credit_or_debit_card = Triple("takeaway", "card_form", "credit_or_debit_card")
            val reference = Triple("takeaway", "card_form", "reference")
            val creditcard_failure = Triple("takeaway", "card_form", "creditcard_failure")
            val creditcard_generic_error = Triple("takeaway", "card_form", "creditcard_generic_error")
            val creditcard_invalid_number = Triple("takeaway", "card_form", "creditcard_invalid_number")
            val creditcard_failure_3ds = Triple("takeaway", "card_form", "creditcard_failure_3ds")
            val creditcard_cancelled = Triple("takeaway", "card_form", "creditcard_cancelled")
            val creditcard_failure_cvc = Triple("takeaway", "card_form", "creditcard_failure_cvc")
            val creditcard_expired = Triple("takeaway", "card_form", "creditcard_expired")
            val creditcard_suspected_fraud = Triple("takeaway", "card_form", "creditcard_suspected_fraud")
            val creditcard_offline = Triple("takeaway", "card_form", "creditcard_offline")
            /**
             * The failure_ keys carry their full names as third parts. Lookups compare the whole
             * string, so a key must be written exactly as stored.
             */
            val failure_hash_mismatch = Triple("takeaway", "card_form", "failure_hash_mismatch")
            val failure_session_invoicekey_mismatch = Triple("takeaway", "card_form", "failure_session_invoicekey_mismatch")
            val failure_unknown_payment = Triple("takeaway", "card_form", "failure_unknown_payment")
            val failure_currency_unknown = Triple("takeaway", "card_form", "failure_currency_unknown")
            val failure_already_end_state = Triple("takeaway", "card_form", "failure_already_end_state")
            val failure_merchantaccountnotfound = Triple("takeaway", "card_form", "failure_merchantaccountnotfound")
            val failure_amount_currency_mismatch = Triple("takeaway", "card_form", "failure_amount_currency_mismatch")
            val failure_adyen_resultcode_missing = Triple("takeaway", "card_form", "failure_adyen_resultcode_missing")
            val failure_adyen_result_refused = Triple("takeaway", "card_form", "failure_adyen_result_refused")
            val failure_adyen_result_unknown = Triple("takeaway", "card_form", "failure_adyen_result_unknown")
        }

        object aoaccountcreation {
            /**
             * In this group each third part repeats the group name as a prefix, so the full triple
             * is ("takeaway", "aoaccountcreation", "aoaccountcreation_header").
             */
            val aoaccountcreation_header = Triple("takeaway", "aoaccountcreation", "aoaccountcreation_header")
            val aoaccountcreation_body = Triple("takeaway", "aoaccountcreation", "aoaccountcreation_body")
            val aoaccountcreation_cancel = Triple("takeaway", "aoaccountcreation", "aoaccountcreation_cancel")
            val aoaccountcreation_continue = Triple("takeaway", "aoaccountcreation", "aoaccountcreation_continue")
        }

        object accountdeletion {
            /**
             * The accountdeletion keys follow the same prefix pattern. The mixed case in names
             * such as remove_apple_ID_header is kept, and lookups are case-sensitive.
             */
            val accountdeletion_header = Triple("takeaway", "accountdeletion", "accountdeletion_header")
            val accountdeletion_body = Triple("takeaway", "accountdeletion", "accountdeletion_body")
            val accountdeletion_body_tap = Triple("takeaway", "accountdeletion", "accountdeletion_body_tap")
            val accountdeletion_cta_button = Triple("takeaway", "accountdeletion", "accountdeletion_cta_button")
            val accountdeletion_confirmation_dialogue = Triple("takeaway", "accountdeletion", "accountdeletion_confirmation_dialogue")
            val remove_apple_ID_header = Triple("takeaway", "accountdeletion", "remove_apple_ID_header")
            val remove_apple_ID_body = Triple("takeaway", "accountdeletion", "remove_apple_ID_body")
            val remove_apple_ID_CTA = Triple("takeaway", "accountdeletion", "remove_apple_ID_CTA")
        }

        object mbway_form {
            /**
             * The last group of this area has two keys with first part "takeaway". The T.takeaway
             * object closes right after it.
             */
            val bank_refused = Triple("takeaway", "mbway_form", "bank_refused")
            val instructions_description = Triple("takeaway", "mbway_form", "instructions_description")
        }
    }



    // Translation keys as (namespace, group, key) triples.

    object checkout {

        object address {
            /**
             * The checkout area begins here. T.checkout.address.header is ("checkout", "address",
             * "header"), which differs from the header keys of other groups.
             */
            val header = Triple("checkout", "address", "header")
            val postcode = Triple("checkout", "address", "postcode")
            val city = Triple("checkout", "address", "city")
            val delivery_area = Triple("checkout", "address", "delivery_area")
            val flatnumber = Triple("checkout", "address", "flatnumber")
            val housename = Triple("checkout", "address", "housename")
            val entrance = Triple("checkout", "address", "entrance")
            val floor = Triple("checkout", "address", "floor")
            val door = Triple("checkout", "address", "door")
            val access_code = Triple("checkout", "address", "access_code")
            val intercom = Triple("checkout", "address", "intercom")
            val no_address_error = Triple("checkout", "address", "no_address_error")
            val no_city_error = Triple("checkout", "address", "no_city_error")
            val postcode_not_within_error = Triple("checkout", "address", "postcode_not_within_error")
            val delivery_area_error = Triple("checkout", "address", "delivery_area_error")
            val postcode_minimum_error = Triple("checkout", "address", "postcode_minimum_error")
            val postcode_delivery_costs_error = Triple("checkout", "address", "postcode_delivery_costs_error")
            val address = Triple("checkout", "address", "address")
            val postcode_incorrect = Triple("checkout", "address", "postcode_incorrect")
            val number_missing = Triple("checkout", "address", "number_missing")
            val street_number = Triple("checkout", "address", "street_number")
            val housenumber = Triple("checkout", "address", "housenumber")
            val add_address = Triple("checkout", "address", "add_address")
            val uk_address_error = Triple("checkout", "address", "uk_address_error")
            /**
             * The vietnam_ keys are fixed properties. Nothing in this file chooses them by
             * country; a caller reads them directly.
             */
            val vietnam_select_residence = Triple("checkout", "address", "vietnam_select_residence")
            val vietnam_city = Triple("checkout", "address", "vietnam_city")
            val vietnam_district = Triple("checkout", "address", "vietnam_district")
            val vietnam_street = Triple("checkout", "address", "vietnam_street")
            val vietnam_ward = Triple("checkout", "address", "vietnam_ward")
            val vietnam_residence = Triple("checkout", "address", "vietnam_residence")
            val vietnam_residence_house = Triple("checkout", "address", "vietnam_residence_house")
            val vietnam_residence_apartment = Triple("checkout", "address", "vietnam_residence_apartment")
            val vietnam_residence_hotel = Triple("checkout", "address", "vietnam_residence_hotel")
            val vietnam_residence_office = Triple("checkout", "address", "vietnam_residence_office")
            val vietnam_residence_compound = Triple("checkout", "address", "vietnam_residence_compound")
            val vietnam_apartment_name = Triple("checkout", "address", "vietnam_apartment_name")
            val vietnam_room_number = Triple("checkout", "address", "vietnam_room_number")
            val vietnam_hotel_name = Triple("checkout", "address", "vietnam_hotel_name")
            val vietnam_building_name = Triple("checkout", "address", "vietnam_building_name")
            val vietnam_compound_name = Triple("checkout", "address", "vietnam_compound_name")
            val vietnam_compound_address = Triple("checkout", "address", "vietnam_compound_address")
            /**
             * header_pickup and header are separate keys. A pickup variant is not derived from the
             * base key; each has its own property.
             */
            val header_pickup = Triple("checkout", "address", "header_pickup")
            val company = Triple("checkout", "address", "company")
            val streetname = Triple("checkout", "address", "streetname")
            val streetname_and_housenumber = Triple("checkout", "address", "streetname_and_housenumber")
        }

        object checkout {
            /**
             * The nested object shares the outer object's name, so
             * T.checkout.checkout.mandatory_field is ("checkout", "checkout", "mandatory_field").
             * Inside T.checkout, a bare checkout refers to this nested object, not to its parent.
             */
            val mandatory_field = Triple("checkout", "checkout", "mandatory_field")
            val optional_field = Triple("checkout", "checkout", "optional_field")
            val ready_to_eat = Triple("checkout", "checkout", "ready_to_eat")
            val complete_order = Triple("checkout", "checkout", "complete_order")
            val complete_order_charged = Triple("checkout", "checkout", "complete_order_charged")
            val minimum_error = Triple("checkout", "checkout", "minimum_error")
            val delivery_area_error = Triple("checkout", "checkout", "delivery_area_error")
            /**
             * Splitting the call across lines does not change the key: ("checkout", "checkout",
             * "postcode_not_within_error"). A key with the same third part in the address group
             * differs in its second part.
             */
            val postcode_not_within_error =
                Triple("checkout", "checkout", "postcode_not_within_error")
            val postcode_minimum_error = Triple("checkout", "checkout", "postcode_minimum_error")
            val postcode_delivery_costs_error = Triple("checkout", "checkout", "postcode_delivery_costs_error")
            val product_unavailable_error = Triple("checkout", "checkout", "product_unavailable_error")
            val ideal_no_bank_error = Triple("checkout", "checkout", "ideal_no_bank_error")
            val current_payment_method = Triple("checkout", "checkout", "current_payment_method")
            val product_unavailable_pickup_error = Triple("checkout", "checkout", "product_unavailable_pickup_error")
            val reenter_password = Triple("checkout", "checkout", "reenter_password")
            val ios_browser_error = Triple("checkout", "checkout", "ios_browser_error")
            val checkbox_newsletter_signup_detailed = Triple("checkout", "checkout", "checkbox_newsletter_signup_detailed")
            val checkbox_marketing = Triple("checkout", "checkout", "checkbox_marketing")
            val checkbox_create_account = Triple("checkout", "checkout", "checkbox_create_account")
            val checkbox_termsconditions_privacypolicy = Triple("checkout", "checkout", "checkbox_termsconditions_privacypolicy")
            val checkbox_marketing_detailed = Triple("checkout", "checkout", "checkbox_marketing_detailed")
            val checkbox_newsletter_signup = Triple("checkout", "checkout", "checkbox_newsletter_signup")
            val termsandconditions_error = Triple("checkout", "checkout", "termsandconditions_error")
            val checkbox_lieferando_termsconditions = Triple("checkout", "checkout", "checkbox_lieferando_termsconditions")
            val orderisagreetoterms = Triple("checkout", "checkout", "orderisagreetoterms")
            /**
             * The extra spaces after = in this group are formatting only and do not touch the
             * strings.
             */
            val privacy_statement =  Triple("checkout", "checkout", "privacy_statement")
            val terms_of_use =  Triple("checkout", "checkout", "terms_of_use")
            val order_products_unavailable_error =  Triple("checkout", "checkout", "order_products_unavailable_error")
            val order_delivery_time_error =  Triple("checkout", "checkout", "order_delivery_time_error")
            val title_your_order =  Triple("checkout", "checkout", "title_your_order")
            val min_order_amount =  Triple("checkout", "checkout", "min_order_amount")
            val orderisagreetoterms_generic =  Triple("checkout", "checkout", "orderisagreetoterms_generic")
            val total_amount =  Triple("checkout", "checkout", "total_amount")
            val corona_message =  Triple("checkout", "checkout", "corona_message")
            val corona_hint =  Triple("checkout", "checkout", "corona_hint")
        }

        object contact {
            /**
             * The contact group's keys name form fields and their errors. No validation is done
             * here; only the keys are defined.
             */
            val name = Triple("checkout", "contact", "name")
            val companyname = Triple("checkout", "contact", "companyname")
            val email = Triple("checkout", "contact", "email")
            val phone = Triple("checkout", "contact", "phone")
            val maillist = Triple("checkout", "contact", "maillist")
            val header = Triple("checkout", "contact", "header")
            val no_name_error = Triple("checkout", "contact", "no_name_error")
            val no_phone_error = Triple("checkout", "contact", "no_phone_error")
            val invalid_email_error = Triple("checkout", "contact", "invalid_email_error")
            val first_name = Triple("checkout", "contact", "first_name")
            val last_name = Triple("checkout", "contact", "last_name")
            val done_numpad = Triple("checkout", "contact", "done_numpad")
            val next_numpad = Triple("checkout", "contact", "next_numpad")
            val address_personal_header =  Triple("checkout", "contact", "address_personal_header")
        }

        object delivery {
            /**
             * The delivery group holds both delivery and pickup variants. Pairs such as
             * select_delivery_time and select_pickup_time are independent keys.
             */
            val delivery_time = Triple("checkout", "delivery", "delivery_time")
            val asap = Triple("checkout", "delivery", "asap")
            val remarks = Triple("checkout", "delivery", "remarks")
            val foodtracker = Triple("checkout", "delivery", "foodtracker")
            val product_time_error = Triple("checkout", "delivery", "product_time_error")
            val header = Triple("checkout", "delivery", "header")
            val foodtracker_disabled_ios = Triple("checkout", "delivery", "foodtracker_disabled_ios")
            val header_pickup = Triple("checkout", "delivery", "header_pickup")
            val pickup_time = Triple("checkout", "delivery", "pickup_time")
            val save_remarks = Triple("checkout", "delivery", "save_remarks")
            val error_delivery_time = Triple("checkout", "delivery", "error_delivery_time")
            val error_pickup_time = Triple("checkout", "delivery", "error_pickup_time")
            val select_delivery_time =  Triple("checkout", "delivery", "select_delivery_time")
            val select_delivery_time_error =  Triple("checkout", "delivery", "select_delivery_time_error")
            val select_pickup_time =  Triple("checkout", "delivery", "select_pickup_time")
            val select_pickup_time_error =  Triple("checkout", "delivery", "select_pickup_time_error")
            val no_delivery_address =  Triple("checkout", "delivery", "no_delivery_address")
            val select_delivery_address =  Triple("checkout", "delivery", "select_delivery_address")
        }

        /**
         * Most triples in this group are built from domain and view, which are declared near the
         * end of the object. They are private const vals, so the compiler puts "checkout" and
         * "payment" into each call and declaration order does not matter. Removing const would
         * make them plain properties initialised after the triples that read them.
         */
        object payment {

            /**
             * With the constants inlined, this key is ("checkout", "payment", "header"). public is
             * Kotlin's default visibility, so these properties are as visible as unmarked ones
             * elsewhere.
             */
            public val header: Triple<String, String, String> = Triple(domain, view, "header")

            public val cash: Triple<String, String, String> = Triple(domain, view, "cash")

            public val exact_cash: Triple<String, String, String> = Triple(domain, view, "exact_cash")

            public val cash_amount: Triple<String, String, String> = Triple(domain, view, "cash_amount")

            /**
             * ideal, ideal_costs and the other ideal_ keys are separate entries. The table does
             * not combine them; it only names each text.
             */
            public val ideal: Triple<String, String, String> = Triple(domain, view, "ideal")

            public val ideal_costs: Triple<String, String, String> = Triple(domain, view, "ideal_costs")

            public val ideal_banks: Triple<String, String, String> = Triple(domain, view, "ideal_banks")

            public val ideal_no_mobile_bank: Triple<String, String, String> = Triple(domain, view, "ideal_no_mobile_bank")

            public val ideal_footer: Triple<String, String, String> = Triple(domain, view, "ideal_footer")

            public val ideal_no_banks_error: Triple<String, String, String> = Triple(domain, view, "ideal_no_banks_error")

            /**
             * The online_status_ keys with word suffixes (one, two and so on) are fixed strings.
             * Nothing here converts a number into one of these names.
             */
            public val online_status_one: Triple<String, String, String> = Triple(domain, view, "online_status_one")

            public val online_status: Triple<String, String, String> = Triple(domain, view, "online_status")

            public val online_status_two: Triple<String, String, String> = Triple(domain, view, "online_status_two")

            public val online_status_three: Triple<String, String, String> = Triple(domain, view, "online_status_three")

            public val online_status_four: Triple<String, String, String> = Triple(domain, view, "online_status_four")

            public val creditcard: Triple<String, String, String> = Triple(domain, view, "creditcard")

            public val creditcard_costs: Triple<String, String, String> = Triple(domain, view, "creditcard_costs")

            public val creditcard_free: Triple<String, String, String> = Triple(domain, view, "creditcard_free")

            public val creditcard_footer: Triple<String, String, String> = Triple(domain, view, "creditcard_footer")

            public val creditcard_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "creditcard_callcenter_closed")

            public val ideal_failed: Triple<String, String, String> = Triple(domain, view, "ideal_failed")

            public val creditcard_failed: Triple<String, String, String> = Triple(domain, view, "creditcard_failed")

            public val mobile_creditcard: Triple<String, String, String> = Triple(domain, view, "mobile_creditcard")

            public val mobile_creditcard_message: Triple<String, String, String> = Triple(domain, view, "mobile_creditcard_message")

            public val mobile_pin: Triple<String, String, String> = Triple(domain, view, "mobile_pin")

            public val mobile_pin_message: Triple<String, String, String> = Triple(domain, view, "mobile_pin_message")

            public val mobile_bancontact: Triple<String, String, String> = Triple(domain, view, "mobile_bancontact")

            /**
             * Methods with several keys each (costs, failed, footer, free) are listed one property
             * per key, and no template generates them.
             */
            public val paypal: Triple<String, String, String> = Triple(domain, view, "paypal")

            public val paypal_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "paypal_callcenter_closed")

            public val paypal_costs: Triple<String, String, String> = Triple(domain, view, "paypal_costs")

            public val paypal_failed: Triple<String, String, String> = Triple(domain, view, "paypal_failed")

            public val paypal_footer: Triple<String, String, String> = Triple(domain, view, "paypal_footer")

            public val paypal_free: Triple<String, String, String> = Triple(domain, view, "paypal_free")

            public val mrcash: Triple<String, String, String> = Triple(domain, view, "mrcash")

            public val mrcash_costs: Triple<String, String, String> = Triple(domain, view, "mrcash_costs")

            public val mrcash_failed: Triple<String, String, String> = Triple(domain, view, "mrcash_failed")

            public val mrcash_footer: Triple<String, String, String> = Triple(domain, view, "mrcash_footer")

            public val mrcash_free: Triple<String, String, String> = Triple(domain, view, "mrcash_free")

            /**
             * online_status_success sits apart from the numbered online_status_ keys in the
             * source. Its position has no effect on lookups.
             */
            public val online_status_success: Triple<String, String, String> = Triple(domain, view, "online_status_success")

            public val selected_method: Triple<String, String, String> = Triple(domain, view, "selected_method")

            public val your_bank: Triple<String, String, String> = Triple(domain, view, "your_bank")
            /**
             * These properties are private, so they can only be referenced inside the payment
             * object. Their literals "checkout" and "payment" are the same strings domain and view
             * hold, so they have the same shape as the public keys.
             */
            private val mobile_bancontact_message =  Triple("checkout", "payment", "mobile_bancontact_message")
            private val online_order_missing_error =  Triple("checkout", "payment", "online_order_missing_error")
            private val external_payment_message =  Triple("checkout", "payment", "external_payment_message")
            private val cancel_external_payment_warning =  Triple("checkout", "payment", "cancel_external_payment_warning")
            private val ideal_free =  Triple("checkout", "payment", "ideal_free")
            private val instore =  Triple("checkout", "payment", "instore")
            private val instore_message =  Triple("checkout", "payment", "instore_message")
            private val creditcard_remember_details =  Triple("checkout", "payment", "creditcard_remember_details")
            private val creditcard_use_stored_details =  Triple("checkout", "payment", "creditcard_use_stored_details")
            private val creditcard_delete_details =  Triple("checkout", "payment", "creditcard_delete_details")
            private val paypal_remember_details =  Triple("checkout", "payment", "paypal_remember_details")
            private val paypal_use_stored_details =  Triple("checkout", "payment", "paypal_use_stored_details")
            private val paypal_delete_details =  Triple("checkout", "payment", "paypal_delete_details")
            private val voucher =  Triple("checkout", "payment", "voucher")
            private val applepay =  Triple("checkout", "payment", "applepay")
            private val applepay_callcenter_closed =  Triple("checkout", "payment", "applepay_callcenter_closed")
            private val applepay_costs =  Triple("checkout", "payment", "applepay_costs")
            private val applepay_failed =  Triple("checkout", "payment", "applepay_failed")
            private val applepay_footer =  Triple("checkout", "payment", "applepay_footer")
            private val applepay_free =  Triple("checkout", "payment", "applepay_free")
            private val applepay_total =  Triple("checkout", "payment", "applepay_total")
            private val applepay_item =  Triple("checkout", "payment", "applepay_item")
            private val sofort =  Triple("checkout", "payment", "sofort")
            private val sofort_costs =  Triple("checkout", "payment", "sofort_costs")
            /**
             * domain and view are const, and that is what lets the public triples above read them
             * before their place in the text. Keep them const, or move them above every use,
             * before changing how they are declared.
             */
            private const val domain: String = "checkout"

            private const val view: String = "payment"

            /**
             * From here the triples come after the constants in the text as well. Being inlined
             * either way, they produce ("checkout", "payment", "sofort_failed").
             */
            public val sofort_failed: Triple<String, String, String> = Triple(domain, view, "sofort_failed")

            public val sofort_footer: Triple<String, String, String> = Triple(domain, view, "sofort_footer")

            public val sofort_free: Triple<String, String, String> = Triple(domain, view, "sofort_free")

            /**
             * recurring_payment_password here is ("checkout", "payment",
             * "recurring_payment_password"). The key with the same third part in
             * T.checkout.recurring_payment has a different second part and is a separate entry.
             */
            public val recurring_payment_password: Triple<String, String, String> = Triple(domain, view, "recurring_payment_password")

            public val android_pay: Triple<String, String, String> = Triple(domain, view, "android_pay")

            public val android_pay_costs: Triple<String, String, String> = Triple(domain, view, "android_pay_costs")

            public val android_pay_free: Triple<String, String, String> = Triple(domain, view, "android_pay_free")

            public val android_pay_failed: Triple<String, String, String> = Triple(domain, view, "android_pay_failed")

            public val android_pay_footer: Triple<String, String, String> = Triple(domain, view, "android_pay_footer")

            public val android_pay_continue_button: Triple<String, String, String> = Triple(domain, view, "android_pay_continue_button")

            /**
             * A call split over two lines is still one triple: ("checkout", "payment",
             * "android_pay_connection_error_message").
             */
            public val android_pay_connection_error_message: Triple<String, String, String> = Triple(domain, view,
                "android_pay_connection_error_message")

            public val android_pay_set_up_android_pay: Triple<String, String, String> = Triple(domain, view, "android_pay_set_up_android_pay")

            public val android_pay_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "android_pay_callcenter_closed")

            public val payu: Triple<String, String, String> = Triple(domain, view, "payu")

            public val payu_costs: Triple<String, String, String> = Triple(domain, view, "payu_costs")

            public val payu_free: Triple<String, String, String> = Triple(domain, view, "payu_free")

            public val payu_failed: Triple<String, String, String> = Triple(domain, view, "payu_failed")

            public val payu_footer: Triple<String, String, String> = Triple(domain, view, "payu_footer")

            public val payu_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "payu_callcenter_closed")

            public val payu_not_available: Triple<String, String, String> = Triple(domain, view, "payu_not_available")

            public val payu_network_error: Triple<String, String, String> = Triple(domain, view, "payu_network_error")

            public val payu_unavailable_error: Triple<String, String, String> = Triple(domain, view, "payu_unavailable_error")

            /**
             * feedback and please_wait are generic texts kept in the payment group, so their keys
             * are ("checkout", "payment", ...) and not those of any general group.
             */
            public val feedback: Triple<String, String, String> = Triple(domain, view, "feedback")

            public val please_wait: Triple<String, String, String> = Triple(domain, view, "please_wait")

            public val momo: Triple<String, String, String> = Triple(domain, view, "momo")

            public val momo_callcenter_closed: Triple<String, String, String> = Triple(domain, view, "momo_callcenter_closed")

            public val momo_costs: Triple<String, String, String> = Triple(domain, view, "momo_costs")

            public val momo_failed: Triple<String, String, String> = Triple(domain, view, "momo_failed")

            public val momo_footer: Triple<String, String, String> = Triple(domain, view, "momo_footer")

            public val momo_free: Triple<String, String, String> = Triple(domain, view, "momo_free")

            public val momo_network_error: Triple<String, String, String> = Triple(domain, view, "momo_network_error")

            public val momo_unavailable_error: Triple<String, String, String> = Triple(domain, view, "momo_unavailable_error")

            public val momo_not_available: Triple<String, String, String> = Triple(domain, view, "momo_not_available")

            public val apple_pay_checkout: Triple<String, String, String> = Triple(domain, view, "apple_pay_checkout")

            public val apple_pay_buy: Triple<String, String, String> = Triple(domain, view, "apple_pay_buy")

            /**
             * takeaway_pay here is a third part in ("checkout", "payment", ...). It is unrelated
             * to the takeaway_pay key in checkout2.pay_with, which has other first and second
             * parts.
             */
            public val takeaway_pay: Triple<String, String, String> = Triple(domain, view, "takeaway_pay")

            public val choose_payment: Triple<String, String, String> = Triple(domain, view, "choose_payment")

            public val takeaway_pay_allowance: Triple<String, String, String> = Triple(domain, view, "takeaway_pay_allowance")

            public val takeaway_pay_covers_all: Triple<String, String, String> = Triple(domain, view, "takeaway_pay_covers_all")

            public val post_finance: Triple<String, String, String> = Triple(domain, view, "post_finance")

            public val post_finance_free: Triple<String, String, String> = Triple(domain, view, "post_finance_free")

            /**
             * The purchase-number label and placeholder are separate keys. Any value a user enters
             * never passes through this table.
             */
            public val takeaway_pay_purchase_number_label: Triple<String, String, String> = Triple(domain, view,
                "takeaway_pay_purchase_number_label")

            public val takeaway_pay_purchase_number_placeholder: Triple<String, String, String> = Triple(domain, view,
                "takeaway_pay_purchase_number_placeholder")

            public val post_finance_costs: Triple<String, String, String> = Triple(domain, view, "post_finance_costs")

            public val post_finance_failed: Triple<String, String, String> = Triple(domain, view, "post_finance_failed")

            public val post_finance_footer: Triple<String, String, String> = Triple(domain, view, "post_finance_footer")

            /**
             * cheque and cheque_message are separate keys. The _message variants of other methods
             * in this group follow the same pattern and are independent.
             */
            public val cheque: Triple<String, String, String> = Triple(domain, view, "cheque")

            public val cheque_message: Triple<String, String, String> = Triple(domain, view, "cheque_message")

            public val mealvoucher: Triple<String, String, String> = Triple(domain, view, "mealvoucher")

            public val mealvoucher_message: Triple<String, String, String> = Triple(domain, view, "mealvoucher_message")

            public val card: Triple<String, String, String> = Triple(domain, view, "card")

            public val applepay_via: Triple<String, String, String> = Triple(domain, view, "applepay_via")

            public val sodexo: Triple<String, String, String> = Triple(domain, view, "sodexo")

            public val android_pay_not_secure: Triple<String, String, String> = Triple(domain, view, "android_pay_not_secure")

            public val sodexo_remember_details: Triple<String, String, String> = Triple(domain, view, "sodexo_remember_details")

            public val sodexo_use_stored_details: Triple<String, String, String> = Triple(domain, view, "sodexo_use_stored_details")

            public val sodexo_delete_details: Triple<String, String, String> = Triple(domain, view, "sodexo_delete_details")

            public val sodexo_chained_usage_notice: Triple<String, String, String> = Triple(domain, view, "sodexo_chained_usage_notice")

            /**
             * This is another two-line call producing a single key with third part
             * "sodexo_error_insufficient_balance".
             */
            public val sodexo_error_insufficient_balance: Triple<String, String, String> = Triple(domain, view,
                "sodexo_error_insufficient_balance")

            /**
             * This is the last public key of the payment group. A new key added here should go
             * through domain and view to keep the same first two parts.
             */
            public val dotpay: Triple<String, String, String> = Triple(domain, view, "dotpay")

        }



        object voucher {
            /**
             * The voucher group under checkout is separate from checkout2's voucher_screen and
             * from payment_methods.voucher. Each has different first or second parts.
             */
            val add_voucher = Triple("checkout", "voucher", "add_voucher")
            val hint = Triple("checkout", "voucher", "hint")
            val remove_voucher = Triple("checkout", "voucher", "remove_voucher")
            val remaining_payment = Triple("checkout", "voucher", "remaining_payment")
            val voucher_added = Triple("checkout", "voucher", "voucher_added")
            val discount_voucher = Triple("checkout", "voucher", "discount_voucher")
            /**
             * code_invalid here is ("checkout", "voucher", "code_invalid"). The takeaway
             * verification_code_dialog group has a key with the same third part but other first
             * two parts, so they never match.
             */
            val code_invalid = Triple("checkout", "voucher", "code_invalid")
            val expired = Triple("checkout", "voucher", "expired")
            val count_zero = Triple("checkout", "voucher", "count_zero")
            val credit_zero = Triple("checkout", "voucher", "credit_zero")
            val unknown_error = Triple("checkout", "voucher", "unknown_error")
            val minimum_error = Triple("checkout", "voucher", "minimum_error")
            val timeout = Triple("checkout", "voucher", "timeout")
            val restaurant_error = Triple("checkout", "voucher", "restaurant_error")
            val ip_error = Triple("checkout", "voucher", "ip_error")
            val newcustomer_error = Triple("checkout", "voucher", "newcustomer_error")
            val not_started = Triple("checkout", "voucher", "not_started")
            val already_used = Triple("checkout", "voucher", "already_used")
            val freeze_error = Triple("checkout", "voucher", "freeze_error")
            val product_error = Triple("checkout", "voucher", "product_error")
            val check_voucher = Triple("checkout", "voucher", "check_voucher")
            val cancel_voucher = Triple("checkout", "voucher", "cancel_voucher")
            val credit_remaining = Triple("checkout", "voucher", "credit_remaining")
            val credit_spent = Triple("checkout", "voucher", "credit_spent")
        }

        object agreement {
            /**
             * The agreement group holds two legal link labels. The checkout group above also has
             * privacy_statement and terms_of_use keys, and those are different entries.
             */
            val terms_conditions = Triple("checkout", "agreement", "terms_conditions")
            val privacy_policy = Triple("checkout", "agreement", "privacy_policy")
        }

        object dialog {
            /**
             * The dialog group under checkout holds two change notices. They name texts only; no
             * cost or amount values are stored.
             */
            val delivery_cost_changed = Triple("checkout", "dialog", "delivery_cost_changed")
            val mov_changed = Triple("checkout", "dialog", "mov_changed")
        }

        object payment_dialog {
            /**
             * The payment_dialog keys form a confirm-or-cancel set. Nothing here wires the
             * buttons; the object only supplies the key triples.
             */
            val cancel_confirmation_title = Triple("checkout", "payment_dialog", "cancel_confirmation_title")
            val cancel_confirmation_positive_button = Triple("checkout", "payment_dialog", "cancel_confirmation_positive_button")
            val cancel_confirmation_negative_button = Triple("checkout", "payment_dialog", "cancel_confirmation_negative_button")
            val cancel_confirmation_message = Triple("checkout", "payment_dialog", "cancel_confirmation_message")
        }

        object dine_in {
            /**
             * The dine_in group under checkout differs from the dine_in groups under restaurants
             * and order_details in its first part.
             */
            val section_title = Triple("checkout", "dine_in", "section_title")
            val hint = Triple("checkout", "dine_in", "hint")
            val order_description = Triple("checkout", "dine_in", "order_description")
            val label = Triple("checkout", "dine_in", "label")
            val dine_in_button = Triple("checkout", "dine_in", "dine_in_button")
        }

        object recurring_payment {
            /**
             * The recurring_payment group's keys all start ("checkout", "recurring_payment").
             * forgot_password here differs from the keys with the same third part under takeaway.
             */
            val enter_password = Triple("checkout", "recurring_payment", "enter_password")
            val send_password_button = Triple("checkout", "recurring_payment", "send_password_button")
            val password = Triple("checkout", "recurring_payment", "password")
            val forgot_password = Triple("checkout", "recurring_payment", "forgot_password")
            val recurring_payment_password = Triple("checkout", "recurring_payment", "recurring_payment_password")
            val header = Triple("checkout", "recurring_payment", "header")
        }
    }


    /**
     * Translation keys, grouped by section. Each key is a Triple of section, group and key name.
     */

    object accessibility {
        object general {
            /**
             * The accessibility area begins here, with keys for spoken descriptions and hints.
             * T.accessibility.general.close_button is ("accessibility", "general",
             * "close_button").
             */
            val close_button = Triple("accessibility", "general", "close_button")
            val confirm_button = Triple("accessibility", "general", "confirm_button")
            val close_hint = Triple("accessibility", "general", "close_hint")
            val confirm_hint = Triple("accessibility", "general", "confirm_hint")
            val cancel_button = Triple("accessibility", "general", "cancel_button")
            val cancel_hint = Triple("accessibility", "general", "cancel_hint")
            val map_button = Triple("accessibility", "general", "map_button")
            val map_hint = Triple("accessibility", "general", "map_hint")
            /**
             * selected and unselected are separate keys. This table does not track selection
             * state; callers pick the matching property.
             */
            val selected = Triple("accessibility", "general", "selected")
            val unselected = Triple("accessibility", "general", "unselected")
            val minimum = Triple("accessibility", "general", "minimum")
            val time_to_time = Triple("accessibility", "general", "time_to_time")
            val clear_button = Triple("accessibility", "general", "clear_button")
            val clear_hint = Triple("accessibility", "general", "clear_hint")
            val close_textfield_hint = Triple("accessibility", "general", "close_textfield_hint")
            val map_close_hint = Triple("accessibility", "general", "map_close_hint")
        }

        object header {
            /**
             * The header group under accessibility pairs _button and _hint keys. Each is a
             * separate triple, and no key is built by adding a suffix.
             */
            val location_button = Triple("accessibility", "header", "location_button")
            val location_hint = Triple("accessibility", "header", "location_hint")
            val city_button = Triple("accessibility", "header", "city_button")
            val city_hint = Triple("accessibility", "header", "city_hint")
            val district_button = Triple("accessibility", "header", "district_button")
            val district_hint = Triple("accessibility", "header", "district_hint")
            val pickup_switch = Triple("accessibility", "header", "pickup_switch")
            val pickup_hint = Triple("accessibility", "header", "pickup_hint")
            val delivery_switch = Triple("accessibility", "header", "delivery_switch")
            val delivery_hint = Triple("accessibility", "header", "delivery_hint")
            val back_button = Triple("accessibility", "header", "back_button")
            val back_hint = Triple("accessibility", "header", "back_hint")
            val menu_button = Triple("accessibility", "header", "menu_button")
            val menu_hint = Triple("accessibility", "header", "menu_hint")
            val cell_hint = Triple("accessibility", "header", "cell_hint")
            val gps_location = Triple("accessibility", "header", "gps_location")
            val address_location = Triple("accessibility", "header", "address_location")
            val search_field = Triple("accessibility", "header", "search_field")
            val search_hint = Triple("accessibility", "header", "search_hint")
            val back_restaurant_hint = Triple("accessibility", "header", "back_restaurant_hint")
            val menu_close_hint = Triple("accessibility", "header", "menu_close_hint")
        }

        object tip {
            /**
             * The tip group holds one key. A group with one member still compiles to its own
             * object class.
             */
            val tipping_percentages = Triple("accessibility", "tip", "tipping_percentages")
        }

        object restaurant_list {
            /**
             * The restaurant_list group is large, and building it creates every triple in it on
             * first access. Its keys are unique only within ("accessibility", "restaurant_list").
             */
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
             * The two-line layout does not change the key ("accessibility", "restaurant_list",
             * "filter_deselect_main_cuisines_hint").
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
             * distance_m and distance_km are separate keys. This file holds no distance values and
             * no unit conversion.
             */
            val distance_m = Triple("accessibility", "restaurant_list", "distance_m")
            val distance_km = Triple("accessibility", "restaurant_list", "distance_km")
            val restaurant_categories = Triple("accessibility", "restaurant_list", "restaurant_categories")
            val order_ahead = Triple("accessibility", "restaurant_list", "order_ahead")
            val order_ahead_unknown = Triple("accessibility", "restaurant_list", "order_ahead_unknown")
            val closed = Triple("accessibility", "restaurant_list", "closed")
            val rating = Triple("accessibility", "restaurant_list", "rating")
            val new = Triple("accessibility", "restaurant_list", "new")
            val tip = Triple("accessibility", "restaurant_list", "tip")
            val search_pagination_error = Triple("accessibility", "restaurant_list", "search_pagination_error")
            val eta_range = Triple("accessibility", "restaurant_list", "eta_range")
            val info_hint = Triple("accessibility", "restaurant_list", "info_hint")
            val info_button = Triple("accessibility", "restaurant_list", "info_button")
        }

        object review {
            /**
             * The review group's star keys are fixed properties, from zero_stars up to five_stars.
             * Nothing here maps a numeric rating to one of them, so a rating with no matching
             * property has no key.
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

        object distance {
            /**
             * The distance group's keys are unit names only: meter, kilometer, yard and mile.
             * Choosing a unit is left to the caller.
             */
            val meter = Triple("accessibility", "distance", "meter")
            val kilometer = Triple("accessibility", "distance", "kilometer")
            val yard = Triple("accessibility", "distance", "yard")
            val mile = Triple("accessibility", "distance", "mile")
        }


        object sidebar {
            /**
             * The blank lines in this group have no effect. Every property is still built, in
             * order, when the sidebar group is first accessed.
             */
            val user_account_button = Triple("accessibility", "sidebar", "user_account_button")
            val user_account_expand_hint = Triple("accessibility", "sidebar", "user_account_expand_hint")
            val user_account_hide_hint = Triple("accessibility", "sidebar", "user_account_hide_hint")


            val favorite_button = Triple("accessibility", "sidebar", "favorite_button")
            val favorite_hint = Triple("accessibility", "sidebar", "favorite_hint")


            val order_history_button = Triple("accessibility", "sidebar", "order_history_button")
            val order_history_hint = Triple("accessibility", "sidebar", "order_history_hint")


            val info_button = Triple("accessibility", "sidebar", "info_button")
            val info_expand_hint = Triple("accessibility", "sidebar", "info_expand_hint")
            val info_hide_hint = Triple("accessibility", "sidebar", "info_hide_hint")


            val settings_button = Triple("accessibility", "sidebar", "settings_button")
            val settings_expand_hint = Triple("accessibility", "sidebar", "settings_expand_hint")


            val disclaimer_button = Triple("accessibility", "sidebar", "disclaimer_button")
            val disclaimer_hint = Triple("accessibility", "sidebar", "disclaimer_hint")


            val colofon_button = Triple("accessibility", "sidebar", "colofon_button")
            val colofon_hint = Triple("accessibility", "sidebar", "colofon_hint")


            val tutorial_button = Triple("accessibility", "sidebar", "tutorial_button")
            val tutorial_hint = Triple("accessibility", "sidebar", "tutorial_hint")


            val video_button = Triple("accessibility", "sidebar", "video_button")
            val video_hint = Triple("accessibility", "sidebar", "video_hint")


            val feedback_button = Triple("accessibility", "sidebar", "feedback_button")
            val feedback_hint = Triple("accessibility", "sidebar", "feedback_hint")

            val questions_button = Triple("accessibility", "sidebar", "questions_button")
            val questions_hint = Triple("accessibility", "sidebar", "questions_hint")

            val logout_button = Triple("accessibility", "sidebar", "logout_button")
            val logout_hint = Triple("accessibility", "sidebar", "logout_hint")


            val country_button = Triple("accessibility", "sidebar", "country_button")
            val country_hint = Triple("accessibility", "sidebar", "country_hint")


            val username_field = Triple("accessibility", "sidebar", "username_field")
            val password_field = Triple("accessibility", "sidebar", "password_field")


            val reset_button = Triple("accessibility", "sidebar", "reset_button")
            val reset_hint = Triple("accessibility", "sidebar", "reset_hint")


            val create_button = Triple("accessibility", "sidebar", "create_button")
            val create_hint = Triple("accessibility", "sidebar", "create_hint")

            val settings_hide_hint = Triple("accessibility", "sidebar", "settings_hide_hint")

            val login_button = Triple("accessibility", "sidebar", "login_button")
            val login_hint = Triple("accessibility", "sidebar", "login_hint")


            val language_button = Triple("accessibility", "sidebar", "language_button")
            val language_hint = Triple("accessibility", "sidebar", "language_hint")

            val login_failed = Triple("accessibility", "sidebar", "login_failed")


            val no_notifications = Triple("accessibility", "sidebar", "no_notifications")
            val yes_notifications = Triple("accessibility", "sidebar", "yes_notifications")


            val inbox_button = Triple("accessibility", "sidebar", "inbox_button")
            /**
             * A key split over two lines is still one triple: ("accessibility", "sidebar",
             * "inbox_button_expand_hint").
             */
            val inbox_button_expand_hint =
                Triple("accessibility", "sidebar", "inbox_button_expand_hint")


            val loyalty_shop_button = Triple("accessibility", "sidebar", "loyalty_shop_button")
            val loyalty_shop_expand_hint =
                Triple("accessibility", "sidebar", "loyalty_shop_expand_hint")

            val resend_password = Triple("accessibility", "sidebar", "resend_password")

            val inbox_delete_all = Triple("accessibility", "sidebar", "inbox_delete_all")
            val inbox_delete_all_hint = Triple("accessibility", "sidebar", "inbox_delete_all_hint")
            val inbox_mark_all_read = Triple("accessibility", "sidebar", "inbox_mark_all_read")
            val inbox_mark_all_read_hint =
                Triple("accessibility", "sidebar", "inbox_mark_all_read_hint")
            val privacy_policy_hint = Triple("accessibility", "sidebar", "privacy_policy_hint")

            val inbox_unread_message = Triple("accessibility", "sidebar", "inbox_unread_message")
            val inbox_button_unread_messages_info =
                Triple("accessibility", "sidebar", "inbox_button_unread_messages_info")

            val info_section_button_type =
                Triple("accessibility", "sidebar", "info_section_button_type")
            val info_section_button_expanded_hint =
                Triple("accessibility", "sidebar", "info_section_button_expanded_hint")
            val info_section_button_collapsed_hint =
                Triple("accessibility", "sidebar", "info_section_button_collapsed_hint")


            /**
             * inbox_button_unread_messages_singular_info and inbox_button_unread_messages_info,
             * above, are separate keys. Choosing by count happens outside this table.
             */
            val inbox_button_unread_messages_singular_info =
                Triple("accessibility", "sidebar", "inbox_button_unread_messages_singular_info")

        }

        object account {
            /**
             * The account group has one key, logged_in_as. Any account name shown with it never
             * becomes part of the key.
             */
            val logged_in_as = Triple("accessibility", "account", "logged_in_as")
        }

        object order {
            /**
             * The order group's expand and collapse hints are separate keys; no expanded state is
             * kept here.
             */
            val history_cell_expand_hint = Triple("accessibility", "order", "history_cell_expand_hint")
            val history_cell_collapse_hint = Triple("accessibility", "order", "history_cell_collapse_hint")
            val reorder_button = Triple("accessibility", "order", "reorder_button")
            val reorder_hint = Triple("accessibility", "order", "reorder_hint")

            val order_number = Triple("accessibility", "order", "order_number")
            val pickup_at = Triple("accessibility", "order", "pickup_at")


        }


        object favorite {
            /**
             * The favorite group under accessibility uses "favorite". It is unrelated to
             * T.favourites and to T.takeaway.favorite_dialog beyond the shared word.
             */
            val delete_button = Triple("accessibility", "favorite", "delete_button")
            val delete_hint = Triple("accessibility", "favorite", "delete_hint")


            val add_button = Triple("accessibility", "favorite", "add_button")
            val add_hint = Triple("accessibility", "favorite", "add_hint")

            val cell_hint = Triple("accessibility", "favorite", "cell_hint")
        }




        /**
         * T.accessibility.menu is a different object from the top-level T.menu. Inside
         * T.accessibility, a bare menu resolves to this nested object first, so code there that
         * means the top-level menu has to write T.menu.
         */
        object menu {
            /**
             * The missing spaces and doubled spaces in this group are formatting only.
             * T.accessibility.menu.menu_button is ("accessibility", "menu", "menu_button").
             */
            val menu_button =  Triple("accessibility","menu","menu_button")
            val menu_hint =  Triple("accessibility","menu","menu_hint")
            val discounts_button =  Triple("accessibility","menu","discounts_button")
            val discounts_hint =  Triple("accessibility","menu","discounts_hint")
            val reviews_button =  Triple("accessibility","menu","reviews_button")
            val reviews_hint =  Triple("accessibility","menu","reviews_hint")
            val info_button =  Triple("accessibility","menu","info_button")
            val info_hint =  Triple("accessibility","menu","info_hint")
            val current_tab =  Triple("accessibility","menu","current_tab")
            val message_button =  Triple("accessibility","menu","message_button")
            val message_hint =  Triple("accessibility","menu","message_hint")
            val cell_add_hint =  Triple("accessibility","menu","cell_add_hint")
            val cell_sidedish_hint =  Triple("accessibility","menu","cell_sidedish_hint")
            val sidedish_button =  Triple("accessibility","menu","sidedish_button")
            val sidedish_dropdown_hint =  Triple("accessibility","menu","sidedish_dropdown_hint")
            val sidedish_check_add_hint =  Triple("accessibility","menu","sidedish_check_add_hint")
            val sidedish_check_remove_hint =  Triple("accessibility","menu","sidedish_check_remove_hint")
            val search_field =  Triple("accessibility","menu","search_field")
            val search_hint =  Triple("accessibility","menu","search_hint")
            val product_unavailable =  Triple("accessibility","menu","product_unavailable")
            val category_hint =  Triple("accessibility","menu","category_hint")
            val categories_button =  Triple("accessibility","menu","categories_button")
            val categories_hint =  Triple("accessibility","menu","categories_hint")
            val add_button =  Triple("accessibility","menu","add_button")
            val surcharge =  Triple("accessibility","menu","surcharge")
            val discount =  Triple("accessibility","menu","discount")
            val size_button =  Triple("accessibility","menu","size_button")
            val size_hint =  Triple("accessibility","menu","size_hint")
            val show_additives_allergenes =  Triple("accessibility","menu","show_additives_allergenes")
            val close_sidedish_dialog =  Triple("accessibility","menu","close_sidedish_dialog")
            val product_add_with_sidedishes =  Triple("accessibility","menu","product_add_with_sidedishes")
            val clear_search_text =  Triple("accessibility","menu","clear_search_text")
            val sidedish_selected =  Triple("accessibility","menu","sidedish_selected")
            val sidedish_deselected =  Triple("accessibility","menu","sidedish_deselected")
            val added_to_cart_single =  Triple("accessibility","menu","added_to_cart_single")
            val added_to_cart_plural =  Triple("accessibility","menu","added_to_cart_plural")
            /**
             * The info_aa_ keys are separate from T.menu.info's aa_ keys. Their first and second
             * parts differ, and their third parts carry an info_ prefix.
             */
            val info_aa_caffeine =  Triple("accessibility","menu","info_aa_caffeine")
            val info_aa_alcohol =  Triple("accessibility","menu","info_aa_alcohol")
            val info_aa_deposit =  Triple("accessibility","menu","info_aa_deposit")
            val info_aa_vol_in_litre =  Triple("accessibility","menu","info_aa_vol_in_litre")
            val info_aa_price_per_litre =  Triple("accessibility","menu","info_aa_price_per_litre")
            val info_aa_price_per_litre_pickup =  Triple("accessibility","menu","info_aa_price_per_litre_pickup")
            val info_aa_weight_volume_in_gram =  Triple("accessibility","menu","info_aa_weight_volume_in_gram")
            val info_aa_price_per_kg_delivery =  Triple("accessibility","menu","info_aa_price_per_kg_delivery")
            val info_aa_price_per_kg_pickup =  Triple("accessibility","menu","info_aa_price_per_kg_pickup")
            val info_aa_caffeine_basic =  Triple("accessibility","menu","info_aa_caffeine_basic")
            val info_aa_caffeine_italics =  Triple("accessibility","menu","info_aa_caffeine_italics")
            val info_aa_caffeine_basic_italics =  Triple("accessibility","menu","info_aa_caffeine_basic_italics")


        }

        /**
         * T.accessibility.basket is a different object from the top-level T.basket. Inside
         * T.accessibility, a bare basket names this nested object.
         */
        object basket {
            val basket_button = Triple("accessibility", "basket", "basket_button")
            val basket_hint = Triple("accessibility", "basket", "basket_hint")
            val total = Triple("accessibility", "basket", "total")
            val product = Triple("accessibility", "basket", "product")
            val discount = Triple("accessibility", "basket", "discount")
            val add_button = Triple("accessibility", "basket", "add_button")
            val add_hint = Triple("accessibility", "basket", "add_hint")
            val remove_button = Triple("accessibility", "basket", "remove_button")
            val remove_hint = Triple("accessibility", "basket", "remove_hint")
            val remove_all_button = Triple("accessibility", "basket", "remove_all_button")
            val remove_all_hint = Triple("accessibility", "basket", "remove_all_hint")
            val confirm_button = Triple("accessibility", "basket", "confirm_button")
            val confirm_menu_hint = Triple("accessibility", "basket", "confirm_menu_hint")
            val with_sidedish = Triple("accessibility", "basket", "with_sidedish")
            val and_sidedish = Triple("accessibility", "basket", "and_sidedish")
            val basket_value = Triple("accessibility", "basket", "basket_value")
            val n_product = Triple("accessibility", "basket", "n_product")
            val n_discount = Triple("accessibility", "basket", "n_discount")
            val close_hint = Triple("accessibility", "basket", "close_hint")
            val product_added = Triple("accessibility", "basket", "product_added")
            val product_remark_saved = Triple("accessibility", "basket", "product_remark_saved")
            val product_remark_removed = Triple("accessibility", "basket", "product_remark_removed")
            val read_basket = Triple("accessibility", "basket", "read_basket")
            /**
             * The quantity keys name actions only. No quantity values are held here, and keys
             * split over two lines are still single triples.
             */
            val increase_product_quantity =
                Triple("accessibility", "basket", "increase_product_quantity")
            val decrease_product_quantity =
                Triple("accessibility", "basket", "decrease_product_quantity")
            val change_product_quantity_to_zero =
                Triple("accessibility", "basket", "change_product_quantity_to_zero")
            val product_remark = Triple("accessibility", "basket", "product_remark")
            val basket_closed = Triple("accessibility", "basket", "basket_closed")
            val save_remark = Triple("accessibility", "basket", "save_remark")
            val clear_remark = Triple("accessibility", "basket", "clear_remark")
            val picked_side_dishes = Triple("accessibility", "basket", "picked_side_dishes")
            val picked_size = Triple("accessibility", "basket", "picked_size")
            val basket_opened = Triple("accessibility", "basket", "basket_opened")
            val basket_xfm_product_plural =
                Triple("accessibility", "basket", "basket_xfm_product_plural")
            val basket_xfm_product = Triple("accessibility", "basket", "basket_xfm_product")
            val product_count = Triple("accessibility", "basket", "product_count")
            val add_remark = Triple("accessibility", "basket", "add_remark")



        }


        object checkout {
            /**
             * T.accessibility.checkout differs from T.checkout and T.checkout.checkout. Its first
             * part is "accessibility", so none of its keys equals theirs.
             */
            val form_hint = Triple("accessibility", "checkout", "form_hint")
            val delivery_time_button = Triple("accessibility", "checkout", "delivery_time_button")
            val delivery_time_hint = Triple("accessibility", "checkout", "delivery_time_hint")
            val pickup_time_button = Triple("accessibility", "checkout", "pickup_time_button")
            val pickup_time_hint = Triple("accessibility", "checkout", "pickup_time_hint")
            val save_remarks_button = Triple("accessibility", "checkout", "save_remarks_button")
            val payment_hint = Triple("accessibility", "checkout", "payment_hint")
            val redeem_button = Triple("accessibility", "checkout", "redeem_button")
            val remove_voucher_button = Triple("accessibility", "checkout", "remove_voucher_button")
            val redeem_hint = Triple("accessibility", "checkout", "redeem_hint")
            val remove_voucher_hint = Triple("accessibility", "checkout", "remove_voucher_hint")
            val parts_button = Triple("accessibility", "checkout", "parts_button")
            val parts_hint = Triple("accessibility", "checkout", "parts_hint")
            val bank_button = Triple("accessibility", "checkout", "bank_button")
            val bank_hint = Triple("accessibility", "checkout", "bank_hint")
            val remember_button = Triple("accessibility", "checkout", "remember_button")
            val buy_button = Triple("accessibility", "checkout", "buy_button")
            val buy_hint = Triple("accessibility", "checkout", "buy_hint")
            val newsletter_button = Triple("accessibility", "checkout", "newsletter_button")
            val foodtracker_button = Triple("accessibility", "checkout", "foodtracker_button")
            val voucher_form = Triple("accessibility", "checkout", "voucher_form")
            val address_button = Triple("accessibility", "checkout", "address_button")
            val address_hint = Triple("accessibility", "checkout", "address_hint")
            /**
             * The store_ keys are one property per method. Adding a method needs its own key,
             * since none is built from a method name.
             */
            val store_creditcard = Triple("accessibility", "checkout", "store_creditcard")
            val store_paypal = Triple("accessibility", "checkout", "store_paypal")
            val character_count = Triple("accessibility", "checkout", "character_count")
            val store_sodexo = Triple("accessibility", "checkout", "store_sodexo")
            val order_with_google_pay = Triple("accessibility", "checkout", "order_with_google_pay")
            val voucher_card_mov_not_reached =
                Triple("accessibility", "checkout", "voucher_card_mov_not_reached")
        }

        object finish {
            /**
             * The finish group pairs _button and _hint keys, each a separate fixed triple.
             */
            val new_order_button = Triple("accessibility", "finish", "new_order_button")
            val new_order_hint = Triple("accessibility", "finish", "new_order_hint")
            val contact_button = Triple("accessibility", "finish", "contact_button")
            val contact_hint = Triple("accessibility", "finish", "contact_hint")
            val tweet_button = Triple("accessibility", "finish", "tweet_button")
            val tweet_hint = Triple("accessibility", "finish", "tweet_hint")
            val sign_up_button = Triple("accessibility", "finish", "sign_up_button")
            val sign_up_hint = Triple("accessibility", "finish", "sign_up_hint")
        }

        object order_history {
            /**
             * The order_history keys under accessibility are separate from
             * T.takeaway.order_history_dialog, since their first and second parts differ.
             */
            val active = Triple("accessibility", "order_history", "active")
            val order_restaurant = Triple("accessibility", "order_history", "order_restaurant")
            val restaurant_location = Triple("accessibility", "order_history", "restaurant_location")
            val order_time = Triple("accessibility", "order_history", "order_time")
            val order_total_amount = Triple("accessibility", "order_history", "order_total_amount")
            val add_as_favourite = Triple("accessibility", "order_history", "add_as_favourite")
            val with_note = Triple("accessibility", "order_history", "with_note")
            val for_amount = Triple("accessibility", "order_history", "for_amount")
            val discount = Triple("accessibility", "order_history", "discount")
            val delivery_costs = Triple("accessibility", "order_history", "delivery_costs")
            val order_total_with_payment_method =
                Triple("accessibility", "order_history", "order_total_with_payment_method")
            val order_reference = Triple("accessibility", "order_history", "order_reference")
            val customer_support_link =
                Triple("accessibility", "order_history", "customer_support_link")
        }

        object product_additions {
            /**
             * The product_additions group keeps _single and _multiple, and _singular and
             * _multiple, variants as separate keys. Choosing between them by count is done by the
             * caller.
             */
            val size_selection = Triple("accessibility", "product_additions", "size_selection")
            val group_choose_multiple =
                Triple("accessibility", "product_additions", "group_choose_multiple")
            val group_choose_one = Triple("accessibility", "product_additions", "group_choose_one")
            val group_items_selected =
                Triple("accessibility", "product_additions", "group_items_selected")
            val group_items_unselected =
                Triple("accessibility", "product_additions", "group_items_unselected")
            val item_only_selected =
                Triple("accessibility", "product_additions", "item_only_selected")
            val item_only_unselected =
                Triple("accessibility", "product_additions", "item_only_unselected")
            val product_count_multiple =
                Triple("accessibility", "product_additions", "product_count_multiple")
            val product_count_single =
                Triple("accessibility", "product_additions", "product_count_single")
            val order_amount = Triple("accessibility", "product_additions", "order_amount")
            val add_to_order_action =
                Triple("accessibility", "product_additions", "add_to_order_action")
            val add_to_order_action_detailed =
                Triple("accessibility", "product_additions", "add_to_order_action_detailed")
            val addon_required_singular =
                Triple("accessibility", "product_additions", "addon_required_singular")
            val addon_required_multiple =
                Triple("accessibility", "product_additions", "addon_required_multiple")
        }

        object detailed_address {
            /**
             * The detailed_address overview keys cover the deliver, pick up and dine in cases as
             * three separate properties. Nothing here picks one by order mode.
             */
            val deliver_to_overview =
                Triple("accessibility", "detailed_address", "deliver_to_overview")
            val pick_up_from_overview =
                Triple("accessibility", "detailed_address", "pick_up_from_overview")
            val dine_in_at_overview = Triple("accessibility", "detailed_address", "dine_in_at_overview")
            val address_card_edit = Triple("accessibility", "detailed_address", "address_card_edit")
            val action_change_delivery_address =
                Triple("accessibility", "detailed_address", "action_change_delivery_address")
        }
    }

    // Holds the nested accessibility key groups for tipping, restaurant lists, reviews and
    // distances. Each key is a triple of the group name, the section name and the key name.

    // Translation key triples (section, group, key), grouped by section and screen.



    // Accessibility translation keys for the menu and basket screens, each key as a triple.




    /**
     * Translation keys, each held as a triple of its category, group and key name.
     */

    object inbox {
        /**
         * The inbox area's message group has keys such as copy and copied, which are separate
         * third parts and so separate entries.
         */
        object message {
            val details = Triple("inbox", "message", "details")
            val mark_read = Triple("inbox", "message", "mark_read")
            val delete = Triple("inbox", "message", "delete")
            val copied = Triple("inbox", "message", "copied")
            val copy = Triple("inbox", "message", "copy")
        }

        object list {
            /**
             * The list group's undo and deleted keys name texts only. The group keeps no deletion
             * state.
             */
            val empty_inbox = Triple("inbox", "list", "empty_inbox")
            val delete_all = Triple("inbox", "list", "delete_all")
            val mark_read_all = Triple("inbox", "list", "mark_read_all")
            val edit = Triple("inbox", "list", "edit")
            val inbox = Triple("inbox", "list", "inbox")
            val deleted = Triple("inbox", "list", "deleted")
            val undo = Triple("inbox", "list", "undo")
        }

        object welcome {
            /**
             * The welcome group's title and subtitle are separate keys from those in
             * inbox.empty_state, whose second part differs.
             */
            val title = Triple("inbox", "welcome", "title")
            val subtitle = Triple("inbox", "welcome", "subtitle")
            val message = Triple("inbox", "welcome", "message")
        }

        object empty_state {
            /**
             * The empty_state group under inbox has keys ("inbox", "empty_state", "title") and so
             * on, distinct from the basket and orders empty_state keys by first part.
             */
            val title = Triple("inbox", "empty_state", "title")
            val description = Triple("inbox", "empty_state", "description")
        }
    }

    /**
     * The gga_restaurant_list area holds one group. Its name is used as the first part exactly as
     * written.
     */
    object gga_restaurant_list {
        object location_panel {
            /**
             * This key is split over two lines and is still the single triple
             * ("gga_restaurant_list", "location_panel", "error_invalid_postcode").
             */
            val error_invalid_postcode =
                Triple("gga_restaurant_list", "location_panel", "error_invalid_postcode")
            val error_no_restaurant =
                Triple("gga_restaurant_list", "location_panel", "error_no_restaurant")
            val error_outside_service_area =
                Triple("gga_restaurant_list", "location_panel", "error_outside_service_area")
        }
    }

    // Nested objects for countries, location and favourites, each exposing Triple translation keys.

    object countries {
        object countries_name {
            /**
             * The countries area writes explicit Triple types, the same as the inferred type, so
             * these keys behave like every other key in T.
             */
            val portugal: Triple<String, String, String> = Triple("countries", "countries_name", "portugal")
        }

        object message {
            /**
             * The vn_ keys are fixed properties. Nothing here selects them by country; callers
             * read them directly.
             */
            val vn_disabled_title: Triple<String, String, String> = Triple("countries", "message", "vn_disabled_title")
            val vn_almost_disabled_title: Triple<String, String, String> = Triple("countries", "message", "vn_almost_disabled_title")
            val vn_download_button: Triple<String, String, String> = Triple("countries", "message", "vn_download_button")
            val vn_close_button: Triple<String, String, String> = Triple("countries", "message", "vn_close_button")
            val vn_continue_button: Triple<String, String, String> = Triple("countries", "message", "vn_continue_button")
            val vn_disabled: Triple<String, String, String> = Triple("countries", "message", "vn_disabled")
        }

        object leaving_app {
            /**
             * In the leaving_app group each third part repeats the group name as a prefix, for
             * example ("countries", "leaving_app", "leaving_app_title").
             */
            val leaving_app_title: Triple<String, String, String> = Triple("countries", "leaving_app", "leaving_app_title")
            val leaving_app_body: Triple<String, String, String> = Triple("countries", "leaving_app", "leaving_app_body")
            val leaving_app_cancel_button_title: Triple<String, String, String> = Triple("countries", "leaving_app", "leaving_app_cancel_button_title")
            val leaving_app_proceed_button_title: Triple<String, String, String> = Triple("countries", "leaving_app", "leaving_app_proceed_button_title")
        }
    }

    object location {
        object header {
            /**
             * The top-level location area's header group is ("location", "header", ...). It
             * differs from the header groups of other areas by its first part.
             */
            val input_hint: Triple<String, String, String> = Triple("location", "header", "input_hint")
            val locationtree: Triple<String, String, String> = Triple("location", "header", "locationtree")
            val select_location_button: Triple<String, String, String> = Triple("location", "header", "select_location_button")
            val incomplete_address_message: Triple<String, String, String> = Triple("location", "header", "incomplete_address_message")
        }

        object locationservices {
            /**
             * The locationservices keys such as finding_location and location_error are plain
             * names. No location data is kept here.
             */
            val finding_location: Triple<String, String, String> = Triple("location", "locationservices", "finding_location")
            val finding_address: Triple<String, String, String> = Triple("location", "locationservices", "finding_address")
            val location_error: Triple<String, String, String> = Triple("location", "locationservices", "location_error")
            val last_used: Triple<String, String, String> = Triple("location", "locationservices", "last_used")
            val nearby_location: Triple<String, String, String> = Triple("location", "locationservices", "nearby_location")
            val select_another_location: Triple<String, String, String> = Triple("location", "locationservices", "select_another_location")
        }

        object list {
            /**
             * The list group's header_ and item_ keys are separate entries, each a fixed triple
             * with first part "location".
             */
            val header_recent: Triple<String, String, String> = Triple("location", "list", "header_recent")
            val header_suggestions: Triple<String, String, String> = Triple("location", "list", "header_suggestions")
            val header_locationtree: Triple<String, String, String> = Triple("location", "list", "header_locationtree")
            val item_current_location_no_permission: Triple<String, String, String> = Triple("location", "list", "item_current_location_no_permission")
            val item_current_location_success: Triple<String, String, String> = Triple("location", "list", "item_current_location_success")
            val item_user_address: Triple<String, String, String> = Triple("location", "list", "item_user_address")
            val item_location_history: Triple<String, String, String> = Triple("location", "list", "item_location_history")
            val item_postcode: Triple<String, String, String> = Triple("location", "list", "item_postcode")
        }

        object history {
            /**
             * remove_history_positive and remove_history_negative are separate keys for the two
             * choices. Handling the choice is outside this object.
             */
            val remove_history_question: Triple<String, String, String> = Triple("location", "history", "remove_history_question")
            val remove_history_positive: Triple<String, String, String> = Triple("location", "history", "remove_history_positive")
            val remove_history_negative: Triple<String, String, String> = Triple("location", "history", "remove_history_negative")
        }

        object dialog {
            /**
             * house_number_required and its _title variant are two keys in the location area's
             * dialog group.
             */
            val house_number_required: Triple<String, String, String> = Triple("location", "dialog", "house_number_required")
            val house_number_required_title: Triple<String, String, String> = Triple("location", "dialog", "house_number_required_title")
        }
    }

    object favourites {
        object empty_state {
            /**
             * The favourites area uses the spelling "favourites". Keys here never equal keys with
             * "favorite" in any part, because the strings differ.
             */
            val no_favourites_title: Triple<String, String, String> = Triple("favourites", "empty_state", "no_favourites_title")
            val no_favourites_message: Triple<String, String, String> = Triple("favourites", "empty_state", "no_favourites_message")
            val no_favourites_button: Triple<String, String, String> = Triple("favourites", "empty_state", "no_favourites_button")
        }
    }

    // Each key is a Triple of the section, the group and the key name.
        object order_details {
            /**
             * Despite its deeper indentation, order_details is a direct member of T, not of
             * favourites, since the favourites object closes just above. Its keys start with
             * "order_details".
             */
            object header {
                val title = Triple("order_details", "header", "title")
            }
            object details {
                /**
                 * order_no and order_number are separate keys with different third parts. A lookup
                 * with one never finds the other's entry.
                 */
                val order_no = Triple("order_details","details","order_no")
                val order_number = Triple("order_details","details","order_number")
                val order_date_time = Triple("order_details","details","order_date_time")
                val total = Triple("order_details","details","total")
                val payment_method = Triple("order_details","details","payment_method")
                val delivery_info = Triple("order_details","details","delivery_info")
                val your_address = Triple("order_details","details","your_address")
                val arrival_time = Triple("order_details","details","arrival_time")
                val notes = Triple("order_details","details","notes")
                val restaurant_address = Triple("order_details","details","restaurant_address")
                val pickup_info = Triple("order_details","details","pickup_info")
                val button_open_in_maps = Triple("order_details","details","button_open_in_maps")
                val pickup_time = Triple("order_details","details","pickup_time")
                val view_receipt = Triple("order_details","details","view_receipt")
                val button_reorder = Triple("order_details","details","button_reorder")
                val dinein_info = Triple("order_details","details","dinein_info")
                /**
                 * The _present and _past keys in this group are separate entries. Choosing by
                 * tense is left to the caller.
                 */
                val dinein_notes_present = Triple("order_details","details","dinein_notes_present")
                val dinein_notes_past = Triple("order_details","details","dinein_notes_past")
                val pickup_title_present = Triple("order_details","details","pickup_title_present")
                val pickup_title_past = Triple("order_details","details","pickup_title_past")
                val delivery_title_present = Triple("order_details","details","delivery_title_present")
                val delivery_title_past = Triple("order_details","details", "delivery_title_past")
                val button_share_foodtracker = Triple("order_details", "details", "button_share_foodtracker")
                val address_floor = Triple("order_details", "details", "address_floor")
                val address_entrance = Triple("order_details", "details", "address_entrance")
                val address_apartment = Triple("order_details", "details", "address_apartment")
                val address_intercom = Triple("order_details", "details", "address_intercom")
                val address_company = Triple("order_details", "details", "address_company")
            }
            object empty_state {
                val error_title = Triple("order_details","empty_state","error_title")
                val details_error_title = Triple("order_details","empty_state","details_error_title")
                val error_message = Triple("order_details","empty_state","error_message")
                val error_button = Triple("order_details","empty_state","error_button")
                val loading = Triple("order_details", "empty_state", "loading")
            }
            object banner_euro2020 {
                /**
                 * This banner group has text and link keys under ("order_details", ...), distinct
                 * from the restaurants area's banner group with a matching second part.
                 */
                val text = Triple("order_details", "banner_euro2020", "text")
                val link = Triple("order_details", "banner_euro2020", "link")
            }
            object tipping {
                /**
                 * The tipping group holds many flow texts as separate keys. It holds no tip
                 * amounts and no payment state.
                 */
                val title = Triple("order_details", "tipping", "title")
                val confirmation_title = Triple("order_details", "tipping", "confirmation_title")
                val confirmation_message = Triple("order_details", "tipping", "confirmation_message")
                val amount_explanation = Triple("order_details", "tipping", "amount_explanation")
                val cta_text = Triple("order_details", "tipping", "cta_text")
                val processing_payment = Triple("order_details", "tipping", "processing_payment")
                val tipping_failed = Triple("order_details", "tipping", "tipping_failed")
                val tipping_cancelled = Triple("order_details", "tipping", "tipping_cancelled")
                val try_again_new_payment = Triple("order_details", "tipping", "try_again_new_payment")
                /**
                 * The responsible_false and responsible_true keys are two fixed entries. Nothing
                 * here turns a boolean into a key name.
                 */
                val explanation_restaurant_responsible_false = Triple("order_details", "tipping", "explanation_restaurant_responsible_false")
                val explanation_restaurant_responsible_true = Triple("order_details", "tipping", "explanation_restaurant_responsible_true")
                val explanation_pop_up_title = Triple("order_details", "tipping", "explanation_pop_up_title")
                val explanation_pop_up_body = Triple("order_details", "tipping", "explanation_pop_up_body")
                val explanation_pop_up_footer = Triple("order_details", "tipping", "explanation_pop_up_footer")
                val tipping_info_email_subject = Triple("order_details", "tipping", "tipping_info_email_subject")
                val try_again = Triple("order_details", "tipping", "try_again")
                val tipping_failed_title = Triple("order_details", "tipping", "tipping_failed_title")
                val tipping_failed_message = Triple("order_details", "tipping", "tipping_failed_message")
                val tipping_failed_again_title = Triple("order_details", "tipping", "tipping_failed_again_title")
                val tipping_failed_again_message = Triple("order_details", "tipping", "tipping_failed_again_message")
            }
            object dine_in {
                /**
                 * The dine_in group under order_details has first part "order_details", so it
                 * differs from the dine_in groups under restaurants and checkout.
                 */
                val order_number_label = Triple("order_details","dine_in","order_number_label")
                val title = Triple("order_details","dine_in","title")
                val description = Triple("order_details","dine_in","description")
                val landscape_label = Triple("order_details","dine_in","landscape_label")
            }
            object banner_campaign {
                /**
                 * The banner_campaign opt_in_ and opt_out_ keys are separate entries. No opt-in
                 * state is stored here.
                 */
                val opt_in_title = Triple("order_details", "banner_campaign", "opt_in_title")
                val opt_in_subtitle = Triple("order_details", "banner_campaign", "opt_in_subtitle")
                val opt_in_footer = Triple("order_details", "banner_campaign", "opt_in_footer")
                val opt_in_accessibility = Triple("order_details", "banner_campaign", "opt_in_accessibility")
                val opt_out_title = Triple("order_details", "banner_campaign", "opt_out_title")
                val opt_out_subtitle = Triple("order_details", "banner_campaign", "opt_out_subtitle")
                val opt_out_footer = Triple("order_details", "banner_campaign", "opt_out_footer")
                val opt_out_accessibility = Triple("order_details", "banner_campaign", "opt_out_accessibility")
            }
            object banner_loyalty {
                /**
                 * The banner_loyalty _accessibility keys are separate from the plain keys they
                 * describe.
                 */
                val title = Triple("order_details", "banner_loyalty", "title")
                val subtitle = Triple("order_details", "banner_loyalty", "subtitle")
                val title_accessibility = Triple("order_details", "banner_loyalty", "title_accessibility")
                val subtitle_accessibility = Triple("order_details", "banner_loyalty", "subtitle_accessibility")
                val footer = Triple("order_details", "banner_loyalty", "footer")
                val footer_accessibility = Triple("order_details", "banner_loyalty", "footer_accessibility")
                val accessibility_all = Triple("order_details", "banner_loyalty", "accessibility_all")
            }
            object customer_support {
                /**
                 * The customer_support group holds a title and a body key. Both start
                 * ("order_details", "customer_support").
                 */
                val title = Triple("order_details", "customer_support", "title")
                val body = Triple("order_details", "customer_support", "body")
            }
            object tipping_revamp {
                /**
                 * The missing space after the second comma is formatting only. The tipping_body_
                 * variants are separate keys, and no courier data enters them.
                 */
                val tipping_title = Triple("order_details", "tipping_revamp","tipping_title")
                val tipping_body_scoober = Triple("order_details", "tipping_revamp","tipping_body_scoober")
                val tipping_body_non_scoober = Triple("order_details", "tipping_revamp","tipping_body_non_scoober")
                val tipping_button = Triple("order_details", "tipping_revamp","tipping_button")
                val payment_title = Triple("order_details", "tipping_revamp","payment_title")
                val payment_button = Triple("order_details", "tipping_revamp","payment_button")
                val tipping_button_with_courier_name = Triple("order_details", "tipping_revamp","tipping_button_with_courier_name")
                val learn_more_text = Triple("order_details", "tipping_revamp","learn_more_text")
                val info_body = Triple("order_details", "tipping_revamp","info_body")
                val info_title = Triple("order_details", "tipping_revamp","info_title")
                val info_footer = Triple("order_details", "tipping_revamp","info_footer")

            }
        }

    // Translation keys grouped by screen and section, each given as a Triple of its three key parts.

    @Suppress("ClassName")
    object orders {

        /**
         * These suppressions silence naming warnings only and generate no code. The orders area's
         * keys start with "orders".
         */
        @Suppress("PrivatePropertyName", "ClassName")
        object header {

            /**
             * T.orders.header.title is ("orders", "header", "title"). It differs from the
             * order_details header title by its first part.
             */
            val title = Triple("orders", "header", "title")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object empty_state {

            /**
             * The empty_state group under orders has no_orders_ and error_ keys as separate
             * entries. Choosing between them depends on state held outside this object.
             */
            val no_orders_title = Triple("orders", "empty_state", "no_orders_title")

            val no_orders_message = Triple("orders", "empty_state", "no_orders_message")

            val no_orders_button = Triple("orders", "empty_state", "no_orders_button")

            val error_title = Triple("orders", "empty_state", "error_title")

            val error_message = Triple("orders", "empty_state", "error_message")

            val error_button = Triple("orders", "empty_state", "error_button")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object item {

            /**
             * The date_ keys are fixed names. No time calculation or elapsed-time threshold lives
             * here.
             */
            val date_now = Triple("orders", "item", "date_now")

            val date_minutes_ago = Triple("orders", "item", "date_minutes_ago")

            val date_hour_ago = Triple("orders", "item", "date_hour_ago")

            val date_hours_ago = Triple("orders", "item", "date_hours_ago")

            val date_yesterday = Triple("orders", "item", "date_yesterday")

            val delivered_to = Triple("orders", "item", "delivered_to")

            val picked_up_at = Triple("orders", "item", "picked_up_at")

            val tracking_message = Triple("orders", "item", "tracking_message")

            /**
             * dined_in_at and dine_in_at are different third parts and so different keys.
             * picked_up_at and pick_up_at likewise differ.
             */
            val dined_in_at = Triple("orders", "item", "dined_in_at")

            val dine_in_at = Triple("orders", "item", "dine_in_at")

            val pick_up_at = Triple("orders", "item", "pick_up_at")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object subheader {

            /**
             * The subheader keys are active_orders and inactive_orders, two separate triples.
             */
            val active_orders = Triple("orders", "subheader", "active_orders")

            val inactive_orders = Triple("orders", "subheader", "inactive_orders")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object snackbar {

            /**
             * The snackbar group under orders has first part "orders", distinct from
             * T.basket.snackbar.
             */
            val error_title = Triple("orders", "snackbar", "error_title")

            val error_button = Triple("orders", "snackbar", "error_button")
        }
    }

    @Suppress("ClassName")
    object productnote {

        /**
         * The Kotlin object is productnote_2, but its triples use "productnote" as the second
         * part. T.productnote.productnote_2.save_note is ("productnote", "productnote",
         * "save_note"), and renaming the object leaves every key unchanged.
         */
        @Suppress("PrivatePropertyName", "ClassName")
        object productnote_2 {

            /**
             * add_note here differs from T.basket.notes.add_note, which is ("basket", "notes",
             * "add_note"). The same third part gives unequal triples.
             */
            val add_note = Triple("productnote", "productnote", "add_note")

            val add_note_for = Triple("productnote", "productnote", "add_note_for")

            val edit_note = Triple("productnote", "productnote", "edit_note")

            val edit_note_for = Triple("productnote", "productnote", "edit_note_for")

            val save_note = Triple("productnote", "productnote", "save_note")

            val remove_note = Triple("productnote", "productnote", "remove_note")
        }
    }

    /**
     * The checkout2 area's keys all start with "checkout2". They never equal T.checkout keys,
     * whose first part is "checkout".
     */
    @Suppress("ClassName")
    object checkout2 {

        @Suppress("PrivatePropertyName", "ClassName")
        object header {

            val title = Triple("checkout2", "header", "title")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object sign_in {

            /**
             * The sign_in group's title and button are separate keys. Other groups' title keys
             * differ in their second part.
             */
            val title = Triple("checkout2", "sign_in", "title")

            val button = Triple("checkout2", "sign_in", "button")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object delivery_address {

            /**
             * The delivery_address group pairs label_ keys with error_ keys. Each is a separate
             * triple, and no validation happens here.
             */
            val title = Triple("checkout2", "delivery_address", "title")

            val user_address_picker_title = Triple("checkout2", "delivery_address", "user_address_picker_title")

            val label_address = Triple("checkout2", "delivery_address", "label_address")

            val error_address_empty = Triple("checkout2", "delivery_address", "error_address_empty")

            val label_postcode = Triple("checkout2", "delivery_address", "label_postcode")

            val error_postcode_invalid = Triple("checkout2", "delivery_address", "error_postcode_invalid")

            val error_postcode_empty = Triple("checkout2", "delivery_address", "error_postcode_empty")

            val label_city = Triple("checkout2", "delivery_address", "label_city")

            val error_city_empty = Triple("checkout2", "delivery_address", "error_city_empty")

            val label_company = Triple("checkout2", "delivery_address", "label_company")

            val label_note = Triple("checkout2", "delivery_address", "label_note")

            val save_note = Triple("checkout2", "delivery_address", "save_note")

            val label_floor = Triple("checkout2", "delivery_address", "label_floor")

            val label_entrance = Triple("checkout2", "delivery_address", "label_entrance")

            val label_door = Triple("checkout2", "delivery_address", "label_door")

            val label_flat_number = Triple("checkout2", "delivery_address", "label_flat_number")

            val label_access_code = Triple("checkout2", "delivery_address", "label_access_code")

            val label_apartment_name = Triple("checkout2", "delivery_address", "label_apartment_name")

            val label_intercom = Triple("checkout2", "delivery_address", "label_intercom")

            val placeholder_optional = Triple("checkout2", "delivery_address", "placeholder_optional")

            /**
             * A call spread over several lines gives a single triple: ("checkout2",
             * "delivery_address", "error_postcode_outside_delivery_area").
             */
            val error_postcode_outside_delivery_area = Triple(
                "checkout2",
                "delivery_address",
                "error_postcode_outside_delivery_area"
            )
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object personal_details {

            /**
             * The personal_details group's label_, error_ and newsletter_ keys are separate
             * properties with first part "checkout2".
             */
            val title = Triple("checkout2", "personal_details", "title")

            val label_name = Triple("checkout2", "personal_details", "label_name")

            val error_name_empty = Triple("checkout2", "personal_details", "error_name_empty")

            val label_email = Triple("checkout2", "personal_details", "label_email")

            val error_email_invalid = Triple("checkout2", "personal_details", "error_email_invalid")

            val error_email_empty = Triple("checkout2", "personal_details", "error_email_empty")

            val label_phone = Triple("checkout2", "personal_details", "label_phone")

            val error_phone_empty = Triple("checkout2", "personal_details", "error_phone_empty")

            val email_explanation = Triple("checkout2", "personal_details", "email_explanation")

            val newsletter_optin = Triple("checkout2", "personal_details", "newsletter_optin")

            val newsletter_optin_euro2020 = Triple("checkout2", "personal_details", "newsletter_optin_euro2020")

            val placeholder_fr = Triple("checkout2", "personal_details", "placeholder_fr")

            /**
             * The _accessibility variants are separate keys from their plain counterparts. Nothing
             * here derives one from the other.
             */
            val newsletter_optin_euro2020_accessibility = Triple(
                "checkout2",
                "personal_details",
                "newsletter_optin_euro2020_accessibility"
            )

            val newsletter_euro2020 = Triple("checkout2", "personal_details", "newsletter_euro2020")

            val newsletter_euro2020_accessibility = Triple(
                "checkout2",
                "personal_details",
                "newsletter_euro2020_accessibility"
            )

            val newsletter_treatmas2021 = Triple("checkout2", "personal_details", "newsletter_treatmas2021")

            val newsletter_treatmas2021_accessibility = Triple(
                "checkout2",
                "personal_details",
                "newsletter_treatmas2021_accessibility"
            )

            val newsletter_optin_treatmas2021 = Triple("checkout2", "personal_details", "newsletter_optin_treatmas2021")

            val newsletter_optin_treatmas2021_accessibility = Triple(
                "checkout2",
                "personal_details",
                "newsletter_optin_treatmas2021_accessibility"
            )

            val error_phone_invalid = Triple("checkout2", "personal_details", "error_phone_invalid")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object pickup_info {

            /**
             * The pickup_info group has two keys, title and pickup_address.
             */
            val title = Triple("checkout2", "pickup_info", "title")

            val pickup_address = Triple("checkout2", "pickup_info", "pickup_address")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object time_selection {

            /**
             * The time_selection group keeps its delivery and pickup titles as separate keys.
             * time_asap here differs from the time_asap key in delivery_pickup_time by second
             * part.
             */
            val title_delivery = Triple("checkout2", "time_selection", "title_delivery")

            val title_pickup = Triple("checkout2", "time_selection", "title_pickup")

            val time_asap = Triple("checkout2", "time_selection", "time_asap")

            val time_not_set_delivery = Triple("checkout2", "time_selection", "time_not_set_delivery")

            val time_not_set_pickup = Triple("checkout2", "time_selection", "time_not_set_pickup")

            val time_error = Triple("checkout2", "time_selection", "time_error")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object payment {

            /**
             * T.checkout2.payment differs from T.checkout.payment in its first part, so title here
             * is ("checkout2", "payment", "title"). title and title2 are separate keys.
             */
            val title = Triple("checkout2", "payment", "title")

            val title2 = Triple("checkout2", "payment", "title2")

            val bank_selection = Triple("checkout2", "payment", "bank_selection")

            val error_bank_empty = Triple("checkout2", "payment", "error_bank_empty")

            val title_with_eg_voucher = Triple("checkout2", "payment", "title_with_eg_voucher")

            val warning_double_order = Triple("checkout2", "payment", "warning_double_order")
        }


          /**
           * The odd indentation has no effect; this object is nested in checkout2. Its second part
           * is "address_and_personal_details".
           */
          object address_and_personal_details {
              val header = Triple("checkout2", "address_and_personal_details", "header")
              val title_addres = Triple("checkout2", "address_and_personal_details", "title_addres")
              val label_address = Triple("checkout2", "address_and_personal_details", "label_address")
              val label_postcode = Triple("checkout2", "address_and_personal_details", "label_postcode")
              val placeholder_address = Triple("checkout2", "address_and_personal_details", "placeholder_address")
              val placeholder_postcode = Triple("checkout2", "address_and_personal_details", "placeholder_postcode")
              val label_floor = Triple("checkout2", "address_and_personal_details", "label_floor")
              val placeholder_optional_field = Triple("checkout2", "address_and_personal_details", "placeholder_optional_field")
              val label_city = Triple("checkout2", "address_and_personal_details", "label_city")
              val placeholder_city = Triple("checkout2", "address_and_personal_details", "placeholder_city")
              val label_company = Triple("checkout2", "address_and_personal_details", "label_company")
              val label_apartment = Triple("checkout2", "address_and_personal_details", "label_apartment")
              val label_door = Triple("checkout2", "address_and_personal_details", "label_door")
              val label_access_code = Triple("checkout2", "address_and_personal_details", "label_access_code")
              val label_entrance = Triple("checkout2", "address_and_personal_details", "label_entrance")
              val label_flat_number = Triple("checkout2", "address_and_personal_details", "label_flat_number")
              val label_intercom = Triple("checkout2", "address_and_personal_details", "label_intercom")
              val label_note = Triple("checkout2", "address_and_personal_details", "label_note")
              val title_personal_details = Triple("checkout2", "address_and_personal_details", "title_personal_details")
              val label_name = Triple("checkout2", "address_and_personal_details", "label_name")
              val placeholder_name = Triple("checkout2", "address_and_personal_details", "placeholder_name")
              val label_email = Triple("checkout2", "address_and_personal_details", "label_email")
              val placeholder_email = Triple("checkout2", "address_and_personal_details", "placeholder_email")
              val label_phone = Triple("checkout2", "address_and_personal_details", "label_phone")
              val placeholder_phone = Triple("checkout2", "address_and_personal_details", "placeholder_phone")
              val notification_status_explanation = Triple("checkout2", "address_and_personal_details", "notification_status_explanation")
              val newsletter_optin = Triple("checkout2", "address_and_personal_details", "newsletter_optin")
              val save_note = Triple("checkout2", "address_and_personal_details", "save_note")
              /**
               * The error_ keys here differ from those in delivery_address and personal_details by
               * second part, even where the third parts overlap.
               */
              val error_address = Triple("checkout2", "address_and_personal_details", "error_address")
              val error_city = Triple("checkout2", "address_and_personal_details", "error_city")
              val error_postcode_empty = Triple("checkout2", "address_and_personal_details", "error_postcode_empty")
              val error_postcode_invalid = Triple("checkout2", "address_and_personal_details", "error_postcode_invalid")
              val cta_text = Triple("checkout2", "address_and_personal_details", "cta_text")
              val button_sign_in = Triple("checkout2", "address_and_personal_details", "button_sign_in")
              val sign_in_text = Triple("checkout2", "address_and_personal_details", "sign_in_text")
              /**
               * The popup_ keys describe dialog texts as separate properties. The _v2 variants
               * further down are distinct keys and not replacements in this table.
               */
              val popup_postcode_mov_header = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_header")
              val popup_postcode_mov_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_body")
              val popup_postcode_no_delivery_header = Triple("checkout2", "address_and_personal_details", "popup_postcode_no_delivery_header")
              val popup_postcode_no_delivery_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_no_delivery_body")
              val popup_postcode_delivery_cost_header = Triple("checkout2", "address_and_personal_details", "popup_postcode_delivery_cost_header")
              val popup_postcode_delivery_cost_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_delivery_cost_body")
              val popup_view_menu = Triple("checkout2", "address_and_personal_details", "popup_view_menu")
              val popup_view_rl = Triple("checkout2", "address_and_personal_details", "popup_view_rl")
              val popup_continue = Triple("checkout2", "address_and_personal_details", "popup_continue")
              val popup_old_postcode = Triple("checkout2", "address_and_personal_details", "popup_old_postcode")
              val popup_ok = Triple("checkout2", "address_and_personal_details", "popup_ok")
              val popup_new_postcode = Triple("checkout2", "address_and_personal_details", "popup_new_postcode")
              val popup_postcode_mov2_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov2_body")
              val popup_openbasket = Triple("checkout2", "address_and_personal_details", "popup_openbasket")
              val popup_postcode_no_delivery_back_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_no_delivery_back_body")
              val label_block = Triple("checkout2", "address_and_personal_details", "label_block")
              /**
               * The _v2 suffix is part of the third part. ("checkout2",
               * "address_and_personal_details", "popup_postcode_mov_header_v2") differs from the
               * key without it.
               */
              val popup_postcode_mov_header_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_header_v2")
              val popup_postcode_mov_body_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_body_v2")
              val popup_postcode_mov_cta_add_more_items_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_cta_add_more_items_v2")
              val popup_postcode_mov_cta_use_previous_postcode_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_cta_use_previous_postcode_v2")
              val popup_postcode_no_delivery_header_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_no_delivery_header_v2")
              /**
               * This call is split over two lines and gives one key. Its _v2 suffix makes it
               * distinct from popup_postcode_delivery_cost_header.
               */
              val popup_postcode_delivery_cost_header_v2 =
                  Triple("checkout2", "address_and_personal_details", "popup_postcode_delivery_cost_header_v2")
              val popup_postcode_delivery_cost_body_v2 =
                  Triple("checkout2", "address_and_personal_details", "popup_postcode_delivery_cost_body_v2")
              val placeholder_company = Triple("checkout2", "address_and_personal_details", "placeholder_company")
              val placeholder_note = Triple("checkout2", "address_and_personal_details", "placeholder_note")
              val toast_changes_saved = Triple("checkout2", "address_and_personal_details", "toast_changes_saved")
              /**
               * error_special_character_invalid and error_special_character_invalid_new are
               * separate keys. Nothing in this table picks one.
               */
              val error_special_character_invalid = Triple("checkout2", "address_and_personal_details", "error_special_character_invalid")
              val error_special_character_invalid_new = Triple("checkout2", "address_and_personal_details", "error_special_character_invalid_new")
              val special_characters_allowed = Triple("checkout2", "address_and_personal_details", "special_characters_allowed")
          }


        object checkout_overview {
            /**
             * The checkout_overview group is large, and building it creates every triple in it on
             * first access. Its keys start ("checkout2", "checkout_overview").
             */
            val header = Triple("checkout2", "checkout_overview", "header")
            val error_network = Triple("checkout2", "checkout_overview", "error_network")
            val error_api = Triple("checkout2", "checkout_overview", "error_api")
            val add_a_voucher = Triple("checkout2", "checkout_overview", "add_a_voucher")
            val cta_text = Triple("checkout2", "checkout_overview", "cta_text")
            val agree_to_terms = Triple("checkout2", "checkout_overview", "agree_to_terms")
            val error_unknown = Triple("checkout2", "checkout_overview", "error_unknown")
            val card_name_delivery_address = Triple("checkout2", "checkout_overview", "card_name_delivery_address")
            val card_name_pickup_address = Triple("checkout2", "checkout_overview", "card_name_pickup_address")
            val card_name_personal_details = Triple("checkout2", "checkout_overview", "card_name_personal_details")
            val card_name_delivery_time = Triple("checkout2", "checkout_overview", "card_name_delivery_time")
            val card_name_pickup_time = Triple("checkout2", "checkout_overview", "card_name_pickup_time")
            val card_name_payment_method = Triple("checkout2", "checkout_overview", "card_name_payment_method")
            val card_name_voucher = Triple("checkout2", "checkout_overview", "card_name_voucher")
            val card_name_takeaway_pay = Triple("checkout2", "checkout_overview", "card_name_takeaway_pay")
            val error_payment_failed = Triple("checkout2", "checkout_overview", "error_payment_failed")
            val error_ideal_bank = Triple("checkout2", "checkout_overview", "error_ideal_bank")
            /**
             * The mixed case in payment_secure_SSL is kept, and lookups compare it
             * case-sensitively.
             */
            val payment_secure_SSL = Triple("checkout2", "checkout_overview", "payment_secure_SSL")
            val payment_cost = Triple("checkout2", "checkout_overview", "payment_cost")
            val payment_free = Triple("checkout2", "checkout_overview", "payment_free")
            val payment_remember_credit_card = Triple("checkout2", "checkout_overview", "payment_remember_credit_card")
            val payment_remember_paypal = Triple("checkout2", "checkout_overview", "payment_remember_paypal")
            val payment_service_fee_percentage = Triple("checkout2", "checkout_overview", "payment_service_fee_percentage")
            val error_payment_cancelled = Triple("checkout2", "checkout_overview", "error_payment_cancelled")
            val payment_cash_exact_amount = Triple("checkout2", "checkout_overview", "payment_cash_exact_amount")
            val payment_cash_bigger_amount = Triple("checkout2", "checkout_overview", "payment_cash_bigger_amount")
            val warning_timed_category_item = Triple("checkout2", "checkout_overview", "warning_timed_category_item")
            val cta_processing = Triple("checkout2", "checkout_overview", "cta_processing")
            val order_and_pay_with = Triple("checkout2", "checkout_overview", "order_and_pay_with")
            val payment_use_stored_details = Triple("checkout2", "checkout_overview", "payment_use_stored_details")
            val order_and_pay = Triple("checkout2", "checkout_overview", "order_and_pay")
            val error_personal_details = Triple("checkout2", "checkout_overview", "error_personal_details")
            val warning_timed_category_multiple_items = Triple("checkout2", "checkout_overview", "warning_timed_category_multiple_items")
            val error_timed_category_conflicting_items = Triple("checkout2", "checkout_overview", "error_timed_category_conflicting_items")
            val error_restaurant_closed = Triple("checkout2", "checkout_overview", "error_restaurant_closed")
            val cta_restaurant_closed = Triple("checkout2", "checkout_overview", "cta_restaurant_closed")
            val cta_text_continue_with = Triple("checkout2", "checkout_overview", "cta_text_continue_with")
            val error_payment_insufficient_balance = Triple("checkout2", "checkout_overview", "error_payment_insufficient_balance")
            /**
             * The _detailed keys differ from the plain card_name_ keys by suffix, so each resolves
             * on its own.
             */
            val card_name_delivery_address_detailed = Triple("checkout2", "checkout_overview", "card_name_delivery_address_detailed")
            val card_name_pickup_address_detailed = Triple("checkout2", "checkout_overview", "card_name_pickup_address_detailed")
            val card_name_dinein_address_detailed = Triple("checkout2", "checkout_overview", "card_name_dinein_address_detailed")
            val restaurant_contact_number_unavailable = Triple("checkout2", "checkout_overview", "restaurant_contact_number_unavailable")
            val restaurant_contact_number_unavailable_alt = Triple("checkout2", "checkout_overview", "restaurant_contact_number_unavailable_alt")
            val payment_service_fee_cost = Triple("checkout2", "checkout_overview", "payment_service_fee_cost")
            val shipping_time_invalid = Triple("checkout2", "checkout_overview", "shipping_time_invalid")
            val warning_toast_closing_soon = Triple("checkout2", "checkout_overview", "warning_toast_closing_soon")
            val warning_closing_soon_dialog_header = Triple("checkout2", "checkout_overview", "warning_closing_soon_dialog_header")
            val cta_back_to_restaurant_list = Triple("checkout2", "checkout_overview", "cta_back_to_restaurant_list")
            val cta_continue_order = Triple("checkout2", "checkout_overview", "cta_continue_order")
        }

        object delivery_pickup_time {
            /**
             * The delivery_pickup_time group holds two keys. native_picker_select also appears in
             * pay_with with a different second part.
             */
            val native_picker_select = Triple("checkout2", "delivery_pickup_time", "native_picker_select")
            val time_asap = Triple("checkout2", "delivery_pickup_time", "time_asap")
        }

        object pay_with {
            /**
             * The pay_with group has one card_name_ key per method, each a fixed triple. Adding a
             * method means adding a property.
             */
            val card_name_apple_pay = Triple("checkout2", "pay_with", "card_name_apple_pay")
            val card_name_cash = Triple("checkout2", "pay_with", "card_name_cash")
            val card_name_credit_card = Triple("checkout2", "pay_with", "card_name_credit_card")
            val card_name_ideal = Triple("checkout2", "pay_with", "card_name_ideal")
            val card_name_credit_card_at_home = Triple("checkout2", "pay_with", "card_name_credit_card_at_home")
            val card_name_pin_at_home = Triple("checkout2", "pay_with", "card_name_pin_at_home")
            val card_name_mister_cash = Triple("checkout2", "pay_with", "card_name_mister_cash")
            val card_name_paypal = Triple("checkout2", "pay_with", "card_name_paypal")
            val card_name_payu = Triple("checkout2", "pay_with", "card_name_payu")
            val card_name_postfinance = Triple("checkout2", "pay_with", "card_name_postfinance")
            val card_name_sofort = Triple("checkout2", "pay_with", "card_name_sofort")
            val card_name_takeaway_pay = Triple("checkout2", "pay_with", "card_name_takeaway_pay")
            val card_name_voucher = Triple("checkout2", "pay_with", "card_name_voucher")
            val header = Triple("checkout2", "pay_with", "header")
            val cash_amount = Triple("checkout2", "pay_with", "cash_amount")
            val native_picker_select = Triple("checkout2", "pay_with", "native_picker_select")
            val ideal_select_your_bank = Triple("checkout2", "pay_with", "ideal_select_your_bank")
            val takeaway_pay = Triple("checkout2", "pay_with", "takeaway_pay")
        }

        object voucher_screen {
            /**
             * The voucher_screen group's error_ keys are separate entries. error_minimum and
             * error_minimum_new are two different keys.
             */
            val header = Triple("checkout2", "voucher_screen", "header")
            val title = Triple("checkout2", "voucher_screen", "title")
            val explanation = Triple("checkout2", "voucher_screen", "explanation")
            val add_your_voucher = Triple("checkout2", "voucher_screen", "add_your_voucher")
            val button_add_voucher = Triple("checkout2", "voucher_screen", "button_add_voucher")
            val button_remove_voucher = Triple("checkout2", "voucher_screen", "button_remove_voucher")
            val error_already_used = Triple("checkout2", "voucher_screen", "error_already_used")
            val error_invalid = Triple("checkout2", "voucher_screen", "error_invalid")
            val notification_credit_remaining = Triple("checkout2", "voucher_screen", "notification_credit_remaining")
            val error_expired = Triple("checkout2", "voucher_screen", "error_expired")
            val error_minimum = Triple("checkout2", "voucher_screen", "error_minimum")
            val voucher_added = Triple("checkout2", "voucher_screen", "voucher_added")
            val body = Triple("checkout2", "voucher_screen", "body")
            val add_voucher_header = Triple("checkout2", "voucher_screen", "add_voucher_header")
            val input_title = Triple("checkout2", "voucher_screen", "input_title")
            val success_header = Triple("checkout2", "voucher_screen", "success_header")
            val error_minimum_new = Triple("checkout2", "voucher_screen", "error_minimum_new")
            val voucher_not_yet_active = Triple("checkout2", "voucher_screen", "voucher_not_yet_active")
            val voucher_expired_time = Triple("checkout2", "voucher_screen", "voucher_expired_time")
            val voucher_one_per_account = Triple("checkout2", "voucher_screen", "voucher_one_per_account")
        }


        object takeaway_pay_screen {
            /**
             * The takeaway_pay_screen group's _rebrand key is separate from takeaway_pay_added.
             * Nothing here chooses between them.
             */
            val header = Triple("checkout2", "takeaway_pay_screen", "header")
            val title = Triple("checkout2", "takeaway_pay_screen", "title")
            val takeaway_pay_added = Triple("checkout2", "takeaway_pay_screen", "takeaway_pay_added")
            val button_remove_takeaway_pay = Triple("checkout2", "takeaway_pay_screen", "button_remove_takeaway_pay")
            val button_remove_reference_number = Triple("checkout2", "takeaway_pay_screen", "button_remove_reference_number")
            val add_reference_button = Triple("checkout2", "takeaway_pay_screen", "add_reference_button")
            val add_reference_number_title = Triple("checkout2", "takeaway_pay_screen", "add_reference_number_title")
            val add_reference_number_body = Triple("checkout2", "takeaway_pay_screen", "add_reference_number_body")
            val add_reference_number_input_title = Triple("checkout2", "takeaway_pay_screen", "add_reference_number_input_title")
            val add_reference_number_input_placeholder = Triple("checkout2", "takeaway_pay_screen", "add_reference_number_input_placeholder")
            val takeaway_pay_added_rebrand = Triple("checkout2", "takeaway_pay_screen", "takeaway_pay_added_rebrand")
        }

        object processing_online_payments_screen {
            /**
             * The processing_online_payments_screen group keeps a title, body and cta for each
             * state as separate keys. No payment state is stored here.
             */
            val title = Triple("checkout2", "processing_online_payments_screen", "title")
            val body = Triple("checkout2", "processing_online_payments_screen", "body")
            val title_longer_than_expected = Triple("checkout2", "processing_online_payments_screen", "title_longer_than_expected")
            val body_longer_than_expected = Triple("checkout2", "processing_online_payments_screen", "body_longer_than_expected")
            val cta_longer_than_expected = Triple("checkout2", "processing_online_payments_screen", "cta_longer_than_expected")
            val screen_title = Triple("checkout2", "processing_online_payments_screen", "screen_title")
            val body_longer_than_expected_order_history = Triple("checkout2", "processing_online_payments_screen", "body_longer_than_expected_order_history")
            val cta_back_to_checkout = Triple("checkout2", "processing_online_payments_screen", "cta_back_to_checkout")
            val title_something_went_wrong = Triple("checkout2", "processing_online_payments_screen", "title_something_went_wrong")
            val title_processing_payment = Triple("checkout2", "processing_online_payments_screen", "title_processing_payment")
            val title_payment_cancelled = Triple("checkout2", "processing_online_payments_screen", "title_payment_cancelled")
            val cta_back_to_restaurants = Triple("checkout2", "processing_online_payments_screen", "cta_back_to_restaurants")
            val header_thanks_payment = Triple("checkout2", "processing_online_payments_screen", "header_thanks_payment")
            val body_payment_success = Triple("checkout2", "processing_online_payments_screen", "body_payment_success")
            val title_payment_processed = Triple("checkout2", "processing_online_payments_screen", "title_payment_processed")
            val processing = Triple("checkout2", "processing_online_payments_screen", "processing")
            val check_internet = Triple("checkout2", "processing_online_payments_screen", "check_internet")
            val cta_try_again = Triple("checkout2", "processing_online_payments_screen", "cta_try_again")
        }

        object disconnect_saved_payment_screen {
            /**
             * The disconnect_saved_payment_screen group holds a body and two button keys.
             */
            val body = Triple("checkout2", "disconnect_saved_payment_screen", "body")
            val button_disconnect_title = Triple("checkout2", "disconnect_saved_payment_screen", "button_disconnect_title")
            val button_use_title = Triple("checkout2", "disconnect_saved_payment_screen", "button_use_title")
        }

        object delivery_area {
            /**
             * The delivery_area group holds one key. Its second part is "delivery_area", distinct
             * from the top-level delivery_area_validation area.
             */
            val toast_address_not_validated = Triple("checkout2", "delivery_area", "toast_address_not_validated")
        }

        object ddf {
            /**
             * The ddf group name is used as its second part exactly as written, for example
             * ("checkout2", "ddf", "delivery_fee_change_title").
             */
            val delivery_fee_change_title = Triple("checkout2", "ddf", "delivery_fee_change_title")
            val saved_on_delivery_fee = Triple("checkout2", "ddf", "saved_on_delivery_fee")
            val lowered_our_delivery_fee = Triple("checkout2", "ddf", "lowered_our_delivery_fee")
            val delivery_fee_increased = Triple("checkout2", "ddf", "delivery_fee_increased")
            val fee_increase_high_demand = Triple("checkout2", "ddf", "fee_increase_high_demand")
            val continue_to_payment = Triple("checkout2", "ddf", "continue_to_payment")
            val back_to_checkout = Triple("checkout2", "ddf", "back_to_checkout")
        }

        object duplicate_order {
            /**
             * The duplicate_order group's order and total are short third parts. They stay
             * distinct from other groups' total keys through their second part.
             */
            val duplicate_order_title = Triple("checkout2", "duplicate_order", "duplicate_order_title")
            val duplicate_order_body = Triple("checkout2", "duplicate_order", "duplicate_order_body")
            val order = Triple("checkout2", "duplicate_order", "order")
            val total = Triple("checkout2", "duplicate_order", "total")
            val duplicate_order_question_for_order = Triple("checkout2", "duplicate_order", "duplicate_order_question_for_order")
            val cta_duplicate_order_place_anyways = Triple("checkout2", "duplicate_order", "cta_duplicate_order_place_anyways")
            val cta_duplicate_order_view_order = Triple("checkout2", "duplicate_order", "cta_duplicate_order_view_order")
        }
    }

    // Translation key triples for the checkout2 header and address and personal details screens.

    // Translation keys of the checkout2 section, each given as a (section, screen, key) triple.

    // Translation lookup keys, each a (section, group, key) triple.

    object consent {
        /**
         * The consent area holds one group. T.consent.att_tracking.prescreen_title is ("consent",
         * "att_tracking", "prescreen_title").
         */
        object att_tracking {
            val prescreen_title = Triple("consent", "att_tracking", "prescreen_title")
            val prescreen_allow_button_title = Triple("consent", "att_tracking", "prescreen_allow_button_title")
            val prescreen_next_button_title = Triple("consent", "att_tracking", "prescreen_next_button_title")
            val prescreen_body = Triple("consent", "att_tracking", "prescreen_body")
            val prescreen_donotallow_button_title = Triple("consent", "att_tracking", "prescreen_donotallow_button_title")
            val prescreen_later_button_title = Triple("consent", "att_tracking", "prescreen_later_button_title")
        }
    }

    /**
     * The top-level social_login uses "social_login" as its first part. That differs from
     * T.takeaway.social_login, where it is the second part.
     */
    object social_login {
        object social_login_siwa {
            val social_login_body_hidemyemail = Triple("social_login", "social_login_siwa", "social_login_body_hidemyemail")
            val social_login_hidemyemail = Triple("social_login", "social_login_siwa", "social_login_hidemyemail")
            val social_login_siwa_body_lastemail = Triple("social_login", "social_login_siwa", "social_login_siwa_body_lastemail")
        }
    }


    /**
     * The top-level search area has first part "search". Its groups are unrelated to
     * T.restaurants.search.
     */
    object search {
        object accessibility_android {
            /**
             * The _android keys are separate entries from the _ios group below. Nothing here
             * selects a group by platform.
             */
            val header_dish_count_plural =
                Triple("search", "accessibility_android", "header_dish_count_plural")
            val header_dish_count_singular =
                Triple("search", "accessibility_android", "header_dish_count_singular")
            val header_restaurant_count_plural = Triple(
                "search",
                "accessibility_android",
                "header_restaurant_count_plural"
            )
            val header_restaurant_count_singular = Triple(
                "search",
                "accessibility_android",
                "header_restaurant_count_singular"
            )
            /**
             * The _singular and _plural variants are separate keys; choosing by count is the
             * caller's job.
             */
            val header_dish_selected_singular =
                Triple("search", "accessibility_android", "header_dish_selected_singular")
            val header_dish_selected_plural =
                Triple("search", "accessibility_android", "header_dish_selected_plural")
            val header_restaurant_selected_plural = Triple(
                "search",
                "accessibility_android",
                "header_restaurant_selected_plural"
            )
            val header_restaurant_selected_singular = Triple(
                "search",
                "accessibility_android",
                "header_restaurant_selected_singular"
            )
            val cancel_search = Triple("search", "accessibility_android", "cancel_search")
            val delete_search = Triple("search", "accessibility_android", "delete_search")

            val view_restaurant_dish_count =
                Triple("search", "accessibility_android", "view_restaurant_dish_count")
            val view_restaurant_number_singular = Triple(
                "search",
                "accessibility_android",
                "view_restaurant_number_singular"
            )
            val view_restaurant_number_plural = Triple(
                "search",
                "accessibility_android",
                "view_restaurant_number_plural"
            )
            val view_dish_number_singular =
                Triple("search", "accessibility_android", "view_dish_number_singular")
            val view_dish_number_plural =
                Triple("search", "accessibility_android", "view_dish_number_plural")
        }

         /**
          * The extra space before this object is formatting only. Its keys match the _android
          * group's third parts in places, but their second parts differ.
          */
         object accessibility_ios {
            val header_dish_selected_plural =
                Triple("search", "accessibility_ios", "header_dish_selected_plural")
            val header_dish_selected_singular =
                Triple("search", "accessibility_ios", "header_dish_selected_singular")
            val header_restaurant_selected_singular = Triple(
                "search", "accessibility_ios", "header_restaurant_selected_singular")
            val header_restaurant_selected_plural = Triple(
                "search", "accessibility_ios", "header_restaurant_selected_plural")
            val cancel_search = Triple("search","accessibility_ios", "cancel_search")
            val delete_search = Triple("search", "accessibility_ios", "delete_search")
            val view_restaurant_dish_count = Triple("search",  "accessibility_ios", "view_restaurant_dish_count")
            val view_restaurant_number_singular = Triple("search", "accessibility_ios", "view_restaurant_number_singular")
            val view_restaurant_number_plural = Triple("search", "accessibility_ios", "view_restaurant_number_plural")
            val view_dish_number_singular = Triple("search", "accessibility_ios", "view_dish_number_singular")
            val view_dish_number_plural = Triple("search", "accessibility_ios", "view_dish_number_plural")
        }

        object dish_card_screen_reader {
            /**
             * The dish_card_screen_reader keys name spoken fields. currency holds no currency
             * value.
             */
            val title = Triple("search", "dish_card_screen_reader", "title")
            val rating = Triple("search", "dish_card_screen_reader", "rating")
            val delivery_time = Triple("search", "dish_card_screen_reader", "delivery_time")
            val currency = Triple("search", "dish_card_screen_reader", "currency")
        }

        object header {
            /**
             * The search header keys restaurants, dishes, places and items are plain third parts.
             * They differ from the pagination keys with the same third parts by their second part.
             */
            val restaurants = Triple("search", "header", "restaurants")
            val dishes = Triple("search", "header", "dishes")
            val places = Triple("search", "header", "places")
            val items = Triple("search", "header", "items")
            val more_info = Triple("search", "header", "more_info")
        }

        object internal_error {
            val title = Triple("search", "internal_error", "title")
            val description = Triple("search", "internal_error", "description")
            /**
             * CTA is upper case both as a property and as a string, and string comparison is
             * case-sensitive, so "cta" would not match it.
             */
            val CTA = Triple("search", "internal_error", "CTA")
        }

        object no_dish_results {
            /**
             * The no_dish_results, no_restaurant_results, no_partner_results and no_item_results
             * groups have matching message and CTA keys. Each group's second part keeps them
             * apart.
             */
            val message = Triple("search", "no_dish_results", "message")
            val CTA = Triple("search", "no_dish_results", "CTA")
        }

        object no_restaurant_results {
            /**
             * Listing CTA before message has no effect on lookups, only on the order in which the
             * triples are built.
             */
            val CTA = Triple("search", "no_restaurant_results", "CTA")
            val message = Triple("search", "no_restaurant_results", "message")
        }

        object no_partner_results {
            val message = Triple("search", "no_partner_results", "message")
            val CTA = Triple("search", "no_partner_results", "CTA")
        }

        object no_item_results {
            val message = Triple("search", "no_item_results", "message")
            val CTA = Triple("search", "no_item_results", "CTA")
        }

        object onboarding {
            /**
             * The onboarding group's partner_item_description is a separate key from description.
             */
            val title = Triple("search", "onboarding", "title")
            val description = Triple("search", "onboarding", "description")
            val partner_item_description =
                Triple("search", "onboarding", "partner_item_description")
        }

        object pagination {
            /**
             * The pagination group's error_message and partner_error_message are separate keys.
             */
            val error_message = Triple("search", "pagination", "error_message")
            val error_message_cta = Triple("search", "pagination", "error_message_cta")

            val dishes = Triple("search", "pagination", "dishes")
            val restaurants = Triple("search", "pagination", "restaurants")
            val partners = Triple("search", "pagination", "partners")
            val items = Triple("search", "pagination", "items")
            val partner_error_message =
                Triple("search", "pagination", "partner_error_message")
        }

        object recent_search_history {
            /**
             * The recent_search_history _popup keys are separate from clear_all and remove.
             */
            val title = Triple("search", "recent_search_history", "title")
            val clear_all = Triple("search", "recent_search_history", "clear_all")
            val remove = Triple("search", "recent_search_history", "remove")

            val remove_item_popup = Triple("search", "recent_search_history", "remove_item_popup")
            val remove_all_popup = Triple("search", "recent_search_history", "remove_all_popup")
        }

        object search_bar {
            /**
             * The search_bar _accessibility and partner_item_ variants are each their own key.
             */
            val placeholder = Triple("search", "search_bar", "placeholder")
            val placeholder_accessibility = Triple("search", "search_bar", "placeholder_accessibility")

            val partner_item_placeholder = Triple("search", "search_bar", "partner_item_placeholder")
            val partner_item_placeholder_accessibility = Triple("search", "search_bar", "partner_item_placeholder_accessibility")
        }

        object no_results {
            /**
             * The no_results group has both CTA and list_CTA keys; each is a separate triple.
             */
            val CTA = Triple("search", "no_results", "CTA")

            val header = Triple("search", "no_results", "header")
            val message = Triple("search", "no_results", "message")
            val list_CTA = Triple("search", "no_results", "list_CTA")
        }
    }

    object languages {
        object languages_headers {
            /**
             * The languages keys are fixed strings. languagesingular_suggestedheader differs from
             * languages_suggestedheader in its third part.
             */
            val languages_suggestedheader = Triple("languages", "languages_headers", "languages_suggestedheader")
            val languages_otherheader = Triple("languages", "languages_headers", "languages_otherheader")
            val languagesingular_suggestedheader = Triple("languages", "languages_headers", "languagesingular_suggestedheader")
        }
    }

    object assistant {
        object api_error {
            /**
             * The assistant area's api_error group holds error texts and two button keys.
             */
            val help_sheet_error_title = Triple("assistant", "api_error", "help_sheet_error_title")
            val help_sheet_error_body = Triple("assistant", "api_error", "help_sheet_error_body")
            val contact_us_button = Triple("assistant", "api_error", "contact_us_button")
            val visit_help_centre_button = Triple("assistant", "api_error", "visit_help_centre_button")
        }

        object contact_us_email {
            /**
             * assistant_email_subject and its _ios variant are separate keys. Nothing here selects
             * one.
             */
            val assistant_email_subject = Triple("assistant", "contact_us_email", "assistant_email_subject")
            val assistant_email_subject_ios = Triple("assistant", "contact_us_email", "assistant_email_subject_ios")
        }

        object call_restaurant_fallback {
            /**
             * The call_restaurant_fallback keys include copy_button and close_button. close_button
             * here differs from T.accessibility.general.close_button by its first two parts.
             */
            val call_restaurant_and = Triple("assistant", "call_restaurant_fallback", "call_restaurant_and")
            val call_restaurant_title = Triple("assistant", "call_restaurant_fallback", "call_restaurant_title")
            val call_restaurant_body = Triple("assistant", "call_restaurant_fallback", "call_restaurant_body")
            val copy_button = Triple("assistant", "call_restaurant_fallback", "copy_button")
            val close_button = Triple("assistant", "call_restaurant_fallback", "close_button")
        }
    }

    // Holds the nested objects for address validation and delivery area validation
    // translation keys. Each key is a Triple of its section, its group and its key name.

    object addressvalidation {
        object avgeolocation {


            /**
             * The blank lines above have no effect. Each third part repeats the group name as a
             * prefix, such as ("addressvalidation", "avgeolocation", "avgeolocation_header").
             */
            val avgeolocation_header = Triple("addressvalidation", "avgeolocation", "avgeolocation_header")

            val avgeolocation_body = Triple("addressvalidation", "avgeolocation", "avgeolocation_body")

            val avgeolocation_change = Triple("addressvalidation", "avgeolocation", "avgeolocation_change")

            val avgeolocation_confirm = Triple("addressvalidation", "avgeolocation", "avgeolocation_confirm")
        }

        object avpostcodeunknown {
            /**
             * avpostcodeunknown and avpostcodeknown are different groups whose names differ by one
             * word. Their keys never match.
             */
            val avpostcodeunknown_header = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_header")
            val avpostcodeunknown_body = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_body")
            val avpostcodeunknown_notnow = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_notnow")
            val avpostcodeunknown_update = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_update")
            val avpostcodeunknown_error = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_error")
        }

        object avpostcodeknown {
            val avpostcodeknown_header = Triple("addressvalidation", "avpostcodeknown", "avpostcodeknown_header")
            val avpostcodeknown_body = Triple("addressvalidation", "avpostcodeknown", "avpostcodeknown_body")
            val avpostcodeknown_notnow = Triple("addressvalidation", "avpostcodeknown", "avpostcodeknown_notnow")
            val avpostcodeknown_confirm = Triple("addressvalidation", "avpostcodeknown", "avpostcodeknown_confirm")
        }

        object addressvalidation_deliveringto {
            /**
             * Here the object name, the property name and the last two strings are all the same
             * word. The comma after the last argument is a trailing comma that Kotlin accepts, and
             * it does not add a fourth argument.
             */
            val addressvalidation_deliveringto = Triple(
                "addressvalidation",
                "addressvalidation_deliveringto",
                "addressvalidation_deliveringto",
            )
        }
    }

    object delivery_area_validation {

        object dav_outside_delivery_area {
            /**
             * The delivery_area_validation groups hold bottom-sheet texts as separate two-line
             * triples. Each name is stored in full.
             */
            val dav_oda_sheetview_header =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_header")
            val dav_oda_sheetview_body =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_body")
            val dav_oda_sheetview_cta_cancel =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_cancel")
            val dav_oda_sheetview_cta_revert =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_revert")
            val dav_oda_sheetview_cta_search_nearby =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_search_nearby")
            val dav_oda_sheetview_cta_find_new =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_find_new")
        }

        object dav_mov_changed {
            /**
             * The dav_mov_changed group lists its body before its header. Declaration order has no
             * effect on which text a key finds.
             */
            val dav_mov_sheetview_body =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_body")
            val dav_mov_sheetview_header =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_header")
            val dav_mov_sheetview_cta_cancel =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_cta_cancel")
            val dav_mov_sheetview_cta_revert =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_cta_revert")
            val dav_mov_cta_more_items =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_cta_more_items")
        }

        object dav_dc_changed {

            /**
             * The dav_dc_changed group's third parts use the prefix dav_dcc_, while the group name
             * is dav_dc_changed. Both are kept exactly as written.
             */
            val dav_dcc_sheetview_header =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_header")
            val dav_dcc_sheetview_body =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_body")
            val dav_dcc_sheetview_cta_cancel =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_cta_cancel")
            val dav_dcc_sheetview_cta_revert =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_cta_revert")
            val dav_dcc_cta_continue_checkout =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_cta_continue_checkout")
        }
    }

    /**
     * The payment_methods area gives each method a name and a tracking_name key, some also a
     * name_in_sentence key. Method groups are separate objects, so a method with no matching
     * object has no key here.
     */
    object payment_methods {
        object androidpay {
            val name = Triple("payment_methods", "androidpay", "name")
            val tracking_name = Triple("payment_methods", "androidpay", "tracking_name")
        }

        object applepay {
            val name = Triple("payment_methods", "applepay", "name")
            val tracking_name = Triple("payment_methods", "applepay", "tracking_name")
        }

        object bancontact {
            val name = Triple("payment_methods", "bancontact", "name")
            val tracking_name = Triple("payment_methods", "bancontact", "tracking_name")
        }

        object cash {
            val name = Triple("payment_methods", "cash", "name")
            val tracking_name = Triple("payment_methods", "cash", "tracking_name")
            /**
             * name_in_sentence exists only for some methods. Nothing here falls back to a default
             * group's key when a method lacks one.
             */
            val name_in_sentence = Triple("payment_methods", "cash", "name_in_sentence")
        }

        object cheque {
            val name = Triple("payment_methods", "cheque", "name")
            /**
             * info_text appears only in some method groups. Each is a separate triple.
             */
            val info_text = Triple("payment_methods", "cheque", "info_text")
            val tracking_name = Triple("payment_methods", "cheque", "tracking_name")
        }

        object creditcard {
            val name = Triple("payment_methods", "creditcard", "name")
            val tracking_name = Triple("payment_methods", "creditcard", "tracking_name")
            val name_in_sentence = Triple("payment_methods", "creditcard", "name_in_sentence")
        }

        object eps {
            val name = Triple("payment_methods", "eps", "name")
            val tracking_name = Triple("payment_methods", "eps", "tracking_name")
        }

        object giropay {
            val name = Triple("payment_methods", "giropay", "name")
            val tracking_name = Triple("payment_methods", "giropay", "tracking_name")
        }

        object home_creditcard {
            val name = Triple("payment_methods", "home_creditcard", "name")
            val tracking_name = Triple("payment_methods", "home_creditcard", "tracking_name")
            val name_in_sentence = Triple("payment_methods", "home_creditcard", "name_in_sentence")
        }

        object home_debitcard {
            val name = Triple("payment_methods", "home_debitcard", "name")
            val tracking_name = Triple("payment_methods", "home_debitcard", "tracking_name")
            val name_in_sentence = Triple("payment_methods", "home_debitcard", "name_in_sentence")
        }

        object ideal {
            val name = Triple("payment_methods", "ideal", "name")
            /**
             * feature_label exists here and in the default group, and the two differ by second
             * part.
             */
            val feature_label = Triple("payment_methods", "ideal", "feature_label")
            val tracking_name = Triple("payment_methods", "ideal", "tracking_name")
        }

        object mbway {
            val name = Triple("payment_methods", "mbway", "name")
            val tracking_name = Triple("payment_methods", "mbway", "tracking_name")
        }

        object meal_voucher {
            val name = Triple("payment_methods", "meal_voucher", "name")
            val info_text = Triple("payment_methods", "meal_voucher", "info_text")
            val tracking_name = Triple("payment_methods", "meal_voucher", "tracking_name")
        }

        object mistercash {
            val name = Triple("payment_methods", "mistercash", "name")
            val tracking_name = Triple("payment_methods", "mistercash", "tracking_name")
        }

        object mobilepay {
            val name = Triple("payment_methods", "mobilepay", "name")
            val tracking_name = Triple("payment_methods", "mobilepay", "tracking_name")
        }

        object paypal {
            val name = Triple("payment_methods", "paypal", "name")
            val tracking_name = Triple("payment_methods", "paypal", "tracking_name")
        }

        object payu {
            val name = Triple("payment_methods", "payu", "name")
            val tracking_name = Triple("payment_methods", "payu", "tracking_name")
        }

        object postfinance {
            val name = Triple("payment_methods", "postfinance", "name")
            val tracking_name = Triple("payment_methods", "postfinance", "tracking_name")
        }

        object sodexo {
            val name = Triple("payment_methods", "sodexo", "name")
            val info_text = Triple("payment_methods", "sodexo", "info_text")
            val tracking_name = Triple("payment_methods", "sodexo", "tracking_name")
        }

        object sofort {
            val name = Triple("payment_methods", "sofort", "name")
            val tracking_name = Triple("payment_methods", "sofort", "tracking_name")
        }

        object twint {
            val name = Triple("payment_methods", "twint", "name")
            val tracking_name = Triple("payment_methods", "twint", "tracking_name")
        }


        object voucher {
            val name = Triple("payment_methods", "voucher", "name")
            val tracking_name = Triple("payment_methods", "voucher", "tracking_name")
            val name_in_sentence = Triple("payment_methods", "voucher", "name_in_sentence")
        }

        /**
         * default is not a reserved word in Kotlin, so this object needs no backticks. Its keys,
         * such as ("payment_methods", "default", "costs"), are ordinary triples; any fallback to
         * them happens elsewhere.
         */
        object default {
            val feature_label = Triple("payment_methods", "default", "feature_label")
            val costs = Triple("payment_methods", "default", "costs")
            val free = Triple("payment_methods", "default", "free")
            val failed = Triple("payment_methods", "default", "failed")
            val cancelled = Triple("payment_methods", "default", "cancelled")
            val technical_issue = Triple("payment_methods", "default", "technical_issue")
            val footer = Triple("payment_methods", "default", "footer")
            val callcenter_closed = Triple("payment_methods", "default", "callcenter_closed")
            val recurring_remember = Triple("payment_methods", "default", "recurring_remember")
            val insufficient_balance = Triple("payment_methods", "default", "insufficient_balance")
            val tracking_name = Triple("payment_methods", "default", "tracking_name")
            val recurring_delete = Triple("payment_methods", "default", "recurring_delete")
            val cta = Triple("payment_methods", "default", "cta")
            val error_unavailable = Triple("payment_methods", "default", "error_unavailable")
            val name_in_sentence = Triple("payment_methods", "default", "name_in_sentence")
            /**
             * The recurring_ keys in the default group are separate entries from
             * checkout.recurring_payment's keys, since their first and second parts differ.
             */
            val recurring_payment = Triple("payment_methods", "default", "recurring_payment")
            val recurring_use_as_payment_method = Triple("payment_methods", "default", "recurring_use_as_payment_method")
            val recurring_disconnect_button = Triple("payment_methods", "default", "recurring_disconnect_button")
            val allowance = Triple("payment_methods", "default", "allowance")
            val add_reference_button = Triple("payment_methods", "default", "add_reference_button")
            val add_reference_number_body = Triple("payment_methods", "default", "add_reference_number_body")
            val add_reference_number_input_placeholder = Triple("payment_methods", "default", "add_reference_number_input_placeholder")
            val add_reference_number_input_title = Triple("payment_methods", "default", "add_reference_number_input_title")
            val add_reference_number_title = Triple("payment_methods", "default", "add_reference_number_title")
            val button_remove_reference_number = Triple("payment_methods", "default", "button_remove_reference_number")
            val button_remove_allowance = Triple("payment_methods", "default", "button_remove_allowance")
            /**
             * This is the last key of the default group.
             */
            val allowance_added = Triple("payment_methods", "default", "allowance_added")
        }

        object takeawaypay {
            /**
             * The takeawaypay group name has no underscore. That differs from the takeaway_pay
             * third parts elsewhere, so the strings never match.
             */
            val name = Triple("payment_methods", "takeawaypay", "name")
            val tracking_name = Triple("payment_methods", "takeawaypay", "tracking_name")
        }

    }

    // Keys for the groceries screens: item search, item detail sheet, partner page and category overview.
  object groceries {
    object item_search {
      /**
       * The two-space indentation here is formatting only; groceries is still a direct member of
       * T, and its keys start with "groceries".
       */
      val search_bar_hint = Triple("groceries", "item_search", "search_bar_hint")
      val search_error_message = Triple("groceries", "item_search", "search_error_message")
      val recent_search_history_title = Triple("groceries", "item_search", "recent_search_history_title")
      val recent_search_clear_all = Triple("groceries", "item_search", "recent_search_clear_all")
      val recent_search_remove = Triple("groceries", "item_search", "recent_search_remove")
      val recent_search_clear_all_pop_up = Triple("groceries", "item_search", "recent_search_clear_all_pop_up")
      val recent_search_remove_item_pop_up = Triple("groceries", "item_search", "recent_search_remove_item_pop_up")
      val empty_search_state_title = Triple("groceries", "item_search", "empty_search_state_title")
      val empty_search_state_body = Triple("groceries", "item_search", "empty_search_state_body")
    }
    /**
     * The capital letters in Item_detail_sheet and in its keys are kept in the strings, so lookups
     * must match that case.
     */
    object Item_detail_sheet {
      val Add_to_basket_button = Triple("groceries", "Item_detail_sheet", "Add_to_basket_button")
      val out_of_stock_button = Triple("groceries", "Item_detail_sheet", "out_of_stock_button")
      val disclaimer_food_saftey = Triple("groceries", "Item_detail_sheet", "disclaimer_food_saftey")
      val AA_not_available_error = Triple("groceries", "Item_detail_sheet", "AA_not_available_error")
      val Additives_allergens_title = Triple("groceries", "Item_detail_sheet", "Additives_allergens_title")
    }
    object partner_page {
      /**
       * The partner_page keys name banners and toasts. No favourite state is held here.
       */
      val store_is_closed_banner = Triple("groceries", "partner_page", "store_is_closed_banner")
      val added_favourites = Triple("groceries", "partner_page", "added_favourites")
      val removed_favourites = Triple("groceries", "partner_page", "removed_favourites")
      val info_header = Triple("groceries", "partner_page", "info_header")
      val upper_limit_message = Triple("groceries", "partner_page", "upper_limit_message")
      val Popular_items_category = Triple("groceries", "partner_page", "Popular_items_category")
    }
    object Category_overview {
      /**
       * Category_overview keeps its capital C both in the Kotlin name and in the second part
       * string. It holds one key.
       */
      val search_for_an_item_button = Triple("groceries", "Category_overview", "search_for_an_item_button")
    }
  }
}
