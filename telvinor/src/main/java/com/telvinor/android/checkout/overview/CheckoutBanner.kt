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

/** Applies [change] to the current list on the main looper, after the changes queued before it, so none is lost. */
fun CheckoutBannerLiveData.change(change: (List<CheckoutBanner>) -> List<CheckoutBanner>) {
    Handler(Looper.getMainLooper()).post { value = change(value.orEmpty()) }
}

/** Adds [banner], replacing one of the same kind. */
fun CheckoutBannerLiveData.update(banner: CheckoutBanner) = change { banners -> banners.filterNot { it::class == banner::class } + banner }
