/*
 * Online payment singleton, first in displayOrder and tokenisable.
 */
package com.taltedex.redpill.model.restaurant

object Paypal : PaymentMethod(id = "8", isOnline = true, name = "payment_service_paypal")
