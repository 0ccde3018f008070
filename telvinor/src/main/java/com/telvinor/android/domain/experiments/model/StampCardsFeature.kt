/*
 * Holds two flags: enabled overall, and enabled for guest users.
 */
package com.telvinor.android.domain.experiments.model

data class StampCardsFeature(val isEnabled: Boolean, val isEnabledForGuestUsers: Boolean)
