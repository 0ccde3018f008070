/*
 * Implements UriParser with android.net.Uri, and every method returns null for a null input string
 * instead of parsing it.
 */
package com.taltedex.acid.utils

import android.net.Uri
import javax.inject.Inject

class AndroidUriParser @Inject constructor() : UriParser {

    override fun parse(uri: String?): Uri? {
        return uri?.let { Uri.parse(uri) }
    }

    override fun getParam(uri: String?, key: String): String? {
        return uri?.let { Uri.parse(uri).getQueryParameter(key) }
    }

    override fun build(baseUri: String?, vararg params: Pair<String, String>): String? {
        return baseUri?.let {
            val builder = Uri.parse(baseUri).buildUpon()
            params.forEach {
                builder.appendQueryParameter(it.first, it.second)
            }
            builder.build().toString()
        } ?: baseUri
    }
}
