package com.telvinor.android.common

import kotlin.Triple

/**
 * Nested objects need no instance of T, so a key is read as T.payment_methods.cash.name. Each
 * object is a singleton, so its Triples are built once, on the first access to that object.
 */
class T {
    /**
     * Every Triple here is (section, group, key). The first element is always "payment_methods",
     * the second always equals the enclosing object's name, and the third always equals the
     * property name. Renaming a property or object changes only the Kotlin path. The lookup value
     * changes only when the string itself is edited, so keep the two in step by hand.
     */
    object payment_methods {
        object androidpay {
            /**
             * Every payment-method group except default has name and tracking_name. Copy both when
             * adding a method.
             */
            val name = Triple("payment_methods", "androidpay", "name")
            val tracking_name = Triple("payment_methods", "androidpay", "tracking_name")
        }

        object applepay {
            val name = Triple("payment_methods", "applepay", "name")
            val tracking_name = Triple("payment_methods", "applepay", "tracking_name")
        }

        object bancontact {
            val name = Triple("payment_methods", "bancontact", "name")
            val tracking_name = Triple("payment_methods", "bancontact", "tracking_name")
        }

        object cash {
            val name = Triple("payment_methods", "cash", "name")
            val tracking_name = Triple("payment_methods", "cash", "tracking_name")
            /**
             * Only cash, creditcard, home_creditcard, home_debitcard, voucher and default declare
             * name_in_sentence. Reading it on any other group fails to compile, not at runtime.
             */
            val name_in_sentence = Triple("payment_methods", "cash", "name_in_sentence")
        }

        object cheque {
            val name = Triple("payment_methods", "cheque", "name")
            /**
             * Only cheque, meal_voucher and sodexo declare info_text. Callers must pick one of
             * these groups or handle the missing property.
             */
            val info_text = Triple("payment_methods", "cheque", "info_text")
            val tracking_name = Triple("payment_methods", "cheque", "tracking_name")
        }

        object creditcard {
            val name = Triple("payment_methods", "creditcard", "name")
            val tracking_name = Triple("payment_methods", "creditcard", "tracking_name")
            val name_in_sentence = Triple("payment_methods", "creditcard", "name_in_sentence")
        }

        object eps {
            val name = Triple("payment_methods", "eps", "name")
            val tracking_name = Triple("payment_methods", "eps", "tracking_name")
        }

        object giropay {
            val name = Triple("payment_methods", "giropay", "name")
            val tracking_name = Triple("payment_methods", "giropay", "tracking_name")
        }

        object home_creditcard {
            val name = Triple("payment_methods", "home_creditcard", "name")
            val tracking_name = Triple("payment_methods", "home_creditcard", "tracking_name")
            val name_in_sentence = Triple("payment_methods", "home_creditcard", "name_in_sentence")
        }

        object home_debitcard {
            val name = Triple("payment_methods", "home_debitcard", "name")
            val tracking_name = Triple("payment_methods", "home_debitcard", "tracking_name")
            val name_in_sentence = Triple("payment_methods", "home_debitcard", "name_in_sentence")
        }

        object ideal {
            val name = Triple("payment_methods", "ideal", "name")
            /**
             * Only ideal and default declare feature_label.
             */
            val feature_label = Triple("payment_methods", "ideal", "feature_label")
            val tracking_name = Triple("payment_methods", "ideal", "tracking_name")
        }

        object mbway {
            val name = Triple("payment_methods", "mbway", "name")
            val tracking_name = Triple("payment_methods", "mbway", "tracking_name")
        }

        object meal_voucher {
            val name = Triple("payment_methods", "meal_voucher", "name")
            val info_text = Triple("payment_methods", "meal_voucher", "info_text")
            val tracking_name = Triple("payment_methods", "meal_voucher", "tracking_name")
        }

        object mistercash {
            val name = Triple("payment_methods", "mistercash", "name")
            val tracking_name = Triple("payment_methods", "mistercash", "tracking_name")
        }

        object mobilepay {
            val name = Triple("payment_methods", "mobilepay", "name")
            val tracking_name = Triple("payment_methods", "mobilepay", "tracking_name")
        }

