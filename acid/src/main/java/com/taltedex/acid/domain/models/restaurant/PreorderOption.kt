/*
 * Groups the preorder statuses so a when can match them together.
 */
package com.taltedex.acid.domain.models.restaurant

sealed class PreorderOption : RestaurantStatus()
