/*
 * Classifies a validation error into a Failure. An HTTP 400 that has a response has its body
 * parsed and logged. A missing-item error code is preferred, then the first parsed error. I/O
 * errors become Timeout, and everything else is logged and becomes UnknownError.
 */
package com.taltedex.acid.domain.payment

import com.taltedex.redpill.model.ErrorBodyParser
import com.taltedex.redpill.model.error.DowantErrorCodes
import com.taltedex.redpill.model.error.Errors
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class ConvertValidateOrderNetworkError @Inject constructor(
        private val errorParser: ErrorBodyParser
) : ConvertValidateOrderError {

  override fun invoke(throwable: Throwable): Single<OrderValidationResult.Failure> {
    // fromCallable defers the work until subscription, and any exception thrown while parsing
    // reaches the subscriber as an error.
    return Single.fromCallable { handle(throwable) }
  }

  private fun handle(throwable: Throwable): OrderValidationResult.Failure {
    return when {
      throwable is HttpException && throwable.isBadRequestWithResponse() -> {
        val errors = errorParser.parse(throwable.response())
        throwable.logErrors(errors)

        // A deleted-item error wins even when it is not first in the list. With no errors at all,
        // the result is UnknownError.
        errors.asDeletedItemError() ?: errors.asNetworkError()
      }
      // A 400 without a response, or any other HTTP code, skips this branch and ends in the
      // generic one.
      throwable is IOException -> OrderValidationResult.Failure.Timeout
      else -> {
        Timber.w(throwable, "Payment error: UnknownError")
        OrderValidationResult.Failure.UnknownError
      }
    }
  }

  private fun HttpException.isBadRequestWithResponse(): Boolean {
    return code() == 400 && response() != null
  }

  private fun Errors.asDeletedItemError(): OrderValidationResult.Failure.DeletedItem? {
    return errors.firstOrNull { DowantErrorCodes.isMissingItemError(it.errorCode) }
            ?.let { OrderValidationResult.Failure.DeletedItem(it) }
  }

  private fun Errors.asNetworkError(): OrderValidationResult.Failure {
    return errors.firstOrNull()?.let { OrderValidationResult.Failure.Network(it) }
            ?: OrderValidationResult.Failure.UnknownError
  }

  /**
   * Writes one warning per parsed error, each carrying this exception.
   */
  private fun HttpException.logErrors(errors: Errors) {
    errors.errors.forEach {
      Timber.w(this, "Payment error: ${it.errorMessage} [${it.errorCode}]")
    }
  }
}
