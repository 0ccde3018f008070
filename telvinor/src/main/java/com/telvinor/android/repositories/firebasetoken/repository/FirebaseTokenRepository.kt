/*
 * Gets and sets the push token, with null for no token.
 */
package com.telvinor.android.repositories.firebasetoken.repository

interface FirebaseTokenRepository {

    fun getFirebaseToken(): String?

    fun setFirebaseToken(token: String?)
}
