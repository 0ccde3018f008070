/*
 * Builds an authentication header by loading the current user session. It combines the given key
 * with the session token into one "LH api-key=…,token=…" string.
 */
package com.taltedex.acid.data.config.implementations

import com.taltedex.acid.data.config.GetAuthenticationHeader
import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.utils.rx.v2
import io.reactivex.Single
import javax.inject.Inject

class GetAuthenticationHeaderImpl @Inject constructor(
    private val userDataSource: UserDataSource
) : GetAuthenticationHeader {

    override fun invoke(forKey: String): Single<String> {
        return userDataSource.get()
            .map { session -> "LH api-key=$forKey,token=${session.token}" }
            .v2
    }
}
