/*
 * Event with no fields, declared as an object so every report shares one instance.
 */
package com.taltedex.acid.utils.tracking.implementation.events

object OpenRestaurantFilters : Event
