package com.telvinor.android.common

// Holds the nested objects for address validation and delivery area validation
// translation keys. Each key is a Triple of its section, its group and its key name.
class T {

    /**
     * The object names repeat the strings inside each Triple, but nothing ties them together.
     * Renaming an object leaves the strings, and so the lookup, unchanged.
     */
    object addressvalidation {
        object avgeolocation {


            /**
             * A Kotlin object is built on first access, so these Triples are created once and then
             * shared. Being data classes, two Triples with the same three strings compare equal.
             */
            val avgeolocation_header = Triple("addressvalidation", "avgeolocation", "avgeolocation_header")

            val avgeolocation_body = Triple("addressvalidation", "avgeolocation", "avgeolocation_body")

            val avgeolocation_change = Triple("addressvalidation", "avgeolocation", "avgeolocation_change")

            val avgeolocation_confirm = Triple("addressvalidation", "avgeolocation", "avgeolocation_confirm")
        }

        object avpostcodeunknown {
            val avpostcodeunknown_header = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_header")
            val avpostcodeunknown_body = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_body")
            val avpostcodeunknown_notnow = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_notnow")
            val avpostcodeunknown_update = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_update")
            val avpostcodeunknown_error = Triple("addressvalidation", "avpostcodeunknown", "avpostcodeunknown_error")
        }

        object avpostcodeknown {
            val avpostcodeknown_header = Triple("addressvalidation", "avpostcodeknown", "avpostcodeknown_header")
            val avpostcodeknown_body = Triple("addressvalidation", "avpostcodeknown", "avpostcodeknown_body")
            val avpostcodeknown_notnow = Triple("addressvalidation", "avpostcodeknown", "avpostcodeknown_notnow")
            val avpostcodeknown_confirm = Triple("addressvalidation", "avpostcodeknown", "avpostcodeknown_confirm")
        }

        object addressvalidation_deliveringto {
            /**
             * The group and the key name are the same string here. Both are still given, since
             * every key carries all three parts.
             */
            val addressvalidation_deliveringto = Triple(
                "addressvalidation",
                "addressvalidation_deliveringto",
                "addressvalidation_deliveringto",
            )
        }
    }

    object delivery_area_validation {

        object dav_outside_delivery_area {
            /**
             * Key names in this group start with dav_oda, not the group name, so the third string
             * cannot be derived from the second. Each one is written out in full.
             */
            val dav_oda_sheetview_header =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_header")
            val dav_oda_sheetview_body =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_body")
            val dav_oda_sheetview_cta_cancel =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_cancel")
            val dav_oda_sheetview_cta_revert =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_revert")
            val dav_oda_sheetview_cta_search_nearby =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_search_nearby")
            val dav_oda_sheetview_cta_find_new =
                Triple("delivery_area_validation", "dav_outside_delivery_area", "dav_oda_sheetview_cta_find_new")
        }

        object dav_mov_changed {
            /**
             * The body comes before the header here; declaration order has no effect, as each key
             * is reached by name.
             */
            val dav_mov_sheetview_body =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_body")
            val dav_mov_sheetview_header =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_header")
            val dav_mov_sheetview_cta_cancel =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_cta_cancel")
            val dav_mov_sheetview_cta_revert =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_sheetview_cta_revert")
            val dav_mov_cta_more_items =
                Triple("delivery_area_validation", "dav_mov_changed", "dav_mov_cta_more_items")
        }

        object dav_dc_changed {

            /**
             * Here too, the dav_dcc prefix differs from the group name dav_dc_changed.
             */
            val dav_dcc_sheetview_header =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_header")
            val dav_dcc_sheetview_body =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_body")
            val dav_dcc_sheetview_cta_cancel =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_cta_cancel")
            val dav_dcc_sheetview_cta_revert =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_sheetview_cta_revert")
            val dav_dcc_cta_continue_checkout =
                Triple("delivery_area_validation", "dav_dc_changed", "dav_dcc_cta_continue_checkout")
        }
    }
}
