/*
 * Passes login requests straight to the data source. On logout, signs out of the Google sign-in
 * client first and then the Facebook login manager, without waiting for the Google sign-out task
 * to finish.
 */
package com.telvinor.android.repositories.authentication

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource
import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import javax.inject.Inject

class AuthenticationRepositoryImpl @Inject constructor(
    private val dataSource: AuthenticationDataSource,
    private val googleSignInClient: GoogleSignInClient,
    private val loginManager: LoginManager
) : AuthenticationRepository {

    override suspend fun requestAuthentication(params: UserLoginRequestParameter) = dataSource.request(params)

    override fun logout() {
        googleSignInClient.signOut()
        loginManager.logOut()
    }
}
