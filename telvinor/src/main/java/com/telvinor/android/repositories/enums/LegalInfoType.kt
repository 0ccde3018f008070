package com.telvinor.android.repositories.enums

/**
 * The legal pages; type is the key of the page's URL in LegalUrls.urls.
 */
enum class LegalInfoType(val type: Int) {
    FAQ(0),
    DISCLAIMER(1),
    COLOFON(2),
    PRIVACY(3),
    LOYALTY_SHOP_TERMS_AND_CONDITIONS(4),
    GIFT_CARD(5),
    COURIER(6),
    OMNIBUS(7),
    TAKEAWAY_PAY_COMMERCIAL(8),
    RESTAURANT_REVIEW_DECLARATION(9),
    RESTAURANT_TRADER_DECLARATION(10);

    companion object {
        @JvmStatic
        fun fromInt(type: Int): LegalInfoType = values().firstOrNull { it.type == type } ?: FAQ
    }
}
