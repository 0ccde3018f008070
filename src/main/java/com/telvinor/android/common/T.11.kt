package com.telvinor.android.common

/**
 * Namespace of text keys. Each value is a Triple of (section, group, key) whose strings repeat the
 * nesting path and the property name. For example, T.checkout.contact.email holds ("checkout",
 * "contact", "email"). The nesting does not produce the strings; they are written out by hand. An
 * entry that is renamed or moved to another object keeps its old strings unless they are edited to
 * match.
 */
class T {
    /**
     * Nested objects belong to the class, not to an instance, so they are reached as T.checkout
     * without constructing T. Each object is initialised on first access, which builds all of its
     * Triples at once.
     */
    object checkout {
        /**
         * This group shares the section's name, so its entries are reached as
         * T.checkout.checkout.x and carry "checkout" in both the first and the second place.
         */
        object checkout {
            /**
             * Triple compares by value, so two entries with the same three strings are equal even
             * when they sit under different property names.
             */
            val mandatory_field = Triple("checkout", "checkout", "mandatory_field")
            val optional_field = Triple("checkout", "checkout", "optional_field")
            val ready_to_eat = Triple("checkout", "checkout", "ready_to_eat")
            val complete_order = Triple("checkout", "checkout", "complete_order")
            val complete_order_charged = Triple("checkout", "checkout", "complete_order_charged")
            val minimum_error = Triple("checkout", "checkout", "minimum_error")
            val delivery_area_error = Triple("checkout", "checkout", "delivery_area_error")
            /**
             * The wrapped line follows the same rule, and its third string equals the property
             * name.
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

        /**
         * Every entry here carries "contact" as its second string, including first_name and
         * last_name, which sit beside the combined name key.
         */
        object contact {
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

        /**
         * Pickup entries such as header_pickup, pickup_time and select_pickup_time also carry
         * "delivery" as their second string. Pickup is not a group of its own.
         */
        object delivery {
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
            /**
             * From here on the same pattern is kept, and only the spacing after "=" differs.
             */
            val select_delivery_time =  Triple("checkout", "delivery", "select_delivery_time")
            val select_delivery_time_error =  Triple("checkout", "delivery", "select_delivery_time_error")
            val select_pickup_time =  Triple("checkout", "delivery", "select_pickup_time")
            val select_pickup_time_error =  Triple("checkout", "delivery", "select_pickup_time_error")
            val no_delivery_address =  Triple("checkout", "delivery", "no_delivery_address")
            val select_delivery_address =  Triple("checkout", "delivery", "select_delivery_address")
        }

        /**
         * Every member of this object is private, so only code inside payment can read these keys.
         * A reference such as T.checkout.payment.cash from outside the object does not compile.
         * Making one of them visible means dropping its private modifier.
         */
        object payment {
            /**
             * Second string is "payment" for every entry below. The third string always equals the
             * property name, e.g. ideal_costs holds ("checkout", "payment", "ideal_costs").
             */
            private val header = Triple("checkout", "payment", "header")
            private val cash = Triple("checkout", "payment", "cash")
            private val exact_cash = Triple("checkout", "payment", "exact_cash")
            private val cash_amount = Triple("checkout", "payment", "cash_amount")
            private val ideal = Triple("checkout", "payment", "ideal")
            private val ideal_costs = Triple("checkout", "payment", "ideal_costs")
            private val ideal_banks = Triple("checkout", "payment", "ideal_banks")
            private val ideal_no_mobile_bank = Triple("checkout", "payment", "ideal_no_mobile_bank")
            private val ideal_footer = Triple("checkout", "payment", "ideal_footer")
            private val ideal_no_banks_error = Triple("checkout", "payment", "ideal_no_banks_error")
            /**
             * online_status and its numbered variants are separate keys. No numeric value is
             * derived from the suffixes one through four.
             */
            private val online_status_one = Triple("checkout", "payment", "online_status_one")
            private val online_status = Triple("checkout", "payment", "online_status")
            private val online_status_two = Triple("checkout", "payment", "online_status_two")
            private val online_status_three = Triple("checkout", "payment", "online_status_three")
            private val online_status_four = Triple("checkout", "payment", "online_status_four")
            private val creditcard = Triple("checkout", "payment", "creditcard")
            private val creditcard_costs = Triple("checkout", "payment", "creditcard_costs")
            private val creditcard_free = Triple("checkout", "payment", "creditcard_free")
            private val creditcard_footer = Triple("checkout", "payment", "creditcard_footer")
            private val creditcard_callcenter_closed = Triple("checkout", "payment", "creditcard_callcenter_closed")
            private val ideal_failed = Triple("checkout", "payment", "ideal_failed")
            private val creditcard_failed =  Triple("checkout", "payment", "creditcard_failed")
            private val mobile_creditcard =  Triple("checkout", "payment", "mobile_creditcard")
            private val mobile_creditcard_message =  Triple("checkout", "payment", "mobile_creditcard_message")
            private val mobile_pin =  Triple("checkout", "payment", "mobile_pin")
            private val mobile_pin_message =  Triple("checkout", "payment", "mobile_pin_message")
            private val mobile_bancontact =  Triple("checkout", "payment", "mobile_bancontact")
            private val paypal =  Triple("checkout", "payment", "paypal")
            private val paypal_callcenter_closed =  Triple("checkout", "payment", "paypal_callcenter_closed")
            private val paypal_costs =  Triple("checkout", "payment", "paypal_costs")
            private val paypal_failed =  Triple("checkout", "payment", "paypal_failed")
            private val paypal_footer =  Triple("checkout", "payment", "paypal_footer")
            private val paypal_free =  Triple("checkout", "payment", "paypal_free")
            private val mrcash =  Triple("checkout", "payment", "mrcash")
            private val mrcash_costs =  Triple("checkout", "payment", "mrcash_costs")
            private val mrcash_failed =  Triple("checkout", "payment", "mrcash_failed")
            private val mrcash_footer =  Triple("checkout", "payment", "mrcash_footer")
            private val mrcash_free =  Triple("checkout", "payment", "mrcash_free")
            private val online_status_success =  Triple("checkout", "payment", "online_status_success")
            private val selected_method =  Triple("checkout", "payment", "selected_method")
            private val your_bank =  Triple("checkout", "payment", "your_bank")
            private val mobile_bancontact_message =  Triple("checkout", "payment", "mobile_bancontact_message")
            private val online_order_missing_error =  Triple("checkout", "payment", "online_order_missing_error")
            private val external_payment_message =  Triple("checkout", "payment", "external_payment_message")
            private val cancel_external_payment_warning =  Triple("checkout", "payment", "cancel_external_payment_warning")
            private val ideal_free =  Triple("checkout", "payment", "ideal_free")
            private val instore =  Triple("checkout", "payment", "instore")
            private val instore_message =  Triple("checkout", "payment", "instore_message")
            /**
             * Each remember, use-stored and delete key is paired with one method prefix,
             * creditcard or paypal, and holds its own separate string.
             */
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
        }
    }
}
