/*
 * Singleton status returned when no preorder date can be offered.
 */
package com.taltedex.acid.domain.models.restaurant

object Closed : RestaurantStatus()
