/*
 * Offline payment singleton, which isTokenisable reports as false.
 */
package com.taltedex.redpill.model.restaurant

object Cash : PaymentMethod(id = "0", isOnline = false, name = "cash")
