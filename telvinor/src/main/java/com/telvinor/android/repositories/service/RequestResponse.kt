/*
 * Wraps an HTTP status, a parsed body or error parts, and headers.
 */
package com.telvinor.android.repositories.service

import okhttp3.Headers
import okhttp3.ResponseBody

@SuppressWarnings("LongParameterList")
data class RequestResponse<T>(
  val statusCode: Int,
  @get:JvmName("successBodyValue") val successBody: T? = null,
  val errorBody: ResponseBody? = null,
  val requestError: RequestError? = null,
  val emergencyMessage: EmergencyMessage? = null,
  val headers: Headers? = null
) {
  /**
   * The getter is renamed to successBodyValue so this explicit method doesn't clash with it on the
   * JVM.
   */
  fun getSuccessBody(): T? = successBody

  /**
   * A 304 response without a body is not successful.
   */
  val isSuccessful: Boolean get() =
    (statusCode == 200 || statusCode == 304) && errorBody == null && requestError == null && successBody != null
}
