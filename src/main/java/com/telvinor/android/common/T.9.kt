package com.telvinor.android.common

/**
 * Every key is a Triple, which is not a compile-time constant, so these entries can only be plain
 * vals and never const val. Const val accepts only primitives and String.
 */
@Suppress("MayBeConstant")
class T {

    /**
     * Keys are reached by path, for example T.takeaway.general.error_message, without creating an
     * instance of T. Each nested object is initialised on its first access. The first element of
     * every Triple in this file is "takeaway", matching this object's name.
     */
    object takeaway {
        /**
         * Rule kept throughout this file: the second element equals the enclosing object's name
         * and the third equals the property name. A new key should follow the same pattern so that
         * its path in code and its string parts stay in step.
         */
        object general {
            val error_message = Triple("takeaway", "general", "error_message")
            val connection_error_title = Triple("takeaway", "general", "connection_error_title")
            val connection_error_description = Triple("takeaway", "general", "connection_error_description")
            val try_again_button = Triple("takeaway", "general", "try_again_button")
        }

        /**
         * Types here are written out explicitly, while other groups infer them. Both forms give
         * the same Triple<String, String, String>, so entries from either style can be used in the
         * same places.
         */
        object takeaway_pay_overview{
            val daily_allowance: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "daily_allowance")
            val monthly_allowance: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "monthly_allowance")
            val today_balance : Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "today_balance")
            val monthly_balance: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "monthly_balance")
            val limit: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "limit")
            val daily_allowance_total: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "daily_allowance_total")
            val monthly_allowance_total: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "monthly_allowance_total")
            val unavailable_due_time_or_location: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "unavailable_due_time_or_location")
            val extra_info: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "extra_info")
            val extra_questions: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "extra_questions")
            /**
             * The same third element also appears under general. The keys stay distinct because
             * the second element differs, so changing one does not affect the other.
             */
            val connection_error_title: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "connection_error_title")
            val connection_error_description: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "connection_error_description")
            val connection_error_button: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "connection_error_button")
            val unavailable_menu: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "unavailable_menu")
            val balance_left: Triple<String, String, String> = Triple("takeaway", "takeaway_pay_overview", "balance_left")
        }
        object loyalty_shop {
            val title: Triple<String, String, String> = Triple("takeaway", "loyalty_shop", "title")
        }
        object personal_info{
            val dialog_title: Triple<String, String, String> = Triple("takeaway", "personal_info", "dialog_title")
            val subscribe_toast: Triple<String, String, String> = Triple("takeaway", "personal_info", "subscribe_toast")
            val unsubscribe_toast: Triple<String, String, String> = Triple("takeaway", "personal_info", "unsubscribe_toast")
            val enter_name: Triple<String, String, String> = Triple("takeaway", "personal_info","enter_name")
            val checkout_message: Triple<String, String, String> = Triple("takeaway", "personal_info", "checkout_message")
            val order_info_title: Triple<String, String, String> = Triple("takeaway", "personal_info", "order_info_title")
            val order_info_message: Triple<String, String, String> = Triple("takeaway", "personal_info", "order_info_message")
            val toggle_title: Triple<String, String, String> = Triple("takeaway", "personal_info", "toggle_title")
            val toggle_message: Triple<String, String, String> = Triple("takeaway", "personal_info", "toggle_message")
            val checkout_message_dh: Triple<String, String, String> = Triple("takeaway", "personal_info", "checkout_message_dh")
            val toggle_message_dh: Triple<String, String, String> = Triple("takeaway", "personal_info", "toggle_message_dh")
            val save_button: Triple<String, String, String> = Triple("takeaway", "personal_info", "save_button")
            val signup_title: Triple<String, String, String> = Triple("takeaway", "personal_info", "signup_title")
            val login_subscribe_toast: Triple<String, String, String> = Triple("takeaway", "personal_info", "login_subscribe_toast")
            val login_unsubscribe_toast: Triple<String, String, String> = Triple("takeaway", "personal_info", "login_unsubscribe_toast")
            val toggle_message_eat_ch: Triple<String, String, String> = Triple("takeaway", "personal_info", "toggle_message_eat_ch")
        }
        object verification_code_dialog {
            val verification_code = Triple("takeaway", "verification_code_dialog", "verification_code")
            val code_sent = Triple("takeaway", "verification_code_dialog", "code_sent")
            val code_invalid = Triple("takeaway", "verification_code_dialog", "code_invalid")
            val code_sent_recurring_payment = Triple("takeaway", "verification_code_dialog", "code_sent_recurring_payment")
            val code_expired = Triple("takeaway", "verification_code_dialog", "code_expired")
            val title = Triple("takeaway", "verification_code_dialog", "title")
            val code_expired_short = Triple("takeaway", "verification_code_dialog", "code_expired_short")
            /**
             * Backticks are required because continue is a Kotlin keyword. Callers must write
             * T.takeaway.verification_code_dialog.`continue`, while the string element itself is
             * just "continue".
             */
            val `continue` = Triple("takeaway", "verification_code_dialog", "continue")
            val resend_button = Triple("takeaway", "verification_code_dialog", "resend_button")
            val sign_in_button = Triple("takeaway", "verification_code_dialog", "sign_in_button")
        }

        /**
         * Triple is a data class, so two keys holding the same three strings compare equal and
         * hash alike. This holds even when they are built in different places. Editing any one
         * string therefore yields a different key.
         */
        object create_account {
            val incorrect_password = Triple("takeaway", "create_account", "incorrect_password")
            val missing_name = Triple("takeaway", "create_account", "missing_name")
            val deprecated_email_incorrect = Triple("takeaway", "create_account", "deprecated_email_incorrect")
            val error_password_requirement = Triple("takeaway", "create_account", "error_password_requirement")
            val error_service_not_available = Triple("takeaway", "create_account", "error_service_not_available")
            val send = Triple("takeaway", "create_account", "send")
            val email_already_exists = Triple("takeaway", "create_account", "email_already_exists")
            val incorrect_repeat_password = Triple("takeaway", "create_account", "incorrect_repeat_password")
            val repeat_password = Triple("takeaway", "create_account", "repeat_password")
            val accountname = Triple("takeaway", "create_account", "accountname")
            val missing_password = Triple("takeaway", "create_account", "missing_password")
            val missing_repeated_password = Triple("takeaway", "create_account", "missing_repeated_password")
            val missing_email = Triple("takeaway", "create_account", "missing_email")
            val verification_signup_terms = Triple("takeaway", "create_account", "verification_signup_terms")
            val verification_almost_there = Triple("takeaway", "create_account", "verification_almost_there")
            val verification_succeeded = Triple("takeaway", "create_account", "verification_succeeded")
            val verification_email_already_used = Triple("takeaway", "create_account", "verification_email_already_used")
            val verification_login_email_unverified = Triple("takeaway", "create_account", "verification_login_email_unverified")
            val verification_resend_email = Triple("takeaway", "create_account", "verification_resend_email")
            val verification_did_not_receive = Triple("takeaway", "create_account", "verification_did_not_receive")
            val verification_forget_password = Triple("takeaway", "create_account", "verification_forget_password")
            val verification_dialog_title = Triple("takeaway", "create_account", "verification_dialog_title")
            val register = Triple("takeaway", "create_account", "register")
            val already_registered = Triple("takeaway", "create_account", "already_registered")
            val email_address = Triple("takeaway", "create_account", "email_address")
            val confirm_password = Triple("takeaway", "create_account", "confirm_password")
            /**
             * The name or is not a hard keyword in Kotlin (it is an infix function name), so
             * unlike continue it needs no backticks.
             */
            val or = Triple("takeaway", "create_account", "or")
            val optin_subscription = Triple("takeaway", "create_account", "optin_subscription")
            val verification_signup_terms_with_points = Triple("takeaway", "create_account", "verification_signup_terms_with_points")
            val terms_of_use = Triple("takeaway", "create_account", "terms_of_use")
            val terms_of_use_of_points_collection = Triple("takeaway", "create_account", "terms_of_use_of_points_collection")
            val privacy_statement = Triple("takeaway", "create_account", "privacy_statement")
        }


    }
}
