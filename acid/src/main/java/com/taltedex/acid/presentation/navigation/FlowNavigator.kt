/*
 * Implements Navigator over the Flow instance bound to the given Context, turning screen changes
 * and history rewrites into Flow calls and answering history questions with runtime type checks on
 * the stored screens.
 */
package com.taltedex.acid.presentation.navigation

import android.content.Context

import com.taltedex.acid.presentation.screens.Screen
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen

import flow.Flow
import flow.History

import java.util.Stack

import javax.inject.Inject

import kotlin.reflect.KClass

class FlowNavigator @Inject constructor(context: Context) : Navigator {
    private val flow: Flow = Flow.get(context)

    override fun goBack() {
        flow.goBack()
    }

    override fun goTo(screen: Screen) {
        flow.set(screen)
    }

    /**
     * Drops all history, leaving a single category dashboard screen, and animates the change as a
     * backward move.
     */
    override fun reset() {
        val history = History.emptyBuilder()
                .push(CategoryDashboardScreen.getInstance())
                .build()
        flow.setHistory(history, Flow.Direction.BACKWARD)
    }

    override fun reset(screens: Stack<Screen>, direction: Navigator.Direction) {
        var builder = History.emptyBuilder()
        // Stack iterates from bottom to top, so the screens are pushed in that order and the
        // stack's last element becomes the current screen.
        for (screen in screens) {
            builder = builder.push(screen)
        }
        flow.setHistory(builder.build(), forFlow(direction))
    }

    private fun forFlow(direction: Navigator.Direction): Flow.Direction {
        return when (direction) {
            Navigator.Direction.IN_PLACE -> Flow.Direction.REPLACE
            Navigator.Direction.BACKWARD -> Flow.Direction.BACKWARD
            Navigator.Direction.FORWARD -> Flow.Direction.FORWARD
        }
    }

    override fun previousScreenIs(screen: KClass<out Screen>): Boolean {
        // getOrNull gives null when the history holds one entry, and isInstance(null) is false, so
        // the check then fails.
        val previous = flow.history.toList().getOrNull(1)
        return screen.java.isInstance(previous)
    }

    override fun historyHas(screen: KClass<out Screen>): Boolean {
        return flow.history.any { screen.java.isInstance(it) }
    }
}
