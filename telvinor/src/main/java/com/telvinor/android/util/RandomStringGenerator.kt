/*
 * Builds strings of random uppercase letters and digits; a length of zero or less gives an empty
 * string.
 */
package com.telvinor.android.util

object RandomStringGenerator {
    private const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    @JvmStatic
    fun generateRandomString(length: Int): String = (1..length).map { CHARACTERS.random() }.joinToString("")
}
