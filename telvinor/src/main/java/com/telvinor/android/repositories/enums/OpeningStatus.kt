package com.telvinor.android.repositories.enums

/** status: the legacy code (RestaurantAbstract.OPEN, PREORDER, CLOSED). */
enum class OpeningStatus(val status: Int) {
    OPEN(1),
    PREORDER(2),
    CLOSED(0)
}
