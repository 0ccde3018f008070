/*
 * An exception type with no message, cause or fields.
 */
package com.telvinor.android.domain.deliveryarea.exception

class RestaurantNotFound : Exception()
