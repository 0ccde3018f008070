/*
 * Declares the navigation operations: moving to or back from screens, rebuilding history with a
 * direction, and asking whether screen types are in history.
 */
package com.taltedex.acid.presentation.navigation

import com.taltedex.acid.presentation.screens.Screen

import java.util.Stack

import kotlin.reflect.KClass

interface Navigator {

    fun goTo(screen: Screen)

    fun goBack()

    fun reset()

    fun reset(screens: Stack<Screen>, direction: Direction)

    fun previousScreenIs(screen: KClass<out Screen>): Boolean

    fun historyHas(screen: KClass<out Screen>): Boolean

    enum class Direction {
        BACKWARD,
        IN_PLACE,
        FORWARD
    }
}
