/*
 * Holds what a restaurant call row shows, plus the callback that receives the call action on tap.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import com.taltedex.acid.data.customerselfservice.SelfServiceAction

data class RestaurantCallCTA(
        val action: SelfServiceAction.Call,
        val restaurantName: String,
        val restaurantAddress: String,
        val onClick: (SelfServiceAction.Call) -> Unit
)
