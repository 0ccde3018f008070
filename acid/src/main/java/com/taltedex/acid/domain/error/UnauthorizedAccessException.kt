package com.taltedex.acid.domain.error

/** Exception when User is not authorized
 */
object UnauthorizedAccessException : Exception() {
    /**
     * Returns without recording a stack, so this shared instance never carries a trace of any
     * throw site.
     */
    override fun fillInStackTrace(): Throwable = this
}
