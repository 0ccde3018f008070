package com.telvinor.android.common

// Translation key triples (section, group, key), grouped by section and screen.
object T{

    /**
     * The object names are lowercase so a call site reads as T.accessibility.sidebar.name, the
     * same path spelled out in each triple.
     */
    object accessibility {

        /**
         * Each entry is an independent val, so neither the order nor the blank-line grouping
         * changes any key. The matching _button and _hint entries sit next to each other only for
         * reading.
         */
        object sidebar {
            /**
             * The first two strings must equal the enclosing object names and the third must equal
             * the property name. Renaming a property alone leaves the key string unchanged, so
             * change the name and the string together.
             */
            val user_account_button = Triple("accessibility", "sidebar", "user_account_button")
            val user_account_expand_hint = Triple("accessibility", "sidebar", "user_account_expand_hint")
            val user_account_hide_hint = Triple("accessibility", "sidebar", "user_account_hide_hint")


            val favorite_button = Triple("accessibility", "sidebar", "favorite_button")
            val favorite_hint = Triple("accessibility", "sidebar", "favorite_hint")


            val order_history_button = Triple("accessibility", "sidebar", "order_history_button")
            val order_history_hint = Triple("accessibility", "sidebar", "order_history_hint")


            val info_button = Triple("accessibility", "sidebar", "info_button")
            val info_expand_hint = Triple("accessibility", "sidebar", "info_expand_hint")
            val info_hide_hint = Triple("accessibility", "sidebar", "info_hide_hint")


            val settings_button = Triple("accessibility", "sidebar", "settings_button")
            val settings_expand_hint = Triple("accessibility", "sidebar", "settings_expand_hint")


            val disclaimer_button = Triple("accessibility", "sidebar", "disclaimer_button")
            val disclaimer_hint = Triple("accessibility", "sidebar", "disclaimer_hint")


            val colofon_button = Triple("accessibility", "sidebar", "colofon_button")
            val colofon_hint = Triple("accessibility", "sidebar", "colofon_hint")


            val tutorial_button = Triple("accessibility", "sidebar", "tutorial_button")
            val tutorial_hint = Triple("accessibility", "sidebar", "tutorial_hint")


            val video_button = Triple("accessibility", "sidebar", "video_button")
            val video_hint = Triple("accessibility", "sidebar", "video_hint")


            val feedback_button = Triple("accessibility", "sidebar", "feedback_button")
            val feedback_hint = Triple("accessibility", "sidebar", "feedback_hint")

            val questions_button = Triple("accessibility", "sidebar", "questions_button")
            val questions_hint = Triple("accessibility", "sidebar", "questions_hint")

            val logout_button = Triple("accessibility", "sidebar", "logout_button")
            val logout_hint = Triple("accessibility", "sidebar", "logout_hint")


            val country_button = Triple("accessibility", "sidebar", "country_button")
            val country_hint = Triple("accessibility", "sidebar", "country_hint")


            val username_field = Triple("accessibility", "sidebar", "username_field")
            val password_field = Triple("accessibility", "sidebar", "password_field")


            val reset_button = Triple("accessibility", "sidebar", "reset_button")
            val reset_hint = Triple("accessibility", "sidebar", "reset_hint")


            val create_button = Triple("accessibility", "sidebar", "create_button")
            val create_hint = Triple("accessibility", "sidebar", "create_hint")

            val settings_hide_hint = Triple("accessibility", "sidebar", "settings_hide_hint")

            val login_button = Triple("accessibility", "sidebar", "login_button")
            val login_hint = Triple("accessibility", "sidebar", "login_hint")


            val language_button = Triple("accessibility", "sidebar", "language_button")
            val language_hint = Triple("accessibility", "sidebar", "language_hint")

            val login_failed = Triple("accessibility", "sidebar", "login_failed")


            val no_notifications = Triple("accessibility", "sidebar", "no_notifications")
            val yes_notifications = Triple("accessibility", "sidebar", "yes_notifications")


            val inbox_button = Triple("accessibility", "sidebar", "inbox_button")
            /**
             * This line is wrapped only for length. The value follows the same three-part rule as
             * the single-line entries.
             */
            val inbox_button_expand_hint =
                Triple("accessibility", "sidebar", "inbox_button_expand_hint")


            val loyalty_shop_button = Triple("accessibility", "sidebar", "loyalty_shop_button")
            val loyalty_shop_expand_hint =
                Triple("accessibility", "sidebar", "loyalty_shop_expand_hint")

            val resend_password = Triple("accessibility", "sidebar", "resend_password")

            val inbox_delete_all = Triple("accessibility", "sidebar", "inbox_delete_all")
            val inbox_delete_all_hint = Triple("accessibility", "sidebar", "inbox_delete_all_hint")
            val inbox_mark_all_read = Triple("accessibility", "sidebar", "inbox_mark_all_read")
            val inbox_mark_all_read_hint =
                Triple("accessibility", "sidebar", "inbox_mark_all_read_hint")
            val privacy_policy_hint = Triple("accessibility", "sidebar", "privacy_policy_hint")

            val inbox_unread_message = Triple("accessibility", "sidebar", "inbox_unread_message")
            val inbox_button_unread_messages_info =
                Triple("accessibility", "sidebar", "inbox_button_unread_messages_info")

            val info_section_button_type =
                Triple("accessibility", "sidebar", "info_section_button_type")
            /**
             * The expanded and collapsed states use separate keys rather than one shared text.
             * Each state's wording can then differ per language.
             */
            val info_section_button_expanded_hint =
                Triple("accessibility", "sidebar", "info_section_button_expanded_hint")
            val info_section_button_collapsed_hint =
                Triple("accessibility", "sidebar", "info_section_button_collapsed_hint")


            /**
             * This is a separate key from inbox_button_unread_messages_info, so its text is
             * translated on its own rather than derived from that entry.
             */
            val inbox_button_unread_messages_singular_info =
                Triple("accessibility", "sidebar", "inbox_button_unread_messages_singular_info")

        }

        /**
         * This holds one key for now. New account entries go here so their group string stays
         * "account".
         */
        object account {
            val logged_in_as = Triple("accessibility", "account", "logged_in_as")
        }

        object order {
            val history_cell_expand_hint = Triple("accessibility", "order", "history_cell_expand_hint")
            val history_cell_collapse_hint = Triple("accessibility", "order", "history_cell_collapse_hint")
            val reorder_button = Triple("accessibility", "order", "reorder_button")
            val reorder_hint = Triple("accessibility", "order", "reorder_hint")

            val order_number = Triple("accessibility", "order", "order_number")
            val pickup_at = Triple("accessibility", "order", "pickup_at")


        }


        /**
         * Triple compares by value, so only the group string keeps these entries apart from
         * sidebar entries. Two properties with identical strings would compare equal.
         */
        object favorite {
            val delete_button = Triple("accessibility", "favorite", "delete_button")
            val delete_hint = Triple("accessibility", "favorite", "delete_hint")


            val add_button = Triple("accessibility", "favorite", "add_button")
            val add_hint = Triple("accessibility", "favorite", "add_hint")

            val cell_hint = Triple("accessibility", "favorite", "cell_hint")
        }


    }


}
