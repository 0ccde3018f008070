/*
 * Stored payment that copies the base method's id, name and online flag, adding label, token, icon
 * and validity.
 */
package com.taltedex.redpill.model.restaurant

data class SavedPaymentMethod(
        val baseType: PaymentMethod,
        val savedMethodId: Long = 0,
        val label: String = "",
        val token: String = "",
        val icon: PaymentMethodIcon = PaymentMethodIcon.UNKNOWN,
        val isValid: Boolean = true)
    : PaymentMethod(baseType.id, baseType.name, baseType.isOnline)
