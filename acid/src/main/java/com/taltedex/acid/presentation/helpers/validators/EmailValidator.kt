/*
 * Checks whether trimmed text is shaped like an email address.
 */
package com.taltedex.acid.presentation.helpers.validators

import java.util.regex.Pattern

object EmailValidator {
    private const val EMAIL_PATTERN = "[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}"

    fun isValid(string: String): Boolean {
        val pattern = Pattern.compile(EMAIL_PATTERN)
        val matcher = pattern.matcher(string.trim())
        return matcher.matches()
    }
}
