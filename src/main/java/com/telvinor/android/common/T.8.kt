package com.telvinor.android.common

/**
 * Each nested object is initialised on its first access, and all of its Triples are built then.
 * Triple is a data class, so two entries with the same three strings are equal wherever they are
 * declared.
 */
object T {

    /**
     * Triple as <app> <screen> <key>
     */

    object takeaway {

        /**
         * The second string in every entry repeats the name of its enclosing object, and the third
         * repeats the property name. These strings are the lookup key, so renaming a Kotlin object
         * or property does not change the key. Edit the strings as well, and keep them in step
         * with the key source.
         */
        object login_dialog {
            val user_name = Triple("takeaway","login_dialog", "user_name")
            val login = Triple("takeaway","login_dialog", "login")
            val password = Triple("takeaway","login_dialog", "password")
            val sign_up = Triple("takeaway","login_dialog", "sign_up")
            val forgot_password = Triple("takeaway","login_dialog", "forgot_password")
            val no_user_name = Triple("takeaway","login_dialog", "no_user_name")
            val no_password = Triple("takeaway","login_dialog", "no_password")
            val login_failed = Triple("takeaway","login_dialog", "login_failed")
            val logout = Triple("takeaway","login_dialog", "logout")
            val current_profile = Triple("takeaway","login_dialog", "current_profile")
            val logged_in = Triple("takeaway","login_dialog", "logged_in")
            val import_orders_message = Triple("takeaway","login_dialog", "import_orders_message")
            val import_orders_button = Triple("takeaway","login_dialog", "import_orders_button")
            val import_order_message = Triple("takeaway","login_dialog", "import_order_message")
            val register = Triple("takeaway","login_dialog", "register")
            val session_expired = Triple("takeaway","login_dialog", "session_expired")
            val reset_password_button = Triple("takeaway","login_dialog", "reset_password_button")
            val reset_password_message = Triple("takeaway","login_dialog", "reset_password_message")
            val reset_password = Triple("takeaway","login_dialog", "reset_password")
            val reset_password_success = Triple("takeaway","login_dialog", "reset_password_success")
            /**
             * The suffixes are part of the key string and are not a number computed here. A new
             * variant needs its own property with its own literal.
             */
            val reset_password_error_2 = Triple("takeaway","login_dialog", "reset_password_error_2")
            val reset_password_error_3 = Triple("takeaway","login_dialog", "reset_password_error_3")
            val enter_password = Triple("takeaway","login_dialog", "enter_password")
            val enter_hint = Triple("takeaway","login_dialog", "enter_hint")
            val just_eat_error = Triple("takeaway","login_dialog", "just_eat_error")
        }

        object favorite_dialog {
            val favorite_saved_postcode = Triple("takeaway","favorite_dialog", "favorite_saved_postcode")
            val no_favorites = Triple("takeaway","favorite_dialog", "no_favorites")
            val favorite_added = Triple("takeaway","favorite_dialog", "favorite_added")
            val favorite_removed = Triple("takeaway","favorite_dialog", "favorite_removed")
            /**
             * The same property name appears in order_history_dialog. The two keys differ only in
             * the screen component, so they are not equal and can hold different texts.
             */
            val lieferando_upgrade = Triple("takeaway","favorite_dialog", "lieferando_upgrade")
            val favorite_temporarily_unavailable = Triple("takeaway","favorite_dialog", "favorite_temporarily_unavailable")
            val select_all = Triple("takeaway","favorite_dialog", "select_all")
            val restaurant_closed_error_message =  Triple("takeaway","favorite_dialog", "restaurant_closed_error_message")
            val back_to_list =  Triple("takeaway","favorite_dialog", "back_to_list")
        }

        object order_history_dialog {
            val reorder = Triple("takeaway","order_history_dialog", "reorder")
            val paid_with = Triple("takeaway","order_history_dialog", "paid_with")
            val total = Triple("takeaway","order_history_dialog", "total")
            val discount = Triple("takeaway","order_history_dialog", "discount")
            /**
             * polygon.delivery_address has the same key name, but its screen string differs, so
             * the two resolve separately. Merging them would require changing one of the strings.
             */
            val delivery_address = Triple("takeaway","order_history_dialog", "delivery_address")
            val login_message = Triple("takeaway","order_history_dialog", "login_message")
            val no_history = Triple("takeaway","order_history_dialog", "no_history")
            val order_history_info = Triple("takeaway","order_history_dialog", "order_history_info")
            val pickup_address = Triple("takeaway","order_history_dialog", "pickup_address")
            val paid_at_restaurant = Triple("takeaway","order_history_dialog", "paid_at_restaurant")
            val no_pickup = Triple("takeaway","order_history_dialog", "no_pickup")
            val lieferando_upgrade = Triple("takeaway","order_history_dialog", "lieferando_upgrade")
            val delivered_on = Triple("takeaway","order_history_dialog", "delivered_on")
            val food_tracker = Triple("takeaway","order_history_dialog", "food_tracker")
            val ordered_on = Triple("takeaway","order_history_dialog", "ordered_on")
        }

