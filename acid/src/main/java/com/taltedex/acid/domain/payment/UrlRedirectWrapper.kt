/*
 * Holds a redirect callback; complete passes the returned Uri back to it.
 */
package com.taltedex.acid.domain.payment

import android.net.Uri

import com.adyen.core.interfaces.UriCallback

data class UrlRedirectWrapper(private val callback: UriCallback) : AwaitInputWrapper() {

    fun complete(uri: Uri) {
        callback.completionWithUri(uri)
    }
}
