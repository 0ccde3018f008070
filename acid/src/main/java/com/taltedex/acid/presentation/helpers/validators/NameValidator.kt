/*
 * Accepts a name only if it has text, a space, then more text, so "Ann Lee" passes and "Ann"
 * fails.
 */
package com.taltedex.acid.presentation.helpers.validators

import java.util.regex.Pattern

@Suppress("RegExpRedundantEscape")
object NameValidator {
    private const val NAME_PATTERN = ".+ .+" // missing first name and/or missing second name

    fun isValid(string: String): Boolean {
        if (string.isBlank()) return false
        val pattern = Pattern.compile(NAME_PATTERN)
        val matcher = pattern.matcher(string)
        return matcher.matches()
    }
}
