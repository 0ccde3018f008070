/*
 * Builds an OkHttp interceptor that sets the language and user-agent headers on every outgoing
 * request, and can also turn caching off.
 */
package com.taltedex.redpill.core

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request

class HeadersInterceptorImpl @Inject constructor() : HeadersInterceptorProvider {
    override fun get(
        locale: String,
        userAgent: String,
        cache: Boolean
    ): Interceptor {
        return Interceptor { chain ->
            val original: Request = chain.request()

            val builder: Request.Builder = original.newBuilder()
                .header("Accept-Language", locale)
                .header("User-Agent", userAgent)
            // When caching is allowed, any cache-control header already on the request is passed
            // through unchanged.
            if (!cache) {
                builder.header("cache-control", "no-cache")
            }

            chain.proceed(builder.build())
        }
    }
}
