package com.telvinor.android.common

// Translation lookup keys, each a (section, group, key) triple.
object T {

    /**
     * Every Triple under this object starts with "checkout2", matching the object's name. Lookups
     * use the strings, not the Kotlin path, so a group added here must repeat that first element
     * itself.
     */
    object checkout2 {
        object header {
            val title = Triple("checkout2", "header", "title")
        }

        /**
         * Each property name copies its key's third element exactly. Renaming a property leaves
         * the fetched text unchanged, but editing a string changes which translation is looked up,
         * so change both together.
         */
        object takeaway_pay_screen {
            /**
             * The second element must equal the enclosing object's name. A typo here compiles fine
             * and only shows up when that string is looked up.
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
            /**
             * This is a separate key from takeaway_pay_added, not a variant of it. Nothing here
             * picks between the two; the caller chooses.
             */
            val takeaway_pay_added_rebrand = Triple("checkout2", "takeaway_pay_screen", "takeaway_pay_added_rebrand")
        }

        /**
         * Triple compares by value, so two references to the same key are equal and give the same
         * hash. They can be compared or used as map keys without relying on identity.
         */
        object processing_online_payments_screen {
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
            val body = Triple("checkout2", "disconnect_saved_payment_screen", "body")
            val button_disconnect_title = Triple("checkout2", "disconnect_saved_payment_screen", "button_disconnect_title")
            val button_use_title = Triple("checkout2", "disconnect_saved_payment_screen", "button_use_title")
        }

        object delivery_area {
            val toast_address_not_validated = Triple("checkout2", "delivery_area", "toast_address_not_validated")
        }

        /**
         * The group string is "ddf" exactly as written, since a key's group must equal its
         * object's name.
         */
        object ddf {
            val delivery_fee_change_title = Triple("checkout2", "ddf", "delivery_fee_change_title")
            val saved_on_delivery_fee = Triple("checkout2", "ddf", "saved_on_delivery_fee")
            val lowered_our_delivery_fee = Triple("checkout2", "ddf", "lowered_our_delivery_fee")
            val delivery_fee_increased = Triple("checkout2", "ddf", "delivery_fee_increased")
            val fee_increase_high_demand = Triple("checkout2", "ddf", "fee_increase_high_demand")
            val continue_to_payment = Triple("checkout2", "ddf", "continue_to_payment")
            val back_to_checkout = Triple("checkout2", "ddf", "back_to_checkout")
        }

        object duplicate_order {
            val duplicate_order_title = Triple("checkout2", "duplicate_order", "duplicate_order_title")
            val duplicate_order_body = Triple("checkout2", "duplicate_order", "duplicate_order_body")
            val order = Triple("checkout2", "duplicate_order", "order")
            val total = Triple("checkout2", "duplicate_order", "total")
            val duplicate_order_question_for_order = Triple("checkout2", "duplicate_order", "duplicate_order_question_for_order")
            val cta_duplicate_order_place_anyways = Triple("checkout2", "duplicate_order", "cta_duplicate_order_place_anyways")
            val cta_duplicate_order_view_order = Triple("checkout2", "duplicate_order", "cta_duplicate_order_view_order")
        }
    }

    /**
     * The same rule holds outside checkout2: the first element is always the top-level object's
     * name.
     */
    object consent {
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
     * The inner object's name does not drop the repeated section prefix, because the group string
     * must match it exactly.
     */
    object social_login {
        object social_login_siwa {
            val social_login_body_hidemyemail = Triple("social_login", "social_login_siwa", "social_login_body_hidemyemail")
            val social_login_hidemyemail = Triple("social_login", "social_login_siwa", "social_login_hidemyemail")
            val social_login_siwa_body_lastemail = Triple("social_login", "social_login_siwa", "social_login_siwa_body_lastemail")
        }
    }
}
