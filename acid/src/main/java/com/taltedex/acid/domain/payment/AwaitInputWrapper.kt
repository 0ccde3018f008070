/*
 * Sealed parent type; CreditCardInputWrapper extends it to hold state for completing a pending
 * card-details callback.
 */
package com.taltedex.acid.domain.payment

sealed class AwaitInputWrapper
