/*
 * Tells whether the entire string matches Android's web URL pattern.
 */
package com.telvinor.android.common

import android.util.Patterns

fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()
