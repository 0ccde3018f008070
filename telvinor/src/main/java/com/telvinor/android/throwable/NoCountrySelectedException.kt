/*
 * Carries no message or cause; callers match on the type itself.
 */
package com.telvinor.android.throwable

class NoCountrySelectedException : Exception()
