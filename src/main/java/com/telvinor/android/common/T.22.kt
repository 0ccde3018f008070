package com.telvinor.android.common

// Translation keys of the checkout2 section, each given as a (section, screen, key) triple.
object T {

    /**
     * Every triple below uses "checkout2" as its first string. The second string is always the
     * name of the enclosing object, and the third is always the property name. Renaming a property
     * or object does not change the key it looks up, because the strings are literals, so edit
     * both together.
     */
    object checkout2 {

        object header {
            val title = Triple("checkout2", "header", "title")
        }

        /**
         * Triples compare by value, so any two triples built from these same three strings are
         * equal and select the same translation.
         */
        object checkout_overview {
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
            /**
             * Pay_with holds a property with the same name; the two are different keys because
             * their middle strings differ, so each can carry its own text.
             */
            val card_name_takeaway_pay = Triple("checkout2", "checkout_overview", "card_name_takeaway_pay")
            val error_payment_failed = Triple("checkout2", "checkout_overview", "error_payment_failed")
            val error_ideal_bank = Triple("checkout2", "checkout_overview", "error_ideal_bank")
            /**
             * The key keeps the uppercase "SSL" exactly as written in the property name; string
             * comparison is case-sensitive, so changing the case in one place breaks the match.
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
             * The "_detailed" keys are separate entries from card_name_delivery_address and
             * card_name_pickup_address above.
             */
            val card_name_delivery_address_detailed = Triple("checkout2", "checkout_overview", "card_name_delivery_address_detailed")
            val card_name_pickup_address_detailed = Triple("checkout2", "checkout_overview", "card_name_pickup_address_detailed")
            val card_name_dinein_address_detailed = Triple("checkout2", "checkout_overview", "card_name_dinein_address_detailed")
            val restaurant_contact_number_unavailable = Triple("checkout2", "checkout_overview", "restaurant_contact_number_unavailable")
            /**
             * A distinct key from the plain restaurant_contact_number_unavailable, not a fallback
             * that the code applies automatically.
             */
            val restaurant_contact_number_unavailable_alt = Triple("checkout2", "checkout_overview", "restaurant_contact_number_unavailable_alt")
            val payment_service_fee_cost = Triple("checkout2", "checkout_overview", "payment_service_fee_cost")
            val shipping_time_invalid = Triple("checkout2", "checkout_overview", "shipping_time_invalid")
            val warning_toast_closing_soon = Triple("checkout2", "checkout_overview", "warning_toast_closing_soon")
            val warning_closing_soon_dialog_header = Triple("checkout2", "checkout_overview", "warning_closing_soon_dialog_header")
            val cta_back_to_restaurant_list = Triple("checkout2", "checkout_overview", "cta_back_to_restaurant_list")
            val cta_continue_order = Triple("checkout2", "checkout_overview", "cta_continue_order")
        }

        /**
         * Only two keys exist for this screen; the time picker text comes from pay_with's
         * native_picker_select only if the caller chooses that key.
         */
        object delivery_pickup_time {
            val native_picker_select = Triple("checkout2", "delivery_pickup_time", "native_picker_select")
            val time_asap = Triple("checkout2", "delivery_pickup_time", "time_asap")
        }

        object pay_with {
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
            /**
             * Same property name as in checkout_overview but with "pay_with" as the screen, so it
             * does not equal that triple.
             */
            val card_name_takeaway_pay = Triple("checkout2", "pay_with", "card_name_takeaway_pay")
            val card_name_voucher = Triple("checkout2", "pay_with", "card_name_voucher")
            /**
             * Several screens define "header"; only the middle string tells them apart.
             */
            val header = Triple("checkout2", "pay_with", "header")
            val cash_amount = Triple("checkout2", "pay_with", "cash_amount")
            /**
             * Shares its key name with delivery_pickup_time but not its screen string, so the two
             * can be translated differently.
             */
            val native_picker_select = Triple("checkout2", "pay_with", "native_picker_select")
            val ideal_select_your_bank = Triple("checkout2", "pay_with", "ideal_select_your_bank")
            val takeaway_pay = Triple("checkout2", "pay_with", "takeaway_pay")
        }

        /**
         * The voucher keys are plain vals, set once when this object is first used and never
         * reassigned.
         */
        object voucher_screen {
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
            /**
             * A separate key from error_minimum; both stay defined and neither one stands in for
             * the other.
             */
            val error_minimum_new = Triple("checkout2", "voucher_screen", "error_minimum_new")
            val voucher_not_yet_active = Triple("checkout2", "voucher_screen", "voucher_not_yet_active")
            val voucher_expired_time = Triple("checkout2", "voucher_screen", "voucher_expired_time")
            val voucher_one_per_account = Triple("checkout2", "voucher_screen", "voucher_one_per_account")
        }
    }
}
