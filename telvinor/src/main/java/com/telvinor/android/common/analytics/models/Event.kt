package com.telvinor.android.common.analytics.models

/**
 * A custom analytics event: its name and properties.
 */
data class Event(val name: String, val params: Map<String, Any?>)
