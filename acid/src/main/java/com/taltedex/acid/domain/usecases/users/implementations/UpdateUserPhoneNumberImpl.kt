/*
 * Sets a new phone number on the current user session, saves it through UpdateUser, and reports
 * the outcome as a Status. A completed save yields Success. An HTTP 400 whose parsed error body
 * lists ERROR_CODE_WRONG_USE_OF_PARAMS yields InvalidPhoneNumber, and every other error passes
 * through unchanged.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.domain.usecases.users.Status
import com.taltedex.acid.domain.usecases.users.UpdateUser
import com.taltedex.acid.domain.usecases.users.UpdateUserPhoneNumber
import com.taltedex.redpill.model.ErrorBodyParser
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import retrofit2.adapter.rxjava.HttpException
import javax.inject.Inject

class UpdateUserPhoneNumberImpl @Inject constructor(
    private val getUserSession: GetUserSession,
    private val updateUser: UpdateUser,
    private val errorParser: ErrorBodyParser) : UpdateUserPhoneNumber {

  /**
   * The fetched session object itself is changed before the update runs.
   */
  override fun invoke(phoneNumber: String): Single<Status> =
      getUserSession.invoke()
          .flatMap { update(it.apply { phone = phoneNumber }) }

  private fun update(userSession: UserSession): Single<Status> =
      updateUser(userSession)
          .toSingleDefault(Status.Success)
          .onErrorResumeNext { throwable: Throwable ->
            if (isWrongUseOfParametersError(throwable)) {
              // This rejection arrives through onSuccess as a status rather than through onError.
              Single.just(Status.InvalidPhoneNumber)
            } else {
              Single.error(throwable)
            }
          }

  @SuppressWarnings("MagicNumber")
  private fun isWrongUseOfParametersError(throwable: Throwable): Boolean =
      when (throwable) {
        is HttpException -> if (400 == throwable.code() && throwable.response() != null) {
              // Runs only for a 400 with a non-null response; any other status, or a missing
              // response, counts as no match.
              val errors = errorParser.parse(throwable.response())
              // One matching entry is enough; a body listing two errors, one carrying
              // ERROR_CODE_WRONG_USE_OF_PARAMS, still matches.
              errors.errors.any { ERROR_CODE_WRONG_USE_OF_PARAMS == it.errorCode }
            } else {
              false
            }
        else -> false
      }

  companion object {

    private const val ERROR_CODE_WRONG_USE_OF_PARAMS = "615"
  }
}
