/*
 * Wraps one mutable Boolean success flag as a data class value.
 */
package com.telvinor.android.repositories.verifyaccount.result

data class ResendVerificationEmailData (
    var success: Boolean
)
