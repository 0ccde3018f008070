/*
 * Field-less singleton Event; one shared instance stands for every occurrence.
 */
package com.taltedex.acid.utils.tracking.implementation.events

internal object ShowPaybackInputView : Event
