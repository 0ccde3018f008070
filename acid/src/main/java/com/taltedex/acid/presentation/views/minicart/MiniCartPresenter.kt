/*
 * Drives the mini cart view. On bind it hides the cart, loads the order and restaurant through
 * GetMiniCartData, and watches session changes. An Available result is turned into formatted
 * strings by PriceCalculator and PriceFormatter and passed to the view. NotAvailable, or a switch
 * to a guest session, hides the cart. Both subscriptions go into the shared disposables that
 * unbind clears, so every bind needs a matching unbind.
 */
package com.taltedex.acid.presentation.views.minicart

import com.taltedex.acid.data.source.SessionChanged
import com.taltedex.acid.domain.usecases.users.GetUserSessionChanges
import com.taltedex.acid.presentation.helpers.PriceCalculator
import com.taltedex.acid.presentation.helpers.PriceFormatter
import com.taltedex.acid.utils.isMissingOrZero
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import javax.inject.Inject

import timber.log.Timber

class MiniCartPresenter @Inject constructor(
        private val view: MiniCart.View,
        private val getMiniCartData: GetMiniCartData,
        private val userSessionChanges: GetUserSessionChanges,
        private val priceCalculator: PriceCalculator,
        private val priceFormatter: PriceFormatter,
        private val transformer: ThreadTransformer,
        private val disposables: Disposables
) : MiniCart.Presenter {

    override fun bind() {
        // The cart is hidden first, so nothing shows until the asynchronous load has a result.
        view.hideMiniCart()
        getMiniCartData()
        subscribeUserSessionUpdates()
    }

    override fun unbind() {
        disposables.clear()
    }

    private fun subscribeUserSessionUpdates() {
        // Only a SessionChanged whose new session is a guest hides the cart; the filter drops all
        // other session events.
        disposables += userSessionChanges()
                .compose(transformer.applyObservableSchedulers())
                .filter { it is SessionChanged && it.session.isGuest }
                .subscribe(
                        {
                            view.hideMiniCart()
                        },
                        {
                            Timber.e(it, "Something went wrong when reacting to session change in cart presenter")
                        })
    }

    private fun getMiniCartData() {
        disposables += getMiniCartData.call()
                .compose(transformer.applySingleSchedulers())
                .subscribe(
                        { miniCartData ->
                            onMiniCartDataReceived(miniCartData)
                        },
                        {
                            // Errors inside call() already become NotAvailable, so this only logs
                            // failures outside it, and the cart stays hidden as bind left it.
                            Timber.w(it, "Unable to retrieve cart")
                        })
    }

    private fun onMiniCartDataReceived(result: GetMiniCartData.Result) {
        when (result) {
            is GetMiniCartData.Result.Available -> showMiniCart(result.order, result.restaurant)
            GetMiniCartData.Result.NotAvailable -> view.hideMiniCart()
        }
    }

    private fun showMiniCart(order: Order, restaurant: Restaurant) {
        // The minimum-order line is visible only when the minimum order difference is not missing
        // or zero. The text shows the restaurant's minimum itself, not that difference.
        view.showMiniCart(
                itemsQuantity = getItemsQuantity(order),
                subtotalWithOffers = formatted(priceCalculator.subtotalWithOffers(order, restaurant)),
                isMinimumOrderVisible = !priceCalculator.minimumOrderDifference(order, restaurant).isMissingOrZero(),
                minimumOrderValue = formatted(minimumOrderValue(restaurant))
        )
    }

    private fun formatted(amount: Double) = priceFormatter.formatWithCurrencySymbol(amount)

    /**
     * Sums the item quantities, so items of 2 and 3 give "5" and an order with no items gives "0".
     */
    private fun getItemsQuantity(order: Order) = order.items.map { it.quantity }.sum().toString()

    private fun minimumOrderValue(restaurant: Restaurant): Double {
        // A restaurant with no minimum is shown with a formatted 0.0.
        return restaurant.minOrderValue ?: 0.0
    }
}
