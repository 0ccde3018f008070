package com.telvinor.android.common

import kotlin.Triple

// Nested objects hold (namespace, group, key) triples for the takeaway header, sidebar, dialog and location texts.
class T {
    /**
     * Every triple below starts with "takeaway", the name of this object. Nested objects need no
     * instance of T, so callers reach them as T.takeaway.header.pickup and so on.
     */
    object takeaway {
        /**
         * This group is separate from sidebar.loyalty_shop. That one is the triple ("takeaway",
         * "sidebar", "loyalty_shop"), while this object yields ("takeaway", "loyalty_shop",
         * "title"), so the two never compare equal.
         */
        object loyalty_shop {
            /**
             * Only the string literals make up the key. Renaming the property leaves the triple
             * unchanged, and editing a literal changes the key even if the property name stays.
             */
            val title = Triple("takeaway", "loyalty_shop", "title")
        }
        /**
         * In this group the middle element is always "header", matching the object name, and the
         * third element is the property name spelled exactly. New entries should keep both of
         * those matches so a property can be found from its key.
         */
        object header {
            /**
             * Triple is a data class, so equality and hashing compare the three strings. A triple
             * built elsewhere with the same literals equals this one and works as the same map
             * key.
             */
            val where_to_order = Triple("takeaway", "header", "where_to_order")
            val postcode_button = Triple("takeaway", "header", "postcode_button")
            val postcode_hint = Triple("takeaway", "header", "postcode_hint")
            val postcode_label = Triple("takeaway", "header", "postcode_label")
            val select_vietnam_city = Triple("takeaway", "header", "select_vietnam_city")
            val select_vietnam_district = Triple("takeaway", "header", "select_vietnam_district")
            val delivery = Triple("takeaway", "header", "delivery")
            val pickup = Triple("takeaway", "header", "pickup")
            val switched_to_pickup = Triple("takeaway", "header", "switched_to_pickup")
            val switched_to_delivery = Triple("takeaway", "header", "switched_to_delivery")
            val prefilled_streetname_and_housenumber = Triple("takeaway", "header", "prefilled_streetname_and_housenumber")
            val poland_address_example = Triple("takeaway", "header", "poland_address_example")
            val hint_no_delivery_area_found = Triple("takeaway", "header", "hint_no_delivery_area_found")
            val hint_did_you_mean = Triple("takeaway", "header", "hint_did_you_mean")
            val inputstreetexample = Triple("takeaway", "header", "inputstreetexample")
            val address_street_hint = Triple("takeaway", "header", "address_street_hint")
            val switched_to_dine_in = Triple("takeaway", "header", "switched_to_dine_in")
        }
        /**
         * The third elements in this group must stay unique. Two properties with the same literal
         * would be equal triples and stand for one key. For example, order_history and
         * order_history_button are different keys here.
         */
        object sidebar {
            val login_header = Triple("takeaway", "sidebar", "login_header")
            val login_facebook = Triple("takeaway", "sidebar", "login_facebook")
            val login_email = Triple("takeaway", "sidebar", "login_email")
            val order_history = Triple("takeaway", "sidebar", "order_history")
            val favorites = Triple("takeaway", "sidebar", "favorites")
            val help = Triple("takeaway", "sidebar", "help")
            val country = Triple("takeaway", "sidebar", "country")
            val language = Triple("takeaway", "sidebar", "language")
            val video = Triple("takeaway", "sidebar", "video")
            val colofon = Triple("takeaway", "sidebar", "colofon")
            val email_client_selector = Triple("takeaway", "sidebar", "email_client_selector")
            val mail_feedback = Triple("takeaway", "sidebar", "mail_feedback")
            val mail_cs = Triple("takeaway", "sidebar", "mail_cs")
            val mail_subject_feedback = Triple("takeaway", "sidebar", "mail_subject_feedback")
            val mail_subject_cs = Triple("takeaway", "sidebar", "mail_subject_cs")
            val mail_feedback_body = Triple("takeaway", "sidebar", "mail_feedback_body")
            val mail_subject_cs_wph = Triple("takeaway", "sidebar", "mail_subject_cs_wph")
            val mail_subject_feedback_wph = Triple("takeaway", "sidebar", "mail_subject_feedback_wph")
            val mail_subject_cs_and = Triple("takeaway", "sidebar", "mail_subject_cs_and")
            val mail_subject_feedback_and = Triple("takeaway", "sidebar", "mail_subject_feedback_and")
            val tutorial = Triple("takeaway", "sidebar", "tutorial")
            val language_unavailable = Triple("takeaway", "sidebar", "language_unavailable")
            val settings = Triple("takeaway", "sidebar", "settings")
            val info = Triple("takeaway", "sidebar", "info")
            val user_account = Triple("takeaway", "sidebar", "user_account")
            val user_data = Triple("takeaway", "sidebar", "user_data")
            val login_or = Triple("takeaway", "sidebar", "login_or")
            /**
             * This is the sidebar entry ("takeaway", "sidebar", "loyalty_shop"). It is not the
             * loyalty_shop object above.
             */
            val loyalty_shop = Triple("takeaway", "sidebar", "loyalty_shop")
            val loyalty_points = Triple("takeaway", "sidebar", "loyalty_points")
            val loyalty_shop_error = Triple("takeaway", "sidebar", "loyalty_shop_error")
            val loyalty_points_not_loggedin = Triple("takeaway", "sidebar", "loyalty_points_not_loggedin")
            val loyalty_points_not_available = Triple("takeaway", "sidebar", "loyalty_points_not_available")
            val mail_order_number = Triple("takeaway", "sidebar", "mail_order_number")
            val terms_and_conditions = Triple("takeaway", "sidebar", "terms_and_conditions")
            val change_language = Triple("takeaway", "sidebar", "change_language")
            val greeting = Triple("takeaway", "sidebar", "greeting")
            val personal_info_button = Triple("takeaway", "sidebar", "personal_info_button")
            val logout_button = Triple("takeaway", "sidebar", "logout_button")
            val privacy_policy_button = Triple("takeaway", "sidebar", "privacy_policy_button")
            val sign_in_button = Triple("takeaway", "sidebar", "sign_in_button")
            val sign_up_button = Triple("takeaway", "sidebar", "sign_up_button")
            val inbox_button = Triple("takeaway", "sidebar", "inbox_button")
            val order_history_button = Triple("takeaway", "sidebar", "order_history_button")
            val select_country = Triple("takeaway", "sidebar", "select_country")
            val select_language = Triple("takeaway", "sidebar", "select_language")
            val sign_in_facebook_button = Triple("takeaway", "sidebar", "sign_in_facebook_button")
            val forgot_password = Triple("takeaway", "sidebar", "forgot_password")
            val loyalty_points_abbreviation = Triple("takeaway", "sidebar", "loyalty_points_abbreviation")
            val mail_subject_case = Triple("takeaway", "sidebar", "mail_subject_case")
            val dh_faq_toast = Triple("takeaway", "sidebar", "dh_faq_toast")
            val faq = Triple("takeaway", "sidebar", "faq")
            val frequently_asked_questions = Triple("takeaway", "sidebar", "frequently_asked_questions")
            val ch_faq_toast = Triple("takeaway", "sidebar", "ch_faq_toast")
            val fr_faq_toast = Triple("takeaway", "sidebar", "fr_faq_toast")
            val sign_in_google_button = Triple("takeaway", "sidebar", "sign_in_google_button")
            val contact_us = Triple("takeaway", "sidebar", "contact_us")
            val points_programme_unavailable = Triple("takeaway", "sidebar", "points_programme_unavailable")
            val giftcards_shop = Triple("takeaway", "sidebar", "giftcards_shop")
            val scoober_driver_link = Triple("takeaway", "sidebar", "scoober_driver_link")
            val stampcards = Triple("takeaway", "sidebar", "stampcards")
        }
        /**
         * Each triple here has "dialog" as its middle element. Names that read alike in other
         * groups, such as yes and no, are still distinct keys because the group differs.
         */
        object dialog {
            val notification_title = Triple("takeaway", "dialog", "notification_title")
            val foodtracker_message = Triple("takeaway", "dialog", "foodtracker_message")
            val connection_problem_title = Triple("takeaway", "dialog", "connection_problem_title")
            val connection_problem_message = Triple("takeaway", "dialog", "connection_problem_message")
            val date_incorrect_title = Triple("takeaway", "dialog", "date_incorrect_title")
            val date_incorrect_message_android = Triple("takeaway", "dialog", "date_incorrect_message_android")
            val update_title = Triple("takeaway", "dialog", "update_title")
            val loading_title = Triple("takeaway", "dialog", "loading_title")
            val loading_message = Triple("takeaway", "dialog", "loading_message")
            val close_dialog = Triple("takeaway", "dialog", "close_dialog")
            val cancel_dialog = Triple("takeaway", "dialog", "cancel_dialog")
            val select_dialog = Triple("takeaway", "dialog", "select_dialog")
            val update_download = Triple("takeaway", "dialog", "update_download")
            val confirm_dialog = Triple("takeaway", "dialog", "confirm_dialog")
            val yes = Triple("takeaway", "dialog", "yes")
            val no = Triple("takeaway", "dialog", "no")
        }
        /**
         * Each triple here has "location" as its middle element. Property values are built once,
         * when the object is first accessed, and are shared after that.
         */
        object location {
            val location_search_message = Triple("takeaway", "location", "location_search_message")
            val nolocation = Triple("takeaway", "location", "nolocation")
            val gps_cancel_message_android = Triple("takeaway", "location", "gps_cancel_message_android")
            val location_problem_android = Triple("takeaway", "location", "location_problem_android")
            val timeout = Triple("takeaway", "location", "timeout")
            val location_problem_iphone = Triple("takeaway", "location", "location_problem_iphone")
            val google_no_results = Triple("takeaway", "location", "google_no_results")
            val vietnam_no_area = Triple("takeaway", "location", "vietnam_no_area")
            val current_location = Triple("takeaway", "location", "current_location")
        }
    }
}
