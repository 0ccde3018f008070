/*
 * Extends the general tracker with Facebook and revenue events, address and session context, and
 * the parameter keys that revenue events read for the order id and the transaction total.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.utils.tracking.implementation.ThirdPartyTracker
import com.taltedex.redpill.model.user.UserSession

interface AdjustThirdPartyTracker : ThirdPartyTracker {
    fun sendFacebookEvent(vararg params: Pair<String, Any?>)
    fun sendRevenueEvent(name: String, vararg params: Pair<String, Any?>)
    fun setAddress(address: LocalAddress)
    fun setSession(session: UserSession?)
    val orderIdKey: String
    val transactionTotalKey: String
}
