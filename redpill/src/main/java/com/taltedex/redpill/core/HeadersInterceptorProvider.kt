/*
 * Supplies an OkHttp interceptor configured from a locale, user agent and cache flag.
 */
package com.taltedex.redpill.core

import okhttp3.Interceptor

interface HeadersInterceptorProvider {
    operator fun get(locale: String, userAgent: String, cache: Boolean): Interceptor
}
