/*
 * A single shared DividerSpan with the text "/", used by ExpirationDateTextWatcher.
 */
package com.taltedex.acid.presentation.screens.creditcard.widgets

import com.taltedex.acid.presentation.common.DividerSpan

internal object SlashSpan : DividerSpan("/")
