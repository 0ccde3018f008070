/*
 * Pairs an OrderItem with the remove and edit callbacks that OrderItemItemDelegate calls with that
 * same item.
 */
package com.taltedex.acid.presentation.screens.cart.delegates

import com.taltedex.redpill.model.order.OrderItem

data class OrderItemWrapper(val orderItem: OrderItem,
                            val onRemove: (OrderItem) -> Unit,
                            val onEdit: (OrderItem) -> Unit)
