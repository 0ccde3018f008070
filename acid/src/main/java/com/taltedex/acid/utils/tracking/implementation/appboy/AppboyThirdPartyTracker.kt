package com.taltedex.acid.utils.tracking.implementation.appboy

import com.taltedex.acid.utils.tracking.implementation.ThirdPartyTracker

interface AppboyThirdPartyTracker : ThirdPartyTracker {
    /**
     * Sends a purchase event to appboy
     */
    fun sendPurchaseEvent(restaurantName: String, orderValue: Double, vararg params: Pair<String, Any>)

    /**
     * Updates attributes on the current user
     */
    fun setAttributes(vararg attrs: Pair<String, Any>)

    /**
     * Updates a custom array attribute on the current user
     */
    fun setAttributes(key: String, vararg value: String)

    /**
     * Switches the current user to userId, then sets first name, last name and email on that newly
     * current user.
     */
    fun updateUser(userId: String, firstName: String, lastName: String, email: String)
}
