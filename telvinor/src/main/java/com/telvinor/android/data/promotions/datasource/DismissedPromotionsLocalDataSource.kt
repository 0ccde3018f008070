package com.telvinor.android.data.promotions.datasource

/** Which promotions the user closed, kept on the device by key. */
interface DismissedPromotionsLocalDataSource {
    fun isDismissed(key: String): Boolean

    fun setDismissed(key: String)

    fun clear()
}
