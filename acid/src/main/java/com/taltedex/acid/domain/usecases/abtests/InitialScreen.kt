/*
 * Screens the app can open on, as chosen by GetInitialScreenImpl.
 */
package com.taltedex.acid.domain.usecases.abtests

enum class InitialScreen {
    ONBOARDING,
    MAP
}
