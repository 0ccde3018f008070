package com.telvinor.android.common

// Nested groups of translation keys for the menu, basket and foodtracker areas,
// each key stored as a triple of area, group and key name.
class T {


    // -------------------------------------------------------------------------
    // MENU
    // -------------------------------------------------------------------------
    class menu {

        /**
         * menu is declared as a class rather than an object, but its nested objects need no
         * instance. Keys are read as T.menu.share_menu.share_menu_button, just like the
         * object-based areas.
         */
        object deeplink_viapush_restaurantunavailable {
            val deeplink_viapush_restaurantunavailablebody = Triple("menu", "deeplink_viapush_restaurantunavailable", "deeplink_viapush_restaurantunavailablebody")
            val deeplink_viapush_restaurantunavailableheader = Triple("menu", "deeplink_viapush_restaurantunavailable", "deeplink_viapush_restaurantunavailableheader")
            val deeplink_viapush_restaurantunavailablecta = Triple("menu", "deeplink_viapush_restaurantunavailable", "deeplink_viapush_restaurantunavailablecta")
        }

        object share_menu {
            /**
             * This has the same key name as foodtracker.social_media.share_url_message, but the
             * area and group differ. The two triples are therefore distinct and can hold different
             * text, so neither should be merged into or swapped for the other.
             */
            val share_url_message = Triple("menu", "share_menu", "share_url_message")
            val share_menu_button = Triple("menu", "share_menu", "share_menu_button")
        }

        object omnibus {
            val trader_status = Triple("menu", "omnibus", "trader_status")
            val review_declaration_header = Triple("menu", "omnibus", "review_declaration_header")
            val review_declaration_body = Triple("menu", "omnibus", "review_declaration_body")
            val find_out_more_cta = Triple("menu", "omnibus", "find_out_more_cta")
        }
    }

    /**
     * Each nested object is initialised on its first access and builds all of its triples at that
     * moment. The first string of every triple here must stay "basket" to match this area, because
     * the enclosing object's name is never read.
     */
    object basket {
        object bottom {
            val checkout       = Triple("basket", "bottom", "checkout")
            val minimum_warning = Triple("basket", "bottom", "minimum_warning")
            val minimum_reached = Triple("basket", "bottom", "minimum_reached")
            val minimum_zero_reached = Triple("basket", "bottom", "minimum_zero_reached")
        }

        // Keys of the "basket" group inside the basket area
        object basket_group {
            /**
             * The Kotlin name basket_group is not part of the key. The group string stays
             * "basket", so basket_group.free resolves to ("basket", "basket", "free"), and
             * renaming this object changes no key.
             */
            val delivery_costs = Triple("basket", "basket", "delivery_costs")
            val free = Triple("basket", "basket", "free")
            val delivery_until = Triple("basket", "basket", "delivery_until")
            val delivery_between = Triple("basket", "basket", "delivery_between")
            val basket_empty = Triple("basket", "basket", "basket_empty")
            val transaction_costs = Triple("basket", "basket", "transaction_costs")
            val voucher_discount = Triple("basket", "basket", "voucher_discount")
            val remark_cancel = Triple("basket", "basket", "remark_cancel")
            val remark_add = Triple("basket", "basket", "remark_add")
            val remark_box_title = Triple("basket", "basket", "remark_box_title")
            val remark_delete = Triple("basket", "basket", "remark_delete")
            val remark_edit = Triple("basket", "basket", "remark_edit")
            val remark_example = Triple("basket", "basket", "remark_example")
            val only_excluded_products_warning = Triple("basket", "basket", "only_excluded_products_warning")
            val remark_done = Triple("basket", "basket", "remark_done")
            /**
             * delivery_cost and delivery_costs are separate keys. The one-letter difference is
             * part of the key, so neither can replace the other.
             */
            val delivery_cost = Triple("basket", "basket", "delivery_cost")
            val pickup_notification = Triple("basket", "basket", "pickup_notification")
            val dine_in = Triple("basket", "basket", "dine_in")
            val dine_in_notification = Triple("basket", "basket", "dine_in_notification")
            val service_fee = Triple("basket", "basket", "service_fee")
            val dine_in_pickup_notification = Triple("basket", "basket", "dine_in_pickup_notification")
            val dine_in_remove_items = Triple("basket", "basket", "dine_in_remove_items")
            val dine_in_remove_item = Triple("basket", "basket", "dine_in_remove_item")
            val voucher_mov_amount_remaining = Triple("basket", "basket", "voucher_mov_amount_remaining")
        }

        object cta {
            val disabled = Triple("basket", "cta", "disabled")
            val enabled = Triple("basket", "cta", "enabled")
            val gotobasket = Triple("basket", "cta", "gotobasket")
            val gotocheckout = Triple("basket", "cta", "gotocheckout")

        }

