/*
 * Defines the navigation path for the checkout overview screen and ties it to its layout resource.
 */
package com.taltedex.acid.presentation.screens.checkout.overview

import com.taltedex.acid.R
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen

import flow.path.Path

@Layout(R.layout.screen_checkout_overview)
class CheckoutOverviewScreen private constructor() : Path(), Screen {

    private val tag: ScreenTag = ScreenTag.DEFAULT

    /**
     * Equality and hashCode rest only on tag, which is always DEFAULT, so any two instances
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as CheckoutOverviewScreen?
        return this.tag == that!!.tag
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    enum class ScreenTag {
        DEFAULT
    }

    companion object {

        /**
         * Each access builds a new instance through the private constructor, and the tag-based
         * equality makes these copies interchangeable.
         */
        val instance: CheckoutOverviewScreen
            get() = CheckoutOverviewScreen()
    }
}
