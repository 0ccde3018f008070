package com.taltedex.acid.data.googleservices.geocoding.sign

import android.util.Base64
import java.net.URLEncoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * HMAC-SHA1 over the request's path and query, with the URL-safe Base64 key of the client id; the
 * result is URL-safe Base64 as well.
 */
class GeoCodingUrlSignerImpl @Inject constructor() : GeoCodingUrlSigner {

    override fun generateSignature(parameters: Map<String, String>): String {
        val query = parameters.entries.joinToString("&") { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(Base64.decode(CRYPTO_KEY, Base64.URL_SAFE), ALGORITHM))
        val signature = mac.doFinal("$PATH?$query".toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(signature, Base64.URL_SAFE or Base64.NO_WRAP)
    }

    private companion object {
        private const val ALGORITHM = "HmacSHA1"
        private const val PATH = "/maps/api/geocode/json"
        private const val CRYPTO_KEY = "YOUR_CRYPTO_KEY"
    }
}
