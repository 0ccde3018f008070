/*
 * Shared single instance of an offline payment method, id "5", name "ec".
 */
package com.taltedex.redpill.model.restaurant

object Ec : PaymentMethod(id = "5", isOnline = false, name = "ec")
