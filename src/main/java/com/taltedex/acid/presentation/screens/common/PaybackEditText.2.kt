package com.taltedex.acid.presentation.screens.common

import kotlin.text.replaceRange

fun String.asPaybackCard(): String {
    var paybackNumberWithSpaces = ""
    var index = 0
    this.maskPaybackNumberWithAsteriks().forEach {
        // Spaces go after the 3rd and 6th characters, so "1234567890" becomes "*** *** 7890".
        paybackNumberWithSpaces = if (index++ < 6 && index % 3 == 0) {
            "$paybackNumberWithSpaces$it "
        } else {
            paybackNumberWithSpaces.plus(it)
        }
    }
    return paybackNumberWithSpaces
}

fun String.maskPaybackNumberWithAsteriks(): String {
    // Input shorter than 6 characters throws IndexOutOfBoundsException.
    return replaceRange(0, 6, "******")
}
