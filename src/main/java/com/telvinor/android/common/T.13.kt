package com.telvinor.android.common

import kotlin.Triple

/**
 * Translation keys, grouped by section. Each key is a Triple of section, group and key name.
 */
@Suppress("ClassName")
object T {
    /**
     * Each nested object stands for one section. The first element of every Triple inside it
     * repeats the section name as a string. Renaming this Kotlin object leaves the keys unchanged,
     * while editing those strings changes every key in the section.
     */
    object checkout {
        /**
         * Groups are compared as whole strings. "payment" here and "payment_dialog" further down
         * are separate groups despite the shared prefix.
         */
        object payment {
            /**
             * Triple is a data class, so two separately built keys with the same three strings are
             * equal and hash alike. A key name reused inside one group would therefore produce a
             * key equal to the existing one.
             */
            val cheque = Triple("checkout", "payment", "cheque")
            val cheque_message = Triple("checkout", "payment", "cheque_message")
            val mealvoucher = Triple("checkout", "payment", "mealvoucher")
            val mealvoucher_message = Triple("checkout", "payment", "mealvoucher_message")
            val card = Triple("checkout", "payment", "card")
            val applepay_via = Triple("checkout", "payment", "applepay_via")
            val sodexo = Triple("checkout", "payment", "sodexo")
            val android_pay_not_secure = Triple("checkout", "payment", "android_pay_not_secure")
            val sodexo_remember_details = Triple("checkout", "payment", "sodexo_remember_details")
            val sodexo_use_stored_details = Triple("checkout", "payment", "sodexo_use_stored_details")
            val sodexo_delete_details = Triple("checkout", "payment", "sodexo_delete_details")
            val sodexo_chained_usage_notice = Triple("checkout", "payment", "sodexo_chained_usage_notice")
            val sodexo_error_insufficient_balance = Triple("checkout", "payment", "sodexo_error_insufficient_balance")
            val dotpay = Triple("checkout", "payment", "dotpay")
        }

        /**
         * The name "hint" also appears under dine_in. The two Triples are still unequal because
         * their group elements differ.
         */
        object voucher {
            val add_voucher = Triple("checkout", "voucher", "add_voucher")
            val hint = Triple("checkout", "voucher", "hint")
            val remove_voucher = Triple("checkout", "voucher", "remove_voucher")
            val remaining_payment = Triple("checkout", "voucher", "remaining_payment")
            val voucher_added = Triple("checkout", "voucher", "voucher_added")
            val discount_voucher = Triple("checkout", "voucher", "discount_voucher")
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
            val terms_conditions = Triple("checkout", "agreement", "terms_conditions")
            val privacy_policy = Triple("checkout", "agreement", "privacy_policy")
        }

        object dialog {
            val delivery_cost_changed = Triple("checkout", "dialog", "delivery_cost_changed")
            val mov_changed = Triple("checkout", "dialog", "mov_changed")
        }

        /**
         * The second element of every Triple in this object must read "payment_dialog", not
         * "payment". Otherwise a key such as cancel_confirmation_title would land in the payment
         * group.
         */
        object payment_dialog {
            val cancel_confirmation_title = Triple("checkout", "payment_dialog", "cancel_confirmation_title")
            val cancel_confirmation_positive_button = Triple("checkout", "payment_dialog", "cancel_confirmation_positive_button")
            val cancel_confirmation_negative_button = Triple("checkout", "payment_dialog", "cancel_confirmation_negative_button")
            val cancel_confirmation_message = Triple("checkout", "payment_dialog", "cancel_confirmation_message")
        }

        /**
         * This object is grouped under checkout, so its first element stays "checkout" even though
         * the group name is dine_in.
         */
        object dine_in {
            val section_title = Triple("checkout", "dine_in", "section_title")
            val hint = Triple("checkout", "dine_in", "hint")
            val order_description = Triple("checkout", "dine_in", "order_description")
            val label = Triple("checkout", "dine_in", "label")
            val dine_in_button = Triple("checkout", "dine_in", "dine_in_button")
        }

        object recurring_payment {
            val enter_password = Triple("checkout", "recurring_payment", "enter_password")
            val send_password_button = Triple("checkout", "recurring_payment", "send_password_button")
            val password = Triple("checkout", "recurring_payment", "password")
            val forgot_password = Triple("checkout", "recurring_payment", "forgot_password")
            val recurring_payment_password = Triple("checkout", "recurring_payment", "recurring_payment_password")
            val header = Triple("checkout", "recurring_payment", "header")
        }
    }

    /**
     * Each nested object initialises its properties on first access. Reading an accessibility key
     * therefore does not build any of the checkout Triples.
     */
    object accessibility {
        object general {
            val close_button = Triple("accessibility", "general", "close_button")
            val confirm_button = Triple("accessibility", "general", "confirm_button")
            val close_hint = Triple("accessibility", "general", "close_hint")
            val confirm_hint = Triple("accessibility", "general", "confirm_hint")
            val cancel_button = Triple("accessibility", "general", "cancel_button")
            val cancel_hint = Triple("accessibility", "general", "cancel_hint")
            val map_button = Triple("accessibility", "general", "map_button")
            val map_hint = Triple("accessibility", "general", "map_hint")
            val selected = Triple("accessibility", "general", "selected")
            val unselected = Triple("accessibility", "general", "unselected")
            val minimum = Triple("accessibility", "general", "minimum")
            val time_to_time = Triple("accessibility", "general", "time_to_time")
            val clear_button = Triple("accessibility", "general", "clear_button")
            val clear_hint = Triple("accessibility", "general", "clear_hint")
            val close_textfield_hint = Triple("accessibility", "general", "close_textfield_hint")
            val map_close_hint = Triple("accessibility", "general", "map_close_hint")
        }

        /**
         * A key copied from general needs its second element changed to "header". If it is left as
         * "general", it equals the general key of the same name rather than forming a new header
         * key.
         */
        object header {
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
            /**
             * The key name carries the full "back_restaurant_hint" string, so it is a separate key
             * from back_hint within this group.
             */
            val back_restaurant_hint = Triple("accessibility", "header", "back_restaurant_hint")
            /**
             * menu_close_hint and menu_hint differ only in their third element. Both live in the
             * header group, unlike map_close_hint in general.
             */
            val menu_close_hint = Triple("accessibility", "header", "menu_close_hint")
        }
    }
}
