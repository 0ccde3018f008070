/*
 * Callable action that composes an email; the body defaults to empty.
 */
package com.taltedex.acid.presentation.screens.common.actions

interface SendEmail {

    operator fun invoke(email: String, subject: String, body: String = "")
}
