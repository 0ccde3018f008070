/*
 * Event naming an experiment and the variant taken part in, both as plain strings.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ParticipatedInTest(val experimentId: String, val experimentVariant: String) : Event
