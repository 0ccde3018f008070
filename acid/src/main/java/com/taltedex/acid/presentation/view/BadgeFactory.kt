/*
 * Turns a restaurant into an ordered list of badge models, then inflates one view per badge inside
 * a given parent.
 */
package com.taltedex.acid.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltedex.acid.presentation.view.model.Badge
import com.taltedex.redpill.model.restaurant.Restaurant

interface BadgeFactory {
    fun generateFor(restaurant: Restaurant): List<Badge>

    fun createView(from: Badge, parent: ViewGroup, layoutInflater: LayoutInflater): View
}
