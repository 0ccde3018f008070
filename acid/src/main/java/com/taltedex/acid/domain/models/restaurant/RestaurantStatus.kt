/*
 * Sealed root of the open, closed and preorder states derived in RestaurantExt.
 */
package com.taltedex.acid.domain.models.restaurant

sealed class RestaurantStatus
