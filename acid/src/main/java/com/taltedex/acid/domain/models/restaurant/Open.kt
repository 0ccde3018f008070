/*
 * Singleton status that getAvailability returns whenever canOrder() is true.
 */
package com.taltedex.acid.domain.models.restaurant

object Open : RestaurantStatus()
