/*
 * Online payment singleton, not among the tokenisable methods.
 */
package com.taltedex.redpill.model.restaurant

object Sofort : PaymentMethod(id = "7", isOnline = true, name = "payment_service_sofort")