        object refresh_header {
            /**
             * Each unit has a singular and a plural key, for example last_update_minute and
             * last_update_minutes. Nothing here chooses between them, so the caller must pick the
             * key from the count.
             */
            val last_update_minute = Triple("takeaway","refresh_header", "last_update_minute")
            val last_update_minutes = Triple("takeaway","refresh_header", "last_update_minutes")
            val last_update_hour = Triple("takeaway","refresh_header", "last_update_hour")
            val last_update_hours = Triple("takeaway","refresh_header", "last_update_hours")
            val last_update_day = Triple("takeaway","refresh_header", "last_update_day")
            val last_update_days = Triple("takeaway","refresh_header", "last_update_days")
            val release_to_refresh = Triple("takeaway","refresh_header", "release_to_refresh")
            val pull_to_refresh = Triple("takeaway","refresh_header", "pull_to_refresh")
            val loading_refresh = Triple("takeaway","refresh_header", "loading_refresh")
        }

        object out_of_app {
            val buttontext = Triple("takeaway","out_of_app", "buttontext")
            val doctitle = Triple("takeaway","out_of_app", "doctitle")
            val payment_success = Triple("takeaway","out_of_app", "payment_success")
            val payment_failed = Triple("takeaway","out_of_app", "payment_failed")
            val payment_cancelled = Triple("takeaway","out_of_app", "payment_cancelled")
            val payment_finalized = Triple("takeaway","out_of_app", "payment_finalized")
            val no_javascript = Triple("takeaway","out_of_app", "no_javascript")
            val return_to_app = Triple("takeaway","out_of_app", "return_to_app")
        }

        object social_login {
            val social_missing_info = Triple("takeaway","social_login", "social_missing_info")
            val social_created_connection = Triple("takeaway","social_login", "social_created_connection")
            val social_created_account = Triple("takeaway","social_login", "social_created_account")
            val social_facebook_login = Triple("takeaway","social_login", "social_facebook_login")
            val social_google_login = Triple("takeaway","social_login", "social_google_login")
            val social_default_error = Triple("takeaway","social_login", "social_default_error")
            val social_existing_account = Triple("takeaway","social_login", "social_existing_account")
            val social_expired = Triple("takeaway","social_login", "social_expired")
            val social_existing_account_generic = Triple("takeaway","social_login", "social_existing_account_generic")
        }

        object reviews {
            val review_dialog_title = Triple("takeaway","reviews", "review_dialog_title")
            val review_your_order = Triple("takeaway","reviews", "review_your_order")
            val review_social_description = Triple("takeaway","reviews", "review_social_description")
            val review_social_caption = Triple("takeaway","reviews", "review_social_caption")
        }

        object notification {
            val new_messages = Triple("takeaway","notification", "new_messages")
            val more = Triple("takeaway","notification", "more")
            val welcome_bulgaria_romania = Triple("takeaway","notification", "welcome_bulgaria_romania")
            /**
             * The key is named for a notification channel name. Whatever text it resolves to is
             * what gets shown for it.
             */
            val notification_channel_name = Triple("takeaway","notification", "notification_channel_name")
        }

        object polygon {
            val delivery_address = Triple("takeaway","polygon", "delivery_address")
            val check_deliverability = Triple("takeaway","polygon", "check_deliverability")
            val no_delivery = Triple("takeaway","polygon", "no_delivery")
            val address_invalid = Triple("takeaway","polygon", "address_invalid")
            val hint_restaurantlist_favorites = Triple("takeaway","polygon", "hint_restaurantlist_favorites")
            val hint_orderhistory = Triple("takeaway","polygon", "hint_orderhistory")
            val city_hint = Triple("takeaway","polygon", "city_hint")
            val streetname_and_housenumber = Triple("takeaway","polygon", "streetname_and_housenumber")
        }

        /**
         * Every entry in this file uses the same first component. A key from another app component
         * would need a new top-level object next to takeaway, rather than a change to these
         * strings.
         */
        object country_popup {
            val select_country = Triple("takeaway","country_popup", "select_country")
            val country_unavailable = Triple("takeaway","country_popup", "country_unavailable")
        }
    }
}
