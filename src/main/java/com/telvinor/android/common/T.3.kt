package com.telvinor.android.common

// Translation keys as (screen, section, key) triples.
@Suppress("ClassNaming", "ObjectNaming")
object T {
    /**
     * UNUSED is suppressed because keys are declared as a full set per section, whether or not
     * every one is read. MaxLineLength is suppressed for the long key lines.
     */
    @Suppress("UNUSED", "MaxLineLength")
    object restaurants {

        /**
         * The section names go after the keys here. This works only because they are private
         * const, which the compiler inlines. If const is dropped, move them above the Triples,
         * since object properties initialise in declaration order.
         */
        object popup_euro2020_T {
            val opt_in_accessibility = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_accessibility")
            val opt_out_accessibility = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_accessibility")
            val opt_in_title_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_title_popup")
            val opt_out_title_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_title_popup")
            val opt_in_body_text1_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_body_text2_popup")
            val opt_out_body_text1_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_body_text2_popup")
            /**
             * The property name keeps the mixed case of the stored key "iOS_disclaimer_popup". In
             * this file every property name is spelled exactly like its key string, and new keys
             * should follow that.
             */
            val iOS_disclaimer_popup = Triple(SCREEN_NAME, SECTION_NAME, "iOS_disclaimer_popup")
            val opt_in_accessibility_ios = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_accessibility_ios")
            val opt_out_accessibility_ios = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_accessibility_ios")
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "popup_euro2020_T"
        }

        /**
         * This has the same key names as popup_euro2020_T, but the section string differs, so each
         * key resolves to a separate entry. Don't merge the two objects.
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
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "popup_euro2020_TP"
        }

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
             * This section ends its accessibility keys in "_popup", while banner_treatmas2021 uses
             * plain opt_in_accessibility. Copy key strings per section instead of assuming one
             * pattern.
             */
            val opt_in_accessibility_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_in_accessibility_popup")
            val opt_out_accessibility_popup = Triple(SCREEN_NAME, SECTION_NAME, "opt_out_accessibility_popup")
        }

        object banner_unilever2022 {
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "banner_unilever2022"
            val title = Triple(SCREEN_NAME, SECTION_NAME, "title")
            val subtitle = Triple(SCREEN_NAME, SECTION_NAME, "subtitle")
            val accessibility = Triple(SCREEN_NAME, SECTION_NAME, "accessibility")
        }

        object popup_unilever2022 {
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "popup_unilever2022"
            val title = Triple(SCREEN_NAME, SECTION_NAME, "title")
            val body_text1 = Triple(SCREEN_NAME, SECTION_NAME, "body_text1")
            val accessibility = Triple(SCREEN_NAME, SECTION_NAME, "accessibility")
            /**
             * Where a property sits in the object has no effect on lookup. Only the three strings
             * in the Triple matter, so body_text2 can stay after accessibility.
             */
            val body_text2 = Triple(SCREEN_NAME, SECTION_NAME, "body_text2")
        }

        object popup_omnibus {
            private const val SCREEN_NAME = "restaurants"
            private const val SECTION_NAME = "popup_omnibus"
            val title = Triple(SCREEN_NAME, SECTION_NAME, "title")
            val message = Triple(SCREEN_NAME, SECTION_NAME, "message")
            val find_out_more = Triple(SCREEN_NAME, SECTION_NAME, "find_out_more")
        }
    }

    @Suppress("UNUSED", "MaxLineLength")
    object menu {

        /**
         * These strings must match the stored translations exactly. A typo here compiles fine and
         * only fails when the lookup runs.
         */
        object header {
            private const val SCREEN_NAME = "menu"
            private const val SECTION_NAME = "header"
            val product_search_hint = Triple(SCREEN_NAME, SECTION_NAME, "product_search_hint")
            val menu_tab = Triple(SCREEN_NAME, SECTION_NAME, "menu_tab")
            val reviews_tab = Triple(SCREEN_NAME, SECTION_NAME, "reviews_tab")
            val deals_tab = Triple(SCREEN_NAME, SECTION_NAME, "deals_tab")
            val info_tab = Triple(SCREEN_NAME, SECTION_NAME, "info_tab")
            val minimum_costs = Triple(SCREEN_NAME, SECTION_NAME, "minimum_costs")
            val delivery_costs = Triple(SCREEN_NAME, SECTION_NAME, "delivery_costs")
            val free = Triple(SCREEN_NAME, SECTION_NAME, "free")
            val distance_unknown = Triple(SCREEN_NAME, SECTION_NAME, "distance_unknown")
            val info_tab_pickup = Triple(SCREEN_NAME, SECTION_NAME, "info_tab_pickup")
            val stampcard_info = Triple(SCREEN_NAME, SECTION_NAME, "stampcard_info")
        }

        object menu_2 {
            private const val SCREEN_NAME = "menu"
            /**
             * The section string is "menu", not "menu_2". Look these keys up by the string, not by
             * the object name. Renaming the object is safe, but changing the string points every
             * key at another section.
             */
            private const val SECTION_NAME = "menu"
            val categories_list = Triple(SCREEN_NAME, SECTION_NAME, "categories_list")
            val choose_category = Triple(SCREEN_NAME, SECTION_NAME, "choose_category")
            val close_sidedishes = Triple(SCREEN_NAME, SECTION_NAME, "close_sidedishes")
            val category_available_time = Triple(SCREEN_NAME, SECTION_NAME, "category_available_time")
            val product_unavailable = Triple(SCREEN_NAME, SECTION_NAME, "product_unavailable")
            val restaurant_closed = Triple(SCREEN_NAME, SECTION_NAME, "restaurant_closed")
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
            val product_unavailable_for_order_type = Triple(SCREEN_NAME, SECTION_NAME, "product_unavailable_for_order_type")
            val cancel = Triple(SCREEN_NAME, SECTION_NAME, "cancel")
            /**
             * `continue` is a Kotlin keyword, so the property needs backticks. The key string
             * stays plain "continue" and must match the stored key exactly.
             */
            val `continue` = Triple(SCREEN_NAME, SECTION_NAME, "continue")
            val read_less = Triple(SCREEN_NAME, SECTION_NAME, "read_less")
        }
    }
}
