/*
 * Asks the BFF for a token on behalf of the signed-in user. getLegacyToken reads the user from the
 * application's user repository, sends that user's stored token as a Bearer Authorization header
 * along with country, language and username, and then returns the token from the body or throws
 * RequestError.
 */
package com.telvinor.android.bff.authentication

import android.content.Context
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.di.modules.orderflow.bffService
import com.telvinor.android.repositories.service.RequestError
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The signed-in user's token, issued by the BFF's authentication API for the user's web service session. */
class JwtApiDataSource(private val context: Context, configuration: TakeawayConfiguration) : JwtDataSource {
    private val service by lazy { bffService<AuthenticationService>(context, configuration) }

    override suspend fun getLegacyToken(country: String, language: String): String {
        // Requires the application context to be a TakeawayApplication; any other Application
        // makes this cast throw ClassCastException.
        val user = (context.applicationContext as TakeawayApplication).userRepository.getUser()
        // orEmpty keeps a null user token from being written into the header as the text null.
        val response = service.getToken(country, language, user.usernameOrEmail, "Bearer ${user.token.orEmpty()}")
        // A body whose token is null is handled like a missing body, so the caller always gets a
        // non-null String or an exception.
        return response.body()?.token ?: throw RequestError(response.code(), response.message())
    }

    class TokenApiModel(val token: String?)

    interface AuthenticationService {
        @GET("authentication/token")
        suspend fun getToken(
            @Query("country") country: String,
            @Query("language") language: String,
            @Query("username") username: String,
            @Header("Authorization") authorization: String
        ): Response<TokenApiModel>
    }
}
