/*
 * Validates the stored session and turns selected failures into success. When the network cannot
 * be reached, the cached session is used instead. A 401 response is logged and tracked, and then
 * the user is logged out through LogoutUser. Any other error reaches the subscriber, as does a
 * failure of the fallback or of the logout. The session value is discarded either way.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.error.UnauthorizedAccessException
import com.taltedex.acid.domain.usecases.users.EnsureSessionIsValid
import com.taltedex.acid.domain.usecases.users.LogoutUser
import com.taltedex.acid.utils.rx.v2
import com.taltedex.acid.utils.tracking.MarketingTracker
import io.reactivex.Completable
import io.reactivex.Single
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class EnsureSessionIsValidImpl @Inject constructor(
        private val userDataSource: UserDataSource,
        private val logoutUser: LogoutUser,
        private val tracker: MarketingTracker
) : EnsureSessionIsValid {

    /**
     * remapErrors runs before the 401 handler, so an error from the cached-session fallback also
     * passes through it. Example: ConnectException leads to the cached session and completion,
     * while an HTTP 500 is re-emitted.
     */
    override fun invoke(): Completable =
            userDataSource.getValidated().v2
                    .onErrorResumeNext(::remapErrors)
                    .onErrorResumeNext { error ->
                        when {
                            // Only code 401 forces logout; a 403 HttpException, for example, is
                            // passed on unchanged.
                            error is HttpException && 401 == error.code() -> {
                                Timber.e(UnauthorizedAccessException, "401 Unauthorized Error while validating the session")

                                tracker.trackForcedLogoutAfterError(error.code())

                                // The logout result replaces the error, so the caller sees
                                // completion instead of the 401.
                                return@onErrorResumeNext logoutUser()
                            }
                            else -> Single.error(error)
                        }
                    }
                    .toCompletable()

    /**
     * When we cannot validate the session due to a connectivity issue then we ignore the network error and return
     * current cached session data
     */
    private fun remapErrors(e: Throwable) =
            when (e) {
                is UnknownHostException, is ConnectException -> userDataSource.get().v2
                else -> Single.error(e)
            }
}
