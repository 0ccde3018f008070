package com.telvinor.android.common

import kotlin.Triple

// Translation keys grouped by screen and section, each given as a Triple of its three key parts.
@Suppress("ConstPropertyName")
object T {

    /**
     * Lowercase and underscored object names mirror the key parts, hence the ClassName suppression
     * throughout.
     */
    @Suppress("ClassName")
    object orders {

        @Suppress("PrivatePropertyName", "ClassName")
        object header {

            /**
             * The three strings, not the Kotlin names, form the lookup key, so renaming an object
             * leaves its keys unchanged. Each section object is initialised on first access, which
             * builds all of its Triples at once.
             */
            val title = Triple("orders", "header", "title")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object empty_state {

            /**
             * The no_orders_* and error_* entries form two parallel title, message and button
             * sets; adding to one set without the other leaves the two states unevenly covered.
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

            val date_now = Triple("orders", "item", "date_now")

            val date_minutes_ago = Triple("orders", "item", "date_minutes_ago")

            /**
             * The singular and plural forms are separate keys, so the caller picks the key rather
             * than the translation choosing a plural form.
             */
            val date_hour_ago = Triple("orders", "item", "date_hour_ago")

            val date_hours_ago = Triple("orders", "item", "date_hours_ago")

            val date_yesterday = Triple("orders", "item", "date_yesterday")

            val delivered_to = Triple("orders", "item", "delivered_to")

            val picked_up_at = Triple("orders", "item", "picked_up_at")

            val tracking_message = Triple("orders", "item", "tracking_message")

            /**
             * This differs from dine_in_at below by one letter pair; a typo in either string
             * silently resolves to the other text.
             */
            val dined_in_at = Triple("orders", "item", "dined_in_at")

            val dine_in_at = Triple("orders", "item", "dine_in_at")

            val pick_up_at = Triple("orders", "item", "pick_up_at")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object subheader {

            val active_orders = Triple("orders", "subheader", "active_orders")

            val inactive_orders = Triple("orders", "subheader", "inactive_orders")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object snackbar {

            /**
             * This has the same last part as empty_state.error_title, but the middle part differs,
             * so the two resolve to separate keys.
             */
            val error_title = Triple("orders", "snackbar", "error_title")

            val error_button = Triple("orders", "snackbar", "error_button")
        }
    }

    @Suppress("ClassName")
    object productnote {

        /**
         * The object name differs from the middle key part: every key in this section uses
         * "productnote" twice, so the Kotlin path and the lookup key do not match here.
         */
        @Suppress("PrivatePropertyName", "ClassName")
        object productnote_2 {

            val add_note = Triple("productnote", "productnote", "add_note")

            val add_note_for = Triple("productnote", "productnote", "add_note_for")

            val edit_note = Triple("productnote", "productnote", "edit_note")

            val edit_note_for = Triple("productnote", "productnote", "edit_note_for")

            val save_note = Triple("productnote", "productnote", "save_note")

            val remove_note = Triple("productnote", "productnote", "remove_note")
        }
    }

    @Suppress("ClassName")
    object checkout2 {

        @Suppress("PrivatePropertyName", "ClassName")
        object header {

            /**
             * This differs from orders.header.title only in the first part, so changing
             * "checkout2" alone would retarget it.
             */
            val title = Triple("checkout2", "header", "title")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object sign_in {

            val title = Triple("checkout2", "sign_in", "title")

            val button = Triple("checkout2", "sign_in", "button")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object delivery_address {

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
             * This is split over lines only for length; it keeps the same three-part order as the
             * rest.
             */
            val error_postcode_outside_delivery_area = Triple(
                "checkout2",
                "delivery_address",
                "error_postcode_outside_delivery_area"
            )
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object personal_details {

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
             * Each newsletter key has an _accessibility twin with the same first two parts. A new
             * variant needs both entries, or one of the pair has no key.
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

            val title = Triple("checkout2", "pickup_info", "title")

            val pickup_address = Triple("checkout2", "pickup_info", "pickup_address")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object time_selection {

            val title_delivery = Triple("checkout2", "time_selection", "title_delivery")

            val title_pickup = Triple("checkout2", "time_selection", "title_pickup")

            val time_asap = Triple("checkout2", "time_selection", "time_asap")

            val time_not_set_delivery = Triple("checkout2", "time_selection", "time_not_set_delivery")

            val time_not_set_pickup = Triple("checkout2", "time_selection", "time_not_set_pickup")

            val time_error = Triple("checkout2", "time_selection", "time_error")
        }

        @Suppress("PrivatePropertyName", "ClassName")
        object payment {

            val title = Triple("checkout2", "payment", "title")

            val title2 = Triple("checkout2", "payment", "title2")

            val bank_selection = Triple("checkout2", "payment", "bank_selection")

            val error_bank_empty = Triple("checkout2", "payment", "error_bank_empty")

            val title_with_eg_voucher = Triple("checkout2", "payment", "title_with_eg_voucher")

            val warning_double_order = Triple("checkout2", "payment", "warning_double_order")
        }
    }
}
