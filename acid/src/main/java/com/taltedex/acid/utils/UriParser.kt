/*
 * Abstraction over URI parsing, query lookup and query building, which AndroidUriParser implements
 * with android.net.Uri.
 */
package com.taltedex.acid.utils

import android.net.Uri

interface UriParser {
    fun parse(uri: String?): Uri?
    fun getParam(uri: String?, key: String): String?
    fun build(baseUri: String?, vararg params: Pair<String, String>): String?
}
