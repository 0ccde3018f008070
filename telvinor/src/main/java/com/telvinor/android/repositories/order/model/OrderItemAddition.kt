package com.telvinor.android.repositories.order.model

/** An addition chosen with an order item. */
class OrderItemAddition(val id: String, val name: String)
