package com.telvinor.android.common

import kotlin.Triple

// Each key is a Triple of the section, the group and the key name.
object T {
        /**
         * Every Triple below repeats "order_details" as a literal with no shared constant, so
         * renaming the section means editing each value. A missed one becomes a different key.
         */
        object order_details {
            object header {
                /**
                 * "title" is also a key name in dine_in, banner_loyalty and customer_support. Only
                 * the group element tells these Triples apart, so the group must stay with the
                 * name.
                 */
                val title = Triple("order_details", "header", "title")
            }
            /**
             * Here the second element of each Triple matches the object name, "details", and the
             * third matches the val name. New entries should follow both rules so lookups by name
             * and by Triple agree.
             */
            object details {
                /**
                 * order_no and order_number are separate keys that differ only in the third
                 * element, so one cannot stand in for the other.
                 */
                val order_no = Triple("order_details","details","order_no")
                val order_number = Triple("order_details","details","order_number")
                val order_date_time = Triple("order_details","details","order_date_time")
                val total = Triple("order_details","details","total")
                val payment_method = Triple("order_details","details","payment_method")
                val delivery_info = Triple("order_details","details","delivery_info")
                val your_address = Triple("order_details","details","your_address")
                val arrival_time = Triple("order_details","details","arrival_time")
                val notes = Triple("order_details","details","notes")
                val restaurant_address = Triple("order_details","details","restaurant_address")
                val pickup_info = Triple("order_details","details","pickup_info")
                val button_open_in_maps = Triple("order_details","details","button_open_in_maps")
                val pickup_time = Triple("order_details","details","pickup_time")
                val view_receipt = Triple("order_details","details","view_receipt")
                val button_reorder = Triple("order_details","details","button_reorder")
                val dinein_info = Triple("order_details","details","dinein_info")
                /**
                 * Each present/past pair is two distinct keys. A caller picks one by tense, and a
                 * missing half stays missing rather than falling back to its partner.
                 */
                val dinein_notes_present = Triple("order_details","details","dinein_notes_present")
                val dinein_notes_past = Triple("order_details","details","dinein_notes_past")
                val pickup_title_present = Triple("order_details","details","pickup_title_present")
                val pickup_title_past = Triple("order_details","details","pickup_title_past")
                val delivery_title_present = Triple("order_details","details","delivery_title_present")
                /**
                 * The spacing after the commas differs between lines but does not matter. Triple
                 * compares its parts by value, so only the strings count.
                 */
                val delivery_title_past = Triple("order_details","details", "delivery_title_past")
                val button_share_foodtracker = Triple("order_details", "details", "button_share_foodtracker")
                /**
                 * The address_* keys form one group of key names. Adding another address field
                 * means adding a Triple with the same section and group.
                 */
                val address_floor = Triple("order_details", "details", "address_floor")
                val address_entrance = Triple("order_details", "details", "address_entrance")
                val address_apartment = Triple("order_details", "details", "address_apartment")
                val address_intercom = Triple("order_details", "details", "address_intercom")
                val address_company = Triple("order_details", "details", "address_company")
            }
            object empty_state {
                val error_title = Triple("order_details","empty_state","error_title")
                val details_error_title = Triple("order_details","empty_state","details_error_title")
                val error_message = Triple("order_details","empty_state","error_message")
                val error_button = Triple("order_details","empty_state","error_button")
                /**
                 * loading sits in the empty_state group, so it shares the group element with the
                 * error keys.
                 */
                val loading = Triple("order_details", "empty_state", "loading")
            }
            object banner_euro2020 {
                val text = Triple("order_details", "banner_euro2020", "text")
                val link = Triple("order_details", "banner_euro2020", "link")
            }
            object tipping {
                val title = Triple("order_details", "tipping", "title")
                val confirmation_title = Triple("order_details", "tipping", "confirmation_title")
                val confirmation_message = Triple("order_details", "tipping", "confirmation_message")
                val amount_explanation = Triple("order_details", "tipping", "amount_explanation")
                val cta_text = Triple("order_details", "tipping", "cta_text")
                val processing_payment = Triple("order_details", "tipping", "processing_payment")
                val tipping_failed = Triple("order_details", "tipping", "tipping_failed")
                val tipping_cancelled = Triple("order_details", "tipping", "tipping_cancelled")
                val try_again_new_payment = Triple("order_details", "tipping", "try_again_new_payment")
                val explanation_restaurant_responsible_false = Triple("order_details", "tipping", "explanation_restaurant_responsible_false")
                val explanation_restaurant_responsible_true = Triple("order_details", "tipping", "explanation_restaurant_responsible_true")
                val explanation_pop_up_title = Triple("order_details", "tipping", "explanation_pop_up_title")
                val explanation_pop_up_body = Triple("order_details", "tipping", "explanation_pop_up_body")
                val explanation_pop_up_footer = Triple("order_details", "tipping", "explanation_pop_up_footer")
                val tipping_info_email_subject = Triple("order_details", "tipping", "tipping_info_email_subject")
                val try_again = Triple("order_details", "tipping", "try_again")
                val tipping_failed_title = Triple("order_details", "tipping", "tipping_failed_title")
                val tipping_failed_message = Triple("order_details", "tipping", "tipping_failed_message")
                val tipping_failed_again_title = Triple("order_details", "tipping", "tipping_failed_again_title")
                val tipping_failed_again_message = Triple("order_details", "tipping", "tipping_failed_again_message")
            }
            object dine_in {
                val order_number_label = Triple("order_details","dine_in","order_number_label")
                val title = Triple("order_details","dine_in","title")
                val description = Triple("order_details","dine_in","description")
                val landscape_label = Triple("order_details","dine_in","landscape_label")
            }
            object banner_campaign {
                /**
                 * The opt_in_* and opt_out_* keys come in matching pairs of title, subtitle,
                 * footer and accessibility. A new field for one side needs a counterpart on the
                 * other to keep them parallel.
                 */
                val opt_in_title = Triple("order_details", "banner_campaign", "opt_in_title")
                val opt_in_subtitle = Triple("order_details", "banner_campaign", "opt_in_subtitle")
                val opt_in_footer = Triple("order_details", "banner_campaign", "opt_in_footer")
                val opt_in_accessibility = Triple("order_details", "banner_campaign", "opt_in_accessibility")
                val opt_out_title = Triple("order_details", "banner_campaign", "opt_out_title")
                val opt_out_subtitle = Triple("order_details", "banner_campaign", "opt_out_subtitle")
                val opt_out_footer = Triple("order_details", "banner_campaign", "opt_out_footer")
                val opt_out_accessibility = Triple("order_details", "banner_campaign", "opt_out_accessibility")
            }
            object banner_loyalty {
                val title = Triple("order_details", "banner_loyalty", "title")
                val subtitle = Triple("order_details", "banner_loyalty", "subtitle")
                val title_accessibility = Triple("order_details", "banner_loyalty", "title_accessibility")
                val subtitle_accessibility = Triple("order_details", "banner_loyalty", "subtitle_accessibility")
                val footer = Triple("order_details", "banner_loyalty", "footer")
                val footer_accessibility = Triple("order_details", "banner_loyalty", "footer_accessibility")
                /**
                 * accessibility_all is its own key beside the per-field accessibility keys. It is
                 * not built by joining them.
                 */
                val accessibility_all = Triple("order_details", "banner_loyalty", "accessibility_all")
            }
            object customer_support {
                val title = Triple("order_details", "customer_support", "title")
                val body = Triple("order_details", "customer_support", "body")
            }
            /**
             * This group is separate from tipping above. Names that look alike in the two groups,
             * such as the try-again and failed texts, still make different Triples because the
             * second element differs.
             */
            object tipping_revamp {
                val tipping_title = Triple("order_details", "tipping_revamp","tipping_title")
                val tipping_body_scoober = Triple("order_details", "tipping_revamp","tipping_body_scoober")
                val tipping_body_non_scoober = Triple("order_details", "tipping_revamp","tipping_body_non_scoober")
                val tipping_button = Triple("order_details", "tipping_revamp","tipping_button")
                val payment_title = Triple("order_details", "tipping_revamp","payment_title")
                val payment_button = Triple("order_details", "tipping_revamp","payment_button")
                val tipping_button_with_courier_name = Triple("order_details", "tipping_revamp","tipping_button_with_courier_name")
                val learn_more_text = Triple("order_details", "tipping_revamp","learn_more_text")
                val info_body = Triple("order_details", "tipping_revamp","info_body")
                val info_title = Triple("order_details", "tipping_revamp","info_title")
                val info_footer = Triple("order_details", "tipping_revamp","info_footer")

            }
        }
}
