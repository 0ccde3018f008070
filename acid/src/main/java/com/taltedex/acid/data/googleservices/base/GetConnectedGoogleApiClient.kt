/*
 * Wraps the building and connecting of a GoogleApiClient in a Single that succeeds with the client
 * once it connects. Each invoke builds a fresh client whose listeners feed a SingleSubject.
 * Subscribing starts the connection, and disposing disconnects it. Failures and suspensions become
 * errors on the subject.
 */
package com.taltedex.acid.data.googleservices.base

import android.os.Bundle
import com.taltedex.acid.data.googleservices.exceptions.GoogleAPIConnectionException
import com.taltedex.acid.data.googleservices.exceptions.GoogleAPIConnectionSuspendedException
import com.google.android.gms.common.api.GoogleApiClient
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class GetConnectedGoogleApiClient @Inject constructor(private val apiBuilder: GoogleApiClient.Builder) {

    /**
     * Listeners are attached before anyone subscribes, so no callback is missed; connecting only
     * starts on subscription.
     */
    operator fun invoke(): Single<GoogleApiClient> {
        val subject = SingleSubject.create<GoogleApiClient>()
        val apiClient = bindClient(subject)

        return subject
                .doOnSubscribe { tryToConnect(apiClient) }
                .doOnDispose { terminate(apiClient) }
    }

    private fun tryToConnect(apiClient: GoogleApiClient) {
        // Connect is skipped while a connection is already under way or made.
        if (!apiClient.isConnecting and !apiClient.isConnected) {
            apiClient.connect()
        }
    }

    private fun terminate(apiClient: GoogleApiClient) {
        if (apiClient.isConnecting or apiClient.isConnected) {
            apiClient.disconnect()
        }
    }

    private fun bindClient(subject: SingleSubject<GoogleApiClient>) =
            apiBuilder
                    .build()
                    .apply {
                        registerConnectionFailedListener {
                            tryDoOnError(subject, GoogleAPIConnectionException("Error connecting to GoogleApiClient.", it))
                        }
                        registerConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                            override fun onConnected(bundle: Bundle?) {
                                try {
                                    // A throw from delivering success is turned into an error
                                    // instead of escaping the callback.
                                    subject.onSuccess(this@apply)
                                } catch (err: Throwable) {
                                    tryDoOnError(subject, err)
                                }
                            }

                            override fun onConnectionSuspended(cause: Int) {
                                tryDoOnError(subject, GoogleAPIConnectionSuspendedException(cause))
                            }
                        })
                    }

    /**
     * Errors go out only while the subject has observers, so a suspension after success, or one
     * with no subscriber, is ignored.
     */
    internal fun tryDoOnError(subject: SingleSubject<GoogleApiClient>, throwable: Throwable) {
        if (subject.hasObservers()) {
            subject.onError(throwable)
        }
    }
}
