/*
 * A DividerSpan with the text " ". CreditCardTextWatcher creates a new one for each digit group.
 */
package com.taltedex.acid.presentation.screens.creditcard.widgets

import com.taltedex.acid.presentation.common.DividerSpan

internal class SpaceSpan : DividerSpan(" ")
