/*
 * Maps a self-service action to the one to use in its place.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails

import com.taltedex.acid.data.customerselfservice.SelfServiceAction

interface HandleFirstSelfServiceAction {
    operator fun invoke(action: SelfServiceAction): SelfServiceAction
}
