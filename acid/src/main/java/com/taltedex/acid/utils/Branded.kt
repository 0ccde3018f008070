/*
 * Source-only marker for classes, carrying alternative names and a reason.
 */
package com.taltedex.acid.utils

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented annotation class Branded(
        val alternatives: Array<String> = [],
        val reason: String = ""
)
