package com.telvinor.android.checkout.overview

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData

/** A message above the checkout; when several apply, the one of highest priority shows. */
sealed class CheckoutBanner(val priority: Int) {
    class RestaurantClosed : CheckoutBanner(3)
    data class ProductNotAvailable(val unavailableProducts: List<ProductNotAvailableForTimeUiModel>) : CheckoutBanner(2)
    object UnavailableItemsInBasket : CheckoutBanner(1)
    object MinimumOrderValueNotReached : CheckoutBanner(0)
}

fun List<CheckoutBanner>.getHighestPriorityBanner(): CheckoutBanner? = maxByOrNull { it.priority }

typealias CheckoutBannerLiveData = MediatorLiveData<List<CheckoutBanner>>

/** Adds [banner], replacing one of the same kind. */
fun CheckoutBannerLiveData.update(banner: CheckoutBanner) {
    Handler(Looper.getMainLooper()).post {
        value = value.orEmpty().filterNot { it::class == banner::class } + banner
    }
}
