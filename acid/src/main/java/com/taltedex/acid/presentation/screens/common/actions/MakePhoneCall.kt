/*
 * Callable action that starts a phone call to a given number.
 */
package com.taltedex.acid.presentation.screens.common.actions

interface MakePhoneCall {

    operator fun invoke(phoneNumber: String)
}