        object notes {
            val add_note = Triple("basket", "notes", "add_note")
            val add_note_for = Triple("basket", "notes", "add_note_for")
            val edit_note = Triple("basket", "notes", "edit_note")
            val edit_note_for = Triple("basket", "notes", "edit_note_for")
            val save = Triple("basket", "notes", "save")
            val remove = Triple("basket", "notes", "remove")
        }

        object list {
            val subtotal = Triple("basket", "list", "subtotal")
            val mov_remaining_value = Triple("basket", "list", "mov_remaining_value")
            val mov_not_reached_message = Triple("basket", "list", "mov_not_reached_message")
        }

        object empty_state {
            val title = Triple("basket", "empty_state", "title")
            val description = Triple("basket", "empty_state", "description")
            val button = Triple("basket", "empty_state", "button")
        }

        object snackbar {
            /**
             * Triple compares by value. Two declarations with the same three strings are equal and
             * name the same translation, whichever object holds them, so the spacing inside these
             * calls does not matter.
             */
            val snackbar_message = Triple("basket" ,"snackbar", "snackbar_message")
            val snackbar_action = Triple("basket" ,"snackbar", "snackbar_action")
        }

        object dialog {
            val delivery_product_pricemismatch_text = Triple("basket", "dialog", "delivery_product_pricemismatch_text")
        }

        object switch_order_mode {
            /**
             * Singular and plural wording are separate keys, so the choice between them by count
             * is made wherever these keys are used.
             */
            val price_changes_single = Triple("basket","switch_order_mode", "price_changes_single")
            val price_changes_plural = Triple("basket","switch_order_mode", "price_changes_plural")
            val availability_changes_single = Triple("basket","switch_order_mode", "availability_changes_single")
            val availability_changes_plural = Triple("basket","switch_order_mode", "availability_changes_plural")
            val button_cancel = Triple("basket","switch_order_mode", "button_cancel")
            val button_confirm = Triple("basket","switch_order_mode", "button_confirm")
        }
    }

    /**
     * Every triple in this area repeats "foodtracker" and its group name as literals. Moving a val
     * to another object leaves its key unchanged unless the strings are edited too.
     */
    object foodtracker {
        object popup {
            val thankyou               = Triple("foodtracker", "popup", "thankyou")
            val thankyou_tablet               = Triple("foodtracker", "popup", "thankyou_tablet")
            val tweet                  = Triple("foodtracker", "popup", "tweet")
            val show_route             = Triple("foodtracker", "popup", "show_route")
            val forgot_something       = Triple("foodtracker", "popup", "forgot_something")
            val new_order              = Triple("foodtracker", "popup", "new_order")
            val order_faster           = Triple("foodtracker", "popup", "order_faster")
            val sign_up                = Triple("foodtracker", "popup", "sign_up")
            val help                   = Triple("foodtracker", "popup", "help")
            val contact_us             = Triple("foodtracker", "popup", "contact_us")
            val order_id               = Triple("foodtracker", "popup", "order_id")
            val select_twitter_app     = Triple("foodtracker", "popup", "select_twitter_app")
            val missing_ordernumber   = Triple("foodtracker", "popup", "missing_ordernumber")
            val tweet_message         = Triple("foodtracker", "popup", "tweet_message")
            val tweet_message_short   = Triple("foodtracker", "popup", "tweet_message_short")
            val mail_fail             = Triple("foodtracker", "popup", "mail_fail")
            val mail_subject          = Triple("foodtracker", "popup", "mail_subject")
            val mail_body             = Triple("foodtracker", "popup", "mail_body")
            val tweet_fail            = Triple("foodtracker", "popup", "tweet_fail")
            val thankyou_more         = Triple("foodtracker", "popup", "thankyou_more")
            val pickup_keep_ordernumber = Triple("foodtracker", "popup", "pickup_keep_ordernumber")
            val note                  = Triple("foodtracker", "popup", "note")
            val place_new_order       = Triple("foodtracker", "popup", "place_new_order")
            val order_reference       = Triple("foodtracker", "popup", "order_reference")
            val cust_support          = Triple("foodtracker", "popup", "cust_support")
            val your_order            = Triple("foodtracker", "popup", "your_order")
            val button_need_help      = Triple("foodtracker", "popup", "button_need_help")
        }

        object app_review {
            val rate_title   = Triple("foodtracker", "app_review", "rate_title")
            val rate_message = Triple("foodtracker", "app_review", "rate_message")
            val rate_now     = Triple("foodtracker", "app_review", "rate_now")
            val rate_later   = Triple("foodtracker", "app_review", "rate_later")
            val rate_cancel  = Triple("foodtracker", "app_review", "rate_cancel")
        }

        object social_media {
            val share_tracking_link = Triple("foodtracker", "social_media", "share_tracking_link")
            val tweet_order         = Triple("foodtracker", "social_media", "tweet_order")
            val share_url_message   = Triple("foodtracker", "social_media", "share_url_message")
        }

        object age_verification {
            val id_reminder_header = Triple("foodtracker", "age_verification", "id_reminder_header")
            val id_reminder_body = Triple("foodtracker", "age_verification", "id_reminder_body")
        }
    }
}
