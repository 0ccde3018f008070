/*
 * Immutable option that pairs a text and a value with a list of extra context entries.
 */
package com.taltedex.acid.data.customerselfservice

data class SelfServiceSelectOption(
    val text: String,
    val value: String,
    val extraContext: List<SalesForceExtraContext>,
)
