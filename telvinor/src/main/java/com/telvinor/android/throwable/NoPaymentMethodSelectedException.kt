/*
 * Carries no message or cause; callers tell it apart by type alone.
 */
package com.telvinor.android.throwable

class NoPaymentMethodSelectedException : Exception()
