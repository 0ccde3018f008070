/*
 * Holds an order's number, mode and restaurant id, plus the user's name and email, as non-null
 * strings.
 */
package com.telvinor.android.orderdetails.uimodel

data class CustomerSupportUiModel(
    val orderNumber: String,
    val userFullName: String,
    val userEmail: String,
    val restaurantId: String,
    val orderMode: String
)
