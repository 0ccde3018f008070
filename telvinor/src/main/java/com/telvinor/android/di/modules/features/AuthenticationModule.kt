/*
 * Binds the sign-in helpers: Facebook's callback and login managers and a Google sign-in client.
 * The Google client asks for an ID token issued for the server client id from string resources,
 * plus the account's email.
 */
package com.telvinor.android.di.modules.features

import android.content.Context
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.telvinor.android.R
import dagger.Module
import dagger.Provides

@Module
class AuthenticationModule {
    companion object {
        /**
         * Unscoped, so each injection gets its own CallbackManager from the SDK factory.
         */
        @Provides
        fun provideFacebookCallbackManager(): CallbackManager = CallbackManager.Factory.create()

        @Provides
        fun provideFacebookLoginManager(): LoginManager = LoginManager.getInstance()

        @Provides
        fun provideGoogleSignInClient(context: Context): GoogleSignInClient = GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.google_server_client_id))
                .requestEmail()
                .build()
        )
    }
}
