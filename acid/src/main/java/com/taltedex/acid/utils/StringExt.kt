/*
 * Maps null, empty and whitespace-only strings to a default, and orEmpty uses the empty string.
 */
package com.taltedex.acid.utils

fun String?.orEmpty(): String {
    return this.orDefault("")
}

fun String?.orDefault(defaultString: String): String {
    return if (this == null || this.isBlank()) defaultString else this
}
