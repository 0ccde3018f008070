/*
 * Event with no data, declared as an object, the same kind of marker as PaybackBannerClicked.
 */
package com.taltedex.acid.utils.tracking.implementation.events

object PaybackBannerDismissed : Event
