/*
 * Event with no data, declared as an object so every click report is the same instance.
 */
package com.taltedex.acid.utils.tracking.implementation.events

object PaybackBannerClicked : Event
