/*
 * Accepts a phone number made of an optional plus, then spaces, digits, dashes, parentheses and
 * slashes, within a length range.
 */
package com.taltedex.acid.presentation.helpers.validators

import java.util.regex.Pattern

@Suppress("RegExpRedundantEscape")
object PhoneValidator {
    private const val PHONE_PATTERN = "[\\+]?\\s*[ 0-9-()/]+"
    private const val MIN_DIGITS_AMOUNT = 6
    private const val MAX_DIGITS_AMOUNT = 17

    fun isValid(string: String): Boolean {
        if (string.isBlank()) return false
        val pattern = Pattern.compile(PHONE_PATTERN)
        val matcher = pattern.matcher(string)
        val regexOk = matcher.matches()
        // Counts every character, not just digits, so "+49 123" has length 7 and passes.
        val lengthOk = string.length in MIN_DIGITS_AMOUNT..MAX_DIGITS_AMOUNT

        return regexOk && lengthOk
    }
}
