package com.telvinor.android.analytics.optimizely

/**
 * The leading "major.minor.patch" part of a version name, e.g. "6.0.2" of "6.0.2-canary".
 */
fun String.toSemanticVersion(): String = Regex("""\d+(\.\d+){0,2}""").find(this)?.value ?: this
