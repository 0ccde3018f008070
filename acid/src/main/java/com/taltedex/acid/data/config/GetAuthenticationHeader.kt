/*
 * Declares a callable that produces an authentication header string for an API key.
 */
package com.taltedex.acid.data.config

import io.reactivex.Single

interface GetAuthenticationHeader {
    operator fun invoke(forKey: String): Single<String>

}
