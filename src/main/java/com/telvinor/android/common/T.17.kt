package com.telvinor.android.common

/**
 * Translation keys, each held as a triple of its category, group and key name.
 */
object T {

    /**
     * Each nested object's name is repeated as the first string of every triple inside it, and the
     * inner object's name as the second. Renaming an object or property in Kotlin leaves these
     * literals unchanged, so the key only changes if the strings are edited too.
     */
    object accessibility {
        object checkout {
            /**
             * The third string always equals the property name here, so
             * T.accessibility.checkout.form_hint is ("accessibility", "checkout", "form_hint"). A
             * new entry should keep all three strings in step with its path.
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
            val store_creditcard = Triple("accessibility", "checkout", "store_creditcard")
            val store_paypal = Triple("accessibility", "checkout", "store_paypal")
            val character_count = Triple("accessibility", "checkout", "character_count")
            val store_sodexo = Triple("accessibility", "checkout", "store_sodexo")
            val order_with_google_pay = Triple("accessibility", "checkout", "order_with_google_pay")
            /**
             * Wrapped only for length; it follows the same category, group and key pattern as its
             * neighbours.
             */
            val voucher_card_mov_not_reached =
                Triple("accessibility", "checkout", "voucher_card_mov_not_reached")
        }

        object finish {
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

        object tip {
            val tipping_percentages = Triple("accessibility", "tip", "tipping_percentages")
        }

        object product_additions {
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

    /**
     * Every nested object is a separate singleton, initialised on first access, so reading one key
     * builds only the triples of its own innermost object.
     */
    object inbox {
        /**
         * The group "message" is unrelated to welcome.message below, which is a key named message
         * in the group "welcome".
         */
        object message {
            val details = Triple("inbox", "message", "details")
            val mark_read = Triple("inbox", "message", "mark_read")
            val delete = Triple("inbox", "message", "delete")
            val copied = Triple("inbox", "message", "copied")
            val copy = Triple("inbox", "message", "copy")
        }

        object list {
            val empty_inbox = Triple("inbox", "list", "empty_inbox")
            val delete_all = Triple("inbox", "list", "delete_all")
            val mark_read_all = Triple("inbox", "list", "mark_read_all")
            val edit = Triple("inbox", "list", "edit")
            /**
             * The key name equals the category name, so T.inbox.list.inbox resolves to ("inbox",
             * "list", "inbox").
             */
            val inbox = Triple("inbox", "list", "inbox")
            val deleted = Triple("inbox", "list", "deleted")
            val undo = Triple("inbox", "list", "undo")
        }

        object welcome {
            val title = Triple("inbox", "welcome", "title")
            val subtitle = Triple("inbox", "welcome", "subtitle")
            val message = Triple("inbox", "welcome", "message")
        }

        /**
         * Shares the key name title with welcome; the two keys differ only by their group string.
         */
        object empty_state {
            val title = Triple("inbox", "empty_state", "title")
            val description = Triple("inbox", "empty_state", "description")
        }
    }

    /**
     * Triple is a data class, so keys compare by their three strings. Two entries with identical
     * strings would be equal even under different property paths, so each triple here is kept
     * unique.
     */
    object gga_restaurant_list {
        object location_panel {
            val error_invalid_postcode =
                Triple("gga_restaurant_list", "location_panel", "error_invalid_postcode")
            val error_no_restaurant =
                Triple("gga_restaurant_list", "location_panel", "error_no_restaurant")
            val error_outside_service_area =
                Triple("gga_restaurant_list", "location_panel", "error_outside_service_area")
        }
    }
}
