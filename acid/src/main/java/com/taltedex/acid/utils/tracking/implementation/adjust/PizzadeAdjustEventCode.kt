/*
 * Maps each tracking event to a fixed string code, and supplies one separate fixed
 * transaction-confirmation code. As a singleton object it keeps no per-call state. The when block
 * is read top to bottom, so the first branch whose check matches decides the code.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import com.taltedex.acid.utils.tracking.implementation.events.AddItemToCart
import com.taltedex.acid.utils.tracking.implementation.events.AppLaunched
import com.taltedex.acid.utils.tracking.implementation.events.ClickCategoryDropdown
import com.taltedex.acid.utils.tracking.implementation.events.DisplayCart
import com.taltedex.acid.utils.tracking.implementation.events.DisplayDishDetail
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFirstOrderInApp
import com.taltedex.acid.utils.tracking.implementation.events.DisplayFirstOrderOnPlatform
import com.taltedex.acid.utils.tracking.implementation.events.DisplayMenuSection
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantList
import com.taltedex.acid.utils.tracking.implementation.events.DisplayRestaurantMenu
import com.taltedex.acid.utils.tracking.implementation.events.DisplaySuccessfulDiscountedOrder
import com.taltedex.acid.utils.tracking.implementation.events.DisplaySuccessfulOrder
import com.taltedex.acid.utils.tracking.implementation.events.EnterFailedVoucher
import com.taltedex.acid.utils.tracking.implementation.events.Event
import com.taltedex.acid.utils.tracking.implementation.events.Logout
import com.taltedex.acid.utils.tracking.implementation.events.RemoveItemFromCart
import com.taltedex.acid.utils.tracking.implementation.events.RestaurantListForSearch
import com.taltedex.acid.utils.tracking.implementation.events.StartCheckout
import com.taltedex.acid.utils.tracking.implementation.events.SuccessfulLogin
import com.taltedex.acid.utils.tracking.implementation.events.SuccessfulRegistration

object PizzadeAdjustEventCode : AdjustEventCode {

    /**
     * Only read through getTransactionConfirmation in this code; no event branch in forEvent
     * returns it.
     */
    private var transactionConfirmation: String = "iiemgk"

    override fun getTransactionConfirmation(): String {
        return transactionConfirmation
    }

    override fun forEvent(event: Event): String {
        return when {
            // AppLaunched is matched by equality rather than by a type check, unlike every other
            // branch.
            event == AppLaunched -> "7vayzm"
            event is SuccessfulRegistration ->  "clgxye"
            // handleCase receives three code suppliers; the first two yield the same code, so only
            // the third case produces a different one.
            event is SuccessfulLogin -> event.handleCase({ "pqzf8q" }, { "pqzf8q" }, { "8mvy2b" })
            event is Logout -> "p31mtl"
            // Three distinct list-display event types share one code, so they cannot be told apart
            // by this code alone.
            event is DisplayRestaurantList || event is ClickCategoryDropdown || event is RestaurantListForSearch -> "78wlwz"
            event is DisplayRestaurantMenu -> "90hhxb"
            event is DisplayMenuSection -> "6pp35g"
            event is DisplayDishDetail -> "g0tt63"
            event is AddItemToCart -> "53wxm6"
            event is RemoveItemFromCart -> "ur82sy"
            event is EnterFailedVoucher -> "8fxu5f"
            event is DisplayCart -> "uk6z08"
            event is StartCheckout -> "krijwf"
            event is DisplaySuccessfulOrder -> "v4z5cm"
            event is DisplaySuccessfulDiscountedOrder -> "3xb5u5"
            event is DisplayFirstOrderOnPlatform -> "rlq4q4"
            // Any event type not matched above falls through to the else branch and gets an empty
            // string.
            event is DisplayFirstOrderInApp -> "mtnmx9"
            else -> ""
        }
    }
}
