/*
 * Names the card input fields that validation results key their states by.
 */
package com.taltedex.acid.presentation.screens.creditcard

enum class Field {
    NUMBER,
    EXPIRATION,
    CVC,
    HOLDER,
}
