/*
 * The presenter and view contract for the mini cart: bind and unbind bracket the presenter's
 * subscriptions, and the view only shows or hides the cart.
 */
package com.taltedex.acid.presentation.views.minicart

interface MiniCart {
    interface Presenter {
        fun bind()
        fun unbind()
    }

    interface View {
        fun showMiniCart(
            itemsQuantity: String,
            subtotalWithOffers: String,
            isMinimumOrderVisible: Boolean,
            minimumOrderValue: String
        )

        fun hideMiniCart()
    }
}
