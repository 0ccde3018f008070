package com.telvinor.android.common

// Holds the nested menu.review and menu.info objects, whose properties are triples of
// translation key parts.
object T {

    /**
     * The nested object names match the first two Triple parts, but nothing enforces this. Moving
     * a property into another nested object leaves its key unchanged until the strings are edited
     * as well.
     */
    object menu {
        /**
         * Every review key starts with "menu" and "review", and its third part repeats the
         * property name. A new entry should follow the same pattern so the property name and the
         * key stay aligned.
         */
        object review {
            /**
             * Triple is a data class, so two triples holding the same three strings compare equal
             * and hash alike. Callers can match keys by value, not only by reference. Each
             * object's vals are built once, on first access to that object, and every later read
             * returns the same instance.
             */
            val anonymous = Triple("menu", "review", "anonymous")
            val food_rating = Triple("menu", "review", "food_rating")
            val delivery_rating = Triple("menu", "review", "delivery_rating")
            val pickup_rating = Triple("menu", "review", "pickup_rating")
            val sunday = Triple("menu", "review", "sunday")
            val overall_score = Triple("menu", "review", "overall_score")
            val total_reviews = Triple("menu", "review", "total_reviews")
        }

        /**
         * Info keys use "menu" and "info" as their first two parts. The third part is an exact,
         * case-sensitive string, so no_AA has to keep its capitals to name the same key.
         */
        object info {
            val address = Triple("menu", "info", "address")
            val opening_hours = Triple("menu", "info", "opening_hours")
            val delivery_today = Triple("menu", "info", "delivery_today")
            val delivery_tomorrow = Triple("menu", "info", "delivery_tomorrow")
            val delivery_costs = Triple("menu", "info", "delivery_costs")
            val delivery = Triple("menu", "info", "delivery")
            val delivery_from = Triple("menu", "info", "delivery_from")
            val payment = Triple("menu", "info", "payment")
            val closed = Triple("menu", "info", "closed")
            val delivery_costs_from_to = Triple("menu", "info", "delivery_costs_from_to")
            val restaurant_no_address = Triple("menu", "info", "restaurant_no_address")
            val delivery_times = Triple("menu", "info", "delivery_times")
            val pickup_times = Triple("menu", "info", "pickup_times")
            val basket_expired = Triple("menu", "info", "basket_expired")
            val back_to_menu = Triple("menu", "info", "back_to_menu")
            val basket_expired_header = Triple("menu", "info", "basket_expired_header")
            /**
             * These entries are in source order, not sorted. 1 is followed by 10 through 14, then
             * 2 through 9, and s comes before q. Each is a separate val with no list or index over
             * them, so reordering them changes no key.
             */
            val aa_additives = Triple("menu", "info", "aa_additives")
            val aa_allergens = Triple("menu", "info", "aa_allergens")
            val aa_substances = Triple("menu", "info", "aa_substances")
            val aa_disclaimer = Triple("menu", "info", "aa_disclaimer")
            val aa_additives_1 = Triple("menu", "info", "aa_additives_1")
            val aa_additives_10 = Triple("menu", "info", "aa_additives_10")
            val aa_additives_11 = Triple("menu", "info", "aa_additives_11")
            val aa_additives_12 = Triple("menu", "info", "aa_additives_12")
            val aa_additives_13 = Triple("menu", "info", "aa_additives_13")
            val aa_additives_14 = Triple("menu", "info", "aa_additives_14")
            val aa_additives_2 = Triple("menu", "info", "aa_additives_2")
            val aa_additives_3 = Triple("menu", "info", "aa_additives_3")
            val aa_additives_4 = Triple("menu", "info", "aa_additives_4")
            val aa_additives_5 = Triple("menu", "info", "aa_additives_5")
            val aa_additives_6 = Triple("menu", "info", "aa_additives_6")
            val aa_additives_7 = Triple("menu", "info", "aa_additives_7")
            val aa_additives_8 = Triple("menu", "info", "aa_additives_8")
            val aa_additives_9 = Triple("menu", "info", "aa_additives_9")
            val aa_additives_a = Triple("menu", "info", "aa_additives_a")
            val aa_additives_b = Triple("menu", "info", "aa_additives_b")
            val aa_additives_c = Triple("menu", "info", "aa_additives_c")
            val aa_additives_d = Triple("menu", "info", "aa_additives_d")
            val aa_additives_e = Triple("menu", "info", "aa_additives_e")
            val aa_additives_f = Triple("menu", "info", "aa_additives_f")
            val aa_additives_g = Triple("menu", "info", "aa_additives_g")
            val aa_additives_h = Triple("menu", "info", "aa_additives_h")
            val aa_additives_i = Triple("menu", "info", "aa_additives_i")
            val aa_additives_j = Triple("menu", "info", "aa_additives_j")
            val aa_additives_k = Triple("menu", "info", "aa_additives_k")
            val aa_additives_l = Triple("menu", "info", "aa_additives_l")
            val aa_additives_m = Triple("menu", "info", "aa_additives_m")
            val aa_additives_n = Triple("menu", "info", "aa_additives_n")
            val aa_additives_o = Triple("menu", "info", "aa_additives_o")
            val aa_additives_p = Triple("menu", "info", "aa_additives_p")
            val aa_additives_s = Triple("menu", "info", "aa_additives_s")
            val aa_additives_q = Triple("menu", "info", "aa_additives_q")
            /**
             * The new_ entries are separate keys from the plain aa_additives entries. For example,
             * aa_additives_a and aa_additives_new_a differ only in the third part, and neither
             * refers to the other.
             */
            val aa_additives_new_1 = Triple("menu", "info", "aa_additives_new_1")
            val aa_additives_new_1_1 = Triple("menu", "info", "aa_additives_new_1_1")
            val aa_additives_new_2 = Triple("menu", "info", "aa_additives_new_2")
            val aa_additives_new_2_1 = Triple("menu", "info", "aa_additives_new_2_1")
            val aa_additives_new_2_2 = Triple("menu", "info", "aa_additives_new_2_2")
            val aa_additives_new_2_3 = Triple("menu", "info", "aa_additives_new_2_3")
            val aa_additives_new_3 = Triple("menu", "info", "aa_additives_new_3")
            val aa_additives_new_4 = Triple("menu", "info", "aa_additives_new_4")
            val aa_additives_new_5 = Triple("menu", "info", "aa_additives_new_5")
            val aa_additives_new_6 = Triple("menu", "info", "aa_additives_new_6")
            val aa_additives_new_7 = Triple("menu", "info", "aa_additives_new_7")
            val aa_additives_new_8 = Triple("menu", "info", "aa_additives_new_8")
            val aa_additives_new_9 = Triple("menu", "info", "aa_additives_new_9")
            val aa_additives_new_9_1 = Triple("menu", "info", "aa_additives_new_9_1")
            val aa_additives_new_9_2 = Triple("menu", "info", "aa_additives_new_9_2")
            val aa_additives_new_10 = Triple("menu", "info", "aa_additives_new_10")
            val aa_additives_new_10_1 = Triple("menu", "info", "aa_additives_new_10_1")
            val aa_additives_new_10_2 = Triple("menu", "info", "aa_additives_new_10_2")
            val aa_additives_new_11 = Triple("menu", "info", "aa_additives_new_11")
            val aa_additives_new_12 = Triple("menu", "info", "aa_additives_new_12")
            val aa_additives_new_13 = Triple("menu", "info", "aa_additives_new_13")
            val aa_additives_new_14 = Triple("menu", "info", "aa_additives_new_14")
            val aa_additives_new_15 = Triple("menu", "info", "aa_additives_new_15")
            val aa_additives_new_15_1 = Triple("menu", "info", "aa_additives_new_15_1")
            val aa_additives_new_15_2 = Triple("menu", "info", "aa_additives_new_15_2")
            val aa_additives_new_15_3 = Triple("menu", "info", "aa_additives_new_15_3")
            val aa_additives_new_a = Triple("menu", "info", "aa_additives_new_a")
            val aa_additives_new_wh = Triple("menu", "info", "aa_additives_new_wh")
            val aa_additives_new_ry = Triple("menu", "info", "aa_additives_new_ry")
            val aa_additives_new_ba = Triple("menu", "info", "aa_additives_new_ba")
            val aa_additives_new_oa = Triple("menu", "info", "aa_additives_new_oa")
            val aa_additives_new_sp = Triple("menu", "info", "aa_additives_new_sp")
            val aa_additives_new_ka = Triple("menu", "info", "aa_additives_new_ka")
            val aa_additives_new_b = Triple("menu", "info", "aa_additives_new_b")
            val aa_additives_new_c = Triple("menu", "info", "aa_additives_new_c")
            val aa_additives_new_d = Triple("menu", "info", "aa_additives_new_d")
            val aa_additives_new_e = Triple("menu", "info", "aa_additives_new_e")
            val aa_additives_new_f = Triple("menu", "info", "aa_additives_new_f")
            val aa_additives_new_g = Triple("menu", "info", "aa_additives_new_g")
            val aa_additives_new_h = Triple("menu", "info", "aa_additives_new_h")
            val aa_additives_new_al = Triple("menu", "info", "aa_additives_new_al")
            val aa_additives_new_ha = Triple("menu", "info", "aa_additives_new_ha")
            val aa_additives_new_wa = Triple("menu", "info", "aa_additives_new_wa")
            val aa_additives_new_ca = Triple("menu", "info", "aa_additives_new_ca")
            val aa_additives_new_pe = Triple("menu", "info", "aa_additives_new_pe")
            val aa_additives_new_br = Triple("menu", "info", "aa_additives_new_br")
            val aa_additives_new_pi = Triple("menu", "info", "aa_additives_new_pi")
            val aa_additives_new_ma = Triple("menu", "info", "aa_additives_new_ma")
            val aa_additives_new_qu = Triple("menu", "info", "aa_additives_new_qu")
            val aa_additives_new_l = Triple("menu", "info", "aa_additives_new_l")
            val aa_additives_new_m = Triple("menu", "info", "aa_additives_new_m")
            val aa_additives_new_n = Triple("menu", "info", "aa_additives_new_n")
            val aa_additives_new_o = Triple("menu", "info", "aa_additives_new_o")
            val aa_additives_new_p = Triple("menu", "info", "aa_additives_new_p")
            val aa_additives_new_r = Triple("menu", "info", "aa_additives_new_r")
            val aa_alcohol = Triple("menu", "info", "aa_alcohol")
            val aa_caffeine = Triple("menu", "info", "aa_caffeine")
            val aa_deposit = Triple("menu", "info", "aa_deposit")
            val aa_price_per_litre = Triple("menu", "info", "aa_price_per_litre")
            val additives_and_allergens = Triple("menu", "info", "additives_and_allergens")
            val weight_volume_in_gram = Triple("menu", "info", "weight_volume_in_gram")
            val price_per_kg_delivery = Triple("menu", "info", "price_per_kg_delivery")
            val price_per_kg_pickup = Triple("menu", "info", "price_per_kg_pickup")
            val vol_in_litre = Triple("menu", "info", "vol_in_litre")
            val aa_price_per_litre_pickup = Triple("menu", "info", "aa_price_per_litre_pickup")
            val nutrition_title = Triple("menu", "info", "nutrition_title")
            val aa_dialog_title = Triple("menu", "info", "aa_dialog_title")
            /**
             * aa_disclaimer_v2 is a separate key from aa_disclaimer above. Nothing here links the
             * two, so both stay in use until every caller of the older one has moved.
             */
            val aa_disclaimer_v2 = Triple("menu", "info", "aa_disclaimer_v2")
            val aa_email_subject = Triple("menu", "info", "aa_email_subject")
            val disclaimer_cs_name = Triple("menu", "info", "disclaimer_cs_name")
            val above_amount = Triple("menu", "info", "above_amount")
            val aa_caffeine_basic = Triple("menu", "info", "aa_caffeine_basic")
            val no_AA = Triple("menu", "info", "no_AA")
            val aa_unavailable_title = Triple("menu", "info", "aa_unavailable_title")
            val aa_unavailable_text = Triple("menu", "info", "aa_unavailable_text")
            val smiley_rating = Triple("menu", "info", "smiley_rating")
            val allergens_verified_by_restaurant = Triple("menu", "info", "allergens_verified_by_restaurant")
            /**
             * aa_additives_g_italics is its own key. Defining it has no effect on the text
             * returned for aa_additives_g.
             */
            val aa_additives_g_italics = Triple("menu", "info", "aa_additives_g_italics")
            val ch_aa_question = Triple("menu", "info", "ch_aa_question")
            val ch_aa_body = Triple("menu", "info", "ch_aa_body")
        }
    }
}
