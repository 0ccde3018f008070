/*
 * Outcome of checking one card field: blank, filled but failing its check, or passing.
 */
package com.taltedex.acid.presentation.screens.creditcard

enum class State {
    MISSING, INVALID, VALID
}
