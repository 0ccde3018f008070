/*
 * Single-field Event carrying an option slug; equal slugs yield equal events.
 */
package com.taltedex.acid.utils.tracking.implementation.events

data class ClickedSelfServiceOption(val optionSlug: String) : Event
