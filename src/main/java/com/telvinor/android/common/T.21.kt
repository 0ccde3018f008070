package com.telvinor.android.common

// Translation key triples for the checkout2 header and address and personal details screens.
class T {
    /**
     * Every Triple below is (group, section, key). The first two parts are written out as
     * literals, so renaming or moving these objects does not change any triple.
     */
    object checkout2{
        object header {
            /**
             * This title sits in section "header". The header entry further down is a separate key
             * in section "address_and_personal_details".
             */
            val title = Triple("checkout2", "header", "title")
        }

          /**
           * Every entry in this object repeats "checkout2" and "address_and_personal_details" as
           * its first two parts. A new entry needs the same two strings to land in this section.
           */
          object address_and_personal_details {
              val header = Triple("checkout2", "address_and_personal_details", "header")
              /**
               * The key part is the same string as the property name, as in every entry here.
               * Editing one of them without the other makes them differ.
               */
              val title_addres = Triple("checkout2", "address_and_personal_details", "title_addres")
              val label_address = Triple("checkout2", "address_and_personal_details", "label_address")
              val label_postcode = Triple("checkout2", "address_and_personal_details", "label_postcode")
              val placeholder_address = Triple("checkout2", "address_and_personal_details", "placeholder_address")
              val placeholder_postcode = Triple("checkout2", "address_and_personal_details", "placeholder_postcode")
              val label_floor = Triple("checkout2", "address_and_personal_details", "label_floor")
              val placeholder_optional_field = Triple("checkout2", "address_and_personal_details", "placeholder_optional_field")
              val label_city = Triple("checkout2", "address_and_personal_details", "label_city")
              val placeholder_city = Triple("checkout2", "address_and_personal_details", "placeholder_city")
              val label_company = Triple("checkout2", "address_and_personal_details", "label_company")
              val label_apartment = Triple("checkout2", "address_and_personal_details", "label_apartment")
              val label_door = Triple("checkout2", "address_and_personal_details", "label_door")
              val label_access_code = Triple("checkout2", "address_and_personal_details", "label_access_code")
              val label_entrance = Triple("checkout2", "address_and_personal_details", "label_entrance")
              val label_flat_number = Triple("checkout2", "address_and_personal_details", "label_flat_number")
              val label_intercom = Triple("checkout2", "address_and_personal_details", "label_intercom")
              val label_note = Triple("checkout2", "address_and_personal_details", "label_note")
              val title_personal_details = Triple("checkout2", "address_and_personal_details", "title_personal_details")
              val label_name = Triple("checkout2", "address_and_personal_details", "label_name")
              val placeholder_name = Triple("checkout2", "address_and_personal_details", "placeholder_name")
              val label_email = Triple("checkout2", "address_and_personal_details", "label_email")
              val placeholder_email = Triple("checkout2", "address_and_personal_details", "placeholder_email")
              val label_phone = Triple("checkout2", "address_and_personal_details", "label_phone")
              val placeholder_phone = Triple("checkout2", "address_and_personal_details", "placeholder_phone")
              val notification_status_explanation = Triple("checkout2", "address_and_personal_details", "notification_status_explanation")
              val newsletter_optin = Triple("checkout2", "address_and_personal_details", "newsletter_optin")
              val save_note = Triple("checkout2", "address_and_personal_details", "save_note")
              val error_address = Triple("checkout2", "address_and_personal_details", "error_address")
              val error_city = Triple("checkout2", "address_and_personal_details", "error_city")
              val error_postcode_empty = Triple("checkout2", "address_and_personal_details", "error_postcode_empty")
              val error_postcode_invalid = Triple("checkout2", "address_and_personal_details", "error_postcode_invalid")
              val cta_text = Triple("checkout2", "address_and_personal_details", "cta_text")
              val button_sign_in = Triple("checkout2", "address_and_personal_details", "button_sign_in")
              val sign_in_text = Triple("checkout2", "address_and_personal_details", "sign_in_text")
              /**
               * The popup_postcode_* keys mostly come in header/body pairs for one popup. Keep
               * both halves of a pair together when adding or removing one.
               */
              val popup_postcode_mov_header = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_header")
              val popup_postcode_mov_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_body")
              val popup_postcode_no_delivery_header = Triple("checkout2", "address_and_personal_details", "popup_postcode_no_delivery_header")
              val popup_postcode_no_delivery_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_no_delivery_body")
              val popup_postcode_delivery_cost_header = Triple("checkout2", "address_and_personal_details", "popup_postcode_delivery_cost_header")
              val popup_postcode_delivery_cost_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_delivery_cost_body")
              val popup_view_menu = Triple("checkout2", "address_and_personal_details", "popup_view_menu")
              val popup_view_rl = Triple("checkout2", "address_and_personal_details", "popup_view_rl")
              val popup_continue = Triple("checkout2", "address_and_personal_details", "popup_continue")
              val popup_old_postcode = Triple("checkout2", "address_and_personal_details", "popup_old_postcode")
              val popup_ok = Triple("checkout2", "address_and_personal_details", "popup_ok")
              val popup_new_postcode = Triple("checkout2", "address_and_personal_details", "popup_new_postcode")
              /**
               * The mov2 popup has only a body key here, with no matching header entry.
               */
              val popup_postcode_mov2_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov2_body")
              val popup_openbasket = Triple("checkout2", "address_and_personal_details", "popup_openbasket")
              val popup_postcode_no_delivery_back_body = Triple("checkout2", "address_and_personal_details", "popup_postcode_no_delivery_back_body")
              val label_block = Triple("checkout2", "address_and_personal_details", "label_block")
              /**
               * The _v2 entries are distinct keys that sit beside the earlier ones rather than
               * replacing them, so both sets stay defined.
               */
              val popup_postcode_mov_header_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_header_v2")
              val popup_postcode_mov_body_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_body_v2")
              val popup_postcode_mov_cta_add_more_items_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_cta_add_more_items_v2")
              val popup_postcode_mov_cta_use_previous_postcode_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_mov_cta_use_previous_postcode_v2")
              val popup_postcode_no_delivery_header_v2 = Triple("checkout2", "address_and_personal_details", "popup_postcode_no_delivery_header_v2")
              /**
               * Only the line break differs here. The triple keeps the same three-part shape as
               * the single-line entries.
               */
              val popup_postcode_delivery_cost_header_v2 =
                  Triple("checkout2", "address_and_personal_details", "popup_postcode_delivery_cost_header_v2")
              val popup_postcode_delivery_cost_body_v2 =
                  Triple("checkout2", "address_and_personal_details", "popup_postcode_delivery_cost_body_v2")
              val placeholder_company = Triple("checkout2", "address_and_personal_details", "placeholder_company")
              val placeholder_note = Triple("checkout2", "address_and_personal_details", "placeholder_note")
              val toast_changes_saved = Triple("checkout2", "address_and_personal_details", "toast_changes_saved")
              val error_special_character_invalid = Triple("checkout2", "address_and_personal_details", "error_special_character_invalid")
              /**
               * This _new key is separate from error_special_character_invalid above. Both remain
               * defined and can be used independently.
               */
              val error_special_character_invalid_new = Triple("checkout2", "address_and_personal_details", "error_special_character_invalid_new")
              /**
               * This key stands on its own next to the two special-character error keys rather
               * than being part of either.
               */
              val special_characters_allowed = Triple("checkout2", "address_and_personal_details", "special_characters_allowed")
          }
    }
}
