package com.telvinor.android.common

// Translation keys as (namespace, group, key) triples.

object T {

    /**
     * Every triple under this object uses "checkout" as its first component, the namespace. Triple
     * is a data class, so two triples built from equal strings compare equal and hash alike, which
     * lets them serve as map keys.
     */
    object checkout {

        /**
         * Kotlin initialises all properties of this object together, the first time the object is
         * accessed.
         */
        object address {
            /**
             * In each triple, the first two strings match the enclosing object names and the third
             * matches the property name. Renaming a property leaves the key it looks up unchanged,
             * while editing a string changes that key.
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
             * This is a separate key from header, not a variant derived from it.
             */
            val header_pickup = Triple("checkout", "address", "header_pickup")
            val company = Triple("checkout", "address", "company")
            val streetname = Triple("checkout", "address", "streetname")
            /**
             * This is a key of its own, not built by combining the streetname and housenumber
             * keys.
             */
            val streetname_and_housenumber = Triple("checkout", "address", "streetname_and_housenumber")
        }
    }

    /**
     * Every triple under this object uses "takeaway" as its namespace, and its nested objects
     * supply the groups.
     */
    object takeaway {

        object card_form {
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
             * These key strings repeat the group name, so the full triple is ("takeaway",
             * "aoaccountcreation", "aoaccountcreation_header"). Trimming that prefix from the
             * third string would point at a different key.
             */
            val aoaccountcreation_header = Triple("takeaway", "aoaccountcreation", "aoaccountcreation_header")
            val aoaccountcreation_body = Triple("takeaway", "aoaccountcreation", "aoaccountcreation_body")
            val aoaccountcreation_cancel = Triple("takeaway", "aoaccountcreation", "aoaccountcreation_cancel")
            val aoaccountcreation_continue = Triple("takeaway", "aoaccountcreation", "aoaccountcreation_continue")
        }

        object accountdeletion {
            val accountdeletion_header = Triple("takeaway", "accountdeletion", "accountdeletion_header")
            val accountdeletion_body = Triple("takeaway", "accountdeletion", "accountdeletion_body")
            val accountdeletion_body_tap = Triple("takeaway", "accountdeletion", "accountdeletion_body_tap")
            val accountdeletion_cta_button = Triple("takeaway", "accountdeletion", "accountdeletion_cta_button")
            val accountdeletion_confirmation_dialogue = Triple("takeaway", "accountdeletion", "accountdeletion_confirmation_dialogue")
            /**
             * Key strings keep mixed case exactly as written, as in "remove_apple_ID_CTA". A
             * case-sensitive lookup would miss a lowercased copy.
             */
            val remove_apple_ID_header = Triple("takeaway", "accountdeletion", "remove_apple_ID_header")
            val remove_apple_ID_body = Triple("takeaway", "accountdeletion", "remove_apple_ID_body")
            val remove_apple_ID_CTA = Triple("takeaway", "accountdeletion", "remove_apple_ID_CTA")
        }

        object mbway_form {
            val bank_refused = Triple("takeaway", "mbway_form", "bank_refused")
            val instructions_description = Triple("takeaway", "mbway_form", "instructions_description")
        }
    }
}
