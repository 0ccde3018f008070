/*
 * Event with no fields, declared as an object, so every use refers to one shared instance.
 */
package com.taltedex.acid.utils.tracking.implementation.events

object DisplayPaybackBanner : Event
