/*
 * Carries no message or cause; callers tell it apart by its type alone.
 */
package com.telvinor.android.throwable

class ConnectionError : Exception()
