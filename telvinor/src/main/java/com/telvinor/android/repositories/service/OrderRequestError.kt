/*
 * A RequestError that also carries order data taken from the error response.
 */
package com.telvinor.android.repositories.service

import com.telvinor.android.repositories.placeorder.data.OrderDataModel

class OrderRequestError(
  errorCode: Int,
  errorMessage: String,
  val order: OrderDataModel
) : RequestError(errorCode, errorMessage)
