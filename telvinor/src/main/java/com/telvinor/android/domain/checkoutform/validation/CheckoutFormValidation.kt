package com.telvinor.android.domain.checkoutform.validation

/**
 * The result of checking one field of the checkout form; the validators' VALID constant passes.
 */
interface CheckoutFormValidation {
    val isValid: Boolean
        get() = (this as? Enum<*>)?.name == "VALID"
}

interface PersonalDetailsValidation : CheckoutFormValidation

interface DeliveryAddressValidation : CheckoutFormValidation

fun Iterable<CheckoutFormValidation>.isValid(): Boolean = all { it.isValid }
