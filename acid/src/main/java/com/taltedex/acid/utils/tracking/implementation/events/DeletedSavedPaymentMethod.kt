/*
 * Event wrapping the SavedPaymentMethod involved; equality relies on that model's own equals.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.restaurant.SavedPaymentMethod

data class DeletedSavedPaymentMethod(
    val method: SavedPaymentMethod,
) : Event
