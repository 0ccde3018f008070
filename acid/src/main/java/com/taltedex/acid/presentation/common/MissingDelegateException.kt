package com.taltedex.acid.presentation.common

/**
 * This is thrown when {@link VersatileAdapter} cannot find a
 * delegate for item on which binding was called.
 */
class MissingDelegateException(message: String) : Exception(message)
