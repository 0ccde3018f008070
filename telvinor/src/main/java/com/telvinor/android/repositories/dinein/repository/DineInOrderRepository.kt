package com.telvinor.android.repositories.dinein.repository

/**
 * Remembers which placed orders were dine-in orders, so that their details show them as such.
 */
interface DineInOrderRepository {

    fun saveDineInOrder(orderNumber: String)

    fun isDineInOrder(orderNumber: String): Boolean
}
