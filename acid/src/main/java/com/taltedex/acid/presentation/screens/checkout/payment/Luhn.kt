package com.taltedex.acid.presentation.screens.checkout.payment

fun isPaybackLuhnValid(cardNumber: String): Boolean {
    // Doubled digits are at most 18; 16 gives 1 + 6 = 7.
    val digitSum = { d: Int -> d / 10 + d % 10 }
    // The fixed prefix is part of the number checked by the Luhn algorithm
    val paybackCard = "308342$cardNumber"
    // Rightmost digit counts undoubled.
    val componentOne = paybackCard
        .reversed()
        .filterIndexed { index, _ -> index % 2 == 0 }
        .sumBy { it - '0' }
    val componentTwo = paybackCard
        .reversed()
        .filterIndexed { index, _ -> (index % 2 != 0) }
        .map { it - '0' }
        .map { it * 2 }
        .sumBy(digitSum)

    return (componentOne + componentTwo) % 10 == 0
}
