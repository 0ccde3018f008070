package com.telvinor.android.common

// Keys for the groceries screens: item search, item detail sheet, partner page and category overview.
object T {
  /**
   * Each Triple holds group, section and key as literal strings, and every entry here uses
   * "groceries" as the group.
   */
  object groceries {
    /**
     * The section string repeats the enclosing object name exactly, case included. Renaming an
     * object or property leaves its strings unchanged, so they must be edited by hand to stay
     * aligned.
     */
    object item_search {
      val search_bar_hint = Triple("groceries", "item_search", "search_bar_hint")
      val search_error_message = Triple("groceries", "item_search", "search_error_message")
      val recent_search_history_title = Triple("groceries", "item_search", "recent_search_history_title")
      val recent_search_clear_all = Triple("groceries", "item_search", "recent_search_clear_all")
      val recent_search_remove = Triple("groceries", "item_search", "recent_search_remove")
      val recent_search_clear_all_pop_up = Triple("groceries", "item_search", "recent_search_clear_all_pop_up")
      val recent_search_remove_item_pop_up = Triple("groceries", "item_search", "recent_search_remove_item_pop_up")
      val empty_search_state_title = Triple("groceries", "item_search", "empty_search_state_title")
      val empty_search_state_body = Triple("groceries", "item_search", "empty_search_state_body")
    }
    object Item_detail_sheet {
      /**
       * The key string copies the property name character for character, capitals and spelling as
       * written.
       */
      val Add_to_basket_button = Triple("groceries", "Item_detail_sheet", "Add_to_basket_button")
      val out_of_stock_button = Triple("groceries", "Item_detail_sheet", "out_of_stock_button")
      val disclaimer_food_saftey = Triple("groceries", "Item_detail_sheet", "disclaimer_food_saftey")
      val AA_not_available_error = Triple("groceries", "Item_detail_sheet", "AA_not_available_error")
      val Additives_allergens_title = Triple("groceries", "Item_detail_sheet", "Additives_allergens_title")
    }
    object partner_page {
      val store_is_closed_banner = Triple("groceries", "partner_page", "store_is_closed_banner")
      val added_favourites = Triple("groceries", "partner_page", "added_favourites")
      val removed_favourites = Triple("groceries", "partner_page", "removed_favourites")
      val info_header = Triple("groceries", "partner_page", "info_header")
      val upper_limit_message = Triple("groceries", "partner_page", "upper_limit_message")
      val Popular_items_category = Triple("groceries", "partner_page", "Popular_items_category")
    }
    object Category_overview {
      val search_for_an_item_button = Triple("groceries", "Category_overview", "search_for_an_item_button")
    }
  }
}
