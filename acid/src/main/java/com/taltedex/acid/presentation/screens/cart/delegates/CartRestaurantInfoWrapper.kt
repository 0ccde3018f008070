/*
 * Holds the name and logo URI that CartRestaurantInfoItemDelegate binds into its row.
 */
package com.taltedex.acid.presentation.screens.cart.delegates

data class CartRestaurantInfoWrapper(val name: String, val logoUri: String)
