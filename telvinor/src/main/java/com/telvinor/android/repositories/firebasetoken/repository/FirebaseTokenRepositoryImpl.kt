/*
 * Forwards push-token reads and writes, null included, to the injected ValueDataSource, keeping no
 * copy of its own.
 */
package com.telvinor.android.repositories.firebasetoken.repository

import com.telvinor.android.repositories.generic.ValueDataSource
import javax.inject.Inject

class FirebaseTokenRepositoryImpl @Inject constructor(private val dataSource: ValueDataSource<String>) : FirebaseTokenRepository {

    override fun getFirebaseToken() = dataSource.get()

    override fun setFirebaseToken(token: String?) = dataSource.set(token)
}
