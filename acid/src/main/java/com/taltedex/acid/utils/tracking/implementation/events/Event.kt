package com.taltedex.acid.utils.tracking.implementation.events

/**
 * The root Event interface, implemented by all tracking events
 */
interface Event
