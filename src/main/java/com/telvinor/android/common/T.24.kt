package com.telvinor.android.common

/**
 * Each entry is a Triple of three strings whose values repeat the enclosing object names and the
 * property name, so T.search.header.dishes holds ("search", "header", "dishes"). Renaming a
 * property or object does not change the stored strings. Both must be edited together, or the code
 * path and the key drift apart.
 */
object T {

    object search {
        /**
         * This group and accessibility_ios use the same third names but a different second string.
         * Because Triple compares by value, their entries are never equal to each other.
         */
        object accessibility_android {
            /**
             * Singular and plural forms are separate entries, and no count travels with the
             * Triple. Choosing between the pair is left to whoever reads the value.
             */
            val header_dish_count_plural =
                Triple("search", "accessibility_android", "header_dish_count_plural")
            val header_dish_count_singular =
                Triple("search", "accessibility_android", "header_dish_count_singular")
            /**
             * Wrapping these Triples across lines is only layout. The strings are the same shape
             * as the one-line entries.
             */
            val header_restaurant_count_plural = Triple(
                "search",
                "accessibility_android",
                "header_restaurant_count_plural"
            )
            val header_restaurant_count_singular = Triple(
                "search",
                "accessibility_android",
                "header_restaurant_count_singular"
            )
            val header_dish_selected_singular =
                Triple("search", "accessibility_android", "header_dish_selected_singular")
            val header_dish_selected_plural =
                Triple("search", "accessibility_android", "header_dish_selected_plural")
            val header_restaurant_selected_plural = Triple(
                "search",
                "accessibility_android",
                "header_restaurant_selected_plural"
            )
            val header_restaurant_selected_singular = Triple(
                "search",
                "accessibility_android",
                "header_restaurant_selected_singular"
            )
            val cancel_search = Triple("search", "accessibility_android", "cancel_search")
            val delete_search = Triple("search", "accessibility_android", "delete_search")

            val view_restaurant_dish_count =
                Triple("search", "accessibility_android", "view_restaurant_dish_count")
            val view_restaurant_number_singular = Triple(
                "search",
                "accessibility_android",
                "view_restaurant_number_singular"
            )
            val view_restaurant_number_plural = Triple(
                "search",
                "accessibility_android",
                "view_restaurant_number_plural"
            )
            val view_dish_number_singular =
                Triple("search", "accessibility_android", "view_dish_number_singular")
            val view_dish_number_plural =
                Triple("search", "accessibility_android", "view_dish_number_plural")
        }

         /**
          * This group holds no header_*_count entries, so it is not a one-to-one copy of
          * accessibility_android.
          */
         object accessibility_ios {
            val header_dish_selected_plural =
                Triple("search", "accessibility_ios", "header_dish_selected_plural")
            val header_dish_selected_singular =
                Triple("search", "accessibility_ios", "header_dish_selected_singular")
            val header_restaurant_selected_singular = Triple(
                "search", "accessibility_ios", "header_restaurant_selected_singular")
            val header_restaurant_selected_plural = Triple(
                "search", "accessibility_ios", "header_restaurant_selected_plural")
            /**
             * Spacing inside these calls differs from the rest of the file but does not affect the
             * strings.
             */
            val cancel_search = Triple("search","accessibility_ios", "cancel_search")
            val delete_search = Triple("search", "accessibility_ios", "delete_search")
            val view_restaurant_dish_count = Triple("search",  "accessibility_ios", "view_restaurant_dish_count")
            val view_restaurant_number_singular = Triple("search", "accessibility_ios", "view_restaurant_number_singular")
            val view_restaurant_number_plural = Triple("search", "accessibility_ios", "view_restaurant_number_plural")
            val view_dish_number_singular = Triple("search", "accessibility_ios", "view_dish_number_singular")
            val view_dish_number_plural = Triple("search", "accessibility_ios", "view_dish_number_plural")
        }

        object dish_card_screen_reader {
            val title = Triple("search", "dish_card_screen_reader", "title")
            val rating = Triple("search", "dish_card_screen_reader", "rating")
            val delivery_time = Triple("search", "dish_card_screen_reader", "delivery_time")
            val currency = Triple("search", "dish_card_screen_reader", "currency")
        }

        object header {
            val restaurants = Triple("search", "header", "restaurants")
            val dishes = Triple("search", "header", "dishes")
            val places = Triple("search", "header", "places")
            val items = Triple("search", "header", "items")
            val more_info = Triple("search", "header", "more_info")
        }

