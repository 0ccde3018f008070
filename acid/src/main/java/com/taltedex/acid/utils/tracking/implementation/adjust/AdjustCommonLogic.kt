/*
 * Runs one of three lambdas depending on a successful login's medium: "facebook", "google+", or
 * any other value for email.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

import com.taltedex.acid.utils.tracking.implementation.events.SuccessfulLogin

fun <R> SuccessfulLogin.handleCase(
    facebookLogin: () -> R,
    googlePlusLogin: () -> R,
    emailLogin: () -> R
) = when (medium) {
    "facebook" -> facebookLogin()
    "google+" -> googlePlusLogin()
    else -> emailLogin()
}