        object paypal {
            val name = Triple("payment_methods", "paypal", "name")
            val tracking_name = Triple("payment_methods", "paypal", "tracking_name")
        }

        object payu {
            val name = Triple("payment_methods", "payu", "name")
            val tracking_name = Triple("payment_methods", "payu", "tracking_name")
        }

        object postfinance {
            val name = Triple("payment_methods", "postfinance", "name")
            val tracking_name = Triple("payment_methods", "postfinance", "tracking_name")
        }

        object sodexo {
            val name = Triple("payment_methods", "sodexo", "name")
            val info_text = Triple("payment_methods", "sodexo", "info_text")
            val tracking_name = Triple("payment_methods", "sodexo", "tracking_name")
        }

        object sofort {
            val name = Triple("payment_methods", "sofort", "name")
            val tracking_name = Triple("payment_methods", "sofort", "tracking_name")
        }

        object twint {
            val name = Triple("payment_methods", "twint", "name")
            val tracking_name = Triple("payment_methods", "twint", "tracking_name")
        }


        object voucher {
            val name = Triple("payment_methods", "voucher", "name")
            val tracking_name = Triple("payment_methods", "voucher", "tracking_name")
            val name_in_sentence = Triple("payment_methods", "voucher", "name_in_sentence")
        }

        /**
         * This group is named "default" and holds keys that do not belong to a single method, such
         * as costs, failed and cta. Its tracking_name and name_in_sentence are separate keys from
         * the same-named keys of each method group, because the middle element differs.
         */
        object default {
            val feature_label = Triple("payment_methods", "default", "feature_label")
            val costs = Triple("payment_methods", "default", "costs")
            val free = Triple("payment_methods", "default", "free")
            val failed = Triple("payment_methods", "default", "failed")
            val cancelled = Triple("payment_methods", "default", "cancelled")
            val technical_issue = Triple("payment_methods", "default", "technical_issue")
            val footer = Triple("payment_methods", "default", "footer")
            val callcenter_closed = Triple("payment_methods", "default", "callcenter_closed")
            val recurring_remember = Triple("payment_methods", "default", "recurring_remember")
            val insufficient_balance = Triple("payment_methods", "default", "insufficient_balance")
            val tracking_name = Triple("payment_methods", "default", "tracking_name")
            val recurring_delete = Triple("payment_methods", "default", "recurring_delete")
            val cta = Triple("payment_methods", "default", "cta")
            val error_unavailable = Triple("payment_methods", "default", "error_unavailable")
            val name_in_sentence = Triple("payment_methods", "default", "name_in_sentence")
            val recurring_payment = Triple("payment_methods", "default", "recurring_payment")
            val recurring_use_as_payment_method = Triple("payment_methods", "default", "recurring_use_as_payment_method")
            val recurring_disconnect_button = Triple("payment_methods", "default", "recurring_disconnect_button")
            val allowance = Triple("payment_methods", "default", "allowance")
            val add_reference_button = Triple("payment_methods", "default", "add_reference_button")
            val add_reference_number_body = Triple("payment_methods", "default", "add_reference_number_body")
            val add_reference_number_input_placeholder = Triple("payment_methods", "default", "add_reference_number_input_placeholder")
            val add_reference_number_input_title = Triple("payment_methods", "default", "add_reference_number_input_title")
            val add_reference_number_title = Triple("payment_methods", "default", "add_reference_number_title")
            val button_remove_reference_number = Triple("payment_methods", "default", "button_remove_reference_number")
            val button_remove_allowance = Triple("payment_methods", "default", "button_remove_allowance")
            val allowance_added = Triple("payment_methods", "default", "allowance_added")
        }

        /**
         * This group sits after default, while the method groups above are in alphabetical order.
         * Ordering has no effect on lookup.
         */
        object takeawaypay {
            val name = Triple("payment_methods", "takeawaypay", "name")
            val tracking_name = Triple("payment_methods", "takeawaypay", "tracking_name")
        }

    }
}
