package com.telvinor.android.common

// Nested objects for countries, location and favourites, each exposing Triple translation keys.
object T {

    object countries {
        /**
         * Each nested object is initialised on first access, so every val here is created once and
         * the same Triple instance is returned on every read.
         */
        object countries_name {
            /**
             * Each Triple is (group, section, key), spelled the same as the enclosing objects and
             * the property. For example, countries.countries_name.portugal holds ("countries",
             * "countries_name", "portugal"). Renaming a Kotlin object or property leaves these
             * strings unchanged, so the two must be kept in step by hand.
             */
            val portugal: Triple<String, String, String> = Triple("countries", "countries_name", "portugal")
        }

        object message {
            /**
             * All six vn_ entries share the group and section strings and differ only in the third
             * element.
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
             * The section and the key both start with leaving_app, so the key string repeats the
             * section name.
             */
            val leaving_app_title: Triple<String, String, String> = Triple("countries", "leaving_app", "leaving_app_title")
            val leaving_app_body: Triple<String, String, String> = Triple("countries", "leaving_app", "leaving_app_body")
            val leaving_app_cancel_button_title: Triple<String, String, String> = Triple("countries", "leaving_app", "leaving_app_cancel_button_title")
            val leaving_app_proceed_button_title: Triple<String, String, String> = Triple("countries", "leaving_app", "leaving_app_proceed_button_title")
        }
    }

    object location {
        object header {
            val input_hint: Triple<String, String, String> = Triple("location", "header", "input_hint")
            /**
             * This is the key locationtree in section header. header_locationtree under list is a
             * separate triple with a different section and key.
             */
            val locationtree: Triple<String, String, String> = Triple("location", "header", "locationtree")
            val select_location_button: Triple<String, String, String> = Triple("location", "header", "select_location_button")
            val incomplete_address_message: Triple<String, String, String> = Triple("location", "header", "incomplete_address_message")
        }

        object locationservices {
            val finding_location: Triple<String, String, String> = Triple("location", "locationservices", "finding_location")
            val finding_address: Triple<String, String, String> = Triple("location", "locationservices", "finding_address")
            val location_error: Triple<String, String, String> = Triple("location", "locationservices", "location_error")
            val last_used: Triple<String, String, String> = Triple("location", "locationservices", "last_used")
            val nearby_location: Triple<String, String, String> = Triple("location", "locationservices", "nearby_location")
            val select_another_location: Triple<String, String, String> = Triple("location", "locationservices", "select_another_location")
        }

        object list {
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
             * Positive and negative are separate keys, so each of the two answers has its own
             * entry.
             */
            val remove_history_question: Triple<String, String, String> = Triple("location", "history", "remove_history_question")
            val remove_history_positive: Triple<String, String, String> = Triple("location", "history", "remove_history_positive")
            val remove_history_negative: Triple<String, String, String> = Triple("location", "history", "remove_history_negative")
        }

        object dialog {
            val house_number_required: Triple<String, String, String> = Triple("location", "dialog", "house_number_required")
            val house_number_required_title: Triple<String, String, String> = Triple("location", "dialog", "house_number_required_title")
        }
    }

    object favourites {
        object empty_state {
            val no_favourites_title: Triple<String, String, String> = Triple("favourites", "empty_state", "no_favourites_title")
            val no_favourites_message: Triple<String, String, String> = Triple("favourites", "empty_state", "no_favourites_message")
            val no_favourites_button: Triple<String, String, String> = Triple("favourites", "empty_state", "no_favourites_button")
        }
    }
}
