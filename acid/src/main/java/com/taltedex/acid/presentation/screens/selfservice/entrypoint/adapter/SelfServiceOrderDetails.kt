/*
 * Wraps an OrderBundle as the item type for the order details row.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter

import com.taltedex.acid.presentation.screens.common.databundle.OrderBundle

data class SelfServiceOrderDetails(
    val bundle: OrderBundle
)
