/*
 * Online payment singleton, one of the two tokenisable methods.
 */
package com.taltedex.redpill.model.restaurant

object Credit : PaymentMethod(id = "6", isOnline = true, name = "payment_service_credit")
