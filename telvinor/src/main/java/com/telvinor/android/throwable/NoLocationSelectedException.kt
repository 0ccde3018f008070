/*
 * Carries no message or cause; only its type identifies the failure.
 */
package com.telvinor.android.throwable

class NoLocationSelectedException : Exception()
