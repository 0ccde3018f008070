package com.telvinor.android.commonkotlin.cachepolicy

/**
 * How a repository treats its cached entry: ALWAYS serves it, EXPIRES serves it until expires
 * milliseconds after it was stored, REFRESH and NEVER fetch again, CLEAR drops it.
 */
data class CachePolicy(val type: Type, val expires: Long = 0) {
    enum class Type { ALWAYS, EXPIRES, REFRESH, NEVER, CLEAR }
}
