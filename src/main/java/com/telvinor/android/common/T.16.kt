package com.telvinor.android.common

import kotlin.Triple

// Accessibility translation keys for the menu and basket screens, each key as a triple.
object T {

    /**
     * Every triple in this object starts with "accessibility", the same as the object's name. That
     * way the path T.accessibility.menu.x spells out the key it holds, and a new key added here
     * should keep that first element.
     */
    object accessibility {

        /**
         * Every triple here has "menu" as its middle element. The names discount and add_button
         * also appear under basket, but those triples differ in this middle element, so structural
         * Triple equality keeps the two pairs apart.
         */
        object menu {
            /**
             * The third element repeats the property name. Renaming only the property leaves the
             * key string unchanged, while editing only the string changes which key the property
             * stands for, so the two should be changed together.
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
            /**
             * The singular and plural wordings are two separate keys rather than one key with a
             * count, so each needs its own entry.
             */
            val added_to_cart_single =  Triple("accessibility","menu","added_to_cart_single")
            val added_to_cart_plural =  Triple("accessibility","menu","added_to_cart_plural")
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
         * Every triple here has "basket" as its middle element. For example, basket.discount is
         * ("accessibility", "basket", "discount"), which is not equal to menu.discount.
         */
        object basket {
            /**
             * Each value is an inferred Triple<String, String, String>, created once when this
             * object is first accessed and shared after that.
             */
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
             * The triple is split over two lines only for line length. It keeps the same
             * three-part form as its neighbours.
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

    }



}
