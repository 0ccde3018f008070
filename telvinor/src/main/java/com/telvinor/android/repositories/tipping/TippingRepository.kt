package com.telvinor.android.repositories.tipping

import javax.inject.Inject

/** The tips offered, as percentages of the order amount. */
class TippingRepository @Inject constructor() {

    val items = TippingItems(listOf(5, 10, 15))

    data class TippingItems(val percentages: List<Int>)
}