        object internal_error {
            val title = Triple("search", "internal_error", "title")
            val description = Triple("search", "internal_error", "description")
            /**
             * The third string keeps the property's exact case, so "CTA" here is not "cta". Any
             * key written in lower case is a different Triple.
             */
            val CTA = Triple("search", "internal_error", "CTA")
        }

        object no_dish_results {
            val message = Triple("search", "no_dish_results", "message")
            val CTA = Triple("search", "no_dish_results", "CTA")
        }

        object no_restaurant_results {
            /**
             * Declaration order inside a group has no effect. Each val is built independently when
             * its object is first used.
             */
            val CTA = Triple("search", "no_restaurant_results", "CTA")
            val message = Triple("search", "no_restaurant_results", "message")
        }

        object no_partner_results {
            val message = Triple("search", "no_partner_results", "message")
            val CTA = Triple("search", "no_partner_results", "CTA")
        }

        object no_item_results {
            val message = Triple("search", "no_item_results", "message")
            val CTA = Triple("search", "no_item_results", "CTA")
        }

        object onboarding {
            val title = Triple("search", "onboarding", "title")
            val description = Triple("search", "onboarding", "description")
            val partner_item_description =
                Triple("search", "onboarding", "partner_item_description")
        }

        object pagination {
            val error_message = Triple("search", "pagination", "error_message")
            val error_message_cta = Triple("search", "pagination", "error_message_cta")

            val dishes = Triple("search", "pagination", "dishes")
            val restaurants = Triple("search", "pagination", "restaurants")
            val partners = Triple("search", "pagination", "partners")
            val items = Triple("search", "pagination", "items")
            val partner_error_message =
                Triple("search", "pagination", "partner_error_message")
        }

        object recent_search_history {
            val title = Triple("search", "recent_search_history", "title")
            val clear_all = Triple("search", "recent_search_history", "clear_all")
            val remove = Triple("search", "recent_search_history", "remove")

            /**
             * These entries are plain keys like the others, and nothing here ties them to a popup
             * or its behaviour.
             */
            val remove_item_popup = Triple("search", "recent_search_history", "remove_item_popup")
            val remove_all_popup = Triple("search", "recent_search_history", "remove_all_popup")
        }

        object search_bar {
            val placeholder = Triple("search", "search_bar", "placeholder")
            val placeholder_accessibility = Triple("search", "search_bar", "placeholder_accessibility")

            val partner_item_placeholder = Triple("search", "search_bar", "partner_item_placeholder")
            val partner_item_placeholder_accessibility = Triple("search", "search_bar", "partner_item_placeholder_accessibility")
        }

        object no_results {
            val CTA = Triple("search", "no_results", "CTA")

            val header = Triple("search", "no_results", "header")
            val message = Triple("search", "no_results", "message")
            val list_CTA = Triple("search", "no_results", "list_CTA")
        }
    }

    object languages {
        object languages_headers {
            val languages_suggestedheader = Triple("languages", "languages_headers", "languages_suggestedheader")
            val languages_otherheader = Triple("languages", "languages_headers", "languages_otherheader")
            /**
             * This name is kept exactly as written. Correcting its spelling would change the
             * stored third string as well.
             */
            val languagesingular_suggestedheader = Triple("languages", "languages_headers", "languagesingular_suggestedheader")
        }
    }

    object assistant {
        object api_error {
            val help_sheet_error_title = Triple("assistant", "api_error", "help_sheet_error_title")
            val help_sheet_error_body = Triple("assistant", "api_error", "help_sheet_error_body")
            val contact_us_button = Triple("assistant", "api_error", "contact_us_button")
            val visit_help_centre_button = Triple("assistant", "api_error", "visit_help_centre_button")
        }

        object contact_us_email {
            val assistant_email_subject = Triple("assistant", "contact_us_email", "assistant_email_subject")
            /**
             * Here the platform is marked by a suffix on the third string, not by a separate group
             * as in search.
             */
            val assistant_email_subject_ios = Triple("assistant", "contact_us_email", "assistant_email_subject_ios")
        }

        object call_restaurant_fallback {
            /**
             * These are constructed with val rather than const because a Triple is not a
             * compile-time constant.
             */
            val call_restaurant_and = Triple("assistant", "call_restaurant_fallback", "call_restaurant_and")
            val call_restaurant_title = Triple("assistant", "call_restaurant_fallback", "call_restaurant_title")
            val call_restaurant_body = Triple("assistant", "call_restaurant_fallback", "call_restaurant_body")
            val copy_button = Triple("assistant", "call_restaurant_fallback", "copy_button")
            val close_button = Triple("assistant", "call_restaurant_fallback", "close_button")
        }
    }
}
