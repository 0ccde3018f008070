/*
 * A question row: its text, a last-row flag, and the action run on click.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter

data class SelfServiceQuestion(
    val text: String,
    val isLast: Boolean,
    val onClick: () -> Unit
)
