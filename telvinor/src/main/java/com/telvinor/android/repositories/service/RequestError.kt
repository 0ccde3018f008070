/*
 * Throwable holding an error code plus an optional message and cause. Its metadata properties are
 * filled in after construction.
 */
package com.telvinor.android.repositories.service

/**
 * Generic exception class for request errors. Specific errors extend it as needed.
 */
@SuppressWarnings("MagicNumber")
open class RequestError(
  val errorCode: Int,
  override val message: String? = null,
  val throwable: Throwable? = null
) : Throwable(throwable) {

  var generator: String? = null
  var version: String? = null

  var startMessage: String? = null
  var endMessage: String? = null

  val hasMessage: Boolean
    get() = !message.isNullOrBlank()
  /**
   * hasMessage ignores blank text, but this flag only ignores empty text, so a whitespace-only
   * startMessage counts as an extra error.
   */
  val hasExtraError: Boolean
    get() = !startMessage.isNullOrEmpty() || !endMessage.isNullOrEmpty()
  val errorCodeId: String
    get() = errorCode.toString()

  companion object {
    const val UNKNOWN_ERROR = -1
  }
}
